/*
 * Pairs the list screen's presenter and view interfaces. The presenter adds loading the staff list
 * and ending a sign-out by ID to the base list operations. The view adds callbacks that receive
 * the staff list and the end-success notice.
 */
package com.elvetec.cm.moudle.attend.clockoutstatistic.list;

import com.elvetec.cm.api.entity.cm.CmServiceEntity;
import com.elvetec.cm.common.mvp.IBaseListPresenter;
import com.elvetec.cm.common.mvp.IBaseListView;

import java.util.List;

public class ClockOutListContract {
    public interface Presenter extends IBaseListPresenter {
        void getCmServiceList();

        void clockOutEnd(String id);
    }

    public interface View extends IBaseListView<Presenter> {
        void getCmServiceListSuc(List<CmServiceEntity.ListitemBean> mCmServiceList);
        void clockOutEndSucc();
    }
}
