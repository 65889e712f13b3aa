/*
 * Loads an outbound document's detail, its product list and a single product's detail from
 * AppRepository and hands each result to the view. Every request follows the same chain: apply
 * RxUtil's schedulers, show the loading view on subscribe, hide it once the stream ends, then
 * route the result. Each subscription is added to the inherited mSubscriptions.
 */
package com.elvetec.cm.moudle.order.outlib.show;

import com.elvetec.cm.api.entity.order.inoutlib.OutLibDetailEntity;
import com.elvetec.cm.api.entity.order.inoutlib.ProductDetailEntity;
import com.elvetec.cm.api.entity.order.inoutlib.ProductEntity;
import com.elvetec.cm.api.repository.AppRepository;
import com.elvetec.cm.common.mvp.BasePresenter;
import com.elvetec.cm.util.RxUtil;

import javax.inject.Inject;

public class OutLibShowPresenter extends BasePresenter implements OutLibShowContract.Presenter {
    private final OutLibShowContract.View mView;
    private final AppRepository mAppRepository;

    @Inject
    public OutLibShowPresenter(OutLibShowContract.View view, AppRepository appRepository) {
        mView = view;
        mAppRepository = appRepository;
    }

    @Override
    public void reqOutLibDocDetail(String number) {
        // doAfterTerminate fires after either success or error, so the loading view is hidden in
        // both cases.
        mSubscriptions.add(
                mAppRepository.getOutlibDetail(number)
                        .compose(RxUtil.applySchedulers())
                        .doOnSubscribe(() -> mView.showLoadingView(true))
                        .doAfterTerminate(() -> mView.hideLoadingView())
                        .subscribe(docDetailEntity -> {
                            // The constant comes first in the check, so a null message takes the
                            // else branch instead of throwing; a null entity also goes to showTip
                            // and is passed to it as null.
                            if (docDetailEntity != null && "ok".equals(docDetailEntity.getMsg())) {
                                mView.reqOutLibDocDetailSuccess(docDetailEntity);
                            } else {
                                showTip(docDetailEntity);
                            }

                        }, throwable -> showNetworkError(throwable)));
    }

    @Override
    public void getOutLibProductList(String number) {
        mSubscriptions.add(
                mAppRepository.getOutLibProductList(number)
                        .compose(RxUtil.applySchedulers())
                        .doOnSubscribe(() -> mView.showLoadingView(true))
                        .doAfterTerminate(() -> mView.hideLoadingView())
                        .subscribe(docDetailEntity -> {
                            if (docDetailEntity != null && "ok".equals(docDetailEntity.getMsg())) {
                                mView.getOutLibProductListSucc(docDetailEntity);
                            } else {
                                showTip(docDetailEntity);
                            }

                        }, throwable -> showNetworkError(throwable)));
    }

    @Override
    public void getOutLibProductDetail(String id) {
        mSubscriptions.add(
                mAppRepository.getOutLibProductDetail(id)
                        .compose(RxUtil.applySchedulers())
                        .doOnSubscribe(() -> mView.showLoadingView(true))
                        .doAfterTerminate(() -> mView.hideLoadingView())
                        .subscribe(entity -> {
                            // Unlike the other two requests, this one reads the msg field directly
                            // instead of calling getMsg().
                            if (entity != null && "ok".equals(entity.msg)) {
                                mView.getOutLibProductDetailSucc(entity);
                            } else {
                                showTip(entity);
                            }
                        }, throwable -> showNetworkError(throwable)));
    }
}
