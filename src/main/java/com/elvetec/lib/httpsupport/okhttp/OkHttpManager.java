/*
 * Holds one OkHttp client that HttpHelper shares, set up with fixed timeouts and no response
 * cache. The instance is created eagerly when the class loads. getInstance and getOkHttpClient
 * also create the instance or the client lazily if either field is null.
 */
package com.elvetec.lib.httpsupport.okhttp;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class OkHttpManager {

    private static volatile OkHttpManager singleInstance = new OkHttpManager();
    private OkHttpClient okHttpClient;

    private OkHttpManager() {
        initOkHttpClient();
    }

    private void initOkHttpClient() {
        okHttpClient = new OkHttpClient();
        // Connecting may take up to 5 seconds, writing the request up to 15 and reading the
        // response up to 30. cache(null) means OkHttp keeps no disk cache.
        okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(5, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .cache(null)//不需要缓存，用自己的缓存助手
                .build();
    }

    public static OkHttpManager getInstance() {
        if (singleInstance == null) {
            synchronized (OkHttpManager.class) {
                if (singleInstance == null) {
                    singleInstance = new OkHttpManager();
                }
            }
        }
        return singleInstance;
    }


    public OkHttpClient getOkHttpClient() {
        if (okHttpClient == null) {
            synchronized (OkHttpManager.class) {
                if (okHttpClient == null) {
                    initOkHttpClient();
                }
            }
        }
        return okHttpClient;
    }


}
