/*
 * Drives the leave record list. It loads pages under a filter, deletes records, changes a record's
 * status and fetches the service list. Each call goes through AppRepository on RxUtil's schedulers
 * and is tracked in the inherited mSubscriptions. An "ok" message leads to a view callback, any
 * other reply goes to showTip, and stream errors go to showNetworkError. Every page request reads
 * the shared resultEntity, so a filter set through setFilterResultEntity applies from the next
 * getQingjiaRecordList call.
 */
package com.elvetec.cm.moudle.attend.home.leave.dagger;

import com.elvetec.cm.api.entity.BaseReponseEntity;
import com.elvetec.cm.api.entity.cm.CmServiceEntity;
import com.elvetec.cm.api.entity.leave.QingjiaRecordEntity;
import com.elvetec.cm.api.entity.punchIn.PunchInRecordFilterResultEntity;
import com.elvetec.cm.api.repository.AppRepository;
import com.elvetec.cm.common.mvp.BasePresenter;
import com.elvetec.cm.moudle.attend.home.leave.LeaveRecordContract;
import com.elvetec.cm.util.RxUtil;

import javax.inject.Inject;

public class LeaveRecordPresenter extends BasePresenter implements LeaveRecordContract.Presenter {

    /**
     * Starts as a default-constructed filter, so the first page request never passes null.
     * setFilterResultEntity replaces it as a whole.
     */
    PunchInRecordFilterResultEntity resultEntity = new PunchInRecordFilterResultEntity();
    private final LeaveRecordContract.View mView;
    private final AppRepository mAppRepository;

    /**
     * Only the reference is stored, so later changes the caller makes to that object also affect
     * the next page request.
     */
    public void setFilterResultEntity(PunchInRecordFilterResultEntity result) {
        resultEntity = result;
    }

    @Inject
    public LeaveRecordPresenter(LeaveRecordContract.View view, AppRepository repository) {
        mView = view;
        mAppRepository = repository;
    }

    @Override
    public void getQingjiaRecordList(int page) {

        // No loading view is shown, unlike delete and status change. page is passed unchanged with
        // whatever filter is current.
        mSubscriptions.add(mAppRepository.getQingjiaRecordList(page, resultEntity)
                .compose(RxUtil.<QingjiaRecordEntity>applySchedulers())
                .subscribe(entity -> {
                    // On "ok" the view gets the list along with the server's record count, total
                    // pages, current page and page size.
                    if (entity != null && "ok".equals(entity.getMsg())) {
                        //加载数据成功
                        mView.reqDataSuccess(entity.getListitem(), entity.getListcount(), entity.getTotalpage(), entity.getPage(), entity.getPsize());
                    } else {
                        //加载数据失败
                        mView.reqDataFail();
                        // reqDataFail runs before showTip on a bad reply. A stream error calls
                        // neither and reaches only showNetworkError.
                        showTip(entity);
                    }
                }, e -> showNetworkError(e)));
    }

    @Override
    public void qingjiadel(String id, int position) {
        mSubscriptions.add(mAppRepository.qingjiadel(id)
                .compose(RxUtil.<BaseReponseEntity>applySchedulers())
                .doOnSubscribe(() -> mView.showLoadingView(true))
                .doAfterTerminate(() -> mView.hideLoadingView())
                .subscribe(baseReponseEntity -> {
                    if (baseReponseEntity != null && "ok".equals(baseReponseEntity.getMsg())) {
                        // id and position are echoed from this call's arguments, not from the
                        // reply, so the view learns which row was deleted.
                        mView.qingjiadelSuccess(id, position);
                    } else {
                        showTip(baseReponseEntity);
                    }
                }, e -> showNetworkError(e)));
    }

    @Override
    public void qingjiachange(String id, String status) {

        // The status string is sent as given. Success calls qingjiadealSuccess without the id or
        // any reply data.
        mSubscriptions.add(mAppRepository.qingjiachange(id, status)
                .compose(RxUtil.<BaseReponseEntity>applySchedulers())
                .doOnSubscribe(() -> mView.showLoadingView(true))
                .doAfterTerminate(() -> mView.hideLoadingView())
                .subscribe(baseReponseEntity -> {
                    if (baseReponseEntity != null && "ok".equals(baseReponseEntity.getMsg())) {
                        mView.qingjiadealSuccess();
                    } else {
                        showTip(baseReponseEntity);
                    }
                }, e -> showNetworkError(e)));
    }


    @Override
    public void getCmServiceList() {
        mSubscriptions.add(mAppRepository.getCmServiceList()
                .compose(RxUtil.<CmServiceEntity>applySchedulers())
                .subscribe(entity -> {
                    // A non-null listitem is required along with "ok"; otherwise the reply,
                    // possibly null, goes to showTip.
                    if (entity != null && entity.listitem != null && "ok".equals(entity.msg)) {
                        mView.getCmServiceListSuc(entity.listitem);
                    } else {
                        showTip(entity);
                    }
                }, e -> showNetworkError(e)));
    }

}
