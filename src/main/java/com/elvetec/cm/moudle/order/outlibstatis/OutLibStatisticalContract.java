/*
 * Pairs the list presenter and list view for this screen. The presenter adds three lookup requests
 * for filter options. The view adds four callbacks: one for the statistics summary and one for
 * each lookup result. Each lookup request is answered through its matching view callback.
 */
package com.elvetec.cm.moudle.order.outlibstatis;

import com.elvetec.cm.api.entity.cm.CmServiceEntity;
import com.elvetec.cm.api.entity.cm.ProjectTeamEntity;
import com.elvetec.cm.api.entity.order.inoutlib.PayWayEntity;
import com.elvetec.cm.api.entity.order.other.OutLibStatisticalEntity;
import com.elvetec.cm.common.mvp.IBaseListPresenter;
import com.elvetec.cm.common.mvp.IBaseListView;

import java.util.List;

public class OutLibStatisticalContract {
    public interface Presenter extends IBaseListPresenter {
        void getCmServiceList();

        void getProjectTeam();

        void reqPayWayList();
    }

    public interface View extends IBaseListView<Presenter> {
        void getOutLibStatisticalInfoSucc(OutLibStatisticalEntity bean);

        void getCmServiceListSuc(List<CmServiceEntity.ListitemBean> list);

        void getProjectTeamSuccess(List<ProjectTeamEntity.ListitemBean> list);

        void reqPayWayListSuccess(List<PayWayEntity.ListitemBean> list);
    }
}
