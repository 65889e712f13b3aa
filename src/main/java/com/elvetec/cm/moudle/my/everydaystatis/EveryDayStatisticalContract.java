/*
 * Pairs the daily statistics screen with its presenter: the presenter loads pages of statistics
 * plus two option lists, and the view receives each result through its own callback, with paging
 * data going through the list-view base contract.
 */
package com.elvetec.cm.moudle.my.everydaystatis;

import com.elvetec.cm.api.entity.EveryDayStatisticalEntity;
import com.elvetec.cm.api.entity.cm.CmServiceEntity;
import com.elvetec.cm.api.entity.cm.ProjectTeamEntity;
import com.elvetec.cm.common.mvp.IBaseListPresenter;
import com.elvetec.cm.common.mvp.IBaseListView;

import java.util.List;

public class EveryDayStatisticalContract {
    public interface View extends IBaseListView<EveryDayStatisticalContract.Presenter> {
        /**
         * 刷新数据
         * @param everyDayStatisticalEntity
         */
        void reqEveryDayStatisticalSuccess(EveryDayStatisticalEntity everyDayStatisticalEntity);
        /**
         * 获取CMService List
         */
        void getCmServiceListSuc(List<CmServiceEntity.ListitemBean> mList);
        /**
         * Receives project team entries; the presenter calls it only when the response is present,
         * has a list and reports ok.
         */
        void getProjectTeamSuccess(List<ProjectTeamEntity.ListitemBean> mList);
    }

    public interface Presenter extends IBaseListPresenter {
        /**
         * 获取CMService List
         */
        void getCmServiceList();
        void getProjectTeam();
    }
}
