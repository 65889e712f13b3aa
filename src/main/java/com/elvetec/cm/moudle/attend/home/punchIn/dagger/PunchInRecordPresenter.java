/*
 * Runs the record list's server calls: paged listing, deletion, status change and the service
 * list. Each call goes through AppRepository with RxUtil.applySchedulers, and the subscription is
 * kept in mSubscriptions. Success requires a non-null entity whose msg is "ok"; otherwise showTip
 * gets the entity, and stream errors go to showNetworkError. All calls except getCmServiceList
 * show the loading view on subscribe and hide it after the request ends. A filter entity is held
 * here and sent with every page request.
 */
package com.elvetec.cm.moudle.attend.home.punchIn.dagger;

import com.elvetec.cm.api.entity.punchIn.PunchInRecordFilterResultEntity;
import com.elvetec.cm.api.repository.AppRepository;
import com.elvetec.cm.common.mvp.BasePresenter;
import com.elvetec.cm.moudle.attend.home.punchIn.PunchInRecordContract;
import com.elvetec.cm.util.RxUtil;

import javax.inject.Inject;

public class PunchInRecordPresenter extends BasePresenter implements PunchInRecordContract.Presenter {

    /**
     * Starts as a fresh, empty filter, so a page request works before any filter is set.
     * setFilterResultEntity replaces it, and later getbukaList calls send the new filter.
     */
    PunchInRecordFilterResultEntity resultEntity = new PunchInRecordFilterResultEntity();
    
    private final PunchInRecordContract.View mView;
    private final AppRepository mAppRepository;

    @Inject
    public PunchInRecordPresenter(PunchInRecordContract.View view, AppRepository appRepository) {
        mView = view;
        mAppRepository = appRepository;
    }

    @Override
    public void getbukaList(int page) {
        mSubscriptions.add(mAppRepository.getbukaList(page, resultEntity)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> mView.showLoadingView(true))
                .doAfterTerminate(() -> mView.hideLoadingView())
                .subscribe(entity -> {
                    if (entity != null
                            && "ok".equals(entity.getMsg())) {
                        // The list is passed on together with its count, total pages, current page
                        // and page size from the reply. This lets the view decide whether more
                        // pages remain.
                        mView.reqDataSuccess(entity.getListitem(), entity.getListcount(), entity.getTotalpage(), entity.getPage(), entity.getPsize());
                    } else {
                        showTip(entity);
                    }
                }, e -> showNetworkError(e)));
    }

    @Override
    public void bukadel(String billidlist, int position) {
        mSubscriptions.add(mAppRepository.bukadel(billidlist)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> mView.showLoadingView(true))
                .doAfterTerminate(() -> mView.hideLoadingView())
                .subscribe(entity -> {
                    if (entity != null
                            && "ok".equals(entity.getMsg())) {
                        // On success, the same billidlist and bind-time position are passed back,
                        // so the view can remove the matching row without reloading.
                        mView.bukadelSuccess(billidlist, position);
                    } else {
                        showTip(entity);
                    }
                }, e -> showNetworkError(e)));
    }

    @Override
    public void bukachange(String billid, String nextFlow) {
        mSubscriptions.add(mAppRepository.bukachange(billid, nextFlow)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> mView.showLoadingView(true))
                .doAfterTerminate(() -> mView.hideLoadingView())
                .subscribe(entity -> {
                    if (entity != null
                            && "ok".equals(entity.getMsg())) {
                        // The view is only told that the change succeeded; it decides whether to
                        // reload.
                        mView.bukadealSuccess();
                    } else {
                        showTip(entity);
                    }
                }, e -> showNetworkError(e)));
    }

    /**
     * Only affects requests made after this call. A request already running keeps the filter it
     * was given.
     */
    public void setFilterResultEntity(PunchInRecordFilterResultEntity resultEntity) {
        this.resultEntity = resultEntity;
    }

    @Override
    public void getCmServiceList() {
        mSubscriptions.add(mAppRepository.getCmServiceList()
                .compose(RxUtil.applySchedulers())
                .subscribe(entity -> {
                    // An "ok" reply without a listitem is treated as a failure and goes to
                    // showTip.
                    if (entity != null && entity.listitem != null && "ok".equals(entity.msg)) {
                        mView.getCmServiceListSuc(entity.listitem);
                    } else {
                        showTip(entity);
                    }
                }, e -> showNetworkError(e)));
    }
}
