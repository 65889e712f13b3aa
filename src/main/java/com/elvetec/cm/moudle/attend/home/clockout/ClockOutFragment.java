/*
 * Runs a clock-out screen: it finds the user's position, shows a ticking server time and a map,
 * takes watermarked photos that are uploaded one at a time, and then submits address, coordinates,
 * note, account, uploaded file paths and a push registration ID through the injected presenter.
 * Platform GPS is tried first, and the AMap-based helper is used when no coordinates are known.
 * The presenter turns coordinates into an address and calls back getGpsLocationSucc. A photo goes
 * from the camera to onActivityResult, then dealWithImg, then the presenter's upload, then
 * uploadImgSucc.
 */
package com.elvetec.cm.moudle.attend.home.clockout;

import android.Manifest;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdate;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.elvetec.cm.R;
import com.elvetec.cm.api.entity.UploadImgResultEntity;
import com.elvetec.cm.api.entity.clock.ClockConfigEntity;
import com.elvetec.cm.api.entity.cm.CmServiceEntity;
import com.elvetec.cm.api.entity.paramentity.ClockOutReqEntity;
import com.elvetec.cm.bean.UploadImgEntity;
import com.elvetec.cm.bean.WatermarkSpecEntity;
import com.elvetec.cm.common.SysApp;
import com.elvetec.cm.common.base.BaseFragment;
import com.elvetec.cm.moudle.attend.ShowMaxImgActivity;
import com.elvetec.cm.moudle.attend.home.clockin.ClockInFragment;
import com.elvetec.cm.moudle.attend.home.clockout.dagger.ClockOutModule;
import com.elvetec.cm.moudle.attend.home.clockout.dagger.DaggerClockOutComponent;
import com.elvetec.cm.util.AppUtil;
import com.elvetec.cm.util.ConvertUtil;
import com.elvetec.cm.util.ImageUtil;
import com.elvetec.cm.util.JPushUtil;
import com.elvetec.cm.util.permissions.RxPermissions;
import com.elvetec.lib.util.ToastHelper;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class ClockOutFragment extends BaseFragment implements ClockOutContract.View {

    AMap aMap;
    /**
     * Shared photo folder: addImg tells the camera to write here, and dealWithImg reads that file
     * and replaces it under the same path.
     */
    public static File FILE_DIR = Environment.getExternalStorageDirectory();
    /**
     * AMap-backed location helper, created in onCreateView; used when the platform gives no
     * coordinates, for the submitted MapX, and for the photo address.
     */
    com.elvetec.cm.util.LocationManager mLocationManager;
    /**
     * Last resolved address text; it stays empty until getGpsLocationSucc or an AMap lookup fills
     * it, and clockOut and the watermark both read it.
     */
    String mLocationAddress = "";
    /**
     * 0.0 means no fix yet: getLocation2 tests latitude == 0 to choose the AMap path over the
     * presenter lookup.
     */
    private double latitude = 0.0, longitude = 0.0;
    public LocationManager locationManager;
    /**
     * Main-thread handler for the delayed location retries; onDestroy drops all of its pending
     * tasks.
     */
    Handler handler = new Handler();
    @BindView(R.id.tv_account)
    EditText editAccount;
    @BindView(R.id.img_account)
    ImageView imgAccount;
    @BindView(R.id.map)
    MapView mMapView;
    @BindView(R.id.tv_clock_time)
    TextView tvClockTime;
    @BindView(R.id.tv_clock_addr)
    TextView tvClockAddr;
    @BindView(R.id.edit_clock_note)
    EditText editClockNote;
    @BindView(R.id.rv_img_list)
    RecyclerView rvList;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    /**
     * 1-second timer that rewrites the time label; it is kept so initView and onDestroy can stop
     * it.
     */
    Subscription mIntervalRefreshTimeSubscription;
    ClockOutImgListAdapter mAdapter;
    /**
     * Photo list handed to the adapter; initView and uploadImgSucc keep an add tile (isLastImg
     * true) as its last entry, with uploaded photos before it.
     */
    List<UploadImgEntity> mClockDataList = new ArrayList<>();
    private List<CmServiceEntity.ListitemBean> mCmServiceList = new ArrayList<>();

    /**
     * Name of the pending camera file; it is saved in onSaveInstanceState so onActivityResult can
     * still find the picture if the fragment is recreated while the camera is open.
     */
    public String mFileName = "";
    private static final int CAMERA_REQUEST_CODE = 1;
    private static final String IMAGE_FILE_NAME_PART = "pic.jpg"; // 拍照图片命名格式

    public static ClockOutFragment newInstance(int pageType) {
        ClockOutFragment fragment = new ClockOutFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("pageType", pageType);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Set by DaggerClockOutComponent in onAttach; every network request goes through it, and
     * results return through the ClockOutContract.View callbacks below.
     */
    @Inject
    ClockOutPresenter mPresenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = super.onCreateView(inflater, container, savedInstanceState);
        // Restores the pending photo name after recreation, before anything can read it.
        if (savedInstanceState != null) {
            mFileName = savedInstanceState.getString("mFileName", "");
        }
        // A view rebuilt on the same fragment would otherwise leave the earlier location client
        // running.
        if (mLocationManager != null) {
            mLocationManager.destoryLocationClient();
        }
        mLocationManager = new com.elvetec.cm.util.LocationManager(getActivity());
        initView();
        return inflate;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection happens here because onAttach runs before onCreateView, so mPresenter is
        // already set when initView may call getGpsLocation.
        DaggerClockOutComponent.builder()
                .appComponent(SysApp.getsAppComponent())
                .clockOutModule(new ClockOutModule(this))
                .build()
                .inject(this);
    }

    private void initView() {
        locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        tb_mytoolbar.setVisibility(View.GONE);
        // With GPS off, the toggle broadcast is sent and the fix is retried after 2000 ms. The
        // handler posts back on the main thread and is cleared at destroy.
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            getLocation2();
        } else {
            toggleGPS();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    getLocation2();
                }
            }, 2000);
        }
        // Tapping the address label repeats the same GPS check and 2000 ms retry as at startup.
        tvClockAddr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showToast("正在定位…");
                if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    getLocation2();
                } else {
                    toggleGPS();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getLocation2();
                        }
                    }, 2000);
                }
            }
        });
        initMapView();
        // Stops an earlier timer so that a rebuilt view does not leave two running.
        if (mIntervalRefreshTimeSubscription != null && !mIntervalRefreshTimeSubscription.isUnsubscribed()) {
            mIntervalRefreshTimeSubscription.unsubscribe();
        }
        // Every second, the static ClockInFragment.ServerTime string is parsed, moved on by 1000
        // ms and shown; e.g. "2000-01-01 08:00:00" shows as 08:00:01. An empty value skips the
        // tick, and a parse failure is only logged.
        mIntervalRefreshTimeSubscription = Observable.interval(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(Long aLong) {
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String currentServerTimeStr = ClockInFragment.ServerTime;
                if (TextUtils.isEmpty(currentServerTimeStr)) {
                    return;
                }
                try {
                    long currentServerTimeLong = df.parse(currentServerTimeStr).getTime();
                    currentServerTimeLong += 1000;
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(currentServerTimeLong);
                    Date time = calendar.getTime();
                    tvClockTime.setText("签到时间：" + df.format(time));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        });
        // A single row scrolling horizontally, so the photos line up side by side.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL);
        manager.canScrollVertically();
        rvList.setLayoutManager(manager);
        mAdapter = new ClockOutImgListAdapter(getContext(), new ClockOutImgListAdapter.ItemClickCallBack() {
            @Override
            public void onDelete(int position, UploadImgEntity ph) {
                // The position is used directly as an index into mClockDataList, and the whole
                // list is then handed back to the adapter.
                mClockDataList.remove(position);
                mAdapter.refresh(mClockDataList);
            }

            @Override
            public void onAdd() {
                // Camera, storage and location permissions are asked for together; the camera
                // opens only when the combined result is true, otherwise a toast asks the user to
                // grant them.
                RxPermissions rxPermissions = new RxPermissions(getActivity());
                rxPermissions
                        .request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.CAMERA,
                                Manifest.permission.ACCESS_COARSE_LOCATION,
                                Manifest.permission.ACCESS_FINE_LOCATION)
                        .subscribe(new io.reactivex.Observer<Boolean>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(Boolean aBoolean) {
                                if (aBoolean) {
                                    addImg();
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
            public void onShowMaxImg(int position, UploadImgEntity ph) {
                // Opens the full-size viewer from the uploaded file URL, so it relies on the entry
                // holding an upload result.
                ShowMaxImgActivity.newInstance(mContext, ph.uploadImgResultEntity.getFileCompleteUrl());
            }
        });
        rvList.setAdapter(mAdapter);
        // Seeds the list with the add tile so an empty screen still offers a way to take the first
        // photo.
        UploadImgEntity uploadImgEntity = new UploadImgEntity(true);
        mClockDataList.add(uploadImgEntity);
        mAdapter.refresh(mClockDataList);
    }

    @Override
    public void reqClockConfigSucc(ClockConfigEntity clockConfigEntity) {
        // Shows the config's server time at once; when ClockInFragment.ServerTime is set, the
        // timer overwrites this on its next tick.
        tvClockTime.setText("签到时间：" + clockConfigEntity.getServerTime());
    }

    @Override
    public void getGpsLocationSucc(ClockConfigEntity mLocationBean) {
        // Keeps the presenter's address for clockOut and the watermark, and shows it in the
        // address label.
        mLocationAddress = mLocationBean.getAddress();
        tvClockAddr.setText(mLocationAddress);
    }

    private void initMapView() {
        // Passing null starts the map without saved state each time a view is created.
        mMapView.onCreate(null);
        aMap = mMapView.getMap();
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // The location marker refreshes every 1000 ms, and the map then starts at zoom level 14.
        myLocationStyle.interval(1000);
        myLocationStyle.myLocationType(2);
        myLocationStyle.radiusFillColor(getResources().getColor(R.color.blue_10008aff));
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.getUiSettings().setMyLocationButtonEnabled(true);
        aMap.setMyLocationEnabled(true);
        CameraUpdate cu = CameraUpdateFactory.zoomTo(14);
        aMap.moveCamera(cu);
    }

    @Override
    public int setContentViewID() {
        return R.layout.fragment_attent_out_clock;
    }

    /**
     * Wired up by ClockOutFragment_ViewBinding, whose listener collapses rapid repeated taps.
     */
    @OnClick({R.id.btn_commit})
    public void onClick(View view) {
        clockOut();
    }

    @Override
    public void getCmServiceListSuc(List<CmServiceEntity.ListitemBean> mCmServiceList) {
        this.mCmServiceList = mCmServiceList;
    }

    /**
     * Builds the request from the screen fields and the uploaded photos, stops with a toast when
     * no photo was uploaded, and otherwise hands the request to the presenter.
     */
    private void clockOut() {
        ClockOutReqEntity mClockOutReqEntity = new ClockOutReqEntity();
        mClockOutReqEntity.Address = mLocationAddress;
        mClockOutReqEntity.Member = editAccount.getText().toString();
        if (mLocationManager.getmAMapLocation() != null) {
            // Sent as "lat,lng"; e.g. 31.2 and 121.5 give "31.2,121.5". With no AMap fix, MapX is
            // left unset.
            mClockOutReqEntity.MapX = mLocationManager.getmAMapLocation().getLatitude() + "," + mLocationManager.getmAMapLocation().getLongitude();
        } else {
            mLocationManager = new com.elvetec.cm.util.LocationManager(getActivity());
        }
        mClockOutReqEntity.ShuoMing = editClockNote.getText().toString();
        // A size of 1 or less means only the add tile is present, so no photo has been uploaded.
        if (mClockDataList == null || mClockDataList.size() <= 1) {
            showToast("请添加照片");
            return;
        }
        StringBuffer sb = new StringBuffer();
        StringBuffer psb = new StringBuffer();
        // The add tile is skipped; [photo A, photo B, tile] gives FilePath "pathA,pathB," and a
        // matching PathMd5, each with a trailing comma.
        for (UploadImgEntity mUploadImgEntity : mClockDataList) {
            if (!mUploadImgEntity.isLastImg) {
                sb.append(mUploadImgEntity.uploadImgResultEntity.getFilePath() + ",");
                psb.append(mUploadImgEntity.uploadImgResultEntity.getPathMd5() + ",");
            }
        }
        mClockOutReqEntity.FilePath = sb.toString();
        mClockOutReqEntity.PathMd5 = psb.toString();
        // Adds the JPush registration ID of this device to the request.
        mClockOutReqEntity.RegistrationID = JPushUtil.getRegistrationID(getContext());
        mPresenter.clockOut(mClockOutReqEntity);
    }

    @Override
    public void onDestroy() {
        // Releases in turn the timer, the AMap client, the platform listener and the queued
        // retries, so no callback reaches the fragment after destroy.
        if (mIntervalRefreshTimeSubscription != null && !mIntervalRefreshTimeSubscription.isUnsubscribed()) {
            mIntervalRefreshTimeSubscription.unsubscribe();
        }
        mLocationManager.destoryLocationClient();
        if (locationManager != null) {
            // Removes the listener that getLocation2 or the fallback in toggleGPS may have
            // registered.
            locationManager.removeUpdates(locationListener);
        }
        // A null token removes every pending retry Runnable, so getLocation2 cannot run after
        // destroy.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The map view needs the fragment's resume and pause forwarded to it.
        mMapView.onResume();
    }

    @Override
    public void onPause() {
        mMapView.onPause();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // The map belongs to this view; initMapView creates it again with the next view.
        mMapView.onDestroy();
        super.onDestroyView();
    }

    @Override
    public void uploadImgSucc(UploadImgResultEntity uploadImgResultEntity) {
        // Drops the add tile, appends the uploaded photo, then adds a new tile, so [tile] becomes
        // [photo, tile] and the tile stays last.
        mClockDataList.remove(mClockDataList.size() - 1);
        UploadImgEntity mClockImgEntity = new UploadImgEntity(false);
        mClockImgEntity.uploadImgResultEntity = uploadImgResultEntity;
        mClockDataList.add(mClockImgEntity);
        UploadImgEntity uploadImgEntity = new UploadImgEntity(true);
        mClockDataList.add(uploadImgEntity);
        mAdapter.refresh(mClockDataList);
    }

    @Override
    public void clockOutSucc() {
        showToast("打卡成功");
        // Success closes the host activity.
        getActivity().finish();
    }

    /**
     * Sends a broadcast to the system settings widget provider. If the PendingIntent is cancelled,
     * it registers network-provider updates and takes the last known network coordinates instead.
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
            // Fall back to network location when the GPS toggle broadcast fails
            if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            // With 1000 ms and 0 m, each network update reaches locationListener, which asks the
            // presenter for an address.
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 1000, 0, locationListener);
            Location lastKnownLocation = locationManager
                    .getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            if (lastKnownLocation != null) {
                latitude = lastKnownLocation.getLatitude();
                longitude = lastKnownLocation.getLongitude();
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with the restore in onCreateView.
        outState.putString("mFileName", mFileName);
    }

    // 开启拍照(相机拍摄)
    public void addImg() {
        // A timestamp of 1234 gives "1234pic.jpg", so each shot gets its own file.
        mFileName = System.currentTimeMillis() + IMAGE_FILE_NAME_PART;
        Intent intentC = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // A file Uri passed as EXTRA_OUTPUT makes the camera write the image to FILE_DIR, where
        // dealWithImg expects it.
        Uri fileUri = Uri.fromFile(new File(FILE_DIR, mFileName));
        intentC.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
        startActivityForResult(intentC, CAMERA_REQUEST_CODE);
    }

    /**
     * Returns the path of the processed photo, or "" when the original cannot be deleted. It loads
     * the compressed file, rotates it by the degree ConvertUtil reads from it, stamps time, date
     * and address marks on it, and rewrites it under the same path.
     */
    private String dealWithImg() {
        File mFile = new File(FILE_DIR + "/" + mFileName);
        Bitmap orgBitmap = ConvertUtil.getCompressedBmpHighQuality(mFile.getAbsolutePath());
        int degree = ConvertUtil.getBitmapDegree(mFile.getAbsolutePath());
        // 根据角度旋转拍摄的图片
        Bitmap destBitmap = ConvertUtil.rotateBitmapByDegree(orgBitmap, degree);
        String addr;
        if (!TextUtils.isEmpty(mLocationAddress)) {
            addr = mLocationAddress;
        } else {
            // The lookup runs asynchronously: its result only reaches later photos and clockOut,
            // and this photo gets the placeholder text.
            mLocationManager.getCurrentLocation((AMapLocation bdLocation) -> mLocationAddress = bdLocation.getAddress());
            addr = "正在定位当前地址…";
        }
        List<WatermarkSpecEntity> watermarkSpecEntityList = new ArrayList<>();
        float beginHeight = 30;
        float currentHeight = beginHeight;
        // Seven "|" marks whose last argument runs from 30 to 90 in steps of 10 (i = 0 at 30, each
        // later one 10 more), all with 15 as the fourth argument.
        for (int i = 0; i < 7; i++) {
            if (i == 0) {
                watermarkSpecEntityList.add(new WatermarkSpecEntity("|", 20, Color.parseColor("#FFFFFF"), 15, currentHeight));
            } else {
                currentHeight = currentHeight + 10;
                watermarkSpecEntityList.add(new WatermarkSpecEntity("|", 20, Color.parseColor("#FFFFFF"), 15, currentHeight));
            }
        }
        // Reset, so the three text lines take last arguments 30, 60 and 90, the same span as the
        // marks.
        currentHeight = beginHeight;
        String timeStampAM = "";
        GregorianCalendar ca = new GregorianCalendar();
        // am为0,pm为1
        if (ca.get(GregorianCalendar.AM_PM) == 0) {
            timeStampAM = "上午";
        } else {
            timeStampAM = "下午";
        }
        // The AM or PM word comes first, followed by the hour and minute from AppUtil.getHHmm.
        watermarkSpecEntityList.add(new WatermarkSpecEntity(timeStampAM + " " + AppUtil.getHHmm(System.currentTimeMillis()), 20, Color.parseColor("#FFFFFF"), 30, currentHeight));
        currentHeight = currentHeight + 30;
        watermarkSpecEntityList.add(new WatermarkSpecEntity(AppUtil.getCurrentDate() + "  " + AppUtil.getWeekOfDate(), 20, Color.parseColor("#FFFFFF"), 30, currentHeight));
        currentHeight = currentHeight + 30;
        watermarkSpecEntityList.add(new WatermarkSpecEntity(addr, 20, Color.parseColor("#FFFFFF"), 30, currentHeight));
        Bitmap bitmap = ImageUtil.addTextWatermark(destBitmap, watermarkSpecEntityList, true);
        String filePath = mFile.getAbsolutePath();
        // 删除拍摄的原图片
        if (mFile.delete()) {
            ConvertUtil.saveBitmap(filePath, bitmap);
            return filePath;
        } else {
            return "";
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than a cancel is processed. requestCode is not checked, since only
        // CAMERA_REQUEST_CODE is started here. Errors are logged and shown as a toast.
        if (resultCode != Activity.RESULT_CANCELED) {
            try {
                // dealWithImg runs on the main thread, and any exception it throws lands in the
                // catch below.
                String orgImgPath = dealWithImg();
                if (!TextUtils.isEmpty(orgImgPath)) {
                    mPresenter.uploadImg(new File(orgImgPath));
                } else {
                    ToastHelper.getInstance().toast("压缩图片失败，请重试");
                }
            } catch (Exception e) {
                e.printStackTrace();
                ToastHelper.getInstance().toast("压缩图片失败，请重试");
            }
        }
    }

    /**
     * Gets coordinates and starts an address lookup. Without location permission it returns
     * silently. A cached GPS fix goes to the presenter; with no fix at all, the AMap path in
     * getLocation is used.
     */
    private void getLocation2() {
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // Uses a cached GPS fix when there is one. Otherwise it registers 1000 ms updates, and
        // this call carries on with whatever the fields already hold.
        Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (location != null) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
        } else {
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 0, locationListener);
        }
        Log.e("MMMMM", "纬度：" + latitude + "\n经度：" + longitude);
        // Latitude 0 means no fix from this or any earlier call or update. Any earlier fix, even
        // an old one, goes to the presenter.
        if (latitude == 0) {
            getLocation();
        } else {
            mPresenter.getGpsLocation(latitude, longitude);
        }

    }

    /**
     * Receives updates registered by getLocation2 (GPS) or toggleGPS (network); only
     * onLocationChanged does any work.
     */
    LocationListener locationListener = new LocationListener() {
        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }

        @Override
        public void onLocationChanged(Location location) {
            if (location != null) {
                Log.e("Map", "Location changed : Lat: " + location.getLatitude() + " Lng: " + location.getLongitude());
                latitude = location.getLatitude();
                longitude = location.getLongitude();
                // Each update overwrites the coordinates and starts a new address request for as
                // long as the listener stays registered.
                mPresenter.getGpsLocation(latitude, longitude);
            }
        }
    };

    /**
     * Asks again for location permission, then reads the address from the AMap helper.
     */
    void getLocation() {
        RxPermissions rxPermissions = new RxPermissions(getActivity());
        rxPermissions
                .request(Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(new io.reactivex.Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (aBoolean) {
                            // The callback both shows and stores the AMap address, without going
                            // through the presenter.
                            mLocationManager.getCurrentLocation((AMapLocation bdLocation) -> {
                                tvClockAddr.setText(bdLocation.getAddress());
                                mLocationAddress = bdLocation.getAddress();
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

}
