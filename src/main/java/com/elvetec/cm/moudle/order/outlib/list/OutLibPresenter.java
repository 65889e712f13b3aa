/*
 * Acts as the presenter between an order list view and AppRepository: each request method calls
 * the repository, applies RxUtil.applySchedulers, and sends the result to the view only when the
 * reply is non-null and its msg is "ok"; otherwise it calls showTip, and on a stream error it
 * calls showNetworkError. Every subscription is added to the inherited mSubscriptions. Two fields
 * carry state between calls: isMyCmPageType chooses the "ruku" or "chuku" family of API tags for
 * the list, delete and approval calls, and mReqParamEntity holds the list filters across pages.
 * Several lookup lists are also saved as JSON through CacheHelper, while the area list is read
 * from a local file.
 */
package com.elvetec.cm.moudle.order.outlib.list;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.elvetec.cm.api.entity.paramentity.AreaEntity;
import com.elvetec.cm.api.entity.paramentity.OutLibListReqParamEntity;
import com.elvetec.cm.api.repository.AppRepository;
import com.elvetec.cm.common.mvp.BasePresenter;
import com.elvetec.cm.util.FileUtil;
import com.elvetec.cm.util.RxUtil;
import com.elvetec.lib.util.CacheHelper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

public class OutLibPresenter extends BasePresenter implements OutLibContract.Presenter {

    /**
     * Receives every result; the callbacks run wherever RxUtil.applySchedulers delivers them.
     */
    private final OutLibContract.View mView;

    private final AppRepository mAppRepository;

    /**
     * Shared between the setter and reqData: the setter replaces the whole entity, and reqData
     * only overwrites page, so any other filter fields set on it stay in force for every later
     * page.
     */
    OutLibListReqParamEntity mReqParamEntity;

    /**
     * 0 selects the "ruku…" tags and 1 the "chuku…" tags in reqData, delData, reqApproval and
     * reqRevokeApproval; any other value leaves the tag as the empty string, which is passed to
     * the repository unchanged.
     */
    private int isMyCmPageType = 0;

    @Inject
    public OutLibPresenter(OutLibContract.View view, AppRepository appRepository) {
        mView = view;
        mAppRepository = appRepository;
    }

    /**
     * Loads one page of the list, with the tag chosen by isMyCmPageType and the filters in
     * mReqParamEntity.
     */
    @Override
    public void reqData(int page) {
        String tag = "";
        if (isMyCmPageType == 0) {
            tag = "ruku";
        } else if (isMyCmPageType == 1) {
            tag = "chuku";
        }

        // Creates a default entity when none was set, so a first call with no filters still has a
        // request object to fill.
        if (mReqParamEntity == null) {
            mReqParamEntity = new OutLibListReqParamEntity();
        }

        // The page travels as text: reqData(3) stores "3".
        mReqParamEntity.page = page + "";

        Subscription subscription = mAppRepository.getOutlibList(tag, mReqParamEntity)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> mView.showLoadingView(true))
                .subscribe(
                        entity -> {
                            // The literal is the receiver of equals, so a null msg fails this test
                            // instead of throwing; the match is exact and case-sensitive.
                            if (null != entity && "ok".equals(entity.getMsg())) {
                                // Writes a static field on OutLibActivity, so the print link from
                                // the latest successful page replaces any earlier one for every
                                // user of that field.
                                OutLibActivity.PrintLink = entity.getPrintLink();
                                // The paging fields go to reqDataSuccess first, and the whole
                                // entity then goes to reqOutLibDataSuccess, in that order.
                                mView.reqDataSuccess(entity.getListitem(),entity.getListcount(),entity.getTotalpage(),entity.getPage(),entity.getPsize());
                                mView.reqOutLibDataSuccess(entity);
                            } else {
                                // reqDataFail is called both here and in the error branch, so the
                                // view hears of a failure on either path.
                                mView.reqDataFail();
                                showTip(entity);
                            }
                        },
                        e -> {
                            mView.reqDataFail();
                            showNetworkError(e);
                        });
        mSubscriptions.add(subscription);
    }

    /**
     * Call this before reqData for the filters to apply; passing null makes the next reqData start
     * from a fresh default entity.
     */
    public void setmReqParamEntity(OutLibListReqParamEntity mReqParamEntity) {
        this.mReqParamEntity = mReqParamEntity;
    }

    public void setMyCmPageType(int isMyCmPageType) {
        this.isMyCmPageType = isMyCmPageType;
    }

    /**
     * Deletes one record through dataCommonDealWith with "rukudel" or "chukudel". The loading view
     * is shown on subscribe and hidden after the stream ends, whether it succeeds or fails.
     */
    @Override
    public void delData(String id) {
        String tag = "";
        if (isMyCmPageType == 0) {
            tag = "rukudel";
        } else if (isMyCmPageType == 1) {
            tag = "chukudel";
        }
        Subscription subscription = mAppRepository.dataCommonDealWith(tag, id)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> mView.showLoadingView(true))
                .doAfterTerminate(() -> mView.hideLoadingView())
                .subscribe(
                        entity -> {
                            if (null != entity && "ok".equals(entity.getMsg())) {
                                mView.delDataSuccess();
                            } else {
                                // A non-ok reply shows a tip and makes no view callback, so the
                                // view is not told the delete failed.
                                showTip(entity);
                            }
                        },
                        e -> {
                            showNetworkError(e);
                        });
        mSubscriptions.add(subscription);
    }

    /**
     * Sets the payment state of one record. Any type other than 0 or 1 leaves apiTag empty. The
     * same id and money are sent in either case.
     */
    @Override
    public void shoukuan(int type, String id, String money) {
        String apiTag = "";
        if (type == 0) {
            // 设置已收款
            apiTag = "chukusetpay";
        } else if (type == 1) {
            // 设置未收款
            apiTag = "chukuunsetpay";
        }
        Subscription subscription = mAppRepository.shoukuan(apiTag, id, money)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> mView.showLoadingView(true))
                .doAfterTerminate(() -> mView.hideLoadingView())
                .subscribe(
                        entity -> {
                            if (null != entity && "ok".equals(entity.getMsg())) {
                                // type and id are echoed back so the view knows which item changed
                                // and to which state.
                                mView.shoukuanSuccess(type, id);
                            } else {
                                showTip(entity);
                            }
                        },
                        e -> {
                            showNetworkError(e);
                        });
        mSubscriptions.add(subscription);
    }

    /**
     * Uses the repository's own call for this action, so isMyCmPageType plays no part here.
     */
    @Override
    public void chukuunfahuo(String id) {
        Subscription subscription = mAppRepository.chukuunfahuo(id)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> mView.showLoadingView(true))
                .doAfterTerminate(() -> mView.hideLoadingView())
                .subscribe(
                        entity -> {
                            if (null != entity && "ok".equals(entity.getMsg())) {
                                mView.chukuunfahuoSuccess();
                            } else {
                                showTip(entity);
                            }
                        },
                        e -> {
                            showNetworkError(e);
                        });
        mSubscriptions.add(subscription);
    }

    /**
     * Fetches the state text for one record without showing or hiding the loading view; on success
     * the view gets only entity.getStateTxt().
     */
    @Override
    public void chukugetstatetxt(String id) {
        Subscription subscription = mAppRepository.chukugetstatetxt(id)
                .compose(RxUtil.applySchedulers())
                .subscribe(
                        entity -> {
                            if (null != entity && "ok".equals(entity.getMsg())) {
                                mView.chukugetstatetxtSuccess(entity.getStateTxt());
                            } else {
                                showTip(entity);
                            }
                        },
                        e -> {
                            showNetworkError(e);
                        });
        mSubscriptions.add(subscription);
    }

    /**
     * Saves text for one record, again without a loading view; success passes no data back.
     */
    @Override
    public void chukusavestatetxt(String id, String text) {
        Subscription subscription = mAppRepository.chukusavestatetxt(id, text)
                .compose(RxUtil.applySchedulers())
                .subscribe(
                        entity -> {
                            if (null != entity && "ok".equals(entity.getMsg())) {
                                mView.chukusavestatetxtSuccess();
                            } else {
                                showTip(entity);
                            }
                        },
                        e -> {
                            showNetworkError(e);
                        });
        mSubscriptions.add(subscription);
    }

    /**
     * Unlike the single-record calls, the lookup lists below also require a non-null listitem
     * before they count as a success.
     */
    @Override
    public void getCmServiceList() {
        Subscription subscription = mAppRepository.getCmServiceList()
                .compose(RxUtil.applySchedulers())
                .subscribe(
                        entity -> {
                            if (null != entity && null != entity.listitem && "ok".equals(entity.msg)) {
                                // The whole entity is cached as JSON before the view is called, so
                                // any reader of "outCmService" must parse it back as the full
                                // response type, not as the list alone.
                                CacheHelper.getInstance().saveCacheData("outCmService", JSON.toJSONString(entity), false);
                                mView.getCmServiceListSuc(entity.listitem);
                            } else {
                                showTip(entity);
                            }
                        },
                        e -> {
                            showNetworkError(e);
                        });
        mSubscriptions.add(subscription);
    }

    @Override
    public void getProjectTeam() {
        Subscription subscription = mAppRepository.getProjectTeam()
                .compose(RxUtil.applySchedulers())
                .subscribe(
                        entity -> {
                            if (null != entity && null != entity.listitem && "ok".equals(entity.msg)) {
                                // Cached under "outProjectTeam", with the same rule as the other
                                // lookup caches.
                                CacheHelper.getInstance().saveCacheData("outProjectTeam", JSON.toJSONString(entity), false);
                                mView.getProjectTeamSuccess(entity.listitem);
                            } else {
                                showTip(entity);
                            }
                        },
                        e -> {
                            showNetworkError(e);
                        });
        mSubscriptions.add(subscription);
    }

    @Override
    public void getWarehouseList() {
        Subscription subscription = mAppRepository.getWarehouseList()
                .compose(RxUtil.applySchedulers())
                .subscribe(
                        entity -> {
                            if (null != entity && null != entity.getListitem() && "ok".equals(entity.getMsg())) {
                                // Cached under "outWarehouseList".
                                CacheHelper.getInstance().saveCacheData("outWarehouseList", JSON.toJSONString(entity), false);
                                mView.getWarehouseListSucc(entity.getListitem());
                            } else {
                                showTip(entity);
                            }
                        },
                        e -> {
                            showNetworkError(e);
                        });
        mSubscriptions.add(subscription);
    }

    /**
     * Unlike the other list loads, this one does not check listitem for null, so a reply of "ok"
     * with no list still reaches the cache and the view.
     */
    @Override
    public void reqPayWayList() {
        Subscription subscription = mAppRepository.getInOutLibPayWayList()
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> mView.showLoadingView(true))
                .doAfterTerminate(() -> mView.hideLoadingView())
                .subscribe(
                        entity -> {
                            if (null != entity && "ok".equals(entity.msg)) {
                                CacheHelper.getInstance().saveCacheData("outInOutLibPayWay", JSON.toJSONString(entity), false);
                                mView.reqPayWayListSuccess(entity.listitem);
                            } else {
                                showTip(entity);
                            }
                        },
                        e -> {
                            showNetworkError(e);
                        });
        mSubscriptions.add(subscription);
    }

    /**
     * Runs on the calling thread and makes no network request: it reads the area JSON from the SD
     * card path and keeps only entries whose pid is "0".
     */
    @Override
    public void getAreaList() {
        String areastr = FileUtil.readFileSdcard(FileUtil.getSDPath() + "/LOG/AREA.txt");
        // TextUtils.isEmpty covers both null and "", so a missing or empty file returns without
        // any view callback.
        if (TextUtils.isEmpty(areastr)) {
            return;
        }
        List<AreaEntity.ListitemBean> listitemBeanList = new ArrayList<>();
        try {
            AreaEntity entity = JSON.parseObject(areastr, AreaEntity.class);
            // Example: entries with pids "0", "0" and "5" give the view a list of two. An empty or
            // absent list sends null instead of an empty list.
            if (entity.getListitem() != null && entity.getListitem().size() > 0) {
                for (int i = 0; i < entity.getListitem().size(); i++) {
                    if (entity.getListitem().get(i).getPid().equals("0")) {
                        listitemBeanList.add(entity.getListitem().get(i));
                    }
                }
                mView.getAreaListSuc(listitemBeanList);
            } else {
                mView.getAreaListSuc(null);
            }
        } catch (Exception e) {
            mView.getAreaListSuc(null);
        }
    }

    /**
     * Sends the new delivery state string for one record; success calls back with no data.
     */
    @Override
    public void reqModifyFaHuoState(String id, String sendstate) {
        Subscription subscription = mAppRepository.reqModifyFaHuoState(id, sendstate)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> mView.showLoadingView(true))
                .doAfterTerminate(() -> mView.hideLoadingView())
                .subscribe(
                        entity -> {
                            if (null != entity && "ok".equals(entity.getMsg())) {
                                mView.reqModifyFaHuoStateSucc();
                            } else {
                                showTip(entity);
                            }
                        },
                        e -> {
                            showNetworkError(e);
                        });
        mSubscriptions.add(subscription);
    }

    /**
     * Uses the same dataCommonDealWith call as delData, with "rukushen" or "chukushen"; any other
     * page type sends an empty tag.
     */
    @Override
    public void reqApproval(String id) {
        String tag = "";
        if (isMyCmPageType == 0) {
            tag = "rukushen";
        } else if (isMyCmPageType == 1) {
            tag = "chukushen";
        }
        Subscription subscription = mAppRepository.dataCommonDealWith(tag, id)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> mView.showLoadingView(true))
                .doAfterTerminate(() -> mView.hideLoadingView())
                .subscribe(
                        entity -> {
                            if (null != entity && "ok".equals(entity.getMsg())) {
                                mView.reqApprovalSucc();
                            } else {
                                showTip(entity);
                            }
                        },
                        e -> {
                            showNetworkError(e);
                        });
        mSubscriptions.add(subscription);
    }

    /**
     * The reverse of reqApproval, with "rukuunshen" or "chukuunshen".
     */
    @Override
    public void reqRevokeApproval(String id) {
        String apiTag = "";
        if (isMyCmPageType == 0) {
            apiTag = "rukuunshen";
        } else if (isMyCmPageType == 1) {
            apiTag = "chukuunshen";
        }
        Subscription subscription = mAppRepository.dataCommonDealWith(apiTag, id)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> mView.showLoadingView(true))
                .doAfterTerminate(() -> mView.hideLoadingView())
                .subscribe(
                        entity -> {
                            if (null != entity && "ok".equals(entity.getMsg())) {
                                mView.reqRevokeApprovalSucc();
                            } else {
                                showTip(entity);
                            }
                        },
                        e -> {
                            showNetworkError(e);
                        });
        mSubscriptions.add(subscription);
    }

    /**
     * This and the next two methods make no request and pass no data; they only signal the view,
     * at once and on the calling thread.
     */
    @Override
    public void reqShouKuanStateList() {
        mView.reqShouKuanStateListSucc();
    }

    @Override
    public void reqTuiKuanStateList() {
        mView.reqTuiKuanStateListSucc();
    }

    @Override
    public void reqShenPiStateList() {
        mView.reqShenPiStateListSucc();
    }

    @Override
    public void reqFaHuoStateList() {
        // Needs both a non-null listitem and msg "ok"; the reply is cached under "outFaHuoState"
        // before the view is called.
        Subscription subscription = mAppRepository.getFaHuoStateList()
                .compose(RxUtil.applySchedulers())
                .subscribe(
                        entity -> {
                            if (null != entity && null != entity.getListitem() && "ok".equals(entity.getMsg())) {
                                CacheHelper.getInstance().saveCacheData("outFaHuoState", JSON.toJSONString(entity), false);
                                mView.reqFaHuoStateListSucc(entity.getListitem());
                            } else {
                                showTip(entity);
                            }
                        },
                        e -> {
                            showNetworkError(e);
                        });
        mSubscriptions.add(subscription);
    }

    @Override
    public void getkindchukucomesite() {
        Subscription subscription = mAppRepository.getkindchukucomesite()
                .compose(RxUtil.applySchedulers())
                .subscribe(
                        entity -> {
                            if (null != entity && null != entity.listitem && "ok".equals(entity.msg)) {
                                // Cached under "comesite", unlike the "out" prefix used by the
                                // other keys, so readers must use this exact key.
                                CacheHelper.getInstance().saveCacheData("comesite", JSON.toJSONString(entity), false);
                                mView.getkindchukucomesiteSuc(entity.listitem);
                            } else {
                                showTip(entity);
                            }
                        },
                        e -> {
                            showNetworkError(e);
                        });
        mSubscriptions.add(subscription);
    }
}
