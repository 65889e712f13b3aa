/*
 * Base view contract for showing and hiding a loading indicator.
 */
package com.elvetec.cm.common.mvp;

public interface IBaseView<T> {

    void showLoadingView(boolean isLoadingData);

    void hideLoadingView();
}
