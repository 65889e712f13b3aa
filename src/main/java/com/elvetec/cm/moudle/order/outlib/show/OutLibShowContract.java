/*
 * Defines the calls passed between the outbound document screen and its presenter: each Presenter
 * request takes a number string, and on success it answers with the matching View callback.
 */
package com.elvetec.cm.moudle.order.outlib.show;

import com.elvetec.cm.api.entity.order.inoutlib.OutLibDetailEntity;
import com.elvetec.cm.api.entity.order.inoutlib.ProductDetailEntity;
import com.elvetec.cm.api.entity.order.inoutlib.ProductEntity;
import com.elvetec.cm.common.mvp.IBasePresenter;
import com.elvetec.cm.common.mvp.IBaseView;

public class OutLibShowContract {

    public interface View extends IBaseView<Presenter> {
        //请求单据详情成功
        void reqOutLibDocDetailSuccess(OutLibDetailEntity entity);
        /**
         * Each callback is called only with an entity whose message is "ok".
         */
        void getOutLibProductListSucc(ProductEntity entity);
        void getOutLibProductDetailSucc(ProductDetailEntity entity);
    }

    public interface Presenter extends IBasePresenter {
        //单据详情
        void reqOutLibDocDetail(String number);
        void getOutLibProductList(String number);
        void getOutLibProductDetail(String number);
    }

}
