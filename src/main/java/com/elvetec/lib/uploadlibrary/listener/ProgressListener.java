package com.elvetec.lib.uploadlibrary.listener;

/**
 * 监听回调
 */

public interface ProgressListener {
    /**
     * @param bytesRead     已上传字节数
     * @param contentLength 总字节数大小
     * @param done          是否完成
     */
    void onProgress(long bytesRead, long contentLength, boolean done);
}
