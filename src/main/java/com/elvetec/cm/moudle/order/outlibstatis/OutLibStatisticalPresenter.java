/*
 * Loads the statistics list and three filter-option lists through AppRepository, applying RxUtil's
 * schedulers and adding each subscription to mSubscriptions. A successful list response reaches
 * reqDataSuccess and then getOutLibStatisticalInfoSucc. Responses that are not ok show a tip, and
 * stream errors show a network error. Each list request uses the object the activity last passed
 * in, or a default made on the first reqData.
 */
package com.elvetec.cm.moudle.order.outlibstatis;

import com.elvetec.cm.api.entity.paramentity.OutLibStatisticListReqParamEntity;
import com.elvetec.cm.api.repository.AppRepository;
import com.elvetec.cm.common.mvp.BasePresenter;
import com.elvetec.cm.util.RxUtil;

import java.util.ArrayList;

import javax.inject.Inject;

public class OutLibStatisticalPresenter extends BasePresenter implements OutLibStatisticalContract.Presenter {

    private final OutLibStatisticalContract.View mView;
    private final AppRepository mAppRepository;

    /**
     * After setmReqParamEntity this is the activity's own object, so the page number written by
     * reqData also shows up there.
     */
    OutLibStatisticListReqParamEntity mReqParamEntity;


    @Inject
    public OutLibStatisticalPresenter(OutLibStatisticalContract.View mView, AppRepository mAppRepository) {
        this.mView = mView;
        this.mAppRepository = mAppRepository;
    }


    @Override
    public void reqData(int pageNo) {
        // Created on demand so that a first load before any filter still has a request.
        if (mReqParamEntity == null) {
            mReqParamEntity = new OutLibStatisticListReqParamEntity();
        }
        // The page number is sent as a string, so pageNo 2 becomes "2".
        mReqParamEntity.page = "" + pageNo;

        OutLibStatisticalPresenter mContext = this;


        mSubscriptions.add(mAppRepository.getOutLibStatisticalList(mReqParamEntity).compose(RxUtil.applySchedulers()).doOnSubscribe(() -> {
            mContext.mView.showLoadingView(true);
        }).subscribe(entity -> {
            if (entity != null && "ok".equals(entity.getMsg())) {
                // A null list is replaced with an empty one, so the size calls below do not throw
                // and the view gets zero rows.
                if (entity.getListitem() == null) {
                    entity.setListitem(new ArrayList<>());
                }
                // The same response feeds both the rows and the summary grid.
                mContext.mView.reqDataSuccess(entity.getListitem(), entity.getListitem().size(), 1, 1, entity.getListitem().size());
                mContext.mView.getOutLibStatisticalInfoSucc(entity);
            } else {
                // A null response or one that is not ok is reported as a failed load before the
                // tip is shown.
                mContext.mView.reqDataFail();
                mContext.showTip(entity);
            }
        }, e -> {
            mContext.mView.reqDataFail();
            mContext.showNetworkError(e);
        }));
    }

    public void setmReqParamEntity(OutLibStatisticListReqParamEntity entity) {
        // Stores the reference, not a copy, so later edits by the caller change the next request.
        mReqParamEntity = entity;

    }

    @Override
    public void getCmServiceList() {

        OutLibStatisticalPresenter mContext = this;

        mSubscriptions.add(mAppRepository.getCmServiceList().compose(RxUtil.applySchedulers())
                .subscribe(entity -> {
                    // Only a response that is not null, is ok and has a list reaches the view;
                    // anything else shows a tip.
                    if (entity != null && entity.listitem != null && "ok".equals(entity.msg)) {
                        mContext.mView.getCmServiceListSuc(entity.listitem);
                    } else {
                        mContext.showTip(entity);
                    }
                }, e -> {
                    mContext.showNetworkError(e);
                }));

    }

    @Override
    public void getProjectTeam() {
        OutLibStatisticalPresenter mContext = this;

        mSubscriptions.add(mAppRepository.getProjectTeam().compose(RxUtil.applySchedulers())
                .subscribe(entity -> {
                    if (entity != null && entity.listitem != null && "ok".equals(entity.msg)) {
                        mContext.mView.getProjectTeamSuccess(entity.listitem);
                    } else {
                        mContext.showTip(entity);
                    }
                }, e -> {
                    mContext.showNetworkError(e);
                }));
    }

    @Override
    public void reqPayWayList() {
        OutLibStatisticalPresenter mContext = this;

        mSubscriptions.add(mAppRepository.getInOutLibPayWayList().compose(RxUtil.applySchedulers()).doOnSubscribe(() -> {
            // Unlike the other two lookups, this one shows a loading view and hides it once the
            // stream completes or fails.
            mContext.mView.showLoadingView(true);
        }).doAfterTerminate(() -> {
            mContext.mView.hideLoadingView();
        }).subscribe(entity -> {
            if (entity != null && "ok".equals(entity.msg)) {
                mContext.mView.reqPayWayListSuccess(entity.listitem);
            } else {
                mContext.showTip(entity);
            }
        }, e -> {
            mContext.showNetworkError(e);
        }));
    }
}
