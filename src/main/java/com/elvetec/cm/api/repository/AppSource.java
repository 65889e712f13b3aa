/*
 * Declares the operations callers use to read and change business data: sign-in and personal
 * settings, customers and their service records, inbound and outbound orders with their products
 * and fees, stock, attendance (clock-in, field work, make-up punches, leave), dialing and contact
 * sync, documents and finance entries. Every method returns an RxJava 1 Observable of a response
 * entity, so a result or an error reaches the caller through subscription rather than as a plain
 * return value. Many lookups fill choices that are later sent back through add or edit methods
 * taking one parameter object. The interface holds no fields, so any state or call order rests
 * with its implementation.
 */
package com.elvetec.cm.api.repository;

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
import com.elvetec.cm.dial.bean.CallmemberinfoBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * Adding or changing a signature here breaks every implementing class until it is updated, so the
 * two must change together.
 */
public interface AppSource {
    //登录
    Observable<LoginUserInfoEntity> login(String username, String password, String appRegistrationId, String appUUID);

    /**
     * Returns the same entity type as checkAppVersion and getupcalllog, so results from all three
     * can be handled by the same code.
     */
    Observable<AppLatestVersionInfoEntity> getAppTJ(String version);

    /**
     * Takes no argument, so whose information comes back is decided by the implementation rather
     * than by the caller.
     */
    Observable<MyInfoBean> getmyinfo();

    /**
     * Shares the MyInfoBean return type with getmyinfo, so a save result can go through the same
     * handling as a fetch. All three values are plain strings, so their format is up to the
     * caller.
     */
    Observable<MyInfoBean> savemyconfig(String bean, String type, String content);

    //登出
    Observable<BaseReponseEntity> logout();

    //获取个人统计
    Observable<MyWorkLogEntity> zongjietj();

    //获取最新版本信息
    Observable<AppLatestVersionInfoEntity> checkAppVersion(String version);

    /**
     * One of three methods returning CmServiceEntity, along with getCmServiceList and
     * getAboutUserList; the shared type lets one handler process the results of any of them.
     */
    Observable<CmServiceEntity> getkindzhangtao();

    //提交意见
    Observable<BaseReponseEntity> commitIdea(String content, String name, String phone, String ransomCertificate, String verificationCertificate, String type);

    /**
     * Takes no filter or page argument, so the caller cannot narrow or page what comes back.
     */
    Observable<CmServiceEntity> getCmServiceList();

    /**
     * Same return type and empty argument list as getCmServiceList; only the method called tells
     * the two apart.
     */
    Observable<CmServiceEntity> getAboutUserList();

    /**
     * Takes no period or page argument, so the range of the ranking is set by the implementation.
     */
    Observable<RankListDataEntity> getRankList();

    /**
     * Returns WorkEntity rather than RankListDataEntity, so code written for getRankList results
     * cannot take its output.
     */
    Observable<WorkEntity> workpaihang();

    /**
     * No arguments, so the returned warehouse list cannot be filtered by the caller.
     */
    Observable<WarehouseEntity> getWarehouseList();

    //获取联系人
    Observable<WaitAddedContactInfo> getContact();

    //获取待拨号码
    Observable<DialTaskEntity> getPhoneNum();

    //话机签入
    Observable<BaseReponseEntity> reqDial(String time, String flag, String flag1);

    //清空待拨
    Observable<BaseReponseEntity> clearCallState();

    //上传通话记录
    Observable<BaseReponseEntity> uploadCallRecord(String record, String time, String recordname, String path);

    /**
     * Returns RsponseEntity, a different type from BaseReponseEntity, so its result cannot be
     * passed where the plain status responses are expected.
     */
    Observable<RsponseEntity> getPath();

    //获取地区
    Observable<AreaEntity> getAppArea();

    //清空入库单
    Observable<BaseReponseEntity> rukulistclear();

    //清空出库单
    Observable<BaseReponseEntity> chukulistclear(String stroe);

    //订单列表
    Observable<InlibEntity> getInlibList(int pageIndex, String ordertype, String businesstype, String memberbankcate);

    //客户订单列表
    Observable<OutLibEntity> getOutlibList(String keyWord, OutLibListReqParamEntity param);

    /**
     * All filters travel in one FinancialListReqParamEntity and there is no separate int page
     * argument as in the other paged lists, so any paging must be set inside that object.
     */
    Observable<FinancialDetailEntity> getFinancialDetailList(FinancialListReqParamEntity param);
    //获取供货商列表
    Observable<InlibEntity> getGongHuoShang();

    //获取订单详情
    Observable<InLibDetailEntity> getInlibDetail(String orderId);

    //收款
    Observable<BaseReponseEntity> shoukuan(String cmId, String money, String key);

    //获取发货状态列表
    Observable<FaHuoStateEntity> getFaHuoStateList();

    //发货
    Observable<BaseReponseEntity> reqModifyFaHuoState(String order, String logistics);

    //获取物流单号
    Observable<BaseReponseEntity> chukugetstatetxt(String orderNo);

    //更新物流单号
    Observable<BaseReponseEntity> chukusavestatetxt(String orderNo, String txt);

    //删除出库单附件
    Observable<BaseReponseEntity> delChuKuFuJian(String orderId, String fileId);

    //删除出库单发货附件
    Observable<BaseReponseEntity> delChuKuFaHuoFuJian(String orderId, String fileId);

    //获取会员预存单预存信息
    Observable<OutLibRecipientDetailEntity> getmemberyucun(String orderId);

    //获取销售专员/客服人员
    Observable<OutLibRecipientNameEntity> getOutLibRecipientName(String keyWord);

    //获取线路/网点
    Observable<ComesiteEntity> getkindchukucomesite();

    //获取支付方式/快递公司/入库类型
    Observable<PayWayEntity> getInOutLibPayWayList();

    //获取销售专员/客服人员列表
    Observable<OutLibRecipientDetailEntity> getOutLibRecipientDetail(String staffID);

    //获取收入类型
    Observable<IncomeTypeEntity> getIncomTypeList();

    //获取出库单详情
    Observable<OutLibDetailEntity> getOutlibDetail(String orderId);


    //取消出库单发货
    Observable<BaseReponseEntity> chukuunfahuo(String id);

    //出库单新增
    Observable<BaseReponseEntity> addOutlib(AddOrEditOutLibInfoEntity entity);

    //发货新增出库单
    Observable<BaseReponseEntity> fahuoOutlib(FaHuoOutLibInfoEntity entity);

    //出库单编辑
    Observable<BaseReponseEntity> editOutlib(AddOrEditOutLibInfoEntity entity);

    //获取产品分类列表
    Observable<ProductClassEntity> getProductClassList(String parentId);

    //获取出库单产品列表
    Observable<ProductEntity> getOutLibProductList(String orderId);

    //删除出库单产品
    Observable<BaseReponseEntity> delOutLibProductDetail(String parentId, String id);

    //删除入库单产品
    Observable<BaseReponseEntity> delInLibProductDetail(String parentId, String id);

    //获取产品列表
    Observable<ProductNameEntity> getProductNameList(String parentId, String keyWord);

    //获取产品规格尺寸列表
    Observable<ProductSpecEntity> getProductSpecList(String goodsID, String goodsID1, String goodsID2);

    //获取产品单位信息
    Observable<ProductDanWeiInfoEntity> getProductDanWeiInfoEntity(String goodsID, String goodsID1, String goodsID2);

    //获取仓库存单位列表
    Observable<ProductUnitEntity> getProductUnitKunCunList(String goodsID);


    //获取仓库存单位列表
    Observable<ProductUnitEntity> getProductUnitList(String goodsSearchID, String goodsID, String goodsID1, String goodsID2);

    //根据产品名称型号尺寸单位获单价库存
    Observable<ProductDanJiaInfoEntity> getProductDanJiaInfoEntity(String goodsSearchID, String goodsID, String goodsID1, String goodsID2, String goodsID3, String changeID, String beginTime, String endTime);

    //根据产品名称型号尺寸单位获单价库存
    Observable<ProductDanJiaInfoEntity> getProductDanJiaInfoEntity2(String goodsSearchID, String goodsID, String goodsID1, String goodsID2, String goodsID3);

    //保存出库单产品
    Observable<BaseReponseEntity> addOutLibProductDetail(AddOrEditOutInLibProductEntity ckdKeyWord);

    //获取出库单产品详情
    Observable<ProductDetailEntity> getOutLibProductDetail(String cPDetailID);

    //编辑出库单产品
    Observable<BaseReponseEntity> editOutLibProductDetail(AddOrEditOutInLibProductEntity ckdKeyWord);

    //新增出库单其他费用
    Observable<BaseReponseEntity> addOutLibFeiYongDetail(AddOrEditFeiYongEntity ckdKeyWord);

    //获取入库单产品详情
    Observable<ProductDetailEntity> getInLibProductDetail(String cPDetailID);

    //新增入库单产品
    Observable<BaseReponseEntity> addInLibProductDetail(AddOrEditOutInLibProductEntity associateOutLibProCtRequest);

    //编辑入库单产品
    Observable<BaseReponseEntity> editInLibProductDetail(AddOrEditOutInLibProductEntity ckdKeyWord);

    //删除出库单其他费用
    Observable<BaseReponseEntity> delOutLibFeiYongDetail(String id, String orderId);

    //获取出库单其他费用
    Observable<ChuKuQiTaDetailEntity> getOutLibFeiYongEditDetail(String id, String orderId);

    //获取费用类型
    Observable<FeiYongTypeEntity> getFeiYongTypeList(String parentId);

    //获取出库单其他费用列表
    Observable<ChuKuQiTaEntity> getchukuqitaList(String key);

    //获取物流公司
    Observable<WuLiuEntity> getWuLiuList();

    //获取产品列表
    Observable<ProductEntity> getInLibProductList(String id);

    //新增入库单
    Observable<BaseReponseEntity> addInlib(AddOrEditInLibInfoEntity entity);

    //编辑入库单
    Observable<BaseReponseEntity> editInlib(AddOrEditInLibInfoEntity entity);

    //获取入库单详情
    Observable<CmDetailInfoEntity> getRuKuInfo(String ruKuID);

    //删除客户
    Observable<BaseReponseEntity> delCm(String customerID);

    //获取客户信息
    Observable<CmDetailInfoEntity> getCmDetailInfo(String customerID);

    //编辑客户信息
    Observable<BaseReponseEntity> editCm(AddOrEditCmInfoEntity paramCustomerID);

    //添加客户信息
    Observable<BaseReponseEntity> addCm(AddOrEditCmInfoEntity param);

    //客户工作日志列表
    Observable<WorkLogEntity> getWorkLogList(int pageIndex, String beginTime, String endTime, String kind, String cmFilterResult);

    //客户工作日志详情
    Observable<WorkLogDetailEntity> getWorkLogDetail(String logID, String beginTime, String endTime, String kind);

    //新增客户工作日志
    Observable<BaseReponseEntity> addWorkLog(AddOrEditWorkLogEntity paramCustomerID);

    //客户工作日志编辑
    Observable<BaseReponseEntity> editWorkLog(AddOrEditWorkLogEntity param);

    //删除工作日志附件
    Observable<BaseReponseEntity> delWorkLogFuJian(String logID, String attachmentID);

    //获取客户服务记录列表
    Observable<ServiceRecordEntity> getServiceRecord(int pageIndex, ServiceRecordFilterResultEntity filterResult);

    /**
     * Paged by an int index, with the filter as a single string plus a date range, whereas
     * getServiceRecord takes a filter entity; the two return different entity types.
     */
    Observable<CmServiceRecordEntity> getCmServiceRecord(int pageIndex, String param, String startDate, String endDate);

    //删除客户服务记录
    Observable<BaseReponseEntity> delServiceRecord(String customerID, String id);

    //获取客户服务记录详情
    Observable<CmServiceRecordDetailEntity> getServiceRecordDetail(String id);

    //新增客户服务记录
    Observable<BaseReponseEntity> addServiceRecord(String param, String paramCustomerID);

    //编辑客户服务记录
    Observable<BaseReponseEntity> editServiceRecord(String id, String param, String paramCustomerID);

    //获取客户跟踪分类列表
    Observable<ServiceTypeEntity> getServiceTypeList();

    //获取客户专员列表
    Observable<ProjectTeamEntity> getProjectTeam();

    //获取会员等级
    Observable<BankEntity> getkindmemberdengji();

    //登录账号信息
    Observable<AccountEntity> getAccountList();

    //修改密码
    Observable<BaseReponseEntity> editUserLoginPassword(String oldPwd, String newPwd, String confirmedPwd);

    //编辑用户信息
    Observable<BaseReponseEntity> editUserInfo(EditUserInfoEntity editUserInfoEntity);

    //获取客户类型列表
    Observable<CmTypeEntity> getCmTypeList();

    //获取客户合作意向
    Observable<CooperationIntentionEntity> getCooperationIntentionList();

    //获取合作客户列表
    Observable<CooperativeCmEntity> getCooperativeCmList(int page, String key);

    //获取公海或我的客户列表
    Observable<CmSeaHighOrMyCmEntity> getCmSea(String key, int page, CmHighSeaFilterResultEntity filterResultEntity);


    //待拨打客户详情
    Observable<CallmemberinfoBean> callmemberinfo(String paramCustomerID);

    /**
     * Returns AppLatestVersionInfoEntity, the type used by the version checks, so its result is
     * read through that type's fields whatever type string is sent.
     */
    Observable<AppLatestVersionInfoEntity> getupcalllog(String type);

    //客户详情中的领用客户
    Observable<BaseReponseEntity> lingmember(String id);

    //快速修改客户等级
    Observable<BaseReponseEntity> quicklymembersavememberkind(String bankcate, String memberkind);

    //在详情中修改客户意向
    Observable<BaseReponseEntity> quicklyMdifyCustomerIntent(String cmId, String intent);

    //签到
    Observable<ClockInSuccessInfoEntity> clockIn(int status, String longitude, String latitude, String addres, String bucklefile, String remark);

    //获取考勤记录列表
    Observable<AttendRecordEntity> getAttendRecord(int pageIndex, ServiceRecordFilterResultEntity filterResult);

    /**
     * Add and edit take the same AddOrEditAreaProtectEntity, so one filled object can feed either;
     * the method called, not the object, selects between them.
     */
    Observable<BaseReponseEntity> addAreaProtect(AddOrEditAreaProtectEntity protectAreaInfo);

    /**
     * Looks up one record by a string id of the same form that delAreaProtect takes.
     */
    Observable<AreaProtectDetailEntity> getAreaProtectDetail(String protectareainfoid);

    /**
     * There is no separate id argument, so the record to change has to be identified inside the
     * parameter object.
     */
    Observable<BaseReponseEntity> editAreaProtect(AddOrEditAreaProtectEntity protectAreaInfo);

    /**
     * The int index comes first, followed by a free-text filter, matching the other paged lists
     * such as getDocManageAccountList.
     */
    Observable<AreaProductEntity> getAreaProtectList(int currentIndex, String mText);

    /**
     * Deletes by the same id form used by getAreaProtectDetail; the result is only the base status
     * entity.
     */
    Observable<BaseReponseEntity> delAreaProtect(String protectareainfoid);

    /**
     * Shares ClockConfigEntity with getGpsLocation, so the lookup by string and the lookup by
     * coordinates yield the same shape.
     */
    Observable<ClockConfigEntity> getClockConfig(String s);

    /**
     * Takes latitude then longitude as doubles, while clockIn takes longitude then latitude as
     * strings; moving values between the two in the same order would pass swapped coordinates
     * without any compile error.
     */
    Observable<ClockConfigEntity> getGpsLocation(double lat, double lng);

    /**
     * Dates are strings, so the type does not enforce their format; callers must send whatever
     * format the implementation reads.
     */
    Observable<ClockInStatisticEntity> getClockInStatistic(String startDate, String endDate);

    /**
     * Overloaded with the two-argument form below; Java picks by argument list, so passing only
     * two dates selects the shorter version, which sends no page, key, user or type.
     */
    Observable<EveryDayStatisticalEntity> getEveryDayStatisticalList(int currentIndex, String key, String startDate, String endDate, String userId, String type);

    /**
     * Same name and return type as the six-argument version, but only the start and end dates are
     * passed.
     */
    Observable<EveryDayStatisticalEntity> getEveryDayStatisticalList(String startDate, String endDate);

    /**
     * No date argument, so which day counts as today is decided by the implementation.
     */
    Observable<TodayClockInfoEntity> getTodayClockInfo();

    //补卡时间设置列表
    Observable<BukaTimesEntity> getbukatimes(String s);

    //补卡时间保存
    Observable<BaseReponseEntity> bukasave(String bukadate, String time, String confighoursid, String addtype, String att_explain);

    //删除补卡记录
    Observable<BaseReponseEntity> bukadel(String cardreplacementinfoid);

    //改变审核状态
    Observable<BaseReponseEntity> bukachange(String cardreplacementinfoid, String status);

    //查看补卡记录
    Observable<BukaRecordListEntity> getbukaList(int currenntPage, PunchInRecordFilterResultEntity filterResultEntity);

    //查看补卡记录详情
    Observable<BukaInfoByIdEntity> getbukainfo(String cardreplacementinfoid);

    /**
     * Fetches one finance entry by id; its result type differs from FinancialDetailEntity, which
     * getFinancialDetailList returns.
     */
    Observable<FinancialDetailInfoEntity> getFinancialDetailInfo(String financialDetailInfoId);

    /**
     * The target is passed in as the URL string rather than fixed by the method, so one method
     * serves both adding and editing and the caller's string selects the operation.
     */
    Observable<BaseReponseEntity> editOrAddFinancialDetailInfo(String URL, AddOrEditFinancialDetailInfoEntity financialDetailInfo);

    /**
     * Paged list with free text and a start and end date, the int index first as in the other
     * paged lists.
     */
    Observable<DocManageAccountEntity> getDocManageAccountList(int currentIndex, String mText, String startDate, String endDate);

    /**
     * Returns the detail entity for one record, a different type from the list entity returned by
     * getDocManageAccountList.
     */
    Observable<DocManageAccountDetailEntity> getDocManageAccountDetail(String id);

    /**
     * Add and edit share AddOrEditDocManageAccountInfoEntity, so the same filled object fits
     * either call.
     */
    Observable<BaseReponseEntity> addDocManageAccount(AddOrEditDocManageAccountInfoEntity docManageAccountInfo);

    /**
     * Has no separate id argument, so the record to change must be identified inside the parameter
     * object.
     */
    Observable<BaseReponseEntity> editDocManageAccount(AddOrEditDocManageAccountInfoEntity docManageAccountInfo);

    /**
     * Four string parameters follow the int index, including now and now1 side by side; swapping
     * any of them still compiles, so argument order must be kept exactly.
     */
    Observable<DocEntity> getDocList(int currentIndex, String companyId, String now, String now1, String name);

    /**
     * Returns QingjiaKindEntity, a separate type from the record entity returned by
     * getQingjiaRecordList.
     */
    Observable<QingjiaKindEntity> getkindqingjia();

    /**
     * Shares PunchInRecordFilterResultEntity with getbukaList, so one filter object can drive both
     * the leave list and the make-up punch list.
     */
    Observable<QingjiaRecordEntity> getQingjiaRecordList(int currentPage, PunchInRecordFilterResultEntity filterResult);

    /**
     * All seven arguments are strings, including days and files, so counts and file references are
     * passed as text; qingjiainfoid is the same id form taken by qingjiadel and qingjiachange.
     */
    Observable<BaseReponseEntity> qingjiasave(String type, String begintime, String endtime, String days, String remark, String files, String qingjiainfoid);

    /**
     * Deletes by the qingjiainfoid id form shared with qingjiasave and qingjiachange.
     */
    Observable<BaseReponseEntity> qingjiadel(String qingjiainfoid);

    /**
     * Status is a string, so its allowed values are not enforced by the type.
     */
    Observable<BaseReponseEntity> qingjiachange(String qingjiainfoid, String status);

    /**
     * The caller passes the target as dataUrl along with one id that may name either a user or a
     * customer, so several different actions can go through this one method.
     */
    Observable<BaseReponseEntity> dataCommonDealWith(String dataUrl, String useridOrCmId);

    /**
     * Six string filters follow the int index in a row; the compiler cannot catch two of them
     * swapped, so argument order must match exactly.
     */
    Observable<CallRecordEntity> getCallRecordList(int currentIndex, String mText, String startTime, String endTime, String type, String status, String usernametxt);

    /**
     * Takes only a date range and no page index, unlike most record lists here.
     */
    Observable<ClockOutListDataEntity> getClockOutList(String startDate, String endDate);

    /**
     * Looks up one field-work record by outworkid, the same id form clockOutEnd takes.
     */
    Observable<ClockOutDetailEntity> getClockOutDetail(String outworkid);

    /**
     * Starting takes a full request object, but ending takes only outworkid, so the caller needs
     * that id available when it later calls clockOutEnd.
     */
    Observable<BaseReponseEntity> clockOutStart(ClockOutReqEntity clockReq);

    /**
     * Ends field work by id alone; the result is only the base status entity.
     */
    Observable<BaseReponseEntity> clockOutEnd(String outworkid);

    /**
     * Declared over a whole List of files with UploadImgResultEntity as its result type, not a
     * per-file type.
     */
    Observable<UploadImgResultEntity> uploadImg(List<File> list);

    /**
     * Same parameter and result types as uploadImg; only the method chosen tells the two apart.
     */
    Observable<UploadImgResultEntity> uploadMarkImg(List<File> list);

    /**
     * Takes no arguments, so the date range of the returned tasks is set by the implementation.
     */
    Observable<HuifangDateTaskEntity> gethuifangdate();

    /**
     * Takes a concrete ArrayList rather than a List, so a caller holding another List
     * implementation must copy it into an ArrayList first.
     */
    Observable<SyncContactsResult> bookToMember(ArrayList<MyContacts> myContactses);

    /**
     * All filters travel in one OutLibStatisticListReqParamEntity, with no separate page argument.
     */
    Observable<OutLibStatisticalEntity> getOutLibStatisticalList(OutLibStatisticListReqParamEntity param);

    /**
     * The single key string is the only input, so any narrowing of the result comes from it alone.
     */
    Observable<ContactWeInfoEntity> getContactWeInfo(String key);

    /**
     * Edit and add share AddOrEditStockInfoEntity; with no id argument, the stock record to change
     * must be identified inside the object.
     */
    Observable<BaseReponseEntity> editStock(AddOrEditStockInfoEntity stockInfo);

    /**
     * Takes the same object type as editStock, so the method called is what selects creating over
     * changing.
     */
    Observable<BaseReponseEntity> addStock(AddOrEditStockInfoEntity stockInfo);

    /**
     * Paged by an int index with all other filters in StockListReqParamEntity.
     */
    Observable<StockEntity> getStockList(int currentIndex, StockListReqParamEntity param);

    /**
     * Fetches one stock record by stockid; returns StockDetailEntity from the order.other package,
     * not StockEntity.
     */
    Observable<StockDetailEntity> getStockDetail(String stockid);

    /**
     * Name, phone and date are all strings, so their order and the date format are not checked by
     * the type.
     */
    Observable<BaseReponseEntity> reqSyncContact(String userName, String phone, String date);

    /**
     * Same signature as getisUseYunHu, both taking companyId and returning IsWebCallEntity, so
     * calling one in place of the other compiles without error.
     */
    Observable<IsWebCallEntity> getiswebmod(String companyId);

    /**
     * Four string ids are passed in a fixed order; the result is the same OutLibDetailEntity that
     * getOutlibDetail returns.
     */
    Observable<OutLibDetailEntity> getOutlibDetailRepateOrder(String orderId, String cmid, String orderType, String wareHouseid);

    /**
     * Shares IsWebCallEntity with getiswebmod, so both results are read through the same fields.
     */
    Observable<IsWebCallEntity> getisUseYunHu(String companyId);

    /**
     * Sends a single file with a time string and returns the same UploadImgResultEntity type as
     * the image uploads.
     */
    Observable<UploadImgResultEntity> uploadRecordVoice(File file, String time);

    /**
     * Takes free address text as one string and returns a JieXiEntity; the method name and the
     * entity type are the only hints to what that result holds.
     */
    Observable<JieXiEntity> getanalysisaddress(String adress);
}
