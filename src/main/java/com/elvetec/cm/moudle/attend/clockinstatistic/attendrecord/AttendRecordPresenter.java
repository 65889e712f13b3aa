/*
 * Loads attend records page by page, fetches the cm service and project team lists, and deletes a
 * record, passing each result to AttendRecordContract.View. Every request is added to
 * mSubscriptions and counts as a success only when the response msg equals "ok". Other replies go
 * to showTip, and errors go to showNetworkError. reqData reads its filter from resultEntity, which
 * setFilterResultEntity replaces, so set the filter before requesting a page.
 */
package com.elvetec.cm.moudle.attend.clockinstatistic.attendrecord;

import com.elvetec.cm.api.entity.paramentity.ServiceRecordFilterResultEntity;
import com.elvetec.cm.api.repository.AppRepository;
import com.elvetec.cm.common.mvp.BasePresenter;
import com.elvetec.cm.util.RxUtil;

import javax.inject.Inject;

public class AttendRecordPresenter extends BasePresenter implements AttendRecordContract.Presenter {
    private final AppRepository mAppRepository;
    private final AttendRecordContract.View mView;
    /**
     * Starts as an empty filter entity so that reqData can run before any filter is set.
     */
    private ServiceRecordFilterResultEntity resultEntity = new ServiceRecordFilterResultEntity();

    @Inject
    public AttendRecordPresenter(AttendRecordContract.View view, AppRepository appRepository) {
        mView = view;
        mAppRepository = appRepository;
    }

    @Override
    public void reqData(int curPage) {
        mSubscriptions.add(mAppRepository.getAttendRecord(curPage, resultEntity)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> mView.showLoadingView(true))
                .subscribe(data -> {
                    // Null data or a msg other than "ok" counts as a failure: the View gets
                    // reqDataFail, and the same data is passed to showTip.
                    if (data != null && "ok".equals(data.getMsg())) {
                        mView.reqDataSuccess(data.getListitem(), data.getListcount(), data.getTotalpage(), data.getPage(), data.getPsize());
                    } else {
                        mView.reqDataFail();
                        showTip(data);
                    }
                }, throwable -> {
                    mView.reqDataFail();
                    showNetworkError(throwable);
                }));

    }

    @Override
    public void getCmServiceList() {
        mSubscriptions.add(mAppRepository.getCmServiceList()
                .compose(RxUtil.applySchedulers())
                .subscribe(mCmServiceReponseEntity -> {
                    // A null listitem also counts as a failure even when msg is "ok", so
                    // getCmServiceListSuc never receives a null list; getProjectTeam below follows
                    // the same rule.
                    if (mCmServiceReponseEntity == null || mCmServiceReponseEntity.listitem == null || !"ok".equals(mCmServiceReponseEntity.msg)) {
                        showTip(mCmServiceReponseEntity);
                    } else {
                        mView.getCmServiceListSuc(mCmServiceReponseEntity.listitem);
                    }
                }, throwable -> showNetworkError(throwable)));
    }

    @Override
    public void getProjectTeam() {
        mSubscriptions.add(mAppRepository.getProjectTeam()
                .compose(RxUtil.applySchedulers())
                .subscribe(data -> {
                    if (data == null || data.listitem == null || !"ok".equals(data.msg)) {
                        showTip(data);
                    } else {
                        mView.getProjectTeamSuccess(data.listitem);
                    }
                }, throwable -> showNetworkError(throwable)));
    }

    @Override
    public void delData(String id) {
        mSubscriptions.add(mAppRepository.dataCommonDealWith("fuwulogdel", id)   //对数据处理
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> mView.showLoadingView(true))
                .doAfterTerminate(() -> mView.hideLoadingView())
                .subscribe(data -> {
                    if (data != null && "ok".equals(data.getMsg())) {
                        mView.delDataSuccess();
                    } else {
                        showTip(data);
                    }
                }, throwable -> showNetworkError(throwable)));
    }


    public void setFilterResultEntity(ServiceRecordFilterResultEntity filterEntity) {
        // The new filter is only read on the next reqData call; a request already running keeps
        // the entity it was given.
        resultEntity = filterEntity;
    }

}
