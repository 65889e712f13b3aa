/*
 * Pairs the view and presenter interfaces for the account list. It adds deletion by id on top of
 * the shared paged-list contract and a callback that tells the view when a delete succeeded.
 */
package com.elvetec.cm.moudle.my.docmanage.account.list;

import com.elvetec.cm.common.mvp.IBaseListPresenter;
import com.elvetec.cm.common.mvp.IBaseListView;

public class AccountContract {
    public interface Presenter extends IBaseListPresenter {
        void delData(String id);
    }

    public interface View extends IBaseListView<Presenter> {
        void delDataSuccess();
    }
}
