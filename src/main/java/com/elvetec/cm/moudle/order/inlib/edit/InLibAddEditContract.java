/*
 * Defines the contract between the in-lib add/edit screen and its presenter. Presenter lists the
 * requests the screen can make, from pay ways, service providers, warehouses and suppliers to
 * loading and saving the document and looking up product lines. View lists callbacks whose names
 * and parameter types mirror those requests and deliver their results.
 */
package com.elvetec.cm.moudle.order.inlib.edit;

import com.elvetec.cm.api.entity.cm.CmDetailInfoEntity;
import com.elvetec.cm.api.entity.cm.CmServiceEntity;
import com.elvetec.cm.api.entity.order.inoutlib.InLibDetailEntity;
import com.elvetec.cm.api.entity.order.inoutlib.InlibEntity;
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
import com.elvetec.cm.api.entity.paramentity.AddOrEditInLibInfoEntity;
import com.elvetec.cm.api.entity.paramentity.AddOrEditOutInLibProductEntity;
import com.elvetec.cm.common.mvp.IBasePresenter;
import com.elvetec.cm.common.mvp.IBaseView;

import java.util.List;

public class InLibAddEditContract {
    /**
     * Every request returns void, so any result has to reach the screen through a View method.
     */
    public interface Presenter extends IBasePresenter {
        /**
         * 获取结算方式
         */
        void reqPayWayList();

        /**
         * 获取CM的服务商信息
         */
        void getCmServiceList();

        /**
         * 获取入库仓库列表
         */
        void getWarehouseList();

        /**
         * 获取产品列表
         */
        void getInLibProductList(String  docId);

        /**
         * 保存入库单
         *
         * @param inLibInfoEntity
         */
        void reqEditInLibDoc(AddOrEditInLibInfoEntity inLibInfoEntity);

        /**
         * 提交入库单信息
         *
         * @param inLibInfoEntity
         */
        void reqAddInLibDoc(AddOrEditInLibInfoEntity inLibInfoEntity);

        /**
         * 根据入库单id查询入库单信息
         *
         * @param inLibId
         */
        void reqInLibDocDetail(String inLibId);

        /**
         * Detail, add, edit and delete work on one product line; add and edit share the same
         * parameter entity type.
         */
        void getInLibProductDetail(String inLibProductId);

        void addInLibProductDetail(AddOrEditOutInLibProductEntity addInLibProductEntity);

        void editInLibProductDetail(AddOrEditOutInLibProductEntity editInLibProductEntity);

        /**
         * Deletion needs both the product id and the document id.
         */
        void delInLibProductDetail(String productId, String inLibDocId);

        /**
         * The following lookups narrow step by step: names filter by class and keyword, specs add
         * the product id, and units add the spec id.
         */
        void getProductClassList(String classId);

        void getProductNameList(String classId, String keyword);

        void getProductSpecList(String productId, String classId, String keyword);

        void getProductUnitList(String productId, String classId, String specId, String keyword);

        /**
         * Takes the unit id as well as the product, class, product-name and spec ids, unlike
         * getProductDanWeiInfo, which takes only three.
         */
        void getProductDanJiaInfo(String productId, String unitId, String classId, String productNameId, String specId);

        void getProductDanWeiInfo(String productId, String classId, String productNameId);

        /**
         * 获取供货商接口
         */
        void getGongHuoShang();

        /**
         * 获取入库单信息
         * @param docId
         */
        void getRuKuInfo(String docId);
        //清理数据
        void rukulistclear();

    }

    /**
     * IBaseView is typed with this Presenter, tying each view to this contract's set of requests.
     */
    public interface View extends IBaseView<Presenter> {
        void reqPayWayListSuccess(List<PayWayEntity.ListitemBean> listitemBeans);

        void getCmServiceListSuc(List<CmServiceEntity.ListitemBean> list);

        void getWarehouseListSucc(List<WarehouseEntity.ListitemBean> list);

        /**
         * Receives the whole ProductEntity rather than a list, unlike most other callbacks.
         */
        void getInLibProductListSucc(ProductEntity body);

        /**
         * The save, add, edit and delete callbacks carry no data, so any refreshed content has to
         * come from another request.
         */
        void reqEditInLibDocSuccess();

        void reqAddInLibDocSuccess();

        void reqInLibDocDetailSuccess(InLibDetailEntity body);

        void getInLibProductDetailSucc(ProductDetailEntity body);

        void addInLibProductDetailSucc();

        void editInLibProductDetailSucc();

        void delInLibProductDetailSucc();

        /**
         * Gets both the extracted list and the full response body.
         */
        void getProductClassListSucc(List<ProductClassEntity.ListitemBean> list, ProductClassEntity body);

        void getProductNameListSucc(List<ProductNameEntity.ListitemBean> list);

        void getProductSpecListSucc(List<ProductSpecEntity.ListitemBean> list);

        void getProductUnitListSucc(List<ProductUnitEntity.ListitemBean> list);

        void getProductDanJiaInfoSucc(ProductDanJiaInfoEntity body);

        void getProductDanWeiInfoSucc(ProductDanWeiInfoEntity body);

        void getGongHuoShangSuc(List<InlibEntity.ListitemBean> list);

        /**
         * Receives a CmDetailInfoEntity, a different type from the InLibDetailEntity passed to
         * reqInLibDocDetailSuccess.
         */
        void getRuKuInfoSuc(CmDetailInfoEntity intlibDetaillist);
    }
}
