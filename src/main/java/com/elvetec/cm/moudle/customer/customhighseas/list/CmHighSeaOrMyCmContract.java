/*
 * Declares the two sides of the customer list screen: requests the presenter accepts and the
 * results the view receives. Most requests have a result method on View named after them, such as
 * reqDial with reqDialSuccess or getAreaList with getAreaListSuc. Getting these results back to
 * the view is left to whoever implements Presenter. Both interfaces extend the shared list base
 * types, so paging and loading come from those bases rather than from here.
 */
package com.elvetec.cm.moudle.customer.customhighseas.list;

import com.elvetec.cm.api.entity.cm.CmServiceEntity;
import com.elvetec.cm.api.entity.cm.CmServiceRecordEntity;
import com.elvetec.cm.api.entity.cm.CooperationIntentionEntity;
import com.elvetec.cm.api.entity.cm.ProjectTeamEntity;
import com.elvetec.cm.api.entity.cm.ServiceTypeEntity;
import com.elvetec.cm.api.entity.paramentity.AreaEntity;
import com.elvetec.cm.common.mvp.IBaseListPresenter;
import com.elvetec.cm.common.mvp.IBaseListView;

import java.util.List;

public class CmHighSeaOrMyCmContract {

    /**
     * Typed on this contract's Presenter, which ties a view implementation to this presenter and
     * no other.
     */
    public interface View extends IBaseListView<Presenter> {

        /**
         * The request takes kindid as a String, while this result reports kindId as an int
         * together with the member id.
         */
        void reqsavememberkindSuccess(String memberId, int kindId);

        void reqModifyCmIntentSuccess(String memberId, int cmIntenId);

        void reqSyncContactSuccess();

        void reqDialSuccess();

        void lingmemberSuccess(String msg);

        /**
         * The page is returned with the records so the view can tell which page they belong to.
         */
        void getServiceRecordListSucc(String memberId, CmServiceRecordEntity cmServiceRecordEntity, int page);

        void addServiceRecordSuccess(String memberId, String serviceContent, int page);

        void delServiceRecordSuccess(String memberId, int recordType);

        /**
         * These five lookup results each deliver a whole list and match parameterless requests on
         * Presenter.
         */
        void getCmServiceListSuc(List<CmServiceEntity.ListitemBean> list);

        void getCooperationIntentionListSuc(List<CooperationIntentionEntity.ListitemBean> list);

        void getAreaListSuc(List<AreaEntity.ListitemBean> list);

        void getServiceTypeListSuc(List<ServiceTypeEntity.ListitemBean> list);

        void getProjectTeamSuccess(List<ProjectTeamEntity.ListitemBean> list);
    }

    public interface Presenter extends IBaseListPresenter {

        /**
         * Takes memberIds in the plural and an option flag, while the matching result reports a
         * single memberId.
         */
        void reqsavememberkind(String memberIds, String kindid, int option);

        void reqModifyCmIntent(String memberIds, String cmIntenId, int option);

        void reqSyncContact(String memberIds, String b, String c);

        void reqDial(String memberIds, String b, String c);

        void lingmember(String memberId);

        void getServiceRecordList(int option, String memberId, int index);

        void addServiceRecord(String memberId, String serviceContent, int serviceId);

        void delServiceRecord(String memberId, String b, int index);

        /**
         * None of the lookup requests takes an argument, so any filtering is up to the
         * implementation.
         */
        void getCmServiceList();

        void getCooperationIntentionList();

        void getAreaList();

        void getServiceTypeList();

        void getProjectTeam();
    }

}
