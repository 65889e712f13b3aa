/*
 * Bottom dialog showing one row of the daily statistics in detail: the constructor inflates the
 * layout, fills each label from the given list item after a Chinese caption, and wires the close
 * icon to cancel. show() then stretches the window across the screen width and anchors it to the
 * bottom.
 */
package com.elvetec.cm.moudle.my.everydaystatis;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.elvetec.cm.R;
import com.elvetec.cm.api.entity.EveryDayStatisticalEntity;
import com.elvetec.cm.view.dialog.BaseDialog;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

public class EveryDayStatisticsItemInfoDialog extends BaseDialog {
    Context mContext;
    EveryDayStatisticalEntity.ListitemBean mDataBean;
    public EveryDayStatisticsItemInfoDialog(Context context, EveryDayStatisticalEntity.ListitemBean dataBean) {
        super(context, R.style.Theme_GeneralDialog);
        // The content view must be set before any getTextView call, because the lookups search
        // this layout and would return null otherwise.
        setDialogContentView(R.layout.dialog_every_day_statistics_item_infio);

        this.mContext = context;
        this.mDataBean = dataBean;

        getTextView(R.id.tv_team).setText(dataBean.getTeam());
        getTextView(R.id.tv_name).setText(dataBean.getAddUserName());
        getTextView(R.id.tv_juese).setText(dataBean.getGroupName());

        // Values are joined to the caption by string concatenation, so a null value would appear
        // as the text null.
        getTextView(R.id.tv_new_add).setText("新增客户：" + dataBean.getMember());
        getTextView(R.id.tv_huafen).setText("划分客户：" + dataBean.getHuaMember());
        getTextView(R.id.tv_service_record).setText("服务记录：" + dataBean.getFuWuLog());
        getTextView(R.id.tv_coo_think).setText("合作意向：" + dataBean.getYiXiang());
        getTextView(R.id.tv_ruku_doc).setText("入库单：" + dataBean.getRuKu());
        getTextView(R.id.tv_chuku_doc).setText("出库单：" + dataBean.getChuKu());
        getTextView(R.id.tv_chuku_jine).setText("出库金额：" + dataBean.getChuKuJinE());

        getTextView(R.id.tv_call_counts).setText("通话数：" + dataBean.getCallShu());
        getTextView(R.id.tv_call_able_counts).setText("有效通话数：" + dataBean.getCallShuOK());

        getTextView(R.id.tv_jietong_counts).setText("接通数：" + dataBean.CallShuTong);
        getTextView(R.id.tv_old_cm_call_dur).setText("老客户通话时长：" + dataBean.getCallTimeOld());

        getTextView(R.id.tv_call_dur).setText("通话时长：" + dataBean.getCallTime());
        getTextView(R.id.tv_new_cm_call_dur).setText("新客户通话时长：" + dataBean.getCallTimeNew());

        getTextView(R.id.tv_cm_make_inquiry).setText("客户询价：" + dataBean.getXunPan());

        getTextView(R.id.tv_add_weixin).setText("已加微信：" + dataBean.getAddWeiXin());



        findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancel();
            }
        });
    }

    /**
     * Casts without checking, so each id passed in must belong to a TextView in the dialog layout.
     */
    private TextView getTextView(int id) {
        return (TextView) findViewById(id);
    }

    @Override
    public void show() {
        super.show();
        // Layout changes are applied after super.show() and written back with setAttributes so the
        // window picks them up; decor padding is zeroed so MATCH_PARENT reaches the screen edges.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = MATCH_PARENT;//宽度撑满屏幕
        layoutParams.height = WRAP_CONTENT;//弹出高度自适应
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(layoutParams);
    }

    DialogOperatCallBack mDialogOperatCallBack;

    public interface DialogOperatCallBack{
        void close();
    }
}
