/*
 * Bottom filter panel with two tag groups, customer service and cooperation intention, shown in
 * the attendance filter layout with its state group hidden. Each tag view's selection callback
 * overwrites one field, and the sure button passes both current selections to the callback. Both
 * fields start as entities built with an empty string, so a group the user never touched still
 * passes a non-null entity.
 */
package com.elvetec.cm.moudle.customer.servicerecord;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.elvetec.cm.R;
import com.elvetec.cm.view.dialog.BaseDialog;
import com.elvetec.cm.view.hottag.CommonHotTagEntity;
import com.elvetec.cm.view.hottag.CommonHotTagView;

import java.util.List;

/**
 * 服务记录筛选：客服、合作意向两组标签，确定时交给回调
 */
public class ServiceRecordFilterByMutiParamDialog extends BaseDialog {
    DialogOperatCallBack mDialogOperatCallBack;
    /**
     * Keeps its default until a tag in this group is tapped. A new dialog always starts from the
     * default, so earlier choices are not restored here.
     */
    CommonHotTagEntity cmServiceSelected = new CommonHotTagEntity("");
    CommonHotTagEntity cooThinkSelected = new CommonHotTagEntity("");

    public ServiceRecordFilterByMutiParamDialog(Context context, List<CommonHotTagEntity> cmServiceList, List<CommonHotTagEntity> cooThinkList, DialogOperatCallBack dialogOperatCallBack) {
        super(context, R.style.Theme_GeneralDialog);
        setDialogContentView(R.layout.dialog_attend_record_filter_by_muti_param);
        mDialogOperatCallBack = dialogOperatCallBack;
        // 与考勤记录共用布局，这里没有考勤状态
        findViewById(R.id.tv_attend_state).setVisibility(View.GONE);
        findViewById(R.id.htv_attend_state).setVisibility(View.GONE);

        CommonHotTagView htvCmService = (CommonHotTagView) findViewById(R.id.htv_cm_service);
        CommonHotTagView htvCooThink = (CommonHotTagView) findViewById(R.id.htv_coo_think);
        // Only the most recently tapped entity is kept; the position is ignored.
        htvCmService.setData(cmServiceList, (position, entity) -> cmServiceSelected = entity);
        htvCooThink.setData(cooThinkList, (position, entity) -> cooThinkSelected = entity);

        // Tapping the empty area outside the panel only dismisses; neither reset nor sure is
        // called.
        findViewById(R.id.view_empty).setOnClickListener(v -> cancel());
        // Each header toggles its own tag group through BaseDialog's showViewOrHideView.
        findViewById(R.id.tv_cm_service).setOnClickListener(v -> showViewOrHideView(htvCmService));
        findViewById(R.id.tv_coo_think).setOnClickListener(v -> showViewOrHideView(htvCooThink));
        findViewById(R.id.tv_reset).setOnClickListener(v -> {
            cancel();
            mDialogOperatCallBack.reset();
        });
        // The dialog is dismissed before the callback runs, so the host acts on the result with
        // the panel already gone.
        findViewById(R.id.tv_sure).setOnClickListener(v -> {
            cancel();
            mDialogOperatCallBack.sure(cmServiceSelected, cooThinkSelected);
        });
    }

    @Override
    public void show() {
        super.show();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(params);
    }

    public interface DialogOperatCallBack {
        void sure(CommonHotTagEntity cmServiceSelected, CommonHotTagEntity cooThinkSelected);

        void reset();
    }
}
