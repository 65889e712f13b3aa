/*
 * Drives an add/edit form for an out-library document, its product and fee detail lines, image
 * attachments and a fahuo submission, by turning each view request into one AppRepository call and
 * each outcome into a matching OutLibAddEditContract.View callback. Network methods share one
 * chain: compose RxUtil's scheduler transformer, sometimes show and hide the view's loading
 * indicator around the call, then branch on the response. Most branches treat a non-null response
 * whose message equals "ok" as success, send any other response to showTip and stream errors to
 * showNetworkError. Several lookup lists are also stored as JSON in CacheHelper before the view
 * receives them, while the area list is read synchronously from a local file instead of the
 * network. The only state is the injected view and repository, and every subscription goes into
 * the inherited mSubscriptions container.
 */
package com.elvetec.cm.moudle.order.outlib.edit;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.elvetec.cm.api.entity.BaseReponseEntity;
import com.elvetec.cm.api.entity.ChuKuQiTaEntity;
import com.elvetec.cm.api.entity.UploadImgResultEntity;
import com.elvetec.cm.api.entity.WuLiuEntity;
import com.elvetec.cm.api.entity.cm.CmServiceEntity;
import com.elvetec.cm.api.entity.cm.ComesiteEntity;
import com.elvetec.cm.api.entity.cm.ProjectTeamEntity;
import com.elvetec.cm.api.entity.order.inoutlib.OutLibDetailEntity;
import com.elvetec.cm.api.entity.order.inoutlib.OutLibRecipientDetailEntity;
import com.elvetec.cm.api.entity.order.inoutlib.OutLibRecipientNameEntity;
import com.elvetec.cm.api.entity.order.inoutlib.PayWayEntity;
import com.elvetec.cm.api.entity.order.inoutlib.ProductClassEntity;
import com.elvetec.cm.api.entity.order.inoutlib.ProductDanJiaInfoEntity;
import com.elvetec.cm.api.entity.order.inoutlib.ProductDanWeiInfoEntity;
import com.elvetec.cm.api.entity.order.inoutlib.ProductDetailEntity;
import com.elvetec.cm.api.entity.order.inoutlib.ProductEntity;
import com.elvetec.cm.api.entity.order.inoutlib.ProductNameEntity;
import com.elvetec.cm.api.entity.order.inoutlib.ProductSpecEntity;
import com.elvetec.cm.api.entity.order.inoutlib.ProductUnitEntity;
import com.elvetec.cm.api.entity.order.inoutlib.WarehouseEntity;
import com.elvetec.cm.api.entity.paramentity.AddOrEditFeiYongEntity;
import com.elvetec.cm.api.entity.paramentity.AddOrEditOutInLibProductEntity;
import com.elvetec.cm.api.entity.paramentity.AddOrEditOutLibInfoEntity;
import com.elvetec.cm.api.entity.paramentity.AreaEntity;
import com.elvetec.cm.api.entity.paramentity.FaHuoOutLibInfoEntity;
import com.elvetec.cm.api.entity.paramentity.FeiYongTypeEntity;
import com.elvetec.cm.api.repository.AppRepository;
import com.elvetec.cm.common.mvp.BasePresenter;
import com.elvetec.cm.util.FileUtil;
import com.elvetec.cm.util.RxUtil;
import com.elvetec.lib.util.CacheHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Holds no form data of its own, so its methods can be called in any order; each reply arrives
 * independently through its own view callback, in whatever order the responses come back.
 */
public class OutLibAddEditPresenter extends BasePresenter implements OutLibAddEditContract.Presenter{

    /**
     * Receives every success callback, tip, error and loading-indicator toggle produced here.
     */
    private final OutLibAddEditContract.View mView;
    /**
     * Source of every request in this presenter; getAreaList is the only method that reads data
     * without going through it.
     */
    private final AppRepository mAppRepository;

    /**
     * Both collaborators come from dependency injection and are final, so one presenter instance
     * is tied to one view for its whole life.
     */
    @Inject
    public OutLibAddEditPresenter(OutLibAddEditContract.View mView, AppRepository mAppRepository){
        this.mView = mView;
        this.mAppRepository = mAppRepository;
    }

    /**
     * Loads one document by id. The loading indicator is shown on subscribe, and doAfterTerminate
     * hides it after either completion or an error, so the indicator clears on both the success
     * and the network-failure paths.
     */
    @Override
    public void reqOutLibDocDetail(String outLibId) {
        mSubscriptions.add(
                mAppRepository.getOutlibDetail(outLibId)
                        .compose(RxUtil.<OutLibDetailEntity>applySchedulers())
                        .doOnSubscribe(() -> mView.showLoadingView(true))
                        .doAfterTerminate(() -> mView.hideLoadingView())
                        .subscribe(entity -> {
                            // Success needs both a non-null entity and the exact message "ok"; any
                            // other case, including a null entity, is handed as is to showTip.
                            if (entity != null && "ok".equals(entity.getMsg())) {
                                mView.reqOutLibDocDetailSuccess(entity);
                            }else {
                                showTip(entity);
                            }
                        }, e -> showNetworkError(e))
        );
    }

    /**
     * Sends the document id, then the fixed values "" and "1", then the order number. The result
     * goes to the same reqOutLibDocDetailSuccess callback as reqOutLibDocDetail, so the view
     * cannot tell which of the two requests produced it.
     */
    @Override
    public void getOutlibDetailRepateOrder(String outLibId,String orderNo) {
        mSubscriptions.add(
                mAppRepository.getOutlibDetailRepateOrder(outLibId,"","1",orderNo)
                        .compose(RxUtil.<OutLibDetailEntity>applySchedulers())
                        .doOnSubscribe(() -> mView.showLoadingView(true))
                        .doAfterTerminate(() -> mView.hideLoadingView())
                        .subscribe(entity -> {
                            if (entity != null && "ok".equals(entity.getMsg())) {
                                mView.reqOutLibDocDetailSuccess(entity);
                            }else {
                                showTip(entity);
                            }
                        }, e -> showNetworkError(e))
        );
    }

    /**
     * Submits the caller's entity unchanged; on success the view gets only a signal, with no
     * server data, so any refresh afterwards is up to the view.
     */
    @Override
    public void reqAddOutLibDoc(AddOrEditOutLibInfoEntity addOrEditOutLibInfoEntity) {
        mSubscriptions.add(
                mAppRepository.addOutlib(addOrEditOutLibInfoEntity)
                        .compose(RxUtil.<BaseReponseEntity>applySchedulers())
                        .doOnSubscribe(() -> mView.showLoadingView(true))
                        .doAfterTerminate(() -> mView.hideLoadingView())
                        .subscribe(entity -> {
                            if (entity != null && "ok".equals(entity.getMsg())) {
                                mView.reqAddOutLibDocSuccess();
                            }else {
                                showTip(entity);
                            }
                        }, e -> showNetworkError(e))
        );
    }

    /**
     * Same chain as reqAddOutLibDoc; the two differ only in the repository call and in the success
     * callback they reach.
     */
    @Override
    public void reqEditOutLibDoc(AddOrEditOutLibInfoEntity addOrEditOutLibInfoEntity) {
        mSubscriptions.add(
                mAppRepository.editOutlib(addOrEditOutLibInfoEntity)
                        .compose(RxUtil.<BaseReponseEntity>applySchedulers())
                        .doOnSubscribe(() -> mView.showLoadingView(true))
                        .doAfterTerminate(() -> mView.hideLoadingView())
                        .subscribe(entity -> {
                            if (entity != null && "ok".equals(entity.getMsg())) {
                                mView.reqEditOutLibDocSuccess();
                            }else {
                                showTip(entity);
                            }
                        }, e -> showNetworkError(e))
        );
    }

    /**
     * Posts the fahuo entity with the loading indicator shown; success is a bare signal through
     * reqFaHuoOutLibDocSucc.
     */
    @Override
    public void reqFaHuoOutLibDoc(FaHuoOutLibInfoEntity faHuoOutLibInfoEntity) {
        mSubscriptions.add(mAppRepository.fahuoOutlib(faHuoOutLibInfoEntity)
                .compose(RxUtil.<BaseReponseEntity>applySchedulers())
                .doOnSubscribe(() -> mView.showLoadingView(true))
                .doAfterTerminate(() -> mView.hideLoadingView())
                .subscribe(entity -> {
                    if (entity != null && "ok".equals(entity.getMsg())) {
                        mView.reqFaHuoOutLibDocSucc();
                    }else {
                        showTip(entity);
                    }
                }, e -> showNetworkError(e)));
    }

    /**
     * Fetches the pay-way list with the loading indicator; this response exposes msg and listitem
     * as fields rather than getters.
     */
    @Override
    public void reqPayWayList() {
        mSubscriptions.add(mAppRepository.getInOutLibPayWayList()
                .compose(RxUtil.<PayWayEntity>applySchedulers())
                .doOnSubscribe(() -> mView.showLoadingView(true))
                .doAfterTerminate(() -> mView.hideLoadingView())
                .subscribe(entity -> {
                    if (entity != null && "ok".equals(entity.msg)) {
                        // The whole response is serialized to JSON and stored under
                        // "outInOutLibPayWay" before the view callback, so code that reads that
                        // key while handling the callback already sees this response.
                        CacheHelper.getInstance().saveCacheData("outInOutLibPayWay", JSON.toJSONString(entity),false);
                        mView.reqPayWayListSuccess(entity.listitem);
                    }else {
                        showTip(entity);
                    }
                }, e -> showNetworkError(e)));
    }

    /**
     * Lookup list fetched without the loading indicator. Success also requires a non-null
     * listitem, so an "ok" reply carrying a null list goes to showTip instead of the view.
     */
    @Override
    public void getCmServiceList() {
        mSubscriptions.add(mAppRepository.getCmServiceList()
                .compose(RxUtil.<CmServiceEntity>applySchedulers())
                .subscribe(entity -> {
                    if (entity != null && entity.listitem != null && "ok".equals(entity.msg)){
                        mView.getCmServiceListSuc(entity.listitem);
                    }else{
                        showTip(entity);
                    }
                }, e -> showNetworkError(e)));
    }

    /**
     * Only checks for a non-null entity; the message is not inspected, so a reply with a non-"ok"
     * message still reaches getmemberyucunSuc, and showTip here is only ever given null. The
     * transformer's type is inferred because no type witness is written.
     */
    @Override
    public void getmemberyucun(String memberId) {
        mSubscriptions.add(mAppRepository.getmemberyucun(memberId)
                .compose(RxUtil.applySchedulers())
                .subscribe(entity -> {
                    if (entity != null ){
                        mView.getmemberyucunSuc(entity);
                    }else{
                        showTip(entity);
                    }
                }, e -> showNetworkError(e)));
    }

    /**
     * Sends the raw address text unchanged and passes the whole parsed entity to the view when the
     * message is "ok"; no loading indicator is shown.
     */
    @Override
    public void getanalysisaddress(String address) {
        mSubscriptions.add(mAppRepository.getanalysisaddress(address)
                .compose(RxUtil.applySchedulers())
                .subscribe(entity -> {
                    if (entity != null && "ok".equals(entity.getMsg())){
                        mView.getanalysisaddressSuc(entity);
                    }else{
                        showTip(entity);
                    }
                }, e -> showNetworkError(e)));
    }

    /**
     * Needs a non-null list and an "ok" message; only then is the response cached as JSON under
     * "outWuLiu" and its list passed to the view.
     */
    @Override
    public void getWuLiuList() {
        mSubscriptions.add(mAppRepository.getWuLiuList()
                .compose(RxUtil.<WuLiuEntity>applySchedulers())
                .subscribe(entity -> {
                    if (entity != null && entity.listitem != null && "ok".equals(entity.msg)){
                        CacheHelper.getInstance().saveCacheData("outWuLiu", JSON.toJSONString(entity), false);
                        mView.getWuLiuListSuc(entity.listitem);
                    }else{
                        showTip(entity);
                    }
                }, e -> showNetworkError(e)));
    }

    /**
     * Same rule as getWuLiuList, but the cache key is "comesite"; a reply that fails the check is
     * neither cached nor shown.
     */
    @Override
    public void getkindchukucomesite() {
        mSubscriptions.add(mAppRepository.getkindchukucomesite()
                .compose(RxUtil.<ComesiteEntity>applySchedulers())
                .subscribe(entity -> {
                    if (entity != null && entity.listitem != null && "ok".equals(entity.msg)){
                        CacheHelper.getInstance().saveCacheData("comesite", JSON.toJSONString(entity), false);
                        mView.getkindchukucomesiteSuc(entity.listitem);
                    }else{
                        showTip(entity);
                    }
                }, e -> showNetworkError(e)));
    }

    /**
     * Caches a passing response under "outProjectTeam" before handing its list to
     * getProjectTeamSuccess.
     */
    @Override
    public void getProjectTeam() {
        mSubscriptions.add(mAppRepository.getProjectTeam()
                .compose(RxUtil.<ProjectTeamEntity>applySchedulers())
                .subscribe(entity -> {
                    if (entity != null && entity.listitem != null && "ok".equals(entity.msg)){
                        CacheHelper.getInstance().saveCacheData("outProjectTeam", JSON.toJSONString(entity), false);
                        mView.getProjectTeamSuccess(entity.listitem);
                    }else{
                        showTip(entity);
                    }
                }, e -> showNetworkError(e)));
    }

    /**
     * Forwards the four ids in the same order the repository takes them; a reply needs a non-null
     * list as well as "ok".
     */
    @Override
    public void getProductUnitList(String outLibId,String productClassId,String productId,String productNameId) {
        mSubscriptions.add(mAppRepository.getProductUnitList(outLibId,productClassId,productId,productNameId)
                .compose(RxUtil.<ProductUnitEntity>applySchedulers())
                .subscribe(entity -> {
                    if (entity != null && entity.getListitem() != null && "ok".equals(entity.getMsg())) {
                        mView.getProductUnitListSucc(entity.getListitem());
                    }else {
                        showTip(entity);
                    }
                }, e -> showNetworkError(e)));
    }

    /**
     * Recipient names for the given document; a null list or any non-"ok" message goes to showTip.
     */
    @Override
    public void getOutLibRecipientName(String outLibId) {
        mSubscriptions.add(mAppRepository.getOutLibRecipientName(outLibId)
                .compose(RxUtil.<OutLibRecipientNameEntity>applySchedulers())
                .subscribe(entity -> {
                    if (entity != null && entity.getListitem() != null && "ok".equals(entity.getMsg())){
                        mView.getOutLibRecipientNameSucc(entity.getListitem());
                    }else{
                        showTip(entity);
                    }
                }, e -> showNetworkError(e)));
    }

    /**
     * Unlike getOutLibRecipientName, it does not check the list and passes the whole entity to the
     * view.
     */
    @Override
    public void getOutLibRecipientDetail(String outLibId) {
        mSubscriptions.add(mAppRepository.getOutLibRecipientDetail(outLibId)
                .compose(RxUtil.<OutLibRecipientDetailEntity>applySchedulers())
                .subscribe(entity -> {
                    if (entity != null && "ok".equals(entity.getMsg())) {
                        mView.getOutLibRecipientDetailSucc(entity);
                    }else {
                        showTip(entity);
                    }
                }, e -> showNetworkError(e)));
    }

    /**
     * Reads the area list synchronously on the calling thread, with no subscription and no loading
     * indicator, and reports through getAreaListSuc.
     */
    @Override
    public void getAreaList() {
        // Reads the area JSON from the "/LOG/AREA.txt" path under the SD path that FileUtil
        // returns.
        String areaListJson =  FileUtil.readFileSdcard(FileUtil.getSDPath() + "/LOG/AREA.txt");
        // When the read yields null or empty text the method returns without calling the view at
        // all, so the view must not wait for a callback in that case.
        if (TextUtils.isEmpty(areaListJson)) {
            return;
        }
        try {
            // Any exception from here down, whether a parse failure or a null field, falls into
            // the catch below and is reported as a null list.
            AreaEntity areaEntity = JSON.parseObject(areaListJson,AreaEntity.class);
            // A null or empty listitem is reported as null rather than as an empty list.
            if (areaEntity.getListitem() != null && areaEntity.getListitem().size()>0) {
                List<AreaEntity.ListitemBean> listBeanlist = new ArrayList<>();
                for (int i=0;i<areaEntity.getListitem().size();i++) {
                    // Keeps only items whose pid equals "0". For example, items with pids "0", "0"
                    // and "12" give a two-item list. An item with a null pid throws here, and the
                    // catch then turns the whole result into null.
                    if (areaEntity.getListitem().get(i).getPid().equals("0")) {
                        listBeanlist.add(areaEntity.getListitem().get(i));
                    }
                }
                // When items exist but none has pid "0", the view gets an empty list, not null.
                mView.getAreaListSuc(listBeanlist);
            }else {
                mView.getAreaListSuc(null);
            }
        }catch (Exception e){
            // Any failure while parsing or filtering reaches the view as null, the same value used
            // for an empty source.
            mView.getAreaListSuc(null);
        }

    }

    /**
     * Does not check listitem, so the first argument to getProductClassListSucc may be null; the
     * whole entity is passed too and is cached under "outProjectClass".
     */
    @Override
    public void getProductClassList(String outLibId) {
        mSubscriptions.add(mAppRepository.getProductClassList(outLibId)
                .compose(RxUtil.<ProductClassEntity>applySchedulers())
                .subscribe(entity -> {
                    if (entity != null && "ok".equals(entity.getMsg())){
                        CacheHelper.getInstance().saveCacheData("outProjectClass", JSON.toJSONString(entity), false);
                        mView.getProductClassListSucc(entity.getListitem(),entity);
                    }else{
                        showTip(entity);
                    }
                }, e -> showNetworkError(e)));
    }

    /**
     * Same shape as getProductClassList but with no caching; the list argument may be null
     * whenever the message is "ok".
     */
    @Override
    public void getFeiYongTypeList(String outLibId) {
        mSubscriptions.add(mAppRepository.getFeiYongTypeList(outLibId)
                .compose(RxUtil.<FeiYongTypeEntity>applySchedulers())
                .subscribe(entity -> {
                    if (entity != null && "ok".equals(entity.getMsg())){
                        mView.getFeiYongTypeListSucc(entity.getListitem(),entity);
                    }else{
                        showTip(entity);
                    }
                }, e -> showNetworkError(e)));
    }

    /**
     * Product names for a class; needs both a non-null list and the "ok" message.
     */
    @Override
    public void getProductNameList(String outLibId,String productClassId) {
        mSubscriptions.add(mAppRepository.getProductNameList(outLibId, productClassId)
                .compose(RxUtil.<ProductNameEntity>applySchedulers())
                .subscribe(entity -> {
                    if (entity != null &&  entity.getListitem() != null && "ok".equals(entity.getMsg()) ) {
                        mView.getProductNameListSucc(entity.getListitem());
                    }else {
                        showTip(entity);
                    }
                }, e -> showNetworkError(e)));
    }

    /**
     * Spec list for a product within a class; a null list goes to showTip even when the message is
     * "ok".
     */
    @Override
    public void getProductSpecList(String outLibId,String productClassId,String productId) {
        mSubscriptions.add(mAppRepository.getProductSpecList(outLibId, productClassId, productId)
                .compose(RxUtil.<ProductSpecEntity>applySchedulers())
                .subscribe(entity -> {
                    if (entity != null &&  entity.getListitem() != null && "ok".equals(entity.getMsg()) ) {
                        mView.getProductSpecListSucc(entity.getListitem());
                    }else {
                        showTip(entity);
                    }
                }, e -> showNetworkError(e)));
    }

    /**
     * Passes the whole entity to the view on "ok", with no list check and no loading indicator.
     */
    @Override
    public void getProductDanWeiInfo(String outLibId,String productClassId,String productId) {
        mSubscriptions.add(mAppRepository.getProductDanWeiInfoEntity(outLibId, productClassId, productId)
                .compose(RxUtil.<ProductDanWeiInfoEntity>applySchedulers())
                .subscribe(entity -> {
                    if (entity != null && "ok".equals(entity.getMsg())) {
                        mView.getProductDanWeiInfoSucc(entity);
                    }else {
                        showTip(entity);
                    }
                }, e -> showNetworkError(e)));
    }

    /**
     * All eight arguments are Strings forwarded by position, so swapping two at a call site still
     * compiles but sends the wrong ids; the order here matches the repository call exactly.
     */
    @Override
    public void getProductDanJiaInfo(String outLibId,String productClassId,String productNameID,String productId,String productUnitId,String recipientId,String alreadyCount,String warehouseId) {
        mSubscriptions.add(mAppRepository.getProductDanJiaInfoEntity(outLibId,productClassId,productNameID,productId, productUnitId,recipientId,alreadyCount,warehouseId)
                .compose(RxUtil.<ProductDanJiaInfoEntity>applySchedulers())
                .subscribe(entity -> {
                    if (entity != null && "ok".equals(entity.getMsg())) {
                        mView.getProductDanJiaInfoSucc(entity);
                    }else {
                        showTip(entity);
                    }
                }, e -> showNetworkError(e)));
    }

    /**
     * Caches a passing response under "outWarehouseList", then passes only its list to the view.
     */
    @Override
    public void getWarehouseList() {
        mSubscriptions.add(mAppRepository.getWarehouseList()
                .compose(RxUtil.<WarehouseEntity>applySchedulers())
                .subscribe(entity -> {
                    if (entity != null && entity.getListitem() != null && "ok".equals(entity.getMsg())) {
                        CacheHelper.getInstance().saveCacheData("outWarehouseList", JSON.toJSONString(entity),false);
                        mView.getWarehouseListSucc(entity.getListitem());
                    }else {
                        showTip(entity);
                    }
                }, e -> showNetworkError(e)));
    }

    /**
     * Unlike the lookup lists, this fetch shows the loading indicator and passes the whole entity
     * on success.
     */
    @Override
    public void getOutLibProductList(String outLibId) {
        mSubscriptions.add(mAppRepository.getOutLibProductList(outLibId)
                .compose(RxUtil.<ProductEntity>applySchedulers())
                .doOnSubscribe(() -> mView.showLoadingView(true))
                .doAfterTerminate(() -> mView.hideLoadingView())
                .subscribe(entity -> {
                    if (entity != null && "ok".equals(entity.getMsg())) {
                        mView.getOutLibProductListSucc(entity);
                    }else {
                        showTip(entity);
                    }
                }, e -> showNetworkError(e)));
    }

    /**
     * Fetches the chukuqita list for a document with the loading indicator; the whole entity
     * reaches the view.
     */
    @Override
    public void getOutchukuqitaList(String outLibId) {
        mSubscriptions.add(mAppRepository.getchukuqitaList(outLibId)
                .compose(RxUtil.<ChuKuQiTaEntity>applySchedulers())
                .doOnSubscribe(() -> mView.showLoadingView(true))
                .doAfterTerminate(() -> mView.hideLoadingView())
                .subscribe(entity -> {
                    if (entity != null && "ok".equals(entity.getMsg())) {
                        mView.getOutchukuqitaListSucc(entity);
                    }else {
                        showTip(entity);
                    }
                }, e -> showNetworkError(e)));
    }

    /**
     * Loads one line by the given detail id, checking the msg field directly rather than through a
     * getter.
     */
    @Override
    public void getOutLibProductDetail(String recipientDetailId) {
        mSubscriptions.add(mAppRepository.getOutLibProductDetail(recipientDetailId)
                .compose(RxUtil.<ProductDetailEntity>applySchedulers())
                .doOnSubscribe(() -> mView.showLoadingView(true))
                .doAfterTerminate(() -> mView.hideLoadingView())
                .subscribe(entity -> {
                    if (entity != null && "ok".equals(entity.msg)) {
                        mView.getOutLibProductDetailSucc(entity);
                    }else {
                        showTip(entity);
                    }
                }, e -> showNetworkError(e)));
    }

    /**
     * Takes a document id and a detail id; the transformer type is inferred, and the whole entity
     * reaches the view on "ok".
     */
    @Override
    public void getOutLibFeiYongEditDetail(String id,String detailId) {
        mSubscriptions.add(mAppRepository.getOutLibFeiYongEditDetail(id,detailId)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> mView.showLoadingView(true))
                .doAfterTerminate(() -> mView.hideLoadingView())
                .subscribe(entity -> {
                    if (entity != null && "ok".equals(entity.getMsg())) {
                        mView.getOutLibFeiYongEditDetailSucc(entity);
                    }else {
                        showTip(entity);
                    }
                }, e -> showNetworkError(e)));
    }

    /**
     * Submits the edited line unchanged; on success the view gets only a signal.
     */
    @Override
    public void editOutLibProductDetail(AddOrEditOutInLibProductEntity addOrEditOutInLibProductEntity) {
        mSubscriptions.add(mAppRepository.editOutLibProductDetail(addOrEditOutInLibProductEntity)
                .compose(RxUtil.<BaseReponseEntity>applySchedulers())
                .doOnSubscribe(() -> mView.showLoadingView(true))
                .doAfterTerminate(() -> mView.hideLoadingView())
                .subscribe(entity -> {
                    if (entity != null && "ok".equals(entity.getMsg())) {
                        mView.editOutLibProductDetailSucc();
                    }else {
                        showTip(entity);
                    }
                }, e -> showNetworkError(e)));
    }

    /**
     * Uses the same parameter type as editOutLibProductDetail and differs only in the repository
     * call and the callback.
     */
    @Override
    public void addOutLibProductDetail(AddOrEditOutInLibProductEntity addOrEditOutInLibProductEntity) {
        mSubscriptions.add(mAppRepository.addOutLibProductDetail(addOrEditOutInLibProductEntity)
                .compose(RxUtil.<BaseReponseEntity>applySchedulers())
                .doOnSubscribe(() -> mView.showLoadingView(true))
                .doAfterTerminate(() -> mView.hideLoadingView())
                .subscribe(entity -> {
                    if (entity != null && "ok".equals(entity.getMsg())) {
                        mView.addOutLibProductDetailSucc();
                    }else {
                        showTip(entity);
                    }
                }, e -> showNetworkError(e)));
    }

    /**
     * On success calls the view's addOutLibFeiYongDetail, which carries no Succ suffix unlike the
     * other callbacks.
     */
    @Override
    public void addOutLibFeiYongDetail(AddOrEditFeiYongEntity addOrEditFeiYongEntity) {
        mSubscriptions.add(mAppRepository.addOutLibFeiYongDetail(addOrEditFeiYongEntity)
                .compose(RxUtil.<BaseReponseEntity>applySchedulers())
                .doOnSubscribe(() -> mView.showLoadingView(true))
                .doAfterTerminate(() -> mView.hideLoadingView())
                .subscribe(entity -> {
                    if (entity != null && "ok".equals(entity.getMsg())) {
                        mView.addOutLibFeiYongDetail();
                    }else {
                        showTip(entity);
                    }
                }, e -> showNetworkError(e)));
    }

    /**
     * The second parameter, named feiYongId, is forwarded unchanged as the second argument of the
     * product-line delete.
     */
    @Override
    public void delOutLibProductDetail(String outLibId,String feiYongId) {
        mSubscriptions.add(mAppRepository.delOutLibProductDetail(outLibId, feiYongId)
                .compose(RxUtil.<BaseReponseEntity>applySchedulers())
                .doOnSubscribe(() -> mView.showLoadingView(true))
                .doAfterTerminate(() -> mView.hideLoadingView())
                .subscribe(entity -> {
                    if (entity != null && "ok".equals(entity.getMsg())) {
                        mView.delOutLibProductDetailSucc();
                    }else {
                        showTip(entity);
                    }
                }, e -> showNetworkError(e)));
    }

    /**
     * Same chain as delOutLibProductDetail but with the fee delete call and its own success
     * callback.
     */
    @Override
    public void delOutLibFeiYongDetail(String outLibId,String feiYongId) {
        mSubscriptions.add(mAppRepository.delOutLibFeiYongDetail(outLibId, feiYongId)
                .compose(RxUtil.<BaseReponseEntity>applySchedulers())
                .doOnSubscribe(() -> mView.showLoadingView(true))
                .doAfterTerminate(() -> mView.hideLoadingView())
                .subscribe(entity -> {
                    if (entity != null && "ok".equals(entity.getMsg())) {
                        mView.delOutLibFeiYongDetailSucc();
                    }else {
                        showTip(entity);
                    }
                }, e -> showNetworkError(e)));
    }

    /**
     * Success reuses delOutLibProductDetailSucc, so the view reacts to a clear of the document's
     * list just as it does to a single line delete.
     */
    @Override
    public void chukulistclear(String id) {
        mSubscriptions.add(mAppRepository.chukulistclear(id)
                .compose(RxUtil.<BaseReponseEntity>applySchedulers())
                .doOnSubscribe(() -> mView.showLoadingView(true))
                .doAfterTerminate(() -> mView.hideLoadingView())
                .subscribe(entity -> {
                    if (entity != null && "ok".equals(entity.getMsg())) {
                        mView.delOutLibProductDetailSucc();
                    }else {
                        showTip(entity);
                    }
                }, e -> showNetworkError(e)));
    }

    /**
     * Uploads one image file and reports the server response enriched with the local path.
     */
    @Override
    public void uploadImg(File imgFile) {
        // A null file returns at once, with no request, no loading indicator and no view callback.
        if (imgFile == null) {
            return;
        }
        // The repository takes a list, so the single file is wrapped in a one-element list.
        List<File> list = new ArrayList<>();
        list.add(imgFile);
        mSubscriptions.add(mAppRepository.uploadImg(list)
                .compose(RxUtil.<UploadImgResultEntity>applySchedulers())
                .doOnSubscribe(() -> mView.showLoadingView(true))
                .doAfterTerminate(() -> mView.hideLoadingView())
                .subscribe(entity -> {
                    if (entity != null && "ok".equals(entity.getMsg())) {
                        // The entity's complete URL is set to the file's absolute local path
                        // before the view sees it, so the view gets the on-device path in that
                        // field, not a value from the server.
                        entity.setFileCompleteUrl(imgFile.getAbsolutePath());
                        mView.uploadImgSucc(entity);
                    }else {
                        showTip(entity);
                    }
                }, e -> showNetworkError(e)));
    }

    /**
     * Only the document id and attachment id go to the server; position is carried into the lambda
     * and handed back unchanged so the view knows which item to remove.
     */
    @Override
    public void delUploadedImg(int position, String docId,String fujianId) {
        mSubscriptions.add(mAppRepository.delChuKuFuJian(docId, fujianId)
                .compose(RxUtil.<BaseReponseEntity>applySchedulers())
                .doOnSubscribe(() -> mView.showLoadingView(true))
                .doAfterTerminate(() -> mView.hideLoadingView())
                .subscribe(entity -> {
                    if (entity != null && "ok".equals(entity.getMsg())) {
                        mView.delUploadedImgSucc(position);
                    }else {
                        showTip(entity);
                    }
                }, e -> showNetworkError(e)));
    }

    /**
     * Mirrors delUploadedImg but calls the fahuo attachment delete and reports through
     * delFaHuoUploadedImgSucc, echoing position in the same way.
     */
    @Override
    public void delFaHuoUploadedImg(int position, String docId,String fujianId) {
        mSubscriptions.add(mAppRepository.delChuKuFaHuoFuJian(docId, fujianId)
                .compose(RxUtil.<BaseReponseEntity>applySchedulers())
                .doOnSubscribe(() -> mView.showLoadingView(true))
                .doAfterTerminate(() -> mView.hideLoadingView())
                .subscribe(entity -> {
                    if (entity != null && "ok".equals(entity.getMsg())) {
                        mView.delFaHuoUploadedImgSucc(position);
                    }else {
                        showTip(entity);
                    }
                }, e -> showNetworkError(e)));
    }
}
