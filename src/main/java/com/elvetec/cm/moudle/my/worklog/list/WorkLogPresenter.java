/*
 * Sends work-log requests for the list screen through AppRepository and reports the results to the
 * View. The three filter strings are set by the activity through the setters and read on each
 * reqData call. Each request adds its Rx subscription to mSubscriptions from BasePresenter. A
 * response counts as a success only when it is non-null and its msg is "ok". Otherwise the view is
 * told of the failure where a method exists for it, and the message goes to showTip. Errors go to
 * showNetworkError.
 */
package com.elvetec.cm.moudle.my.worklog.list;

import com.elvetec.cm.api.repository.AppRepository;
import com.elvetec.cm.common.mvp.BasePresenter;
import com.elvetec.cm.util.RxUtil;

import javax.inject.Inject;

public class WorkLogPresenter extends BasePresenter implements WorkLogContract.Presenter {
    private final AppRepository mAppRepository;
    private final WorkLogContract.View mView;
    /**
     * Filters default to "", which sends no value: mKeFu is a staff UserID, shenhe is "", "1" or
     * "0", and mDate is an unpadded "year-month-day".
     */
    String mKeFu = "";
    String shenhe = "";
    String mDate = "";

    @Inject
    public WorkLogPresenter(WorkLogContract.View view, AppRepository mAppRepository) {
        mView = view;
        this.mAppRepository = mAppRepository;
    }

    @Override
    public void reqData(int pageIndex) {
        // The one date string is sent in two argument positions, so a chosen date sets both of
        // them to the same day.
        mSubscriptions.add(mAppRepository.getWorkLogList(pageIndex,
                mKeFu,
                mDate,
                mDate,
                shenhe
        )
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> mView.showLoadingView(true))
                .subscribe(responseEntity -> {
                            // On a non-ok or null response, the list is told to stop loading and
                            // the message is passed to showTip.
                            if (responseEntity != null && "ok".equals(responseEntity.getMsg())) {
                                mView.reqDataSuccess(responseEntity.getListitem(),
                                        responseEntity.getListcount(),
                                        responseEntity.getTotalpage(),
                                        responseEntity.getPage(),
                                        responseEntity.getPsize());
                            } else {
                                mView.reqDataFail();
                                showTip(responseEntity);
                            }
                        },
                        throwable -> {
                            mView.reqDataFail();
                            showNetworkError(throwable);
                        }));
    }

    @Override
    public void getCmServiceList() {
        mSubscriptions.add(mAppRepository.getCmServiceList()
                .compose(RxUtil.applySchedulers())
                .subscribe(cmServiceEntity -> {
                            // A null listitem counts as a failure, so the view is never called and
                            // the activity's staff list stays null.
                            if (cmServiceEntity != null &&
                                    cmServiceEntity.listitem != null &&
                                    "ok".equals(cmServiceEntity.msg)) {
                                mView.getCmServiceListSuc(cmServiceEntity.listitem);
                            } else {
                                showTip(cmServiceEntity);
                            }
                        },
                        throwable -> showNetworkError(throwable)));
    }

    @Override
    public void reqApproval(String id) {
        // The action name picks the approve operation; reqRevokeApproval calls the same method
        // with a different name.
        mSubscriptions.add(mAppRepository.dataCommonDealWith("zongjieshen", id)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> mView.showLoadingView(true))
                .doAfterTerminate(() -> mView.hideLoadingView())
                .subscribe(baseReponseEntity -> {
                    if (baseReponseEntity != null && "ok".equals(baseReponseEntity.getMsg())) {
                        mView.reqApprovalSucc();
                    } else {
                        showTip(baseReponseEntity);
                    }
                }, throwable -> showNetworkError(throwable)));
    }

    @Override
    public void reqRevokeApproval(String id) {
        mSubscriptions.add(mAppRepository.dataCommonDealWith("zongjieunshen", id)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> mView.showLoadingView(true))
                .doAfterTerminate(() -> mView.hideLoadingView())
                .subscribe(baseReponseEntity -> {
                    if (baseReponseEntity != null && "ok".equals(baseReponseEntity.getMsg())) {
                        mView.reqRevokeApprovalSucc();
                    } else {
                        showTip(baseReponseEntity);
                    }
                }, throwable -> showNetworkError(throwable)));
    }

    /**
     * The setters only store values; nothing is requested until the activity calls loadPageData.
     */
    public void setmKeFu(String mKeFu) {
        this.mKeFu = mKeFu;
    }

    public void setShenHe(String s) {
        this.shenhe = s;
    }

    public void setmDate(String mDate) {
        this.mDate = mDate;
    }
}
