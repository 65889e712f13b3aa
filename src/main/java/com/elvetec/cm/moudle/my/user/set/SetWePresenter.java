/*
 * Loads and saves the user's config through the repository and reports results to the view. Both
 * requests apply the shared scheduler transform, show the loading view while they run, and are
 * collected in the inherited mSubscriptions.
 */
package com.elvetec.cm.moudle.my.user.set;

import com.elvetec.cm.api.repository.AppRepository;
import com.elvetec.cm.common.mvp.BasePresenter;
import com.elvetec.cm.util.RxUtil;

import javax.inject.Inject;

public class SetWePresenter extends BasePresenter implements SetWeConteact.Presenter {

    private final SetWeConteact.View mView;
    private final AppRepository mAppRepository;

    @Inject
    public SetWePresenter(SetWeConteact.View view, AppRepository AppRepository) {
        mView = view;
        mAppRepository = AppRepository;
    }

    @Override
    public void getmyinfo() {

        // The loading view is shown on subscribe and hidden after completion or error. Only a
        // non-null bean whose msg is exactly "ok" reaches the view; anything else, including null,
        // goes to showTip, and stream errors go to showNetworkError.
        mSubscriptions.add(mAppRepository.getmyinfo()
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> mView.showLoadingView(true))
                .doAfterTerminate(() -> mView.hideLoadingView())
                .subscribe(
                        bean -> {
                            if (bean != null && "ok".equals(bean.getMsg())) {
                                mView.getmyinfoSuccess(bean);
                            } else {
                                showTip(bean);
                            }
                        },
                        e -> showNetworkError(e)
                ));

    }
    @Override
    public void savemyconfig(String openAppMsg, String openUpFileDelRaw, String openUpLuYinDelRaw) {

        // Follows the same flow as getmyinfo. The three strings reach the repository exactly as
        // given, including the empty strings the view sends for flags it is not changing.
        mSubscriptions.add(mAppRepository.savemyconfig(openAppMsg,openUpFileDelRaw,openUpLuYinDelRaw)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> mView.showLoadingView(true))
                .doAfterTerminate(() -> mView.hideLoadingView())
                .subscribe(
                        bean -> {
                            if (bean != null && "ok".equals(bean.getMsg())) {
                                mView.savemyconfigSuccess(bean);
                            } else {
                                showTip(bean);
                            }
                        },
                        e -> showNetworkError(e)
                ));

    }



}
