/*
 * Defines the contract between the make-up punch screen and its presenter: View receives the
 * employee list, the time-point strings, a save confirmation and one record's details, while
 * Presenter exposes requests for the employee list, the time points by user name, saving a record
 * and loading one record by id.
 */
package com.elvetec.cm.moudle.attend.home.punchIn;

import com.elvetec.cm.api.entity.cm.CmServiceEntity;
import com.elvetec.cm.api.entity.punchIn.BukaInfoByIdEntity;
import com.elvetec.cm.common.mvp.IBasePresenter;
import com.elvetec.cm.common.mvp.IBaseView;

import java.util.List;

public class PunchInContract {

    public interface View extends IBaseView<Presenter> {

        void getCmServiceListSuc(List<CmServiceEntity.ListitemBean> listitemBeans);

        void getbukatimesSucc(List<String> timelist);

        void bukasaveSucc();

        void bukaInfoSucc(BukaInfoByIdEntity bukaInfoByIdEntity);
    }

    public interface Presenter extends IBasePresenter {

        void getCmServiceList();

        void getbukatimes(String userName);

        /**
         * PunchInActivity passes id "0" for a new record, the chosen time-point index as type, and
         * buKaDate as the picked date, a space, and the time-point text.
         */
        void bukasave(String id, String type, String userName, String buKaDate, String reason);

        void getbukainfo(String id);
    }
}
