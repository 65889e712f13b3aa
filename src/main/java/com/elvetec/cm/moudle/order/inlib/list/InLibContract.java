/*
 * Pairs the list screen's view and presenter interfaces. The presenter takes a record id for
 * delete, approve and revoke, and the view gets one success callback for each of them.
 */
package com.elvetec.cm.moudle.order.inlib.list;

import com.elvetec.cm.common.mvp.IBaseListPresenter;
import com.elvetec.cm.common.mvp.IBaseListView;

/**
 * function : 入库
 */

public class InLibContract {


    public interface View extends IBaseListView<Presenter> {

        void delDataSuccess();

        void reqApprovalSucc();

        void reqRevokeApprovalSucc();

    }

    public interface Presenter extends IBaseListPresenter {
        void delData(String id);

        void reqApproval(String id);

        void reqRevokeApproval(String id);

    }
}
