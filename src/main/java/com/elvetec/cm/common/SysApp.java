/*
 * Acts as the process-wide Android Application: when it starts in the main process, it sets up the
 * cache, the local database, the permission config, the network component and crash handling, then
 * starts a server poll on a timer. Each poll tick fetches the web-call mode, writes the result to
 * CacheHelper and announces it on EventBus. Each tick also fetches follow-up and birthday dates,
 * adds the future ones as calendar events and plays alert sounds. For incoming calls, showInfo
 * fetches the caller's record and showInfoDetail draws it as a full-screen overlay through the
 * WindowManager captured in onCreate. Every network call goes through mAppRepository, which is set
 * only after initRetrofit has injected it, and each of these calls returns early when no user
 * token is stored.
 */
package com.elvetec.cm.common;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.GradientDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocationClient;
import com.elvetec.cm.R;
import com.elvetec.cm.api.api.ApiConfig;
import com.elvetec.cm.api.entity.app.LoginUserInfoEntity;
import com.elvetec.cm.api.entity.appversion.AppLatestVersionInfoEntity;
import com.elvetec.cm.api.entity.clock.HuifangDateTaskEntity;
import com.elvetec.cm.api.entity.dial.DialTaskEntity;
import com.elvetec.cm.api.repository.AppRepository;
import com.elvetec.cm.common.dagger.AppComponent;
import com.elvetec.cm.common.dagger.AppModule;
import com.elvetec.cm.common.dagger.DaggerAppComponent;
import com.elvetec.cm.common.funcontrol.FunControlHelper;
import com.elvetec.cm.dial.adapter.IncomingInfoAdapter;
import com.elvetec.cm.dial.bean.CallmemberinfoBean;
import com.elvetec.cm.dial.bean.EventBusMessage;
import com.elvetec.cm.dial.service.SyncContactService;
import com.elvetec.cm.dial.service.SyncDialTaskService;
import com.elvetec.cm.util.JPushUtil;
import com.elvetec.cm.util.RxUtil;
import com.elvetec.lib.floatingview.utils.ScreenUtils;
import com.elvetec.lib.util.CacheHelper;
import com.elvetec.lib.util.ToastHelper;
import com.kyle.calendarprovider.calendar.CalendarEvent;
import com.kyle.calendarprovider.calendar.CalendarProviderManager;
import com.tencent.bugly.crashreport.CrashReport;
import com.uuzuche.lib_zxing.ZApplication;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class SysApp extends ZApplication {
    /**
     * 获取mInstace 变量
     */
    private static SysApp mInstace;

    /**
     * Returns the instance stored by onCreate; it is null before onCreate runs, and in any other
     * process of the app, because onCreate returns before assigning it there.
     */
    public static SysApp getmInstase() {
        return mInstace;
    }
    /**
     * 拨打电话时,当前手机
     */
    public static String CurPhone = "-1";
    /**
     * Set by Dagger through SysApp_MembersInjector when initRetrofit builds the component; it
     * stays null until a host is known, so every method that calls it depends on initRetrofit
     * having succeeded first.
     */
    @Inject
    AppRepository mAppRepository;
    /**
     * 全局变量, 保存在Application里
     */
    public static DialTaskEntity dialTaskInfoTepm = null;
    /**
     * Changed only through setUseYunHu; getiswebmod stores the matching server value in the cache
     * under sUseYunHu instead of here.
     */
    private boolean IsUseYunHu;
    /**
     * Updated by getiswebmod from the server reply whenever the reply message is "ok".
     */
    private boolean IsWebMod;
    public static String FuWuQiDaoQi = "";
    /**
     * 点击电话号码后，获取当前点击行数
     */
    public static int listPositon = -1;
    /**
     * 发货界面，判断进入来源
     */
    public static int fahuo_new = -1;

    public boolean isUseYunHu() {
        return IsUseYunHu;
    }

    public void setUseYunHu(boolean useYunHu) {
        IsUseYunHu = useYunHu;
    }

    public boolean isWebMod() {
        return IsWebMod;
    }

    public void setWebMod(boolean webMod) {
        IsWebMod = webMod;
    }

    /**
     * Asks the server for the call mode for the given phone (onCreate and the poll pass an empty
     * string) and applies the reply on the scheduler chosen by RxUtil.applySchedulers; errors are
     * swallowed.
     */
    public void getiswebmod(String phone) {
        // Without a stored token the user is logged out, so no request is made.
        if (TextUtils.isEmpty(CacheHelper.getInstance().getUserTokenKeyValue())) {
            return;
        }
        mAppRepository.getiswebmod(phone)
                .compose(RxUtil.applySchedulers())
                .subscribe(IsWebCallEntity -> {
                    if (IsWebCallEntity == null) {
                    } else {
                        // A reply whose message is anything other than "ok" is ignored and leaves
                        // every value unchanged.
                        if ("ok".equals(IsWebCallEntity.getMsg())) {
                            setWebMod(IsWebCallEntity.isWebMod());
                            // Values are stored as text by appending an empty string, so a null
                            // phone list or current phone is saved as the four letters "null".
                            CacheHelper.getInstance().saveCacheData("sUseYunHu", IsWebCallEntity.isUseYunHu() + "", false);
                            CacheHelper.getInstance().saveCacheData("PhoneList", IsWebCallEntity.getPhoneList() + "", false);
                            CacheHelper.getInstance().saveCacheData("CurPhone", IsWebCallEntity.getCurPhone() + "", false);
                            // Posted after the cache writes, so subscribers that read these keys
                            // on receipt see the new values.
                            EventBus.getDefault().post(new EventBusMessage("moshi", "phone"));
                        }
                    }
                }, errorInfo -> {
                    Log.e("", "");
                });
    }

    /**
     * Shared parser for both date lists in startGethuifangdate; a string not in exactly this
     * pattern throws ParseException and only that entry is skipped.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * Fetches follow-up and birthday dates and turns each future one into a device calendar event,
     * then plays an alert sound when the reply flags outbound orders or a new member message.
     */
    public void startGethuifangdate() {
        if (TextUtils.isEmpty(CacheHelper.getInstance().getUserTokenKeyValue())) {
            return;
        }
        mAppRepository.gethuifangdate()
                .compose(RxUtil.applySchedulers())
                .subscribe(new Subscriber<HuifangDateTaskEntity>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
                    @Override
                    public void onNext(HuifangDateTaskEntity huifangDateTaskEntity) {
                        // A null or empty list skips this section without affecting the birthday
                        // list or the sound flags below.
                        if (huifangDateTaskEntity.getHuifangitem() != null && huifangDateTaskEntity.getHuifangitem().size() > 0) {
                            for (HuifangDateTaskEntity.HuifangitemBean bean : huifangDateTaskEntity.getHuifangitem()) {
                                String huiFangDate = bean.getHuiFangDate();
                                try {
                                    Date parse = sdf.parse(huiFangDate);
                                    long startTime = parse.getTime();
                                    // 表示开始时间在现在之后
                                    if (System.currentTimeMillis() <= startTime) {
                                        // Each event lasts one second: a start at t milliseconds
                                        // gives an event from t to t+1000, and the same start, end
                                        // and title are used for the duplicate check.
                                        long endTime = startTime + 1000;
                                        String title = "客户回访：" + bean.getMemberName() + "，联系电话：" + bean.getPhone();
                                        // This method runs on every poll, so the same server
                                        // entries arrive again; checking for an event with
                                        // identical times and title keeps each reminder from being
                                        // added more than once.
                                        boolean eventAlreadyExist = CalendarProviderManager.isEventAlreadyExist2(SysApp.getmInstase(), startTime, endTime, title);
                                        if (!eventAlreadyExist) {
                                            // 第一种日历定制方式 : 直接添加日历实例对象：CalendarEvent
                                            CalendarEvent calendarEvent = new CalendarEvent(title, "云帆客户管家，回访提醒", "", startTime, endTime, 0, null);
                                            CalendarProviderManager.addCalendarEvent(SysApp.getmInstase(), calendarEvent);
                                        }
                                    }
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        // Same steps as the follow-up loop, with a birthday title and description.
                        if (huifangDateTaskEntity.getShengriitem() != null && huifangDateTaskEntity.getShengriitem().size() > 0) {
                            for (HuifangDateTaskEntity.ShengriitemBean bean : huifangDateTaskEntity.getShengriitem()) {
                                String shengRi = bean.getShengRi();
                                try {
                                    Date parse = sdf.parse(shengRi);
                                    long startTime = parse.getTime();
                                    // 表示开始时间在现在之后
                                    if (System.currentTimeMillis() <= startTime) {
                                        long endTime = startTime + 1000;
                                        String title = "客户生日：" + bean.getMemberName() + "，联系电话：" + bean.getPhone();
                                        boolean eventAlreadyExist = CalendarProviderManager.isEventAlreadyExist2(SysApp.getmInstase(), startTime, endTime, title);
                                        if (!eventAlreadyExist) {
                                            // 第一种日历定制方式 : 直接添加日历实例对象：CalendarEvent
                                            CalendarEvent calendarEvent = new CalendarEvent(title, "云帆客户管家，生日提醒", "", startTime, endTime, 0, null);
                                            CalendarProviderManager.addCalendarEvent(SysApp.getmInstase(), calendarEvent);
                                        }
                                    }
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        // Either outbound-order flag plays the order sound; if the member flag is
                        // also set, playVoice2 starts a second player right after.
                        if (huifangDateTaskEntity.isChukufahuo() || huifangDateTaskEntity.isChukushen()) {
                            playVoice();
                        }
                        if (huifangDateTaskEntity.isMemberhuamsg()) {
                            playVoice2();
                        }
                    }
                });
    }

    /**
     * 初始化功能限制管理者 核心类
     */
    public void initFunControlHelper() {
        /* 初始化FunControlHelper */
        FunControlHelper.initInstance(getApplicationContext());

        /* 判断是否进入登录界面, 如果已经登录则加载功能权限配置 */
        if (!TextUtils.isEmpty(CacheHelper.getInstance().getUserTokenKeyValue())) {
            // The cached user-info JSON serves as the permission configuration; it is loaded only
            // when a token shows that someone is logged in.
            String savedPermissionData = CacheHelper.getInstance().
                    getCacheData("appuserinfo", true, null);
            FunControlHelper.getInstance().setPermissConfig(savedPermissionData);
        }
    }

    /**
     * Starts the server poll. The interval emits its first tick at once on an io thread, and the
     * flatMap function does its work as a side effect by calling getiswebmod and
     * startGethuifangdate, each of which subscribes on its own.
     */
    public void startReqDial() {
        Observable.interval(0, 5, TimeUnit.MINUTES)//定时发送信息，每5分钟发送一次
                .flatMap(new Func1<Long, Observable<? extends DialTaskEntity>>() {
                    @Override
                    public Observable<? extends DialTaskEntity> call(Long aLong) {
                        getiswebmod("");
                        startGethuifangdate();
                        return null;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Object str) {

                    }
                });
    }

    /**
     * Shows a modal notice with the given text and a single close button; setCancelable(false)
     * means the back key and outside taps do not close it, so the button is the only way to
     * dismiss it.
     */
    public static final void initDialog(final Context context, String content) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("到期提醒");
        builder.setMessage(content);
        builder.setCancelable(false);
        builder.setPositiveButton("关闭", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        final AlertDialog dialog = builder.create();
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {

            }
        });
        // 为对话框设置一个监听器
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
            }
        });
        dialog.show();
    }

    /**
     * 初始化Retrofit API地址配置
     */
    public void initRetrofit() {
        // Only a logged-in user has a saved host; without both the token and the host, nothing is
        // built and mAppRepository stays null.
        if (!TextUtils.isEmpty(CacheHelper.getInstance().getUserTokenKeyValue())) {
            String savedHost = CacheHelper.getInstance().getCacheData
                    ("appmodejinmenorchumen", false, null);
            if (!TextUtils.isEmpty(savedHost)) {
                ApiConfig.setHost("http://" + savedHost);

                //Dagger2
                sAppComponent = DaggerAppComponent.builder()
                        .appModule(new AppModule(this))
                        .build();

                //autoInject
                sAppComponent.inject(this);
            }
        }
    }

    /**
     * Same setup as the no-argument version, but for a host supplied by the caller and with no
     * token check; an empty or null host leaves the current component and mAppRepository
     * untouched.
     */
    public void initRetrofit(String host) {
        if (!TextUtils.isEmpty(host)) {
            ApiConfig.setHost("http://" + host);

            //Dagger2
            sAppComponent = DaggerAppComponent.builder()
                    .appModule(new AppModule(this))
                    .build();

            //autoInject
            sAppComponent.inject(this);
        }
    }

    /**
     * 初始化logassemble
     */
    private void initLogAssembe() {
        // Installs CrashHandler with the application context.
        CrashHandler crash = CrashHandler.getInstance();
        crash.init(getApplicationContext());
    }

    /**
     * Logs the user out by wiping the cache except for FIRSTAPP, lastMyAppCallList, login, addres,
     * time and appmodejinmenorchumen, stopping both sync services and then ending the process.
     */
    public void exitLogin(Context context) {
        String FIRSTAPP = CacheHelper.getInstance().
                getCacheData("FIRSTAPP", false, null);
        String lastMyAppCallList = CacheHelper.getInstance().
                getCacheData("lastMyAppCallList", false, null);
        String login = CacheHelper.getInstance().
                getCacheData("login", false, null);
        String addres = CacheHelper.getInstance().
                getCacheData("addres", false, null);
        String time = CacheHelper.getInstance().
                getCacheData("time", false, null);
        String moji = CacheHelper.getInstance().
                getCacheData("appmodejinmenorchumen", false, null);
        // The six values are read before removeAllCacheData and written back after it, so they
        // survive logout while the token and everything else are removed.
        CacheHelper.getInstance().removeAllCacheData();
        CacheHelper.getInstance().saveCacheData("appmodejinmenorchumen", moji, false);
        CacheHelper.getInstance().saveCacheData("lastMyAppCallList", lastMyAppCallList, false);
        CacheHelper.getInstance().saveCacheData("time", time, false);
        CacheHelper.getInstance().saveCacheData("login", login, false);
        CacheHelper.getInstance().saveCacheData("addres", addres, false);
        CacheHelper.getInstance().saveCacheData("FIRSTAPP", FIRSTAPP, false);

        Intent dialTask = new Intent(this, SyncDialTaskService.class);
        stopService(dialTask);
        Intent sysContactService = new Intent(this, SyncContactService.class);
        stopService(sysContactService);
        // Killing the process means the next launch runs onCreate from scratch with no token, so
        // no repository is built and the poll's requests all return early.
        int pid = android.os.Process.myPid();//获取当前应用程序的PID
        android.os.Process.killProcess(pid);//杀死当前进程
        System.exit(0);
    }

    /**
     * Returns the component built by the latest initRetrofit call, or null if none has been built.
     */
    public static AppComponent getsAppComponent() {
        return sAppComponent;
    }

    private static AppComponent sAppComponent;

    /**
     * Runs all app-wide setup once per main process; the order matters because CacheHelper is
     * initialized before initFunControlHelper and initRetrofit, which both read from it.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onCreate() {
        // Other processes of the app also create this Application; when the process name differs
        // from the package name, or cannot be found and is null, no setup is done at all.
        if (!getPackageName().equals(getProcessName(getApplicationContext(), android.os.Process.myPid()))) {
            //不初始化运行程序
            return;
        }

        super.onCreate();
        Log.i(TAG, "onCreate--------------");
        // Assigned early because the location calls and the code that follows use getmInstase.
        mInstace = this;
        // 合规检测
        AMapLocationClient.updatePrivacyShow(mInstace, true, true);
        AMapLocationClient.updatePrivacyAgree(mInstace, true);
        //CacheHelper
        CacheHelper.initInstance(getApplicationContext());
        //LitePal
        LitePal.initialize(this);
        //Toasty
        ToastHelper.init(this);
        //初始化FunControlHelper
        initFunControlHelper();
        // After this call, mAppRepository is set only if a token and a saved host were cached.
        initRetrofit();

        //初始化LogAssembe
        initLogAssembe();

        // 使用空的VmPolicy，避免FileUriExposedException
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
        // Push and crash reporting are set up only when the external-storage write permission has
        // already been granted at start.
        int hasWriteExternalStoragePermission = ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (hasWriteExternalStoragePermission == PackageManager.PERMISSION_GRANTED) {

            // 添加极光服务
            JPushUtil.initJpush(this);

            //腾讯bugly
            CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
        }
        // Fetches the call mode once right away; the poll started at the end of onCreate fetches
        // it again on its first tick.
        getiswebmod("");

        //注册监听每个activity的生命周期,统计已启动的Activity数量
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(Activity activity) {
                // Counts activities between onStart and onStop, so mActivityCount is zero when no
                // activity is started.
                mActivityCount++;
            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {
                mActivityCount--;
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });
        // Captured here for showInfoDetail and removeView; removeView does nothing while it is
        // null.
        wm = (WindowManager) getmInstase().getSystemService(Context.WINDOW_SERVICE);
        startReqDial();
    }

    private LayoutInflater inflate;

    /**
     * Fetches caller details for an incoming number and, on an "ok" reply, shows them in the
     * overlay; nothing is requested unless the logged-in user has the caller-info setting turned
     * on, and errors are ignored.
     */
    public void showInfo(String phone) {
        if (isOpenCallMemberInfo()) {
            mAppRepository.callmemberinfo(phone)
                    .compose(RxUtil.applySchedulers())
                    .doOnSubscribe(() -> {
                    })
                    .doAfterTerminate(() -> {
                    })
                    .subscribe(callmemberinfoEntity -> {
                        if (callmemberinfoEntity == null) {
                        } else {
                            if ("ok".equals(callmemberinfoEntity.getMsg())) {
                                showInfoDetail(callmemberinfoEntity);
                            }
                        }
                    }, errorInfo -> {

                    });
        }
    }

    /**
     * Builds and shows the incoming-call overlay from bean; it returns without showing anything
     * when the phone is empty, or when the phone, company name or member name contains the
     * unknown-number marker.
     */
    public void showInfoDetail(CallmemberinfoBean bean) {
        // Created lazily from the application instance and reused for every later overlay.
        if (inflate == null)
            inflate = LayoutInflater.from(SysApp.getmInstase());
        if (TextUtils.isEmpty(bean.getPhone()) || bean.getPhone().contains("未知号码")) {
            return;
        }
        if (bean.getComName().contains("未知号码")) {
            return;
        }
        if (bean.getMemberName().contains("未知号码")) {
            return;
        }
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        // From API 26, overlays must use the application-overlay type, while older versions use
        // the system-alert type; both need the draw-over-other-apps permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }
        // Not focusable and not touch-modal, so key input stays with the app below and touches
        // outside the window pass through.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.format = PixelFormat.RGBA_8888;
        // Only one overlay is kept: an overlay already on screen is removed before a new view is
        // inflated, which resets isAddView so the new one is added below.
        if (isAddView) {
            removeView();
        }
        phoneView = inflate.inflate(R.layout.view_incoming_phone_alert, null);


        // White background with 10 dp corners, converted to pixels for the current screen.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.WHITE);
        drawable.setCornerRadius(ScreenUtils.dp2px(getmInstase(), 10));
        phoneView.findViewById(R.id.rootview).setBackground(drawable);

        TextView tv_phone_number = phoneView.findViewById(R.id.tv_phone_number);
        tv_phone_number.setText(bean.getPhone());
        TextView tv_name = phoneView.findViewById(R.id.tv_name);
        tv_name.setText(bean.getMemberName() + "[" + bean.getComName() + "]");
        TextView tv_yixiang = phoneView.findViewById(R.id.tv_yixiang);
        tv_yixiang.setText("意向：" + bean.getYiXiang());
        TextView tv_time = phoneView.findViewById(R.id.tv_time);
        tv_time.setText(bean.getFuWuDate());
        TextView tv_content = phoneView.findViewById(R.id.tv_content);
        tv_content.setText(bean.getLastFuWu());
        LinearLayout ll_close = phoneView.findViewById(R.id.ll_close);
        // Closing hides the content and detaches the overlay, clearing isAddView so the next call
        // can show a fresh one.
        ll_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                phoneView.findViewById(R.id.rl_rootview).setVisibility(View.GONE);
                SysApp.this.removeView();
            }
        });
        RecyclerView recyclerView_record = phoneView.findViewById(R.id.recyclerView_record);
        recyclerView_record.setLayoutManager(new LinearLayoutManager(this));
        IncomingInfoAdapter ciadapter = new IncomingInfoAdapter(getmInstase());
        // Rows come from the caller's call list in bean.
        ciadapter.setAll(bean.getCallList());
        recyclerView_record.setAdapter(ciadapter);
        if (!isAddView) {
            try {
                // If adding fails, for example without overlay permission, the exception is logged
                // and isAddView stays false, so the next call tries again.
                wm.addView(phoneView, layoutParams);
                isAddView = true;
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    private WindowManager wm;
    private View phoneView;
    private boolean isAddView = false;

    /**
     * Detaches the current overlay; exceptions, such as when the view is not attached, are logged
     * and leave isAddView unchanged.
     */
    public void removeView() {
        try {
            if (wm != null && phoneView != null) {
                wm.removeView(phoneView);
                isAddView = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shared counter kept by the lifecycle callbacks registered in onCreate.
     */
    public static int mActivityCount;

    //Tag
    private static final String TAG = "TAG";

    /**
     * Looks up the name of the process with the given pid among the running app processes; returns
     * null when the service or the list is unavailable or no entry matches.
     */
    @Nullable
    public String getProcessName(Context context, int pid) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return null;
        }
        List<ActivityManager.RunningAppProcessInfo> runningApps = am.getRunningAppProcesses();
        if (runningApps == null || runningApps.isEmpty()) {
            return null;
        }
        for (ActivityManager.RunningAppProcessInfo procInfo : runningApps) {
            if (procInfo.pid == pid) {
                return procInfo.processName;
            }
        }
        return null;
    }

    /**
     * 判断登录用户是否开启来电客户信息显示
     */
    boolean isOpenCallMemberInfo() {
        // 获取登录信息
        String cacheData = CacheHelper.getInstance().getCacheData("appuserinfo", true, null);
        // When no user info is cached, userEntity stays null and the result is false.
        LoginUserInfoEntity userEntity = null;
        if (!TextUtils.isEmpty(cacheData)) {
            userEntity = JSON.parseObject(cacheData, LoginUserInfoEntity.class);
        }
        // OpenCallMemberInfo 为 1 表示开启
        boolean isOpenCallMemberInfo = false;
        // Only the exact string "1" turns the setting on; any other value, including empty or
        // missing, means off.
        if (userEntity != null && !TextUtils.isEmpty(userEntity.getOpenCallMemberInfo()) && "1".equals(userEntity.getOpenCallMemberInfo())) {
            isOpenCallMemberInfo = true;
        }
        return isOpenCallMemberInfo;
    }

    /**
     * Holds the most recently created player; each call to playVoice or playVoice2 replaces it.
     */
    private MediaPlayer mPlayer;

    /**
     * Plays the orderComing.mp3 asset once on the music stream; playback starts from the prepared
     * listener, and the player is stopped and reset on completion.
     */
    public void playVoice() {
        //开启音乐播放
        mPlayer = new MediaPlayer();
        mPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                //开始播放
                mp.start();
            }
        });
        //播放完成
        mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                //释放
                mediaPlayer.stop();
                mediaPlayer.reset();

            }
        });
        try {
            AssetFileDescriptor fd = getAssets().openFd("orderComing.mp3");
            // The asset lies inside the package file, so the descriptor's offset and length are
            // passed so that only that range is played.
            mPlayer.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
            fd.close();
            mPlayer.prepare();
        } catch (IOException e) {
            e.printStackTrace();
            // When the asset cannot be opened or prepared, the reference is cleared and no sound
            // plays.
            mPlayer = null;
        }
    }

    /**
     * Same as playVoice but with the new_member.mp3 asset, used when the reply reports a new
     * member message.
     */
    public void playVoice2() {
        //开启音乐播放
        mPlayer = new MediaPlayer();
        mPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                //开始播放
                mp.start();
            }
        });
        //播放完成
        mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                //释放
                mediaPlayer.stop();
                mediaPlayer.reset();
            }
        });
        try {
            AssetFileDescriptor fd = getAssets().openFd("new_member.mp3");
            mPlayer.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
            fd.close();
            mPlayer.prepare();
        } catch (IOException e) {
            e.printStackTrace();
            mPlayer = null;
        }
    }

    public static AppLatestVersionInfoEntity appLatestVersionInfoEntity;
}
