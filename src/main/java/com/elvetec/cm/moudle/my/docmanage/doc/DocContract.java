/*
 * Pairs the list view and presenter roles for the document screens and adds deletion: the
 * presenter's delData is answered by the view's delDataSuccess.
 */
package com.elvetec.cm.moudle.my.docmanage.doc;

import com.elvetec.cm.common.mvp.IBaseListPresenter;
import com.elvetec.cm.common.mvp.IBaseListView;

public class DocContract {
    public interface View extends IBaseListView<Presenter> {
        void delDataSuccess();
    }

    public interface Presenter extends IBaseListPresenter {
        void delData(String id);
    }
}
