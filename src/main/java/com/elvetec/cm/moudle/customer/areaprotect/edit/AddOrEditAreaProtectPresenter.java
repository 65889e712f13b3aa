/*
 * Runs the screen's requests for the View. The detail load, add and edit go through the repository
 * with a loading indicator shown on subscribe and hidden when the request ends. The team and
 * service lists load without the indicator and are also cached as JSON under fixed keys. A
 * response counts as success only when it is non-null and its msg is "ok"; otherwise showTip gets
 * the response, and stream errors go to showNetworkError. getAreaList reads a local file
 * synchronously instead and passes only top-level entries to the View.
 */
package com.elvetec.cm.moudle.customer.areaprotect.edit;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.elvetec.cm.api.entity.paramentity.AddOrEditAreaProtectEntity;
import com.elvetec.cm.api.entity.paramentity.AreaEntity;
import com.elvetec.cm.api.repository.AppRepository;
import com.elvetec.cm.common.mvp.BasePresenter;
import com.elvetec.cm.util.FileUtil;
import com.elvetec.cm.util.RxUtil;
import com.elvetec.lib.util.CacheHelper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AddOrEditAreaProtectPresenter extends BasePresenter implements AddOrEditAreaProtectContract.Presenter {

    private final AppRepository mAppRepository;
    private final AddOrEditAreaProtectContract.View mView;

    /**
     * The injection factory passes in the view and repository, so the presenter never creates its
     * own.
     */
    @Inject
    public AddOrEditAreaProtectPresenter(AddOrEditAreaProtectContract.View view, AppRepository appRepository){
        mView = view;
        mAppRepository = appRepository;
    }
    @Override
    public void reqDetail(String areaProtectId) {
        // Every subscription goes into mSubscriptions, the set the base class holds for them.
        mSubscriptions.add(mAppRepository.getAreaProtectDetail(areaProtectId)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> mView.showLoadingView(true))
                .doAfterTerminate(()->mView.hideLoadingView())
                .subscribe(entity ->{
                        // doAfterTerminate hides the loading view after either the success or the
                        // error path.
                        if(entity!=null&&"ok".equals(entity.getMsg())){
                            mView.reqDetailSuccess(entity);
                        }else{
                            // A null response also lands here, so showTip may receive null.
                            showTip(entity);
                        }
                }
                ,e -> showNetworkError(e)));
    }

    @Override
    public void getProjectTeam() {
        mSubscriptions.add(mAppRepository.getProjectTeam().compose(RxUtil.applySchedulers())
                .subscribe(entity -> {
                        // A missing listitem counts as failure even when msg is "ok".
                        if(entity!=null&&entity.listitem!=null&&"ok".equals(entity.msg)){
                            // The whole response is cached under "CustomerTeam" before the View is
                            // notified.
                            CacheHelper.getInstance().saveCacheData("CustomerTeam", JSON.toJSONString(entity),false);
                            mView.getProjectTeamSuccess(entity.listitem);
                        }else{
                            showTip(entity);
                        }
                }
                ,e -> showNetworkError(e)));
    }

    @Override
    public void getCmServiceList() {
        mSubscriptions.add(mAppRepository.getCmServiceList().compose(RxUtil.applySchedulers())
                .subscribe(entity -> {
                        if(entity!=null&&entity.listitem!=null&&"ok".equals(entity.msg)){
                            // Here the View is notified first, and then the response is cached
                            // under "CustomerService".
                            mView.getCmServiceListSuc(entity.listitem);
                            CacheHelper.getInstance().saveCacheData("CustomerCmService", JSON.toJSONString(entity),false);
                        }else{
                            showTip(entity);
                        }
                }
                ,e ->showNetworkError(e)));

    }

    @Override
    public void add(AddOrEditAreaProtectEntity entity) {
        mSubscriptions.add(mAppRepository.addAreaProtect(entity).compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> mView.showLoadingView(true))
                .doAfterTerminate(()->mView.hideLoadingView())
                .subscribe(entity1 -> {
                        // add and edit differ only in the repository call and the success
                        // callback.
                        if(entity1!=null &&"ok".equals(entity1.getMsg())){
                            mView.addSuccess();
                        }else{
                            showTip(entity1);
                        }
                        },e ->showNetworkError(e)));
    }

    @Override
    public void edit(AddOrEditAreaProtectEntity entity) {
        mSubscriptions.add(mAppRepository.editAreaProtect(entity).compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> mView.showLoadingView(true))
                .doAfterTerminate(()->mView.hideLoadingView())
                .subscribe(entity1 -> {
                            if(entity1!=null &&"ok".equals(entity1.getMsg())){
                                mView.editSuccess();
                            }else{
                                showTip(entity1);
                            }
                        },e ->showNetworkError(e)));
    }
      // 获取手机里的省
    @Override
    public void getAreaList() {
        // The data comes from a file under the SD path, not from the network.
        String area_sdcard = FileUtil.getSDPath() + "/LOG/AREA.txt";
        String str = FileUtil.readFileSdcard(area_sdcard);
        // If the file is missing or empty, the method returns without calling the View at all. A
        // parse failure, by contrast, produces a null callback.
        if (TextUtils.isEmpty(str))return;
        List<AreaEntity.ListitemBean> areaCityList = new ArrayList<>();
        try {
            AreaEntity province = JSON.parseObject(str, AreaEntity.class);

            if(province.getListitem()!=null) {
                for (int j = 0; j < province.getListitem().size(); j++) {
                    //遍历存在的所有省
                    if (province.getListitem().get(j).getPid().equals("0")) {
                        areaCityList.add(province.getListitem().get(j));
                    }
                }
                mView.getAreaListSuc(areaCityList);
            }else{
                // Sends null, not an empty list, when the parsed object has no item list.
                mView.getAreaListSuc(null);
            }
        }catch (Exception e){
            // Any parse or traversal exception is reported the same way as a missing list.
            mView.getAreaListSuc(null);
        }
    }
}
