/*
 * Presenter contract for paged lists, where reqData asks for one page by its number.
 */
package com.elvetec.cm.common.mvp;

public interface IBaseListPresenter extends IBasePresenter {

    void reqData(int page);
}
