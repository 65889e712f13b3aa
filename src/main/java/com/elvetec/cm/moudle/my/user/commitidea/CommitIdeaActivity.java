/*
 * Shows a feedback form with a device and app summary, works out a device identifier, and passes
 * the typed title and content to the presenter when the commit button is clicked. onCreate first
 * injects mPresenter through DaggerCommitIdeaComponent, with this activity as the contract view.
 * It then fills the summary text and settles DEVICE_ID, which onClick later sends. The presenter
 * calls reqCommitIdeaSuccess when the server answers "ok", and that closes the screen.
 */
package com.elvetec.cm.moudle.my.user.commitidea;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.elvetec.cm.R;
import com.elvetec.cm.api.entity.dial.DialTaskEntity;
import com.elvetec.cm.common.SysApp;
import com.elvetec.cm.common.base.BaseActivity;
import com.elvetec.cm.moudle.my.user.commitidea.dagger.CommitIdeaModule;
import com.elvetec.cm.moudle.my.user.commitidea.dagger.DaggerCommitIdeaComponent;
import com.elvetec.cm.util.AppUtil;
import com.elvetec.cm.util.FileUtil;
import com.elvetec.cm.util.NetToolUtil;
import com.elvetec.lib.util.CacheHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

/**
 * 意见反馈
 */
public class CommitIdeaActivity extends BaseActivity implements CommitIdeaContract.View {

    /**
     * Starts the screen from any Context with a plain explicit intent and no extras.
     */
    public static void newInstance(Context context) {
        Intent intent = new Intent(context, CommitIdeaActivity.class);
        context.startActivity(intent);
    }

    @Inject
    CommitIdeaPresenter mPresenter;
    @BindView(R.id.edit_title)
    EditText editTitle;
    @BindView(R.id.edit_content)
    EditText editContent;
    @BindView(R.id.tv_appver)
    TextView tvAppver;

    @BindView(R.id.btn_commit)
    Button btnCommit;
    /**
     * Device identifier sent with each submission; it is settled once in onCreate.
     */
    String DEVICE_ID = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must happen before any click, because onClick calls mPresenter. build throws
        // IllegalStateException if either the module or the app component is missing.
        DaggerCommitIdeaComponent.builder().appComponent(SysApp.getsAppComponent())//注入
                .commitIdeaModule(new CommitIdeaModule(this))//提供View
                .build()
                .inject(this);

        initView();
        DEVICE_ID = getIMEI(this);
        // Runs when no identifier is read: it reuses the one cached under DEVICE, or else creates
        // a random UUID and caches it so later launches send the same value. The string "account"
        // from getIMEI is not empty, so it skips this branch and is sent as is.
        if (TextUtils.isEmpty(DEVICE_ID) || DEVICE_ID == null) {
            String deviceId = (String) CacheHelper.getInstance().getCacheData("DEVICE", false, null);
            if (!TextUtils.isEmpty(deviceId)) {
                DEVICE_ID = deviceId;
            } else {
                DEVICE_ID = UUID.randomUUID().toString();
                CacheHelper.getInstance().saveCacheData("DEVICE", DEVICE_ID, false);
            }
        }

    }
    /**
     * 获取唯一标识码
     */
    @SuppressLint("MissingPermission")
    public static String getIMEI(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String id = "";
        // Below API 26 this uses getDeviceId, and from 26 it uses getImei, both behind the
        // READ_PHONE_STATE check. Either call may return null.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                id = tm.getDeviceId();
            }
        } else {
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
              // Without READ_PHONE_STATE on API 26 and above, the fixed string "account" is
              // returned instead of a device identifier.
              return "account";
            }
            id = tm.getImei();
        }
        return id;
    }
    /**
     * Reads LOG/upload.txt under the path from FileUtil.getSDPath and parses its JSON array into
     * DialTaskEntity objects. When the file text is empty, the new empty list is returned.
     */
    public List<DialTaskEntity> getSharedPreferencesLocalCall() {

        List<DialTaskEntity> data = new ArrayList<>();

        String path = FileUtil.getSDPath() + "/LOG/upload.txt";
        String taskJson = FileUtil.readFileSdcard(path);
        if (!TextUtils.isEmpty(taskJson)) {
            Gson gson = new Gson();
            data = gson.fromJson(taskJson, new TypeToken<List<DialTaskEntity>>() {
            }.getType());
        }
        return data;
    }
    /**
     * Sets the toolbar title from the value cached under login, then fills the summary text. The
     * cast means that cached value must be a String or null, or a ClassCastException is thrown.
     */
    private void initView() {
        //设置bar
        tb_mytoolbar.setTitle((String) CacheHelper.getInstance().getCacheData("login", false, null));
        tvAppver.setText("手机型号：" + AppUtil.getSystemModel() + "\n" +
                "系统版本：" + AppUtil.getSystemVersion() + "\n" +
                "网络类型：" + NetToolUtil.getNetworkState(this) + "\n" +
                "IP地址：" + NetToolUtil.getIpAddress(this) + "\n" +
                "APP版本：" + AppUtil.getVerName(this));
    }

    @Override
    public int setContentViewID() {
        return R.layout.activity_commit_idea;
    }

    /**
     * Sends the field text without checks, so an empty title or content reaches the presenter as
     * an empty string.
     */
    @OnClick(R.id.btn_commit)
    public void onClick() {

        mPresenter.reqCommitIdea(
                editTitle.getText().toString(),
                editContent.getText().toString(),
                DEVICE_ID,
                AppUtil.getSystemModel(),
                AppUtil.getVerName(this));
    }

    @Override
    public void reqCommitIdeaSuccess() {
        // Shows the toast and then calls finish, so the form closes on success.
        showToast("提交成功");
        finish();
    }
}
