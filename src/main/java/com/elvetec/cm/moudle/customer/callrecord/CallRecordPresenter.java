/*
 * Loads the paged call-record list and the two filter source lists for the call-record screen and
 * reports the results to its view. Filter state lives in fields set through the setters. reqData
 * reads those fields on every call, so a setter must run before the request it should affect. Each
 * request is added to mSubscriptions and applies RxUtil's schedulers. A response counts as success
 * only when it is non-null and its msg equals "ok".
 */
package com.elvetec.cm.moudle.customer.callrecord;

import com.elvetec.cm.api.repository.AppRepository;
import com.elvetec.cm.common.mvp.BasePresenter;
import com.elvetec.cm.util.RxUtil;

import javax.inject.Inject;

public class CallRecordPresenter extends BasePresenter implements CallRecordContract.Presenter {

    private final CallRecordContract.View mView;
    private final AppRepository mAppRepository;

    /**
     * All string filters start empty, and cbcalled starts false.
     */
    String mSearchkey = "", mStartDate = "", mEndDate = "", mKeFu = "", team = "";
    boolean cbcalled;


    @Inject
    public CallRecordPresenter(CallRecordContract.View view, AppRepository appRepository) {
        mView = view;
        mAppRepository = appRepository;
    }

    @Override
    public void reqData(int pageIndex) {
        // cbcalled is sent as "1" when set and as an empty string otherwise; for example, after
        // setmKeFu(a, b, true) the last argument is "1".
        mSubscriptions.add(
                mAppRepository.getCallRecordList(pageIndex, mSearchkey, mStartDate, mEndDate, mKeFu, team,cbcalled?"1":"").compose(RxUtil.applySchedulers())
                        .doOnSubscribe(() -> mView.showLoadingView(true))
                        .subscribe(entity -> {
                                    // A non-ok reply and a thrown error both call reqDataFail, so
                                    // the view can leave its loading state either way; only the
                                    // message shown differs.
                                    if (entity != null && "ok".equals(entity.msg)) {
                                        mView.reqDataSuccess(entity.listitem, entity.listcount, entity.totalpage, entity.page, entity.psize);
                                    } else {
                                        mView.reqDataFail();
                                        showTip(entity);
                                    }
                                },
                                e -> {
                                    mView.reqDataFail();
                                    showNetworkError(e);
                                })
        );
    }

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
    public void getCmServiceList() {
        mSubscriptions.add(
                mAppRepository.getCmServiceList().compose(RxUtil.applySchedulers())
                        .subscribe(entity -> {
                            // Unlike reqData, a failure here does not notify the view; only a tip
                            // or a network error is shown, and a null listitem also counts as
                            // failure.
                            if (entity != null && entity.listitem != null && "ok".equals(entity.msg)) {
                                mView.getCmServiceListSuc(entity.listitem);
                            } else {
                                showTip(entity);
                            }
                        }, e -> showNetworkError(e))
        );
    }

    @Override
    public void getProjectTeam() {
        // Follows the same success test as getCmServiceList and delivers the team list to the view
        // on success.
        mSubscriptions.add(mAppRepository.getProjectTeam().compose(RxUtil.applySchedulers())
                .subscribe(entity -> {
                    if (entity != null && entity.listitem != null && "ok".equals(entity.msg)) {
                        mView.getProjectTeamSuccess(entity.listitem);
                    } else {
                        showTip(entity);
                    }
                }, e -> showNetworkError(e)));
    }

    /**
     * Sets mKeFu, team and the called-only flag together; they take effect on the next reqData
     * call.
     */
    public void setmKeFu(String mKeFu, String team,boolean cbcalled) {
        this.mKeFu = mKeFu;
        this.team = team;
        this.cbcalled = cbcalled;
    }
}
