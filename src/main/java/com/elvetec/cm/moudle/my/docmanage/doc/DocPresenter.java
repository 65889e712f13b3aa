/*
 * Loads the document list for the doc screen. Filter values set through the setters are kept in
 * fields and sent with the page number on each reqData call. The reply reaches the view as either
 * a success or a failure. The repository request runs through RxUtil's schedulers and shows the
 * loading view on subscribe. Its subscription is added to the inherited mSubscriptions.
 */
package com.elvetec.cm.moudle.my.docmanage.doc;

import com.elvetec.cm.api.entity.DocEntity;
import com.elvetec.cm.api.repository.AppRepository;
import com.elvetec.cm.common.mvp.BasePresenter;
import com.elvetec.cm.util.RxUtil;

import java.util.ArrayList;

import javax.inject.Inject;

public class DocPresenter extends BasePresenter implements DocContract.Presenter {
    /**
     * The filter fields start as empty strings and keep their value until a setter changes them,
     * so every later request reuses them.
     */
    String mSearchkey = "";//关键字
    String mStartDate = "";//开始日期
    String mEndDate = "";//结束日期
    private final DocContract.View mView;
    private final AppRepository mAppRepository;
    /**
     * Directory id sent as the last getDocList argument; it stays empty until setmDirPid is
     * called.
     */
    private String mDirPid="";

    @Inject
    public DocPresenter(DocContract.View view, AppRepository appRepository) {
        this.mView = view;
        this.mAppRepository = appRepository;
    }

    @Override
    public void reqData(int pageNum) {
        mSubscriptions.add(
                mAppRepository.getDocList(
                        pageNum,
                        mSearchkey,
                        mStartDate,
                        mEndDate,
                        mDirPid)
                        .compose(RxUtil.<DocEntity>applySchedulers())
                        .doOnSubscribe(() -> mView.showLoadingView(true))
                        .subscribe(entity -> {
                                    // A null reply, or any msg other than exactly "ok", counts as
                                    // a failure; the comparison is case-sensitive.
                                    if (entity == null || !"ok".equals(entity.getMsg())) {
                                        mView.reqDataFail();
                                        showTip(entity);
                                    } else {
                                        //成功
                                        if(entity.getListitem()==null){
                                            // A missing list is replaced with an empty one, so the
                                            // size calls below cannot hit null and the view
                                            // receives an empty list.
                                            entity.setListitem(new ArrayList<>());
                                        }
                                        // With a 12-item reply this calls reqDataSuccess(list, 12,
                                        // 1, 1, 12); the requested pageNum is not passed on.
                                        mView.reqDataSuccess(entity.getListitem(),entity.getListitem().size(),1,1,entity.getListitem().size());
                                    }
                                }
                                , throwable -> {
                                    mView.reqDataFail();
                                    showNetworkError(throwable);
                                }
                        ));
    }

    @Override
    public void delData(String id) {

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

    public void setmDirPid(String mDirPid) {
        this.mDirPid = mDirPid;
    }
}
