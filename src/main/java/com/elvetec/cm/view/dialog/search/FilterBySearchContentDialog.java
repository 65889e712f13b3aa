/*
 * Shows a full-screen search dialog that lists past searches as tags and returns a chosen or typed
 * term to the caller through DialogOperatCallBack.sure. History lives in the SearchHistoryVO table
 * through LitePal. Each search deletes every row holding the same term and saves a fresh row, so a
 * term is stored once. Tapping a tag, pressing Enter in the box or tapping the search label all
 * follow the same path: record the term, call sure, then cancel. The delete icon clears the whole
 * table and closes the dialog.
 */
package com.elvetec.cm.view.dialog.search;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvetec.cm.R;
import com.elvetec.cm.bean.SearchHistoryVO;
import com.elvetec.cm.view.dialog.BaseDialog;
import com.elvetec.cm.view.hottag.CommonHotTagEntity;
import com.elvetec.cm.view.hottag.CommonHotTagView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.litepal.crud.DataSupport;

public class FilterBySearchContentDialog extends BaseDialog {

	@BindView(R.id.htv_his_search)
	CommonHotTagView htvHisSearch;
	@BindView(R.id.img_close)
	ImageView mImgClose;
	@BindView(R.id.edit_input_box)
	EditText mEditInputBox;
	@BindView(R.id.tv_search)
	TextView mTvSearch;
	@BindView(R.id.img_del_his_search)
	ImageView mImgDelHisSearch;

	Context mContext;
	DialogOperatCallBack mDialogOperatCallBack;

	public interface DialogOperatCallBack {
		void sure(String searchContent);
	}

	public FilterBySearchContentDialog(Context context, DialogOperatCallBack dialogOperatCallBack) {
		super(context, R.style.Theme_GeneralDialog_AutoShowKeybord);
		setDialogContentView(R.layout.dialog_filter_by_search_content);
		mContext = context;
		mDialogOperatCallBack = dialogOperatCallBack;
		List<SearchHistoryVO> searchHistoryVOList = DataSupport.findAll(SearchHistoryVO.class);
		// The rows from findAll are reversed before the tags are built, so tags appear in the
		// opposite of the stored row order.
		Collections.reverse(searchHistoryVOList);
		List<CommonHotTagEntity> hisSearchData = new ArrayList<>();
		for (SearchHistoryVO vo : searchHistoryVOList) {
			CommonHotTagEntity entity = new CommonHotTagEntity(vo.searchContent);
			hisSearchData.add(entity);
		}

		// Tag tap: removes every row with that exact term, saves it again as a new row, then
		// passes it to the caller and closes. For example, tapping "abc" when two "abc" rows exist
		// leaves a single, freshly saved row.
		htvHisSearch.setData(hisSearchData, (pos, baseHotTagEntity) -> {
			for (SearchHistoryVO searchHistoryVO : DataSupport.findAll(SearchHistoryVO.class)) {
				if (searchHistoryVO.searchContent.equals(baseHotTagEntity.tagName)) {
					searchHistoryVO.delete();
				}
			}
			new SearchHistoryVO(baseHotTagEntity.tagName).save();

			mDialogOperatCallBack.sure(baseHotTagEntity.tagName);
			cancel();
		});

		mEditInputBox.setOnKeyListener(new View.OnKeyListener() {
			@Override
			public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
				// 如果是回车键
				if (keyCode == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
					// The ACTION_DOWN check fires once per press, not again on key-up. Empty input
					// is not recorded, but sure is still called with the empty string, leaving
					// blank searches to the caller.
					if (!TextUtils.isEmpty(mEditInputBox.getText().toString())) {
						for (SearchHistoryVO searchHistoryVO : DataSupport.findAll(SearchHistoryVO.class)) {
							if (searchHistoryVO.searchContent.equals(mEditInputBox.getText().toString())) {
								searchHistoryVO.delete();
							}
						}
						new SearchHistoryVO(mEditInputBox.getText().toString()).save();
					}
					mDialogOperatCallBack.sure(mEditInputBox.getText().toString());
					FilterBySearchContentDialog.this.cancel();
				}
				// Returning false lets the EditText go on handling the key, even after the dialog
				// has been cancelled.
				return false;
			}
		});

	}

	@Override
	public void show() {
		super.show();
		//设置窗口大小、位置
		WindowManager.LayoutParams wl = getWindow().getAttributes();
		// Bottom gravity with MATCH_PARENT width and height and no decor padding makes the dialog
		// cover the whole screen.
		wl.gravity = Gravity.BOTTOM;    //设置重力
		wl.width = WindowManager.LayoutParams.MATCH_PARENT;
		wl.height = WindowManager.LayoutParams.MATCH_PARENT;
		getWindow().getDecorView().setPadding(0, 0, 0, 0);
		this.getWindow().setAttributes(wl);
	}

	/**
	 * Wired by FilterBySearchContentDialog_ViewBinding; each bound id maps to one case below.
	 */
	@OnClick({ R.id.img_close, R.id.tv_search, R.id.img_del_his_search })
	public void onViewClicked(View view) {
		switch (view.getId()) {
		case R.id.img_close:
			cancel();
			break;
		case R.id.tv_search:
			// Same record-then-callback logic as the Enter-key path; keep the two in step when
			// changing the history rules.
			if (!TextUtils.isEmpty(mEditInputBox.getText().toString())) {
				for (SearchHistoryVO searchHistoryVO : DataSupport.findAll(SearchHistoryVO.class)) {
					if (searchHistoryVO.searchContent.equals(mEditInputBox.getText().toString())) {
						searchHistoryVO.delete();
					}
				}
				new SearchHistoryVO(mEditInputBox.getText().toString()).save();
			}
			mDialogOperatCallBack.sure(mEditInputBox.getText().toString());
			cancel();
			break;
		case R.id.img_del_his_search:
			// Removes all history rows and closes the dialog without calling sure.
			DataSupport.deleteAll(SearchHistoryVO.class);
			cancel();
			break;
		}
	}

	private void showKeyboard() {
		// Asks the input method service to show the soft keyboard with the search box as its
		// target.
		InputMethodManager mInputMethodManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
		mInputMethodManager.showSoftInput(mEditInputBox, 0);
	}
}
