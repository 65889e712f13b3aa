/*
 * Keeps a process-wide permission list parsed from the login user JSON and answers whether a page
 * action allows a given act, optionally by showing or hiding a view. initInstance must run before
 * getInstance. setPermissConfig must run before any check, otherwise every check returns false.
 */
package com.elvetec.cm.common.funcontrol;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.elvetec.cm.api.entity.app.LoginUserInfoEntity;
import com.elvetec.lib.httpsupport.okhttp.HttpHelper;

import java.util.List;

/**
 * Desc : 权限控制工具类
 */
public class FunControlHelper {
    private static String TAG = FunControlHelper.class.getSimpleName();
    private Context mContext;
    private static volatile FunControlHelper singleInstance = null;
    private List<LoginUserInfoEntity.TreeBean> mFunPerTreeEntityList;//权限列表信息

    private FunControlHelper(Context context) {
        // Keeps the application context so the singleton does not hold on to the activity or
        // service passed in.
        mContext = context.getApplicationContext();
    }

    public static FunControlHelper initInstance(Context context) {
        if (singleInstance == null) {
            // Double-checked locking together with the volatile field lets only the first caller
            // create the instance.
            synchronized (HttpHelper.class) {
                if (singleInstance == null) {
                    singleInstance = new FunControlHelper(context);
                }
            }
        }
        return singleInstance;
    }

    public static FunControlHelper getInstance() {
        if (singleInstance == null) {
            // Thrown when initInstance has not been called yet.
            throw new NullPointerException();
        }
        return singleInstance;
    }

    public void setPermissConfig(String jsonStr) {
        LoginUserInfoEntity entity = JSON.parseObject(jsonStr, LoginUserInfoEntity.class);
        // Replaces any earlier list, so the most recent config decides every later check.
        mFunPerTreeEntityList = entity.getTree();
    }

    public void loadPermissionControl(View view,String id,String act){
        if (view==null){
            throw new NullPointerException();
        }

        // The view is hidden first so it ends up GONE unless a matching permission is found.
        view.setVisibility(View.GONE);
        if (isHavePermission(id, act)){
            view.setVisibility(View.VISIBLE);
        }
    }

    public boolean isHavePermission(String id,String act) {
        if (TextUtils.isEmpty(id) || TextUtils.isEmpty(act)) {
            throw new NullPointerException();
        }
        // Every entry is scanned, so if several entries share the action, any one listing act is
        // enough. A null or empty list logs an error and yields false.
        if (mFunPerTreeEntityList != null && mFunPerTreeEntityList.size() > 0) {
            for (LoginUserInfoEntity.TreeBean treeBean : mFunPerTreeEntityList) {
                if (id.equals(treeBean.getAction())) {
                    List<String> devicePermisionStrList = treeBean.getAct();
                    if (devicePermisionStrList.contains(act)) {
                        return true;
                    }
                }
            }
        } else {
            Log.e(TAG, "功能权限配置列表为空");
        }
        return false;
    }

}
