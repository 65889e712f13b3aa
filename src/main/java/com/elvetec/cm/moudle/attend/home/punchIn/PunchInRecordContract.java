/*
 * Defines the View and Presenter interfaces for a list screen of these records. The View extends
 * the list-view base typed to the concrete PunchInRecordPresenter class, not to this Presenter
 * interface, and receives the employee list, a deletion result carrying the row position, and a
 * state-change result; the Presenter offers paging, the employee list, delete by id and position,
 * and state change.
 */
package com.elvetec.cm.moudle.attend.home.punchIn;

import com.elvetec.cm.api.entity.cm.CmServiceEntity;
import com.elvetec.cm.common.mvp.IBaseListView;
import com.elvetec.cm.common.mvp.IBasePresenter;
import com.elvetec.cm.moudle.attend.home.punchIn.dagger.PunchInRecordPresenter;

import java.util.List;

public class PunchInRecordContract {

    public interface View extends IBaseListView<PunchInRecordPresenter> {

        void getCmServiceListSuc(List<CmServiceEntity.ListitemBean> listitemBeans);

        void bukadelSuccess(String mnameId, int position);

        void bukadealSuccess();
    }

    public interface Presenter extends IBasePresenter {

        void getbukaList(int page);

        void getCmServiceList();

        void bukadel(String id, int position);

        void bukachange(String id, String state);
    }
}
