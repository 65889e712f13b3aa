/*
 * Builds a vertical list of rows in code from strings. Each string is split at the separator
 * ClockInStatisticActivity.CONTENT_SEQ into a grey date-time text on the left and a red note on
 * the right. Each call to setData replaces all rows.
 */
package com.elvetec.cm.view.clockinstatisticview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elvetec.cm.R;
import com.elvetec.cm.moudle.attend.clockinstatistic.ClockInStatisticActivity;

import java.util.List;

/**
 * 打卡统计的明细列表：每条一行，“日期时间##AA##说明”左边显示日期时间，右边显示说明
 */
public class ClockInStatisticView extends LinearLayout {

    public ClockInStatisticView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setData(List<String> data) {
        // Old rows are dropped first, so calling setData twice does not stack the lists.
        removeAllViews();
        // 10 dp in pixels, e.g. 30 px at density 3; rows get twice this on the left and once on
        // the other sides.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
        for (String item : data) {
            // With limit 2 everything after the first separator stays in the note, even if it
            // contains the separator again. A string without a separator gives one part, so the
            // row shows only the date.
            String[] parts = item.split(ClockInStatisticActivity.CONTENT_SEQ, 2);
            LinearLayout row = new LinearLayout(getContext());
            row.setOrientation(HORIZONTAL);
            row.setPadding(padding * 2, padding, padding, padding);

            TextView tvDate = new TextView(getContext());
            tvDate.setText(parts[0].trim());
            tvDate.setTextColor(getResources().getColor(R.color.grey_666666));
            // Width 0 with weight 1 makes the date fill the space the note leaves free, which
            // pushes the note to the right edge.
            row.addView(tvDate, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

            if (parts.length > 1) {
                TextView tvContent = new TextView(getContext());
                tvContent.setText(parts[1]);
                tvContent.setTextColor(getResources().getColor(R.color.red));
                row.addView(tvContent, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            }
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }
}
