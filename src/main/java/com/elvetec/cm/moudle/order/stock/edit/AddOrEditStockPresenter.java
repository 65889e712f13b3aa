/*
 * Runs each stock screen request as an Rx stream from the shared repository, switching threads
 * through RxUtil.applySchedulers and adding each subscription to mSubscriptions from
 * BasePresenter. A response counts as success only when it is non-null and its msg equals "ok". On
 * success the matching View callback receives it; otherwise showTip gets the response, and stream
 * errors go to showNetworkError. Detail, add and edit show a loading view on subscribe and hide it
 * once the stream terminates, while the three list lookups run without it.
 */
package com.elvetec.cm.moudle.order.stock.edit;

import com.elvetec.cm.api.entity.order.inoutlib.WarehouseEntity;
import com.elvetec.cm.api.entity.paramentity.AddOrEditStockInfoEntity;
import com.elvetec.cm.api.repository.AppRepository;
import com.elvetec.cm.common.mvp.BasePresenter;
import com.elvetec.cm.util.RxUtil;

import javax.inject.Inject;

import rx.functions.Action1;

public class AddOrEditStockPresenter extends BasePresenter implements AddOrEditStockContract.Presenter {

    /**
     * Target of every success callback and of the loading indicator calls, set once by the
     * injected constructor.
     */
    private final AddOrEditStockContract.View mView;
    private final AppRepository mAppRepository;

    @Inject
    public AddOrEditStockPresenter(AddOrEditStockContract.View view,
                                   AppRepository appRepository) {
        this.mView = view;
        this.mAppRepository = appRepository;
    }

    /**
     * Fetches one stock record by id; doAfterTerminate hides the loading view once the stream
     * ends, whether it succeeded or failed.
     */
    @Override
    public void reqDetail(String id) {
        mSubscriptions.add(mAppRepository.getStockDetail(id)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> mView.showLoadingView(true))
                .doAfterTerminate(() -> mView.hideLoadingView())
                .subscribe(stockDetailEntity -> {
                            // The exact, case-sensitive string "ok" is required, so a response
                            // with msg "OK" or a null msg takes the showTip branch.
                            if (stockDetailEntity != null && "ok".equals(stockDetailEntity.msg)) {
                                mView.reqDetailSuccess(stockDetailEntity);
                            } else {
                                showTip(stockDetailEntity);
                            }
                        }
                        , throwable -> {
                            showNetworkError(throwable);
                        }
                ));
    }

    /**
     * 新增库存
     */

    @Override
    public void add(AddOrEditStockInfoEntity addStockInfoEntity) {
        // Posts a new stock entry; add and edit take the same request type and differ only in the
        // repository call and the View callback that fires.
        mSubscriptions.add(mAppRepository.addStock(addStockInfoEntity)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> mView.showLoadingView(true))
                .doAfterTerminate(() -> mView.hideLoadingView())
                .subscribe(baseReponseEntity -> {
                            if (baseReponseEntity != null && "ok".equals(baseReponseEntity.getMsg())) {
                                mView.addSuccess();
                            } else {
                                showTip(baseReponseEntity);
                            }
                        }
                        , throwable -> {
                            showNetworkError(throwable);
                        }
                ));
    }

    /**
     * 编辑库存
     */

    @Override
    public void edit(AddOrEditStockInfoEntity editStockInfoEntity) {
        // Same flow as add, but success is reported through editSuccess, so the view can tell the
        // two outcomes apart.
        mSubscriptions.add(mAppRepository.editStock(editStockInfoEntity)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> mView.showLoadingView(true))
                .doAfterTerminate(() -> mView.hideLoadingView())
                .subscribe(baseReponseEntity -> {
                            if (baseReponseEntity != null && "ok".equals(baseReponseEntity.getMsg())) {
                                mView.editSuccess();
                            } else {
                                showTip(baseReponseEntity);
                            }
                        }
                        , throwable -> {
                            showNetworkError(throwable);
                        }
                ));
    }

    /**
     * Loads the warehouse choices without the loading view; an "ok" response whose listitem is
     * null still goes to showTip rather than to the view.
     */
    @Override
    public void getWarehouseList() {
        mSubscriptions.add(mAppRepository.getWarehouseList()
                .compose(RxUtil.applySchedulers())
                .subscribe(
                        new Action1<WarehouseEntity>() {
                            @Override
                            public void call(WarehouseEntity warehouseEntity) {
                                if (warehouseEntity != null && warehouseEntity.getListitem() != null
                                        && "ok".equals(warehouseEntity.getMsg()))
                                    mView.getWarehouseListSucc(warehouseEntity.getListitem());
                                else {
                                    showTip(warehouseEntity);
                                }
                            }
                        }
                        , throwable -> {
                            showNetworkError(throwable);
                        }));
    }

    @Override
    public void getProductUnitList(String clsName, String clsType, String unitIsTbl, String clsIsTbl) {
        // Passes the four filter strings to the repository unchanged and in the same order; as
        // with warehouses, a null listitem counts as failure.
        mSubscriptions.add(mAppRepository.getProductUnitList(clsName, clsType, unitIsTbl, clsIsTbl)
                .compose(RxUtil.applySchedulers())
                .subscribe(productUnitEntity -> {
                    if (productUnitEntity != null && productUnitEntity.getListitem() != null
                            && "ok".equals(productUnitEntity.getMsg()))
                        mView.getProductUnitListSucc(productUnitEntity.getListitem());
                    else {
                        showTip(productUnitEntity);
                    }
                }, throwable -> {
                    showNetworkError(throwable);
                }));
    }

    @Override
    public void getProductClassList(String clsName) {
        mSubscriptions.add(mAppRepository.getProductClassList(clsName)
                .compose(RxUtil.applySchedulers())
                .subscribe(productClassEntity -> {
                    // Unlike the other two list lookups, listitem is not checked here; the view
                    // gets it as-is together with the whole entity.
                    if (productClassEntity != null
                            && "ok".equals(productClassEntity.getMsg()))
                        mView.getProductClassListSucc(productClassEntity.getListitem(), productClassEntity);
                    else {
                        showTip(productClassEntity);
                    }
                }
                , throwable -> {
                    showNetworkError(throwable);
                }));
    }
}
