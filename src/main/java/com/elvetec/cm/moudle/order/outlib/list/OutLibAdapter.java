/*
 * Binds each outbound-order row of a list to the item_out_lib_v2 layout and forwards button taps
 * to an ItemClickCallBack supplied by the host. onBind fills the text fields, then switches view
 * visibility by two inputs: the shared static OrderFragment.pageStatus, which picks between a
 * supplier-style row (0) and a customer-style row (any other value), and the per-item action flags
 * (isActDel, isActShen, isActSetPay, isFaHuoUser). Because rows are recycled, every branch sets
 * visibility and text colour explicitly in both directions, so a reused view never keeps state
 * from a previous item. Edit taps also write the row position into SysApp.listPositon before
 * calling back.
 */
package com.elvetec.cm.moudle.order.outlib.list;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.elvetec.cm.R;
import com.elvetec.cm.api.entity.order.inoutlib.OutLibEntity;
import com.elvetec.cm.common.SysApp;
import com.elvetec.cm.moudle.home.OrderFragment;
import com.elvetec.lib.adapter.SuperAdapter;
import com.elvetec.lib.adapter.internal.SuperViewHolder;

import java.util.ArrayList;

/**
 * The adapter holds no row-level state of its own; all per-row decisions come from the bound item
 * and OrderFragment.pageStatus at bind time.
 */
public class OutLibAdapter extends SuperAdapter<OutLibEntity.ListitemBean> {
	ItemClickCallBack mItemClickCallBack;

	private final int mPageType;

	/**
	 * Starts with an empty ArrayList, so rows appear only after data is added through the
	 * SuperAdapter base.
	 */
	public OutLibAdapter(Context context, int pageType, ItemClickCallBack itemClickCallBack) {
		super(context, new ArrayList<>(), R.layout.item_out_lib_v2);
		this.mItemClickCallBack = itemClickCallBack;
		this.mPageType = pageType;
	}

	@Override
	public void onBind(SuperViewHolder holder, int viewType, final int position, final OutLibEntity.ListitemBean item) {
		holder.setText(R.id.tv_time, item.getAddDate());
		holder.setText(R.id.tv_adduser, item.getAddUserName());
		holder.setText(R.id.tv_group, item.getTeam());
		// pageStatus 0 hides the dispatch and return status labels and shows the supplier name;
		// any other value shows both labels and the customer name. When the name is empty, the
		// fixed label text is shown instead.
		if (OrderFragment.pageStatus==0){
			holder.getView(R.id.tv_isfa).setVisibility(View.GONE);
			holder.getView(R.id.tv_istui).setVisibility(View.GONE);
			if (TextUtils.isEmpty(item.getGongHuoShang())) {
				holder.setText(R.id.tv_name,"供货商");
			}else {
				holder.setText(R.id.tv_name, item.getGongHuoShang());
			}
		}else {
			holder.getView(R.id.tv_istui).setVisibility(View.VISIBLE);
			holder.getView(R.id.tv_isfa).setVisibility(View.VISIBLE);
			if (TextUtils.isEmpty(item.getShouUserName())) {
				holder.setText(R.id.tv_name,"客户姓名");
			}else {
				holder.setText(R.id.tv_name, item.getShouUserName());
			}
		}
		// The reject button follows isActShen, the same flag that later controls the approval
		// button, so both appear or hide together.
		if (item.isActShen()){
			holder.getView(R.id.tx_bohui).setVisibility(View.VISIBLE);
		}else {
			holder.getView(R.id.tx_bohui).setVisibility(View.GONE);
		}
		holder.setText(R.id.tv_phone_num, item.getPhone());
		// The amount is coloured by a "-" anywhere in its text: "-20.00" turns red, "20.00" turns
		// grey_333333.
		if (item.getJinE().contains("-")) {
			((TextView) holder.getView(R.id.tv_jine)).setTextColor(mContext.getResources().getColor(R.color.red));
		} else {
			((TextView) holder.getView(R.id.tv_jine)).setTextColor(mContext.getResources().getColor(R.color.grey_333333));
		}
		holder.setText(R.id.tv_jine, "" + item.getJinE());
		holder.setText(R.id.tv_wuliu, item.getKuaiDiName());
		holder.setText(R.id.tv_wuliu_no, item.getKuaiDiNO());
		holder.setText(R.id.tv_addr, item.getAddress());

		holder.setText(R.id.tv_fahuo_state, item.getState());
		holder.setText(R.id.tv_fahuo_state_text, item.getStateTxt());
		if(OrderFragment.pageStatus==0){
			holder.getView(R.id.liner_ruku).setVisibility(View.GONE);
			holder.getView(R.id.ll_fahuo_state).setVisibility(View.GONE);
			holder.getView(R.id.tv_fahuo_state_text).setVisibility(View.GONE);
		}else {
			holder.getView(R.id.ll_fahuo_state).setVisibility(View.VISIBLE);
			holder.getView(R.id.tv_fahuo_state_text).setVisibility(View.VISIBLE);
			holder.getView(R.id.liner_ruku).setVisibility(View.VISIBLE);
		}


		// One listener is shared by the state text and its icon, so tapping either calls
		// switchFahuoState for this item.
		View.OnClickListener clickListener = view -> {
			mItemClickCallBack.switchFahuoState(item);
		};
		holder.getView(R.id.tv_fahuo_state).setOnClickListener(clickListener);
		holder.getView(R.id.img_fahuo_state).setOnClickListener(clickListener);
		//已发已收，审批通过

		if ("1".equals(item.getIsShen())) {
			holder.setText(R.id.tx_shenhe01, "已审");
			holder.setText(R.id.tv_isshen, "已审");
			((TextView) holder.getView(R.id.tv_isshen)).setTextColor(mContext.getResources().getColor(R.color.red));
		} else {
			holder.setText(R.id.tx_shenhe01, "未审");
			holder.setText(R.id.tv_isshen, "未审");
			((TextView) holder.getView(R.id.tv_isshen)).setTextColor(mContext.getResources().getColor(R.color.grey_333333));
		}

		if ("1".equals(item.getIsFaHuo())) {
			holder.setText(R.id.tv_isfa, "已发");
			holder.setText(R.id.tx_fahuo01, "已发");
			((TextView) holder.getView(R.id.tv_isfa)).setTextColor(mContext.getResources().getColor(R.color.red));
		} else {
			holder.setText(R.id.tv_isfa, "未发");
			holder.setText(R.id.tx_fahuo01, "未发");
			((TextView)holder.getView(R.id.tv_isfa)).setTextColor(mContext.getResources().getColor(R.color.grey_333333));
		}

		if ("1".equals(item.getIsPay())) {
			holder.setText(R.id.tv_isfu, "已收");
			holder.setText(R.id.tx_shoukuan01, "已收");
			((TextView)holder.getView(R.id.tv_isfu)).setTextColor(mContext.getResources().getColor(R.color.red));
		} else {
			holder.setText(R.id.tv_isfu, "未收");
			holder.setText(R.id.tx_shoukuan01, "未收");
			((TextView)holder.getView(R.id.tv_isfu)).setTextColor(mContext.getResources().getColor(R.color.grey_333333));
		}

		//0未退，1已退
		if ("1".equals(item.getIsTui())) {
			holder.setText(R.id.tv_istui, "已退");
			((TextView) holder.getView(R.id.tv_istui)).setTextColor(mContext.getResources().getColor(R.color.red));
		} else {
			holder.setText(R.id.tv_istui, "未退");
			((TextView) holder.getView(R.id.tv_istui)).setTextColor(mContext.getResources().getColor(R.color.grey_333333));
		}

		holder.getView(R.id.ll_shenhe).setOnClickListener(view -> {
			mItemClickCallBack.approval(item);
		});
		holder.getView(R.id.ll_fahuo).setOnClickListener(view -> {
			mItemClickCallBack.fahuo(item);
		});
		holder.getView(R.id.ll_edit).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The position captured at bind time is stored in the static SysApp.listPositon
				// before edit runs, so the callback and later code can read which row was tapped.
				SysApp.listPositon = position;
				mItemClickCallBack.edit(item);
			}
		});
		holder.getView(R.id.tx_bohui).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mItemClickCallBack.reject(item);
			}
		});

		holder.getView(R.id.ll_quxiao).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mItemClickCallBack.cancel(item);
			}
		});

		holder.getView(R.id.ll_dell).setOnClickListener(view -> {
			mItemClickCallBack.delete(item);
		});

		holder.getView(R.id.ll_shoukuan).setOnClickListener(view -> {
			mItemClickCallBack.shoukuan(item);
		});

		// Each action button is shown only when its item flag allows it; its click listener is
		// attached above regardless, but a GONE view cannot be tapped.
		if (item.isActDel()){
			holder.getView(R.id.ll_dell).setVisibility(View.VISIBLE);
		}else {
			holder.getView(R.id.ll_dell).setVisibility(View.GONE);
		}
		if (item.isActShen()){
			holder.getView(R.id.ll_shenhe).setVisibility(View.VISIBLE);
		}else {
			holder.getView(R.id.ll_shenhe).setVisibility(View.GONE);
		}
		if (item.isActSetPay()){
			holder.getView(R.id.ll_shoukuan).setVisibility(View.VISIBLE);
		}else {
			holder.getView(R.id.ll_shoukuan).setVisibility(View.GONE);
		}
		// ll_quxiao is set GONE in both branches; only ll_fahuo depends on isFaHuoUser.
		if (item.isFaHuoUser()){
			holder.getView(R.id.ll_quxiao).setVisibility(View.GONE);
			holder.getView(R.id.ll_fahuo).setVisibility(View.VISIBLE);
		}else {
			holder.getView(R.id.ll_quxiao).setVisibility(View.GONE);
			holder.getView(R.id.ll_fahuo).setVisibility(View.GONE);
		}
	}

	/**
	 * Receives every row action with the bound item; the adapter does no network or state change
	 * itself.
	 */
	public interface ItemClickCallBack {
		void approval(OutLibEntity.ListitemBean item); //审批

		void edit(OutLibEntity.ListitemBean item);

		void reject(OutLibEntity.ListitemBean item);

		void cancel(OutLibEntity.ListitemBean item);  //取消

		void fahuo(OutLibEntity.ListitemBean item);  //发货

		void delete(OutLibEntity.ListitemBean item);  //删除

		void shoukuan(OutLibEntity.ListitemBean item); //收款

		void switchFahuoState(OutLibEntity.ListitemBean item);
	}
}
