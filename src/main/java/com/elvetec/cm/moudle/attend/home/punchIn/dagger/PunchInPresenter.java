/*
 * Runs the punch-in screen's server calls through AppRepository and reports results to the view.
 * Each call applies RxUtil.applySchedulers and adds its subscription to mSubscriptions from
 * BasePresenter. A call succeeds when the entity is non-null and its msg is "ok". Any other result
 * goes to showTip, and a stream error goes to showNetworkError. Only getbukatimes shows and hides
 * the loading view around its request.
 */
package com.elvetec.cm.moudle.attend.home.punchIn.dagger;

import com.elvetec.cm.api.repository.AppRepository;
import com.elvetec.cm.common.mvp.BasePresenter;
import com.elvetec.cm.moudle.attend.home.punchIn.PunchInContract;
import com.elvetec.cm.util.RxUtil;

import javax.inject.Inject;

public class PunchInPresenter extends BasePresenter implements PunchInContract.Presenter {

    private final PunchInContract.View mView;
    private final AppRepository mAppRepository;

    @Inject
    public PunchInPresenter(PunchInContract.View view, AppRepository appRepository) {
        mView = view;
        mAppRepository = appRepository;
    }

    @Override
    public void getbukatimes(String addReason) {
        // The loading view is shown on subscribe. doAfterTerminate hides it after either success
        // or error, so it does not stay on screen after a failure.
        mSubscriptions.add(mAppRepository.getbukatimes(addReason)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> mView.showLoadingView(true))
                .doAfterTerminate(() -> mView.hideLoadingView())
                .subscribe(entity -> {
                    // A null entity fails this test and is passed to showTip as null.
                    if (entity != null
                            && "ok".equals(entity.getMsg())) {
                        mView.getbukatimesSucc(entity.getList());
                    } else {
                        showTip(entity);
                    }
                }, e -> showNetworkError(e)));
    }

    @Override
    public void getCmServiceList() {
        mSubscriptions.add(mAppRepository.getCmServiceList()
                .compose(RxUtil.applySchedulers())
                .subscribe(entity -> {
                    // This check also requires listitem to be non-null, so an "ok" reply with no
                    // list is treated as a failure.
                    if (entity != null && entity.listitem != null && "ok".equals(entity.msg)) {
                        mView.getCmServiceListSuc(entity.listitem);
                    } else {
                        showTip(entity);
                    }
                }, e -> showNetworkError(e)));
    }

    @Override
    public void bukasave(String bukaDate, String addReason, String userPosition, String extra, String extra2) {
        // All five arguments go to the repository unchanged. On success the view is only told that
        // the save finished; no data is passed back.
        mSubscriptions.add(mAppRepository.bukasave(bukaDate, addReason, userPosition, extra, extra2)
                .compose(RxUtil.applySchedulers())
                .subscribe(entity -> {
                    if (entity != null
                            && "ok".equals(entity.getMsg())) {
                        mView.bukasaveSucc();
                    } else {
                        showTip(entity);
                    }
                }, e -> showNetworkError(e)));
    }

    @Override
    public void getbukainfo(String id) {
        mSubscriptions.add(mAppRepository.getbukainfo(id)
                .compose(RxUtil.applySchedulers())
                .subscribe(entity -> {
                    if (entity != null
                            && "ok".equals(entity.getMsg())) {
                        mView.bukaInfoSucc(entity);
                    } else {
                        showTip(entity);
                    }
                }, e -> showNetworkError(e)));
    }
}
