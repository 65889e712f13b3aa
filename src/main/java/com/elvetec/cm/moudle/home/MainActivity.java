package com.elvetec.cm.moudle.home;

import android.Manifest;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.elvetec.cm.R;
import com.elvetec.cm.api.api.ApiConfig;
import com.elvetec.cm.api.entity.app.LoginUserInfoEntity;
import com.elvetec.cm.api.entity.dial.DialTaskEntity;
import com.elvetec.cm.api.repository.AppRepository;
import com.elvetec.cm.common.SysApp;
import com.elvetec.cm.dial.service.SyncContactService;
import com.elvetec.cm.dial.service.SyncDialTaskService;
import com.elvetec.cm.moudle.home.adapter.TabFragmentPagerAdapter;
import com.elvetec.cm.moudle.my.user.modifypassword.ModifyPasswordActivity;
import com.elvetec.cm.moudle.start.SplashActivity;
import com.elvetec.cm.util.AppUtil;
import com.elvetec.cm.util.FileUtil;
import com.elvetec.cm.util.PermissionUtils;
import com.elvetec.cm.util.RxUtil;
import com.elvetec.cm.util.permissions.RxPermissions;
import com.elvetec.cm.view.dialog.DownloadDialog;
import com.elvetec.lib.util.CacheHelper;
import com.elvetec.lib.util.SharePreUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

public class MainActivity extends AppCompatActivity {
    @BindView(R.id.vp_page)
    ViewPager vpPage;
    @BindView(R.id.img_cm)
    ImageView imgCm;
    @BindView(R.id.ll_cm)
    LinearLayout llCm;
    @BindView(R.id.img_order)
    ImageView imgOrder;
    @BindView(R.id.ll_order)
    LinearLayout llOrder;
    @BindView(R.id.img_chart)
    ImageView imgChart;
    @BindView(R.id.ll_chart)
    LinearLayout llChart;
    @BindView(R.id.img_my)
    ImageView imgMy;
    @BindView(R.id.ll_my)
    LinearLayout llMy;
    Context mContext;
    Unbinder unbinder;

    private List<Fragment> list;
    private TabFragmentPagerAdapter adapter;
    @Inject
    AppRepository mAppRepository;
     SyncDialTaskService mSyncDialTaskService;
    private boolean mDialServiceIsBind;
    private ServiceConnection mDialServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            SyncDialTaskService.MyServiceBinder myServiceBinder = (SyncDialTaskService.MyServiceBinder) service;
            mSyncDialTaskService= myServiceBinder.getService();
            mDialServiceIsBind=true;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };
    SyncContactService mSyncContactService;
    private boolean mContactServiceIsBind;
    private ServiceConnection mmSyncContactServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            SyncContactService.MyServiceBinder myServiceBinder = (SyncContactService.MyServiceBinder) service;
            mSyncContactService= myServiceBinder.getService();
            mContactServiceIsBind=true;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        unbinder=ButterKnife.bind(this);
        mContext=MainActivity.this;

        SysApp.getsAppComponent().inject(this);
        if (ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(mContext, "缺少一些必要权限,会导致内容显示不出来", Toast.LENGTH_SHORT).show();
            PermissionUtils.openSettingActivity(this, "");
        }

        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (aBoolean) {
                            initView();
                            checkApkVersion();

                            mAppRepository.getAppTJ("Member")
                                    .compose(RxUtil.applySchedulers())
                                    .subscribe(appLatestVersionInfoEntity -> {

                                        if (appLatestVersionInfoEntity != null) {

                                            if ("ok".equals(appLatestVersionInfoEntity.msg)) {
                                                SysApp.FuWuQiDaoQi = appLatestVersionInfoEntity.FuWuQiDaoQi;
                                                SysApp.appLatestVersionInfoEntity = appLatestVersionInfoEntity;
                                                CacheHelper.getInstance().saveCacheData("GGHomeOpen", appLatestVersionInfoEntity.GGHomeOpen, false);
                                                CacheHelper.getInstance().saveCacheData("GGHomeTitle", appLatestVersionInfoEntity.GGHomeTitle, false);
                                                CacheHelper.getInstance().saveCacheData("GGHomePic", appLatestVersionInfoEntity.GGHomePic, false);
                                                CacheHelper.getInstance().saveCacheData("GGHomeLink", appLatestVersionInfoEntity.GGHomeLink, false);

                                                CacheHelper.getInstance().saveCacheData("FIRSTAPP", JSON.toJSONString(appLatestVersionInfoEntity), false);

                                            } else {
                                                if (appLatestVersionInfoEntity != null) {
                                                    SysApp.FuWuQiDaoQi = appLatestVersionInfoEntity.FuWuQiDaoQi;
                                                    SysApp.appLatestVersionInfoEntity = appLatestVersionInfoEntity;
                                                    CacheHelper.getInstance().saveCacheData("GGHomeOpen", appLatestVersionInfoEntity.GGHomeOpen, false);
                                                    CacheHelper.getInstance().saveCacheData("GGHomeTitle", appLatestVersionInfoEntity.GGHomeTitle, false);
                                                    CacheHelper.getInstance().saveCacheData("GGHomePic", appLatestVersionInfoEntity.GGHomePic, false);
                                                    CacheHelper.getInstance().saveCacheData("GGHomeLink", appLatestVersionInfoEntity.GGHomeLink, false);

                                                    CacheHelper.getInstance().saveCacheData("FIRSTAPP", JSON.toJSONString(appLatestVersionInfoEntity), false);
                                                }
                                                SysApp.initDialog(MainActivity.this, appLatestVersionInfoEntity.msg);
                                            }
                                        }
                                    }, throwable -> {

                                    });


                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

        mAppRepository.getmyinfo()
                .compose(RxUtil.applySchedulers())
                .subscribe(data -> {
                    if (data != null) {
                        if ("ok".equals(data.msg)) {
                            CacheHelper.getInstance().saveCacheData("tsswitch", data.getOpenAppMsg(), false);
                            CacheHelper.getInstance().saveCacheData("fjswitch", data.getOpenUpFileDelRaw(), false);
                            CacheHelper.getInstance().saveCacheData("lyswitch", data.getOpenUpLuYinDelRaw(), false);
                        }
                    }
                }, throwable -> {

                });

    }



    public List<DialTaskEntity> getSharedPreferencesLocalCall() {

        List<DialTaskEntity> dialTaskEntities;

        String resultStr="";

            String filePath =  FileUtil.getSDPath()+ "/LOG/" + "upload.txt";
              resultStr=FileUtil.readFileSdcard(filePath);
            if (!TextUtils.isEmpty(resultStr)) {
                Gson  gson = new Gson();
                dialTaskEntities = gson.fromJson(resultStr, new TypeToken<List<DialTaskEntity>>() {
                }.getType());
            } else {
                dialTaskEntities = new ArrayList<>();
            }

        return dialTaskEntities;
    }

    public void saveSharedPreferencesLocalCall(List<DialTaskEntity> localCalls) {

        List<DialTaskEntity> dialTaskEntities = new ArrayList<>();
        dialTaskEntities.addAll(localCalls);
        Gson gson = new Gson();
        String tasks = gson.toJson(dialTaskEntities);

        String filePath =  FileUtil.getSDPath()+ "/LOG/";
        FileUtil.writeTxtToFile(tasks,filePath,"upload.txt");
    }

    // Converts a yyyyMMddHHmmss time to epoch seconds, or null if it can't be parsed
    public static String getTime(String user_time) {
        String re_time = null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        Date d;
        try {
            d = sdf.parse(user_time);
            long l = d.getTime();
            re_time = String.valueOf(l / 1000L);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return re_time;
    }

    final void initView() {

        CacheHelper.getInstance().saveCacheData("first", "1", false);

        String cacheData = CacheHelper.getInstance().getCacheData("appuserinfo", true, null);
        String isOpenLuYin="";
        if (!TextUtils.isEmpty(cacheData)) {
            LoginUserInfoEntity loginUserInfoEntity = JSON.parseObject(cacheData, LoginUserInfoEntity.class);
            if(loginUserInfoEntity!=null&&"1".equals(loginUserInfoEntity.getOpenLuYin())){
                isOpenLuYin="1";
            }
        }

        List<DialTaskEntity> sharedPreferencesLocalCall = getSharedPreferencesLocalCall();

        //开启
        if (isOpenLuYin.equals("1")) {
            String finishTime;
            for (Iterator<DialTaskEntity> it = sharedPreferencesLocalCall.iterator(); it.hasNext(); ) {
                DialTaskEntity player = it.next();


                if (player.getIsUploaded().equals("1") && player.getIsUpCallRe().equals("1")) {
                    it.remove();
                } else {
                    finishTime = player.getFinishTime();
                    String a = finishTime == null ? null : getTime(finishTime);
                    if (a == null) {
                        continue;
                    }

                    long current = System.currentTimeMillis() / 1000;//当前时间秒
                    long time = Long.valueOf(a);//传入时间秒
                    long sec = current - time;
                    if (sec - 24 * 60 * 60 > 0) {
                        it.remove();
                    }
                }

            }
        } else {
            for (Iterator<DialTaskEntity> it = sharedPreferencesLocalCall.iterator(); it.hasNext(); ) {

                DialTaskEntity player = it.next();
                if (player.getIsUpCallRe().equals("1")) {
                    it.remove();
                }
            }
        }
        saveSharedPreferencesLocalCall(sharedPreferencesLocalCall);





        list = new ArrayList<>();
        list.add(CustomerManagerFragment.newInstance());
        list.add(OrderFragment.newInstance());
        list.add(ChartFragment.newInstance());
        list.add(MyFragment.newInstance());

        adapter = new TabFragmentPagerAdapter(getSupportFragmentManager(), list);
        vpPage.setAdapter(adapter);
        vpPage.setCurrentItem(0);
        vpPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                setPageIndicator(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @OnClick({R.id.ll_cm, R.id.ll_order, R.id.ll_chart, R.id.ll_my})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_cm:
                vpPage.setCurrentItem(0);
                setPageIndicator(0);
                break;
            case R.id.ll_order:
                vpPage.setCurrentItem(1);
                setPageIndicator(1);
                break;
            case R.id.ll_chart:
                vpPage.setCurrentItem(2);
                setPageIndicator(2);
                break;
            case R.id.ll_my:
                vpPage.setCurrentItem(3);
                setPageIndicator(3);
                break;
            default:
                vpPage.setCurrentItem(0);
                setPageIndicator(0);
                break;
        }
    }

    private void setPageIndicator(int position) {
        switch (position) {
            case 0:
                imgCm.setImageResource(R.mipmap.icon_cm_s);
                imgOrder.setImageResource(R.mipmap.icon_order);
                imgChart.setImageResource(R.mipmap.icon_chart);
                imgMy.setImageResource(R.mipmap.icon_my);
                break;
            case 1:
                imgCm.setImageResource(R.mipmap.icon_cm);
                imgOrder.setImageResource(R.mipmap.icon_order_s);
                imgChart.setImageResource(R.mipmap.icon_chart);
                imgMy.setImageResource(R.mipmap.icon_my);
                break;
            case 2:
                imgCm.setImageResource(R.mipmap.icon_cm);
                imgOrder.setImageResource(R.mipmap.icon_order);
                imgChart.setImageResource(R.mipmap.icon_chart_s);
                imgMy.setImageResource(R.mipmap.icon_my);
                break;
            case 3:
                imgCm.setImageResource(R.mipmap.icon_cm);
                imgOrder.setImageResource(R.mipmap.icon_order);
                imgChart.setImageResource(R.mipmap.icon_chart);
                imgMy.setImageResource(R.mipmap.icon_my_s);
                break;
            default:
                imgCm.setImageResource(R.mipmap.icon_cm_s);
                imgOrder.setImageResource(R.mipmap.icon_order);
                imgChart.setImageResource(R.mipmap.icon_chart);
                imgMy.setImageResource(R.mipmap.icon_my);
                break;
        }
    }


    final void checkApkVersion() {

        String user = "";
        String cacheData = CacheHelper.getInstance().getCacheData("appuserinfo", true, null);
        try {
            LoginUserInfoEntity loginUserInfoEntity = JSON.parseObject(cacheData, LoginUserInfoEntity.class);

            if (loginUserInfoEntity != null) {
                user = loginUserInfoEntity.getComName();
            }
        } catch (Exception e) {
            user = "";
        }
        final MainActivity activity = this;
        mAppRepository.checkAppVersion(user)
                .compose(RxUtil.applySchedulers())
                .subscribe(appLatestVersionInfoEntity -> {
                    if (appLatestVersionInfoEntity != null) {
                        if ("ok".equals(appLatestVersionInfoEntity.msg) && AppUtil.getVerCode(activity.mContext) < appLatestVersionInfoEntity.vercode) {
                            downloadApp();
                        }
                    }
                }, throwable -> {
                });
    }

    private void downloadApp() {
        String url = ApiConfig.getAppRootUrl() + "GetUpdateFile.aspx?Action=getFtsApp";
        DownloadDialog downloadDialog = new DownloadDialog(this, url, "ftcm.apk", new DownloadDialog.DialogOperatCallBack() {
            @Override
            public void closeDialog() {
                checkApkVersion();
            }

            @Override
            public void onFinish(String path) {
                Toast.makeText(mContext, "下载完成，请安装最新版本", Toast.LENGTH_SHORT).show();
                install(path);

            }
        });
        downloadDialog.setCancelable(false);
        downloadDialog.setCanceledOnTouchOutside(false);
        downloadDialog.show();
    }

    private void showChangePwdDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示：");
        builder.setMessage("首次登陆需要修改密码");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ModifyPasswordActivity.newInstance(MainActivity.this);
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * 安装apk
     */
    private void install(String path) {
        File file = new File(path);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        //兼容7.0
        if (Build.VERSION.SDK_INT >= 24) { // 大于7.0使用此方法
            Uri apkUri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file);
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else { // 小于7.0调用此方法
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
        unBindDialService();
        unBindContactService();
    }

    @Override
    protected void onResume() {
        super.onResume();


        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        if (!TextUtils.isEmpty(CacheHelper.getInstance().getCacheData("first", false, null))) {
            if (!CacheHelper.getInstance().getCacheData("first", false, null).equals("1")) {
                initView();
            }
        } else {
            initView();
        }

        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.READ_CALL_LOG) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        if (PermissionUtils.getNoGrantedPermission(this, true).size() > 0 || PermissionUtils.getNoGrantedPermission(this, false).size() > 0) {
            Intent i = new Intent(this, SplashActivity.class);
            startActivity(i);
            this.finish();
        } else {
            Log.e("请检查网络", "222");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(new Intent(SysApp.getmInstase(), SyncDialTaskService.class));
                startForegroundService(new Intent(SysApp.getmInstase(), SyncContactService.class));

            } else {
                startService(new Intent(SysApp.getmInstase(), SyncDialTaskService.class));
                startService(new Intent(SysApp.getmInstase(), SyncContactService.class));
            }

                bindDialService();

                bindContactService();

            int count=0;

            String lastMyAppCallList = SharePreUtil.getString(MainActivity.this, "lastMyAppCallList");
            List<DialTaskEntity> callList;
            if(TextUtils.isEmpty(lastMyAppCallList)){
                callList = new ArrayList<>();
            }else {
                callList = new Gson().fromJson(lastMyAppCallList, new TypeToken<List<DialTaskEntity>>() {

                }.getType());
            }
            for(DialTaskEntity callLog:callList){
                if(callLog.getIsUploaded().equals("0")){
                    count++;
                }
            }
            if(count<=0){
                SharePreUtil.saveString(MainActivity.this, "lastMyAppCallList", "");
            }
        }
    }


    private void bindDialService() {
        Intent intent = new Intent(SysApp.getmInstase(), SyncDialTaskService.class);
        bindService(intent, mDialServiceConnection, BIND_AUTO_CREATE);
    }

    private void unBindDialService() {
        if (mDialServiceIsBind) {
            unbindService(mDialServiceConnection);
            mDialServiceIsBind = false;
        }
    }

    private void bindContactService() {
        Intent intent = new Intent(SysApp.getmInstase(), SyncContactService.class);
        bindService(intent, mmSyncContactServiceConnection, BIND_AUTO_CREATE);
    }

    private void unBindContactService() {
        if (mContactServiceIsBind) {
            unbindService(mmSyncContactServiceConnection);
            mContactServiceIsBind = false;
        }
    }

    private PermissionUtils.PermissionGrant mPermissionGrant = requestCode -> {
    };

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        PermissionUtils.requestPermissionsResult(this, requestCode, permissions, grantResults, mPermissionGrant);
    }


}
