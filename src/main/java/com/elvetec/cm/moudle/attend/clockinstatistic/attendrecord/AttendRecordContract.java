/*
 * Pairs the attendance record presenter with its view. Each View callback delivers the result of
 * the matching Presenter request: getCmServiceList to getCmServiceListSuc, getProjectTeam to
 * getProjectTeamSuccess, and delData to delDataSuccess.
 */
package com.elvetec.cm.moudle.attend.clockinstatistic.attendrecord;

import com.elvetec.cm.api.entity.cm.CmServiceEntity;
import com.elvetec.cm.api.entity.cm.ProjectTeamEntity;
import com.elvetec.cm.common.mvp.IBaseListPresenter;
import com.elvetec.cm.common.mvp.IBaseListView;

import java.util.List;

public class AttendRecordContract {

    public interface Presenter extends IBaseListPresenter {
        void getCmServiceList();
        void getProjectTeam();
        void delData(String reportID);
    }

    public interface View extends IBaseListView<Presenter> {
        void getCmServiceListSuc(List<CmServiceEntity.ListitemBean> listitem);
        void getProjectTeamSuccess(List<ProjectTeamEntity.ListitemBean> listitem);
        void delDataSuccess();
    }
}
