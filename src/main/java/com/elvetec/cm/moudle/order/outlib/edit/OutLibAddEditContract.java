/*
 * Defines the add/edit outbound screen's contract as two interfaces. Presenter methods start
 * requests, taking ids, keywords, loose strings or parameter entities. View methods take their
 * results as entities, item lists, positions or nothing. Most Presenter methods have a View method
 * of the same stem, such as getWarehouseList and getWarehouseListSucc. getOutlibDetailRepateOrder
 * and chukulistclear have no such partner here.
 */
package com.elvetec.cm.moudle.order.outlib.edit;

import com.elvetec.cm.api.entity.ChuKuQiTaDetailEntity;
import com.elvetec.cm.api.entity.ChuKuQiTaEntity;
import com.elvetec.cm.api.entity.UploadImgResultEntity;
import com.elvetec.cm.api.entity.WuLiuEntity;
import com.elvetec.cm.api.entity.cm.CmServiceEntity;
import com.elvetec.cm.api.entity.cm.ComesiteEntity;
import com.elvetec.cm.api.entity.cm.ProjectTeamEntity;
import com.elvetec.cm.api.entity.order.inoutlib.JieXiEntity;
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
import com.elvetec.cm.common.mvp.IBasePresenter;
import com.elvetec.cm.common.mvp.IBaseView;

import java.io.File;
import java.util.List;

/**
 * Only a container for the two nested interfaces; it holds no state or behaviour.
 */
public class OutLibAddEditContract {

  /**
   * Binding the View to this contract's Presenter type through IBaseView keeps a screen from being
   * paired with a presenter from another contract.
   */
  public interface View extends IBaseView<Presenter> {

    /**
     * 查品类列表
     */
    void getProductClassListSucc(List<ProductClassEntity.ListitemBean> listitemBeans,
        ProductClassEntity productClassEntity);

    /**
     * Receives only the list items, whereas the product-class and cost-type callbacks receive both
     * the items and the whole entity.
     */
    void reqPayWayListSuccess(List<PayWayEntity.ListitemBean> listitemBeans);

    void getOutLibProductListSucc(ProductEntity productEntity);

    void getOutLibProductDetailSucc(ProductDetailEntity productDetailEntity);

    void getOutLibFeiYongEditDetailSucc(ChuKuQiTaDetailEntity chuKuQiTaDetailEntity);

    void getOutLibRecipientNameSucc(List<OutLibRecipientNameEntity.ListitemBean> recipientNameEntities);

    void reqOutLibDocDetailSuccess(OutLibDetailEntity outLibDetailEntity);

    void editOutLibProductDetailSucc();

    void reqAddOutLibDocSuccess();

    /**
     * Unlike most result callbacks it has no Succ suffix and takes no result, and it shares its
     * name with a Presenter method that takes an entity.
     */
    void addOutLibFeiYongDetail();

    /**
     * Takes a list position like delUploadedImgSucc, so the screen can remove the row at that
     * position; the position must still be valid when the callback runs.
     */
    void delFaHuoUploadedImgSucc(int position);

    void reqEditOutLibDocSuccess();

    void addOutLibProductDetailSucc();

    void reqFaHuoOutLibDocSucc();

    void delOutLibProductDetailSucc();

    void uploadImgSucc(UploadImgResultEntity img);

    void delUploadedImgSucc(int adapterPosition);

    void getProductUnitListSucc(List<ProductUnitEntity.ListitemBean> unitEntities);

    void getOutchukuqitaListSucc(ChuKuQiTaEntity chuKuQiTaEntity);

    /**
     * Shares its parameter type with getmemberyucunSuc, so both results arrive as the same entity
     * and the method called tells them apart.
     */
    void getOutLibRecipientDetailSucc(OutLibRecipientDetailEntity outLibRecipientDetailEntity);

    void getProductSpecListSucc(List<ProductSpecEntity.ListitemBean> specEntities);

    void delOutLibFeiYongDetailSucc();

    void getkindchukucomesiteSuc(List<ComesiteEntity.ListitemBean> datas);

    void getProductNameListSucc(List<ProductNameEntity.ListitemBean> nameEntities);

    void getProductDanWeiInfoSucc(ProductDanWeiInfoEntity productDanWeiInfoEntity);

    void getProductDanJiaInfoSucc(ProductDanJiaInfoEntity productDanJiaInfoEntity);

    void getWarehouseListSucc(List<WarehouseEntity.ListitemBean> warehouseEntities);

    void getWuLiuListSuc(List<WuLiuEntity.ListitemBean> data);

    void getAreaListSuc(List<AreaEntity.ListitemBean> data);

    void getProjectTeamSuccess(List<ProjectTeamEntity.ListitemBean> data);

    void getCmServiceListSuc(List<CmServiceEntity.ListitemBean> data);

    void getmemberyucunSuc(OutLibRecipientDetailEntity outLibRecipientDetailEntity);

    void getanalysisaddressSuc(JieXiEntity jieXiEntity);

    void getFeiYongTypeListSucc(List<FeiYongTypeEntity.ListitemBean> listitemBeans,
        FeiYongTypeEntity feiYongTypeEntity);
  }

  /**
   * Requests take plain strings for ids, so a swapped argument still compiles; callers must keep
   * each method's parameter order.
   */
  public interface Presenter extends IBasePresenter {

    void getProductClassList(String shangpinJiaGeId);

    void uploadImg(File img);

    void addOutLibProductDetail(AddOrEditOutInLibProductEntity addOrEditOutInLibProductEntity);

    void editOutLibProductDetail(AddOrEditOutInLibProductEntity addOrEditOutInLibProductEntity);

    void getOutLibProductDetail(String chukushangpinJiLuId);

    void getOutLibRecipientName(String keyword);

    void getOutLibRecipientDetail(String id);

    void reqOutLibDocDetail(String chukuId);

    void reqPayWayList();

    void getOutLibProductList(String chukuId);

    /**
     * All eight arguments are Strings, so order is the only thing that keeps them apart, for
     * example the warehouse value is sixth and the price value is last.
     */
    void getProductDanJiaInfo(String projectId, String inputShangpinpinlei,
        String inputShangpinguige, String shangpinleixingId, String shangpinmingchengId,
        String inputShangpingCangku, String inputShangpinshuliang, String inputShangpinjiage);

    void getProductDanWeiInfo(String projectId, String inputShangpinpinlei,
        String inputShangpinguige);

    void reqEditOutLibDoc(AddOrEditOutLibInfoEntity addOrEditOutLibInfoEntity);

    /**
     * Here the image id is an int and comes first, while delFaHuoUploadedImg takes the list
     * position first and the image id as a String.
     */
    void delUploadedImg(int imgId, String xiaoshoudanId, String shenQingId);

    void reqAddOutLibDoc(AddOrEditOutLibInfoEntity addOrEditOutLibInfoEntity);

    void getOutLibFeiYongEditDetail(String chukuqitaJiLuId, String chukuId);

    /**
     * Shares its first three string parameters with getProductSpecList, but here the fourth is the
     * warehouse input, while the spec request takes a unit id third.
     */
    void getProductUnitList(String inputShangpinpinlei, String inputShangpinmingcheng,
        String inputShangpinguige, String inputShangpingCangku);

    void getOutchukuqitaList(String chukuId);

    void getProductSpecList(String inputShangpinpinlei, String inputShangpinmingcheng,
        String danweiId);

    void delOutLibProductDetail(String chukuId, String chukuShangpinId);

    void delOutLibFeiYongDetail(String chukuqitaJiLuId, String chukuId);

    void addOutLibFeiYongDetail(AddOrEditFeiYongEntity qitaEntity);

    void getkindchukucomesite();

    void reqFaHuoOutLibDoc(FaHuoOutLibInfoEntity faHuoOutLibInfoEntity);

    /**
     * The position comes first so a success can be reported back through delFaHuoUploadedImgSucc
     * with the same position.
     */
    void delFaHuoUploadedImg(int adapterPosition, String id, String imgId);

    void getProductNameList(String shangpinjiagedanweiId, String inputShangpinmingcheng);

    void getWarehouseList();

    void getWuLiuList();

    void getAreaList();

    void getProjectTeam();

    void getCmServiceList();

    void getmemberyucun(String id);

    void getanalysisaddress(String address);

    void getFeiYongTypeList(String qitaFeileixingId);

    /**
     * Has no View callback of a matching name in this contract.
     */
    void getOutlibDetailRepateOrder(String kuqqfeiyong, String xiaoshoudanId);

    void chukulistclear(String id);
  }
}
