/*
 * Connects the clock-in screen's view to AppRepository through four requests: today's punch
 * record, a punch itself, the clock configuration and a lookup by GPS coordinates. Each request
 * shows the loading view when it is subscribed and hides it after it ends, whether it succeeded or
 * failed. A response whose msg equals "ok" goes to the matching view callback. Anything else,
 * including a null response, goes to showTip, and stream errors go to showNetworkError. Every
 * subscription is added to the inherited mSubscriptions collection.
 */
package com.elvetec.cm.moudle.attend.home.clockin;

import com.elvetec.cm.api.entity.clock.ClockConfigEntity;
import com.elvetec.cm.api.entity.clock.ClockInSuccessInfoEntity;
import com.elvetec.cm.api.entity.clock.TodayClockInfoEntity;
import com.elvetec.cm.api.repository.AppRepository;
import com.elvetec.cm.common.mvp.BasePresenter;
import com.elvetec.cm.util.RxUtil;

import javax.inject.Inject;

import rx.functions.Action1;

public class ClockInPresenter extends BasePresenter implements ClockInContract.Presenter {

    private final ClockInContract.View mView;
    private final AppRepository mAppRepository;

    @Inject
    public ClockInPresenter(ClockInContract.View view, AppRepository repository){
        this.mView = view;
        this.mAppRepository = repository;
    }

    @Override
    public void getTodayClockInfo() {
        // The subscription is kept in mSubscriptions so it is held with the presenter's other
        // pending requests instead of being dropped.
        mSubscriptions.add(mAppRepository.getTodayClockInfo()
                .compose(RxUtil.<TodayClockInfoEntity>applySchedulers())
                .doOnSubscribe(() -> {mView.showLoadingView(true);})
                .doAfterTerminate(() -> {mView.hideLoadingView();})
                .subscribe(new Action1<TodayClockInfoEntity>() {
                    @Override
                    public void call(TodayClockInfoEntity todayClockInfoEntity) {
                        // The null check runs before getMsg, and comparing with "ok".equals means
                        // a null msg also fails the check. A failing response, even a null one, is
                        // handed to showTip as it is.
                        if(todayClockInfoEntity != null && "ok".equals(todayClockInfoEntity.getMsg())){
                            mView.getTodayClockInfoSucc(todayClockInfoEntity);
                        }else {
                            showTip(todayClockInfoEntity);
                        }
                    }
                }, e->{showNetworkError(e);}));
    }

    @Override
    public void clock(int position, String time, String type, String loc, String latitude, String longitude) {
        // Every argument is passed to the repository unchanged. On success the view receives only
        // the dakaInfo part of the response, not the whole entity.
        mSubscriptions.add(mAppRepository.clockIn(position, time, type, loc, latitude, longitude)
                .compose(RxUtil.<ClockInSuccessInfoEntity>applySchedulers())
                .doOnSubscribe(() -> {mView.showLoadingView(true);})
                .doAfterTerminate(() -> {mView.hideLoadingView();})
                .subscribe(clockInSuccessInfoEntity -> {
                    if(clockInSuccessInfoEntity != null && "ok".equals(clockInSuccessInfoEntity.getMsg())){
                        mView.clockSucc(clockInSuccessInfoEntity.getDakaInfo());
                    }else {
                        showTip(clockInSuccessInfoEntity);
                    }
                },e->{showNetworkError(e);}));
    }

    @Override
    public void reqClockConfig(String fenhao) {
        // fenhao is forwarded as given and is not checked here.
        mSubscriptions.add(mAppRepository.getClockConfig(fenhao)
                .compose(RxUtil.<ClockConfigEntity>applySchedulers())
                .doOnSubscribe(() -> {mView.showLoadingView(true);})
                .doAfterTerminate(() -> {mView.hideLoadingView();})
                .subscribe(clockConfigEntity -> {
                    if(clockConfigEntity != null && "ok".equals(clockConfigEntity.getMsg())){
                        mView.reqClockConfigSucc(clockConfigEntity);
                    }else {
                        showTip(clockConfigEntity);
                    }
                },e->{showNetworkError(e);}));
    }

    @Override
    public void getGpsLocation(double latitude, double longitude) {
        mSubscriptions.add(mAppRepository.getGpsLocation(latitude, longitude)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> {mView.showLoadingView(true);})
                .doAfterTerminate(() -> {mView.hideLoadingView();})
                .subscribe(attRegionEntity -> {
                    if(attRegionEntity != null && "ok".equals(attRegionEntity.getMsg())){
                        mView.getGpsLocationSucc(attRegionEntity);
                    }else {
                        showTip(attRegionEntity);
                    }
                },e->{showNetworkError(e);}));
    }


}
