/*
 * Declares the Retrofit service for the app's backend: each method POSTs an OkHttp RequestBody
 * built by the caller and exposes the parsed reply as an RxJava 1 Observable of a typed entity.
 * Every endpoint uses the same relative path " ", so on the wire calls differ only in their body
 * (or, for the two multipart uploads, the file part and query map). The response converter decides
 * how the reply is read by the declared entity type. Retrofit generates the implementation, and
 * nothing is sent until an Observable is subscribed. Several methods share a response class, so
 * that one class is the parsing target for each of those replies.
 */
package com.elvetec.cm.api.api;

import com.elvetec.cm.api.entity.AccountEntity;
import com.elvetec.cm.api.entity.AttendRecordEntity;
import com.elvetec.cm.api.entity.BaseReponseEntity;
import com.elvetec.cm.api.entity.ChuKuQiTaDetailEntity;
import com.elvetec.cm.api.entity.ChuKuQiTaEntity;
import com.elvetec.cm.api.entity.ClockInStatisticEntity;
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
import com.elvetec.cm.api.entity.paramentity.AreaEntity;
import com.elvetec.cm.api.entity.paramentity.FeiYongTypeEntity;
import com.elvetec.cm.api.entity.phone.SyncContactsResult;
import com.elvetec.cm.api.entity.punchIn.BukaInfoByIdEntity;
import com.elvetec.cm.api.entity.punchIn.BukaRecordListEntity;
import com.elvetec.cm.api.entity.punchIn.BukaTimesEntity;
import com.elvetec.cm.api.entity.punchIn.WorkEntity;
import com.elvetec.cm.dial.bean.CallmemberinfoBean;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * 接口定义
 */
public interface AppApi {
    //----------------------------------app------------------------------------
    @POST(" ")
    Observable<LoginUserInfoEntity> login(@Body RequestBody body);

    /**
     * Sends the body to the shared path and parses the reply as AppLatestVersionInfoEntity, the
     * type from the appversion package.
     */
    @POST(" ")
    Observable<AppLatestVersionInfoEntity> getupcalllog(@Body RequestBody body);

    //----------------------------------获取配置参数------------------------------------
    @POST(" ")
    Observable<AreaEntity> getAppArea(@Body RequestBody body);

    //----------------------------------客户------------------------------------
    @POST(" ")
    Observable<CmTypeEntity> getCmTypeList(@Body RequestBody body);

    /**
     * The reply is parsed into CmSeaHighOrMyCmEntity; any filtering or paging has to travel inside
     * the body, since the method takes no other parameter.
     */
    @POST(" ")
    Observable<CmSeaHighOrMyCmEntity> getCmSea(@Body RequestBody body);

    /**
     * Returns CmDetailInfoEntity, the same type getRuKuInfo yields, so both replies are read
     * through one class.
     */
    @POST(" ")
    Observable<CmDetailInfoEntity> getCmDetailInfo(@Body RequestBody body);

    //----------------------------------批量导入客户------------------------------------
    @POST(" ")
    Observable<BankEntity> getkindmemberdengji(@Body RequestBody body);//获取银行或者登记


    /**
     * 上传图片
     *
     * @param file  图片文件
     * @param param 查询参数
     */
    @Multipart
    @POST(" ")
    Observable<UploadImgResultEntity> uploadImg(@Part MultipartBody.Part file, @QueryMap Map<String, Object> param);

    //----------------------------------拨号/通话人/联系人员/通话记录------------------------------------
    @POST(" ")
    Observable<CmServiceEntity> getCmServiceList(@Body RequestBody body);

    /**
     * Parses into DialTaskEntity from the dial package; as with every method here, the HTTP call
     * happens on subscription, not when the method is invoked.
     */
    @POST(" ")
    Observable<DialTaskEntity> getPhoneNum(@Body RequestBody body);

    /**
     * The reply type is CallRecordEntity; failures such as non-2xx responses or I/O errors reach
     * the subscriber's onError instead of being thrown from this call.
     */
    @POST(" ")
    Observable<CallRecordEntity> getCallRecordList(@Body RequestBody body);

    //----------------------------添加/编辑---------------------------
    @POST(" ")
    Observable<CmServiceEntity> getAboutUserList(@Body RequestBody body);

    /**
     * Returns ProjectTeamEntity; the body must already carry its media type, because Retrofit
     * forwards a RequestBody argument unchanged.
     */
    @POST(" ")
    Observable<ProjectTeamEntity> getProjectTeam(@Body RequestBody body);

    @POST(" ")
    Observable<ServiceTypeEntity> getServiceTypeList(@Body RequestBody body);

    //----------------------------------客户服务记录------------------------------------
    @POST(" ")
    Observable<CmServiceRecordEntity> getCmServiceRecord(@Body RequestBody body);

    //----------------------------------新客户合作意向/已合作客户------------------------------------
    @POST(" ")
    Observable<CooperationIntentionEntity> getCooperationIntentionList(@Body RequestBody body);

    /**
     * Parsed into CooperativeCmEntity; the paired method above returns CooperationIntentionEntity
     * for the other list in this section.
     */
    @POST(" ")
    Observable<CooperativeCmEntity> getCooperativeCmList(@Body RequestBody body);

    //----------------------------------服务记录------------------------------------
    @POST(" ")
    Observable<ServiceRecordEntity> getServiceRecord(@Body RequestBody body);

    /**
     * The detail reply uses CmServiceRecordDetailEntity rather than the ServiceRecordEntity
     * returned by getServiceRecord, so the list and the detail parse into separate classes.
     */
    @POST(" ")
    Observable<CmServiceRecordDetailEntity> getServiceRecordDetail(@Body RequestBody body);

    //----------------------------------转入敏感区域------------------------------------
    @POST(" ")
    Observable<AreaProductEntity> getAreaProtectList(@Body RequestBody body);

    /**
     * Placed in the area-protect group but typed with ProductClassEntity from the order.inoutlib
     * package.
     */
    @POST(" ")
    Observable<ProductClassEntity> getProductClassList(@Body RequestBody body);

    /**
     * Detail counterpart of getAreaProtectList, parsed as AreaProtectDetailEntity instead of
     * AreaProductEntity.
     */
    @POST(" ")
    Observable<AreaProtectDetailEntity> getAreaProtectDetail(@Body RequestBody body);

    //----------------------------------文档管理------------------------------------
    @POST(" ")
    Observable<DocManageAccountEntity> getDocManageAccountList(@Body RequestBody body);

    /**
     * Returns DocEntity, while the account list and account detail around it use DocManageAccount
     * types.
     */
    @POST(" ")
    Observable<DocEntity> getDocList(@Body RequestBody body);

    @POST(" ")
    Observable<DocManageAccountDetailEntity> getDocManageAccountDetail(@Body RequestBody body);

    //----------------------------------出入库模块------------------------------------
    //统计
    @POST(" ")
    Observable<OutLibStatisticalEntity> getOutLibStatisticalList(@Body RequestBody body);

    /**
     * Parsed as StockEntity; getStockDetail further down uses StockDetailEntity from the
     * order.other package.
     */
    @POST(" ")
    Observable<StockEntity> getStockList(@Body RequestBody body);

    /**
     * getisUseYunHu and getiswebmod both parse into IsWebCallEntity, so callers read the same
     * fields from either reply.
     */
    @POST(" ")
    Observable<IsWebCallEntity> getisUseYunHu(@Body RequestBody body);

    /**
     * Uses the same reply class as getisUseYunHu; only the body distinguishes the two calls on the
     * wire.
     */
    @POST(" ")
    Observable<IsWebCallEntity> getiswebmod(@Body RequestBody body);

    @POST(" ")
    Observable<ComesiteEntity> getkindchukucomesite(@Body RequestBody body);

    /**
     * Shares OutLibRecipientDetailEntity with getOutLibRecipientDetail, so both replies are read
     * through identical fields.
     */
    @POST(" ")
    Observable<OutLibRecipientDetailEntity> getmemberyucun(@Body RequestBody body);

    //入库
    @POST(" ")
    Observable<InlibEntity> getInlibList(@Body RequestBody body);

    /**
     * The inbound detail is parsed as InLibDetailEntity, while the list above uses InlibEntity.
     */
    @POST(" ")
    Observable<InLibDetailEntity> getInlibDetail(@Body RequestBody body);

    /**
     * ProductDetailEntity is also the reply type of getOutLibProductDetail, so inbound and
     * outbound product details parse alike.
     */
    @POST(" ")
    Observable<ProductDetailEntity> getInLibProductDetail(@Body RequestBody body);

    /**
     * The inbound product list is parsed as ProductEntity, the same class getOutLibProductList
     * returns.
     */
    @POST(" ")
    Observable<ProductEntity> getInLibProductList(@Body RequestBody body);

    /**
     * Returns InlibEntity, the type getInlibList also uses, so this reply is read with the
     * inbound-list fields.
     */
    @POST(" ")
    Observable<InlibEntity> getGongHuoShang(@Body RequestBody body);

    @POST(" ")
    Observable<ProductNameEntity> getProductNameList(@Body RequestBody body);

    @POST(" ")
    Observable<ProductSpecEntity> getProductSpecList(@Body RequestBody body);

    /**
     * getProductUnitList and getProductUnitKunCunList both parse into ProductUnitEntity, differing
     * only in the body sent.
     */
    @POST(" ")
    Observable<ProductUnitEntity> getProductUnitList(@Body RequestBody body);

    @POST(" ")
    Observable<ProductUnitEntity> getProductUnitKunCunList(@Body RequestBody body);

    @POST(" ")
    Observable<WarehouseEntity> getWarehouseList(@Body RequestBody body);

    /**
     * The reply class is ProductDanWeiInfoEntity.
     */
    @POST(" ")
    Observable<ProductDanWeiInfoEntity> getProductDanWeiInfoEntity(@Body RequestBody body);

    /**
     * This method and getProductDanJiaInfoEntity2 both return ProductDanJiaInfoEntity; the two
     * differ only by the body the caller sends.
     */
    @POST(" ")
    Observable<ProductDanJiaInfoEntity> getProductDanJiaInfoEntity(@Body RequestBody body);

    @POST(" ")
    Observable<ProductDanJiaInfoEntity> getProductDanJiaInfoEntity2(@Body RequestBody body);

    /**
     * Parsed as PayWayEntity from the order.inoutlib package.
     */
    @POST(" ")
    Observable<PayWayEntity> getInOutLibPayWayList(@Body RequestBody body);

    //出库
    @POST(" ")
    Observable<ProductDetailEntity> getOutLibProductDetail(@Body RequestBody body);

    /**
     * Returns ProductEntity again, matching getInLibProductList.
     */
    @POST(" ")
    Observable<ProductEntity> getOutLibProductList(@Body RequestBody body);

    @POST(" ")
    Observable<OutLibEntity> getOutlibList(@Body RequestBody body);

    /**
     * The reply class is OutLibDetailEntity, the detail partner of getOutlibList's OutLibEntity.
     */
    @POST(" ")
    Observable<OutLibDetailEntity> getOutlibDetail(@Body RequestBody body);

    /**
     * Uses the same reply class as getmemberyucun.
     */
    @POST(" ")
    Observable<OutLibRecipientDetailEntity> getOutLibRecipientDetail(@Body RequestBody body);

    @POST(" ")
    Observable<OutLibRecipientNameEntity> getOutLibRecipientName(@Body RequestBody body);

    //存货明细
    @POST(" ")
    Observable<StockDetailEntity> getStockDetail(@Body RequestBody body);

    //请假
    @POST(" ")
    Observable<QingjiaKindEntity> getkindqingjia(@Body RequestBody body);

    /**
     * The reply is QingjiaRecordEntity, while getkindqingjia above returns QingjiaKindEntity.
     */
    @POST(" ")
    Observable<QingjiaRecordEntity> getQingjiaRecordList(@Body RequestBody body);

    //出库其它费用录入
    @POST(" ")
    Observable<ChuKuQiTaEntity> getchukuqitaList(@Body RequestBody body);

    /**
     * chukusavestatetxt and chukugetstatetxt both yield the generic BaseReponseEntity, so the
     * caller reads each reply through that shared type.
     */
    @POST(" ")
    Observable<BaseReponseEntity> chukusavestatetxt(@Body RequestBody body);

    @POST(" ")
    Observable<BaseReponseEntity> chukugetstatetxt(@Body RequestBody body);

    /**
     * Returns ChuKuQiTaDetailEntity, the detail partner of getchukuqitaList's ChuKuQiTaEntity.
     */
    @POST(" ")
    Observable<ChuKuQiTaDetailEntity> getOutLibFeiYongEditDetail(@Body RequestBody body);

    //物流费用录入
    @POST(" ")
    Observable<WuLiuEntity> getWuLiuList(@Body RequestBody body);


    /**
     * 补卡次数
     *
     * @param map 请求体
     */
    @POST(" ")
    Observable<BukaTimesEntity> getbukatimes(@Body RequestBody map);


    //----------------------------------通话记录------------------------------------
    @POST(" ")
    Observable<CallmemberinfoBean> callmemberinfo(@Body RequestBody body);

    @POST(" ")
    Observable<ClockInStatisticEntity> getClockInStatistic(@Body RequestBody body);

    /**
     * The reply is parsed as SyncContactsResult from the phone package.
     */
    @POST(" ")
    Observable<SyncContactsResult> bookToMember(@Body RequestBody body);

    /**
     * common returns BaseReponseEntity and takes only a body, so whatever it requests is decided
     * entirely by that body's contents.
     */
    @POST(" ")
    Observable<BaseReponseEntity> common(@Body RequestBody body);

    @POST(" ")
    Observable<EveryDayStatisticalEntity> getEveryDayStatisticalList(@Body RequestBody body);

    /**
     * Returns BaseReponseEntity, like common and the two state-text calls.
     */
    @POST(" ")
    Observable<BaseReponseEntity> chukuunfahuo(@Body RequestBody body);

    /**
     * Parsed with CmDetailInfoEntity, as getCmDetailInfo is.
     */
    @POST(" ")
    Observable<CmDetailInfoEntity> getRuKuInfo(@Body RequestBody body);

    /**
     * Returns WorkEntity from the punchIn package.
     */
    @POST(" ")
    Observable<WorkEntity> workpaihang(@Body RequestBody body);

    @POST(" ")
    Observable<MyWorkLogEntity> zongjietj(@Body RequestBody body);

    //----------------------------------我的信息------------------------------------
    @POST(" ")
    Observable<MyInfoBean> getmyinfo(@Body RequestBody body);

    /**
     * Returns MyInfoBean just like getmyinfo, so the reply to this save call is read with the same
     * class.
     */
    @POST(" ")
    Observable<MyInfoBean> savemyconfig(@Body RequestBody body);

    @POST(" ")
    Observable<AttendRecordEntity> getAttendRecord(@Body RequestBody body);

    @POST(" ")
    Observable<RankListDataEntity> getRankList(@Body RequestBody body);

    /**
     * ClockConfigEntity is also what getGpsLocation returns, so both replies share one class.
     */
    @POST(" ")
    Observable<ClockConfigEntity> getClockConfig(@Body RequestBody body);

    //----------------------------------通讯录------------------------------------
    @POST(" ")
    Observable<WaitAddedContactInfo> getContact(@Body RequestBody body);

    /**
     * Placed under the contacts header but typed with TodayClockInfoEntity from the clock package.
     */
    @POST(" ")
    Observable<TodayClockInfoEntity> getTodayClockInfo(@Body RequestBody body);

    //----------------------------------考勤------------------------------------
    @POST(" ")
    Observable<ClockConfigEntity> getGpsLocation(@Body RequestBody body);

    @POST(" ")
    Observable<HuifangDateTaskEntity> gethuifangdate(@Body RequestBody body);

    /**
     * Returns ClockInSuccessInfoEntity; as with every method here, subscribing to the same
     * Observable again issues the POST again.
     */
    @POST(" ")
    Observable<ClockInSuccessInfoEntity> clockIn(@Body RequestBody body);

    /**
     * The list is parsed as ClockOutListDataEntity; its detail counterpart follows with
     * ClockOutDetailEntity.
     */
    @POST(" ")
    Observable<ClockOutListDataEntity> getClockOutList(@Body RequestBody body);

    @POST(" ")
    Observable<ClockOutDetailEntity> getClockOutDetail(@Body RequestBody body);

    /**
     * The list is parsed as WorkLogEntity; getWorkLogDetail follows with WorkLogDetailEntity.
     */
    @POST(" ")
    Observable<WorkLogEntity> getWorkLogList(@Body RequestBody body);

    @POST(" ")
    Observable<WorkLogDetailEntity> getWorkLogDetail(@Body RequestBody body);

    //----------------------------------统计模块------------------------------------
    @POST(" ")
    Observable<BaseReponseEntity> getAppTJ(@Body RequestBody body);

    //----------------------------------出纳统计------------------------------------
    @POST(" ")
    Observable<IncomeTypeEntity> getIncomTypeList(@Body RequestBody body);

    /**
     * FeiYongTypeEntity comes from the paramentity package, unlike IncomeTypeEntity above.
     */
    @POST(" ")
    Observable<FeiYongTypeEntity> getFeiYongTypeList(@Body RequestBody body);

    /**
     * The list is parsed as FinancialDetailEntity, while getFinancialDetailInfo returns
     * FinancialDetailInfoEntity.
     */
    @POST(" ")
    Observable<FinancialDetailEntity> getFinancialDetailList(@Body RequestBody body);

    /**
     * Placed in the cashier section but typed with FaHuoStateEntity from order.inoutlib.
     */
    @POST(" ")
    Observable<FaHuoStateEntity> getFaHuoStateList(@Body RequestBody body);

    @POST(" ")
    Observable<FinancialDetailInfoEntity> getFinancialDetailInfo(@Body RequestBody body);

    @POST(" ")
    Observable<AccountEntity> getAccountList(@Body RequestBody body);

    //----------------------------------通话录音------------------------------------
    @Multipart
    @POST(" ")
    Observable<UploadImgResultEntity> uploadRecordVoice(@Part MultipartBody.Part file, @QueryMap Map<String, Object> param);

    /**
     * Follows the multipart upload but is a plain body POST, parsed as JieXiEntity.
     */
    @POST(" ")
    Observable<JieXiEntity> getanalysisaddress(@Body RequestBody body);

    /**
     * The reply is BukaInfoByIdEntity; the list and count variants use BukaRecordListEntity and
     * BukaTimesEntity.
     */
    @POST(" ")
    Observable<BukaInfoByIdEntity> getbukainfo(@Body RequestBody body);

    //----------------------------------补卡列表-----------------------------------
    @POST(" ")
    Observable<BukaRecordListEntity> getbukaList(@Body RequestBody map);

}
