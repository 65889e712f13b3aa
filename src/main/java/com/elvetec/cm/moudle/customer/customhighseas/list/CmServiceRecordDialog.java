/*
 * Shows one page of a customer's service records in a bottom-anchored dialog and passes every user
 * action to the DialogOperatCallBack given by the caller. The constructor fills the title and page
 * label, binds the records into a RecyclerView, and wires the delete, paging, close and add
 * controls. Delete, close and add dismiss the dialog before calling back, so the host must open a
 * new dialog to show the result. The paging buttons call back and leave the dialog open.
 */
package com.elvetec.cm.moudle.customer.customhighseas.list;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.elvetec.cm.R;
import com.elvetec.cm.api.entity.cm.CmServiceRecordEntity;
import com.elvetec.cm.moudle.customer.customhighseas.servicerecord.list.CmServiceRecordAdapter;
import com.elvetec.cm.view.dialog.BaseDialog;
import com.elvetec.lib.util.ToastHelper;

/**
 * 某个客户的服务记录（分页），可添加和删除
 */
public class CmServiceRecordDialog extends BaseDialog {
    /**
     * Receives every action and must be non-null, because each listener calls it directly.
     */
    DialogOperatCallBack mDialogOperatCallBack;

    public CmServiceRecordDialog(int curPage, int totalPage, Context context, String cmId, String memberName,
                                 CmServiceRecordEntity cmServiceRecordEntity, DialogOperatCallBack dialogOperatCallBack) {
        super(context, R.style.Theme_GeneralDialog);
        setDialogContentView(R.layout.dialog_cm_service_record);
        mDialogOperatCallBack = dialogOperatCallBack;

        ((TextView) findViewById(R.id.tx_title)).setText(memberName + " 的服务记录");
        ((TextView) findViewById(R.id.tv_current_page)).setText("第" + curPage + "/" + Math.max(totalPage, 1) + "页");

        RecyclerView rvList = (RecyclerView) findViewById(R.id.rv_list);
        rvList.setLayoutManager(new LinearLayoutManager(context));
        // The adapter's item callback asks for confirmation first. Only the positive button
        // dismisses this dialog and hands on the record id; the negative button just closes the
        // alert.
        CmServiceRecordAdapter adapter = new CmServiceRecordAdapter(context, dataBean -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setMessage("确定要删除吗？");
            builder.setPositiveButton("确定", (dialog, which) -> {
                cancel();
                mDialogOperatCallBack.delServiceRecord(dataBean.id);
            });
            builder.setNegativeButton("取消", null);
            builder.show();
        });
        rvList.setAdapter(adapter);
        // A null entity or a null listitem leaves the adapter without rows.
        if (cmServiceRecordEntity != null && cmServiceRecordEntity.listitem != null) {
            adapter.refresh(cmServiceRecordEntity.listitem);
        }

        // tv_front_page calls loadPageData, which the interface marks as the previous page. Page
        // bounds are not checked here; the host decides whether a previous or next page exists.
        findViewById(R.id.tv_front_page).setOnClickListener(v -> mDialogOperatCallBack.loadPageData());
        findViewById(R.id.tv_next_page).setOnClickListener(v -> mDialogOperatCallBack.nextPageData());
        findViewById(R.id.img_close).setOnClickListener(v -> {
            cancel();
            mDialogOperatCallBack.close();
        });
        EditText editContent = (EditText) findViewById(R.id.edit_content);
        findViewById(R.id.btn_add).setOnClickListener(v -> {
            // The text is trimmed, so input made only of spaces counts as empty and shows a toast.
            // The dialog then stays open and keeps what was typed.
            String content = editContent.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                ToastHelper.getInstance().toast("请输入服务记录内容");
                return;
            }
            cancel();
            mDialogOperatCallBack.addContent(content);
        });
    }

    @Override
    public void show() {
        // Anchors the dialog to the bottom edge at full width and content height. The decor
        // padding is cleared so the layout reaches the screen edges.
        super.show();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(params);
    }

    /**
     * Contract between this dialog and its host; the dialog keeps no paging or record state of its
     * own.
     */
    public interface DialogOperatCallBack {
        void addContent(String content);

        void delServiceRecord(String recordId);

        /**
         * 上一页
         */
        void loadPageData();

        void nextPageData();

        void close();
    }
}
