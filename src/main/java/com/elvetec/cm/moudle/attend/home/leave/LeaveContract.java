/*
 * Declares the leave-application MVP contract. The presenter fetches the staff list, fetches the
 * leave types and submits an application. Each result comes back through the matching View success
 * callback, and the View keeps the fetched lists to offer as choices.
 */
package com.elvetec.cm.moudle.attend.home.leave;

import com.elvetec.cm.api.entity.cm.CmServiceEntity;
import com.elvetec.cm.api.entity.leave.QingjiaKindEntity;
import com.elvetec.cm.common.mvp.IBasePresenter;
import com.elvetec.cm.common.mvp.IBaseView;

import java.util.List;

public class LeaveContract{

    public interface View extends IBaseView<Presenter> {

        void getCmServiceListSuc(List<CmServiceEntity.ListitemBean> mListitems);

        void applicationSucc();

        void getkindqingjiaSucc(List<QingjiaKindEntity.ItemBean> listitems);

    }

    public interface Presenter extends IBasePresenter {

        void getCmServiceList();

        void application(String ID,String classId,String userId,String start,String end,String hour,String note);

        void getkindqingjia();
    }
}
