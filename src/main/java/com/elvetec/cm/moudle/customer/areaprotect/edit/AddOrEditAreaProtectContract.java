/*
 * Defines the contract for the add/edit area-protect screen. Presenter methods start loading or
 * saving data, and View callbacks receive the results. Each request has a matching success
 * callback, for example reqDetail to reqDetailSuccess and add to addSuccess.
 */
package com.elvetec.cm.moudle.customer.areaprotect.edit;

import com.elvetec.cm.api.entity.cm.AreaProtectDetailEntity;
import com.elvetec.cm.api.entity.cm.CmServiceEntity;
import com.elvetec.cm.api.entity.cm.ProjectTeamEntity;
import com.elvetec.cm.api.entity.paramentity.AddOrEditAreaProtectEntity;
import com.elvetec.cm.api.entity.paramentity.AreaEntity;
import com.elvetec.cm.common.mvp.IBasePresenter;
import com.elvetec.cm.common.mvp.IBaseView;

import java.util.List;

public class AddOrEditAreaProtectContract {

    /**
     * Implemented by the screen; the presenter calls these methods only after a response passes
     * its "ok" check.
     */
    public interface View extends IBaseView<Presenter> {

        void reqDetailSuccess(AreaProtectDetailEntity entity);

        void getProjectTeamSuccess(List<ProjectTeamEntity.ListitemBean> listitem);

        void getCmServiceListSuc(List<CmServiceEntity.ListitemBean> listitem);

        void addSuccess();

        void editSuccess();

        /**
         * 获取省列表成功
         */
        void getAreaListSuc(List<AreaEntity.ListitemBean> listitem);

    }

    /**
     * add and edit take the same entity type, so one form can build the payload for both modes.
     */
    public interface Presenter extends IBasePresenter {
        void reqDetail(String areaProtectId);

        void getProjectTeam();

        void getCmServiceList();

        void add(AddOrEditAreaProtectEntity entity);

        void edit(AddOrEditAreaProtectEntity entity);

        void getAreaList();
    }
}
