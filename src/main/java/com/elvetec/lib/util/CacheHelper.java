/*
 * Stores and reads string cache entries in SharePreUtil's preferences file, optionally scoped to
 * the current user. A caller runs initInstance once, sets a user token with setUserTokenKeyValue,
 * then saves and reads entries. With linkedUserKey true, the stored key is the given key with the
 * token appended, so each user gets separate entries. The token lives in the same file under its
 * own key, so removeAllCacheData clears it along with the cache.
 */
package com.elvetec.lib.util;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

/**
 * 缓存助手，区分用户
 */

public class CacheHelper {

    private static final String TAG = "CacheHelper";
    private static final String USER_TOEKN_KEY = "usertokenkey";
    private static final String PROMPT_NoUserKeyValue = "请先给缓存助手设置token key在获取关于tokenkey的值";
    private static final String PROMPT_NoFindCacheData = "没有发现缓存数据";
    /**
     * Static field, set by the constructor to the application context and read by every cache
     * method.
     */
    private static Context mContext;
    private static volatile CacheHelper singleInstance;

    private CacheHelper(Context context) {
        mContext = context.getApplicationContext();
    }

    /**
     * Double-checked locking; only the context from the first call is used.
     */
    public static CacheHelper initInstance(Context context) {
        if (singleInstance == null) {
            synchronized (CacheHelper.class) {
                if (singleInstance == null) {
                    singleInstance = new CacheHelper(context);
                }
            }
        }
        return singleInstance;
    }

    /**
     * Throws NullPointerException until initInstance has run.
     */
    public static CacheHelper getInstance() {
        if (singleInstance == null) {
            throw new NullPointerException();
        }
        return singleInstance;
    }


    /**
     * 取得缓存数据
     *
     * @param key           键
     * @param linkedUserKey 与用户信息连接，用户信息需要先设置，默认是"usertokenkey"
     * @return
     */
    public String getCacheData(String key, boolean linkedUserKey, GetCacheCallBack back) {
        Log.i(TAG, "准备取缓存 key==" + key + ",是否跟上tokenkey：" + linkedUserKey);
        String tempTokenKey = getUserTokenKeyValue();
        // Asking for a user-linked entry while no token is stored logs an error and returns null
        // without calling back.
        if (TextUtils.isEmpty(tempTokenKey) && linkedUserKey == true) {
            Log.e(TAG, PROMPT_NoUserKeyValue);
            return null;
        }
        String tempCache = "";
        if (linkedUserKey == true) {
            // For example, key "news" with token "abc" reads the entry "newsabc". trim() means a
            // value made only of spaces counts as missing.
            tempCache = SharePreUtil.getString(mContext, key + tempTokenKey).trim();
        } else {
            tempCache = SharePreUtil.getString(mContext, key).trim();
        }
        if (TextUtils.isEmpty(tempCache)) {
            // back is optional. On a miss it gets fail and the method returns null; on a hit it
            // gets success and the method returns the value.
            if (back != null) {
                back.fail(PROMPT_NoFindCacheData);
            }
            Log.i(TAG, "-------没有发现缓存");
            return null;
        } else {
            if (back != null) {
                back.success(tempCache);
            }
            Log.i(TAG, "-------从缓存里面取到数据:" + tempCache);
            return tempCache;
        }
    }

    /**
     * 保存缓存数据
     *
     * @param key           键
     * @param value         值
     * @param linkedUserKey 与用户信息连接，用户id需要先设置
     */
    public boolean saveCacheData(String key, String value, boolean linkedUserKey) {
        String tempTokenKey = getUserTokenKeyValue();
        // Same rule as reading: a user-linked save with no token writes nothing and returns false.
        if (TextUtils.isEmpty(tempTokenKey) && linkedUserKey == true) {
            Log.e(TAG, PROMPT_NoUserKeyValue);
            return false;
        }
        if (linkedUserKey == true) {
            // The value is saved untrimmed; getCacheData trims it on read.
            SharePreUtil.saveString(mContext, key + tempTokenKey, value);
        } else {
            SharePreUtil.saveString(mContext, key, value);
        }
        return true;
    }

    /**
     * 设置用户的id,提供给调用者通过用户登录设置
     *
     * @param tokenKeyValue
     */
    public void setUserTokenKeyValue(String tokenKeyValue) {
        //判断咱当id内容不为空的时候才能保存进入
        if (TextUtils.isEmpty(tokenKeyValue)) {
            // An empty or null token is logged and ignored, leaving any earlier token stored.
            Log.e(TAG, "tokenKeyValue不能为空");
            return;
        }
        SharePreUtil.saveString(mContext, USER_TOEKN_KEY, tokenKeyValue);
    }


    /**
     * 取得用户的id，
     */
    public String getUserTokenKeyValue() {
        // Returns "" when no token has been stored, which the callers treat as missing.
        return SharePreUtil.getString(mContext, USER_TOEKN_KEY);
    }

    public void removeAllCacheData() {
        SharePreUtil.removeAllData(mContext);
    }

    public interface GetCacheCallBack {
        void fail(String s);

        void success(String s);
    }

}
