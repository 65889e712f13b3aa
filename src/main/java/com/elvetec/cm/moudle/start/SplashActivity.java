/*
 * Picks the first screen. Permissions that are not yet granted are requested first, and routing
 * starts once none are missing. goNext can be reached from onCreate, from the permission result
 * via mPermissionGrant, or from onRestart. It sends the user to LoginActivity or MainActivity and
 * then finishes.
 */
package com.elvetec.cm.moudle.start;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import com.elvetec.cm.common.SysApp;
import com.elvetec.cm.moudle.home.MainActivity;
import com.elvetec.cm.util.PermissionUtils;
import com.elvetec.lib.util.CacheHelper;

import java.util.ArrayList;

/**
 * 启动页：先申请应用运行所需的权限，全部授予后，已登录（有缓存的token）进入主页，否则进入登录页
 */
public class SplashActivity extends AppCompatActivity {
    private static final int REQUEST_CODE_PERMISSIONS = 100;

    /**
     * goNext runs for whatever request code PermissionUtils passes back; the code itself is
     * ignored.
     */
    private PermissionUtils.PermissionGrant mPermissionGrant = requestCode -> goNext();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<String> permissions = getNoGrantedPermissions();
        // The answer arrives later in onRequestPermissionsResult, so goNext is not called here in
        // this branch.
        if (permissions.size() > 0) {
            ActivityCompat.requestPermissions(this, permissions.toArray(new String[permissions.size()]), REQUEST_CODE_PERMISSIONS);
        } else {
            goNext();
        }
    }

    /**
     * 从系统设置页返回时，权限已全部打开则继续
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        // If anything is still missing the activity simply stays open; nothing is requested again
        // here.
        if (getNoGrantedPermissions().size() == 0) {
            goNext();
        }
    }

    /**
     * Joins the two lists PermissionUtils returns for true and for false; an entry present in both
     * would appear twice.
     */
    private ArrayList<String> getNoGrantedPermissions() {
        ArrayList<String> permissions = PermissionUtils.getNoGrantedPermission(this, true);
        permissions.addAll(PermissionUtils.getNoGrantedPermission(this, false));
        return permissions;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionUtils.requestPermissionsResult(this, requestCode, permissions, grantResults, mPermissionGrant);
    }

    /**
     * 登录成功时保存了token和服务器地址（SysApp据此创建了网络组件），两者都在才直接进入主页
     */
    private void goNext() {
        // Either check failing alone is enough to route to login, for example a token that is
        // present while no component was created.
        if (TextUtils.isEmpty(CacheHelper.getInstance().getUserTokenKeyValue()) || SysApp.getsAppComponent() == null) {
            startActivity(new Intent(this, LoginActivity.class));
        } else {
            startActivity(new Intent(this, MainActivity.class));
        }
        // Finishing removes this screen, so pressing back on the next screen does not return here.
        finish();
    }
}
