/*
 * Shows a work log's detail screen. newInstance starts it, onCreate runs the base setup and then
 * sets the toolbar title, and setContentViewID names the layout whose ids the view binding looks
 * up.
 */
package com.elvetec.cm.moudle.my.worklog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.elvetec.cm.R;
import com.elvetec.cm.common.base.BaseActivity;

public class WorkLogDetailActivity extends BaseActivity {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_check_prog)
    TextView tvCheckProg;
    @BindView(R.id.tv_service_num)
    TextView tvServiceNum;
    @BindView(R.id.tv_log_content)
    TextView tvLogContent;

    /**
     * The Intent carries no extras, so the screen receives no log data from the caller.
     */
    public static void newInstance(Context context) {
        context.startActivity(new Intent(context, WorkLogDetailActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the base class setup is done before the inherited
        // tb_mytoolbar is touched.
        initView();
    }

    private void initView() {
        tb_mytoolbar.setTitle("日志详情");
    }

    @Override
    public int setContentViewID() {
        return R.layout.activity_work_log_detail;
    }
}
