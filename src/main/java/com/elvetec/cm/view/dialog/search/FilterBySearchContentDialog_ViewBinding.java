/*
 * Finds the search dialog's five views by id, assigns them to the dialog's fields, and routes
 * clicks on the close icon, the search label and the history-delete icon to the dialog's
 * onViewClicked. The clickable views are also kept here so that unbind can detach their listeners.
 * unbind nulls the dialog's fields and these references, and a second call throws.
 */
package com.elvetec.cm.view.dialog.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvetec.cm.R;
import com.elvetec.cm.view.hottag.CommonHotTagView;

public class FilterBySearchContentDialog_ViewBinding implements Unbinder {
	private FilterBySearchContentDialog target;

	private View viewImgClose;
	private View viewTvSearch;
	private View viewImgDelHisSearch;

	@UiThread
	public FilterBySearchContentDialog_ViewBinding(FilterBySearchContentDialog target) {
		// Searches from the window's decor view, so the content view must already be set;
		// otherwise the required-view lookups throw.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public FilterBySearchContentDialog_ViewBinding(final FilterBySearchContentDialog target, View source) {
		this.target = target;

		View view;
		view = Utils.findRequiredView(source, R.id.img_close, "field 'mImgClose' and method 'onViewClicked'");
		target.mImgClose = Utils.castView(view, R.id.img_close, "field 'mImgClose'", ImageView.class);
		viewImgClose = view;
		// ButterKnife's debouncing listener drops a repeat click that arrives before the earlier
		// one has been handled, so a quick double tap calls onViewClicked once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.mEditInputBox = Utils.findRequiredViewAsType(source, R.id.edit_input_box, "field 'mEditInputBox'", EditText.class);
		view = Utils.findRequiredView(source, R.id.tv_search, "field 'mTvSearch' and method 'onViewClicked'");
		target.mTvSearch = Utils.castView(view, R.id.tv_search, "field 'mTvSearch'", TextView.class);
		viewTvSearch = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.img_del_his_search, "field 'mImgDelHisSearch' and method 'onViewClicked'");
		target.mImgDelHisSearch = Utils.castView(view, R.id.img_del_his_search, "field 'mImgDelHisSearch'", ImageView.class);
		viewImgDelHisSearch = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		// Only looked up, not wired: the tag view's clicks are set up by the dialog's own setData
		// call.
		target.htvHisSearch = Utils.findRequiredViewAsType(source, R.id.htv_his_search, "field 'htvHisSearch'", CommonHotTagView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		FilterBySearchContentDialog target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mImgClose = null;
		target.mEditInputBox = null;
		target.mTvSearch = null;
		target.mImgDelHisSearch = null;
		target.htvHisSearch = null;

		// Listeners are detached through the views stored here because the dialog's matching
		// fields were nulled just above.
		viewImgClose.setOnClickListener(null);
		viewImgClose = null;
		viewTvSearch.setOnClickListener(null);
		viewTvSearch = null;
		viewImgDelHisSearch.setOnClickListener(null);
		viewImgDelHisSearch = null;
	}
}
