/*
 * Pairs the list screen's view and presenter interfaces. The presenter adds a record by content or
 * deletes one by id, and the view receives a success callback for each.
 */
package com.elvetec.cm.moudle.customer.customhighseas.servicerecord.list;

import com.elvetec.cm.common.mvp.IBaseListPresenter;
import com.elvetec.cm.common.mvp.IBaseListView;

public class CmServiceRecordNewContract {

    public interface View extends IBaseListView<Presenter> {
        void delServiceRecordSuccess();
        void addServiceRecordSuccess();

    }

    public interface Presenter extends IBaseListPresenter {
        void delServiceRecord(String id);

        void addServiceRecord(String content);

    }

}
