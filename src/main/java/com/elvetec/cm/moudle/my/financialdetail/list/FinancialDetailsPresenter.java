/*
 * Drives the financial details list. It loads pages of entries using the current search text and
 * date range, runs review, revoke and delete actions on single records, and fetches several lookup
 * lists. Each request goes through AppRepository as an Rx observable with the shared schedulers,
 * and its subscription is added to mSubscriptions from BasePresenter. A response counts as success
 * only when it is non-null with the message exactly "ok", and for lookup lists also a non-null
 * list; any other reply goes to showTip, and a thrown error goes to showNetworkError.
 */
package com.elvetec.cm.moudle.my.financialdetail.list;

import com.elvetec.cm.api.entity.paramentity.FinancialListReqParamEntity;
import com.elvetec.cm.api.repository.AppRepository;
import com.elvetec.cm.common.mvp.BasePresenter;
import com.elvetec.cm.util.RxUtil;

import javax.inject.Inject;

import rx.Subscription;

public class FinancialDetailsPresenter extends BasePresenter implements FinancialDetailsContract.Presenter {

    private final FinancialDetailsContract.View mView;
    private final AppRepository mAppRepository;
    /**
     * Reused across page requests. It is created on the first reqData unless the screen supplies
     * one through setmReqParamEntity, and any fields other than the four reqData writes stay the
     * same across calls.
     */
    FinancialListReqParamEntity mReqParamEntity;

    /**
     * When no search or date was set, reqData sends these empty strings, not null.
     */
    String mSearchkey = "";
    String mStartDate ="";
    String mEndDate="";

    @Inject
    public FinancialDetailsPresenter(FinancialDetailsContract.View view, AppRepository appRepository) {
        mView = view;
        mAppRepository = appRepository;
    }

    @Override
    public void reqData(int page) {
        // Creating the entity lazily keeps one passed in earlier, and only the four fields below
        // are overwritten on each call.
        if(mReqParamEntity==null){
            mReqParamEntity=new FinancialListReqParamEntity();
        }
        // The page number is sent as text, so page 3 becomes "3".
        mReqParamEntity.page=""+page;
        mReqParamEntity.skey = mSearchkey;
        mReqParamEntity.sdatebegin=mStartDate;
        mReqParamEntity.sdateend=mEndDate;
        Subscription subscription = mAppRepository.getFinancialDetailList(mReqParamEntity)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> mView.showLoadingView(true))
                .subscribe(entity -> {
                    // Two callbacks run from the one response: first the page data with its
                    // counts, then the whole entity again through reqEveryDayStatisticalSuccess.
                    if (entity != null && "ok".equals(entity.getMsg())) {
                        mView.reqDataSuccess(entity.getListitem(), entity.getListcount(), entity.getTotalpage(), entity.getPage(), entity.getPsize());
                        mView.reqEveryDayStatisticalSuccess(entity);
                    } else {
                        // The failure callback runs before the tip, and showTip is also called
                        // when the entity is null.
                        mView.reqDataFail();
                        showTip(entity);
                    }
                }, (Throwable throwable) -> {
                    // A thrown error also ends in reqDataFail, so the View learns of a failure the
                    // same way in both cases.
                    mView.reqDataFail();
                    showNetworkError(throwable);
                });
        // Kept in mSubscriptions from BasePresenter, which holds every request this presenter
        // starts.
        mSubscriptions.add(subscription);
    }

    @Override
    public void reqApproval(String id) {
        // The action is chosen by the first argument to dataCommonDealWith, and review, revoke and
        // delete differ only in that name and in their success callback.
        Subscription subscription = mAppRepository.dataCommonDealWith("zhangshen",id)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> mView.showLoadingView(true))
                .doAfterTerminate(() -> mView.hideLoadingView())
                .subscribe(entity -> {
                    if (entity != null && "ok".equals(entity.getMsg())) {
                        mView.reqApprovalSucc();
                    } else {
                        showTip(entity);
                    }
                }, (Throwable throwable) -> {
                    showNetworkError(throwable);
                });
        mSubscriptions.add(subscription);
    }

    @Override
    public void reqRevokeApproval(String id) {
        Subscription subscription = mAppRepository.dataCommonDealWith("zhangunshen", id)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> mView.showLoadingView(true))
                .doAfterTerminate(() -> mView.hideLoadingView())
                .subscribe(entity -> {
                    if (entity != null && "ok".equals(entity.getMsg())) {
                        mView.reqRevokeApprovalSucc();
                    } else {
                        showTip(entity);
                    }
                }, (Throwable throwable) -> {
                    showNetworkError(throwable);
                });
        mSubscriptions.add(subscription);
    }

    /**
     * These setters only store the values, and nothing is reloaded until reqData runs again and
     * reads them.
     */
    public void setmSearchkey(String mSearchkey) {
        this.mSearchkey = mSearchkey;
    }

    public void setmStartDate(String mStartDate) {
        this.mStartDate = mStartDate;
    }

    public void setmEndDate(String mEndDate) {
        this.mEndDate = mEndDate;
    }

    @Override
    public void delData(String id) {
        Subscription subscription = mAppRepository.dataCommonDealWith("zhangdel",id)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> mView.showLoadingView(true))
                .doAfterTerminate(() -> mView.hideLoadingView())
                .subscribe(entity -> {
                    if (entity != null && "ok".equals(entity.getMsg())) {
                        mView.delDataSuccess();
                    } else {
                        showTip(entity);
                    }
                }, (Throwable throwable) -> {
                    showNetworkError(throwable);
                });
        mSubscriptions.add(subscription);
    }

    /**
     * Replacing the entity changes what reqData sends beyond its four fields, because those four
     * are the only ones reqData overwrites.
     */
    public void setmReqParamEntity(FinancialListReqParamEntity mReqParamEntity) {
        this.mReqParamEntity = mReqParamEntity;
    }

    @Override
    public void getProjectTeam() {
        // Lookup requests show no loading view, and a reply with a null list counts as a failure
        // even when its message is "ok".
        Subscription subscription = mAppRepository.getProjectTeam()
                .compose(RxUtil.applySchedulers())
                .subscribe(entity -> {
                    if (entity != null && entity.listitem != null && "ok".equals(entity.msg)) {
                        mView.getProjectTeamSuccess(entity.listitem);
                    } else {
                        showTip(entity);
                    }
                }, (Throwable throwable) -> showNetworkError(throwable));
        mSubscriptions.add(subscription);
    }

    @Override
    public void reqShenPiStateList() {
        // No request is made here, and the View is told of success immediately.
        mView.reqShenPiStateListSucc();
    }

    @Override
    public void getCmServiceList() {
        Subscription subscription = mAppRepository.getCmServiceList()
                .compose(RxUtil.applySchedulers())
                .subscribe(entity -> {
                    if (entity != null && entity.listitem != null && "ok".equals(entity.msg)) {
                        mView.getCmServiceListSuc(entity.listitem);
                    } else {
                        showTip(entity);
                    }
                }, (Throwable throwable) -> showNetworkError(throwable));
        mSubscriptions.add(subscription);
    }


    @Override
    public void getAboutUserList() {
        Subscription subscription = mAppRepository.getAboutUserList()
                .compose(RxUtil.applySchedulers())
                .subscribe(entity -> {
                    if (entity != null && entity.listitem != null && "ok".equals(entity.msg)) {
                        mView.getAboutUserListSuc(entity.listitem);
                    } else {
                        showTip(entity);
                    }
                }, (Throwable throwable) -> showNetworkError(throwable));
        mSubscriptions.add(subscription);
    }


    @Override
    public void getkindzhangtao() {
        Subscription subscription = mAppRepository.getkindzhangtao()
                .compose(RxUtil.applySchedulers())
                .subscribe(entity -> {
                    if (entity != null && entity.listitem != null && "ok".equals(entity.msg)) {
                        mView.getkindzhangtaoSuc(entity.listitem);
                    } else {
                        showTip(entity);
                    }
                }, (Throwable throwable) -> showNetworkError(throwable));
        mSubscriptions.add(subscription);
    }

    @Override
    public void getServiceTypeList() {
        Subscription subscription = mAppRepository.getServiceTypeList()
                .compose(RxUtil.applySchedulers())
                .subscribe(entity -> {
                    if (entity != null && entity.listitem != null && "ok".equals(entity.msg)) {
                        mView.getServiceTypeListSuc(entity.listitem);
                    } else {
                        showTip(entity);
                    }
                }, (Throwable throwable) -> showNetworkError(throwable));
        mSubscriptions.add(subscription);
    }



    @Override
    public void getIncomTypeList() {
        Subscription subscription = mAppRepository.getIncomTypeList()
                .compose(RxUtil.applySchedulers())
                .subscribe(entity -> {
                    // The last three lookups read values through getters instead of public fields,
                    // but keep the same test for a non-null entity, a non-null list and "ok".
                    if (entity != null && entity.getListitem() != null && "ok".equals(entity.getMsg())) {
                        mView.getIncomTypeListSuccess(entity.getListitem());
                    } else {
                        showTip(entity);
                    }
                }, (Throwable throwable) -> showNetworkError(throwable));
        mSubscriptions.add(subscription);
    }

    @Override
    public void getAccountList() {
        Subscription subscription = mAppRepository.getAccountList()
                .compose(RxUtil.applySchedulers())
                .subscribe(entity -> {
                    if (entity != null && entity.getListitem() != null && "ok".equals(entity.getMsg())) {
                        mView.getAccountListSuccess(entity.getListitem());
                    } else {
                        showTip(entity);
                    }
                }, (Throwable throwable) -> showNetworkError(throwable));
        mSubscriptions.add(subscription);
    }

    @Override
    public void reqFaHuoStateList() {
        Subscription subscription = mAppRepository.getFaHuoStateList()
                .compose(RxUtil.applySchedulers())
                .subscribe(entity -> {
                    if (entity != null && entity.getListitem() != null && "ok".equals(entity.getMsg())) {
                        mView.reqFaHuoStateListSucc(entity.getListitem());
                    } else {
                        showTip(entity);
                    }
                }, (Throwable throwable) -> showNetworkError(throwable));
        mSubscriptions.add(subscription);
    }
}
