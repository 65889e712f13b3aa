/*
 * Drives the attendance clock-in screen. It asks the presenter for the punch config, then for
 * today's punches, and turns them into rows for ClockListAdapter. The config decides how many
 * punches a day has (2, 4 or 6), and that count also maps a tapped row to the slot sent with the
 * punch. A one-second ticker advances the server time shown in tvDate and copies it into the
 * static ServerTime. Location comes from the platform GPS or network provider, or from the app's
 * own location client when no fix is known, and the resolved address is shown on the rows and sent
 * with each punch.
 */
package com.elvetec.cm.moudle.attend.home.clockin;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.elvetec.cm.R;
import com.elvetec.cm.api.entity.clock.ClockConfigEntity;
import com.elvetec.cm.api.entity.clock.TodayClockInfoEntity;
import com.elvetec.cm.api.repository.AppRepository;
import com.elvetec.cm.bean.AttendanceClockEntity;
import com.elvetec.cm.common.SysApp;
import com.elvetec.cm.common.base.BaseFragment;
import com.elvetec.cm.moudle.attend.home.clockin.dagger.ClockInModule;
import com.elvetec.cm.moudle.attend.home.clockin.dagger.DaggerClockInComponent;
import com.elvetec.cm.util.AppUtil;
import com.elvetec.cm.util.JPushUtil;
import com.elvetec.cm.util.RxUtil;
import com.elvetec.cm.util.permissions.RxPermissions;
import com.elvetec.cm.view.RecycleViewDivider;
import com.elvetec.lib.util.CacheHelper;
import com.elvetec.lib.util.ToastHelper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Acts as the View side of ClockInContract; the injected presenter answers through the *Succ
 * methods below.
 */
public class ClockInFragment extends BaseFragment implements ClockInContract.View {

    /**
     * Row kinds for getClockEntity. They are not the value passed to clock, which is the 0-based
     * slot chosen in onColck.
     */
    public static final int CLOCK_TYPE_EMPTY_UP = 1;    //空早打卡
    public static final int CLOCK_TYPE_EMPTY_DOWN = 2;  //空晚打卡
    public static final int CLOCK_TYPE_UP = 3;          //上班打卡
    public static final int CLOCK_TYPE_DOWN = 4;        //下班打卡
    /**
     * Last server time read from tvDate, written on every tick and reset to empty in onDestroy;
     * being static, it is shared by every instance.
     */
    public static String ServerTime = "";

    @Inject
    ClockInPresenter mPresenter;
    @Inject
    AppRepository mAppRepository;

    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.rv_clock_list)
    RecyclerView rvList;
    /**
     * Platform location service for GPS and network fixes, separate from mLocationManager, which
     * wraps the app's client that reports AMapLocation results.
     */
    public LocationManager locationManager;
    Handler handler = new Handler();
    ClockListAdapter mAdapter;
    Subscription mIntervalRefreshTimeSubscription;
    /**
     * Set in reqClockConfigSucc; getOneDayCountsClock reads it, so building rows and choosing a
     * clock slot both need the config to have arrived first.
     */
    ClockConfigEntity mClockConfigEntity;
    /**
     * Rows shown by the adapter; replaced by a new list on each getTodayClockInfoSucc and handed
     * to the adapter again on every tick.
     */
    List<AttendanceClockEntity> mClockDataList = new ArrayList<>();

    /**
     * Address shown on the rows and sent with each punch; it stays empty until one of the location
     * paths resolves it.
     */
    String mLocationAddress = "";
    com.elvetec.cm.util.LocationManager mLocationManager;
    /**
     * 0.0 means no fix yet; getLocation treats a zero latitude as the signal to fall back to the
     * app's location client.
     */
    private double latitude = 0.0;
    private double longitude = 0.0;
    /**
     * Each platform fix stores the coordinates and asks the presenter for an address again, so the
     * shown address follows the device until onDestroy removes this listener.
     */
    LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            if (location != null) {
                Log.e("Map", "Location changed : Lat: "
                        + location.getLatitude() + " Lng: "
                        + location.getLongitude());
                latitude = location.getLatitude();
                longitude = location.getLongitude();
                mPresenter.getGpsLocation(latitude, longitude);
            }
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {

        }

        @Override
        public void onProviderEnabled(String provider) {

        }

        @Override
        public void onProviderDisabled(String provider) {

        }
    };

    /**
     * The type is kept in the fragment arguments under pageType, which survive re-creation of the
     * fragment by the system.
     */
    public static ClockInFragment newInstance(int type) {
        ClockInFragment fragment = new ClockInFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("pageType", type);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public int setContentViewID() {
        return R.layout.fragment_attent_in_clock_v2;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // A re-created view would otherwise leave the previous location client running, so it is
        // destroyed before a new wrapper is made.
        if (mLocationManager != null) {
            mLocationManager.destoryLocationClient();
        }
        mLocationManager = new com.elvetec.cm.util.LocationManager(getActivity());

        // initView must run before reqClockConfig, because the config callback writes to mAdapter
        // and tvDate.
        initView();

        // The answer arrives in reqClockConfigSucc, which in turn requests today's punches.
        mPresenter.reqClockConfig(AppUtil.getConnectWifiSsid(mContext));

        //获取服务器到期及首页广告信息
        mAppRepository.getAppTJ("KaoQin")
                .compose(RxUtil.applySchedulers())
                .subscribe(appLatestVersionInfoEntity -> {
                    // On an ok reply, the server expiry and app info go into SysApp and the four
                    // home banner fields are cached. On any other reply, the same values are kept
                    // when the entity is present, and the server's message is shown in a dialog.
                    // Request errors are ignored.
                    if (appLatestVersionInfoEntity != null && "ok".equals(appLatestVersionInfoEntity.msg)) {
                        SysApp.FuWuQiDaoQi = appLatestVersionInfoEntity.FuWuQiDaoQi;
                        SysApp.appLatestVersionInfoEntity = appLatestVersionInfoEntity;
                        CacheHelper.getInstance().saveCacheData("GGHomeOpen", appLatestVersionInfoEntity.GGHomeOpen, false);
                        CacheHelper.getInstance().saveCacheData("GGHomeTitle", appLatestVersionInfoEntity.GGHomeTitle, false);
                        CacheHelper.getInstance().saveCacheData("GGHomePic", appLatestVersionInfoEntity.GGHomePic, false);
                        CacheHelper.getInstance().saveCacheData("GGHomeLink", appLatestVersionInfoEntity.GGHomeLink, false);
                    } else {//服务器返回错误信息的提示
                        if (appLatestVersionInfoEntity!= null){
                            SysApp.FuWuQiDaoQi =  appLatestVersionInfoEntity.FuWuQiDaoQi;
                            SysApp.appLatestVersionInfoEntity =  appLatestVersionInfoEntity;
                            CacheHelper.getInstance().saveCacheData("GGHomeOpen", appLatestVersionInfoEntity.GGHomeOpen, false);
                            CacheHelper.getInstance().saveCacheData("GGHomeTitle", appLatestVersionInfoEntity.GGHomeTitle, false);
                            CacheHelper.getInstance().saveCacheData("GGHomePic", appLatestVersionInfoEntity.GGHomePic, false);
                            CacheHelper.getInstance().saveCacheData("GGHomeLink", appLatestVersionInfoEntity.GGHomeLink, false);
                        }
                        SysApp.initDialog(getContext(), appLatestVersionInfoEntity.msg);

                    }

                }, throwable -> {

                });
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // onAttach runs before onCreateView, so the presenter and repository are injected by the
        // time the view is built. ClockInModule receives this fragment as the presenter's view.
        DaggerClockInComponent.builder()
                .appComponent(SysApp.getsAppComponent())
                .clockInModule(new ClockInModule(this))
                .build()
                .inject(this);
    }

    @SuppressLint("ServiceCast")
    private void initView() {
        locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        tb_mytoolbar.setVisibility(View.GONE);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(manager);
        rvList.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL));
        // Maps the current row count to the slot sent with the punch. The slot order differs from
        // the row order. For example, on a six-punch day with five rows, the slot is 4. Row counts
        // not listed for a day type leave clockType at 0.
        mAdapter = new ClockListAdapter(getContext(), new ClockListAdapter.ItemClickCallBack() {
            @Override
            public void onColck(boolean isClock) {
                int clockType = 0;
                int listSize = mAdapter.getList().size();
                // Two punches: one row gives slot 0, two rows give slot 1.
                if (getOneDayCountsClock() == 2) { //表示一天打卡两次
                    switch (listSize) {
                        case 1:
                            clockType = 0;
                            break;
                        case 2:
                            clockType = 1;
                            break;
                    }
                } else if (getOneDayCountsClock() == 4) { //表示一天打卡四次
                    switch (listSize) {
                        case 1:
                            clockType = 0;
                            break;
                        case 2:
                            clockType = 2;
                            break;
                        case 3:
                            clockType = 3;
                            break;
                        case 4:
                            clockType = 1;
                            break;
                    }
                } else if (getOneDayCountsClock() == 6) { //表示一天打卡六次
                    switch (listSize) {
                        case 1:
                            clockType = 0;
                            break;
                        case 2:
                            clockType = 2;
                            break;
                        case 3:
                            clockType = 3;
                            break;
                        case 4:
                            clockType = 1;
                            break;
                        case 5:
                            clockType = 4;
                            break;
                        case 6:
                            clockType = 5;
                            break;
                    }
                }
                // The Wi-Fi SSID and MAC, the push registration ID and the phone number go with
                // the punch; the result arrives in clockSucc.
                mPresenter.clock(clockType, mLocationAddress, AppUtil.getConnectWifiSsid(getContext()),
                AppUtil.getConnectWifiMac(getContext()), JPushUtil.getRegistrationID(getContext()), AppUtil.getLocalPhoneNumber(getContext()));
            }

            @Override
            public void onReLocation() {
                showToast("正在定位…");
                // When GPS is off, the code tries to switch it on and waits 2000 ms before reading
                // the location. The handler posts to the main thread and is cleared at destroy.
                if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    getLocation();
                } else {
                    toggleGPS();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getLocation();
                        }
                    }, 2000);
                }
            }
        });
        // The same GPS check used for relocating also runs once during setup, so a location lookup
        // starts as soon as the view is built.
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            getLocation();
        } else {
            toggleGPS();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    getLocation();
                }
            }, 2000);
        }
        // The list starts empty until today's punches arrive through getTodayClockInfoSucc.
        rvList.setAdapter(mAdapter);
        mAdapter.refresh(mClockDataList);
    }

    /**
     * Fallback when no platform fix is known. It requests both location permissions at run time,
     * then lets the app's location client report a ready-made address. If permission is denied,
     * only a toast is shown and the address stays as it was.
     */
    void getCurrentLocation() {
        new RxPermissions(getActivity())
                .request(Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(new Observer<Boolean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Boolean granted) {
                        if (granted) {
                            mLocationManager.getCurrentLocation(new com.elvetec.cm.util.LocationManager.LocationCallback() {
                                @Override
                                public void onResult(AMapLocation location) {
                                    mLocationAddress = location.getAddress();
                                    mAdapter.setmLocationAddr(mLocationAddress);
                                    mAdapter.notifyDataSetChanged();
                                }
                            });
                        } else {
                            ToastHelper.getInstance().toast("本APP的正常运行需要一些必要权限，请打开这些权限，否则APP无法正常运行。");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void getTodayClockInfoSucc(TodayClockInfoEntity todayClockInfoEntity) {
        // A null reply keeps the current rows.
        if (todayClockInfoEntity == null) return;
        //重新生成数据源
        mClockDataList = new ArrayList<>();

        // Rows follow punch order by field: SBOkTime, then for four or six punches XBWOkTime and
        // SBWOkTime, then XBOkTime, then for six punches SBOOkTime and XBOOkTime. The first
        // missing time adds one EMPTY row and ends the chain. Example: four punches with SBOkTime
        // and XBWOkTime set and SBWOkTime empty gives UP, DOWN, EMPTY_UP, three rows in all.
        if (!TextUtils.isEmpty(todayClockInfoEntity.getSBOkTime())) { //上班已打卡
            mClockDataList.add(getClockEntity(CLOCK_TYPE_UP, todayClockInfoEntity));

            if (getOneDayCountsClock() == 2) { //表示一天打卡两次
                if (!TextUtils.isEmpty(todayClockInfoEntity.getXBOkTime())) {
                    mClockDataList.add(getClockEntity(CLOCK_TYPE_DOWN, todayClockInfoEntity));

                } else {
                    mClockDataList.add(getClockEntity(CLOCK_TYPE_EMPTY_DOWN, todayClockInfoEntity));

                }
            } else if (getOneDayCountsClock() == 4) { //表示一天打卡四次
                if (!TextUtils.isEmpty(todayClockInfoEntity.getXBWOkTime())) {
                    mClockDataList.add(getClockEntity(CLOCK_TYPE_DOWN, todayClockInfoEntity));
                    if (!TextUtils.isEmpty(todayClockInfoEntity.getSBWOkTime())) {
                        mClockDataList.add(getClockEntity(CLOCK_TYPE_UP, todayClockInfoEntity));
                        if (!TextUtils.isEmpty(todayClockInfoEntity.getXBOkTime())) {
                            mClockDataList.add(getClockEntity(CLOCK_TYPE_DOWN, todayClockInfoEntity));
                        } else {
                            mClockDataList.add(getClockEntity(CLOCK_TYPE_EMPTY_DOWN, todayClockInfoEntity));
                        }
                    } else {
                        mClockDataList.add(getClockEntity(CLOCK_TYPE_EMPTY_UP, todayClockInfoEntity));
                    }
                } else {
                    mClockDataList.add(getClockEntity(CLOCK_TYPE_EMPTY_DOWN, todayClockInfoEntity));
                }
            } else if (getOneDayCountsClock() == 6) { //表示一天打卡六次
                if (!TextUtils.isEmpty(todayClockInfoEntity.getXBWOkTime())) {
                    mClockDataList.add(getClockEntity(CLOCK_TYPE_DOWN, todayClockInfoEntity));
                    if (!TextUtils.isEmpty(todayClockInfoEntity.getSBWOkTime())) {
                        mClockDataList.add(getClockEntity(CLOCK_TYPE_UP, todayClockInfoEntity));
                        if (!TextUtils.isEmpty(todayClockInfoEntity.getXBOkTime())) {
                            mClockDataList.add(getClockEntity(CLOCK_TYPE_DOWN, todayClockInfoEntity));
                            if (!TextUtils.isEmpty(todayClockInfoEntity.getSBOOkTime())) {
                                mClockDataList.add(getClockEntity(CLOCK_TYPE_UP, todayClockInfoEntity));
                                if (!TextUtils.isEmpty(todayClockInfoEntity.getXBOOkTime())) {
                                    mClockDataList.add(getClockEntity(CLOCK_TYPE_DOWN, todayClockInfoEntity));
                                } else {
                                    mClockDataList.add(getClockEntity(CLOCK_TYPE_EMPTY_DOWN, todayClockInfoEntity));
                                }
                            } else {
                                mClockDataList.add(getClockEntity(CLOCK_TYPE_EMPTY_UP, todayClockInfoEntity));
                            }
                        } else {
                            mClockDataList.add(getClockEntity(CLOCK_TYPE_EMPTY_DOWN, todayClockInfoEntity));
                        }
                    } else {
                        mClockDataList.add(getClockEntity(CLOCK_TYPE_EMPTY_UP, todayClockInfoEntity));
                    }
                } else {
                    mClockDataList.add(getClockEntity(CLOCK_TYPE_EMPTY_DOWN, todayClockInfoEntity));
                }
            }
        } else {
            //上班未打卡，只显示上班打卡
            mClockDataList.add(getClockEntity(CLOCK_TYPE_UP, todayClockInfoEntity));
        }
        // The ticker keeps refreshing with mClockDataList, which now holds this new list.
        mAdapter.refresh(mClockDataList);
    }

    /**
     * Counts punches per day: 4 when ShangBanW and XiaBanW are both set, else 2, plus 2 when
     * ShangBanO and XiaBanO are both set. Example: only the O pair set gives 2 + 2 = 4, so the
     * four-punch layout is used.
     */
    private int getOneDayCountsClock() {
        int counts = 0;
        if (!TextUtils.isEmpty(mClockConfigEntity.getShangBanW()) && !TextUtils.isEmpty(mClockConfigEntity.getXiaBanW())) { //配置了第二组上下班时间，一天打卡四次
            counts += 4;
        } else {  //一天打卡两次
            counts += 2;
        }
        if (!TextUtils.isEmpty(mClockConfigEntity.getShangBanO()) && !TextUtils.isEmpty(mClockConfigEntity.getXiaBanO())) {
            counts += 2;
        }
        return counts;
    }

    /**
     * Empty kinds attach a fresh TodayClockInfoEntity so the row shows no punch time, while UP and
     * DOWN share the server's entity. isClockInType marks start rows as true and end rows as
     * false. An unknown type returns an entity with its default fields.
     */
    private AttendanceClockEntity getClockEntity(int clockType, TodayClockInfoEntity todayClockInfoEntity) {
        AttendanceClockEntity attendanceClockEntity = new AttendanceClockEntity();
        switch (clockType) {
            case CLOCK_TYPE_EMPTY_UP:
                attendanceClockEntity.isClockInType = true;
                attendanceClockEntity.todayClockInfoEntity = new TodayClockInfoEntity();
                break;
            case CLOCK_TYPE_EMPTY_DOWN:
                attendanceClockEntity.isClockInType = false;
                attendanceClockEntity.todayClockInfoEntity = new TodayClockInfoEntity();
                break;
            case CLOCK_TYPE_UP:
                attendanceClockEntity.isClockInType = true;
                attendanceClockEntity.todayClockInfoEntity = todayClockInfoEntity;
                break;
            case CLOCK_TYPE_DOWN:
                attendanceClockEntity.isClockInType = false;
                attendanceClockEntity.todayClockInfoEntity = todayClockInfoEntity;
                break;
        }
        return attendanceClockEntity;
    }

    @Override
    public void clockSucc(TodayClockInfoEntity todayClockInfoEntity) {
        // Rebuilds the rows from the info the punch returned, then confirms with a dialog.
        getTodayClockInfoSucc(todayClockInfoEntity);
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setMessage("打卡成功");
        builder.setPositiveButton("确定", (dialog, which) -> dialog.cancel());
        builder.show();
    }

    @Override
    public void reqClockConfigSucc(ClockConfigEntity clockConfigEntity) {

        // The config is stored before getTodayClockInfo because getTodayClockInfoSucc builds rows
        // through getOneDayCountsClock, which reads it.
        mClockConfigEntity = clockConfigEntity;
        mAdapter.setmClockConfigEntity(mClockConfigEntity);

        mPresenter.getTodayClockInfo();
        // The server's time seeds tvDate, whose text then serves as the running clock.
        tvDate.setText(mClockConfigEntity.getServerTime());

        // Cancels an earlier ticker so a repeated config reply does not leave two tickers each
        // adding a second per second.
        if (mIntervalRefreshTimeSubscription != null && !mIntervalRefreshTimeSubscription.isUnsubscribed()) {
            mIntervalRefreshTimeSubscription.unsubscribe();
        }
        // Ticks once per second; observeOn puts each tick on the main thread because it writes to
        // tvDate and the adapter.
        mIntervalRefreshTimeSubscription = Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Observer<Long>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Long aLong) {

                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        // Each tick parses the shown text, adds 1000 ms and writes it back; for
                        // example, 08:59:59 becomes 09:00:00, and the date part rolls over too
                        // when needed.
                        ServerTime = tvDate.getText().toString();
                        if (TextUtils.isEmpty(ServerTime)) return;
                        try {
                            long newTime = sdf.parse(ServerTime).getTime() + 1000;

                            Calendar calendar = Calendar.getInstance();
                            calendar.setTimeInMillis(newTime);
                            Date date = calendar.getTime();
                            tvDate.setText(sdf.format(date));
                            // The adapter receives only the HH:mm:ss part, and all rows are
                            // redrawn with it every second.
                            mAdapter.setCurrentTime(new SimpleDateFormat("HH:mm:ss").format(date));
                            mAdapter.refresh(mClockDataList);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }


    @Override
    public void getGpsLocationSucc(ClockConfigEntity clockConfigEntity) {
        // Address the presenter resolved from the coordinates; whichever location path answers
        // last sets the shown address.
        mLocationAddress = clockConfigEntity.getAddress();
        mAdapter.setmLocationAddr(mLocationAddress);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Tries to turn GPS on by sending a broadcast to the system settings widget provider. If the
     * broadcast is cancelled and at least one location permission is held, it listens to the
     * network provider every second and takes the last known network fix. The listener then asks
     * the presenter for the address.
     */
    private void toggleGPS() {
        Intent gpsIntent = new Intent();
        gpsIntent.setClassName("com.android.settings",
                "com.android.settings.widget.SettingsAppWidgetProvider");
        gpsIntent.addCategory("android.intent.category.ALTERNATIVE");
        gpsIntent.setData(Uri.parse("custom:3"));
        try {
            PendingIntent.getBroadcast(getActivity(), 0, gpsIntent, 0).send();
        } catch (PendingIntent.CanceledException e) {
            e.printStackTrace();
            if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 1000,
                    0, locationListener);
            Location mLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            if (mLocation != null) {
                latitude = mLocation.getLatitude();
                longitude = mLocation.getLongitude();
            }
        }
    }

    /**
     * Reads the last GPS fix, or starts GPS updates when none is known. Without either location
     * permission it returns at once and nothing is looked up.
     */
    private void getLocation() {
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (location != null) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
        } else {//没有最近位置时，监听GPS定位更新
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 0, locationListener);
        }
        Log.e("MMMMM", "纬度：" + latitude + "\n经度：" + longitude);
        // The coordinates may be left over from an earlier fix or from the network fallback, so a
        // non-zero latitude here need not come from the GPS read above.
        if (latitude == 0) {
            getCurrentLocation();
        } else {
            mPresenter.getGpsLocation(latitude, longitude);
        }

    }

    /**
     * Stops the one-second clock, the location client and the delayed location reads, and clears
     * the shared ServerTime before the fragment goes away.
     */
    @Override
    public void onDestroy() {
        if (mIntervalRefreshTimeSubscription != null && !mIntervalRefreshTimeSubscription.isUnsubscribed()) {
            mIntervalRefreshTimeSubscription.unsubscribe();
        }
        mLocationManager.destoryLocationClient();
        if (locationManager != null) {
            locationManager.removeUpdates(locationListener);
        }
        handler.removeCallbacksAndMessages(null);
        ServerTime = "";
        super.onDestroy();
    }
}
