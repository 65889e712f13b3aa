/*
 * Runs the requests behind the work-log add and edit screen and reports each result to the view.
 * Every public method starts one repository call, passes it through RxUtil.applySchedulers, shows
 * the loading view on subscribe and hides it after the stream ends. A response counts as success
 * only when it is non-null and its message equals "ok". Any other response goes to showTip, and
 * stream errors go to showNetworkError. Each subscription is added to mSubscriptions from
 * BasePresenter. The view and repository are set once by the injected constructor and do not
 * change afterwards.
 */
package com.elvetec.cm.moudle.my.worklog.edit;

import com.elvetec.cm.api.entity.BaseReponseEntity;
import com.elvetec.cm.api.entity.EveryDayStatisticalEntity;
import com.elvetec.cm.api.entity.UploadImgResultEntity;
import com.elvetec.cm.api.entity.paramentity.AddOrEditWorkLogEntity;
import com.elvetec.cm.api.repository.AppRepository;
import com.elvetec.cm.common.mvp.BasePresenter;
import com.elvetec.cm.util.RxUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AddOrEditWorkLogPresenter extends BasePresenter implements AddOrEditWorkLogContract.Presenter {

    private final AddOrEditWorkLogContract.View mView;

    private final AppRepository mAppRepository;

    @Inject
    public AddOrEditWorkLogPresenter(AddOrEditWorkLogContract.View view, AppRepository repository) {
        mView = view;
        mAppRepository = repository;
    }

    @Override
    public void reqDetail(String id,String filldate,String employee,String examinstanceid) {
        mSubscriptions.add(mAppRepository.getWorkLogDetail(id,filldate,employee,examinstanceid).compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> mView.showLoadingView(true))
                .doAfterTerminate(() -> mView.hideLoadingView())
                .subscribe(
                        entity -> {
                            // Writing the test as "ok".equals keeps a null message from throwing.
                            // A null message falls through to showTip like any other text.
                            if(entity != null && "ok".equals(entity.getMsg()))
                            mView.reqDetailSuccess(entity);
                            else showTip(entity);
                        },this::showNetworkError
                ));
    }

    @Override
    public void zongjietj() {
        mSubscriptions.add(mAppRepository.zongjietj().compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> mView.showLoadingView(true))
                .doAfterTerminate(() -> mView.hideLoadingView())
                .subscribe(
                        response -> {
                            if(response != null && "ok".equals(response.getMsg()))
                            mView.reqZongjietongjiSuccess(response);
                            else showTip(response);
                        },this::showNetworkError
                ));
    }

    @Override
    public void add(AddOrEditWorkLogEntity entity) {
        mSubscriptions.add(mAppRepository.addWorkLog(entity).compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> mView.showLoadingView(true))
                .doAfterTerminate(() -> mView.hideLoadingView())
                .subscribe(
                        (BaseReponseEntity response) -> {
                            if(response != null && "ok".equals(response.getMsg()))
                                mView.addSuccess();
                            else showTip(response);
                        },this::showNetworkError
                ));
    }

    @Override
    public void edit(AddOrEditWorkLogEntity entity) {
        mSubscriptions.add(mAppRepository.editWorkLog(entity).compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> mView.showLoadingView(true))
                .doAfterTerminate(() -> mView.hideLoadingView())
                .subscribe(
                        (BaseReponseEntity response) -> {
                            if(response != null && "ok".equals(response.getMsg()))
                                mView.editSuccess();
                            else showTip(response);
                        },this::showNetworkError
                ));
    }

    @Override
    public void reqEveryDayStatistical(String startDate, String endDate) {
        mSubscriptions.add(mAppRepository.getEveryDayStatisticalList(startDate, endDate).compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> mView.showLoadingView(true))
                .doAfterTerminate(() -> mView.hideLoadingView())
                .subscribe(
                        (EveryDayStatisticalEntity entity) -> {
                            if(entity != null && "ok".equals(entity.getMsg()))
                            mView.reqEveryDayStatisticalSuccess(entity);
                            else showTip(entity);
                        },(Throwable e) -> {
                            // Unlike the other requests, this error path hides the loading view
                            // itself before reporting the error. doAfterTerminate still runs after
                            // it.
                            mView.hideLoadingView();
                            showNetworkError(e);
                        }
                ));
    }

    @Override
    public void uploadImg(File f) {
        // A null file returns here, before any request is made or the loading view is shown.
        if (f == null) return;
        // The repository upload takes a list, so the single file is wrapped in a one-element list.
        List<File> files = new ArrayList<>();
        files.add(f);
        mSubscriptions.add(mAppRepository.uploadImg(files).compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> mView.showLoadingView(true))
                .doAfterTerminate(() -> mView.hideLoadingView())
                .subscribe(
                        (UploadImgResultEntity entity) -> {
                            if(entity != null && "ok".equals(entity.getMsg())) {
                                // The result's complete URL is set from the local file's absolute
                                // path, not from the response, before the result reaches the view.
                                entity.setFileCompleteUrl(f.getAbsolutePath());
                                mView.uploadImgSucc(entity);
                            }
                            else showTip(entity);
                        },this::showNetworkError
                ));
    }

    @Override
    public void delUploadedImg(int pos,String wcode, String fileId) {
        mSubscriptions.add(mAppRepository.delWorkLogFuJian(wcode,fileId).compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> mView.showLoadingView(true))
                .doAfterTerminate(() -> mView.hideLoadingView())
                .subscribe(
                        (BaseReponseEntity entity) -> {
                            if(entity != null && "ok".equals(entity.getMsg()))
                                mView.delUploadedImgSucc(pos);
                            else showTip(entity);
                        },this::showNetworkError
                ));
    }

}
