/*
 * Checks and follows up the app's fixed set of runtime permissions. Callers split the missing
 * permissions with getNoGrantedPermission, request them themselves, then pass the system result to
 * requestPermissionsResult. On any denial it offers the app's system settings page through
 * openSettingActivity; otherwise it calls PermissionGrant.
 */
package com.elvetec.cm.util;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;

import java.util.ArrayList;

/**
 * 运行时权限：应用正常运行所需的权限
 */
public class PermissionUtils {

    /**
     * getNoGrantedPermission checks exactly this list, so a permission must be added here to be
     * reported.
     */
    public static final String[] requestPermissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.CALL_PHONE,
            Manifest.permission.READ_CALL_LOG,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.PROCESS_OUTGOING_CALLS,
            Manifest.permission.READ_CONTACTS,
            Manifest.permission.WRITE_CONTACTS
    };

    public interface PermissionGrant {
        void onPermissionGranted(int requestCode);
    }

    /**
     * 未授予的权限；isShouldRationale为true时只取被拒绝过（系统会再次说明）的，为false时只取其余的
     */
    public static ArrayList<String> getNoGrantedPermission(Activity activity, boolean isShouldRationale) {
        ArrayList<String> permissions = new ArrayList<>();
        for (String permission : requestPermissions) {
            if (ActivityCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED
                    && ActivityCompat.shouldShowRequestPermissionRationale(activity, permission) == isShouldRationale) {
                permissions.add(permission);
            }
        }
        return permissions;
    }

    public static void requestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults, PermissionGrant permissionGrant) {
        for (int result : grantResults) {
            // One denied permission is enough to show the settings prompt and skip the callback.
            if (result != PackageManager.PERMISSION_GRANTED) {
                openSettingActivity(activity, "本APP的正常运行需要一些必要权限，请到设置中打开这些权限。");
                return;
            }
        }
        // An empty result, which the system delivers when the request is interrupted, calls
        // nothing.
        if (grantResults.length > 0) {
            permissionGrant.onPermissionGranted(requestCode);
        }
    }

    /**
     * 提示后打开本应用的系统设置页
     */
    public static void openSettingActivity(final Activity activity, String message) {
        new AlertDialog.Builder(activity)
                .setTitle("提示")
                .setMessage(TextUtils.isEmpty(message) ? "缺少一些必要权限，请到设置中打开。" : message)
                .setPositiveButton("去设置", (dialog, which) -> {
                    // Opens this app's details page in system settings, where the user can grant
                    // the permissions by hand.
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);
                })
                .setNegativeButton("取消", null)
                .show();
    }
}
