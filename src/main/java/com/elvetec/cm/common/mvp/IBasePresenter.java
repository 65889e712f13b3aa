/*
 * Lifecycle contract for presenters: subscribe starts their work and unsubscribe stops it.
 */
package com.elvetec.cm.common.mvp;

public interface IBasePresenter {

    void subscribe();

    void unsubscribe();
}
