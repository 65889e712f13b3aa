/*
 * Connects the add/edit customer screen to AppRepository. Each request method subscribes to one
 * repository call through RxUtil's scheduler transformer, stores the Subscription in
 * mSubscriptions, and routes the result to mView. A non-null response whose msg is "ok" reaches
 * the matching success callback, any other response goes to showTip, and an error goes to
 * showNetworkError. The detail, add, edit, project-team and two list requests toggle the loading
 * view around the call, while the service, cooperation-intention and dial requests do not.
 * getAreaList alone makes no network call, reading and filtering a local JSON file synchronously.
 */
package com.elvetec.cm.moudle.customer.customhighseas.edit;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.elvetec.cm.api.entity.paramentity.AddOrEditCmInfoEntity;
import com.elvetec.cm.api.entity.paramentity.AreaEntity;
import com.elvetec.cm.api.repository.AppRepository;
import com.elvetec.cm.common.mvp.BasePresenter;
import com.elvetec.cm.dial.bean.EventBusMessage;
import com.elvetec.cm.util.FileUtil;
import com.elvetec.cm.util.RxUtil;
import com.elvetec.lib.util.CacheHelper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 *
 * CM新增编辑
 */

public class AddOrEditCustomerPresenter extends BasePresenter implements AddOrEditCustomerContract.Presenter {
    /**
     * Target of every callback, fixed at construction and supplied by AddOrEditCustomerModule
     * through Dagger.
     */
    private final AddOrEditCustomerContract.View mView;
    /**
     * Source of each remote request; getAreaList does not use it.
     */
    private final AppRepository mAppRepository;
    @Inject
    public AddOrEditCustomerPresenter(AddOrEditCustomerContract.View view, AppRepository appRepository) {
        this.mView = view;
        this.mAppRepository = appRepository;
    }
    @Override
    public void reqCmDetail(String cmId) {
        // Loading is shown when the subscription starts and hidden by doAfterTerminate, which runs
        // after either completion or error, so the indicator clears on both paths.
        mSubscriptions.add(mAppRepository.getCmDetailInfo(cmId)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> mView.showLoadingView(true))
                .doAfterTerminate(mView::hideLoadingView)
                .subscribe(cmDetailInfoEntity -> {
                    // The null check comes first so that a null response takes the showTip branch
                    // instead of failing on getMsg; showTip then receives that null.
                    if (cmDetailInfoEntity != null && "ok".equals(cmDetailInfoEntity.getMsg())) {
                        mView.reqCmDetailSuccess(cmDetailInfoEntity);
                    } else {
                        showTip(cmDetailInfoEntity);

                    }
                }, this::showNetworkError)
        );
    }

    @Override
    public void reqAddCm(AddOrEditCmInfoEntity cmInfoEntity) {
        // Same flow as reqCmDetail, but success carries no data and only reqAddCmSuccess is
        // signalled.
        mSubscriptions.add(mAppRepository.addCm(cmInfoEntity)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> mView.showLoadingView(true))
                .doAfterTerminate(mView::hideLoadingView)
                .subscribe(baseReponseEntity -> {
                    if (baseReponseEntity != null && "ok".equals(baseReponseEntity.getMsg())) {
                        mView.reqAddCmSuccess();
                    } else {
                        showTip(baseReponseEntity);

                    }
                }, this::showNetworkError)
        );
    }

    @Override
    public void reqEditCm(AddOrEditCmInfoEntity cmInfoEntity) {
        // Identical to reqAddCm except that the repository's editCm is called and reqEditCmSuccess
        // is signalled.
        mSubscriptions.add(mAppRepository.editCm(cmInfoEntity)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> mView.showLoadingView(true))
                .doAfterTerminate(mView::hideLoadingView)
                .subscribe(baseReponseEntity -> {
                    if (baseReponseEntity != null && "ok".equals(baseReponseEntity.getMsg())) {
                        mView.reqEditCmSuccess();
                    } else {
                        showTip(baseReponseEntity);

                    }
                }, this::showNetworkError)
        );
    }

    @Override
    public void getProjectTeam() {
        mSubscriptions.add(mAppRepository.getProjectTeam()
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> mView.showLoadingView(true))
                .doAfterTerminate(mView::hideLoadingView)
                .subscribe(projectTeamEntity -> {
                    // Success also needs a non-null listitem, so an "ok" response without a list
                    // goes to showTip and the view callback never receives null.
                    if (projectTeamEntity != null && projectTeamEntity.listitem != null && "ok".equals(projectTeamEntity.msg)) {
                        mView.getProjectTeamSuccess(projectTeamEntity.listitem);
                    } else {
                        showTip(projectTeamEntity);

                    }
                }, this::showNetworkError)
        );
    }

    @Override
    public void getkindmemberdengji() {
        mSubscriptions.add(mAppRepository.getkindmemberdengji()
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> mView.showLoadingView(true))
                .doAfterTerminate(mView::hideLoadingView)
                .subscribe(listEntity -> {
                    if (listEntity != null && listEntity.listitem != null && "ok".equals(listEntity.msg)) {
                        // The whole response, not just the list, is cached as JSON under
                        // "memberdengji" before the view is told, so the cache holds the last
                        // successful result.
                        CacheHelper.getInstance().saveCacheData("memberdengji", JSON.toJSONString(listEntity), false);
                        mView.getkindmemberdengjiSuccess(listEntity.listitem);
                    } else {
                        showTip(listEntity);
                    }
                }, this::showNetworkError)
        );
    }

    @Override
    public void getCmTypeList() {
        mSubscriptions.add(mAppRepository.getCmTypeList()
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> mView.showLoadingView(true))
                .doAfterTerminate(mView::hideLoadingView)
                .subscribe(listEntity -> {
                    if (listEntity != null && listEntity.listitem != null && "ok".equals(listEntity.msg)) {
                        // Here the view is notified before the response is cached under
                        // "CustomerCmTypeList", the reverse of the order in getkindmemberdengji.
                        mView.getCmTypeListSuccess(listEntity.listitem);
                        CacheHelper.getInstance().saveCacheData("CustomerCmTypeList", JSON.toJSONString(listEntity), false);
                    } else {
                        showTip(listEntity);
                    }
                }, this::showNetworkError)
        );
    }

    @Override
    public void getCmServiceList() {
        // Unlike the requests above, this one neither shows nor hides the loading view.
        mSubscriptions.add(mAppRepository.getCmServiceList()
                .compose(RxUtil.applySchedulers())
                .subscribe(listEntity -> {
                    if (listEntity != null && listEntity.listitem != null && "ok".equals(listEntity.msg)) {
                        mView.getCmServiceListSuc(listEntity.listitem);
                    } else {
                        showTip(listEntity);
                    }
                }, this::showNetworkError)
        );
    }

    @Override
    public void getCooperationIntentionList() {
        mSubscriptions.add(mAppRepository.getCooperationIntentionList()
                .compose(RxUtil.applySchedulers())
                .subscribe(listEntity -> {
                    // Same success rule as getCmServiceList: a non-null response, a non-null
                    // listitem and msg "ok".
                    if (listEntity != null && listEntity.listitem != null && "ok".equals(listEntity.msg)) {
                        mView.getCooperationIntentionListSuc(listEntity.listitem);
                    } else {
                        showTip(listEntity);
                    }
                }, this::showNetworkError)
        );
    }

    @Override
    public void reqDial(String customerId, String cmId, String dialPhone) {
        mSubscriptions.add(mAppRepository.reqDial(customerId,cmId,dialPhone)
                .compose(RxUtil.applySchedulers())
                .subscribe(baseReponseEntity -> {
                    if (baseReponseEntity != null && "ok".equals(baseReponseEntity.getMsg())) {
                        mView.reqDialSuccess();
                        // Posted only on success and only after the view callback, so EventBus
                        // subscribers see a call event tagged "app_user_click_call_phone" that
                        // carries cmId; customerId and dialPhone are not included.
                        EventBus.getDefault().post(new EventBusMessage("app_user_click_call_phone",cmId));
                    } else {
                        showTip(baseReponseEntity);

                    }
                }, this::showNetworkError)
        );
    }

    @Override
    public void getAreaList() {
        // The file is read on the calling thread from the "/LOG/AREA.txt" path under
        // FileUtil.getSDPath().
        String areaStr = FileUtil.readFileSdcard(FileUtil.getSDPath() + "/LOG/AREA.txt");
        // Missing or empty content returns without any view callback, unlike a parse failure,
        // which reports null.
        if (TextUtils.isEmpty(areaStr)){
            return;
        }
        // Keeps only entries whose pid is "0". For pids "0", "12", "0" the list holds the first
        // and third entries, in file order.
        List<AreaEntity.ListitemBean> firstAreaList = new ArrayList<AreaEntity.ListitemBean>();
        try {
            AreaEntity areaEntity = JSON.parseObject(areaStr, AreaEntity.class);
            if (areaEntity.getListitem() != null && areaEntity.getListitem().size() > 0) {
                for (int i = 0; i < areaEntity.getListitem().size(); i++) {
                    if (areaEntity.getListitem().get(i).getPid().equals("0")) {
                        firstAreaList.add(areaEntity.getListitem().get(i));
                    }
                }
                mView.getAreaListSuc(firstAreaList);
            } else {
                // A missing or empty listitem yields null rather than an empty list.
                mView.getAreaListSuc(null);
            }
        } catch (Exception e) {
            // Any exception while parsing or filtering, including a null pid reaching equals, also
            // reports null to the view.
            mView.getAreaListSuc(null);
        }
    }

}
