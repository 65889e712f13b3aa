/*
 * Pairs the stock list screen's view and presenter interfaces on top of the shared list MVP bases.
 * The view receives totals, delete confirmation and the spec, unit, class and warehouse lists that
 * StockActivity turns into filter tags. The presenter takes a delete by id and the four lookup
 * requests.
 */
package com.elvetec.cm.moudle.order.stock.list;

import com.elvetec.cm.api.entity.order.inoutlib.ProductClassEntity;
import com.elvetec.cm.api.entity.order.inoutlib.ProductSpecEntity;
import com.elvetec.cm.api.entity.order.inoutlib.ProductUnitEntity;
import com.elvetec.cm.api.entity.order.inoutlib.StockEntity;
import com.elvetec.cm.api.entity.order.inoutlib.WarehouseEntity;
import com.elvetec.cm.common.mvp.IBaseListPresenter;
import com.elvetec.cm.common.mvp.IBaseListView;

import java.util.List;

public class StockContract {

    public interface View extends IBaseListView<Presenter> {

        void getOutLibStatisticalInfoSucc(StockEntity outLibStatisticalInfoEntity);

        void delDataSuccess();

        void getProductSpecListSucc(List<ProductSpecEntity.ListitemBean> mData);

        void getProductUnitListSucc(List<ProductUnitEntity.ListitemBean> mData);

        /**
         * Receives both the class rows and the whole entity; StockActivity uses only the rows.
         */
        void getProductClassListSucc(List<ProductClassEntity.ListitemBean> mData,ProductClassEntity data);

        void getWarehouseListSucc(List<WarehouseEntity.ListitemBean> mData);
    }

    public interface Presenter extends IBaseListPresenter {

        /**
         * StockActivity passes the getId of the row confirmed in its delete dialog.
         */
        void delData(String Id);

        void getProductClassList(String key);

        void getWarehouseList();

        /**
         * StockActivity calls this with empty strings for both arguments.
         */
        void getProductSpecList(String orderBy, String key);

        void getProductUnitKunCunList(String key);
    }
}
