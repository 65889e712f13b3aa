/*
 * Loads the ranking for the screen. reqData subscribes to the repository's rank list and shows the
 * loading view when the subscription starts. When the message is "ok", it forwards the rows and
 * the totals to the view; any other reply, and any error, reports failure. Each subscription is
 * added to mSubscriptions, which the base presenter holds.
 */
package com.elvetec.cm.moudle.ranklist;

import com.elvetec.cm.api.entity.RankListDataEntity;
import com.elvetec.cm.api.repository.AppRepository;
import com.elvetec.cm.common.mvp.BasePresenter;
import com.elvetec.cm.util.RxUtil;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.functions.Action0;
import rx.functions.Action1;

public class RankListPresenter extends BasePresenter implements RankListContract.Presenter {

    private final RankListContract.View mView;

    private final AppRepository mAppRepository;

    @Inject
    public RankListPresenter(RankListContract.View view, AppRepository appRepository) {
        this.mView = view;
        this.mAppRepository = appRepository;
    }

    @Override
    public void reqData(int pageIndex) {
        // pageIndex is not used, so every call fetches the whole list and reports it as a single
        // page.
        mSubscriptions.add(mAppRepository.getRankList()
                .compose(RxUtil.<RankListDataEntity>applySchedulers())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mView.showLoadingView(true);
                    }
                })
                .subscribe(new Action1<RankListDataEntity>() {
                    @Override
                    public void call(RankListDataEntity entity) {
                        // A null entity, or any message other than "ok", goes to the failure
                        // branch. equals is called on the literal, so a null message does not
                        // throw.
                        if (entity != null && "ok".equals(entity.getMsg())) {
                            // A missing list is replaced with an empty one, so the size calls
                            // below cannot throw and the view gets zero rows.
                            if (entity.getListitem() == null) {
                                entity.setListitem(new ArrayList<RankListDataEntity.ListitemBean>());
                            }
                            // The whole list is sent as one page. For example, with 12 rows this
                            // call is reqDataSuccess(list, 12, 1, 1, 12).
                            mView.reqDataSuccess(entity.getListitem(), entity.getListitem().size(), 1, 1, entity.getListitem().size());

                            // Runs after the list update, so the totals strip is filled from the
                            // same response.
                            mView.reqRankListSuccess(entity);
                        } else {
                            mView.reqDataFail();
                            showTip(entity);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Any error raised by the stream ends here. The view is told of the
                        // failure before the error is shown.
                        mView.reqDataFail();
                        showNetworkError(throwable);
                    }
                })
        );
    }
}
