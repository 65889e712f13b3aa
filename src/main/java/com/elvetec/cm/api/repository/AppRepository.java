/*
 * Serves as the app's single data access point behind the AppSource contract, forwarding every
 * request to one injected AppRemoteSource and handing back its rx Observable untouched. Each
 * method passes its arguments through in the same order it received them and adds no operators,
 * caching, retries, thread switching or null checks, so scheduling, error handling and
 * subscription are left to the caller. Only getPhoneNum and getContact do anything extra: each
 * writes an info log line before delegating. The only shared state is the remote source reference
 * fixed in the constructor, so no call order is needed beyond building the object first.
 */
package com.elvetec.cm.api.repository;

import android.util.Log;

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
import com.elvetec.cm.api.repository.remote.AppRemoteSource;
import com.elvetec.cm.common.SysApp;
import com.elvetec.cm.dial.bean.CallmemberinfoBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

/**
 * The class keeps no mutable state of its own, so sharing one instance adds no state between
 * callers at this layer; any per-call state lives in the Observables the remote source creates.
 */
public class AppRepository implements AppSource {

    /**
     * Set once by the constructor and never reassigned; every method reads it. Nothing here checks
     * it for null, so a null source shows up as a NullPointerException on the first method call
     * rather than at construction.
     */
    private final AppRemoteSource mRemoteSource;
    @Inject
    public AppRepository(AppRemoteSource remoteSource) {
        mRemoteSource = remoteSource;
    }

    /**
     * The arguments go straight to the remote source in the order user name, password, device
     * type, device model; since all four are Strings, swapping two at the call site still compiles
     * and sends the wrong values.
     */
    @Override
    public Observable<LoginUserInfoEntity> login(String userName, String pwd, String deviceType, String deviceModel) {
        return mRemoteSource.login(userName,pwd,deviceType,deviceModel);
    }

    /**
     * The search word, page counter and filter object travel unchanged; a null filter or search
     * word is not replaced with a default here, so the remote source decides how it is handled.
     */
    @Override
    public Observable<CmSeaHighOrMyCmEntity> getCmSea(String searchWord, int pageCount, CmHighSeaFilterResultEntity cmHighSeaFilterResultEntity) {
        return mRemoteSource.getCmSea(searchWord,pageCount,cmHighSeaFilterResultEntity);
    }

    /**
     * getCmServiceList, getAboutUserList and getkindzhangtao all yield CmServiceEntity, so callers
     * read the three responses with the same shape even though each one reaches a different remote
     * method.
     */
    @Override
    public Observable<CmServiceEntity> getCmServiceList() {
        return mRemoteSource.getCmServiceList();
    }

    /**
     * Returns the same OutLibRecipientDetailEntity type as getOutLibRecipientDetail, but the
     * argument is a member id rather than a linkman id.
     */
    @Override
    public Observable<OutLibRecipientDetailEntity> getmemberyucun(String memberId) {
        return mRemoteSource.getmemberyucun(memberId);
    }

    /**
     * The raw text is forwarded as one String; any parsing of it happens in the remote source, and
     * the result comes back as a JieXiEntity.
     */
    @Override
    public Observable<JieXiEntity> getanalysisaddress(String text) {
        return mRemoteSource.getanalysisaddress(text);
    }



    /**
     * Shares PunchInRecordFilterResultEntity with getbukaList, so a single filter object can drive
     * both list requests; the page counter is an int here.
     */
    @Override
    public Observable<QingjiaRecordEntity> getQingjiaRecordList(int pageCount, PunchInRecordFilterResultEntity reportRecordEntity) {
        return mRemoteSource.getQingjiaRecordList(pageCount,reportRecordEntity);

    }

    @Override
    public Observable<CmServiceEntity> getAboutUserList() {
        return mRemoteSource.getAboutUserList();
    }

    @Override
    public Observable<CmServiceEntity> getkindzhangtao() {
        return mRemoteSource.getkindzhangtao();
    }

    @Override
    public Observable<WuLiuEntity> getWuLiuList() {
        return mRemoteSource.getWuLiuList();
    }

    @Override
    public Observable<ComesiteEntity> getkindchukucomesite() {
        return mRemoteSource.getkindchukucomesite();
    }

    /**
     * getAppTJ, getupcalllog and checkAppVersion all return AppLatestVersionInfoEntity even though
     * they take a time, a phone number and a version code; which fields each response fills is
     * decided by the remote source.
     */
    @Override
    public Observable<AppLatestVersionInfoEntity> getAppTJ(String time) {
        return mRemoteSource.getAppTJ(time);
    }

    @Override
    public Observable<AppLatestVersionInfoEntity> getupcalllog(String phone) {
        return mRemoteSource.getupcalllog(phone);
    }

    @Override
    public Observable<AreaEntity> getAppArea() {
        return mRemoteSource.getAppArea();
    }

    /**
     * Yields CmDetailInfoEntity, the same type getCmDetailInfo returns, though its argument is
     * named memberId rather than cmId.
     */
    @Override
    public Observable<CmDetailInfoEntity> getRuKuInfo(String memberId) {
        return mRemoteSource.getRuKuInfo(memberId);
    }

    /**
     * Returns InlibEntity, the type getInlibList also returns, yet takes no page counter or filter
     * arguments.
     */
    @Override
    public Observable<InlibEntity> getGongHuoShang() {
        return mRemoteSource.getGongHuoShang();
    }

    @Override
    public Observable<CooperationIntentionEntity> getCooperationIntentionList() {
        return mRemoteSource.getCooperationIntentionList();
    }

    @Override
    public Observable<ServiceTypeEntity> getServiceTypeList() {
        return mRemoteSource.getServiceTypeList();
    }

    /**
     * The two ids go through in cm id, intent id order; the next method takes its two ids the
     * other way round, kind id first and member id second, so argument order cannot be copied from
     * one call to the other.
     */
    @Override
    public Observable<BaseReponseEntity> quicklyMdifyCustomerIntent(String cmId, String intentId) {
        return mRemoteSource.quicklyMdifyCustomerIntent(cmId,intentId);
    }

    @Override
    public Observable<BaseReponseEntity> quicklymembersavememberkind(String kindId, String memberId) {
        return mRemoteSource.quicklymembersavememberkind(kindId,memberId);
    }

    @Override
    public Observable<ProjectTeamEntity> getProjectTeam() {
        return mRemoteSource.getProjectTeam();
    }

    @Override
    public Observable<BankEntity> getkindmemberdengji() {
        return mRemoteSource.getkindmemberdengji();
    }

    @Override
    public Observable<CmTypeEntity> getCmTypeList() {
        return mRemoteSource.getCmTypeList();
    }

    /**
     * This layer keeps no cache, so a delete has nothing local to evict; refreshing any list
     * already loaded is left to the caller.
     */
    @Override
    public Observable<BaseReponseEntity> delCm(String cmId) {
        return mRemoteSource.delCm(cmId);
    }

    @Override
    public Observable<CmDetailInfoEntity> getCmDetailInfo(String cmId) {
        return mRemoteSource.getCmDetailInfo(cmId);
    }

    /**
     * addCm and editCm take the same AddOrEditCmInfoEntity and differ only in the remote method
     * they call, so this layer tells creation from update by which method is invoked, not by
     * inspecting the entity.
     */
    @Override
    public Observable<BaseReponseEntity> addCm(AddOrEditCmInfoEntity addOrEditCmInfoEntity) {
        return mRemoteSource.addCm(addOrEditCmInfoEntity);
    }

    @Override
    public Observable<BaseReponseEntity> editCm(AddOrEditCmInfoEntity addOrEditCmInfoEntity) {
        return mRemoteSource.editCm(addOrEditCmInfoEntity);
    }

    /**
     * The page counter and an optional time window are forwarded as given; start and end times are
     * plain Strings, so their format is whatever the remote source accepts, and nothing here
     * checks that the start comes before the end.
     */
    @Override
    public Observable<CmServiceRecordEntity> getCmServiceRecord(int pageCount, String cmId, String startTime, String endTime) {
        return mRemoteSource.getCmServiceRecord(pageCount,cmId,startTime,endTime);

    }




    @Override
    public Observable<BaseReponseEntity> lingmember(String memberId) {
        return mRemoteSource.lingmember(memberId);
    }

    /**
     * Both cmId and the record id are sent, while getServiceRecordDetail needs the record id
     * alone.
     */
    @Override
    public Observable<BaseReponseEntity> delServiceRecord(String cmId, String recordId) {
        return mRemoteSource.delServiceRecord(cmId, recordId);

    }

    @Override
    public Observable<BaseReponseEntity> addServiceRecord(String cmId, String content) {
        return mRemoteSource.addServiceRecord(cmId,content);
    }

    @Override
    public Observable<CmServiceRecordDetailEntity> getServiceRecordDetail(String recordId) {
        return mRemoteSource.getServiceRecordDetail(recordId);
    }

    /**
     * Argument order here is record id, cmId, content, while delServiceRecord puts cmId first; all
     * are Strings, so a mix-up is not caught by the compiler.
     */
    @Override
    public Observable<BaseReponseEntity> editServiceRecord(String recordId, String cmId, String content) {
        return mRemoteSource.editServiceRecord(recordId,cmId,content);
    }

    @Override
    public Observable<CooperativeCmEntity> getCooperativeCmList(int pageCount, String userId) {
        return mRemoteSource.getCooperativeCmList(pageCount,userId);
    }

    /**
     * getServiceRecord and getAttendRecord share the same page counter and
     * ServiceRecordFilterResultEntity filter, but reach different remote methods and return
     * different entity types.
     */
    @Override
    public Observable<ServiceRecordEntity> getServiceRecord(int pageCount, ServiceRecordFilterResultEntity reportRecordEntity) {
        return mRemoteSource.getServiceRecord(pageCount,reportRecordEntity);
    }

    @Override
    public Observable<AttendRecordEntity> getAttendRecord(int pageCount, ServiceRecordFilterResultEntity reportRecordEntity) {
        return mRemoteSource.getAttendRecord(pageCount,reportRecordEntity);
    }

    /**
     * The area protect group follows one pattern: list by page counter and cmId, detail and delete
     * by protectId alone, and add and edit both carrying AddOrEditAreaProtectEntity.
     */
    @Override
    public Observable<AreaProductEntity> getAreaProtectList(int pageCount, String cmId) {
        return mRemoteSource.getAreaProtectList(pageCount,cmId);

    }

    @Override
    public Observable<BaseReponseEntity> delAreaProtect(String protectId) {
        return mRemoteSource.delAreaProtect(protectId);
    }

    @Override
    public Observable<AreaProtectDetailEntity> getAreaProtectDetail(String protectId) {
        return mRemoteSource.getAreaProtectDetail(protectId);
    }

    @Override
    public Observable<BaseReponseEntity> editAreaProtect(AddOrEditAreaProtectEntity addOrEditAreaProtectEntity) {
        return mRemoteSource.editAreaProtect(addOrEditAreaProtectEntity);

    }

    @Override
    public Observable<BaseReponseEntity> addAreaProtect(AddOrEditAreaProtectEntity addOrEditAreaProtectEntity) {
        return mRemoteSource.addAreaProtect(addOrEditAreaProtectEntity);
    }

    /**
     * Six Strings follow the page counter, a search String, two times and three more values, and
     * all are forwarded in exactly this order; since they share one type, the compiler cannot
     * catch a misordered call.
     */
    @Override
    public Observable<CallRecordEntity> getCallRecordList(int pageCount, String s, String zpTime, String zpTime1, String hlCs, String jlCs, String kdCs) {
        return mRemoteSource.getCallRecordList(pageCount,s,zpTime,zpTime1,hlCs,jlCs,kdCs);
    }

    @Override
    public Observable<PayWayEntity> getInOutLibPayWayList() {
        return mRemoteSource.getInOutLibPayWayList();
    }

    /**
     * The product lookups take a growing prefix of the same ids: getProductClassList none,
     * getProductNameList the class id, getProductSpecList class and name ids, and this method
     * class, name and spec ids, each followed by isWeb as a String.
     */
    @Override
    public Observable<ProductUnitEntity> getProductUnitList(String productClassId, String productNameId, String productSpecId, String isWeb) {
        return mRemoteSource.getProductUnitList(productClassId,productNameId,productSpecId,isWeb);
    }

    /**
     * Gives the same ProductUnitEntity result as getProductUnitList, but selected by warehouse id
     * alone and without an isWeb argument.
     */
    @Override
    public Observable<ProductUnitEntity> getProductUnitKunCunList(String warehouseId) {
        return mRemoteSource.getProductUnitKunCunList(warehouseId);

    }

    @Override
    public Observable<ProductClassEntity> getProductClassList(String isWeb) {
        return mRemoteSource.getProductClassList(isWeb);

    }

    /**
     * The single String argument is forwarded without any interpretation or default.
     */
    @Override
    public Observable<FeiYongTypeEntity> getFeiYongTypeList(String s) {
        return mRemoteSource.getFeiYongTypeList(s);

    }

    @Override
    public Observable<ProductNameEntity> getProductNameList(String productClassId, String isWeb) {
        return mRemoteSource.getProductNameList(productClassId,isWeb);
    }

    @Override
    public Observable<ProductSpecEntity> getProductSpecList(String productClassId, String productNameId, String isWeb) {
        return mRemoteSource.getProductSpecList(productClassId,productNameId,isWeb);
    }

    @Override
    public Observable<WarehouseEntity> getWarehouseList() {
        return mRemoteSource.getWarehouseList();
    }

    /**
     * Keyed by product, warehouse and isWeb, and returns ProductDanWeiInfoEntity, a different type
     * from the ProductDanJiaInfoEntity returned by the next two methods.
     */
    @Override
    public Observable<ProductDanWeiInfoEntity> getProductDanWeiInfoEntity(String productId, String warehouseId, String isWeb) {
        return mRemoteSource.getProductDanWeiInfoEntity(productId,warehouseId,isWeb);
    }

    /**
     * Eight Strings are passed in a fixed order ending with warehouse id, unit id and number; the
     * number arrives as text, so no numeric parsing or range check happens before the remote call.
     */
    @Override
    public Observable<ProductDanJiaInfoEntity> getProductDanJiaInfoEntity(String cmId, String productClassId, String productNameId, String productSpecId, String productId, String warehouseId, String productUnitId, String number) {
        return mRemoteSource.getProductDanJiaInfoEntity(cmId,productClassId,productNameId,productSpecId,productId,warehouseId,productUnitId,number);

    }
    /**
     * This variant sends only the first five of those values, leaving out warehouse id, unit id
     * and number, and returns the same ProductDanJiaInfoEntity type, so callers can read either
     * result the same way.
     */
    @Override
    public Observable<ProductDanJiaInfoEntity> getProductDanJiaInfoEntity2(String cmId, String productClassId, String productNameId, String productSpecId, String productId) {
        return mRemoteSource.getProductDanJiaInfoEntity2(cmId,productClassId,productNameId,productSpecId,productId);

    }

    @Override
    public Observable<FaHuoStateEntity> getFaHuoStateList() {
        return mRemoteSource.getFaHuoStateList();
    }

    /**
     * The outlib id comes first and the state id second; nothing here checks the state id against
     * the list returned by getFaHuoStateList.
     */
    @Override
    public Observable<BaseReponseEntity> reqModifyFaHuoState(String outlibId, String stateId) {
        return mRemoteSource.reqModifyFaHuoState(outlibId,stateId);
    }

    /**
     * Unlike getOutlibList, this list takes an int page counter; the search word and the two time
     * filters are forwarded as given.
     */
    @Override
    public Observable<InlibEntity> getInlibList(int pageCount, String searchWord, String caiGouTime, String rukuShijian) {
        return mRemoteSource.getInlibList(pageCount,searchWord,caiGouTime,rukuShijian);
    }

    @Override
    public Observable<InLibDetailEntity> getInlibDetail(String inLibId) {
        return mRemoteSource.getInlibDetail(inLibId);
    }

    @Override
    public Observable<BaseReponseEntity> editInlib(AddOrEditInLibInfoEntity addOrEditInLibInfoEntity) {
        return mRemoteSource.editInlib(addOrEditInLibInfoEntity);
    }

    @Override
    public Observable<BaseReponseEntity> addInlib(AddOrEditInLibInfoEntity addOrEditInLibInfoEntity) {
        return mRemoteSource.addInlib(addOrEditInLibInfoEntity);
    }

    /**
     * getInLibProductList and getOutLibProductList both return ProductEntity, and the add and edit
     * calls on both sides share AddOrEditOutInLibProductEntity, so one product model is used for
     * in and out records.
     */
    @Override
    public Observable<ProductEntity> getInLibProductList(String inLibId) {
        return mRemoteSource.getInLibProductList(inLibId);
    }



    @Override
    public Observable<ProductDetailEntity> getInLibProductDetail(String productDetalId) {
        return mRemoteSource.getInLibProductDetail(productDetalId);
    }

    @Override
    public Observable<BaseReponseEntity> editInLibProductDetail(AddOrEditOutInLibProductEntity addOrEditOutInLibProductEntity) {
        return mRemoteSource.editInLibProductDetail(addOrEditOutInLibProductEntity);
    }

    @Override
    public Observable<BaseReponseEntity> addInLibProductDetail(AddOrEditOutInLibProductEntity addOrEditOutInLibProductEntity) {
        return mRemoteSource.addInLibProductDetail(addOrEditOutInLibProductEntity);
    }

    /**
     * Deletion needs both the parent in-lib id and the product detail id; delOutLibProductDetail
     * and delOutLibFeiYongDetail follow the same two-id pattern.
     */
    @Override
    public Observable<BaseReponseEntity> delInLibProductDetail(String inLibId, String productDetalId) {
        return mRemoteSource.delInLibProductDetail(inLibId,productDetalId);
    }

    /**
     * Takes no arguments, unlike chukulistclear, which is given one outlib id; which records are
     * affected is decided by the remote source.
     */
    @Override
    public Observable<BaseReponseEntity> rukulistclear() {
        return mRemoteSource.rukulistclear();
    }

    @Override
    public Observable<BaseReponseEntity> chukulistclear(String outlibId) {
        return mRemoteSource.chukulistclear(outlibId);
    }

    /**
     * No page counter appears in this signature; the search word and the filter object are the
     * only inputs forwarded.
     */
    @Override
    public Observable<OutLibEntity> getOutlibList(String searchWord,OutLibListReqParamEntity filterCondition) {
        return mRemoteSource.getOutlibList(searchWord,filterCondition);

    }

    @Override
    public Observable<OutLibDetailEntity> getOutlibDetail(String outId) {
        return mRemoteSource.getOutlibDetail(outId);
    }
    /**
     * Four Strings, in the order isOut, memberId, zhifu, gonghuoshangname, go to the remote
     * source, and the result has the same OutLibDetailEntity type as getOutlibDetail.
     */
    @Override
    public Observable<OutLibDetailEntity> getOutlibDetailRepateOrder(String isOut, String memberId, String zhifu, String gonghuoshangname) {
        return mRemoteSource.getOutlibDetailRepateOrder(isOut,memberId,zhifu,gonghuoshangname);
    }


    @Override
    public Observable<BaseReponseEntity> editOutlib(AddOrEditOutLibInfoEntity addOrEditOutLibInfoEntity) {
        return mRemoteSource.editOutlib(addOrEditOutLibInfoEntity);
    }

    /**
     * Takes its own FaHuoOutLibInfoEntity rather than the add and edit entity, so its data is
     * built separately from the outlib form.
     */
    @Override
    public Observable<BaseReponseEntity> fahuoOutlib(FaHuoOutLibInfoEntity faHuoOutLibInfoEntity) {
        return mRemoteSource.fahuoOutlib(faHuoOutLibInfoEntity);
    }

    @Override
    public Observable<BaseReponseEntity> addOutlib(AddOrEditOutLibInfoEntity addOrEditOutLibInfoEntity) {
        return mRemoteSource.addOutlib(addOrEditOutLibInfoEntity);
    }

    @Override
    public Observable<ProductEntity> getOutLibProductList(String OutLibId) {
        return mRemoteSource.getOutLibProductList(OutLibId);

    }

    @Override
    public Observable<ChuKuQiTaEntity> getchukuqitaList(String memberId) {
        return mRemoteSource.getchukuqitaList(memberId);

    }

    @Override
    public Observable<ProductDetailEntity> getOutLibProductDetail(String productDetalId) {
        return mRemoteSource.getOutLibProductDetail(productDetalId);
    }

    /**
     * Keyed by member id plus outlib id, while getchukuqitaList uses the member id alone.
     */
    @Override
    public Observable<ChuKuQiTaDetailEntity> getOutLibFeiYongEditDetail(String memberId, String outId) {
        return mRemoteSource.getOutLibFeiYongEditDetail(memberId,outId);

    }

    @Override
    public Observable<BaseReponseEntity> editOutLibProductDetail(AddOrEditOutInLibProductEntity addOrEditOutLibProductEntity) {
        return mRemoteSource.editOutLibProductDetail(addOrEditOutLibProductEntity);
    }

    @Override
    public Observable<BaseReponseEntity> addOutLibProductDetail(AddOrEditOutInLibProductEntity addOrEditOutLibProductEntity) {
        return mRemoteSource.addOutLibProductDetail(addOrEditOutLibProductEntity);
    }

    /**
     * A fee line is added with AddOrEditFeiYongEntity; removing one goes through
     * delOutLibFeiYongDetail, which needs both the outlib id and the fee id.
     */
    @Override
    public Observable<BaseReponseEntity> addOutLibFeiYongDetail(AddOrEditFeiYongEntity addOrEditFeiYongEntity) {
        return mRemoteSource.addOutLibFeiYongDetail(addOrEditFeiYongEntity);
    }

    @Override
    public Observable<BaseReponseEntity> delOutLibProductDetail(String outLibId, String productDetalId) {
        return mRemoteSource.delOutLibProductDetail(outLibId,productDetalId);
    }

    @Override
    public Observable<BaseReponseEntity> delOutLibFeiYongDetail(String outLibId, String feiyongId) {
        return mRemoteSource.delOutLibFeiYongDetail(outLibId,feiyongId);
    }

    @Override
    public Observable<OutLibRecipientNameEntity> getOutLibRecipientName(String cmId) {
        return mRemoteSource.getOutLibRecipientName(cmId);

    }

    @Override
    public Observable<OutLibRecipientDetailEntity> getOutLibRecipientDetail(String cmLinkmanId) {
        return mRemoteSource.getOutLibRecipientDetail(cmLinkmanId);
    }

    /**
     * delChuKuFuJian and delChuKuFaHuoFuJian take identical arguments, outlib id then attachment
     * id, and differ only in the remote method called, so choosing the wrong one is not caught at
     * compile time.
     */
    @Override
    public Observable<BaseReponseEntity> delChuKuFuJian(String outLibId, String accountId) {
        return mRemoteSource.delChuKuFuJian(outLibId, accountId);

    }

    @Override
    public Observable<BaseReponseEntity> delChuKuFaHuoFuJian(String outLibId, String accountId) {
        return mRemoteSource.delChuKuFaHuoFuJian(outLibId, accountId);

    }

    /**
     * The page counter is an int here, whereas getClockInStatistic receives its page counter as a
     * String.
     */
    @Override
    public Observable<StockEntity> getStockList(int pageCount, StockListReqParamEntity stockListReqParamEntity) {
        return mRemoteSource.getStockList(pageCount,stockListReqParamEntity);
    }

    @Override
    public Observable<StockDetailEntity> getStockDetail(String stockId) {
        return mRemoteSource.getStockDetail(stockId);
    }

    @Override
    public Observable<BaseReponseEntity> editStock(AddOrEditStockInfoEntity addOrEditStockInfoEntity) {
        return mRemoteSource.editStock(addOrEditStockInfoEntity);
    }

    /**
     * addStock and editStock share AddOrEditStockInfoEntity and differ only in the remote method
     * they call.
     */
    @Override
    public Observable<BaseReponseEntity> addStock(AddOrEditStockInfoEntity addOrEditStockInfoEntity) {
        return mRemoteSource.addStock(addOrEditStockInfoEntity);
    }

    @Override
    public Observable<OutLibStatisticalEntity> getOutLibStatisticalList(OutLibStatisticListReqParamEntity filter) {
        return mRemoteSource.getOutLibStatisticalList(filter);
    }

    /**
     * This six-argument overload and the two-argument one further down share a name and return
     * type; Java chooses by argument count, so a call with two Strings reaches the other remote
     * method.
     */
    @Override
    public Observable<EveryDayStatisticalEntity> getEveryDayStatisticalList(int pageCount, String zongjie, String cmSee, String cmTime,String shuju,String date) {
        return  mRemoteSource.getEveryDayStatisticalList(pageCount,zongjie,cmSee,cmTime,shuju,date);
    }

    @Override
    public Observable<FinancialDetailEntity> getFinancialDetailList(FinancialListReqParamEntity financialListReqParamEntity) {
        return mRemoteSource.getFinancialDetailList(financialListReqParamEntity);
    }

    @Override
    public Observable<FinancialDetailInfoEntity> getFinancialDetailInfo(String detailId) {
        return mRemoteSource.getFinancialDetailInfo(detailId);
    }

    /**
     * One method covers both add and edit: the detail id and the entity go through untouched, and
     * there is no branching on the id here, so how a missing id is treated is left to the remote
     * source.
     */
    @Override
    public Observable<BaseReponseEntity> editOrAddFinancialDetailInfo(String detailId, AddOrEditFinancialDetailInfoEntity addOrEditFinancialDetailInfoEntity) {
        return mRemoteSource.editOrAddFinancialDetailInfo(detailId,addOrEditFinancialDetailInfoEntity);
    }

    @Override
    public Observable<AccountEntity> getAccountList() {
        return mRemoteSource.getAccountList();
    }

    @Override
    public Observable<IncomeTypeEntity> getIncomTypeList() {
        return mRemoteSource.getIncomTypeList();
    }

    /**
     * The fifth parameter uses a non-ASCII identifier, which Java allows; it is forwarded by
     * position like the others, so renaming it changes nothing for callers.
     */
    @Override
    public Observable<DocEntity> getDocList(int pageCount, String zhengpinTimeComeCustomEndDate, String mediaInfo, String time, String 为选择) {
        return mRemoteSource.getDocList(pageCount,zhengpinTimeComeCustomEndDate,mediaInfo,time,为选择);

    }

    /**
     * Two time Strings and a category String follow the page counter; nothing here checks that the
     * times form a valid range.
     */
    @Override
    public Observable<DocManageAccountEntity> getDocManageAccountList(int pageCount, String time, String time2, String hetongLeibie) {
        return mRemoteSource.getDocManageAccountList(pageCount,time,time2,hetongLeibie);
    }

    @Override
    public Observable<DocManageAccountDetailEntity> getDocManageAccountDetail(String contractId) {
        return mRemoteSource.getDocManageAccountDetail(contractId);
    }

    @Override
    public Observable<BaseReponseEntity> editDocManageAccount(AddOrEditDocManageAccountInfoEntity addOrEditDocManageAccountInfoEntity) {
        return mRemoteSource.editDocManageAccount(addOrEditDocManageAccountInfoEntity);

    }

    @Override
    public Observable<BaseReponseEntity> addDocManageAccount(AddOrEditDocManageAccountInfoEntity addOrEditDocManageAccountInfoEntity) {
        return mRemoteSource.addDocManageAccount(addOrEditDocManageAccountInfoEntity);

    }

    /**
     * Despite its name, reportRecordEntity is a plain String here, not a filter object; it is
     * forwarded as the fifth argument.
     */
    @Override
    public Observable<WorkLogEntity> getWorkLogList(int pageCount, String recipientId, String createUserId, String recordTimeRangeStartDate, String reportRecordEntity) {
        return mRemoteSource.getWorkLogList(pageCount,recipientId,createUserId,recordTimeRangeStartDate,reportRecordEntity);
    }

    /**
     * Takes no work log id, only these four Strings, which are forwarded in the order shown.
     */
    @Override
    public Observable<WorkLogDetailEntity> getWorkLogDetail(String recordTimeRangeStartDate, String reportRecordEntity, String time, String time2) {
        return mRemoteSource.getWorkLogDetail(recordTimeRangeStartDate,reportRecordEntity,time,time2);
    }

    @Override
    public Observable<MyWorkLogEntity> zongjietj() {
        return mRemoteSource.zongjietj();
    }


    /**
     * editWorkLog and addWorkLog share AddOrEditWorkLogEntity; work log attachments are removed
     * separately through delWorkLogFuJian with the work log id and attachment id.
     */
    @Override
    public Observable<BaseReponseEntity> editWorkLog(AddOrEditWorkLogEntity addOrEditWorkLogEntity) {
        return mRemoteSource.editWorkLog(addOrEditWorkLogEntity);
    }

    @Override
    public Observable<BaseReponseEntity> addWorkLog(AddOrEditWorkLogEntity addOrEditWorkLogEntity) {
        return mRemoteSource.addWorkLog(addOrEditWorkLogEntity);
    }

    @Override
    public Observable<EveryDayStatisticalEntity> getEveryDayStatisticalList(String s, String managerId) {
        return  mRemoteSource.getEveryDayStatisticalList(s,managerId);


    }

    @Override
    public Observable<BaseReponseEntity> delWorkLogFuJian(String workLogId, String attachmentId) {
        return mRemoteSource.delWorkLogFuJian(workLogId,attachmentId);

    }

    @Override
    public Observable<BaseReponseEntity> editUserInfo(EditUserInfoEntity editUserInfoEntity) {
        return mRemoteSource.editUserInfo(editUserInfoEntity);
    }

    /**
     * Old password, new password and staff id are passed as plain Strings in that order; this
     * layer does not compare old with new or check length.
     */
    @Override
    public Observable<BaseReponseEntity> editUserLoginPassword(String oldPassowrd, String newPassword, String staffId) {
        return mRemoteSource.editUserLoginPassword(oldPassowrd,newPassword,staffId);
    }

    /**
     * A generic call keyed by an id and a data type String; the type value is not checked here, so
     * any String reaches the remote source.
     */
    @Override
    public Observable<BaseReponseEntity> dataCommonDealWith(String id, String dataType) {
        return mRemoteSource.dataCommonDealWith(id,dataType);
    }

    /**
     * Both flags are passed as Strings rather than booleans, so their accepted values are set by
     * the remote source.
     */
    @Override
    public Observable<BaseReponseEntity> shoukuan(String outLibId, String ishow, String isHaveMoney) {
        return mRemoteSource.shoukuan(outLibId,ishow,isHaveMoney);
    }
    @Override
    public Observable<BaseReponseEntity> chukuunfahuo(String outLibId) {
        return mRemoteSource.chukuunfahuo(outLibId);
    }

    /**
     * chukugetstatetxt and chukusavestatetxt both take the outlib id first and return
     * BaseReponseEntity; the save variant adds the state text as a second argument.
     */
    @Override
    public Observable<BaseReponseEntity> chukugetstatetxt(String outLibId) {
        return mRemoteSource.chukugetstatetxt(outLibId);
    }

    @Override
    public Observable<BaseReponseEntity> chukusavestatetxt(String outLibId, String stateText) {
        return mRemoteSource.chukusavestatetxt(outLibId,stateText);
    }

    /**
     * The log line is written when this method is called, not when the returned Observable is
     * subscribed, so calling without subscribing still logs.
     */
    @Override
    public Observable<DialTaskEntity> getPhoneNum() {
        Log.i("MSG111","call------------");
        return mRemoteSource.getPhoneNum();
    }

    @Override
    public Observable<HuifangDateTaskEntity> gethuifangdate() {
       return mRemoteSource.gethuifangdate();
    }

    /**
     * Four Strings are forwarded in the order chengshu, hujiao, cmId, staffId; none is parsed or
     * checked here.
     */
    @Override
    public Observable<BaseReponseEntity> uploadCallRecord(String chengshu, String hujiao, String cmId, String staffId) {
        return mRemoteSource.uploadCallRecord(chengshu,hujiao,cmId,staffId);

    }

    /**
     * Phone, staff id and type, in that order; the type value is not checked here.
     */
    @Override
    public Observable<BaseReponseEntity> reqDial(String phone, String staffId, String type) {
        return mRemoteSource.reqDial(phone,staffId,type);
    }

    @Override
    public Observable<WorkEntity> workpaihang() {
        return mRemoteSource.workpaihang();
    }

    /**
     * The first String goes through unchanged with staff id and device type; bookToMember, by
     * contrast, sends an ArrayList of MyContacts and returns SyncContactsResult.
     */
    @Override
    public Observable<BaseReponseEntity> reqSyncContact(String sss, String staffId, String deviceType) {
        return  mRemoteSource.reqSyncContact(sss,staffId,deviceType);
    }

    @Override
    public Observable<WaitAddedContactInfo> getContact() {
        // The message is built by string concatenation before Log.i runs, so
        // SysApp.getmInstase().isWebMod() is evaluated on every call even when info logging is
        // filtered out, and anything that getter throws escapes from getContact itself.
        Log.i("MSG111","book------------"+ SysApp.getmInstase().isWebMod());
        return  mRemoteSource.getContact();
    }

    @Override
    public Observable<BaseReponseEntity> clearCallState() {
        return mRemoteSource.clearCallState();

    }

    @Override
    public Observable<TodayClockInfoEntity> getTodayClockInfo() {
        return mRemoteSource.getTodayClockInfo();
    }

    /**
     * clockInType is the only int; the five Strings after it, department id, user id, clock time,
     * weizhi and address id, are forwarded in that order.
     */
    @Override
    public Observable<ClockInSuccessInfoEntity> clockIn(int clockInType, String departmentId, String userId, String clockTime, String weizhi, String addressId) {
        return mRemoteSource.clockIn(clockInType, departmentId, userId, clockTime, weizhi,addressId);
    }

    /**
     * The list reference is handed on as is; this method neither copies the list nor checks that
     * it is non-empty or that its files exist.
     */
    @Override
    public Observable<UploadImgResultEntity> uploadImg(List<File> files) {
        return mRemoteSource.uploadImg(files);
    }

    @Override
    public Observable<BaseReponseEntity> clockOutStart(ClockOutReqEntity clockOutReqEntity) {
        return mRemoteSource.clockOutStart(clockOutReqEntity);
    }

    @Override
    public Observable<ClockOutListDataEntity> getClockOutList(String receipeintId, String startTime) {
        return mRemoteSource.getClockOutList(receipeintId,startTime);

    }

    /**
     * clockOutEnd and getClockOutDetail both identify a record by clockRecordId alone, while
     * clockOutStart takes a whole ClockOutReqEntity.
     */
    @Override
    public Observable<BaseReponseEntity> clockOutEnd(String clockRecordId) {
        return mRemoteSource.clockOutEnd(clockRecordId);
    }

    @Override
    public Observable<ClockOutDetailEntity> getClockOutDetail(String clockRecordId) {
        return mRemoteSource.getClockOutDetail(clockRecordId);
    }

    /**
     * pageCount is a String here, unlike the int page counters elsewhere, so callers holding an
     * int must convert it before calling.
     */
    @Override
    public Observable<ClockInStatisticEntity> getClockInStatistic(String pageCount, String clockTime) {
        return mRemoteSource.getClockInStatistic(pageCount,clockTime);
    }

    @Override
    public Observable<ClockConfigEntity> getClockConfig(String staffId) {
        return mRemoteSource.getClockConfig(staffId);
    }

    /**
     * Latitude and longitude are doubles passed straight through; the result uses
     * ClockConfigEntity, the same type getClockConfig returns.
     */
    @Override
    public Observable<ClockConfigEntity> getGpsLocation(double lat, double lng) {
        return mRemoteSource.getGpsLocation(lat,lng);
    }

    /**
     * Seven Strings, uploadImg among them as text rather than files, reach the remote source in
     * the order shown, so the argument order at the call site must match exactly.
     */
    @Override
    public Observable<BaseReponseEntity> qingjiasave(String options, String qingjiaId, String yuanyin, String qjdate, String uploadImg, String creatorId, String qj) {
        return mRemoteSource.qingjiasave(options, qingjiaId, yuanyin,qjdate,uploadImg,creatorId,qj);
    }

    @Override
    public Observable<RankListDataEntity> getRankList() {
        return mRemoteSource.getRankList();
    }

    /**
     * Same List<File> contract as uploadImg, routed to a different remote method, with no copying
     * or checks here.
     */
    @Override
    public Observable<UploadImgResultEntity> uploadMarkImg(List<File> files) {
        return mRemoteSource.uploadMarkImg(files);
    }

    @Override
    public Observable<AppLatestVersionInfoEntity> checkAppVersion(String versionCode) {
        return mRemoteSource.checkAppVersion(versionCode);
    }

    /**
     * Six Strings are forwarded in order; the last one, named s, is passed on with no further
     * handling at this layer.
     */
    @Override
    public Observable<BaseReponseEntity> commitIdea(String caller, String staffId, String deviceType, String currentSystemVersion, String myInputText, String s) {
        return mRemoteSource.commitIdea(caller, staffId, deviceType,currentSystemVersion,myInputText,s);
    }

    /**
     * getiswebmod and getisUseYunHu both take a staff id and return IsWebCallEntity, so their
     * responses share one shape.
     */
    @Override
    public Observable<IsWebCallEntity> getiswebmod(String staffId) {
        return mRemoteSource.getiswebmod(staffId);
    }

    @Override
    public Observable<IsWebCallEntity> getisUseYunHu(String staffId) {
        return mRemoteSource.getisUseYunHu(staffId);
    }

    @Override
    public Observable<ContactWeInfoEntity> getContactWeInfo(String memberId) {
        return mRemoteSource.getContactWeInfo(memberId);
    }

    @Override
    public Observable<MyInfoBean> getmyinfo() {
        return mRemoteSource.getmyinfo();
    }

    /**
     * The three config Strings are forwarded unchanged, and the response type is MyInfoBean, the
     * same as getmyinfo, rather than BaseReponseEntity.
     */
    @Override
    public Observable<MyInfoBean> savemyconfig(String serial_type, String car_type, String cha) {
        return mRemoteSource.savemyconfig(serial_type, car_type, cha);
    }

    @Override
    public Observable<RsponseEntity> getPath() {
        return mRemoteSource.getPath();
    }

    /**
     * Takes a single File plus a String, unlike the list-based uploadImg, yet returns the same
     * UploadImgResultEntity.
     */
    @Override
    public Observable<UploadImgResultEntity> uploadRecordVoice(File mAudioFile, String detailInfo) {
        return mRemoteSource.uploadRecordVoice(mAudioFile,detailInfo);
    }

    @Override
    public Observable<SyncContactsResult> bookToMember(ArrayList<MyContacts> myContactsArrayList) {
        return mRemoteSource.bookToMember(myContactsArrayList);
    }

    @Override
    public Observable<QingjiaKindEntity> getkindqingjia() {
        return mRemoteSource.getkindqingjia();
    }

    @Override
    public Observable<BaseReponseEntity> qingjiadel(String deleteId) {
        return mRemoteSource.qingjiadel(deleteId);
    }

    /**
     * qingjiadel and bukadel each take one delete id, and qingjiachange and bukachange share the
     * changeid, lev signature, so each pair differs only in the remote method called.
     */
    @Override
    public Observable<BaseReponseEntity> bukadel(String deleteId) {
        return mRemoteSource.bukadel(deleteId);
    }

    @Override
    public Observable<BukaTimesEntity> getbukatimes(String staffId) {
        return mRemoteSource.getbukatimes(staffId);
    }

    @Override
    public Observable<BukaInfoByIdEntity> getbukainfo(String buka_id) {
        return mRemoteSource.getbukainfo(buka_id);
    }

    @Override
    public Observable<CallmemberinfoBean> callmemberinfo(String memberId) {
        return mRemoteSource.callmemberinfo(memberId);
    }

    /**
     * Five Strings in the order s, bukachongxin, options, bukaId, bukacishu; qingjiasave puts
     * options first instead, so argument order is not shared between the two save calls.
     */
    @Override
    public Observable<BaseReponseEntity> bukasave(String s, String bukachongxin, String options, String bukaId, String bukacishu) {
        return mRemoteSource.bukasave(s, bukachongxin, options, bukaId, bukacishu);
    }

    @Override
    public Observable<BaseReponseEntity> bukachange(String changeid, String lev) {
        return mRemoteSource.bukachange(changeid, lev);
    }

    @Override
    public Observable<BaseReponseEntity> qingjiachange(String changeid, String lev) {
        return mRemoteSource.qingjiachange(changeid, lev);
    }
    @Override
    public Observable<BukaRecordListEntity> getbukaList(int pageCount, PunchInRecordFilterResultEntity reportRecordEntity) {
        return mRemoteSource.getbukaList(pageCount, reportRecordEntity);
    }

    /**
     * Logout is one more remote call; this class holds no session of its own, so any locally
     * stored session is not touched here.
     */
    @Override
    public Observable<BaseReponseEntity> logout() {
        return mRemoteSource.logout();
    }
}
