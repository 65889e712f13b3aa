/*
 * Loads pages of area protection records filtered by a search key, and deletes records by id,
 * reporting each result to the view. Both requests go through the shared scheduler transform and
 * are added to mSubscriptions. A response counts as success only when it is non-null and its msg
 * is ok.
 */
package com.elvetec.cm.moudle.customer.areaprotect.list;

import com.elvetec.cm.api.repository.AppRepository;
import com.elvetec.cm.common.mvp.BasePresenter;
import com.elvetec.cm.util.RxUtil;

import javax.inject.Inject;

public class AreaProtectPresenter extends BasePresenter implements AreaProtectContract.Presenter {


    private final AreaProtectContract.View mView;
    private final AppRepository mAppRepository;
    /**
     * Starts empty and is read by every reqData call, so setmSearchKey must come before the reload
     * it should affect.
     */
    String mSearchKey;


    @Inject
    public AreaProtectPresenter(AreaProtectContract.View view, AppRepository appRepository) {
        mSearchKey = "";
        mView = view;
        mAppRepository = appRepository;
    }

    @Override
    public void reqData(int pageIndex) {
        mSubscriptions.add(
                mAppRepository.getAreaProtectList(pageIndex, mSearchKey)
                        .compose(RxUtil.applySchedulers())
                        .doOnSubscribe(() -> mView.showLoadingView(true))
                        .subscribe(entity -> {
                            // A non-ok reply shows its tip and a transport error shows a network
                            // message; both paths call reqDataFail.
                            if (entity == null || !"ok".equals(entity.msg)) {
                                mView.reqDataFail();
                                showTip(entity);
                            } else {
                                mView.reqDataSuccess(entity.listitem,entity.listcount,entity.totalpage,entity.page,entity.psize);
                            }
                        }, e -> {
                            mView.reqDataFail();
                            showNetworkError(e);
                        }));
    }


    public void setmSearchKey(String mSearchKey) {
        this.mSearchKey = mSearchKey;
    }

    @Override
    public void delAreaProtect(String id) {
        // Unlike reqData, this hides the loading view after any termination, success or error. On
        // success the view's delAreaProtectSuccess reloads the current page.
        mSubscriptions.add(
                mAppRepository.delAreaProtect(id)
                        .compose(RxUtil.applySchedulers())
                        .doOnSubscribe(() -> mView.showLoadingView(true))
                        .doAfterTerminate(() -> mView.hideLoadingView())
                        .subscribe(entity -> {
                            if (entity == null || !"ok".equals(entity.getMsg())) {
                                showTip(entity);
                            } else {
                                mView.delAreaProtectSuccess();
                            }
                        }, e -> showNetworkError(e)));
    }
}
