/*
 * Attendance home screen with a two-page ViewPager: page 0 is the clock-in fragment and page 1 the
 * clock-out fragment. Two text tabs switch pages, and setPageIndicator recolours them whenever a
 * page is selected by tap or swipe. The right header button opens a list dialog leading to the two
 * statistics screens. Each time the screen resumes, it checks whether GPS is enabled and blocks
 * with a prompt until the user goes to the location settings.
 */
package com.elvetec.cm.moudle.attend.home;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvetec.cm.R;
import com.elvetec.cm.common.base.BaseActivity;
import com.elvetec.cm.moudle.attend.clockinstatistic.ClockInStatisticActivity;
import com.elvetec.cm.moudle.attend.clockoutstatistic.list.ClockOutListActivity;
import com.elvetec.cm.moudle.attend.home.clockin.ClockInFragment;
import com.elvetec.cm.moudle.attend.home.clockout.ClockOutFragment;
import com.elvetec.cm.moudle.home.adapter.TabFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class AttendanceHomeActivity extends BaseActivity {

    @BindView(R.id.tv_acc)
    TextView mTvAcc;
    @BindView(R.id.tv_img)
    TextView mTvImg;
    @BindView(R.id.vp_page)
    ViewPager mVpPage;

    /**
     * The order of this list is the page index order that setPageIndicator and onClick rely on:
     * clock-in at 0, clock-out at 1.
     */
    private List<Fragment> list;
    private TabFragmentPagerAdapter adapter;

    /**
     * Starts the screen with no extras; nothing is read from the intent.
     */
    public static void newInstance(Context context) {
        context.startActivity(new Intent(context, AttendanceHomeActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        // The inherited toolbar is hidden; the layout's own left and right header views take over
        // its back and menu roles.
        tb_mytoolbar.setVisibility(View.GONE);
        list = new ArrayList<>();
        list.add(ClockInFragment.newInstance(0));
        list.add(ClockOutFragment.newInstance(1));
        adapter = new TabFragmentPagerAdapter(getSupportFragmentManager(), list);
        mVpPage.setAdapter(adapter);
        // The colours for page 0 are not applied here, so the tabs start with whatever the layout
        // gives them until the first selection.
        mVpPage.setCurrentItem(0);
        mVpPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageSelected(int index) {
                // This keeps the tab colours in step when the user swipes rather than taps a tab.
                setPageIndicator(index);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @OnClick({R.id.tv_acc, R.id.tv_img, R.id.layout_my_left, R.id.layout_my_right})
    public void onClick(View view) {
        switch (view.getId()) {
            // The tv_acc tab maps to page 1 and tv_img to page 0. The indicator is also set
            // directly, so the colours are correct even when the selected page does not change.
            // Setting fixed colours twice is harmless.
            case R.id.tv_acc:
                mVpPage.setCurrentItem(1);
                setPageIndicator(1);
                break;
            case R.id.tv_img:
                mVpPage.setCurrentItem(0);
                setPageIndicator(0);
                break;
            case R.id.layout_my_left:
                finish();
                break;
            case R.id.layout_my_right:
                 showListDialog();
                break;
        }
    }

    /**
     * The selected tab gets white text on colorPrimary, and the other tab gets the reverse. For
     * example, index 1 highlights mTvAcc. Indices other than 0 and 1 leave both tabs unchanged.
     */
    private void setPageIndicator(int index) {
        switch (index) {
            case 1:
                mTvAcc.setTextColor(mContext.getResources().getColor(R.color.white));
                mTvAcc.setBackgroundColor(mContext.getResources().getColor(R.color.colorPrimary));
                mTvImg.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                mTvImg.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                break;
            case 0:
                mTvImg.setTextColor(mContext.getResources().getColor(R.color.white));
                mTvImg.setBackgroundColor(mContext.getResources().getColor(R.color.colorPrimary));
                mTvAcc.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                mTvAcc.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                break;
        }
    }

    private void showListDialog() {
        // The item positions must match the cases in the listener below.
        final String[] items = {"打卡统计", "考勤统计"};
        AlertDialog.Builder listDialog =
                new AlertDialog.Builder(mContext);

        listDialog.setItems(items, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Index 0 opens the clock-in statistics, index 1 the clock-out list.
                switch (which) {
                    case 0:
                        ClockInStatisticActivity.newInstance(mContext);
                        break;
                    case 1:
                      ClockOutListActivity.newInstance(mContext);
                        break;
                }
            }
        });
        listDialog.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Running the check on every resume means that coming back from the settings screen checks
        // again, and the prompt reappears if GPS is still off.
        checkGPS();
    }

    @Override
    public int setContentViewID() {
        return R.layout.activity_attendance_home;
    }

    /**
     * 检查GPS是否打开
     */
    private void checkGPS() {
        LocationManager locationManager = ((LocationManager) getSystemService(Context.LOCATION_SERVICE));
        // Only the GPS provider is tested; network-based location being on does not stop the
        // prompt.
        boolean ok = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (!ok) {
            AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
            builder1.setMessage("为了提高定位准确度，请打开GPS");
            // The only button opens the system location settings, so the user cannot dismiss the
            // prompt without leaving for settings.
            builder1.setPositiveButton("确定", (dialog, which) -> {
                startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                dialog.dismiss();
            });
            builder1.setCancelable(false);//点击对话框以外的区域是否让对话框消失
            builder1.show();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
