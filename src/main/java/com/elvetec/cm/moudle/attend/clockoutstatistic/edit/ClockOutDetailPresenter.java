/*
 * Loads one clock-out record from the repository and hands it to the view, showing a loading
 * indicator while the request runs. The subscription goes into the base presenter's collection.
 */
package com.elvetec.cm.moudle.attend.clockoutstatistic.edit;

import com.elvetec.cm.api.repository.AppRepository;
import com.elvetec.cm.common.mvp.BasePresenter;
import com.elvetec.cm.util.RxUtil;

import javax.inject.Inject;

public class ClockOutDetailPresenter extends BasePresenter implements ClockOutDetailContract.Presenter {

    private final AppRepository mAppRepository;

    private final ClockOutDetailContract.View mView;

    @Inject
    public ClockOutDetailPresenter(ClockOutDetailContract.View mView,AppRepository mAppRepository) {
        this.mView = mView;
        this.mAppRepository = mAppRepository;
    }

    @Override
    public void reqDetail(String id) {
        mSubscriptions.add(mAppRepository.getClockOutDetail(id)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> mView.showLoadingView(true))
                .doAfterTerminate(() -> mView.hideLoadingView())
                .subscribe(result -> {
                    // Only a message exactly equal to "ok" counts as success; anything else,
                    // including a null result, goes to showTip and the view is left unchanged.
                    if (result == null || !"ok".equals(result.getMsg())) {
                        showTip(result);
                        return;
                    }
                    mView.reqDetailSuccess(result);

                }, error -> {
                    // Request errors go to showNetworkError; the loading view is still hidden by
                    // doAfterTerminate.
                    showNetworkError(error);
                }));
    }
}
