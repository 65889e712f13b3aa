/*
 * Login screen that restores the last username and server address from the cache, then validates
 * and normalises the entered address. It re-points Retrofit at that address, injects its presenter
 * and asks it to log in. The presenter calls back loginSucess or loginFail; on success, WebView
 * cookies are cleared, storage permissions are requested, and the cached EditPWD flag chooses
 * between a forced password-change dialog and MainActivity. The type field carries the dialog's
 * choice into onResume, so returning from the password screen also lands on MainActivity.
 * Injection happens only inside reqLogin, so mPresenter and mAppRepository stay null until the
 * first accepted login attempt.
 */
package com.elvetec.cm.moudle.start;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.elvetec.cm.R;
import com.elvetec.cm.api.repository.AppRepository;
import com.elvetec.cm.common.SysApp;
import com.elvetec.cm.common.base.BaseActivity;
import com.elvetec.cm.moudle.home.MainActivity;
import com.elvetec.cm.moudle.my.user.contactwe.ShoppingActivity;
import com.elvetec.cm.moudle.my.user.modifypassword.ModifyPasswordActivity;
import com.elvetec.cm.moudle.start.dagger.DaggerLoginComponent;
import com.elvetec.cm.moudle.start.dagger.LoginModule;
import com.elvetec.cm.util.FileUtil;
import com.elvetec.cm.util.JPushUtil;
import com.elvetec.cm.util.RxUtil;
import com.elvetec.cm.util.permissions.RxPermissions;
import com.elvetec.lib.util.CacheHelper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class LoginActivity extends BaseActivity implements LoginContract.View {
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.tx_xieyi)
    TextView tx_xieyi;
    @BindView(R.id.tx_des)
    TextView tx_des;

    /**
     * Version name shown on screen and sent with each login; it stays empty if the package lookup
     * in initView fails.
     */
    String appVersion = "";

    public static void newInstance(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        // NEW_TASK with CLEAR_TASK discards the existing task, so the login screen becomes the
        // only activity and Back cannot return to screens of the previous session. NEW_TASK also
        // lets a non-activity context start it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * Filled by the DaggerLoginComponent built in reqLogin, not in onCreate, so it is null before
     * the first login attempt.
     */
    @Inject
    LoginPresenter mPresenter;

    @Inject
    AppRepository mAppRepository;

    @Override
    public int setContentViewID() {
        return R.layout.activity_login;
    }

    @Override
    public void loginSucess() {
        {
            // Cookies left by a previous session are wiped before navigating, and cookies stay
            // accepted for the new one.
            CookieSyncManager.createInstance(this);
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            cookieManager.removeSessionCookie();
            cookieManager.removeAllCookie();
            RxPermissions rxPermission = new RxPermissions(LoginActivity.this);
            rxPermission
                    .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                    .subscribe(new Observer<Boolean>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {
                        }


                        @Override
                        public void onNext(@NonNull Boolean isgrant) {
                            // Only a true result consults the cached EditPWD flag written by the
                            // presenter. A value of "1" opens the password dialog; any other
                            // value, or a missing entry, goes straight to MainActivity and
                            // finishes this screen.
                            if (isgrant) {
                                if (CacheHelper.getInstance().getCacheData("EditPWD", true, null) != null) {
                                    //0不用修改,1是修改
                                    if (CacheHelper.getInstance().getCacheData("EditPWD", true, null).equals("1")) {
                                        showChangePwdDialog();
                                    } else {
                                        startActivity(new Intent(LoginActivity.this, MainActivity.class));
                                        finish();
                                    }
                                } else {
                                    startActivity(new Intent(LoginActivity.this, MainActivity.class));
                                    finish();
                                }
                                // Runs only on the true path, after navigation has started. On an
                                // ok reply the area entity is written as JSON to AREA.txt under
                                // the LOG folder of FileUtil.getSDPath(); errors are ignored.
                                mAppRepository.getAppArea()
                                        .compose(RxUtil.applySchedulers())
                                        .subscribe(entity -> {
                                            if (entity != null && "ok".equals(entity.msg)) {
                                                JSONObject.toJSONString(entity);
                                                String logFilePath = FileUtil.getSDPath() + "/LOG/";
                                                FileUtil.writeTxtToFile(JSON.toJSONString(entity), logFilePath, "AREA.txt");
                                            }
                                        }, t -> {
                                        });
                            } else {
                                // On a false result, the password-change check and the area
                                // download are skipped entirely.
                                startActivity(new Intent(LoginActivity.this, MainActivity.class));
                                finish();
                            }
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }

                    });
        }

    }

    /**
     * 需要修改密码
     */
    int type = 0;

    /**
     * The dialog cannot be dismissed by Back or an outside tap, so the user must choose. Confirm
     * sets type to 1 and opens ModifyPasswordActivity while keeping this activity; cancel sets
     * type to 0 and goes to MainActivity.
     */
    private void showChangePwdDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示：");
        builder.setMessage("首次登陆需要修改密码");
        builder.setPositiveButton("确定",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        // Tells onResume to forward to MainActivity once the password screen
                        // returns here.
                        type = 1;
                        ModifyPasswordActivity.newInstance(LoginActivity.this);
                        dialog.dismiss();
                    }
                });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                type = 0;
                startActivity(new Intent(LoginActivity.this, MainActivity.class));
                finish();
                dialog.dismiss();
            }
        });
        builder.setCancelable(false);
        builder.show();
    }

    @Override
    public void loginFail() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when the user never submitted a valid login, because injection only happens in
        // reqLogin.
        if (mPresenter != null) {
            mPresenter.unsubscribe();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBar();
        initView();
        initData();

        // Prefills the fields from the values reqLogin cached on the previous attempt; empty or
        // missing entries leave the fields blank.
        if (!TextUtils.isEmpty((CacheHelper.getInstance().getCacheData("login", false, null)))) {
            EditText et_username = (EditText) findViewById(R.id.edit_username);
            et_username.setText(CacheHelper.getInstance().getCacheData("login", false, null));
        }
        if (!TextUtils.isEmpty(CacheHelper.getInstance().getCacheData("addres", false, null))) {
            EditText et_addr = (EditText) findViewById(R.id.edit_ipaddr);

            et_addr.setText(CacheHelper.getInstance().getCacheData("addres", false, null));
        }

        tx_xieyi.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                //用户协议
                ShoppingActivity.newInstance(LoginActivity.this, "http://update.app.example/yonghuxieyi.html", "5");
            }
        });
        tx_des.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                //隐私声明
                ShoppingActivity.newInstance(LoginActivity.this, "http://update.app.example/yinsishengming.html", "6");
            }
        });
    }


    private void initView() {
        // The inherited toolbar is hidden on this screen.
        tb_mytoolbar.setVisibility(View.GONE);

        TextView tx_versionCode = (TextView) findViewById(R.id.tx_code);
        try {
            appVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            tx_versionCode.setText("版本" + appVersion);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        findViewById(R.id.btn_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               reqLogin();
            }
        });
    }


    private void initData() {
        loadCache();
    }

    private void reqLogin() {
        // The agreement checkbox is checked first, then all three fields must be non-empty after
        // trimming. Either failure shows a toast and sends nothing.
        if (!checkbox.isChecked()) {
            showToast("请勾选同意用户协议和隐私声明");
            return;
        }
        EditText edit_username = (EditText) findViewById(R.id.edit_username);
        String username = edit_username.getText().toString().trim();
        EditText edit_password = (EditText) findViewById(R.id.edit_password);
        String password = edit_password.getText().toString().trim();
        EditText edit_ipaddr = (EditText) findViewById(R.id.edit_ipaddr);
        String ipAddr = edit_ipaddr.getText().toString().trim();
        if (TextUtils.isEmpty(username) || TextUtils.isEmpty(password) || TextUtils.isEmpty(ipAddr)) {
            showToast("请输入登录名，密码，服务器地址");
            return;
        }
        ipAddr = ipAddr.replace(" ", "");
        if (ipAddr.contains("：")) {
            ipAddr = ipAddr.replace("：", ":");
        }
        if (ipAddr.contains("。")) {
            ipAddr = ipAddr.replace("。", ".");
        }
        if (ipAddr.contains("http://")) {
            ipAddr = ipAddr.replace("http://", "");
        }
        if (ipAddr.contains("/")) {
            ipAddr = ipAddr.replace("/", "");
        }
        // Retrofit is reinitialised with the cleaned address before the component is built and the
        // request is issued.
        SysApp.getmInstase().initRetrofit(ipAddr);

        // Each attempt builds a new component and re-injects mPresenter and mAppRepository, with
        // this activity passed through LoginModule as the presenter's view.
        DaggerLoginComponent.builder().appComponent(SysApp.getsAppComponent())
                .loginModule(new LoginModule(this))
                .build().inject(this);
        mPresenter.reqLogin(username, password, JPushUtil.getRegistrationID(mContext), appVersion);
        // Username and address are cached right after the request is dispatched, whatever its
        // outcome, and onCreate reads them back next time. The address is also stored under
        // appmodejinmenorchumen.
        CacheHelper.getInstance().saveCacheData("login", username, false);
        CacheHelper.getInstance().saveCacheData("addres", ipAddr, false);
        CacheHelper.getInstance().saveCacheData("appmodejinmenorchumen", ipAddr, false);
    }

    private void loadCache() {
    }

    /**
     * 方法描述：设置状态栏
     */
    private void setStatusBar() {
        //5.0以上直接设置状态栏颜色
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // From Lollipop, the layout extends under a transparent status bar; on KitKat, a
            // translucent status flag is used instead.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            //4.4到5.0使用状态栏view
            WindowManager.LayoutParams localLayoutParams = getWindow().getAttributes();
            localLayoutParams.flags = (WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | localLayoutParams.flags);
        }
        // From API 23, this call replaces the earlier flags, dropping LAYOUT_STABLE and adding
        // LIGHT_STATUS_BAR for dark status icons.
        if (Build.VERSION.SDK_INT >= 23) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // type is 1 only after the password dialog's confirm button, so coming back from
        // ModifyPasswordActivity forwards to MainActivity.
        if (type == 1) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }
}
