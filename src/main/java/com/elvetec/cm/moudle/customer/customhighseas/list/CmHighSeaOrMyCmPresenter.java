/*
 * Presenter for the customer list screens. mPageType picks which list reqData requests and
 * mFilterResultEntity carries the filter; the screen sets both before loading. Every request
 * follows one pattern: apply RxUtil.applySchedulers, add the subscription to mSubscriptions, and
 * pass the result to mView only when msg is "ok"; otherwise it calls showTip with the reply or
 * showNetworkError with the throwable. Dictionary lookups also cache the reply as JSON through
 * CacheHelper, and reqDial hands the dialed number to SyncDialTaskService through EventBus.
 */
package com.elvetec.cm.moudle.customer.customhighseas.list;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.elvetec.cm.api.entity.paramentity.AreaEntity;
import com.elvetec.cm.api.entity.paramentity.CmHighSeaFilterResultEntity;
import com.elvetec.cm.api.repository.AppRepository;
import com.elvetec.cm.common.ActConstant;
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
 * 客户公海 / 我的客户 / 合作客户 列表，以及行内操作（拨号、意向、类型、同步、服务记录）
 */
public class CmHighSeaOrMyCmPresenter extends BasePresenter implements CmHighSeaOrMyCmContract.Presenter {
    private final CmHighSeaOrMyCmContract.View mView;
    private final AppRepository mAppRepository;
    /**
     * Any value other than 1 or 2 loads the sea list, so 0 is also the fallback.
     */
    private int mPageType = 0;//0-客户公海  1-我的客户  2-合作客户
    /**
     * Starts as an empty filter, so reqData can run before setCmHighSeaFilterResultEntity is
     * called.
     */
    private CmHighSeaFilterResultEntity mFilterResultEntity = new CmHighSeaFilterResultEntity();

    @Inject
    public CmHighSeaOrMyCmPresenter(CmHighSeaOrMyCmContract.View view, AppRepository appRepository) {
        mView = view;
        mAppRepository = appRepository;
    }

    public void setMyCmPageType(int pageType) {
        mPageType = pageType;
    }

    public void setCmHighSeaFilterResultEntity(CmHighSeaFilterResultEntity filterResultEntity) {
        mFilterResultEntity = filterResultEntity;
    }

    @Override
    public void reqData(int page) {
        // Page type 1 maps to ACT_CMSEA_OR_MYCM_MyCm, 2 maps to ACT_CMSEA_OR_MYCM_RativeCm, and
        // any other value keeps the sea act.
        String act = ActConstant.ACT_CMSEA_OR_MYCM_CmSea;
        if (mPageType == 1) {
            act = ActConstant.ACT_CMSEA_OR_MYCM_MyCm;
        } else if (mPageType == 2) {
            act = ActConstant.ACT_CMSEA_OR_MYCM_RativeCm;
        }
        mSubscriptions.add(mAppRepository.getCmSea(act, page, mFilterResultEntity)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> mView.showLoadingView(true))
                .subscribe(data -> {
                    // On "ok", the static ACT_CMSEA_INFO is overwritten with the reply's info link
                    // (an empty string when missing) before the page data goes to the view. Any
                    // other reply, or an error, calls reqDataFail.
                    if (data != null && "ok".equals(data.getMsg())) {
                        //客户详情页地址
                        ActConstant.ACT_CMSEA_INFO = TextUtils.isEmpty(data.getInfoLink()) ? "" : data.getInfoLink();
                        mView.reqDataSuccess(data.getListitem(), data.getListcount(), data.getTotalpage(), data.getPage(), data.getPsize());
                    } else {
                        mView.reqDataFail();
                        showTip(data);
                    }
                }, throwable -> {
                    mView.reqDataFail();
                    showNetworkError(throwable);
                }));
    }

    @Override
    public void reqsavememberkind(String memberId, String kind, int position) {
        // The loading view is hidden after success and after error alike. position is handed back
        // to the view only on success, together with the new kind.
        mSubscriptions.add(mAppRepository.quicklymembersavememberkind(memberId, kind)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> mView.showLoadingView(true))
                .doAfterTerminate(() -> mView.hideLoadingView())
                .subscribe(data -> {
                    if (data != null && "ok".equals(data.getMsg())) {
                        mView.reqsavememberkindSuccess(kind, position);
                    } else {
                        showTip(data);
                    }
                }, throwable -> showNetworkError(throwable)));
    }

    @Override
    public void reqModifyCmIntent(String memberId, String yiXiang, int position) {
        // On success the view receives the yiXiang value that was sent, along with the row
        // position.
        mSubscriptions.add(mAppRepository.quicklyMdifyCustomerIntent(memberId, yiXiang)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> mView.showLoadingView(true))
                .doAfterTerminate(() -> mView.hideLoadingView())
                .subscribe(data -> {
                    if (data != null && "ok".equals(data.getMsg())) {
                        mView.reqModifyCmIntentSuccess(yiXiang, position);
                    } else {
                        showTip(data);
                    }
                }, throwable -> showNetworkError(throwable)));
    }

    @Override
    public void reqSyncContact(String memberId, String phone, String name) {
        // No loading view is shown for this call; the view gets only the success callback or an
        // error tip.
        mSubscriptions.add(mAppRepository.reqSyncContact(memberId, phone, name)
                .compose(RxUtil.applySchedulers())
                .subscribe(data -> {
                    if (data != null && "ok".equals(data.getMsg())) {
                        mView.reqSyncContactSuccess();
                    } else {
                        showTip(data);
                    }
                }, throwable -> showNetworkError(throwable)));
    }

    @Override
    public void reqDial(String memberId, String phone, String name) {
        mSubscriptions.add(mAppRepository.reqDial(memberId, phone, name)
                .compose(RxUtil.applySchedulers())
                .subscribe(data -> {
                    // The number is posted only after the server accepts the dial request.
                    // SyncDialTaskService receives app_user_click_call_phone and dials locally
                    // unless web mode or sUseYunHu is on.
                    if (data != null && "ok".equals(data.getMsg())) {
                        mView.reqDialSuccess();
                        //记录下用户拨出去的电话号码
                        EventBus.getDefault().post(new EventBusMessage("app_user_click_call_phone", phone));
                    } else {
                        showTip(data);
                    }
                }, throwable -> showNetworkError(throwable)));
    }

    @Override
    public void lingmember(String isOnlyNew) {
        // isOnlyNew is passed to the server unchanged. On success the view gets a fixed prompt
        // asking whether to view the newest customers.
        mSubscriptions.add(mAppRepository.lingmember(isOnlyNew)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> mView.showLoadingView(true))
                .doAfterTerminate(() -> mView.hideLoadingView())
                .subscribe(data -> {
                    if (data != null && "ok".equals(data.getMsg())) {
                        mView.lingmemberSuccess("领取成功，是否查看最新客源？");
                    } else {
                        showTip(data);
                    }
                }, throwable -> showNetworkError(throwable)));
    }

    @Override
    public void getServiceRecordList(int page, String memberId, int position) {
        // Fetches one page of service records filtered only by memberId; the two empty strings
        // leave the other parameters blank. The reply entity exposes msg as a field. memberId and
        // position are handed back with the data.
        mSubscriptions.add(mAppRepository.getCmServiceRecord(page, "", "", memberId)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> mView.showLoadingView(true))
                .doAfterTerminate(() -> mView.hideLoadingView())
                .subscribe(data -> {
                    if (data != null && "ok".equals(data.msg)) {
                        mView.getServiceRecordListSucc(memberId, data, position);
                    } else {
                        showTip(data);
                    }
                }, throwable -> showNetworkError(throwable)));
    }

    @Override
    public void addServiceRecord(String memberId, String content, int position) {
        // 仓库的参数顺序为（内容, 客户id）
        mSubscriptions.add(mAppRepository.addServiceRecord(content, memberId)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> mView.showLoadingView(true))
                .doAfterTerminate(() -> mView.hideLoadingView())
                .subscribe(data -> {
                    if (data != null && "ok".equals(data.getMsg())) {
                        // On success the view receives the content that was sent, not a record
                        // taken from the reply.
                        mView.addServiceRecordSuccess(memberId, content, position);
                    } else {
                        showTip(data);
                    }
                }, throwable -> showNetworkError(throwable)));
    }

    @Override
    public void delServiceRecord(String memberId, String recordId, int position) {
        mSubscriptions.add(mAppRepository.delServiceRecord(memberId, recordId)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> mView.showLoadingView(true))
                .doAfterTerminate(() -> mView.hideLoadingView())
                .subscribe(data -> {
                    if (data != null && "ok".equals(data.getMsg())) {
                        // Only memberId and position go back to the view; recordId is not passed
                        // on.
                        mView.delServiceRecordSuccess(memberId, position);
                    } else {
                        showTip(data);
                    }
                }, throwable -> showNetworkError(throwable)));
    }

    @Override
    public void getCmServiceList() {
        mSubscriptions.add(mAppRepository.getCmServiceList()
                .compose(RxUtil.applySchedulers())
                .subscribe(data -> {
                    // A reply counts only when listitem is non-null. It is cached as JSON under
                    // CustomerCmService before the view gets the list.
                    if (data != null && data.listitem != null && "ok".equals(data.msg)) {
                        CacheHelper.getInstance().saveCacheData("CustomerCmService", JSON.toJSONString(data), false);
                        mView.getCmServiceListSuc(data.listitem);
                    } else {
                        showTip(data);
                    }
                }, throwable -> showNetworkError(throwable)));
    }

    @Override
    public void getCooperationIntentionList() {
        mSubscriptions.add(mAppRepository.getCooperationIntentionList()
                .compose(RxUtil.applySchedulers())
                .subscribe(data -> {
                    // Same pattern as getCmServiceList, cached under CustomerIntention.
                    if (data != null && data.listitem != null && "ok".equals(data.msg)) {
                        CacheHelper.getInstance().saveCacheData("CustomerIntention", JSON.toJSONString(data), false);
                        mView.getCooperationIntentionListSuc(data.listitem);
                    } else {
                        showTip(data);
                    }
                }, throwable -> showNetworkError(throwable)));
    }

    @Override
    public void getServiceTypeList() {
        mSubscriptions.add(mAppRepository.getServiceTypeList()
                .compose(RxUtil.applySchedulers())
                .subscribe(data -> {
                    // Same pattern, cached under CustomerServiceType.
                    if (data != null && data.listitem != null && "ok".equals(data.msg)) {
                        CacheHelper.getInstance().saveCacheData("CustomerServiceType", JSON.toJSONString(data), false);
                        mView.getServiceTypeListSuc(data.listitem);
                    } else {
                        showTip(data);
                    }
                }, throwable -> showNetworkError(throwable)));
    }

    @Override
    public void getProjectTeam() {
        mSubscriptions.add(mAppRepository.getProjectTeam()
                .compose(RxUtil.applySchedulers())
                .subscribe(data -> {
                    // Same pattern, cached under CustomerTeam.
                    if (data != null && data.listitem != null && "ok".equals(data.msg)) {
                        CacheHelper.getInstance().saveCacheData("CustomerTeam", JSON.toJSONString(data), false);
                        mView.getProjectTeamSuccess(data.listitem);
                    } else {
                        showTip(data);
                    }
                }, throwable -> showNetworkError(throwable)));
    }

    @Override
    public void getAreaList() {
        // Works from the local LOG/AREA.txt file, not the network. A missing or empty file returns
        // without any view callback.
        String areaStr = FileUtil.readFileSdcard(FileUtil.getSDPath() + "/LOG/AREA.txt");
        if (TextUtils.isEmpty(areaStr)) {
            return;
        }
        try {
            AreaEntity areaEntity = JSON.parseObject(areaStr, AreaEntity.class);
            if (areaEntity.getListitem() != null && areaEntity.getListitem().size() > 0) {
                List<AreaEntity.ListitemBean> firstAreaList = new ArrayList<>();
                for (AreaEntity.ListitemBean bean : areaEntity.getListitem()) {
                    // Only top-level areas, those with pid "0", are passed on; for example,
                    // entries with pid 0, 0 and 12 give a list of two. A null pid throws and, like
                    // any parse failure, ends in getAreaListSuc(null).
                    if (bean.getPid().equals("0")) {
                        firstAreaList.add(bean);
                    }
                }
                mView.getAreaListSuc(firstAreaList);
            } else {
                // An empty or missing listitem gives null rather than an empty list.
                mView.getAreaListSuc(null);
            }
        } catch (Exception e) {
            mView.getAreaListSuc(null);
        }
    }
}
