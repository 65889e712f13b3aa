/*
 * Sends the selected contacts to the repository and reports the outcome to the view. A loading
 * indicator spans the request, a reply whose message is "ok" passes its info to submitSucc, and
 * anything else becomes a tip or a network error.
 */
package com.elvetec.cm.moudle.syncContacts.dagger;

import com.elvetec.cm.api.entity.phone.MyContacts;
import com.elvetec.cm.api.repository.AppRepository;
import com.elvetec.cm.common.mvp.BasePresenter;
import com.elvetec.cm.moudle.syncContacts.SyncContactsContract;
import com.elvetec.cm.util.RxUtil;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * 调用仓库实现数据请求，并将数据通过View的接口交付给View实现，实现内容的展现
 */
public class SyncContactsPresenter extends BasePresenter implements SyncContactsContract.Presenter {

    private final SyncContactsContract.View mView;

    private final AppRepository mAppRepository;


    @Inject
    public SyncContactsPresenter(SyncContactsContract.View mView, AppRepository mAppRepository) {
        this.mView = mView;
        this.mAppRepository = mAppRepository;

    }

    @Override
    public void submit(ArrayList<MyContacts> memberBeans) {
        mSubscriptions.add(mAppRepository.bookToMember(memberBeans)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> mView.showLoadingView(true))
                .doAfterTerminate(() -> mView.hideLoadingView())
                .subscribe(result -> {
                    // The comparison is case-sensitive; a null result or any message other than
                    // exactly "ok" goes to showTip, which can then receive null.
                    if (result != null && "ok".equals(result.getMsg())) {
                        mView.submitSucc(result.getInfo());
                    } else {
                        showTip(result);
                    }
                }, e -> showNetworkError(e)));
    }

}
