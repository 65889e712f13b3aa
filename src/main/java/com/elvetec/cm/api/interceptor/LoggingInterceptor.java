/*
 * Logs each OkHttp call and captures response cookies. The request line and both bodies are logged
 * only when the tag is loggable at VERBOSE. Cookie capture runs on every response whose request
 * URL lacks the excluded host string. The joined Set-Cookie value goes into the static
 * RequestInterceptor.cookie field, where all instances and later calls see the last value stored.
 * The request is passed on unchanged, and the response is returned with its body still readable.
 */
package com.elvetec.cm.api.interceptor;

import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.http.HttpEngine;

import okio.Buffer;
import okio.BufferedSource;

public class LoggingInterceptor implements Interceptor {
    private final Charset UTF8 = Charset.forName("UTF-8");
    String TAG = "LoggingInterceptor";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        RequestBody requestBody = request.body();
        // Checked once per call. When it is false, no body is read or copied, so the request and
        // response streams are left untouched.
        boolean logBodies = Log.isLoggable(TAG, Log.VERBOSE);
        if (logBodies) {
            Log.v(TAG, "HTTP *** request :" + request.toString());
        }
        String requestBodyString = null;
        if (logBodies && requestBody != null) {
            Buffer requestBuffer = new Buffer();
            // Serializes the body into a separate buffer so it can be read as text. The original
            // request is still what goes to proceed.
            requestBody.writeTo(requestBuffer);
            Charset charset = UTF8;
            MediaType type = requestBody.contentType();
            if (type != null) {
                // Uses the media type's charset parameter, or UTF-8 when it has none. An
                // unsupported charset name throws here, unlike on the response path below.
                charset = type.charset(UTF8);
            }
            requestBodyString = requestBuffer.readString(charset);
        }

        if (logBodies) {
            Log.v(TAG, "HTTP *** request body:" + requestBodyString);
        }

        long t1 = System.nanoTime();
        Response response = chain.proceed(request);
        long t2 = System.nanoTime();
        long tookMs = TimeUnit.NANOSECONDS.toMillis(t2 - t1);

        responseBody:
        {
            ResponseBody responseBody = response.body();
            String responseBodyString = null;
            // hasBody is false for responses that carry no body, such as a reply to HEAD or a 204
            // or 304 status, so the logged string stays null.
            if (logBodies && okhttp3.internal.http.HttpEngine.hasBody(response)) {
                BufferedSource source = responseBody.source();
                source.request(Long.MAX_VALUE); // Buffer the entire body.
                Buffer buffer = source.buffer();

                Charset charset = UTF8;
                MediaType contentType = responseBody.contentType();
                if (contentType != null) {
                    try {
                        charset = contentType.charset(UTF8);
                    } catch (UnsupportedCharsetException e) {
                        e.printStackTrace();
                    }
                }
                // Reading a clone leaves the buffered bytes in the source, so the caller can still
                // consume the whole body.
                responseBodyString = buffer.clone().readString(charset);
            }
            // Remember the session cookie from every host except the update server
            if (!chain.request().url().toString().contains("update.example")) {
                Log.i(TAG, "Cookie present:" + (response.headers().get("Cookie") != null));
                Log.i(TAG, "Cookie present:" + (response.headers().get("set-cookie") != null));
                // Merges multiple Set-Cookie headers, e.g. a=1 and b=2 become "a=1; b=2". With no
                // such headers the result is empty and the previously stored cookie is kept.
                String setCookie = TextUtils.join("; ", response.headers("set-cookie"));
                if (!TextUtils.isEmpty(setCookie)) {
                    Log.i(TAG, "Cookie stored");
                    RequestInterceptor.cookie = setCookie;
                }
            }
            if (logBodies) {
                Log.v(TAG, "HTTP *** response body:" + responseBodyString);
            }
        }

        return response;
    }
}
