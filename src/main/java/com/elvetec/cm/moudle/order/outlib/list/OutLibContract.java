/*
 * Pairs a View and a Presenter interface for the outbound-order list screen, building on the
 * shared list MVP base types. Most Presenter requests have a View success callback of matching
 * name, such as shoukuan and shoukuanSuccess, or chukugetstatetxt and chukugetstatetxtSuccess.
 * Lookup requests take no arguments and their callbacks deliver lists of entity items, while
 * action requests take an order id and their callbacks carry no data.
 */
package com.elvetec.cm.moudle.order.outlib.list;

import com.elvetec.cm.api.entity.cm.CmServiceEntity;
import com.elvetec.cm.api.entity.cm.ComesiteEntity;
import com.elvetec.cm.api.entity.cm.ProjectTeamEntity;
import com.elvetec.cm.api.entity.order.inoutlib.FaHuoStateEntity;
import com.elvetec.cm.api.entity.order.inoutlib.OutLibEntity;
import com.elvetec.cm.api.entity.order.inoutlib.PayWayEntity;
import com.elvetec.cm.api.entity.order.inoutlib.WarehouseEntity;
import com.elvetec.cm.api.entity.paramentity.AreaEntity;
import com.elvetec.cm.common.mvp.IBaseListPresenter;
import com.elvetec.cm.common.mvp.IBaseListView;

import java.util.List;

public class OutLibContract {
	public interface View extends IBaseListView<Presenter> {
		void reqOutLibDataSuccess(OutLibEntity entity);

		void reqModifyFaHuoStateSucc();

		void reqFaHuoStateListSucc(List<FaHuoStateEntity.ListitemBean> list);

		void reqRevokeApprovalSucc();

		void reqApprovalSucc();

		void getCmServiceListSuc(List<CmServiceEntity.ListitemBean> list);

		void getProjectTeamSuccess(List<ProjectTeamEntity.ListitemBean> list);

		void getAreaListSuc(List<AreaEntity.ListitemBean> list);

		void getkindchukucomesiteSuc(List<ComesiteEntity.ListitemBean> listitem);

		void chukusavestatetxtSuccess();

		void chukugetstatetxtSuccess(String stateTxt);

		void chukuunfahuoSuccess();

		/**
		 * Receives the same position and id that were passed to Presenter.shoukuan, so the view
		 * can locate the row that was paid.
		 */
		void shoukuanSuccess(int position, String id);

		void delDataSuccess();

		void getWarehouseListSucc(List<WarehouseEntity.ListitemBean> list);

		void reqPayWayListSuccess(List<PayWayEntity.ListitemBean> list);

		/**
		 * These three status callbacks take no list, unlike reqFaHuoStateListSucc, so any data
		 * they need has to reach the view by some other path.
		 */
		void reqShenPiStateListSucc();

		void reqShouKuanStateListSucc();

		void reqTuiKuanStateListSucc();


	}

	public interface Presenter extends IBaseListPresenter {
		void reqModifyFaHuoState(String id, String state);

		void reqFaHuoStateList();

		void reqRevokeApproval(String id);

		void reqApproval(String id);


		void getCmServiceList();

		void getProjectTeam();

		void getAreaList();

		void getkindchukucomesite();

		void chukusavestatetxt(String id, String stateTxt);

		void chukugetstatetxt(String id);

		void chukuunfahuo(String id);

		/**
		 * Carries the row position along with the id so it can be echoed back in shoukuanSuccess;
		 * md5 is passed through as given.
		 */
		void shoukuan(int position, String id, String md5);

		void delData(String id);

		void getWarehouseList();

		void reqPayWayList();

		void reqShenPiStateList();

		void reqShouKuanStateList();

		void reqTuiKuanStateList();



	}
}
