/*
 * Runs the service record screen's requests against AppRepository and reports the results to its
 * view. Each request shows the loading view on subscribe and hides it when the stream ends. It
 * adds the subscription to mSubscriptions from BasePresenter. A response counts as success only
 * when it is non-null with msg ok; otherwise showTip handles it, and stream errors go to
 * showNetworkError. reqEditCm reads the ids stored by setCmId and setInfoId.
 */
package com.elvetec.cm.moudle.customer.customhighseas.servicerecord.edit;

import com.elvetec.cm.api.repository.AppRepository;
import com.elvetec.cm.common.mvp.BasePresenter;
import com.elvetec.cm.util.RxUtil;

import javax.inject.Inject;

public class AddOrEditServiceRecordPresenter extends BasePresenter implements AddOrEditServiceRecordContract.Presenter {

    private final AppRepository mAppRepository;
    private final AddOrEditServiceRecordContract.View mView;
    String infoId = "";
    String cmId = "";

    @Inject
    public AddOrEditServiceRecordPresenter(AddOrEditServiceRecordContract.View view, AppRepository appRepository) {
        mView = view;
        mAppRepository = appRepository;
    }


    @Override
    public void reqAddCm(String content) {


    }

    @Override
    public void reqCmDetail(String infoID) {

        mSubscriptions.add(mAppRepository.getServiceRecordDetail(infoID)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> mView.showLoadingView(true))
                .doAfterTerminate(() -> mView.hideLoadingView())
                .subscribe(entity -> {
                    // Putting the constant first in the ok check means a null msg counts as a
                    // failure instead of throwing.
                    if (entity != null && "ok".equals(entity.msg)) {
                        mView.reqCmDetailSuccess(entity);

                    } else {
                        showTip(entity);
                    }
                }, e -> {
                    showNetworkError(e);
                }));


    }

    @Override
    public void reqEditCm(String content) {

        mSubscriptions.add(mAppRepository.editServiceRecord(content, cmId, infoId)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> mView.showLoadingView(true))
                .doAfterTerminate(() -> mView.hideLoadingView())
                .subscribe(entity -> {
                    if (entity != null && "ok".equals(entity.getMsg())) {
                        mView.reqEditCmSuccess();

                    } else {
                        showTip(entity);
                    }
                }, e -> {
                    showNetworkError(e);
                }));
    }


    public void setCmId(String cmId) {
        this.cmId = cmId;
    }

    public void setInfoId(String infoId) {
        this.infoId = infoId;
    }
}
