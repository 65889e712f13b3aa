/*
 * Attaches the stored session cookie to every request; header() replaces any Cookie header already
 * present, and requests go through unchanged while the cookie is null or empty.
 */
package com.elvetec.cm.api.interceptor;

import android.text.TextUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 请求拦截: 带上LoggingInterceptor保存的会话cookie
 */
public class RequestInterceptor implements Interceptor {

    /**
     * Static: one value shared by all instances.
     */
    public static String cookie;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (!TextUtils.isEmpty(cookie)) {
            request = request.newBuilder().header("Cookie", cookie).build();
        }
        return chain.proceed(request);
    }
}
