/*
 * Handles one customer's service records through AppRepository. reqData fetches a page, while
 * delServiceRecord and addServiceRecord change records, each keyed by the cmId set beforehand.
 * Every request is added to mSubscriptions from BasePresenter and runs through
 * RxUtil.applySchedulers. A reply whose msg is ok becomes a view callback, other replies go to
 * showTip, and thrown errors go to showNetworkError.
 */
package com.elvetec.cm.moudle.customer.customhighseas.servicerecord.list;

import com.elvetec.cm.api.entity.cm.CmServiceRecordEntity;
import com.elvetec.cm.api.repository.AppRepository;
import com.elvetec.cm.common.mvp.BasePresenter;
import com.elvetec.cm.util.RxUtil;

import javax.inject.Inject;

import rx.functions.Action1;

public class CmServiceRecordPresenter extends BasePresenter implements CmServiceRecordNewContract.Presenter {
    private final AppRepository mAppRepository;
    private final CmServiceRecordNewContract.View mView;
    /**
     * Starts empty, so requests made before setCmId go out with an empty customer id.
     */
    String cmId = "";

    @Inject
    public CmServiceRecordPresenter(CmServiceRecordNewContract.View view,
                                    AppRepository appRepository) {
        mView = view;
        mAppRepository = appRepository;
    }

    @Override
    public void reqData(int currentPageIndex) {
        // Two empty strings fill the middle parameters of getCmServiceRecord; only the page index
        // and cmId vary between calls.
        mSubscriptions.add(mAppRepository.getCmServiceRecord(currentPageIndex,"","",cmId)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> mView.showLoadingView(true))
                .subscribe(new Action1<CmServiceRecordEntity>() {
                    @Override
                    public void call(CmServiceRecordEntity entity) {
                        // Only a non-null entity whose msg is exactly ok passes its list and
                        // paging fields to the view. Anything else marks the load as failed.
                        if (entity != null && "ok".equals(entity.msg)) {
                            mView.reqDataSuccess(entity.listitem, entity.listcount, entity.totalpage, entity.page, entity.psize);
                        }else {
                            mView.reqDataFail();
                            showTip(entity);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.reqDataFail();
                        showNetworkError(throwable);
                    }
                })
        );
    }

    public void setCmId(String cmId){
        this.cmId = cmId;
    }

    @Override
    public void delServiceRecord(String id) {
        // doAfterTerminate hides the loading view whether the request completes or errors. A
        // non-ok reply only shows a tip and leaves the list as it was.
        mSubscriptions.add(mAppRepository.delServiceRecord(cmId,id)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> mView.showLoadingView(true))
                .doAfterTerminate(() -> mView.hideLoadingView())
                .subscribe(response -> {
                    if (response != null && "ok".equals(response.getMsg())) {
                        mView.delServiceRecordSuccess();
                    } else {
                        showTip(response);
                    }
                }, throwable -> showNetworkError(throwable))
        );
    }

    @Override
    public void addServiceRecord(String content) {
        mSubscriptions.add(mAppRepository.addServiceRecord(content,cmId)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> mView.showLoadingView(true))
                .doAfterTerminate(() -> mView.hideLoadingView())
                .subscribe(response -> {
                    if (response != null && "ok".equals(response.getMsg())) {
                        // No reload happens here; the view reloads its page inside
                        // addServiceRecordSuccess.
                        mView.addServiceRecordSuccess();
                    } else {
                        showTip(response);
                    }
                }, throwable -> showNetworkError(throwable))
        );
    }
}
