/*
 * Pairs the work-log list view and presenter: the presenter issues list, approval and staff-list
 * requests, and the view gets the results through these callbacks on top of the paging methods
 * from the base list interfaces.
 */
package com.elvetec.cm.moudle.my.worklog.list;

import com.elvetec.cm.api.entity.cm.CmServiceEntity;
import com.elvetec.cm.common.mvp.IBaseListPresenter;
import com.elvetec.cm.common.mvp.IBaseListView;

import java.util.List;

public class WorkLogContract {
    /**
     * Besides these callbacks, the presenter also calls reqDataSuccess, reqDataFail and
     * showLoadingView from IBaseListView.
     */
    public interface View extends IBaseListView<Presenter> {


        /**
         * 审批成功
         */
        void reqApprovalSucc();

        /**
         * 取消审批成功
         */
        void reqRevokeApprovalSucc();

        /**
         * 取客服列表
         * @param listitemBeans
         */
        void getCmServiceListSuc(List<CmServiceEntity.ListitemBean> listitemBeans);

    }

    /**
     * reqData(int), which the activity calls for each page, comes from IBaseListPresenter.
     */
    public interface Presenter extends IBaseListPresenter {

        /**
         * 审批
         * @param id
         */
        void reqApproval(String id);

        /**
         * 取消审批
         * @param id
         */
        void reqRevokeApproval(String id);

        /**
         * 取客服列表
         */
        void getCmServiceList();
    }
}
