/*
 * Runs the leave application screen's three server calls: the service list, the leave kinds and
 * saving a request. Each call goes through AppRepository, is put on RxUtil's schedulers, and has
 * its subscription added to the inherited mSubscriptions. A reply whose message is "ok" goes to a
 * view callback. Any other reply goes to showTip, and a stream error goes to showNetworkError. The
 * save and kinds calls also show a loading view on subscribe and hide it after the stream ends,
 * whether it succeeds or fails.
 */
package com.elvetec.cm.moudle.attend.home.leave.dagger;

import com.elvetec.cm.api.entity.BaseReponseEntity;
import com.elvetec.cm.api.entity.cm.CmServiceEntity;
import com.elvetec.cm.api.entity.leave.QingjiaKindEntity;
import com.elvetec.cm.api.repository.AppRepository;
import com.elvetec.cm.common.mvp.BasePresenter;
import com.elvetec.cm.moudle.attend.home.leave.LeaveContract;
import com.elvetec.cm.util.RxUtil;

import javax.inject.Inject;

public class LeavePresenter extends BasePresenter implements LeaveContract.Presenter {

    private final LeaveContract.View mView;
    private final AppRepository mAppRepository;

    @Inject
    public LeavePresenter(LeaveContract.View view, AppRepository repository) {
        mView = view;
        mAppRepository = repository;
    }

    @Override
    public void getCmServiceList() {
        mSubscriptions.add(mAppRepository.getCmServiceList()
                .compose(RxUtil.<CmServiceEntity>applySchedulers())
                .subscribe(entity -> {
                    // listitem must also be non-null. A reply with "ok" but no list, or a null
                    // reply, is passed to showTip as it is, including as null.
                    if (entity != null && entity.listitem != null && "ok".equals(entity.msg)) {
                        mView.getCmServiceListSuc(entity.listitem);
                    } else {
                        showTip(entity);
                    }
                }, e -> showNetworkError(e)));
    }

    @Override
    public void application(String compeid, String type, String firstDate, String endDate, String addReason, String hours, String reciperId) {
        mSubscriptions.add(mAppRepository.qingjiasave(compeid, type, firstDate, endDate, addReason, hours, reciperId)
                .compose(RxUtil.<BaseReponseEntity>applySchedulers())
                .doOnSubscribe(() -> mView.showLoadingView(true))
                .doAfterTerminate(() -> mView.hideLoadingView())
                .subscribe(baseReponseEntity -> {
                    if (baseReponseEntity != null && "ok".equals(baseReponseEntity.getMsg())) {
                        // Success carries no data to the view, only the applicationSucc signal.
                        mView.applicationSucc();
                    } else {
                        showTip(baseReponseEntity);
                    }
                }, e -> showNetworkError(e)));
    }

    @Override
    public void getkindqingjia() {
        // Shows a loading view while the kinds load, unlike getCmServiceList, which loads without
        // one.
        mSubscriptions.add(mAppRepository.getkindqingjia()
                .compose(RxUtil.<QingjiaKindEntity>applySchedulers())
                .doOnSubscribe(() -> mView.showLoadingView(true))
                .doAfterTerminate(() -> mView.hideLoadingView())
                .subscribe(entity -> {
                    if (entity != null && "ok".equals(entity.getMsg())) {
                        // Unlike the service list check, listitem is not required here, so the
                        // view can receive null with an "ok" message.
                        mView.getkindqingjiaSucc(entity.getListitem());
                    } else {
                        showTip(entity);
                    }
                }, e -> showNetworkError(e)));
    }
}
