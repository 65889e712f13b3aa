/*
 * Runs the three network requests of the add/edit account screen through the repository and sends
 * each outcome back to the View. Each call subscribes to an observable and stores the subscription
 * in the inherited mSubscriptions. It shows a loading view on subscribe and hides it once the
 * stream ends, whether it succeeds or fails. A reply counts as success only when it is non-null
 * and its message equals "ok"; other replies go to showTip, and stream errors go to
 * showNetworkError.
 */
package com.elvetec.cm.moudle.my.docmanage.account.edit;

import com.elvetec.cm.api.entity.paramentity.AddOrEditDocManageAccountInfoEntity;
import com.elvetec.cm.api.repository.AppRepository;
import com.elvetec.cm.common.mvp.BasePresenter;
import com.elvetec.cm.util.RxUtil;

import javax.inject.Inject;

public class AddOrEditAccountPresenter extends BasePresenter implements AddOrEditAccountContract.Presenter {

    private final AddOrEditAccountContract.View mView;
    private final AppRepository mAppRepository;

    @Inject
    public AddOrEditAccountPresenter(AddOrEditAccountContract.View view, AppRepository appRepository) {
        mView = view;
        mAppRepository = appRepository;
    }


    @Override
    public void reqDetail(String infoId) {
        mSubscriptions.add(mAppRepository.getDocManageAccountDetail(infoId)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> mView.showLoadingView(true))
                .doAfterTerminate(() -> mView.hideLoadingView())
                .subscribe(entity -> {
                    // The comparison is case-sensitive, and a null reply also falls to showTip,
                    // which then receives null.
                    if (entity != null && "ok".equals(entity.getMsg())) {
                        mView.reqDetailSuccess(entity);
                    } else {
                        showTip(entity);
                    }
                }, e -> showNetworkError(e)));

    }

    @Override
    public void add(AddOrEditDocManageAccountInfoEntity entity) {
        // Same flow as reqDetail; what happens after success is left to the View, whose addSuccess
        // closes the screen.
        mSubscriptions.add(mAppRepository.addDocManageAccount(entity)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> mView.showLoadingView(true))
                .doAfterTerminate(() -> mView.hideLoadingView())
                .subscribe(result -> {
                    if (result != null && "ok".equals(result.getMsg())) {
                        mView.addSuccess();
                    } else {
                        showTip(result);
                    }
                }, e -> showNetworkError(e)));

    }

    @Override
    public void edit(AddOrEditDocManageAccountInfoEntity entity) {
        mSubscriptions.add(mAppRepository.editDocManageAccount(entity)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> mView.showLoadingView(true))
                .doAfterTerminate(() -> mView.hideLoadingView())
                .subscribe(result -> {
                    if (result != null && "ok".equals(result.getMsg())) {
                        mView.editSuccess();
                    } else {
                        showTip(result);
                    }
                }, e -> showNetworkError(e)));
    }
}
