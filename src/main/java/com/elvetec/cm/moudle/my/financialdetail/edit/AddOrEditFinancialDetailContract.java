/*
 * Defines the two interfaces that tie the add/edit financial detail screen to its presenter. Each
 * Presenter method starts one request, and the View method paired with it receives the result. The
 * pairs are: reqDetail with reqDetailSuccess, reqAdd with reqAddSuccess, reqEdit with
 * reqEditSuccess, and each list loader with its Success or Suc callback.
 */
package com.elvetec.cm.moudle.my.financialdetail.edit;

import com.elvetec.cm.api.entity.AccountEntity;
import com.elvetec.cm.api.entity.FinancialDetailInfoEntity;
import com.elvetec.cm.api.entity.IncomeTypeEntity;
import com.elvetec.cm.api.entity.cm.CmServiceEntity;
import com.elvetec.cm.api.entity.cm.ProjectTeamEntity;
import com.elvetec.cm.api.entity.paramentity.AddOrEditFinancialDetailInfoEntity;
import com.elvetec.cm.common.mvp.IBasePresenter;
import com.elvetec.cm.common.mvp.IBaseView;

import java.util.List;

/**
 * 添加或修改AddOrEditFinancialDetailContract
 */
public class AddOrEditFinancialDetailContract {

    /**
     * Callbacks the presenter calls with data only after a response passes its checks; failures
     * are reported through the presenter's own tip and error paths instead.
     */
    public interface View extends IBaseView<AddOrEditFinancialDetailContract.Presenter> {

        /**
         * 新增回显/修改页面回显
         */
        void reqDetailSuccess(FinancialDetailInfoEntity entity);

        /**
         * 新增
         */
        void reqAddSuccess();

        /**
         * 修改
         */
        void reqEditSuccess();

        /**
         * 获取账户列表成功
         */
        void getAccountListSuccess(List<AccountEntity.ListitemBean> list);

        /**
         * 获取收支类型列表成功
         */
        void getIncomTypeListSuccess(List<IncomeTypeEntity.ListitemBean> list);

        /**
         * 成功获取项目分类列表
         */
        void getCmServiceListSuc(List<CmServiceEntity.ListitemBean> list);
        /**
         * Receives the list loaded by getProjectTeam.
         */
        void getProjectTeamSuccess(List<ProjectTeamEntity.ListitemBean> list);
        /**
         * Receives the list loaded by getkindzhangtao; it has the same item type as
         * getCmServiceListSuc.
         */
        void getkindzhangtaoSuc(List<CmServiceEntity.ListitemBean> list);
    }

    /**
     * Every method is fire-and-forget, and the result arrives later through the matching View
     * callback.
     */
    public interface Presenter extends IBasePresenter {

        /**
         * 新增回显/修改页面回显
         */
        void reqDetail(String fiiid);

        /**
         * 新增
         */
        void reqAdd(AddOrEditFinancialDetailInfoEntity entity);

        /**
         * 修改
         */
        void reqEdit(AddOrEditFinancialDetailInfoEntity entity);

        /**
         * 获取账户列表
         */
        void getAccountList();

        /**
         * 获取收支类型列表
         */
        void getIncomTypeList();

        /**
         * 获取项目cm套餐列表
         */
        void getCmServiceList();
        /**
         * Its result is delivered to getProjectTeamSuccess.
         */
        void getProjectTeam();
        /**
         * Its result is delivered to getkindzhangtaoSuc.
         */
        void getkindzhangtao();
    }
}
