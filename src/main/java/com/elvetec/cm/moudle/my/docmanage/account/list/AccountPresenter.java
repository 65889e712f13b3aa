/*
 * Presenter for the account list. It fetches pages filtered by a search key and a date range, and
 * deletes entries by id. The filter setters only store values, which take effect on the next
 * reqData call. Every request is added to mSubscriptions, inherited from BasePresenter, and its
 * outcome is reported back to the view.
 */
package com.elvetec.cm.moudle.my.docmanage.account.list;

import com.elvetec.cm.api.repository.AppRepository;
import com.elvetec.cm.common.mvp.BasePresenter;
import com.elvetec.cm.util.RxUtil;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * <pre>
 *     desc   : 文档管理账号上传首页
 * </pre>
 */
public class AccountPresenter extends BasePresenter implements AccountContract.Presenter {
    @Inject
    public AccountPresenter(AccountContract.View view, AppRepository appRepository) {
        mView = view;
        mAppRepository = appRepository;
    }

    private final AccountContract.View mView;
    private final AppRepository mAppRepository;

    /**
     * Empty strings are the default filters and are sent as they are until a filter dialog sets a
     * value.
     */
    String mSearchkey = "";
    String mStartDate = "";
    String mEndDate = "";

    @Override
    public void reqData(final int page) {
        mSubscriptions.add(mAppRepository.getDocManageAccountList(page, mSearchkey, mStartDate, mEndDate)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> mView.showLoadingView(true))
                .subscribe(entity -> {
                    // Success requires a non-null entity whose msg is exactly "ok". Any other
                    // reply goes to reqDataFail and showTip.
                    if (entity != null && "ok".equals(entity.getMsg())) {
                        // A missing list is replaced with an empty one, so on success the view
                        // always receives a non-null list.
                        if (entity.getListitem() == null) {
                            entity.setListitem(new ArrayList<>());
                        }
                        mView.reqDataSuccess(entity.getListitem(), entity.getListcount(), entity.getTotalpage(), entity.getPage(), entity.getPsize());
                    } else {
                        mView.reqDataFail();
                        showTip(entity);
                    }
                }, e -> {
                    // A failed request reaches the view as reqDataFail, the same as a reply that
                    // is not "ok", and it also shows a network error.
                    mView.reqDataFail();
                    showNetworkError(e);
                }));
    }

    public void setmSearchkey(String mSearchkey) {
        this.mSearchkey = mSearchkey;
    }

    public void setmStartDate(String mStartDate) {
        this.mStartDate = mStartDate;
    }

    public void setmEndDate(String mEndDate) {
        this.mEndDate = mEndDate;
    }

    @Override
    public void delData(String id) {
        // Sends the "passworddel" action with the id through the shared dealing endpoint. Because
        // of doAfterTerminate, the loading view is hidden after both success and error.
        mSubscriptions.add(mAppRepository.dataCommonDealWith("passworddel", id)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> mView.showLoadingView(true))
                .doAfterTerminate(() -> mView.hideLoadingView())
                .subscribe(reponseEntity -> {
                    // On "ok", the view reloads itself through delDataSuccess. Any other reply
                    // only shows a tip and leaves the list as it was.
                    if (reponseEntity != null && "ok".equals(reponseEntity.getMsg())) {
                        mView.delDataSuccess();
                    } else {
                        showTip(reponseEntity);
                    }
                }, error -> showNetworkError(error)));
    }
}
