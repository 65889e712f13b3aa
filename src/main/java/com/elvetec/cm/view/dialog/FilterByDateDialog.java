/*
 * Dialog with a start date picker and an end date picker. Confirming passes both dates, formatted
 * as year-month-day, to the callback and then closes; cancelling only closes.
 */
package com.elvetec.cm.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.DatePicker;

import com.elvetec.cm.R;

import java.util.Locale;

/**
 * 按日期筛选：选择开始日期和结束日期（yyyy-MM-dd）
 */
public class FilterByDateDialog extends BaseDialog {

    private DatePicker mDpStart;
    private DatePicker mDpEnd;
    private DialogOperatCallBack mDialogOperatCallBack;

    public interface DialogOperatCallBack {
        void sure(String startDate, String endDate);
    }

    public FilterByDateDialog(Context context, DialogOperatCallBack dialogOperatCallBack) {
        super(context, R.style.Theme_GeneralDialog);
        setDialogContentView(R.layout.dialog_filter_by_date);
        mDialogOperatCallBack = dialogOperatCallBack;
        mDpStart = (DatePicker) findViewById(R.id.dp_filter_start);
        mDpEnd = (DatePicker) findViewById(R.id.dp_filter_end);
        findViewById(R.id.tv_filter_date_cancel).setOnClickListener(v -> cancel());
        // Both dates are always passed, even after setHideEnd; the hidden end picker then gives
        // whatever date it holds.
        findViewById(R.id.tv_filter_date_sure).setOnClickListener(v -> {
            mDialogOperatCallBack.sure(getDate(mDpStart), getDate(mDpEnd));
            cancel();
        });
    }

    /**
     * 只选一个日期时隐藏结束日期
     */
    public void setHideEnd() {
        findViewById(R.id.ll_filter_end).setVisibility(View.GONE);
    }

    private String getDate(DatePicker datePicker) {
        // DatePicker months count from 0, hence the + 1: month index 2 and day 7 give "...-03-07".
        // Locale.CHINA keeps the digits ASCII whatever the device locale.
        return String.format(Locale.CHINA, "%d-%02d-%02d", datePicker.getYear(), datePicker.getMonth() + 1, datePicker.getDayOfMonth());
    }
}
