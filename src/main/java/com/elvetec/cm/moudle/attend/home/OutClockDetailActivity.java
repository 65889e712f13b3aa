/*
 * Screen started with no extras that shows the out-clock record detail layout and sets the
 * inherited toolbar's title; it loads no data.
 */
package com.elvetec.cm.moudle.attend.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.elvetec.cm.R;
import com.elvetec.cm.common.base.BaseActivity;

public class OutClockDetailActivity extends BaseActivity {
    public static void newInstance(Context context) {
        context.startActivity(new Intent(context, OutClockDetailActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        // The title means "record details".
        tb_mytoolbar.setTitle("记录详情");
    }

    @Override
    public int setContentViewID() {
        return R.layout.activity_out_clock_detail;
    }
}
