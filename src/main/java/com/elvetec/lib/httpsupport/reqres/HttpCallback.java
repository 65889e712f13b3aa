/*
 * Turns a raw response string into a typed result and delivers it to the subclass's fail or
 * success callback. toObject asks createResponseData for a converter, checks that the string
 * parses as a JSON object, then lets the converter build the result. The isMainThread flag, true
 * by default, makes fail and success run through the supplied Handler; when it is false they run
 * on the calling thread.
 */
package com.elvetec.lib.httpsupport.reqres;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;

/**
 * 自定义的回调
 */
@SuppressLint("NewApi")
public abstract class HttpCallback<T> {

    private static final String TAG = "HttpCallback";

    //是否是主线程回调，默认主线程回调
    private boolean isMainThread = true;

    //系统回调成功后产生fail部分
    public abstract void fail(String s);

    //系统回调成功后产生success部分，对象部分
    public abstract void success(T t);

    public abstract AbstractResData<T> createResponseData();

    public void toObject(String response, Handler handler) {
        // A new converter is created on every call; a null one throws NullPointerException before
        // anything else runs.
        final AbstractResData<T> resData = createResponseData();
        if (resData==null){
            throw new NullPointerException("目标实例为空，请返回目标实例");
        }
        final T result;
        Log.i(TAG, "HttpCallback 去子类生成对象:" + response);
        if (TextUtils.isEmpty(response)) {
            // For an empty or null response, fail("") runs directly on the calling thread, without
            // the Handler.
            fail("");
            return;
        }
        JSONObject jsonObject = null;
        try {
            // The parse only checks the string; the parsed object is dropped and the converter
            // receives the original string.
            jsonObject = JSONObject.parseObject(response);
        } catch (JSONException e) {
            Log.e(TAG, "HttpCallback 预parse json数据异常！:" + response);
        }
        if (jsonObject == null) {
            if (isMainThread) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        fail("数据错误");
                    }
                });
            } else {
                fail("数据错误");
            }
            return;
        }
        Log.i(TAG, "收到有效数据！:" + response);
        result = resData.toObjectFromJson(response);//当去字类返回具体实例
        if (isMainThread) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    success(result);
                }
            });
        } else {
            success(result);
        }
    }


    /**
     * 是否是主线程回调，默认主线程回调
     *
     * @param mainThread
     */
    public void setMainThreadCallBack(boolean mainThread) {
        this.isMainThread = mainThread;
    }

    /**
     * 取得是否是主线程回调
     *
     * @return
     */
    public boolean isMainThread() {
        return this.isMainThread;
    }

}
