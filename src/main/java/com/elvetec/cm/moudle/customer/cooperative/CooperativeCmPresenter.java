/*
 * Loads pages of cooperative customers for the view, filtered by a stored search key. reqData
 * fetches a page through the repository and shows loading when it subscribes. On an ok reply it
 * passes the list and paging figures to the view; any other reply or an error makes the view fail
 * and shows a tip or a network error. The setters make the search key and the date range exclude
 * each other.
 */
package com.elvetec.cm.moudle.customer.cooperative;

import com.elvetec.cm.api.repository.AppRepository;
import com.elvetec.cm.common.mvp.BasePresenter;
import com.elvetec.cm.util.RxUtil;

import javax.inject.Inject;

public class CooperativeCmPresenter extends BasePresenter implements CooperativeCmContract.Presenter{
    String mSearchkey = "";
    String mStartDate = "";
    String mEndDate = "";
    private final CooperativeCmContract.View mView;
    private final AppRepository mAppRepository;

    @Inject
    public CooperativeCmPresenter(CooperativeCmContract.View view, AppRepository repository) {
        mView = view;
        mAppRepository = repository;
    }

    @Override
    public void reqData(int currentPage) {
        // Sends the page number with mSearchkey; the subscription is kept in the base presenter's
        // mSubscriptions.
        mSubscriptions.add(mAppRepository.getCooperativeCmList(currentPage, mSearchkey)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> mView.showLoadingView(true))
                .subscribe(workOrderEntity -> {
                    // A null reply, or any msg other than ok, counts as a failure.
                    if (workOrderEntity != null && "ok".equals(workOrderEntity.getMsg())) {
                        mView.reqDataSuccess(workOrderEntity.getListitem(),
                                workOrderEntity.getListcount(), workOrderEntity.getTotalpage(),
                                workOrderEntity.getPage(), workOrderEntity.getPsize());
                    } else {
                        mView.reqDataFail();
                        showTip(workOrderEntity);
                    }
                }, (throwable) -> {
                    mView.reqDataFail();
                    showNetworkError(throwable);
                }));
    }

    /**
     * Setting a key clears both dates, and setting either date clears the key, so a filter is by
     * text or by dates but never both.
     */
    public void setmSearchkey(String mSearchkey) {
        this.mSearchkey = mSearchkey;
        this.mStartDate = "";
        this.mEndDate = "";
    }

    public void setmStartDate(String mStartDate) {
        this.mStartDate = mStartDate;
        this.mSearchkey = "";
    }

    public void setmEndDate(String mEndDate) {
        this.mEndDate = mEndDate;
        this.mSearchkey = "";
    }
}
