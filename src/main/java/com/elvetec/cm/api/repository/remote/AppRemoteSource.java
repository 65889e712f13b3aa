/*
 * Turns each AppSource call into a request for the remote service. Parameters are gathered as
 * string key/value pairs, an "act" value names the server operation, and the resulting body goes
 * to AppApi, or to AppVersionUpdataApi for the version, statistics, feedback, contact and path
 * calls. Most methods start from getCommonParamEntity, which adds the shared token and pkey and
 * fills the static mToken from CacheHelper whenever it is found empty. Add and edit calls flatten
 * a parameter entity with objectToMap and then lay the common pairs over it, so on a key clash the
 * common value wins. File uploads send a multipart part named file1 with a separate parameter map
 * instead. Each method returns the API's Observable unchanged, and nothing here subscribes to it.
 */
package com.elvetec.cm.api.repository.remote;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.elvetec.cm.api.api.AppApi;
import com.elvetec.cm.api.api.AppVersionUpdataApi;
import com.elvetec.cm.api.entity.AccountEntity;
import com.elvetec.cm.api.entity.AttendRecordEntity;
import com.elvetec.cm.api.entity.BaseReponseEntity;
import com.elvetec.cm.api.entity.ChuKuQiTaDetailEntity;
import com.elvetec.cm.api.entity.ChuKuQiTaEntity;
import com.elvetec.cm.api.entity.ClockInStatisticEntity;
import com.elvetec.cm.api.entity.ContactWeInfoEntity;
import com.elvetec.cm.api.entity.DocEntity;
import com.elvetec.cm.api.entity.DocManageAccountDetailEntity;
import com.elvetec.cm.api.entity.DocManageAccountEntity;
import com.elvetec.cm.api.entity.EveryDayStatisticalEntity;
import com.elvetec.cm.api.entity.FinancialDetailEntity;
import com.elvetec.cm.api.entity.FinancialDetailInfoEntity;
import com.elvetec.cm.api.entity.IncomeTypeEntity;
import com.elvetec.cm.api.entity.IsWebCallEntity;
import com.elvetec.cm.api.entity.MyInfoBean;
import com.elvetec.cm.api.entity.MyWorkLogEntity;
import com.elvetec.cm.api.entity.RankListDataEntity;
import com.elvetec.cm.api.entity.RsponseEntity;
import com.elvetec.cm.api.entity.UploadImgResultEntity;
import com.elvetec.cm.api.entity.WorkLogDetailEntity;
import com.elvetec.cm.api.entity.WorkLogEntity;
import com.elvetec.cm.api.entity.WuLiuEntity;
import com.elvetec.cm.api.entity.app.LoginUserInfoEntity;
import com.elvetec.cm.api.entity.appversion.AppLatestVersionInfoEntity;
import com.elvetec.cm.api.entity.clock.ClockConfigEntity;
import com.elvetec.cm.api.entity.clock.ClockInSuccessInfoEntity;
import com.elvetec.cm.api.entity.clock.ClockOutDetailEntity;
import com.elvetec.cm.api.entity.clock.ClockOutListDataEntity;
import com.elvetec.cm.api.entity.clock.HuifangDateTaskEntity;
import com.elvetec.cm.api.entity.clock.TodayClockInfoEntity;
import com.elvetec.cm.api.entity.cm.AreaProductEntity;
import com.elvetec.cm.api.entity.cm.AreaProtectDetailEntity;
import com.elvetec.cm.api.entity.cm.BankEntity;
import com.elvetec.cm.api.entity.cm.CallRecordEntity;
import com.elvetec.cm.api.entity.cm.CmDetailInfoEntity;
import com.elvetec.cm.api.entity.cm.CmSeaHighOrMyCmEntity;
import com.elvetec.cm.api.entity.cm.CmServiceEntity;
import com.elvetec.cm.api.entity.cm.CmServiceRecordDetailEntity;
import com.elvetec.cm.api.entity.cm.CmServiceRecordEntity;
import com.elvetec.cm.api.entity.cm.CmTypeEntity;
import com.elvetec.cm.api.entity.cm.ComesiteEntity;
import com.elvetec.cm.api.entity.cm.CooperationIntentionEntity;
import com.elvetec.cm.api.entity.cm.CooperativeCmEntity;
import com.elvetec.cm.api.entity.cm.ProjectTeamEntity;
import com.elvetec.cm.api.entity.cm.ServiceRecordEntity;
import com.elvetec.cm.api.entity.cm.ServiceTypeEntity;
import com.elvetec.cm.api.entity.dial.DialTaskEntity;
import com.elvetec.cm.api.entity.dial.WaitAddedContactInfo;
import com.elvetec.cm.api.entity.leave.QingjiaKindEntity;
import com.elvetec.cm.api.entity.leave.QingjiaRecordEntity;
import com.elvetec.cm.api.entity.order.inoutlib.FaHuoStateEntity;
import com.elvetec.cm.api.entity.order.inoutlib.InLibDetailEntity;
import com.elvetec.cm.api.entity.order.inoutlib.InlibEntity;
import com.elvetec.cm.api.entity.order.inoutlib.JieXiEntity;
import com.elvetec.cm.api.entity.order.inoutlib.OutLibDetailEntity;
import com.elvetec.cm.api.entity.order.inoutlib.OutLibEntity;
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
import com.elvetec.cm.api.entity.order.inoutlib.StockEntity;
import com.elvetec.cm.api.entity.order.inoutlib.WarehouseEntity;
import com.elvetec.cm.api.entity.order.other.OutLibStatisticalEntity;
import com.elvetec.cm.api.entity.order.other.StockDetailEntity;
import com.elvetec.cm.api.entity.paramentity.AddOrEditAreaProtectEntity;
import com.elvetec.cm.api.entity.paramentity.AddOrEditCmInfoEntity;
import com.elvetec.cm.api.entity.paramentity.AddOrEditDocManageAccountInfoEntity;
import com.elvetec.cm.api.entity.paramentity.AddOrEditFeiYongEntity;
import com.elvetec.cm.api.entity.paramentity.AddOrEditFinancialDetailInfoEntity;
import com.elvetec.cm.api.entity.paramentity.AddOrEditInLibInfoEntity;
import com.elvetec.cm.api.entity.paramentity.AddOrEditOutInLibProductEntity;
import com.elvetec.cm.api.entity.paramentity.AddOrEditOutLibInfoEntity;
import com.elvetec.cm.api.entity.paramentity.AddOrEditStockInfoEntity;
import com.elvetec.cm.api.entity.paramentity.AddOrEditWorkLogEntity;
import com.elvetec.cm.api.entity.paramentity.AreaEntity;
import com.elvetec.cm.api.entity.paramentity.ClockOutReqEntity;
import com.elvetec.cm.api.entity.paramentity.CmHighSeaFilterResultEntity;
import com.elvetec.cm.api.entity.paramentity.EditUserInfoEntity;
import com.elvetec.cm.api.entity.paramentity.FaHuoOutLibInfoEntity;
import com.elvetec.cm.api.entity.paramentity.FeiYongTypeEntity;
import com.elvetec.cm.api.entity.paramentity.FinancialListReqParamEntity;
import com.elvetec.cm.api.entity.paramentity.OutLibListReqParamEntity;
import com.elvetec.cm.api.entity.paramentity.OutLibStatisticListReqParamEntity;
import com.elvetec.cm.api.entity.paramentity.ServiceRecordFilterResultEntity;
import com.elvetec.cm.api.entity.paramentity.StockListReqParamEntity;
import com.elvetec.cm.api.entity.phone.MyContacts;
import com.elvetec.cm.api.entity.phone.SyncContactsResult;
import com.elvetec.cm.api.entity.punchIn.BukaInfoByIdEntity;
import com.elvetec.cm.api.entity.punchIn.BukaRecordListEntity;
import com.elvetec.cm.api.entity.punchIn.BukaTimesEntity;
import com.elvetec.cm.api.entity.punchIn.PunchInRecordFilterResultEntity;
import com.elvetec.cm.api.entity.punchIn.WorkEntity;
import com.elvetec.cm.api.repository.AppSource;
import com.elvetec.cm.api.util.RetrofitUtil;
import com.elvetec.cm.dial.bean.CallmemberinfoBean;
import com.elvetec.lib.httpsupport.ParamMapTool;
import com.elvetec.lib.util.CacheHelper;

import java.io.File;
import java.lang.reflect.Field;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;

/**
 * Implements AppSource by building request parameters only. Responses, errors and threading are
 * left to the injected API interfaces and to whoever subscribes to the returned Observable.
 */
public class AppRemoteSource implements AppSource {

    /**
     * Main endpoint interface. Nearly every method ends in one of its calls, with mAppApi.common
     * used for operations that only need a BaseReponseEntity back.
     */
    private final AppApi mAppApi;
    /**
     * Second endpoint interface. It takes positional arguments or a ParamMapTool map rather than a
     * RequestBody, and the common token and pkey are passed to it by hand where needed.
     */
    private final AppVersionUpdataApi mAppVersionUpdataApi;

    /**
     * Static, so it is shared by every instance and every request. getCommonParamEntity and the
     * hand-built maps send it as the pkey parameter.
     */
    public static String pkey="YOUR_PKEY";
    /**
     * Page size sent with the paged list calls as "psize". It is static and starts empty, so those
     * requests carry an empty psize until other code assigns it.
     */
    public static String psize="";
    /**
     * Session token shared by all requests. Within this class it is only ever assigned from
     * CacheHelper, and only while empty, so once it is filled it keeps its value unless outside
     * code resets it.
     */
    public static String mToken = "";

    /**
     * Built by the dependency injector through javax.inject. Both APIs are kept final, and the
     * static fields above do not depend on the instance.
     */
    @Inject
    AppRemoteSource(AppApi appApi, AppVersionUpdataApi appVersionUpdataApi) {
        this.mAppApi = appApi;
        this.mAppVersionUpdataApi = appVersionUpdataApi;
    }

    /**
     * Sends the login form. Common params are still added first, so the request carries whatever
     * token is cached at that moment, which may be empty before the first login.
     */
    @Override
    public Observable<LoginUserInfoEntity> login(String userId, String pwd, String registrationId, String version){
        return mAppApi.login(RetrofitUtil.getRequestBody(getCommonParamEntity()
                .put("act", "login")
                .put("UserID", userId)
                .put("mVer", version)
                .put("UserPWD", pwd)
                .put("RegistrationID", registrationId)
                .build()));
    }

    /**
     * Fetches a page of the customer list. The caller chooses the server operation through act.
     * The filter entity must not be null, because each of its fields is read directly.
     */
    @Override
    public Observable<CmSeaHighOrMyCmEntity> getCmSea(String act, int page, CmHighSeaFilterResultEntity mCmHighSeaFilterResultEntity){
        // The three numeric switches (snocall, isOnlyShowNewSource and sisrelease) turn 0 into an
        // empty string and any other value into its digits; for example, snocall 2 is sent as "2"
        // and 0 as "". sfuwu is always stringified, so 0 is sent as "0".
        return mAppApi.getCmSea(RetrofitUtil.getRequestBody(getCommonParamEntity()
                .put("act", act).put("page", page + "")
                .put("psize", psize + "").put("sdatekind",mCmHighSeaFilterResultEntity.sdatekind).put("skey",mCmHighSeaFilterResultEntity.mSearchKey)
                .put("steam",mCmHighSeaFilterResultEntity.steam).put("sdesc",mCmHighSeaFilterResultEntity.sdesc).put("skefu",mCmHighSeaFilterResultEntity.mCmService)
                .put("sfuwu",mCmHighSeaFilterResultEntity.sfuwu+"").put("syixiang",mCmHighSeaFilterResultEntity.mCooperationIntention).put("skind",mCmHighSeaFilterResultEntity.mServiceType)
                .put("sarea",mCmHighSeaFilterResultEntity.mArea).put("sdatebegin",mCmHighSeaFilterResultEntity.sdatebegin).put("sdateend",mCmHighSeaFilterResultEntity.sdateend)
                .put("shuifang",mCmHighSeaFilterResultEntity.shuifang).put("snocall",mCmHighSeaFilterResultEntity.snocall==0?"":mCmHighSeaFilterResultEntity.snocall+"")
                .put("sisautonew",mCmHighSeaFilterResultEntity.isOnlyShowNewSource==0?"":mCmHighSeaFilterResultEntity.isOnlyShowNewSource+"")
                .put("sisrelease",mCmHighSeaFilterResultEntity.sisrelease==0?"":mCmHighSeaFilterResultEntity.sisrelease+"")
                .put("sorder",mCmHighSeaFilterResultEntity.sorder).put("sisaddwx",mCmHighSeaFilterResultEntity.sisaddwx)
                .build()));
    }

    /**
     * Lists customer-service staff with act getkindkefu. getAboutUserList sends the same act
     * through a different API method.
     */
    @Override
    public Observable<CmServiceEntity> getCmServiceList(){
        return mAppApi.getCmServiceList(RetrofitUtil.getRequestBody(getCommonParamEntity()
                .put("act", "getkindkefu")
                .build()));
    }

    /**
     * Asks the server for the stored prepayment data of one customer, keyed by pmemberid. The
     * reply is parsed as OutLibRecipientDetailEntity.
     */
    @Override
    public Observable<OutLibRecipientDetailEntity> getmemberyucun(String pmemberId){
        return mAppApi.getmemberyucun(RetrofitUtil.getRequestBody(getCommonParamEntity()
                .put("act", "getmemberyucun")
                .put("pmemberid", pmemberId)
                .build()));
    }

    /**
     * Sends a free-text address under the act getanalysisaddress. The server's parsed result comes
     * back as JieXiEntity.
     */
    @Override
    public Observable<JieXiEntity> getanalysisaddress(String address){
        return mAppApi.getanalysisaddress(RetrofitUtil.getRequestBody(getCommonParamEntity()
                .put("act", "getanalysisaddress")
                .put("address", address)
                .build()));
    }

    /**
     * Same act and parameters as getCmServiceList, but routed through mAppApi.getAboutUserList, so
     * the response type follows that API method.
     */
    @Override
    public Observable<CmServiceEntity> getAboutUserList(){
        return mAppApi.getAboutUserList(RetrofitUtil.getRequestBody(getCommonParamEntity()
                .put("act", "getkindkefu")
                .build()));}

    /**
     * Reuses the getAboutUserList endpoint and only changes the act. The reply is therefore parsed
     * as CmServiceEntity like the staff list.
     */
    @Override
    public Observable<CmServiceEntity> getkindzhangtao(){
        return mAppApi.getAboutUserList(RetrofitUtil.getRequestBody(getCommonParamEntity()
                .put("act", "getkindzhangtao")
                .build()));}

    /**
     * Sends pkey a second time after the common params, with the same static value they already
     * carry.
     */
    @Override
    public Observable<WuLiuEntity> getWuLiuList(){
        return mAppApi.getWuLiuList(RetrofitUtil.getRequestBody(getCommonParamEntity()
                .put("act", "getkuaidiname").put("pkey",pkey)
                .build()));
    }

    /**
     * Fetches a lookup list with act getkindchukucomesite. Apart from the common token and pkey,
     * no filters are sent.
     */
    @Override
    public Observable<ComesiteEntity> getkindchukucomesite(){
        return mAppApi.getkindchukucomesite(RetrofitUtil.getRequestBody(getCommonParamEntity()
                .put("act", "getkindchukucomesite")
                .build()));
    }

    /**
     * Looks up stock-in details for the given gonghuoshang value. The response is parsed as
     * CmDetailInfoEntity, the same type used by getCmDetailInfo.
     */
    @Override
    public Observable<CmDetailInfoEntity> getRuKuInfo(String gonghuoshang){
        return mAppApi.getRuKuInfo(RetrofitUtil.getRequestBody(getCommonParamEntity()
                .put("act", "getrukuinfo")
                .put("gonghuoshang", gonghuoshang)
                .build()));
    }

    /**
     * Fetches the gonghuoshang list with act getgonghuoshang, and parses it into the InlibEntity
     * type that getInlibList also returns.
     */
    @Override
    public Observable<InlibEntity> getGongHuoShang(){
        return mAppApi.getGongHuoShang(RetrofitUtil.getRequestBody(getCommonParamEntity()
                .put("act", "getgonghuoshang")
                .build()));
    }

    /**
     * Loads the cooperation-intention options with act getkindyixiang. Only the common params go
     * with it.
     */
    @Override
    public Observable<CooperationIntentionEntity> getCooperationIntentionList(){
      return mAppApi.getCooperationIntentionList(RetrofitUtil.getRequestBody(getCommonParamEntity()
              .put("act", "getkindyixiang")
              .build()));
    }

    /**
     * Uses act getkindmemberkind, the same act as getCmTypeList, but through a different API
     * method and response type.
     */
    @Override
    public Observable<ServiceTypeEntity> getServiceTypeList(){
        return mAppApi.getServiceTypeList(RetrofitUtil.getRequestBody(getCommonParamEntity()
                .put("act", "getkindmemberkind")
                .build()));
    }

    /**
     * Saves only the yixiang value for one customer id. It is a quick single-field update through
     * the generic common endpoint.
     */
    @Override
    public Observable<BaseReponseEntity> quicklyMdifyCustomerIntent(String id, String yiXiang){
        return mAppApi.common(RetrofitUtil.getRequestBody(getCommonParamEntity()
                .put("act", "membersaveyixiang")
                .put("id",id)
                .put("yixiang",yiXiang)
                .build()));
    }

    /**
     * Saves only the memberkind value for one customer id, through mAppApi.common.
     */
    @Override
    public Observable<BaseReponseEntity> quicklymembersavememberkind(String id, String memberKind){
        return mAppApi.common(RetrofitUtil.getRequestBody(getCommonParamEntity()
                .put("act", "membersavememberkind")
                .put("id",id)
                .put("memberkind",memberKind)
                .build()));
    }

    /**
     * Loads the team list with act getkindteam. Only the common params go with it.
     */
    @Override
    public Observable<ProjectTeamEntity> getProjectTeam(){
        return mAppApi.getProjectTeam(RetrofitUtil.getRequestBody(getCommonParamEntity()
                .put("act", "getkindteam")
                .build()));
    }

    /**
     * Loads the list for act getkindmemberdengji and parses it into BankEntity.
     */
    @Override
    public Observable<BankEntity> getkindmemberdengji(){
        return mAppApi.getkindmemberdengji(RetrofitUtil.getRequestBody(getCommonParamEntity()
                .put("act", "getkindmemberdengji")
                .build()));
    }

    /**
     * Sends act getkindmemberkind, shared with getServiceTypeList. The response is parsed as
     * CmTypeEntity here.
     */
    @Override
    public Observable<CmTypeEntity> getCmTypeList(){
        return mAppApi.getCmTypeList(RetrofitUtil.getRequestBody(getCommonParamEntity()
                .put("act", "getkindmemberkind")
                .build()));
    }

    /**
     * Deletes one customer record by id through the common endpoint.
     */
    @Override
    public Observable<BaseReponseEntity> delCm(String id){
        return mAppApi.common(RetrofitUtil.getRequestBody(getCommonParamEntity()
                .put("act", "memberdel")
                .put("id",id)
                .build()));
    }

    /**
     * Loads one customer record by id with act memberinfo.
     */
    @Override
    public Observable<CmDetailInfoEntity> getCmDetailInfo(String id){
         return mAppApi.getCmDetailInfo(RetrofitUtil.getRequestBody(getCommonParamEntity()
                 .put("act", "memberinfo")
                 .put("id",id)
                 .build()));
    }

    /**
     * objectToMap copies the entity's String fields first. The common params are put in
     * afterwards, so an entity field named act, token or pkey would be overwritten by them.
     */
    @Override
    public Observable<BaseReponseEntity> addCm(AddOrEditCmInfoEntity entity){
        // If the entity is null or has any field that is not a String, this map comes back empty.
        // The request then carries only the common pairs.
        HashMap<String,String> map = objectToMap(entity);
        // act memberadd is fixed here. Because it goes in last, any act field inside the entity
        // cannot change which operation runs.
        map.putAll(getCommonParamEntity().put("act", "memberadd").build());
         return mAppApi.common(RetrofitUtil.getRequestBody(map));
    }

    /**
     * Same flattening as addCm, but fixes act to memberedit. Whatever record id the server needs
     * must come from the entity's own fields.
     */
    @Override
    public Observable<BaseReponseEntity> editCm(AddOrEditCmInfoEntity entity){
        HashMap<String,String> map = objectToMap(entity);
        map.putAll(getCommonParamEntity().put("act", "memberedit").build());
        return mAppApi.common(RetrofitUtil.getRequestBody(map));
    }

    /**
     * Lists service records for one customer (pid), one page at a time. The static psize goes with
     * it, and sorting is decided by the caller's sorder and sdesc.
     */
    @Override
    public Observable<CmServiceRecordEntity> getCmServiceRecord(int page, String sOrder, String sDesc, String pId) {
        return mAppApi.getCmServiceRecord(RetrofitUtil.getRequestBody(getCommonParamEntity()
                .put("act", "memberfuwu")
                .put("page",""+page)
                .put("psize",""+psize)
                .put("sorder",sOrder)
                .put("sdesc",sDesc)
                .put("pid",pId)
                .build()));
    }

    /**
     * Deletes one service record, identified by its own id together with the parent customer pid.
     */
    @Override
    public Observable<BaseReponseEntity> delServiceRecord(String pId,String id) {
        return mAppApi.common(RetrofitUtil.getRequestBody(getCommonParamEntity()
                .put("act", "memberfuwudel")
                .put("pid",pId)
                .put("id",id)
                .build()));
    }

    /**
     * token and pkey are put again ahead of the act. They hold the same static values
     * getCommonParamEntity has just added. isOnlyNew is passed as text under isOnlyShowNewSource.
     */
    @Override
    public Observable<BaseReponseEntity> lingmember(String isOnlyNew) {
        return mAppApi.common(RetrofitUtil.getRequestBody(getCommonParamEntity()
                .put("token",mToken)
                .put("pkey",pkey)
                .put("act", "lingmember")
                .put("isOnlyShowNewSource",isOnlyNew)
                .build()));
    }

    /**
     * Adds a service record for customer pid. Note the capitalised key Content, which
     * editServiceRecord also uses.
     */
    @Override
    public Observable<BaseReponseEntity> addServiceRecord(String content, String pId) {
        return mAppApi.common(RetrofitUtil.getRequestBody(getCommonParamEntity()
                .put("act", "memberfuwuadd")
                .put("Content",content)
                .put("pid",pId)
                .build()));
    }

    /**
     * Loads one service record by id with act memberfuwuinfo.
     */
    @Override
    public Observable<CmServiceRecordDetailEntity> getServiceRecordDetail(String id) {
        return mAppApi.getServiceRecordDetail(RetrofitUtil.getRequestBody(getCommonParamEntity()
                .put("act", "memberfuwuinfo")
                .put("id", id)
                .build()));
    }

    /**
     * Edits the service record lineId under customer pId. Its text goes under Content, the same
     * key addServiceRecord uses.
     */
    @Override
    public Observable<BaseReponseEntity> editServiceRecord(String content, String pId, String lineId) {
        return mAppApi.common(RetrofitUtil.getRequestBody(getCommonParamEntity()
                .put("act", "memberfuwuedit")
                .put("pid",pId)
                .put("id",lineId)
                .put("Content",content)
                .build()));
    }

    /**
     * Pages through cooperative customers, filtered by skey, with the static psize.
     */
    @Override
    public Observable<CooperativeCmEntity> getCooperativeCmList(int page,String searchKey){
        return mAppApi.getCooperativeCmList(RetrofitUtil.getRequestBody(getCommonParamEntity()
                .put("act", "membersrc")
                .put("page",""+page)
                .put("psize",""+psize)
                .put("skey", searchKey)
                .build()));
    }

    /**
     * Pages the service log. The filter entity must not be null, since each of its fields is read
     * directly.
     */
    @Override
    public Observable<ServiceRecordEntity> getServiceRecord(int page, ServiceRecordFilterResultEntity mServiceRecordFilterResultEntity) {
        return mAppApi.getServiceRecord(RetrofitUtil.getRequestBody(getCommonParamEntity()
                .put("act", "fuwulog")
                .put("page",""+page)
                .put("psize",""+psize)
                .put("skey", mServiceRecordFilterResultEntity.mSearchKey)
                .put("skefu", mServiceRecordFilterResultEntity.mCmService)
                .put("syixiang", mServiceRecordFilterResultEntity.mCooperationIntention)
                .put("sdatebegin",mServiceRecordFilterResultEntity.sdatebegin)
                .put("sdateend",mServiceRecordFilterResultEntity.sdateend)
                .build()));
    }

    /**
     * Attendance log page. The filter's mCooperationIntention field travels under steam and
     * attendIntention under sstate, so the same filter entity type serves both this and
     * getServiceRecord.
     */
    @Override
    public Observable<AttendRecordEntity> getAttendRecord(int page, ServiceRecordFilterResultEntity mServiceRecordFilterResultEntity){
        return mAppApi.getAttendRecord(RetrofitUtil.getRequestBody(getCommonParamEntity()
                .put("act", "getdakalog")
                .put("page",""+page)
                .put("psize",""+psize)
                .put("skey", mServiceRecordFilterResultEntity.mSearchKey)
                .put("skefu", mServiceRecordFilterResultEntity.mCmService)
                .put("steam", mServiceRecordFilterResultEntity.mCooperationIntention)
                .put("sstate", mServiceRecordFilterResultEntity.attendIntention)
                .put("sdatebegin",mServiceRecordFilterResultEntity.sdatebegin)
                .put("sdateend",mServiceRecordFilterResultEntity.sdateend)
                .build()));
    }

    /**
     * Pages the area-protection list, filtered by skey, using the static psize.
     */
    @Override
    public Observable<AreaProductEntity> getAreaProtectList(int page,String searchKey){
        return mAppApi.getAreaProtectList(RetrofitUtil.getRequestBody(getCommonParamEntity()
                .put("act", "memberarea")
                .put("page",""+page)
                .put("psize",""+psize)
                .put("skey", searchKey)
                .build()));
    }

    /**
     * Deletes one area-protection entry by id.
     */
    @Override
    public Observable<BaseReponseEntity> delAreaProtect(String id){
        return mAppApi.common(RetrofitUtil.getRequestBody(getCommonParamEntity()
                .put("act", "memberareadel")
                .put("id",id)
                .build()));
    }

    /**
     * Only tells the server to end the session. mToken and the cache are not touched here, so the
     * current token stays in the static field.
     */
    @Override
    public Observable<BaseReponseEntity> logout(){
        return mAppApi.common(RetrofitUtil.getRequestBody(getCommonParamEntity()
                .put("act", "logout")
                .build()));
    }

    /**
     * Loads one area-protection entry by id with act memberareainfo.
     */
    @Override
    public Observable<AreaProtectDetailEntity> getAreaProtectDetail(String id){
        return mAppApi.getAreaProtectDetail(RetrofitUtil.getRequestBody(getCommonParamEntity()
                .put("act","memberareainfo")
                .put("id",id)
                .build()));
    }

    /**
     * The entity's String fields are flattened first and then overlaid with the memberareaedit act
     * and the common token and pkey.
     */
    @Override
    public Observable<BaseReponseEntity> editAreaProtect(AddOrEditAreaProtectEntity entity){
        HashMap<String, String> map = objectToMap(entity);
        map.putAll(getCommonParamEntity().put("act", "memberareaedit")
                .build());
        return mAppApi.common(RetrofitUtil.getRequestBody(map));
    }

    /**
     * Same as editAreaProtect but with act memberareaadd. An empty map from objectToMap would send
     * only the common pairs.
     */
    @Override
    public Observable<BaseReponseEntity> addAreaProtect(AddOrEditAreaProtectEntity entity){
        HashMap<String, String> map = objectToMap(entity);
        map.putAll(getCommonParamEntity().put("act", "memberareaadd")
                .build());
        return mAppApi.common(RetrofitUtil.getRequestBody(map));
    }

    /**
     * Call-log page filter. The parameter order differs from the keys: sKeFu is sent as skefu
     * last, after steam and stong.
     */
    @Override
    public Observable<CallRecordEntity> getCallRecordList(int page, String searchKey, String sBegin, String sEnd,String sKeFu,String steam,String stong){
        return mAppApi.getCallRecordList(RetrofitUtil.getRequestBody(getCommonParamEntity()
                .put("act", "calllog")
                .put("page",""+page)
                .put("psize",""+psize)
                .put("skey",searchKey)
                .put("sdatebegin",sBegin)
                .put("sdateend",sEnd)
                .put("steam",steam)
                .put("stong",stong)
                .put("skefu",sKeFu)
                .build()));
    }

    /**
     * Loads the payment-method list with act getkindfukuan.
     */
    @Override
    public Observable<PayWayEntity> getInOutLibPayWayList(){
        return mAppApi.getInOutLibPayWayList(RetrofitUtil.getRequestBody(getCommonParamEntity()
                .put("act", "getkindfukuan")
                .build()));
    }

    /**
     * Only guige and prokind are URL-encoded, using URLEncoder.encode with the platform default
     * charset, which turns a space into "+". cangku and proname go as they are. A null sGuiGe or
     * sProKind makes URLEncoder throw before any request is built.
     */
    @Override
    public Observable<ProductUnitEntity> getProductUnitList(String sKuCun, String sGuiGe, String  sProName,String sProKind){
        return mAppApi.getProductUnitList(RetrofitUtil.getRequestBody(getCommonParamEntity()
                .put("act", "getkinddanwei")
                .put("cangku",sKuCun)
                .put("guige",URLEncoder.encode(sGuiGe))
                .put("proname",sProName)
                .put("prokind",URLEncoder.encode(sProKind))
                .build()));
    }
    /**
     * Same act getkinddanwei as getProductUnitList, narrowed to a warehouse only. No spec, name or
     * kind is sent.
     */
    @Override
    public Observable<ProductUnitEntity> getProductUnitKunCunList(String sKuCun){
        return mAppApi.getProductUnitKunCunList(RetrofitUtil.getRequestBody(getCommonParamEntity()
                .put("act", "getkinddanwei")
                .put("cangku",sKuCun)
                .build()));
    }

    /**
     * Loads the product categories for one warehouse (cangku).
     */
    @Override
    public Observable<ProductClassEntity> getProductClassList(String sKuCun){
        return mAppApi.getProductClassList(RetrofitUtil.getRequestBody(getCommonParamEntity()
                .put("act", "getkindprokind")
                .put("cangku",sKuCun)
                .build()));
    }

    /**
     * Sends act getkindqitafei with only the common params.
     */
    @Override
    public Observable<FeiYongTypeEntity> getFeiYongTypeList(String sKuCun){
        return mAppApi.getFeiYongTypeList(RetrofitUtil.getRequestBody(getCommonParamEntity()
                .put("act", "getkindqitafei")
                .build()));
    }

    /**
     * Lists product names for one category (prokind) within one warehouse (cangku).
     */
    @Override
    public Observable<ProductNameEntity> getProductNameList(String sProKind,String sKuCun){
        return mAppApi.getProductNameList(RetrofitUtil.getRequestBody(getCommonParamEntity()
                .put("act", "getkindproname")
                .put("cangku",sKuCun)
                .put("prokind",sProKind)
                .build()));
    }

    /**
     * The searchKey argument is sent as proname, together with the category and warehouse, to list
     * the specifications.
     */
    @Override
    public Observable<ProductSpecEntity> getProductSpecList(String sProKind, String searchKey, String sKuCun){
        return mAppApi.getProductSpecList(RetrofitUtil.getRequestBody(getCommonParamEntity()
                .put("act", "getkindguige")
                .put("cangku",sKuCun)
                .put("prokind",sProKind)
                .put("proname",searchKey)
                .build()));
    }

    /**
     * Price lookup for a sale. Besides product, spec, unit and warehouse, it sends customer id,
     * team and contact phone, so the server can answer per customer.
     */
    @Override
    public Observable<ProductDanJiaInfoEntity> getProductDanJiaInfoEntity(String sProKind, String sProName, String sGuiGe, String sDanWei,String sKuCun,String sKeHu,String sTeam,String sLianXiPhone){
        return mAppApi.getProductDanJiaInfoEntity(RetrofitUtil.getRequestBody(getCommonParamEntity()
                .put("act", "getkinddanjia")
                .put("pmemberid",sKeHu)
                .put("team",sTeam)
                .put("phone",sLianXiPhone)
                .put("proname",sProName)
                .put("guige",sGuiGe)
                .put("cangku",sKuCun)
                .put("prokind",sProKind)
                .put("danwei",sDanWei)
                .build()));
    }

    /**
     * Uses the same API method and response type as getProductDanJiaInfoEntity, but with act
     * getkindchengben and without the customer, team and phone fields.
     */
    @Override
    public Observable<ProductDanJiaInfoEntity> getProductDanJiaInfoEntity2(String sProKind, String sProName, String sGuiGe, String sDanWei, String sKuCun) {
        return mAppApi.getProductDanJiaInfoEntity(RetrofitUtil.getRequestBody(getCommonParamEntity()
                .put("act", "getkindchengben")
                .put("proname",sProName)
                .put("guige",sGuiGe)
                .put("prokind",sProKind)
                .put("cangku",sKuCun)
                .put("danwei",sDanWei)
                .build()));
    }

    /**
     * Loads the shipping-state options with act getkindchukustate.
     */
    @Override
    public Observable<FaHuoStateEntity> getFaHuoStateList() {
        return mAppApi.getFaHuoStateList(RetrofitUtil.getRequestBody(getCommonParamEntity()
                .put("act", "getkindchukustate")
                .build()));
    }

    /**
     * Sets the state of one outbound record id to the value s.
     */
    @Override
    public Observable<BaseReponseEntity> reqModifyFaHuoState(String id, String s) {
        return mAppApi.common(RetrofitUtil.getRequestBody(getCommonParamEntity()
                .put("act", "chukusavestate")
                .put("id",id)
                .put("state",s)
                .build()));
    }

    /**
     * Loads the warehouse list with act getkindcangku.
     */
    @Override
    public Observable<WarehouseEntity> getWarehouseList(){
        return mAppApi.getWarehouseList(RetrofitUtil.getRequestBody(getCommonParamEntity()
                .put("act", "getkindcangku")
                .build()));
    }

    /**
     * Sends sProKind under proname and sProName under guige, with act getprodanwei.
     */
    @Override
    public Observable<ProductDanWeiInfoEntity> getProductDanWeiInfoEntity(String sProKind, String sProName, String sKuCun){
        return mAppApi.getProductDanWeiInfoEntity(RetrofitUtil.getRequestBody(getCommonParamEntity()
                .put("act", "getprodanwei")
                .put("proname",sProKind)
                .put("guige",sProName)
                .put("cangku",sKuCun)
                .build()));
    }

    /**
     * Stock-in list page. Unlike the customer lists it sends no psize.
     */
    @Override
    public  Observable<InlibEntity>getInlibList(int page, String searchKey, String sBegin, String sEnd){
        return mAppApi.getInlibList(RetrofitUtil.getRequestBody(getCommonParamEntity()
                .put("act", "ruku")
                .put("page",""+page)
                .put("skey",searchKey)
                .put("sdatebegin",sBegin)
                .put("sdateend",sEnd)
                .build()));
    }

    /**
     * Loads one stock-in record by id with act rukuinfo.
     */
    @Override
    public Observable<InLibDetailEntity>getInlibDetail(String lineId){
      return mAppApi.getInlibDetail(RetrofitUtil.getRequestBody(getCommonParamEntity()
              .put("act", "rukuinfo")
              .put("id",lineId)
              .build()));
    }

    /**
     * Flattens the stock-in entity and overlays act rukuedit and the common pairs. The record id
     * comes from the entity.
     */
    @Override
    public Observable<BaseReponseEntity>editInlib(AddOrEditInLibInfoEntity entity){
        HashMap<String,String> map = objectToMap(entity);
        map.putAll(getCommonParamEntity().put("act", "rukuedit")
                .build());
        return mAppApi.common(RetrofitUtil.getRequestBody(map));
    }

    /**
     * Same as editInlib with act rukuadd. A non-String field in the entity empties the whole map.
     */
    @Override
    public Observable<BaseReponseEntity>addInlib(AddOrEditInLibInfoEntity entity){
        HashMap<String,String> map = objectToMap(entity);
        map.putAll(getCommonParamEntity().put("act", "rukuadd")
                .build());
        return mAppApi.common(RetrofitUtil.getRequestBody(map));
    }

    /**
     * Lists the product lines of stock-in record pid.
     */
    @Override
    public Observable<ProductEntity> getInLibProductList(String id) {
        return mAppApi.getInLibProductList(RetrofitUtil.getRequestBody(getCommonParamEntity()
                .put("act", "rukulist")
                .put("pid",id)
                .build()));
    }

    /**
     * Loads one stock-in product line by id.
     */
    @Override
    public Observable<ProductDetailEntity> getInLibProductDetail(String lineId) {
        return mAppApi.getInLibProductDetail(RetrofitUtil.getRequestBody(getCommonParamEntity()
                .put("act", "rukulistinfo")
               .put("id",lineId)
                .build()));
    }

    /**
     * Uses the same entity type as the outbound line edit. Only the act (rukulistedit) routes it
     * to the stock-in side.
     */
    @Override
    public Observable<BaseReponseEntity> editInLibProductDetail(AddOrEditOutInLibProductEntity entity) {
        HashMap<String,String> map = objectToMap(entity);
        map.putAll(getCommonParamEntity().put("act", "rukulistedit")
                .build());
        return mAppApi.common(RetrofitUtil.getRequestBody(map));
    }

    /**
     * Adds a stock-in product line. The parent record id must be carried inside the entity's
     * fields.
     */
    @Override
    public Observable<BaseReponseEntity> addInLibProductDetail(AddOrEditOutInLibProductEntity entity) {
        HashMap<String,String> map = objectToMap(entity);
        map.putAll(getCommonParamEntity().put("act", "rukulistadd")
                .build());
        return mAppApi.common(RetrofitUtil.getRequestBody(map));
    }

    /**
     * Deletes product line lineId from stock-in record PId.
     */
    @Override
    public Observable<BaseReponseEntity> delInLibProductDetail(String PId, String lineId) {
        return mAppApi.common(RetrofitUtil.getRequestBody(getCommonParamEntity()
                .put("act", "rukulistdel")
                .put("pid",PId)
                .put("id",lineId)
                .build()));
    }

    /**
     * Clears outbound product lines. When state is empty or null no id is sent; otherwise the
     * state argument itself goes as id. For example, state "" gives {act} and state "12" gives
     * {act, id=12}.
     */
    @Override
    public Observable<BaseReponseEntity> chukulistclear(String state) {
        // TextUtils.isEmpty is true for both null and "", so either one takes the branch without
        // an id.
        if(TextUtils.isEmpty(state)) {
            return mAppApi.common(RetrofitUtil.getRequestBody(getCommonParamEntity()
                    .put("act", "chukulistclear")
                    .build()));
        }else {
            // Non-empty state: the value is passed under id.
            return mAppApi.common(RetrofitUtil.getRequestBody(getCommonParamEntity()
                    .put("act", "chukulistclear")
                    .put("id", state)
                    .build()));
        }
    }

    /**
     * Clears stock-in product lines with act rukulistclear and no further keys.
     */
    @Override
    public Observable<BaseReponseEntity> rukulistclear() {
        return mAppApi.common(RetrofitUtil.getRequestBody(getCommonParamEntity()
                .put("act", "rukulistclear")
                .build()));
    }

    /**
     * The caller picks the act, so one method serves several outbound list views. The act goes in
     * after the entity fields, so it overrides any act field in the entity.
     */
    @Override
    public Observable<OutLibEntity>getOutlibList(String act,OutLibListReqParamEntity entity){
      HashMap<String,String> map =objectToMap(entity);
      map.putAll(getCommonParamEntity()
              .put("act",act)
              .build());
      return mAppApi.getOutlibList(RetrofitUtil.getRequestBody(map));
    }

    /**
     * Loads one outbound record by id with act chukuinfo.
     */
    @Override
    public Observable<OutLibDetailEntity>getOutlibDetail(String lineId){
      return mAppApi.getOutlibDetail(RetrofitUtil.getRequestBody(getCommonParamEntity()
              .put("act","chukuinfo")
              .put("id",lineId)
              .build()));
    }

    /**
     * Loads a record for re-ordering with act chukureadd, through the same API method and response
     * type as getOutlibDetail. The IsTui and IsRep flags are passed through as given.
     */
    @Override
    public Observable<OutLibDetailEntity>getOutlibDetailRepateOrder(String lineId, String isTui, String isRep, String pID){
        return mAppApi.getOutlibDetail(RetrofitUtil.getRequestBody(getCommonParamEntity()
                .put("act","chukureadd")
                .put("id",lineId)
                .put("IsTui",isTui)
                .put("IsRep",isRep)
                .put("pMemberID",pID)
                .build()));
    }

    /**
     * pMemberID is read from the entity and put after the flattened fields, so it is sent even
     * when objectToMap returned an empty map.
     */
    @Override
    public Observable<BaseReponseEntity> editOutlib(AddOrEditOutLibInfoEntity entity) {
        HashMap<String,String> map = objectToMap(entity);
        // The overlay order matters: act, token and pkey replace any same-named entity fields.
        map.putAll(getCommonParamEntity()
                .put("act","chukuedit")
                .put("pMemberID",entity.pMemberID)
                .build());
        return mAppApi.common(RetrofitUtil.getRequestBody(map));
    }

    /**
     * Marks an outbound record as shipped with act chukufahuo. The fields come only from the
     * FaHuoOutLibInfoEntity.
     */
    @Override
    public Observable<BaseReponseEntity> fahuoOutlib(FaHuoOutLibInfoEntity entity) {
        HashMap<String,String> map = objectToMap(entity);
        map.putAll(getCommonParamEntity()
                .put("act","chukufahuo")
                .build());
        return mAppApi.common(RetrofitUtil.getRequestBody(map));
    }

    /**
     * Mirrors editOutlib but with act chukuadd. pMemberID is again put explicitly after the
     * flattening.
     */
    @Override
    public Observable<BaseReponseEntity> addOutlib(AddOrEditOutLibInfoEntity entity) {
        HashMap<String,String> map = objectToMap(entity);
        map.putAll(getCommonParamEntity()
                .put("act","chukuadd")
                .put("pMemberID",entity.pMemberID)
                .build());
        return mAppApi.common(RetrofitUtil.getRequestBody(map));
    }

    /**
     * Lists the product lines of outbound record pid.
     */
    @Override
    public Observable<ProductEntity> getOutLibProductList(String id){
        return mAppApi.getOutLibProductList(RetrofitUtil.getRequestBody(getCommonParamEntity()
                .put("act","chukulist")
                .put("pid",id)
                .build()));
    }

    /**
     * Lists the extra fee lines (chukuqita) of outbound record pid.
     */
    @Override
    public Observable<ChuKuQiTaEntity> getchukuqitaList(String id){
        return mAppApi.getchukuqitaList(RetrofitUtil.getRequestBody(getCommonParamEntity()
                .put("act","chukuqita")
                .put("pid",id)
                .build()));
    }

    /**
     * Loads one outbound product line by id.
     */
    @Override
    public Observable<ProductDetailEntity> getOutLibProductDetail(String lineId) {
        return mAppApi.getOutLibProductDetail(RetrofitUtil.getRequestBody(getCommonParamEntity()
                .put("act","chukulistinfo")
                .put("id",lineId)
                .build()));
    }

    /**
     * Loads one fee line, by its id and its parent outbound record pid.
     */
    @Override
    public Observable<ChuKuQiTaDetailEntity> getOutLibFeiYongEditDetail(String id,String pId){
        return mAppApi.getOutLibFeiYongEditDetail(RetrofitUtil.getRequestBody(getCommonParamEntity()
                .put("act","chukuqitainfo")
                .put("id",id)
                .put("pid",pId)
                .build()));
    }

    /**
     * Edits an outbound product line with act chukulistedit. Its counterpart is
     * editInLibProductDetail.
     */
    @Override
    public Observable<BaseReponseEntity> editOutLibProductDetail(AddOrEditOutInLibProductEntity entity) {
        HashMap<String,String> map = objectToMap(entity);
        map.putAll(getCommonParamEntity().put("act", "chukulistedit")
                .build());
        return mAppApi.common(RetrofitUtil.getRequestBody(map));
    }

    /**
     * Adds an outbound product line with act chukulistadd.
     */
    @Override
    public Observable<BaseReponseEntity> addOutLibProductDetail(AddOrEditOutInLibProductEntity entity) {
        HashMap<String,String> map = objectToMap(entity);
        map.putAll(getCommonParamEntity().put("act", "chukulistadd")
                .build());
        return mAppApi.common(RetrofitUtil.getRequestBody(map));
    }

    /**
     * One entry point saves a fee line either way. An empty id means a new line (chukuqitaadd) and
     * anything else edits it (chukuqitaedit). For example, an entity with id "" is added, and id
     * "7" is edited.
     */
    @Override
    public Observable<BaseReponseEntity> addOutLibFeiYongDetail(AddOrEditFeiYongEntity entity){
        HashMap<String,String> map = objectToMap(entity);
        // The entity must not be null here even though objectToMap tolerates null, because
        // entity.id is read directly.
        if(TextUtils.isEmpty(entity.id)){
            map.putAll(getCommonParamEntity().put("act", "chukuqitaadd").build());
        }else {
            map.putAll(getCommonParamEntity().put("act", "chukuqitaedit").build());
        }

        return mAppApi.common(RetrofitUtil.getRequestBody(map));
    }

    /**
     * Deletes product line lineId from outbound record PId.
     */
    @Override
    public Observable<BaseReponseEntity> delOutLibProductDetail(String PId, String lineId) {
        return mAppApi.common(RetrofitUtil.getRequestBody(getCommonParamEntity()
                .put("act", "chukulistdel")
                .put("pid",PId)
                .put("id",lineId)
                .build()));
    }

    /**
     * Deletes fee line lineId from outbound record PId.
     */
    @Override
    public Observable<BaseReponseEntity> delOutLibFeiYongDetail(String PId, String lineId){
        return mAppApi.common(RetrofitUtil.getRequestBody(getCommonParamEntity()
                .put("act", "chukuqitadel")
                .put("id",lineId)
                .put("pid",PId)
                .build()));
    }

    /**
     * Recipient-name search: the typed text goes as skey.
     */
    @Override
    public Observable<OutLibRecipientNameEntity>getOutLibRecipientName(String recipientName){
    return mAppApi.getOutLibRecipientName(RetrofitUtil.getRequestBody(getCommonParamEntity()
            .put("act","getshouusername")
            .put("skey",recipientName)
            .build()));
    }

    /**
     * Fetches a recipient's outbound details by their exact name (shouusername).
     */
    @Override
    public Observable<OutLibRecipientDetailEntity> getOutLibRecipientDetail(String recipientName){
        return mAppApi.getOutLibRecipientDetail(RetrofitUtil.getRequestBody(getCommonParamEntity()
                .put("act","getchukuinfo")
                .put("shouusername",recipientName)
                .build()));
    }

    /**
     * Deletes attachment fId from outbound record id.
     */
    @Override
    public Observable<BaseReponseEntity> delChuKuFuJian(String id, String fId) {
        return mAppApi.common(RetrofitUtil.getRequestBody(getCommonParamEntity()
                .put("act","chukufiledel")
                .put("id",id)
                .put("fid",fId)
                .build()));
    }

    /**
     * Despite the parameter name, fileUrl is sent under the same fid key as delChuKuFuJian, with
     * act chukufiledelfahuo.
     */
    @Override
    public Observable<BaseReponseEntity> delChuKuFaHuoFuJian(String id, String fileUrl) {
        return mAppApi.common(RetrofitUtil.getRequestBody(getCommonParamEntity()
                .put("act","chukufiledelfahuo")
                .put("id",id)
                .put("fid",fileUrl)
                .build()));
    }

    /**
     * Stock list page. comekind is sent only when it is non-empty, and every other filter key is
     * sent regardless.
     */
    @Override
    public Observable<StockEntity>getStockList(int page, StockListReqParamEntity entity){
        // Null and empty comekind both take this branch, so the server receives no comekind key at
        // all instead of an empty one.
        if(TextUtils.isEmpty(entity.comekind)) {
            return mAppApi.getStockList(RetrofitUtil.getRequestBody(getCommonParamEntity()
                    .put("act", "kucun")
                    .put("page", "" + page)
                    .put("skey", entity.skey)
                    .put("syujing", entity.syujing)
                    .put("sguige", entity.sguige)
                    .put("sdanwei", entity.sdanwei)
                    .put("scangku", entity.scangku)
                    .put("sprokind", entity.sprokind)
                    .build()));
        }else {
            return mAppApi.getStockList(RetrofitUtil.getRequestBody(getCommonParamEntity()
                    .put("act", "kucun")
                    .put("page", "" + page)
                    .put("skey", entity.skey)
                    .put("syujing", entity.syujing)
                    .put("sguige", entity.sguige)
                    .put("sdanwei", entity.sdanwei)
                    .put("scangku", entity.scangku)
                    .put("sprokind", entity.sprokind)
                    .put("comekind", entity.comekind)
                    .build()));
        }
    }

    /**
     * Loads one stock item by id with act kucuninfo.
     */
    @Override
    public Observable<StockDetailEntity>getStockDetail(String lineId){
      return mAppApi.getStockDetail(RetrofitUtil.getRequestBody(getCommonParamEntity()
              .put("act","kucuninfo")
              .put("id",lineId)
              .build()));
    }

    /**
     * Flattens the stock entity and overlays act kucunedit.
     */
    @Override
    public Observable<BaseReponseEntity>editStock(AddOrEditStockInfoEntity entity){
        HashMap<String,String> map = objectToMap(entity);
        map.putAll(getCommonParamEntity().put("act", "kucunedit")
                .build());
        return mAppApi.common(RetrofitUtil.getRequestBody(map));
    }

    /**
     * Flattens the stock entity and overlays act kucunadd.
     */
    @Override
    public Observable<BaseReponseEntity>addStock(AddOrEditStockInfoEntity entity){
        HashMap<String,String> map = objectToMap(entity);
        map.putAll(getCommonParamEntity().put("act", "kucunadd")
                .build());
        return mAppApi.common(RetrofitUtil.getRequestBody(map));
    }

    /**
     * Outbound statistics. All filters come from the entity's String fields, and act chukutj is
     * laid over them.
     */
    @Override
    public Observable<OutLibStatisticalEntity>getOutLibStatisticalList(OutLibStatisticListReqParamEntity entity){
        HashMap<String,String> map = objectToMap(entity);
        map.putAll(getCommonParamEntity().put("act","chukutj").build());
        return mAppApi.getOutLibStatisticalList(RetrofitUtil.getRequestBody(map));
    }

    /**
     * Daily statistics page with search, date range, team and staff filters. The single-day
     * overload further down uses the same act.
     */
    @Override
    public Observable<EveryDayStatisticalEntity>getEveryDayStatisticalList(int page, String searchKey, String sBegin, String sEnd, String skefu, String steam){
        return mAppApi.getEveryDayStatisticalList(RetrofitUtil.getRequestBody(getCommonParamEntity()
                .put("act","tjday")
                .put("page",""+page)
                .put("skey",searchKey)
                .put("sdatebegin",sBegin)
                .put("sdateend",sEnd)
                .put("steam",steam)
                .put("skefu",skefu)
                .build()));
    }

    /**
     * Financial ledger list. The filters come entirely from the entity, with act zhang overlaid.
     */
    @Override
    public Observable<FinancialDetailEntity>getFinancialDetailList(FinancialListReqParamEntity entity){
        HashMap<String,String> map = objectToMap(entity);
        map.putAll(getCommonParamEntity().put("act","zhang").build());
        return mAppApi.getFinancialDetailList(RetrofitUtil.getRequestBody(map));
    }

    /**
     * Loads one ledger entry by id with act zhanginfo.
     */
    @Override
    public Observable<FinancialDetailInfoEntity>getFinancialDetailInfo(String lineId){
      return mAppApi.getFinancialDetailInfo(RetrofitUtil.getRequestBody(getCommonParamEntity()
              .put("act","zhanginfo")
              .put("id",lineId)
              .build()));
    }

    /**
     * The caller passes the add or edit act, and it is put last so it replaces any act field in
     * the entity.
     */
    @Override
    public Observable<BaseReponseEntity>editOrAddFinancialDetailInfo(String act,AddOrEditFinancialDetailInfoEntity entity){
        HashMap<String,String> map = objectToMap(entity);
        map.putAll(getCommonParamEntity().put("act",act).build());
      return mAppApi.common(RetrofitUtil.getRequestBody(map));
    }

    /**
     * Loads the company account list with act getkindcombank.
     */
    @Override
    public Observable<AccountEntity>getAccountList(){
        return mAppApi.getAccountList(RetrofitUtil.getRequestBody(getCommonParamEntity()
                .put("act","getkindcombank")
                .build()));
    }

    /**
     * Loads the income-type list with act getkindzhang.
     */
    @Override
    public Observable<IncomeTypeEntity>getIncomTypeList(){
        return mAppApi.getIncomTypeList(RetrofitUtil.getRequestBody(getCommonParamEntity()
                .put("act","getkindzhang")
                .build()));
    }

    /**
     * Document list page. The sOrderBy argument is sent under the key pid.
     */
    @Override
    public Observable<DocEntity>getDocList(int page, String searchKey, String sBegin, String sEnd, String sOrderBy){
        return mAppApi.getDocList(RetrofitUtil.getRequestBody(getCommonParamEntity()
                .put("act","files")
                .put("page",""+page)
                .put("skey",searchKey)
                .put("sdatebegin",sBegin)
                .put("sdateend",sEnd)
                .put("pid",sOrderBy)
                .build()));
    }

    /**
     * Account-list page with act password, filtered by skey and a date range.
     */
    @Override
    public Observable<DocManageAccountEntity>getDocManageAccountList(int page, String searchKey, String sBegin, String sEnd){
        return mAppApi.getDocManageAccountList(RetrofitUtil.getRequestBody(getCommonParamEntity()
                .put("act","password")
                .put("page",""+page)
                .put("skey",searchKey)
                .put("sdatebegin",sBegin)
                .put("sdateend",sEnd)
                .build()));
    }

    /**
     * Loads one account entry by id with act passwordinfo.
     */
    @Override
    public Observable<DocManageAccountDetailEntity>getDocManageAccountDetail(String id){
        return mAppApi.getDocManageAccountDetail(RetrofitUtil.getRequestBody(getCommonParamEntity()
                .put("act","passwordinfo")
                .put("id",id)
                .build()));
    }

    /**
     * Flattens the account entity and overlays act passwordedit.
     */
    @Override
    public Observable<BaseReponseEntity>editDocManageAccount(AddOrEditDocManageAccountInfoEntity entity){
        HashMap<String,String> map = objectToMap(entity);
        map.putAll(getCommonParamEntity().put("act","passwordedit").build());
        return mAppApi.common(RetrofitUtil.getRequestBody(map));
    }

    /**
     * Flattens the account entity and overlays act passwordadd.
     */
    @Override
    public Observable<BaseReponseEntity>addDocManageAccount(AddOrEditDocManageAccountInfoEntity entity){
        HashMap<String,String> map = objectToMap(entity);
        map.putAll(getCommonParamEntity().put("act","passwordadd").build());
        return mAppApi.common(RetrofitUtil.getRequestBody(map));
    }

    /**
     * Work-log page filtered by staff (skefu), date range and the sisshen value.
     */
    @Override
    public Observable<WorkLogEntity>getWorkLogList(int page, String sKeFu, String sBegin, String sEnd, String sIsShen){
        return mAppApi.getWorkLogList(RetrofitUtil.getRequestBody(getCommonParamEntity()
                .put("act","zongjie")
                .put("page",""+page)
                .put("skefu",sKeFu)
                .put("sdatebegin",sBegin)
                .put("sdateend",sEnd)
                .put("sisshen",sIsShen)
                .build()));
    }

    /**
     * Loads one work log. The id_ and id__ arguments travel as upid and downid next to the current
     * id.
     */
    @Override
    public Observable<WorkLogDetailEntity>getWorkLogDetail(String id,String sKeFu,String id_,String id__){
        return mAppApi.getWorkLogDetail(RetrofitUtil.getRequestBody(getCommonParamEntity()
                .put("act","zongjieinfo")
                .put("id",id)
                .put("skefu",sKeFu)
                .put("upid",id_)
                .put("downid",id__)
                .build()));
    }

    /**
     * Sends act zongjietj with only the common params.
     */
    @Override
    public Observable<MyWorkLogEntity>zongjietj(){
    return mAppApi.zongjietj(RetrofitUtil.getRequestBody(getCommonParamEntity()
            .put("act","zongjietj")
            .build()));
    }

    /**
     * Flattens the work-log entity and overlays act zongjieedit.
     */
    @Override
    public Observable<BaseReponseEntity>editWorkLog(AddOrEditWorkLogEntity entity){
        HashMap<String,String> map = objectToMap(entity);
        map.putAll(getCommonParamEntity().put("act","zongjieedit").build());
        return mAppApi.common(RetrofitUtil.getRequestBody(map));
    }

    /**
     * Flattens the work-log entity and overlays act zongjieadd.
     */
    @Override
    public Observable<BaseReponseEntity>addWorkLog(AddOrEditWorkLogEntity entity){
        HashMap<String,String> map = objectToMap(entity);
        map.putAll(getCommonParamEntity().put("act","zongjieadd").build());
        return mAppApi.common(RetrofitUtil.getRequestBody(map));
    }

    /**
     * Single-day variant: page is fixed at "1", and sDateTime is sent as both the start and the
     * end date. For example, "2020-01-05" asks for that day only.
     */
    @Override
    public Observable<EveryDayStatisticalEntity>getEveryDayStatisticalList(String sKeFu,String sDateTime){
        return mAppApi.getEveryDayStatisticalList(RetrofitUtil.getRequestBody(getCommonParamEntity()
                .put("act","tjday")
                .put("page","1")
                .put("skefu",sKeFu)
                .put("sdatebegin",sDateTime)
                .put("sdateend",sDateTime)
                .build()));
    }

    /**
     * Deletes attachment fId from work log id.
     */
    @Override
    public Observable<BaseReponseEntity>delWorkLogFuJian(String id, String fId){
        return mAppApi.common(RetrofitUtil.getRequestBody(getCommonParamEntity()
                .put("act","zongjiefiledel")
                .put("id",id)
                .put("fid",fId)
                .build()));
    }

    /**
     * Flattens the profile entity and overlays act myinfoedit.
     */
    @Override
    public Observable<BaseReponseEntity>editUserInfo(EditUserInfoEntity entity){
        HashMap<String,String> map = objectToMap(entity);
        map.putAll(getCommonParamEntity().put("act","myinfoedit").build());
        return mAppApi.common(RetrofitUtil.getRequestBody(map));
    }

    /**
     * The old password, new password and confirmation are all sent. Any check that the two new
     * values match is left to the server.
     */
    @Override
    public Observable<BaseReponseEntity>editUserLoginPassword(String oldPsw,String psw,String confirmPsw){
        return mAppApi.common(RetrofitUtil.getRequestBody(getCommonParamEntity()
                .put("act","mypwdedit")
                .put("oldUserPWD",oldPsw)
                .put("UserPWD",psw)
                .put("UserPWD2",confirmPsw)
                .build()));
    }

    /**
     * Generic single-id operation. The caller supplies whatever act applies to the record id.
     */
    @Override
    public Observable<BaseReponseEntity> dataCommonDealWith(String act, String id) {
        return mAppApi.common(RetrofitUtil.getRequestBody(getCommonParamEntity()
                .put("act", act)
                .put("id", id)
                .build()));
    }

    /**
     * PayDate is included only when endTime is non-empty. Null or "" sends just act and id.
     */
    @Override
    public Observable<BaseReponseEntity> shoukuan(String act, String id, String endTime) {
        if(TextUtils.isEmpty(endTime)) {
            return mAppApi.common(RetrofitUtil.getRequestBody(getCommonParamEntity()
                    .put("act", act)
                    .put("id", id)
                    .build()));
        }else {
            return mAppApi.common(RetrofitUtil.getRequestBody(getCommonParamEntity()
                    .put("act", act)
                    .put("id", id)
                    .put("PayDate", endTime)
                    .build()));
        }
    }

    /**
     * Requests the next number to dial with act call.
     */
    @Override
    public Observable<DialTaskEntity> getPhoneNum() {
        return mAppApi.getPhoneNum(RetrofitUtil.getRequestBody(getCommonParamEntity()
                .put("act", "call")
                .build()));
    }

    /**
     * Sends act gethuifangdate with only the common params.
     */
    @Override
    public Observable<HuifangDateTaskEntity> gethuifangdate() {
        return mAppApi.gethuifangdate(RetrofitUtil.getRequestBody(getCommonParamEntity()
                .put("act", "gethuifangdate")
                .build()));
    }

    /**
     * Reports a finished call: Phone, TimeLen and the record id, with ishuifang sent under isre.
     */
    @Override
    public Observable<BaseReponseEntity> uploadCallRecord(String phoneNum, String time,String lineId,String ishuifang) {
        return mAppApi.common(RetrofitUtil.getRequestBody(getCommonParamEntity()
                .put("act", "uptime")
                .put("Phone", phoneNum)
                .put("TimeLen", time)
                .put("isre", ishuifang)
                .put("id",lineId)
                .build()));
    }

    /**
     * Asks the server to place or record a call to a customer, sending the id, phone and name.
     */
    @Override
    public Observable<BaseReponseEntity> reqDial(String id, String phone,String name) {
        return mAppApi.common(RetrofitUtil.getRequestBody(getCommonParamEntity()
                .put("act", "membercall")
                .put("id",id)
                .put("phone",phone)
                .put("name",name)
                .build()));
    }

    /**
     * token and pkey are put again with the same values getCommonParamEntity has already added.
     */
    @Override
    public Observable<WorkEntity> workpaihang() {
        return mAppApi.workpaihang(RetrofitUtil.getRequestBody(getCommonParamEntity()
                .put("act", "workpaihang")
                .put("pkey",pkey)
                .put("token",mToken)
                .build()));
    }

    /**
     * Sends a contact's id, phone and name with act memberbook.
     */
    @Override
    public Observable<BaseReponseEntity> reqSyncContact(String id, String phone, String name) {
        return mAppApi.common(RetrofitUtil.getRequestBody(getCommonParamEntity()
                .put("act", "memberbook")
                .put("id",id)
                .put("phone",phone)
                .put("name",name)
                .build()));
    }

    /**
     * Fetches the contacts waiting to be added with act book.
     */
    @Override
    public Observable<WaitAddedContactInfo> getContact() {
        return mAppApi.getContact(RetrofitUtil.getRequestBody(getCommonParamEntity()
                .put("act", "book")
                .build()));
    }

    /**
     * Sends act clear with no arguments.
     */
    @Override
    public Observable<BaseReponseEntity> clearCallState() {
        return mAppApi.common(RetrofitUtil.getRequestBody(getCommonParamEntity()
                .put("act", "clear")
                .build()));
    }

    /**
     * Loads today's clock-in information with act getdakatoday.
     */
    @Override
    public Observable<TodayClockInfoEntity> getTodayClockInfo() {
        return mAppApi.getTodayClockInfo(RetrofitUtil.getRequestBody(getCommonParamEntity()
                .put("act", "getdakatoday")
                .build()));
    }

    /**
     * Clock-in: the int clockType becomes its decimal text under DaKaKind. The Wi-Fi name and MAC
     * and the push RegistrationID go alongside the address and phone.
     */
    @Override
    public Observable<ClockInSuccessInfoEntity> clockIn(int clockType, String address,
                                                        String currentWifiName, String currentWifiMac, String jPushId,String phoneNum) {
        return mAppApi.clockIn(RetrofitUtil.getRequestBody(getCommonParamEntity()
                .put("act", "daka")
                .put("DaKaKind", clockType+"")
                .put("Address", address)
                .put("WiFi", currentWifiName)
                .put("MAC", currentWifiMac)
                .put("RegistrationID", jPushId)
                .put("phone", phoneNum)
                .build()));
    }

    /**
     * Only the first file in the list is uploaded. Further entries are ignored, and an empty list
     * throws IndexOutOfBoundsException.
     */
    @Override
    public Observable<UploadImgResultEntity> uploadImg(List<File> list) {
        // The file body is typed multipart/form-data and wrapped in a form part named file1 that
        // keeps the file's own name.
        RequestBody image = RequestBody.create(MediaType.parse("multipart/form-data"), list.get(0));
        MultipartBody.Part body = MultipartBody.Part.createFormData("file1", list.get(0).getName(), image);
        // Upload parameters go as a separate map. They use the static mToken as it stands, without
        // the empty check that getCommonParamEntity performs.
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("token", mToken);
        paramsMap.put("pkey", pkey);
        paramsMap.put("act", "upfile");
        return mAppApi.uploadImg(body, paramsMap);
    }

    /**
     * Starts a field-work session. The entity's fields are flattened and act waiqin is overlaid.
     */
    @Override
    public Observable<BaseReponseEntity> clockOutStart(ClockOutReqEntity entity) {
        HashMap<String,String> map = objectToMap(entity);
        map.putAll(getCommonParamEntity().put("act", "waiqin").build());
        return mAppApi.common(RetrofitUtil.getRequestBody(map));
    }

    /**
     * Lists field-work sessions for one date (TJDate), optionally for one staff member.
     */
    @Override
    public Observable<ClockOutListDataEntity> getClockOutList(String date,String kefu) {
        return mAppApi.getClockOutList(RetrofitUtil.getRequestBody(getCommonParamEntity()
                .put("act", "getwaiqin")
                .put("skefu", kefu)
                .put("TJDate", date)
                .build()));
    }

    /**
     * Ends field-work session id. The id + "" conversion turns a null id into the text "null".
     */
    @Override
    public Observable<BaseReponseEntity> clockOutEnd(String id) {
        return mAppApi.common(RetrofitUtil.getRequestBody(getCommonParamEntity()
                .put("act", "waiqintui")
                .put("id", id + "")
                .build()));
    }

    /**
     * Loads one field-work session by id; a null id is likewise sent as "null".
     */
    @Override
    public Observable<ClockOutDetailEntity> getClockOutDetail(String id) {
        return mAppApi.getClockOutDetail(RetrofitUtil.getRequestBody(getCommonParamEntity()
                .put("act", "getwaiqininfo")
                .put("id", id + "")
                .build()));
    }

    /**
     * Clock-in statistics for one date and user.
     */
    @Override
    public Observable<ClockInStatisticEntity> getClockInStatistic(String date, String userId) {
        return mAppApi.getClockInStatistic(RetrofitUtil.getRequestBody(getCommonParamEntity()
                .put("act", "getdakatj")
                .put("TJDate", date)
                .put("userid", userId)
                .build()));
    }

    /**
     * Doubles are stringified with Java's default formatting, for example 31.25 becomes "31.25".
     * Magnitudes below 0.001 come out in scientific notation, such as "1.0E-4".
     */
    @Override
    public Observable<ClockConfigEntity> getGpsLocation(double lat, double lon) {
        return mAppApi.getGpsLocation(RetrofitUtil.getRequestBody(getCommonParamEntity()
                .put("act", "getgpslocation")
                .put("lat", lat + "")
                .put("lon", lon + "")
                .build()));
    }

    /**
     * Loads the attendance configuration, sending the current Wi-Fi name under WiFi.
     */
    @Override
    public Observable<ClockConfigEntity> getClockConfig(String currentWifiName) {
        return mAppApi.getClockConfig(RetrofitUtil.getRequestBody(getCommonParamEntity()
                .put("act", "getkindkaoqin")
                .put("WiFi", currentWifiName)
                .build()));
    }

    /**
     * Loads today's ranking with act todaypaihang.
     */
    @Override
    public Observable<RankListDataEntity> getRankList() {
        return mAppApi.getRankList(RetrofitUtil.getRequestBody(getCommonParamEntity()
                .put("act", "todaypaihang")
                .build()));
    }

    /**
     * The token refill here repeats the check getCommonParamEntity makes, so both see the same
     * cached value. token and pkey are then put again.
     */
    @Override
    public Observable<BukaTimesEntity> getbukatimes(String sKeFu) {
        if (TextUtils.isEmpty(mToken)) {
            mToken = CacheHelper.getInstance().getUserTokenKeyValue();
        }
        return mAppApi.getbukatimes(RetrofitUtil.getRequestBody(getCommonParamEntity()
                .put("act", "bukatimes")
                .put("pkey", pkey)
                .put("token", mToken)
                .put("KeFu", sKeFu)
                .build()));
    }

    /**
     * Same pattern as getbukatimes: refill the token, then send act chukuunfahuo for record id.
     */
    @Override
    public Observable<BaseReponseEntity> chukuunfahuo(String id) {
        if (TextUtils.isEmpty(mToken)) {
            mToken = CacheHelper.getInstance().getUserTokenKeyValue();
        }
        return mAppApi.chukuunfahuo(RetrofitUtil.getRequestBody(getCommonParamEntity()
                .put("act", "chukuunfahuo")
                .put("pkey", pkey)
                .put("token", mToken)
                .put("id", id)
                .build()));
    }

    /**
     * Fetches the state text of outbound record id through its own API method. The result type is
     * BaseReponseEntity.
     */
    @Override
    public Observable<BaseReponseEntity> chukugetstatetxt(String id) {
        if (TextUtils.isEmpty(mToken)) {
            mToken = CacheHelper.getInstance().getUserTokenKeyValue();
        }
        return mAppApi.chukugetstatetxt(RetrofitUtil.getRequestBody(getCommonParamEntity()
                .put("act", "chukugetstatetxt")
                .put("pkey", pkey)
                .put("token", mToken)
                .put("id", id)
                .build()));
    }


    /**
     * Saves statetxt as StateTxt for outbound record id.
     */
    @Override
    public Observable<BaseReponseEntity> chukusavestatetxt(String id,String statetxt) {
        if (TextUtils.isEmpty(mToken)) {
            mToken = CacheHelper.getInstance().getUserTokenKeyValue();
        }
        return mAppApi.chukusavestatetxt(RetrofitUtil.getRequestBody(getCommonParamEntity()
                .put("act", "chukusavestatetxt")
                .put("pkey", pkey)
                .put("token", mToken)
                .put("id", id)
                .put("StateTxt", statetxt)
                .build()));
    }

    /**
     * Identical to uploadImg except for act upyinfile. Again only list.get(0) is sent, and mToken
     * is used without a refill.
     */
    @Override
    public Observable<UploadImgResultEntity> uploadMarkImg(List<File> list) {
        RequestBody image = RequestBody.create(MediaType.parse("multipart/form-data"), list.get(0));
        MultipartBody.Part body = MultipartBody.Part.createFormData("file1", list.get(0).getName(), image);
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("token", mToken);
        paramsMap.put("pkey", pkey);
        paramsMap.put("act", "upyinfile");
        return mAppApi.uploadImg(body, paramsMap);
    }

    /**
     * Sends the version code to the update API with the fixed action ftsVer. The static mToken and
     * pkey go as positional arguments without a refill.
     */
    @Override
    public Observable<AppLatestVersionInfoEntity> checkAppVersion(String versionCode) {
        return mAppVersionUpdataApi.checkAppVersion("ftsVer", versionCode, mToken, pkey);
    }

    /**
     * Reports app usage. The token and the shop, company, mode and login values are read from
     * CacheHelper each time rather than from the static fields.
     */
    @Override
    public Observable<AppLatestVersionInfoEntity> getAppTJ(String versionCode) {
        return mAppVersionUpdataApi.getAppTJ("AppTJ", CacheHelper.getInstance().getUserTokenKeyValue(),
                CacheHelper.getInstance().getCacheData("shopPhone",true,null),
                CacheHelper.getInstance().getCacheData("shopGroupNameList",true,null),
                CacheHelper.getInstance().getCacheData("shopIsAdmin",true,null),
                CacheHelper.getInstance().getCacheData("shopTeam",true,null),
                CacheHelper.getInstance().getCacheData("ComName",true,null),
                CacheHelper.getInstance().getCacheData("appmodejinmenorchumen",false,  null),
                versionCode,
                CacheHelper.getInstance().getCacheData("login",false,  null));
    }

    /**
     * The token for this call comes straight from CacheHelper and is put after the common params.
     * The call log itself travels as a JSON string under json.
     */
    @Override
    public Observable<AppLatestVersionInfoEntity> getupcalllog(String json) {
        return mAppApi.getupcalllog(RetrofitUtil.getRequestBody(getCommonParamEntity()
                .put("act", "upcalllog")
                .put("token", CacheHelper.getInstance().getUserTokenKeyValue())
                .put("pkey", pkey)
                .put("json", json)
                .build()));
    }


    /**
     * Loads the area list with act getarea. pkey is added again after the common params.
     */
    @Override
    public Observable<AreaEntity> getAppArea(){
        return mAppApi.getAppArea(RetrofitUtil.getRequestBody(getCommonParamEntity()
                .put("act", "getarea")
                .put("pkey", pkey).build()));
    }

    /**
     * Feedback goes to the update API. The login value is read from the cache, and mToken is
     * passed as it stands.
     */
    @Override
    public Observable<BaseReponseEntity> commitIdea(String style, String title, String contact, String tel, String address, String content) {
        return mAppVersionUpdataApi.commitIdea("AppLiuYan", style, title, contact, tel, CacheHelper.getInstance().getCacheData("login",false,null), mToken, pkey, address, content);
    }

    /**
     * Sends no token or pkey. Only the AppLinkUs action and the company name are in the map.
     */
    @Override
    public Observable<ContactWeInfoEntity> getContactWeInfo(String ComName) {
        return mAppVersionUpdataApi.getContactWeInfo(new ParamMapTool().put("Action", "AppLinkUs").put("ComName", ComName).build());
    }

    /**
     * Loads the user's own profile. The token is put again from CacheHelper after the common
     * params.
     */
    @Override
    public Observable<MyInfoBean> getmyinfo() {
        return mAppApi.getmyinfo(RetrofitUtil.getRequestBody(getCommonParamEntity()
                .put("act","getmyinfo")
                .put("pkey",pkey)
                .put("token",CacheHelper.getInstance().getUserTokenKeyValue())
                .build()));
    }

    /**
     * Example of the key choice: arguments ("1", "", "0") end with key OpenUpLuYinDelRaw and value
     * "0". If all three are empty, key stays the empty string.
     */
    @Override
    public Observable<MyInfoBean> savemyconfig(String openAppMsg, String openUpFileDelRaw, String openUpLuYinDelRaw) {
        // Only one setting is sent; a later non-empty argument overrides an earlier one
        String key = "";
        // When the first argument is null, it is replaced by "" so the value sent is never null on
        // that path.
        if(!TextUtils.isEmpty(openAppMsg)){
            key = "OpenAppMsg";
        }else {
            openAppMsg = "";
        }
        // Each later non-empty argument replaces both the key and the value held in openAppMsg.
        if(!TextUtils.isEmpty(openUpFileDelRaw)){
            key = "OpenUpFileDelRaw";
            openAppMsg = openUpFileDelRaw;
        }

        if(!TextUtils.isEmpty(openUpLuYinDelRaw)){
            key = "OpenUpLuYinDelRaw";
            openAppMsg = openUpLuYinDelRaw;
        }

        // Sends exactly one setting pair (key, value) next to act and pkey. The token is read from
        // CacheHelper each time.
        return mAppApi.savemyconfig(RetrofitUtil.getRequestBody(getCommonParamEntity()
                .put("act","savemyconfig")
                .put("pkey",pkey)
                .put("pkey",pkey)
                .put(key,openAppMsg)
                .put("token",CacheHelper.getInstance().getUserTokenKeyValue())
                .build()));
    }
    /**
     * Asks the update API for the LuYinPath action. No token or pkey is sent.
     */
    @Override
    public Observable<RsponseEntity> getPath() {
        return mAppVersionUpdataApi.getPath(new ParamMapTool().put("Action", "LuYinPath").build());
    }

    /**
     * Uploads one recording for record id as part file1. Unlike uploadImg, it refills mToken from
     * the cache first.
     */
    @Override
    public Observable<UploadImgResultEntity> uploadRecordVoice(File file,String id) {
        RequestBody image = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file1", file.getName(), image);
        // This refill keeps the upload map from carrying an empty token when mToken has not been
        // loaded yet.
        if (TextUtils.isEmpty(mToken)) {
            mToken = CacheHelper.getInstance().getUserTokenKeyValue();
        }
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("token", mToken);
        paramsMap.put("pkey", pkey);
        paramsMap.put("act", "upwavfile");
        paramsMap.put("id",id);
        return mAppApi.uploadRecordVoice(body, paramsMap);
    }

    /**
     * Shared start of most request maps. Each call returns a fresh ParamMapTool, so chained puts
     * by one method never leak into another request.
     */
    private ParamMapTool getCommonParamEntity() {
        // The cache is read only while mToken is empty. After that the static value is reused
        // until something outside this class clears or replaces it.
        if(TextUtils.isEmpty(mToken) )
            mToken =CacheHelper.getInstance().getUserTokenKeyValue();
        return new ParamMapTool().put("token", mToken)
                .put("pkey", pkey);
    }

    // Copies the object's declared fields into a map; any failure yields an empty map
    private HashMap<String,String> objectToMap(Object object){
        // Any exception, including a ClassCastException from a non-String field, drops all fields
        // collected so far and yields an empty map.
        try {
            // A null entity gives an empty map, so the caller's request carries only the common
            // params.
            if(object==null) {
                return new HashMap<>();
            }
            HashMap<String,String> map = new HashMap<>();
            Class clazz = object.getClass();
            // getDeclaredFields covers only fields declared in the object's own class, not
            // inherited ones, and static fields are included too.
            Field[] fields = clazz.getDeclaredFields();
            for(Field field : fields){
                // Without setAccessible, reading private entity fields would throw
                // IllegalAccessException, which would empty the map.
                field.setAccessible(true);
                // The cast makes the whole map fail on the first non-String field, such as an int.
                // A String field that is null is stored as a null value.
                map.put(field.getName(), (String) field.get(object));
            }
            return map;
        }catch (Exception e){
            // The exception is swallowed, and callers cannot tell an empty entity from a failed
            // conversion.
            return new HashMap<>();
        }
  }

    /**
     * Sends act getiswebmod with only the common params. The isUse argument is not put into the
     * map.
     */
    @Override
    public Observable<IsWebCallEntity> getiswebmod(String isUse) {
        return mAppApi.getiswebmod(RetrofitUtil.getRequestBody(getCommonParamEntity()
                .put("act", "getiswebmod")
                .build()));
    }

    /**
     * Sends the isuse flag with act useyunhu. token and pkey are put again with the values already
     * present.
     */
    @Override
    public Observable<IsWebCallEntity> getisUseYunHu(String isuse) {
        return mAppApi.getisUseYunHu(RetrofitUtil.getRequestBody(getCommonParamEntity()
                .put("act", "useyunhu")
                .put("isuse",isuse)
                .put("token",mToken)
                .put("pkey",pkey)
                .build()));
    }

    /**
     * Builds its map by hand instead of using getCommonParamEntity, so the token refill is
     * repeated here.
     */
    @Override
    public Observable<SyncContactsResult> bookToMember(ArrayList<MyContacts> myContactsArrayList) {
        if(TextUtils.isEmpty(mToken)){
            mToken = CacheHelper.getInstance().getUserTokenKeyValue();
        }
        HashMap<String ,String> map =new HashMap<>();
        map.put("act", "booktomember");
        map.put("token",mToken);
        map.put("pkey",pkey);
        // fastjson serialises the whole contact list into one JSON array string under json.
        map.put("json", JSONArray.toJSONString(myContactsArrayList));
        return mAppApi.bookToMember(RetrofitUtil.getRequestBody(map));
    }

    /**
     * Hand-built map with only act, token and pkey. It loads the leave types.
     */
    @Override
    public Observable<QingjiaKindEntity> getkindqingjia() {
        if(TextUtils.isEmpty(mToken)){
            mToken = CacheHelper.getInstance().getUserTokenKeyValue();
        }
        HashMap<String ,String> map =new HashMap<>();
        map.put("act", "getkindqingjia");
        map.put("token",mToken);
        map.put("pkey",pkey);
        return mAppApi.getkindqingjia(RetrofitUtil.getRequestBody(map));

    }

    /**
     * Saves a leave request. The map is built by hand, and each argument goes under its own
     * capitalised key.
     */
    @Override
    public Observable<BaseReponseEntity> qingjiasave(String id, String QingJiaID, String KeFu, String StartDate, String EndDate, String Hours, String AddReason) {
        if(TextUtils.isEmpty(mToken)){
            mToken = CacheHelper.getInstance().getUserTokenKeyValue();
        }

        HashMap<String ,String> map =new HashMap<>();
        map.put("act", "qingjiasave");
        map.put("token",mToken);
        map.put("pkey",pkey);
        map.put("id",id);
        // ""+QingJiaID turns a null type into the text "null", while the other values are stored
        // as given.
        map.put("type",""+QingJiaID);
        map.put("KeFu",KeFu);
        map.put("StartDate",StartDate);
        map.put("EndDate",EndDate);
        map.put("Hours",Hours);
        map.put("AddReason",AddReason);

        return mAppApi.common(RetrofitUtil.getRequestBody(map));
    }

    /**
     * Leave-record page. The filter entity must be non-null, and the staff filter comes from its
     * getmKeFu() getter.
     */
    @Override
    public Observable<QingjiaRecordEntity> getQingjiaRecordList(int page, PunchInRecordFilterResultEntity filterResultEntity) {
        if(TextUtils.isEmpty(mToken)){
            mToken = CacheHelper.getInstance().getUserTokenKeyValue();
        }
        // A raw HashMap is used here, so it is handed to RetrofitUtil.getRequestBody without
        // generic checks.
        HashMap map =new HashMap<>();
        map.put("act", "qingjia");
        map.put("token",mToken);
        map.put("pkey",pkey);
        map.put("page",page+"");
        map.put("skey",filterResultEntity.mSearchKey);
        map.put("sstatus",filterResultEntity.sstatus);
        map.put("sdatebegin",filterResultEntity.sdatebegin);
        map.put("sdateend",filterResultEntity.sdateend);
        map.put("skefu",filterResultEntity.getmKeFu());
        return mAppApi.getQingjiaRecordList(RetrofitUtil.getRequestBody(map));
    }

    /**
     * Deletes leave record id with a hand-built map.
     */
    @Override
    public Observable<BaseReponseEntity> qingjiadel(String id) {
        if(TextUtils.isEmpty(mToken)){
            mToken = CacheHelper.getInstance().getUserTokenKeyValue();
        }
        HashMap<String ,String> map =new HashMap<>();
        map.put("act", "qingjiadel");
        map.put("token",mToken);
        map.put("pkey",pkey);
        map.put("id",id);
        return mAppApi.common(RetrofitUtil.getRequestBody(map));
    }

    /**
     * Deletes make-up clock record id, with the same map layout as qingjiadel.
     */
    @Override
    public Observable<BaseReponseEntity> bukadel(String id) {
        if(TextUtils.isEmpty(mToken)){
            mToken = CacheHelper.getInstance().getUserTokenKeyValue();
        }
        HashMap<String ,String> map =new HashMap<>();
        map.put("act", "bukadel");
        map.put("token",mToken);
        map.put("pkey",pkey);
        map.put("id",id);
        return mAppApi.common(RetrofitUtil.getRequestBody(map));
    }

    /**
     * Saves a make-up clock request. bukaID is sent under type, just as qingjiasave sends its
     * kind.
     */
    @Override
    public Observable<BaseReponseEntity> bukasave(String id, String bukaID, String KeFu, String BuKaDate, String AddReason) {
        if(TextUtils.isEmpty(mToken)){
            mToken = CacheHelper.getInstance().getUserTokenKeyValue();
        }
        HashMap<String ,String> map =new HashMap<>();
        map.put("act", "bukasave");
        map.put("token",mToken);
        map.put("pkey",pkey);
        map.put("id",id);
        map.put("type",bukaID);
        map.put("KeFu",KeFu);
        map.put("BuKaDate",BuKaDate);
        map.put("AddReason",AddReason);
        return mAppApi.common(RetrofitUtil.getRequestBody(map));
    }

    /**
     * Make-up clock record page. It mirrors getQingjiaRecordList field for field, with act buka.
     */
    @Override
    public Observable<BukaRecordListEntity> getbukaList(int page, PunchInRecordFilterResultEntity filterResultEntity) {
        if(TextUtils.isEmpty(mToken)){
            mToken = CacheHelper.getInstance().getUserTokenKeyValue();
        }
        HashMap map =new HashMap<>();
        map.put("act", "buka");
        map.put("token",mToken);
        map.put("pkey",pkey);
        map.put("page",page+"");
        map.put("skey",filterResultEntity.mSearchKey);
        map.put("sstatus",filterResultEntity.sstatus);
        map.put("sdatebegin",filterResultEntity.sdatebegin);
        map.put("sdateend",filterResultEntity.sdateend);
        map.put("skefu",filterResultEntity.getmKeFu());
        return mAppApi.getbukaList(RetrofitUtil.getRequestBody(map));
    }

    /**
     * Loads one make-up clock record by id.
     */
    @Override
    public Observable<BukaInfoByIdEntity> getbukainfo(String id) {
        if(TextUtils.isEmpty(mToken)){
            mToken = CacheHelper.getInstance().getUserTokenKeyValue();
        }
        HashMap<String ,String> map =new HashMap<>();
        map.put("act", "bukainfo");
        map.put("token",mToken);
        map.put("pkey",pkey);
        map.put("id",id);
        return mAppApi.getbukainfo(RetrofitUtil.getRequestBody(map));
    }

    /**
     * Looks up customer information for a phone number with act callmemberinfo.
     */
    @Override
    public Observable<CallmemberinfoBean> callmemberinfo(String phone) {
        if(TextUtils.isEmpty(mToken)){
            mToken = CacheHelper.getInstance().getUserTokenKeyValue();
        }
        HashMap<String ,String> map =new HashMap<>();
        map.put("act", "callmemberinfo");
        map.put("token",mToken);
        map.put("pkey",pkey);
        map.put("Phone",phone);
        return mAppApi.callmemberinfo(RetrofitUtil.getRequestBody(map));
    }

    /**
     * Changes the status of make-up clock record id. The new status goes under type.
     */
    @Override
    public Observable<BaseReponseEntity> bukachange(String id, String status) {
        if(TextUtils.isEmpty(mToken)){
            mToken = CacheHelper.getInstance().getUserTokenKeyValue();
        }
        HashMap<String ,String> map =new HashMap<>();
        map.put("act", "bukachange");
        map.put("token",mToken);
        map.put("pkey",pkey);
        map.put("id",id);
        map.put("type",status);
        return mAppApi.common(RetrofitUtil.getRequestBody(map));
    }

    /**
     * Leave counterpart of bukachange: status goes under type for leave record id.
     */
    @Override
    public Observable<BaseReponseEntity> qingjiachange(String id, String status) {
        if(TextUtils.isEmpty(mToken)){
            mToken = CacheHelper.getInstance().getUserTokenKeyValue();
        }
        HashMap<String ,String> map =new HashMap<>();
        map.put("act", "qingjiachange");
        map.put("token",mToken);
        map.put("pkey",pkey);
        map.put("id",id);
        map.put("type",status);
        return mAppApi.common(RetrofitUtil.getRequestBody(map));
    }
}
