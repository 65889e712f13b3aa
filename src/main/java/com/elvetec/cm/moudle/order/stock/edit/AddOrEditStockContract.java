/*
 * Pairs the requests a stock add/edit screen makes of its presenter with the callbacks the
 * presenter uses to answer the view. Each Presenter request has a matching success callback on
 * View. The view starts a detail load, a save or a list lookup, then waits for the callback with
 * the same purpose.
 */
package com.elvetec.cm.moudle.order.stock.edit;

import com.elvetec.cm.api.entity.order.inoutlib.ProductClassEntity;
import com.elvetec.cm.api.entity.order.inoutlib.ProductUnitEntity;
import com.elvetec.cm.api.entity.order.inoutlib.WarehouseEntity;
import com.elvetec.cm.api.entity.order.other.StockDetailEntity;
import com.elvetec.cm.api.entity.paramentity.AddOrEditStockInfoEntity;
import com.elvetec.cm.common.mvp.IBasePresenter;
import com.elvetec.cm.common.mvp.IBaseView;

import java.util.List;

public class AddOrEditStockContract {

    public interface Presenter extends IBasePresenter {

        void reqDetail(String id);

        void add(AddOrEditStockInfoEntity addStockInfo);

        void edit(AddOrEditStockInfoEntity editStockInfo);

        void getWarehouseList();

        void getProductUnitList(String clsName, String clsType, String unitIsTbl, String clsIsTbl);

        void getProductClassList(String id);
    }


    public interface View extends IBaseView<Presenter> {

        void reqDetailSuccess(StockDetailEntity stockDetailEntity);

        void addSuccess();

        void editSuccess();

        void getWarehouseListSucc(List<WarehouseEntity.ListitemBean> listItem);

        void getProductUnitListSucc(List<ProductUnitEntity.ListitemBean> listitem);

        /**
         * Receives both the item list and the whole response it came from, unlike the other list
         * callbacks, which get only the list.
         */
        void getProductClassListSucc(List<ProductClassEntity.ListitemBean> listitem, ProductClassEntity productClassEntity);
    }
}
