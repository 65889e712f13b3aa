/*
 * Fetches clock-in statistics, the customer-service staff list and the clock configuration from
 * AppRepository, and hands successful results to the view. Each request runs on RxUtil's
 * schedulers. A response counts as success only when the entity is non-null and its msg equals
 * "ok"; anything else goes to showTip, and stream errors go to showNetworkError. Callers set the
 * date and staff filter with setmDate and setmKeFu before calling reqDetail, which reads those
 * fields at call time.
 */
package com.elvetec.cm.moudle.attend.clockinstatistic;

import com.elvetec.cm.api.entity.ClockInStatisticEntity;
import com.elvetec.cm.api.entity.clock.ClockConfigEntity;
import com.elvetec.cm.api.entity.cm.CmServiceEntity;
import com.elvetec.cm.api.repository.AppRepository;
import com.elvetec.cm.common.mvp.BasePresenter;
import com.elvetec.cm.util.RxUtil;

import javax.inject.Inject;

import rx.Subscription;

public class ClockInStatisticPresenter extends BasePresenter implements ClockInStatisticContract.Presenter {
    private final ClockInStatisticContract.View mView;
    private final AppRepository mAppRepository;
    /**
     * Query fields for reqDetail. Both start empty, so a call made before the setters sends empty
     * strings.
     */
    String mKeFu = "";
    String mDate = "";
    @Inject
    public ClockInStatisticPresenter(ClockInStatisticContract.View view, AppRepository appRepository) {
        mView = view;
        mAppRepository = appRepository;
    }

    @Override
    public void reqDetail() {
        // The loading view is shown on subscribe and hidden after success or error, because
        // doAfterTerminate runs on both terminal events.
        Subscription subscription = mAppRepository.getClockInStatistic(mDate,mKeFu)
                .compose(RxUtil.<ClockInStatisticEntity>applySchedulers())
                .doOnSubscribe(() -> mView.showLoadingView(true))
                .doAfterTerminate(() -> mView.hideLoadingView())
                .subscribe(entity -> {
                    if(null != entity && "ok".equals(entity.getMsg())) {
                        mView.reqDetailSuccess(entity);
                    } else {
                        showTip(entity);
                    }
                },e -> showNetworkError(e));
        // Kept in mSubscriptions, so the base presenter holds every request this presenter
        // started.
        mSubscriptions.add(subscription);
    }

    @Override
    public void getCmServiceList() {
        Subscription subscription = mAppRepository.getCmServiceList()
                .compose(RxUtil.<CmServiceEntity>applySchedulers())
                .subscribe(entity -> {
                    // Also requires listitem to be non-null, so the view never receives a null
                    // list. No loading view is shown for this request.
                    if(entity!=null && entity.listitem!=null && "ok".equals(entity.msg)) {
                        mView.getCmServiceListSuc(entity.listitem);
                    } else {
                        showTip(entity);
                    }
                },e -> showNetworkError(e));
        mSubscriptions.add(subscription);
    }

    @Override
    public void reqClockConfig(String mDate) {
        // Uses the mDate parameter, which shadows the field, so setmDate has no effect on this
        // request.
        Subscription subscription = mAppRepository.getClockConfig(mDate)
                .compose(RxUtil.<ClockConfigEntity>applySchedulers())
                .doOnSubscribe(() -> mView.showLoadingView(true))
                .doAfterTerminate(() -> mView.hideLoadingView())
                .subscribe(entity -> {
                    if(null != entity && "ok".equals(entity.getMsg())) {
                        mView.reqClockConfigSucc(entity);
                    } else {
                        showTip(entity);
                    }
                },e -> showNetworkError(e));
        mSubscriptions.add(subscription);
    }

    public void setmKeFu(String mKeFu) {
        this.mKeFu = mKeFu;
    }
    public void setmDate(String mDate) {
        this.mDate = mDate;
    }


}
