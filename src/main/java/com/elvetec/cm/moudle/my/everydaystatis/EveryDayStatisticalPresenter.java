/*
 * Fetches daily statistics pages and the service and team option lists from the app repository on
 * Rx schedulers, and passes results to the view. Filter values are held in fields that the setters
 * change and each reqData call reads, so a filter change takes effect only on the next page
 * request. Every subscription is added to the inherited mSubscriptions.
 */
package com.elvetec.cm.moudle.my.everydaystatis;

import com.elvetec.cm.api.repository.AppRepository;
import com.elvetec.cm.common.mvp.BasePresenter;
import com.elvetec.cm.util.RxUtil;

import javax.inject.Inject;

public class EveryDayStatisticalPresenter extends BasePresenter implements EveryDayStatisticalContract.Presenter{
    private final EveryDayStatisticalContract.View mView;
    private final AppRepository mAppRepository;
    /**
     * Filter fields start empty and keep their values across pages until a setter replaces them.
     */
    String mSearchkey = "";
    String mStartDate = "";
    String mEndDate = "";
    String mKeFu = "";
    String team = "";
    @Inject
    public EveryDayStatisticalPresenter(EveryDayStatisticalContract.View view,
                                        AppRepository appRepository) {
        this.mView = view;
        this.mAppRepository = appRepository;
    }
    @Override
    public void reqData(int page) {
        mSubscriptions.add(mAppRepository.getEveryDayStatisticalList(page,
                mSearchkey, mStartDate, mEndDate, mKeFu, team)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> mView.showLoadingView(true))
                .subscribe(data -> {
                    // A response counts as success only when it is non-null and its msg equals
                    // "ok"; the list and paging numbers go to the list callback first, then the
                    // whole entity goes to the statistics callback.
                    if (data != null && "ok".equals(data.getMsg())) {
                        mView.reqDataSuccess(data.getListitem(), data.getListcount(),
                                data.getTotalpage(), data.getPage(), data.getPsize());
                        mView.reqEveryDayStatisticalSuccess(data);
                    }else {
                        mView.reqDataFail();
                        showTip(data);
                    }

                },  e -> {
                    mView.reqDataFail();
                    showNetworkError(e);
                }));
    }

    @Override
    public void getCmServiceList() {
        mSubscriptions.add(mAppRepository.getCmServiceList()
                .compose(RxUtil.applySchedulers())
                .subscribe(data -> {
                    // Unlike reqData, no loading view is shown here, and a null list also counts
                    // as failure.
                    if (data != null && data.listitem != null
                            && "ok".equals(data.msg)) {
                        mView.getCmServiceListSuc(data.listitem);
                    }else {
                        showTip(data);
                    }
                }, e -> showNetworkError(e)));
    }

    @Override
    public void getProjectTeam() {
        mSubscriptions.add(mAppRepository.getProjectTeam()
                .compose(RxUtil.applySchedulers())
                .subscribe(data -> {
                    if (data != null && data.listitem != null
                            && "ok".equals(data.msg)) {
                        mView.getProjectTeamSuccess(data.listitem);
                    }else {
                        showTip(data);
                    }
                }, e -> showNetworkError(e)));
    }
    public void setmSearchkey(String mSearchkey) {
        this.mSearchkey = mSearchkey;
    }

    public void setmStartDate(String mStartDate) {
        this.mStartDate = mStartDate;
    }

    public void setmEndDate(String mEndDate) {
        this.mEndDate = mEndDate;
    }

    /**
     * Person and team filters are always replaced together; there is no setter for only one of
     * them.
     */
    public void setmKeFu(String mKeFu,String team) {
        this.mKeFu = mKeFu;
        this.team = team;
    }
}
