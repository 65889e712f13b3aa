/*
 * Opens the app's launch activity and finishes at once; NEW_TASK with RESET_TASK_IF_NEEDED brings
 * an existing task forward, and a null launch intent just closes this screen.
 */
package com.elvetec.cm.dial;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * 点击服务通知：把应用带回前台后关闭自己
 */
public class NotifyViewClickActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            startActivity(intent);
        }
        finish();
    }
}
