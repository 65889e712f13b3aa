/*
 * Pairs the call-record screen's list view and presenter contracts: beyond base list paging, the
 * presenter fetches the service list and the project teams, and the view receives each result
 * through its own success callback.
 */
package com.elvetec.cm.moudle.customer.callrecord;

import com.elvetec.cm.api.entity.cm.CmServiceEntity;
import com.elvetec.cm.api.entity.cm.ProjectTeamEntity;
import com.elvetec.cm.common.mvp.IBaseListPresenter;
import com.elvetec.cm.common.mvp.IBaseListView;

import java.util.List;

public class CallRecordContract {

    public interface View extends IBaseListView<Presenter> {

        void getCmServiceListSuc(List<CmServiceEntity.ListitemBean> listitem);

        void getProjectTeamSuccess(List<ProjectTeamEntity.ListitemBean> listitem);
    }

    public interface Presenter extends IBaseListPresenter {
        void getCmServiceList();

        void getProjectTeam();
    }
}
