/*
 * Declares what the service record presenter and view add to the base list contracts. The
 * presenter can fetch the service-person and cooperation-intention lists and delete a record by
 * id, and the view receives those two lists and a notice that a delete succeeded.
 */
package com.elvetec.cm.moudle.customer.servicerecord;

import com.elvetec.cm.api.entity.cm.CmServiceEntity;
import com.elvetec.cm.api.entity.cm.CooperationIntentionEntity;
import com.elvetec.cm.common.mvp.IBaseListPresenter;
import com.elvetec.cm.common.mvp.IBaseListView;

import java.util.List;

/**
 * 服务记录-契约类
 */

public class ServiceRecordContract {

    public interface Presenter extends IBaseListPresenter {

        public void getCmServiceList();

        public void getCooperationIntentionList();

        public void delData(String id);
    }

    public interface View extends IBaseListView<Presenter> {

        public void getCmServiceListSuc(List<CmServiceEntity.ListitemBean> list);

        public void getCooperationIntentionListSuc(List<CooperationIntentionEntity.ListitemBean> list);

        public void delDataSuccess();

    }

}
