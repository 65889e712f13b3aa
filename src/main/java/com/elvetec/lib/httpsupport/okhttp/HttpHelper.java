/*
 * Sends asynchronous GET requests through the shared OkHttp client and hands the results to an
 * HttpCallback. A caller first runs initInstance with a Context, then setApiUrlCommonPart with a
 * base URL. requestGet then adds the parameter map as query parameters, and doRequestGet enqueues
 * the call. OkHttp answers on its own thread, and the callback's isMainThread flag decides whether
 * fail or toObject run there or are posted to a Handler on the main looper.
 */
package com.elvetec.lib.httpsupport.okhttp;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.elvetec.lib.httpsupport.reqres.HttpCallback;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 网络请求支撑类，模拟retrofit的实现方式，使用okhttp作为基础支持，统一各个请求回调
 */

public class HttpHelper {

    private static final String TAG = "HttpHelper";
    private static volatile HttpHelper singleInstance;
    //单例，房子Context
    private Context mContext;
    //接口url的固定部分，非空时传入
    private String apiUrlCommonPart = "";
    //主线程的Handler
    private Handler mainHandler;

    private HttpHelper(Context context) {
        // Only the application context is kept, so the singleton holds no Activity.
        mContext = context.getApplicationContext();
        mainHandler = new Handler(mContext.getApplicationContext().getMainLooper());
    }

    /**
     * Double-checked locking on the volatile field creates one instance; the context passed on any
     * later call is ignored.
     */
    public static HttpHelper initInstance(Context context) {
        if (singleInstance == null) {
            synchronized (HttpHelper.class) {
                if (singleInstance == null) {
                    singleInstance = new HttpHelper(context);
                }
            }
        }
        return singleInstance;
    }

    /**
     * Throws NullPointerException until initInstance has run.
     */
    public static HttpHelper getInstance() {
        if (singleInstance == null) {
            throw new NullPointerException();
        }
        return singleInstance;
    }

    /**
     * 设置api的apiUrlCommonPart
     *
     * @param url 接口地址，非空时传入
     */
    public void setApiUrlCommonPart(String url) {
        apiUrlCommonPart = url;
    }


    /**
     * 获取数据请求
     *
     * @param params   请求时的参数
     * @param callback 请求回调
     * @param <T>      请求对应返回数据的差型
     */
    public <T> void requestGet(HashMap<String, String> params, final HttpCallback<T> callback) {
        // A base URL must first be set with setApiUrlCommonPart; an empty or null one throws
        // NullPointerException here.
        if (TextUtils.isEmpty(apiUrlCommonPart)) {
            throw new NullPointerException();
        }
        // HttpUrl.parse returns null for a string that is not a valid http or https URL, and
        // newBuilder then throws NullPointerException.
        HttpUrl.Builder httpUrlBuilder = HttpUrl.parse(apiUrlCommonPart).newBuilder();
        //map里面的键值和动态链接是对应的
        for (String key : params.keySet()) {
            // setQueryParameter replaces any value of the same name already in the base URL, so a
            // base ending in "?a=1" with param a=2 gives "?a=2". An empty map leaves the base URL
            // unchanged.
            httpUrlBuilder.setQueryParameter(key, params.get(key));
        }
        doRequestGet(httpUrlBuilder, callback);
    }

    /**
     * 发起get请求
     *
     * @param httpUrlBuilder 参数
     * @param handler        回调
     * @param <T>            对应的泛型
     */
    private <T> void doRequestGet(HttpUrl.Builder httpUrlBuilder, final HttpCallback<T> handler) {
        Log.i(TAG, "开始请求:" + httpUrlBuilder.build().toString());
        Request request = new Request.Builder()//创建Request 对象。
                .url(httpUrlBuilder.build())
                .method("GET", null)
                .build();
        Call call = OkHttpManager.getInstance()
                .getOkHttpClient()
                .newCall(request);//得到Call对象
        // enqueue runs the request on OkHttp's dispatcher threads, so both callbacks below run off
        // the main thread.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                Log.i(TAG, "onFailure:" + e.getMessage() + "---" + e.getLocalizedMessage() + "---" + e.getCause());
                if (handler.isMainThread()) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // When the exception has no cause, the string passed to fail is
                            // "null".
                            handler.fail(e.getCause() + "");
                        }
                    });
                } else {
                    handler.fail(e.getCause() + "");
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The whole body is read here, on the network thread, and captured as a final
                // string for the posted Runnable. Every status code, not only success, reaches
                // toObject.
                final String tempResponse = response.body().string();
                if (handler.isMainThread()) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // mainHandler is passed on so toObject can post its own success or
                            // fail callbacks through it.
                            handler.toObject(tempResponse, mainHandler);
                        }
                    });
                } else {
                    handler.toObject(tempResponse, mainHandler);
                }
                Log.i(TAG, "onResponse:" + tempResponse);
            }
        });
    }


}
