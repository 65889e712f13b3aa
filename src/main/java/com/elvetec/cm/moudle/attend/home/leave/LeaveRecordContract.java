/*
 * Declares the leave-record MVP contract. The presenter loads staff, pages through leave records
 * by page number, deletes a record by id and changes a record's status. The View gets list-view
 * callbacks plus success notices, and deletion hands the id and list position back to
 * qingjiadelSuccess.
 */
package com.elvetec.cm.moudle.attend.home.leave;

import com.elvetec.cm.api.entity.cm.CmServiceEntity;
import com.elvetec.cm.common.mvp.IBaseListView;
import com.elvetec.cm.common.mvp.IBasePresenter;
import com.elvetec.cm.moudle.attend.home.leave.dagger.LeaveRecordPresenter;

import java.util.List;

public class LeaveRecordContract {

    public interface View extends IBaseListView<LeaveRecordPresenter> {

        void getCmServiceListSuc(List<CmServiceEntity.ListitemBean> mListitems);

        void qingjiadelSuccess(String id,int position);

        void qingjiadealSuccess();

    }

    public interface Presenter extends IBasePresenter {

        void getCmServiceList();

        void getQingjiaRecordList(int pageNum);

        void qingjiadel(String id,int position);

        void qingjiachange(String id,String status);

    }
}
