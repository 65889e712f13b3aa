/*
 * Implements the add/edit financial detail presenter on top of AppRepository. Each method builds
 * one request, applies RxUtil.applySchedulers, subscribes, and adds the subscription to the
 * inherited mSubscriptions. A response counts as success only when it is non-null and its msg is
 * "ok"; the list loads also need a non-null list. Success goes to the matching View callback, any
 * other response goes to showTip, and a thrown error goes to showNetworkError. Only detail, add
 * and edit show and hide the loading view around the request.
 */
package com.elvetec.cm.moudle.my.financialdetail.edit;

import com.elvetec.cm.api.entity.paramentity.AddOrEditFinancialDetailInfoEntity;
import com.elvetec.cm.api.repository.AppRepository;
import com.elvetec.cm.common.mvp.BasePresenter;
import com.elvetec.cm.util.RxUtil;

import javax.inject.Inject;

/**
 * 添加或修改AddOrEditFinancialDetailPresenter
 */
public class AddOrEditFinancialDetailPresenter extends BasePresenter implements AddOrEditFinancialDetailContract.Presenter {

    /**
     * Fixed at construction; every result handler below reports to this view.
     */
    private final AddOrEditFinancialDetailContract.View mView;
    private final AppRepository mAppRepository;


    /**
     * Dagger builds the presenter through this constructor, which
     * AddOrEditFinancialDetailPresenter_Factory calls with the view and the repository.
     */
    @Inject
    public AddOrEditFinancialDetailPresenter(AddOrEditFinancialDetailContract.View view,
                                             AppRepository dataRepository) {

        mView = view;
        mAppRepository = dataRepository;
    }


    @Override
    public void reqDetail(String fiiid) {
        // doOnSubscribe shows the loading view when the request starts, and doAfterTerminate hides
        // it after success or error, so it never stays on.
        mSubscriptions.add(mAppRepository.getFinancialDetailInfo(fiiid)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> mView.showLoadingView(true))
                .doAfterTerminate(() -> mView.hideLoadingView())
                .subscribe(response -> {
                    // Calling "ok".equals on the literal keeps a null msg from throwing; such a
                    // response takes the showTip branch.
                    if (response != null && "ok".equals(response.getMsg())) {
                        mView.reqDetailSuccess(response);
                    } else {
                        showTip(response);
                    }
                }, throwable -> showNetworkError(throwable)));
    }

    @Override
    public void reqAdd(AddOrEditFinancialDetailInfoEntity entity) {
        // Add and edit use the same repository call and the same entity type; only the action
        // string "zhangadd" here or "zhangedit" in reqEdit tells them apart.
        mSubscriptions.add(mAppRepository.editOrAddFinancialDetailInfo("zhangadd",entity)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> mView.showLoadingView(true))
                .doAfterTerminate(() -> mView.hideLoadingView())
                .subscribe(response -> {
                    if (response != null && "ok".equals(response.getMsg())) {
                        mView.reqAddSuccess();
                    } else {
                        showTip(response);
                    }
                }, throwable -> showNetworkError(throwable)));
    }

    @Override
    public void reqEdit(AddOrEditFinancialDetailInfoEntity entity) {
        // The same request as reqAdd, but with the "zhangedit" action string and reqEditSuccess on
        // success.
        mSubscriptions.add(mAppRepository.editOrAddFinancialDetailInfo("zhangedit",entity)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> mView.showLoadingView(true))
                .doAfterTerminate(() -> mView.hideLoadingView())
                .subscribe(response -> {
                    if (response != null && "ok".equals(response.getMsg())) {
                        mView.reqEditSuccess();
                    } else {
                        showTip(response);
                    }
                }, throwable -> showNetworkError(throwable)));
    }

    @Override
    public void getAccountList() {
        // The list loads do not toggle the loading view, so they give no visible progress while
        // they run.
        mSubscriptions.add(mAppRepository.getAccountList()
                .compose(RxUtil.applySchedulers())
                .subscribe(response -> {
                    // A null list counts as failure and goes to showTip; an empty list still
                    // passes and reaches the view.
                    if (response != null && response.getListitem() != null && "ok".equals(response.getMsg())) {
                        mView.getAccountListSuccess(response.getListitem());
                    } else {
                        showTip(response);
                    }
                }, throwable -> showNetworkError(throwable)));
    }

    @Override
    public void getIncomTypeList() {
        mSubscriptions.add(mAppRepository.getIncomTypeList()
                .compose(RxUtil.applySchedulers())
                .subscribe(response -> {
                    if (response != null && response.getListitem() != null && "ok".equals(response.getMsg())) {
                        mView.getIncomTypeListSuccess(response.getListitem());
                    } else {
                        showTip(response);
                    }
                }, throwable -> showNetworkError(throwable)));
    }

    @Override
    public void getCmServiceList() {
        mSubscriptions.add(mAppRepository.getCmServiceList()
                .compose(RxUtil.applySchedulers())
                .subscribe(response -> {
                    // These response types expose listitem and msg as fields rather than getters,
                    // but the same three checks apply.
                    if (response != null && response.listitem != null && "ok".equals(response.msg)) {
                        mView.getCmServiceListSuc(response.listitem);
                    } else {
                        showTip(response);
                    }
                }, throwable -> showNetworkError(throwable)));
    }

    @Override
    public void getProjectTeam() {
        mSubscriptions.add(mAppRepository.getProjectTeam()
                .compose(RxUtil.applySchedulers())
                .subscribe(response -> {
                    if (response != null && response.listitem != null && "ok".equals(response.msg)) {
                        mView.getProjectTeamSuccess(response.listitem);
                    } else {
                        showTip(response);
                    }
                }, throwable -> showNetworkError(throwable)));
    }

    @Override
    public void getkindzhangtao() {
        mSubscriptions.add(mAppRepository.getkindzhangtao()
                .compose(RxUtil.applySchedulers())
                .subscribe(response -> {
                    if (response != null && response.listitem != null && "ok".equals(response.msg)) {
                        mView.getkindzhangtaoSuc(response.listitem);
                    } else {
                        showTip(response);
                    }
                }, throwable -> showNetworkError(throwable)));
    }
}
