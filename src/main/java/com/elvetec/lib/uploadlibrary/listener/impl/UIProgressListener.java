/*
 * Adapts the upload ProgressListener so that the UI gets onUIStart, onUIProgress and onUIFinish
 * calls. Each onProgress call is turned into Message objects sent through mHandler, and UIHandler
 * forwards each kind to the matching method of this listener. Subclasses must implement
 * onUIProgress; start and finish are optional.
 */
package com.elvetec.lib.uploadlibrary.listener.impl;

import android.os.Message;

import com.elvetec.lib.uploadlibrary.listener.ProgressListener;
import com.elvetec.lib.uploadlibrary.listener.impl.handler.ProgressHandler;
import com.elvetec.lib.uploadlibrary.listener.impl.model.ProgressModel;

/**
 * 在UI线程回调的进度监听
 */
public abstract class UIProgressListener implements ProgressListener {

    /**
     * Never set back to false, so one instance sends START only for the first upload it is used
     * for.
     */
    private boolean isFirst = false;

    private final ProgressHandler mHandler = new UIHandler(this);

    /**
     * A static nested class holds no hidden reference to the outer listener; the listener is
     * passed in and given back in each callback.
     */
    private static class UIHandler extends ProgressHandler {

        UIHandler(UIProgressListener listener) {
            super(listener);
        }

        @Override
        public void progress(UIProgressListener listener, long currentBytes, long contentLength, boolean done) {
            listener.onUIProgress(currentBytes, contentLength, done);
        }

        @Override
        public void start(UIProgressListener listener, long currentBytes, long contentLength, boolean done) {
            listener.onUIStart(currentBytes, contentLength, done);
        }

        @Override
        public void finish(UIProgressListener listener, long currentBytes, long contentLength, boolean done) {
            listener.onUIFinish(currentBytes, contentLength, done);
        }
    }

    @Override
    public void onProgress(long bytesWrite, long contentLength, boolean done) {
        // The order of messages is START once, then UPDATE on each call, then FINISH when done;
        // one call with done true sends all three in that order.
        if (!isFirst) {
            isFirst = true;
            send(ProgressHandler.START, bytesWrite, contentLength, done);
        }
        send(ProgressHandler.UPDATE, bytesWrite, contentLength, done);
        if (done) {
            send(ProgressHandler.FINISH, bytesWrite, contentLength, done);
        }
    }

    private void send(int what, long bytesWrite, long contentLength, boolean done) {
        // Each message carries its own ProgressModel, so later updates cannot change the values of
        // one already queued.
        Message message = Message.obtain(mHandler, what, new ProgressModel(bytesWrite, contentLength, done));
        mHandler.sendMessage(message);
    }

    /**
     * UI层进度回调
     */
    public abstract void onUIProgress(long bytesWrite, long contentLength, boolean done);

    /**
     * UI层开始
     */
    public void onUIStart(long bytesWrite, long contentLength, boolean done) {
    }

    /**
     * UI层结束
     */
    public void onUIFinish(long bytesWrite, long contentLength, boolean done) {
    }
}
