/*
 * Loads the contact details and two user-config calls through AppRepository, each as an RxJava
 * subscription added to mSubscriptions. Every request follows the same path. It takes its
 * schedulers from RxUtil.applySchedulers, shows the loading view on subscribe and hides it after
 * completion or error. The response goes to the view only when its message is "ok" and to showTip
 * otherwise, while errors go to showNetworkError.
 */
package com.elvetec.cm.moudle.my.user.contactwe;

import com.alibaba.fastjson.JSON;
import com.elvetec.cm.api.entity.ContactWeInfoEntity;
import com.elvetec.cm.api.entity.MyInfoBean;
import com.elvetec.cm.api.entity.app.LoginUserInfoEntity;
import com.elvetec.cm.api.repository.AppRepository;
import com.elvetec.cm.common.mvp.BasePresenter;
import com.elvetec.cm.util.RxUtil;
import com.elvetec.lib.util.CacheHelper;

import javax.inject.Inject;

public class ContactWePresenter extends BasePresenter implements ContactWeContract.Presenter {

    private final ContactWeContract.View mView;
    private final AppRepository mAppRepository;

    @Inject
    public ContactWePresenter(ContactWeContract.View mView, AppRepository mAppRepository) {
        this.mView = mView;
        this.mAppRepository = mAppRepository;
    }

    @Override
    public void reqDetail() {
        // The code sent to the server is the company name read from the cached login user info,
        // which is parsed from JSON with fastjson.
        String oldinfo = CacheHelper.getInstance().getCacheData("appuserinfo", true, null);
        String comCode = "";
        // Missing or malformed cache data does not stop the request. A null parse result or any
        // exception leaves comCode at its initial value, and the request is still sent.
        try {
            LoginUserInfoEntity userInfoEntity =
                    JSON.parseObject(oldinfo, LoginUserInfoEntity.class);
            if (userInfoEntity != null) {
                comCode = userInfoEntity.getComName();
            }
        } catch (Exception e) {

        }
        // doAfterTerminate runs after both success and error, so the loading view is hidden
        // whichever way the request ends.
        mSubscriptions.add(mAppRepository.getContactWeInfo(comCode)
                .compose(RxUtil.<ContactWeInfoEntity>applySchedulers())
                .doOnSubscribe(() -> mView.showLoadingView(true))
                .doAfterTerminate(() -> mView.hideLoadingView())
                .subscribe(contactWeInfoEntity -> {
                    // A null response and a non-"ok" message both reach showTip, which in the null
                    // case is passed null.
                    if (contactWeInfoEntity != null && "ok".equals(contactWeInfoEntity.getMsg())) {
                        mView.reqDetailSuccess(contactWeInfoEntity);
                    } else {
                        showTip(contactWeInfoEntity);
                    }
                }, e -> showNetworkError(e))
        );
    }

    @Override
    public void getmyinfo() {
        mSubscriptions.add(mAppRepository.getmyinfo()
                .compose(RxUtil.<MyInfoBean>applySchedulers())
                .doOnSubscribe(() -> mView.showLoadingView(true))
                .doAfterTerminate(() -> mView.hideLoadingView())
                .subscribe(myInfoBean -> {
                    if (myInfoBean != null && "ok".equals(myInfoBean.getMsg())) {
                        mView.getmyinfoSuccess(myInfoBean);
                    } else {
                        showTip(myInfoBean);
                    }
                }, e -> showNetworkError(e))
        );
    }

    @Override
    public void savemyconfig(String Accessdebit, String Accesscredit, String Accessex) {
        // Follows the same pattern as reqDetail, but needs no cached data, and a successful save
        // is reported through savemyconfigSuccess.
        mSubscriptions.add(mAppRepository.savemyconfig(Accessdebit, Accesscredit, Accessex)
                .compose(RxUtil.<MyInfoBean>applySchedulers())
                .doOnSubscribe(() -> mView.showLoadingView(true))
                .doAfterTerminate(() -> mView.hideLoadingView())
                .subscribe(myInfoBean -> {
                    if (myInfoBean != null && "ok".equals(myInfoBean.getMsg())) {
                        mView.savemyconfigSuccess(myInfoBean);
                    } else {
                        showTip(myInfoBean);
                    }
                }, e -> showNetworkError(e))
        );
    }
}
