/*
 * Uploads files as a multipart form through the shared OkHttp client and reports upload progress.
 * doPostRequest builds one part per path and wraps the whole multipart body in
 * ProgressRequestBody. While OkHttp writes the body, that wrapper counts the bytes that pass
 * through and calls the listener after each write. The call is asynchronous, so the given Callback
 * gets the response, and the listener calls come from the thread that writes the body.
 */
package com.elvetec.lib.uploadlibrary.utils;

import com.elvetec.lib.httpsupport.okhttp.OkHttpManager;
import com.elvetec.lib.uploadlibrary.listener.ProgressListener;

import java.io.File;
import java.io.IOException;
import java.util.List;

import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * 带进度的文件上传
 */
public class OKHttpUtils {

    /**
     * 以multipart表单上传文件(字段名file1、file2...), 上传进度回调给listener
     */
    public static void doPostRequest(String url, List<String> filePaths, ProgressListener listener, Callback callback) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // Parts are named by their order in the list, starting at 1: two paths give "file1" and
        // "file2", each with the file's own name as the file name.
        for (int i = 0; i < filePaths.size(); i++) {
            File file = new File(filePaths.get(i));
            // The file is only read when the body is written, so a missing or unreadable file
            // makes the request fail then, not here.
            builder.addFormDataPart("file" + (i + 1), file.getName(),
                    RequestBody.create(MediaType.parse("application/octet-stream"), file));
        }
        Request request = new Request.Builder()
                .url(url)
                .post(new ProgressRequestBody(builder.build(), listener))
                .build();
        // enqueue returns at once; the callback and the progress calls come later on OkHttp
        // threads.
        OkHttpManager.getInstance().getOkHttpClient().newCall(request).enqueue(callback);
    }

    /**
     * 写出时统计已上传字节数的请求体
     */
    private static class ProgressRequestBody extends RequestBody {
        private final RequestBody mRequestBody;
        private final ProgressListener mListener;

        ProgressRequestBody(RequestBody requestBody, ProgressListener listener) {
            mRequestBody = requestBody;
            mListener = listener;
        }

        @Override
        public MediaType contentType() {
            return mRequestBody.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return mRequestBody.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            // The total is read once per write; if it were -1 (unknown), done would never be true
            // and no FINISH would follow.
            final long contentLength = contentLength();
            // A new counting sink is made on each writeTo, so a body written a second time counts
            // again from 0.
            BufferedSink bufferedSink = Okio.buffer(new ForwardingSink(sink) {
                long bytesWritten = 0L;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    // The bytes are passed on first and counted after, so the count never runs
                    // ahead of the data already handed to the real sink.
                    super.write(source, byteCount);
                    bytesWritten += byteCount;
                    mListener.onProgress(bytesWritten, contentLength, bytesWritten == contentLength);
                }
            });
            mRequestBody.writeTo(bufferedSink);
            // Without this flush, the bytes still held in the buffered wrapper would not reach the
            // sink, and the final progress call with done true would not be made.
            bufferedSink.flush();
        }
    }
}
