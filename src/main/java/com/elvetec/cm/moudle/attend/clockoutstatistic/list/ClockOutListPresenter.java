/*
 * Loads the sign-out list and the staff list, and performs the end action, all through
 * AppRepository. Each call is an Rx subscription added to mSubscriptions from the base presenter.
 * mKeFu and mDate are filter state set by the activity and read on every reqData call, so a setter
 * must run before loading for its change to take effect. A result counts as success only when it
 * is non-null and its message is "ok".
 */
package com.elvetec.cm.moudle.attend.clockoutstatistic.list;

import com.elvetec.cm.api.repository.AppRepository;
import com.elvetec.cm.common.mvp.BasePresenter;
import com.elvetec.cm.util.RxUtil;

import java.util.ArrayList;

import javax.inject.Inject;

public class ClockOutListPresenter extends BasePresenter implements ClockOutListContract.Presenter {
    private final ClockOutListContract.View mView;
    private final AppRepository mAppRepository;
    String mKeFu = "";
    String mDate = "";

    @Inject
    public ClockOutListPresenter(ClockOutListContract.View view, AppRepository appRepository) {
        this.mView = view;
        this.mAppRepository = appRepository;
    }

    @Override
    public void reqData(int pageIndex) {
        // The request carries only the date and staff filters, and the whole response is reported
        // as a single page. For example, 12 items become reqDataSuccess(list, 12, 1, 1, 12).
        mSubscriptions.add(mAppRepository.getClockOutList(mDate, mKeFu)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> mView.showLoadingView(true))
                .subscribe(result -> {
                    if (result != null && "ok".equals(result.getMsg())) {
                        // A missing list is replaced by an empty one, so the view receives an
                        // empty page instead of null.
                        if (result.getListitem() == null)
                            result.setListitem(new ArrayList<>());
                        mView.reqDataSuccess(result.getListitem(), result.getListitem().size(), 1, 1, result.getListitem().size());
                    } else {
                        mView.reqDataFail();
                        showTip(result);
                    }
                }, e -> {
                    mView.reqDataFail();
                    showNetworkError(e);
                }));
    }

    /**
     * 获取 服务人员列表
     */
    @Override
    public void getCmServiceList() {
        mSubscriptions.add(mAppRepository.getCmServiceList()
                .compose(RxUtil.applySchedulers())
                .subscribe(result -> {
                    // A null list counts as failure, so the activity's staff list stays null and
                    // the name picker keeps showing its toast.
                    if (result != null && result.listitem != null && "ok".equals(result.msg)) {
                        mView.getCmServiceListSuc(result.listitem);
                    } else {
                        showTip(result);
                    }
                }, e -> showNetworkError(e)));
    }

    /**
     * 外勤签退审批
     */
    @Override
    public void clockOutEnd(String id) {
        // The loading view is hidden after either success or error, because doAfterTerminate runs
        // in both cases.
        mSubscriptions.add(mAppRepository.clockOutEnd(id)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> mView.showLoadingView(true))
                .doAfterTerminate(() -> mView.hideLoadingView())
                .subscribe(result -> {
                    if (result != null && "ok".equals(result.getMsg())) {
                        mView.clockOutEndSucc();
                    } else {
                        showTip(result);
                    }
                }, e -> showNetworkError(e)));
    }

    public void setmKeFu(String mKeFu) {
        this.mKeFu = mKeFu;
    }

    public void setmDate(String mDate) {
        this.mDate = mDate;
    }
}
