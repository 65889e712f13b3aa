/*
 * Immutable value holding one progress step: bytes so far, total length and whether it is done.
 */
package com.elvetec.lib.uploadlibrary.listener.impl.model;

/**
 * 进度实体
 */
public class ProgressModel {
    private long currentBytes;
    private long contentLength;
    private boolean done;

    public ProgressModel(long currentBytes, long contentLength, boolean done) {
        this.currentBytes = currentBytes;
        this.contentLength = contentLength;
        this.done = done;
    }

    public long getCurrentBytes() {
        return currentBytes;
    }

    public long getContentLength() {
        return contentLength;
    }

    public boolean isDone() {
        return done;
    }
}
