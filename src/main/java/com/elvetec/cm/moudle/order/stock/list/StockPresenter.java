/*
 * Presenter for the stock list screen. It sends the list request and the lookup requests (spec,
 * unit, warehouse, product class) through AppRepository on schedulers from
 * RxUtil.applySchedulers(), and each Subscription goes into mSubscriptions. A response counts as a
 * success only when it is non-null and its msg equals "ok"; each lookup also needs a non-null
 * listitem, except the product-class lookup. A success goes to a matching View callback, otherwise
 * to showTip or showNetworkError. The filter parameters are held in mReqParamEntity, which the
 * caller replaces before calling reqData.
 */
package com.elvetec.cm.moudle.order.stock.list;

import com.elvetec.cm.api.entity.paramentity.StockListReqParamEntity;
import com.elvetec.cm.api.repository.AppRepository;
import com.elvetec.cm.common.mvp.BasePresenter;
import com.elvetec.cm.util.RxUtil;

import javax.inject.Inject;

public class StockPresenter extends BasePresenter implements StockContract.Presenter {

    private final StockContract.View mView;
    private final AppRepository mAppRepository;
    /**
     * Starts as a default entity, so reqData works before any filter is set. It is read anew on
     * every request, never copied.
     */
    private StockListReqParamEntity mReqParamEntity = new StockListReqParamEntity();

    @Inject
    public StockPresenter(StockContract.View view, AppRepository appRepository) {
        mView = view;
        mAppRepository = appRepository;
    }

    @Override
    public void reqData(int page) {
        mSubscriptions.add(mAppRepository.getStockList(page, mReqParamEntity)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> mView.showLoadingView(true))
                .subscribe(newData -> {
                    if (newData != null && "ok".equals(newData.getMsg())) {
                        // This writes a static field on StockActivity, so the flag lives at class
                        // level and is set from the last successful response.
                        StockActivity.showpic=newData.getShowpropic();
                        // The statistics callback runs before the list callback, and both use the
                        // same response.
                        mView.getOutLibStatisticalInfoSucc(newData);
                        mView.reqDataSuccess(newData.getListitem(), newData.getListcount(),
                                newData.getTotalpage(), newData.getPage(), newData.getPsize());
                    } else {
                        // A null response also takes this branch, so showTip must handle null.
                        mView.reqDataFail();
                        showTip(newData);
                    }
                }, e -> {
                    mView.reqDataFail();
                    showNetworkError(e);
                }));
    }

    /**
     * The new entity takes effect on the next reqData call; a request already in flight keeps the
     * object it was given.
     */
    public void setmReqParamEntity(StockListReqParamEntity params) {
        mReqParamEntity = params;
    }

    @Override
    public void delData(String warehouselibid) {
        // The "kucundel" action string picks the delete operation on the shared dataCommonDealWith
        // endpoint.
        mSubscriptions.add(mAppRepository.dataCommonDealWith("kucundel", warehouselibid)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> mView.showLoadingView(true))
                .doAfterTerminate(() -> mView.hideLoadingView())
                .subscribe(delData -> {
                    if (delData != null && "ok".equals(delData.getMsg())) {
                        mView.delDataSuccess();
                    } else {
                        showTip(delData);
                    }
                }, throwable -> showNetworkError(throwable)));
    }

    @Override
    public void getProductSpecList(String queryString, String productclassid) {
        // The first argument is always an empty string here.
        mSubscriptions.add(mAppRepository.getProductSpecList("", queryString, productclassid).compose(RxUtil.applySchedulers())
                .subscribe(listBaseEntity -> {
                    if (listBaseEntity != null && listBaseEntity.getListitem() != null
                            && "ok".equals(listBaseEntity.getMsg())) {
                        mView.getProductSpecListSucc(listBaseEntity.getListitem());
                    } else {
                        showTip(listBaseEntity);
                    }
                }, throwable -> showNetworkError(throwable)));
    }

    @Override
    public void getProductUnitKunCunList(String productId) {
        mSubscriptions.add(mAppRepository.getProductUnitKunCunList(productId).compose(RxUtil.applySchedulers())
                .subscribe(listBaseEntity -> {
                    if (listBaseEntity != null && listBaseEntity.getListitem() != null
                            && "ok".equals(listBaseEntity.getMsg())) {
                        mView.getProductUnitListSucc(listBaseEntity.getListitem());
                    } else {
                        showTip(listBaseEntity);
                    }
                }, throwable -> showNetworkError(throwable)));
    }

    @Override
    public void getWarehouseList() {
        mSubscriptions.add(mAppRepository.getWarehouseList().compose(RxUtil.applySchedulers())
                .subscribe(listBaseEntity -> {
                    if (listBaseEntity != null && listBaseEntity.getListitem() != null
                            && "ok".equals(listBaseEntity.getMsg())) {
                        mView.getWarehouseListSucc(listBaseEntity.getListitem());
                    } else {
                        showTip(listBaseEntity);
                    }
                }, throwable -> showNetworkError(throwable)));
    }

    @Override
    public void getProductClassList(String searchString) {
        mSubscriptions.add(mAppRepository.getProductClassList(searchString).compose(RxUtil.applySchedulers())
                .subscribe(listBaseEntity -> {
                    // Unlike the other lookups, listitem may be null, and the whole entity is
                    // passed along so the view can read other response fields.
                    if (listBaseEntity != null
                            && "ok".equals(listBaseEntity.getMsg())) {
                        mView.getProductClassListSucc(listBaseEntity.getListitem(), listBaseEntity);
                    } else {
                        showTip(listBaseEntity);
                    }
                }, throwable -> showNetworkError(throwable)));
    }
}
