/*
 * Declares the pair of interfaces that the financial details list screen and its presenter use to
 * talk. In the presenter shown here, each Presenter request ends on success in the matching View
 * callback, which receives either the fetched list or a bare signal. Paging requests and results
 * come from the base list interfaces.
 */
package com.elvetec.cm.moudle.my.financialdetail.list;

import com.elvetec.cm.api.entity.AccountEntity;
import com.elvetec.cm.api.entity.FinancialDetailEntity;
import com.elvetec.cm.api.entity.IncomeTypeEntity;
import com.elvetec.cm.api.entity.cm.CmServiceEntity;
import com.elvetec.cm.api.entity.cm.ProjectTeamEntity;
import com.elvetec.cm.api.entity.cm.ServiceTypeEntity;
import com.elvetec.cm.api.entity.order.inoutlib.FaHuoStateEntity;
import com.elvetec.cm.common.mvp.IBaseListPresenter;
import com.elvetec.cm.common.mvp.IBaseListView;

import java.util.List;

public class FinancialDetailsContract {
    public interface View extends IBaseListView<Presenter> {
        /**
         * This callback carries no data, unlike the list callbacks below it.
         */
        void reqShenPiStateListSucc();

        void reqFaHuoStateListSucc(List<FaHuoStateEntity.ListitemBean> datas);

        void reqRevokeApprovalSucc();

        void reqApprovalSucc();

        void delDataSuccess();

        /**
         * Receives the whole response entity rather than only its list, right after the page data
         * from the same request.
         */
        void reqEveryDayStatisticalSuccess(FinancialDetailEntity entity);

        void getProjectTeamSuccess(List<ProjectTeamEntity.ListitemBean> datas);

        void getAboutUserListSuc(List<CmServiceEntity.ListitemBean> datas);

        void getkindzhangtaoSuc(List<CmServiceEntity.ListitemBean> datas);

        void getServiceTypeListSuc(List<ServiceTypeEntity.ListitemBean> datas);

        void getCmServiceListSuc(List<CmServiceEntity.ListitemBean> datas);

        void getIncomTypeListSuccess(List<IncomeTypeEntity.ListitemBean> datas);

        void getAccountListSuccess(List<AccountEntity.ListitemBean> datas);
    }

    public interface Presenter extends IBaseListPresenter {
        void reqShenPiStateList();

        void reqFaHuoStateList();

        /**
         * These three requests act on a single record identified by its id, and their View
         * callbacks carry no data.
         */
        void reqRevokeApproval(String id);

        void reqApproval(String id);

        void delData(String id);

        void getProjectTeam();

        void getAboutUserList();

        void getCmServiceList();

        void getServiceTypeList();


        void getIncomTypeList();

        void getAccountList();

        void getkindzhangtao();
    }
}
