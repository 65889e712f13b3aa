/*
 * Loads service records page by page with the current filter, deletes records, and fetches the two
 * lists used to build the filter dialog. Every request goes through the repository and
 * RxUtil.applySchedulers and is added to BasePresenter's mSubscriptions, and every result goes to
 * the View. A response counts as success only when its msg equals "ok". The filter entity is
 * stored here and read on every reqData, so setFilterResultEntity must be called before reloading
 * for a new filter to take effect.
 */
package com.elvetec.cm.moudle.customer.servicerecord;

import com.elvetec.cm.api.entity.paramentity.ServiceRecordFilterResultEntity;
import com.elvetec.cm.api.repository.AppRepository;
import com.elvetec.cm.common.mvp.BasePresenter;
import com.elvetec.cm.util.RxUtil;

import javax.inject.Inject;

/**
 * 服务记录：分页加载（带筛选条件）、删除，以及筛选用的客服和意向列表
 */
public class ServiceRecordPresenter extends BasePresenter implements ServiceRecordContract.Presenter {
    private final AppRepository mAppRepository;
    private final ServiceRecordContract.View mView;
    /**
     * Starts as an empty filter so the first load always passes a non-null entity.
     */
    private ServiceRecordFilterResultEntity resultEntity = new ServiceRecordFilterResultEntity();

    @Inject
    public ServiceRecordPresenter(ServiceRecordContract.View view, AppRepository appRepository) {
        mView = view;
        mAppRepository = appRepository;
    }

    @Override
    public void reqData(int curPage) {
        // The loading view is shown on subscribe. Unlike delData, no hideLoadingView is chained
        // here; only reqDataSuccess or reqDataFail follow.
        mSubscriptions.add(mAppRepository.getServiceRecord(curPage, resultEntity)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> mView.showLoadingView(true))
                .subscribe(data -> {
                    // A null body, or any msg other than "ok", goes to reqDataFail, and showTip
                    // receives the possibly null data.
                    if (data != null && "ok".equals(data.getMsg())) {
                        mView.reqDataSuccess(data.getListitem(), data.getListcount(), data.getTotalpage(), data.getPage(), data.getPsize());
                    } else {
                        mView.reqDataFail();
                        showTip(data);
                    }
                }, throwable -> {
                    // A network error also reaches the View through reqDataFail, alongside the
                    // error tip, just as a rejected response does.
                    mView.reqDataFail();
                    showNetworkError(throwable);
                }));
    }

    @Override
    public void getCmServiceList() {
        mSubscriptions.add(mAppRepository.getCmServiceList()
                .compose(RxUtil.applySchedulers())
                .subscribe(data -> {
                    // This also requires a non-null listitem. On failure only a tip is shown and
                    // the View receives nothing.
                    if (data != null && data.listitem != null && "ok".equals(data.msg)) {
                        mView.getCmServiceListSuc(data.listitem);
                    } else {
                        showTip(data);
                    }
                }, throwable -> showNetworkError(throwable)));
    }

    @Override
    public void getCooperationIntentionList() {
        mSubscriptions.add(mAppRepository.getCooperationIntentionList()
                .compose(RxUtil.applySchedulers())
                .subscribe(data -> {
                    if (data != null && data.listitem != null && "ok".equals(data.msg)) {
                        mView.getCooperationIntentionListSuc(data.listitem);
                    } else {
                        showTip(data);
                    }
                }, throwable -> showNetworkError(throwable)));
    }

    @Override
    public void delData(String id) {
        // Deletion uses the repository's generic action call with "fuwulogdel" and the record id.
        // The loading view is hidden after termination, on success and on error alike.
        mSubscriptions.add(mAppRepository.dataCommonDealWith("fuwulogdel", id)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> mView.showLoadingView(true))
                .doAfterTerminate(() -> mView.hideLoadingView())
                .subscribe(data -> {
                    if (data != null && "ok".equals(data.getMsg())) {
                        // The View receives no data here; it decides what to reload.
                        mView.delDataSuccess();
                    } else {
                        showTip(data);
                    }
                }, throwable -> showNetworkError(throwable)));
    }

    /**
     * Stores the caller's object by reference, so later changes the caller makes to that same
     * object also apply to the next reqData.
     */
    public void setFilterResultEntity(ServiceRecordFilterResultEntity filterEntity) {
        resultEntity = filterEntity;
    }
}
