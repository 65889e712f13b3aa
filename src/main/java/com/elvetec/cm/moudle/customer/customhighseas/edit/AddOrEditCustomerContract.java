/*
 * Defines both sides of the add-or-edit customer screen. The Presenter fetches option lists, loads
 * one customer's details, and submits add, edit and dial requests. The View receives each result
 * through a matching callback. List callbacks carry the ListitemBean entries of their entity type,
 * the detail callback carries the whole CmDetailInfoEntity, and the three request callbacks carry
 * no data, only the fact of success.
 */
package com.elvetec.cm.moudle.customer.customhighseas.edit;

import com.elvetec.cm.api.entity.cm.BankEntity;
import com.elvetec.cm.api.entity.cm.CmDetailInfoEntity;
import com.elvetec.cm.api.entity.cm.CmServiceEntity;
import com.elvetec.cm.api.entity.cm.CmTypeEntity;
import com.elvetec.cm.api.entity.cm.CooperationIntentionEntity;
import com.elvetec.cm.api.entity.cm.ProjectTeamEntity;
import com.elvetec.cm.api.entity.paramentity.AddOrEditCmInfoEntity;
import com.elvetec.cm.api.entity.paramentity.AreaEntity;
import com.elvetec.cm.common.mvp.IBasePresenter;
import com.elvetec.cm.common.mvp.IBaseView;

import java.util.List;

public class AddOrEditCustomerContract {

    /**
     * Each callback pairs with the Presenter method of the same stem; for example,
     * getkindmemberdengjiSuccess answers getkindmemberdengji.
     */
    public interface View extends IBaseView<AddOrEditCustomerContract.Presenter> {

        void getAreaListSuc(List<AreaEntity.ListitemBean> date);
        void getProjectTeamSuccess(List<ProjectTeamEntity.ListitemBean> mlist);
        void getkindmemberdengjiSuccess(List<BankEntity.ListitemBean> mlist);
        void getCmTypeListSuccess(List<CmTypeEntity.ListitemBean> mlist);
        void getCmServiceListSuc(List<CmServiceEntity.ListitemBean> mlist);
        void getCooperationIntentionListSuc(List<CooperationIntentionEntity.ListitemBean> mlist);

        void reqAddCmSuccess();
        void reqEditCmSuccess();
        void reqDialSuccess();

        void reqCmDetailSuccess(CmDetailInfoEntity cmDetail);
    }

    public interface Presenter extends IBasePresenter {
        void getAreaList();
        void getProjectTeam();
        void getkindmemberdengji();
        void getCmTypeList();
        void getCmServiceList();
        void getCooperationIntentionList();

        /**
         * Add and edit take the same AddOrEditCmInfoEntity type, and each reports back through its
         * own success callback.
         */
        void reqAddCm(AddOrEditCmInfoEntity entity);
        void reqEditCm(AddOrEditCmInfoEntity entity);
        /**
         * Takes three plain strings in the order cby_id, cm_id, cm_phone. Swapping them still
         * compiles, so callers must keep this order.
         */
        void reqDial(String cby_id,String cm_id,String cm_phone);
        void reqCmDetail(String cm_id);
    }
}
