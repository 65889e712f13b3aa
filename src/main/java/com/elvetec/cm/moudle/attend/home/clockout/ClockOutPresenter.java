/*
 * Runs the clock-out screen's server calls through AppRepository and reports the outcomes to the
 * injected view. Each request is passed through RxUtil.applySchedulers, and its subscription is
 * added to mSubscriptions from BasePresenter. A response counts as success only when it is
 * non-null and its msg equals "ok"; any other response goes to showTip, and stream errors go to
 * showNetworkError. All requests except getCmServiceList show the loading view on subscribe and
 * hide it after the stream ends.
 */
package com.elvetec.cm.moudle.attend.home.clockout;

import com.elvetec.cm.api.entity.paramentity.ClockOutReqEntity;
import com.elvetec.cm.api.repository.AppRepository;
import com.elvetec.cm.common.mvp.BasePresenter;
import com.elvetec.cm.util.RxUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ClockOutPresenter
        extends BasePresenter
        implements ClockOutContract.Presenter {

    private final ClockOutContract.View mView;
    private final AppRepository mAppRepository;

    @Inject
    public ClockOutPresenter(ClockOutContract.View view,
                             AppRepository appRepository) {
        mView = view;
        mAppRepository = appRepository;
    }

    @Override
    public void getCmServiceList() {
        mSubscriptions.add(mAppRepository.getCmServiceList()
                .compose(RxUtil.applySchedulers())
                .subscribe(response -> {
                            // This call also requires listitem to be non-null before it is treated
                            // as success. showTip may therefore receive a null response.
                            if (response == null || response.listitem == null || !"ok".equals(response.msg)) {
                                showTip(response);
                            } else {
                                mView.getCmServiceListSuc(response.listitem);
                            }
                        }
                        , this::showNetworkError));
    }

    @Override
    public void uploadImg(File file) {
        // A null file is dropped without any view callback or loading indicator.
        if (file == null) {
            return;
        }
        // The repository accepts a list of files, so the single file is wrapped in a one-element
        // list.
        List<File> fileList = new ArrayList<>();
        fileList.add(file);
        mSubscriptions.add(mAppRepository.uploadImg(fileList)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> mView.showLoadingView(true))
                .doAfterTerminate(mView::hideLoadingView)
                .subscribe(response -> {
                            if (response == null || !"ok".equals(response.getMsg())) {
                                showTip(response);
                            } else {
                                // Before the view receives the result, its complete URL is
                                // replaced with the local file's absolute path.
                                response.setFileCompleteUrl(file.getAbsolutePath());
                                mView.uploadImgSucc(response);
                            }
                        }, this::showNetworkError));
    }


    @Override
    public void clockOut(ClockOutReqEntity clockOutReqEntity) {
        mSubscriptions.add(mAppRepository.clockOutStart(clockOutReqEntity)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> mView.showLoadingView(true))
                .doAfterTerminate(mView::hideLoadingView)
                .subscribe(response -> {
                            if (response == null || !"ok".equals(response.getMsg())) {
                                showTip(response);
                            } else {
                                // The success callback carries no data from the response.
                                mView.clockOutSucc();
                            }

                        }
                        , this::showNetworkError));
    }

    @Override
    public void reqClockConfig(String sys_para_key) {
        // The key is passed to the repository unchanged.
        mSubscriptions.add(mAppRepository.getClockConfig(sys_para_key)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> mView.showLoadingView(true))
                .doAfterTerminate(mView::hideLoadingView)
                .subscribe(response -> {
                            if (response == null || !"ok".equals(response.getMsg())) {
                                showTip(response);
                            } else {
                                mView.reqClockConfigSucc(response);
                            }

                        }
                        , this::showNetworkError));
    }

    @Override
    public void getGpsLocation(double lat, double lon) {
        mSubscriptions.add(mAppRepository.getGpsLocation(lat, lon)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> mView.showLoadingView(true))
                .doAfterTerminate(mView::hideLoadingView)
                .subscribe(response -> {
                            if (response == null || !"ok".equals(response.getMsg())) {
                                showTip(response);
                            } else {
                                mView.getGpsLocationSucc(response);
                            }

                        }
                        , this::showNetworkError));
    }
}
