/*
 * Turns list-screen requests into repository calls and reports the results to the view. The search
 * key and date range are fields, empty by default, that every reqData call reads, so a setter
 * takes effect only on the next reload. Delete, approve and revoke share one pattern:
 * dataCommonDealWith with an action key and id, a loading view around the call, and a view
 * callback only when the response msg is ok. Every subscription is added to mSubscriptions.
 */
package com.elvetec.cm.moudle.order.inlib.list;

import com.elvetec.cm.api.repository.AppRepository;
import com.elvetec.cm.common.mvp.BasePresenter;
import com.elvetec.cm.util.RxUtil;

import javax.inject.Inject;

/**
 * function : 入库
 */

public class InLibPresenter extends BasePresenter implements InLibContract.Presenter {

    private final InLibContract.View mView;
    private final AppRepository mAppRepository;

    @Inject
    public InLibPresenter(InLibContract.View view, AppRepository appRepository) {
        mView = view;
        mAppRepository = appRepository;
    }

    String mSearchkey = "";

    String mStartDate = "";
    String mEndDate = "";

    @Override
    public void reqData(int pageNum) {
        // A response counts as success only when msg is exactly "ok". A null entity, any other
        // msg, or an error each call reqDataFail, followed by showTip or showNetworkError.
        mSubscriptions.add(mAppRepository.getInlibList(pageNum, mSearchkey, mStartDate, mEndDate)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> mView.showLoadingView(true))
                .subscribe(entity -> {
                    if (entity == null || !"ok".equals(entity.getMsg())) {
                        mView.reqDataFail();
                        showTip(entity);
                    } else {
                        // The list and the paging figures from the response are passed through
                        // unchanged.
                        mView.reqDataSuccess(entity.getListitem(), entity.getListcount(), entity.getTotalpage(), entity.getPage(), entity.getPsize());
                    }
                }, throwable -> {
                    mView.reqDataFail();
                    showNetworkError(throwable);
                }));
    }

    @Override
    public void reqApproval(String id) {
        // doAfterTerminate hides the loading view after both success and error. A non-ok reply
        // only shows a tip, because only reqApprovalSucc leads the view to reload.
        mSubscriptions.add(mAppRepository.dataCommonDealWith("rukushen", id)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> mView.showLoadingView(true))
                .doAfterTerminate(() -> mView.hideLoadingView())
                .subscribe(entity -> {
                    if (entity == null || !"ok".equals(entity.getMsg())) {
                        showTip(entity);
                    } else {
                        mView.reqApprovalSucc();
                    }
                }, throwable -> showNetworkError(throwable)));
    }

    @Override
    public void reqRevokeApproval(String id) {
        // Same flow as reqApproval with a different action key; only reqRevokeApprovalSucc leads
        // to a reload.
        mSubscriptions.add(mAppRepository.dataCommonDealWith("rukuunshen", id)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> mView.showLoadingView(true))
                .doAfterTerminate(() -> mView.hideLoadingView())
                .subscribe(entity -> {
                    if (entity == null || !"ok".equals(entity.getMsg())) {
                        showTip(entity);
                    } else {
                        mView.reqRevokeApprovalSucc();
                    }
                }, throwable -> showNetworkError(throwable)));
    }

    /**
     * The setters only store values. Nothing reloads until the view calls reqData, which
     * InLibActivity does with page 1.
     */
    public void setmSearchkey(String searchkey) {
        mSearchkey = searchkey;
    }

    public void setmStartDate(String startDate) {
        mStartDate = startDate;
    }

    public void setmEndDate(String endDate) {
        mEndDate = endDate;
    }

    @Override
    public void delData(String id) {
        // Same shape as the approval calls with its own action key; on success the view reloads
        // its current page.
        mSubscriptions.add(mAppRepository.dataCommonDealWith("rukudel", id)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> mView.showLoadingView(true))
                .doAfterTerminate(() -> mView.hideLoadingView())
                .subscribe(entity -> {
                    if (entity == null || !"ok".equals(entity.getMsg())) {
                        showTip(entity);
                    } else {
                        mView.delDataSuccess();
                    }
                }, throwable -> showNetworkError(throwable)));

    }
}
