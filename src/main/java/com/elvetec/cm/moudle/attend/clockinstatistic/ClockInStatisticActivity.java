/*
 * Shows one month's clock-in statistics for an employee and lets the user switch the employee and
 * the month. onCreate injects the presenter and the repository. initView then fills in the name
 * and the current month from the cache and asks the presenter for the details. The presenter
 * answers through the three View callbacks: they store the employee list and the clock config, or
 * render counts and per-category lists into the ClockInStatisticView widgets. Picking an employee
 * or a month sets the presenter's mKeFu or mDate before each new reqDetail, so those setters must
 * run first. Tapping a count row toggles its list, and tapping liner_zttend opens
 * AttendRecordActivity.
 */
package com.elvetec.cm.moudle.attend.clockinstatistic;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.elvetec.cm.R;
import com.elvetec.cm.api.entity.ClockInStatisticEntity;
import com.elvetec.cm.api.entity.app.LoginUserInfoEntity;
import com.elvetec.cm.api.entity.clock.ClockConfigEntity;
import com.elvetec.cm.api.entity.cm.CmServiceEntity;
import com.elvetec.cm.api.repository.AppRepository;
import com.elvetec.cm.common.SysApp;
import com.elvetec.cm.common.base.BaseActivity;
import com.elvetec.cm.moudle.attend.clockinstatistic.attendrecord.AttendRecordActivity;
import com.elvetec.cm.moudle.attend.clockinstatistic.dagger.ClockInStatisticModule;
import com.elvetec.cm.moudle.attend.clockinstatistic.dagger.DaggerClockInStatisticComponent;
import com.elvetec.cm.util.AppUtil;
import com.elvetec.cm.util.RxUtil;
import com.elvetec.cm.view.clockinstatisticview.ClockInStatisticView;
import com.elvetec.lib.util.CacheHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

public class ClockInStatisticActivity extends BaseActivity implements ClockInStatisticContract.View {
    // Separates the date/time part of a list entry from its description
    public final static String CONTENT_SEQ = "##AA##";
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_chuqin_days)
    TextView tvChuqinDays;
    @BindView(R.id.cs_chuqins)
    ClockInStatisticView csChuqins;
    @BindView(R.id.tv_chidao_days)
    TextView tvChidaoDays;
    @BindView(R.id.cs_chidaos)
    ClockInStatisticView csChidaos;
    @BindView(R.id.tv_xiuxi_days)
    TextView tvXiuxiDays;
    @BindView(R.id.cs_xiuxis)
    ClockInStatisticView csXiuxis;
    @BindView(R.id.tv_zaotui_days)
    TextView tvZaotuiDays;
    @BindView(R.id.cs_zaotuis)
    ClockInStatisticView csZaotuis;
    @BindView(R.id.tv_queka_days)
    TextView tvQuekaDays;
    @BindView(R.id.liner_zttend)
    LinearLayout liner_zttend;
    @BindView(R.id.cs_quekas)
    ClockInStatisticView csQuekas;
    @BindView(R.id.tv_kuanggong_days)
    TextView tvKuanggongDays;
    @BindView(R.id.cs_kuanggongs)
    ClockInStatisticView csKuanggongs;
    @BindView(R.id.tv_waiqin_days)
    TextView tvWaiqinDays;
    @BindView(R.id.cs_waiqins)
    ClockInStatisticView csWaiqins;
    /**
     * Null until reqClockConfigSucc delivers a config; isOneDayFourCountsClock treats null as
     * false.
     */
    ClockConfigEntity mClockConfigEntity;
    @Inject
    ClockInStatisticPresenter mPresenter;
    /**
     * Null until getCmServiceListSuc arrives, and replaced whole on each delivery; the picker's
     * names are built in this list's order, because the chosen index is read back from it.
     */
    private List<CmServiceEntity.ListitemBean> mCmServiceList;
    @Inject
    AppRepository mAppRepository;

    public static void newInstance(Context context) {
        context.startActivity(new Intent(context, ClockInStatisticActivity.class));
    }

    @Override
    public int setContentViewID() {
        return R.layout.activity_clock_in_statistic;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must finish before initView, which calls mPresenter; the built component fills
        // both @Inject fields.
        DaggerClockInStatisticComponent.builder()
                .appComponent(SysApp.getsAppComponent())
                .clockInStatisticModule(new ClockInStatisticModule(this))
                .build()
                .inject(this);
        initView();
        // The employee list, the app info and the clock config are requested without waiting on
        // one another, so their callbacks may arrive in any order.
        mPresenter.getCmServiceList();
        // When entity is present, both branches store the same globals and cache entries; a msg
        // other than "ok" also shows a dialog through SysApp.initDialog with that msg.
        mAppRepository.getAppTJ("KaoQin")
                .compose(RxUtil.applySchedulers())
                .subscribe(entity -> {
                    if (entity != null && "ok".equals(entity.msg)) {
                        SysApp.FuWuQiDaoQi = entity.FuWuQiDaoQi;
                        SysApp.appLatestVersionInfoEntity = entity;
                        CacheHelper.getInstance().saveCacheData("GGHomeOpen", entity.GGHomeOpen, false);
                        CacheHelper.getInstance().saveCacheData("GGHomeTitle", entity.GGHomeTitle, false);
                        CacheHelper.getInstance().saveCacheData("GGHomePic", entity.GGHomePic, false);
                        CacheHelper.getInstance().saveCacheData("GGHomeLink", entity.GGHomeLink, false);
                    } else {
                        if (entity != null) {
                            SysApp.FuWuQiDaoQi = entity.FuWuQiDaoQi;
                            SysApp.appLatestVersionInfoEntity = entity;
                            CacheHelper.getInstance().saveCacheData("GGHomeOpen", entity.GGHomeOpen, false);
                            CacheHelper.getInstance().saveCacheData("GGHomeTitle", entity.GGHomeTitle, false);
                            CacheHelper.getInstance().saveCacheData("GGHomePic", entity.GGHomePic, false);
                            CacheHelper.getInstance().saveCacheData("GGHomeLink", entity.GGHomeLink, false);
                        }
                        SysApp.initDialog(ClockInStatisticActivity.this, entity.msg);
                    }
                }, (thr) -> {
                });
        // The stored config later decides the flag passed to AttendRecordActivity; the request
        // carries the current Wi-Fi SSID as AppUtil reports it.
        mPresenter.reqClockConfig(AppUtil.getConnectWifiSsid(mContext));
    }

    private void initView() {
        tb_mytoolbar.setTitle("打卡统计");

        tvDate.setText(AppUtil.getCurrentMouth());
        // The cached login info sets the default employee; if it is absent or fails to parse,
        // mKeFu stays as the presenter had it and the name keeps its layout text.
        String userinfo = CacheHelper.getInstance().getCacheData("appuserinfo", true, null);
        try {
            LoginUserInfoEntity loginUserInfoEntity = JSON.parseObject(userinfo, LoginUserInfoEntity.class);
            if (loginUserInfoEntity != null) {
                mPresenter.setmKeFu(loginUserInfoEntity.getUserID());
                tvName.setText(loginUserInfoEntity.getUserName());
            }
        } catch (Exception ex) {
            // cached user info could not be parsed; keep defaults
        }
        // Appending "-1" makes the query date the first of the month, the same shape the date
        // picker produces.
        mPresenter.setmDate(AppUtil.getCurrentMouth() + "-1");
        // Issued after mKeFu and mDate are set, so the first request uses them.
        mPresenter.reqDetail();
    }

    @Override
    public void getCmServiceListSuc(List<CmServiceEntity.ListitemBean> beans) {
        mCmServiceList = beans;
    }

    @Override
    public void reqClockConfigSucc(ClockConfigEntity configEntity) {
        mClockConfigEntity = configEntity;
    }

    /**
     * Turns each category into lines for its ClockInStatisticView and sets its count text. Late
     * and early-leave lines join the date and the clock time, then CONTENT_SEQ, then the minutes
     * text: a late entry with DaKaTime t and ChiDaoFen 12 becomes dateStr + " " + t + CONTENT_SEQ
     * + text + "12" + minutes text. The other categories use the date only, and waiqin adds a
     * trailing space. A null or empty source list still leads to setData, with an empty list.
     */
    @Override
    public void reqDetailSuccess(ClockInStatisticEntity entity) {
        List<String> chuqinloglist = new ArrayList<>();
        if (entity.getChuqinlistitem() != null && entity.getChuqinlistitem().size() > 0) {
            for (ClockInStatisticEntity.ChuqinlistitemBean bean : entity.getChuqinlistitem()) {
                chuqinloglist.add(bean.getDateStr());
            }
        }
        tvChuqinDays.setText(entity.getChuqin() + "次");
        csChuqins.setData(chuqinloglist);

        List<String> chidaologlist = new ArrayList<>();
        if (entity.getChidaolistitem() != null && entity.getChidaolistitem().size() > 0) {
            for (ClockInStatisticEntity.ChidaolistitemBean bean : entity.getChidaolistitem()) {
                chidaologlist.add(bean.getDateStr() + " " + bean.getDaKaTime() + CONTENT_SEQ + "上班迟到" + bean.getChiDaoFen() + "分钟");
            }
        }
        csChidaos.setData(chidaologlist);
        // Count and total minutes come from the entity's summary fields, not from the list length.
        tvChidaoDays.setText(entity.getChidao() + "次，共" + entity.getChidaofen() + "分钟");

        List<String> zaotuiloglist = new ArrayList<>();
        if (entity.getZaotuilistitem() != null && entity.getZaotuilistitem().size() > 0) {
            for (ClockInStatisticEntity.ZaotuilistitemBean bean : entity.getZaotuilistitem()) {
                zaotuiloglist.add(bean.getDateStr() + " " + bean.getDaKaTime() + CONTENT_SEQ + "上班早退" + bean.getZaoTuiFen() + "分钟");
            }
        }
        csZaotuis.setData(zaotuiloglist);
        tvZaotuiDays.setText(entity.getZaotui() + "次，共" + entity.getZaotuifen() + "分钟");

        List<String> quekaloglist = new ArrayList<>();
        if (entity.getQuekalistitem() != null && entity.getQuekalistitem().size() > 0) {
            for (ClockInStatisticEntity.QuekalistitemBean bean : entity.getQuekalistitem()) {
                quekaloglist.add(bean.getDateStr());
            }
        }
        csQuekas.setData(quekaloglist);
        tvQuekaDays.setText(entity.getQueka() + "次");

        List<String> waiqinloglist = new ArrayList<>();
        if (entity.getWaiqinlistitem() != null && entity.getWaiqinlistitem().size() > 0) {
            for (ClockInStatisticEntity.WaiqinlistitemBean bean : entity.getWaiqinlistitem()) {
                waiqinloglist.add(bean.getDateStr() + " ");
            }
        }
        csWaiqins.setData(waiqinloglist);
        tvWaiqinDays.setText(entity.getWaiqin() + "次");
    }

    /**
     * Toggles between GONE and VISIBLE; a view that is INVISIBLE counts as shown and becomes GONE.
     */
    private void showView(View v) {
        if (v.getVisibility() == View.GONE) {
            v.setVisibility(View.VISIBLE);
        } else {
            v.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.tv_name, R.id.tv_date, R.id.tv_chuqin_days, R.id.tv_chidao_days, R.id.tv_xiuxi_days, R.id.tv_zaotui_days, R.id.liner_zttend, R.id.tv_queka_days, R.id.tv_kuanggong_days, R.id.tv_waiqin_days})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.liner_zttend:
                // The flag is computed at tap time, so a tap before the clock config arrives
                // passes false.
                AttendRecordActivity.newInstance(this, isOneDayFourCountsClock());
                break;
            case R.id.tv_name: {
                showCmServiceListSelectDialog();
            }
            break;
            case R.id.tv_date: {
                showDatePickerDialog();
            }
            break;
            case R.id.tv_chuqin_days:
                showView(csChuqins);
                break;
            case R.id.tv_chidao_days:
                showView(csChidaos);
                break;
            case R.id.tv_xiuxi_days:
                showView(csXiuxis);
                break;
            case R.id.tv_zaotui_days:
                showView(csZaotuis);
                break;
            case R.id.tv_queka_days:
                showView(csQuekas);
                break;
            case R.id.tv_kuanggong_days:
                showView(csKuanggongs);
                break;
            case R.id.tv_waiqin_days:
                showView(csWaiqins);
                break;

            default:
                break;
        }
    }

    public void showDatePickerDialog() {
        Calendar calendar = Calendar.getInstance();
        // The dialog opens on today's date. The chosen day is ignored and the month argument is
        // zero-based: year Y with month index 2 sets mDate to "Y-3-1" and shows "Y-3", with no
        // zero padding.
        DatePickerDialog dateDlg = new DatePickerDialog(ClockInStatisticActivity.this, (datePicker, i, i1, i2) -> {
            mPresenter.setmDate(i + "-" + (i1 + 1) + "-" + "1");
            tvDate.setText(i + "-" + (i1 + 1));
            mPresenter.reqDetail();
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        dateDlg.show();
    }

    /**
     * Builds the names in list order so the dialog's index maps back to the same entry; with no
     * list yet, it only shows a toast.
     */
    private void showCmServiceListSelectDialog() {
        if (mCmServiceList != null && mCmServiceList.size() > 0) {
            String[] arr = new String[mCmServiceList.size()];
            for (int i = 0; i < mCmServiceList.size(); i++) {
                arr[i] = mCmServiceList.get(i).UserName;
            }
            doShowDialog("选择员工", arr, tvName);
        } else {
            showToast("没有获取到员工列表");
        }
    }

    /**
     * Puts the chosen name in tv and loads that employee's UserID into mKeFu before reqDetail;
     * because it indexes mCmServiceList, arr must have been built from that list in the same
     * order.
     */
    private void doShowDialog(String title, final String arr[], final TextView tv) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title);
        builder.setItems(arr, (dialogInterface, i) -> {
            tv.setText(arr[i]);
            mPresenter.setmKeFu(mCmServiceList.get(i).UserID);
            mPresenter.reqDetail();
        });
        builder.setCancelable(true);
        builder.show();
    }

    /**
     * True only when a config has arrived and both ShangBanW and XiaBanW are non-empty.
     */
    private boolean isOneDayFourCountsClock() {
        return !(mClockConfigEntity == null || TextUtils.isEmpty(mClockConfigEntity.getShangBanW()) || TextUtils.isEmpty(mClockConfigEntity.getXiaBanW()));
    }
}
