/*
 * Delivers upload progress events to a UIProgressListener on the main thread. A producer sends
 * Messages whose what is UPDATE, START or FINISH and whose obj is a ProgressModel. handleMessage
 * unpacks the model and calls the matching abstract method, progress, start or finish, which a
 * subclass implements. The listener is held weakly, so once it has been garbage collected these
 * messages are dropped.
 */
package com.elvetec.lib.uploadlibrary.listener.impl.handler;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.elvetec.lib.uploadlibrary.listener.impl.UIProgressListener;
import com.elvetec.lib.uploadlibrary.listener.impl.model.ProgressModel;

import java.lang.ref.WeakReference;

public abstract class ProgressHandler extends Handler {

    /**
     * The message codes are UPDATE 1, START 1 << 1 = 2, and FINISH 3, so all three stay distinct.
     */
    public static final int UPDATE = 0x01;

    public static final int START = UPDATE << 1;

    public static final int FINISH = 0x03;

    /**
     * The weak reference means a queued message does not keep the listener, and whatever it
     * references, reachable.
     */
    private final WeakReference<UIProgressListener> mUIProgressListenerWeakReference;

    public ProgressHandler(UIProgressListener listener) {
        // Binding to the main looper makes handleMessage run on the UI thread, whichever thread
        // sends the message.
        super(Looper.getMainLooper());
        this.mUIProgressListenerWeakReference = new WeakReference<>(listener);
    }

    @Override
    public void handleMessage(Message msg) {
        // Each branch reads the weak reference again when the message is delivered, since the
        // listener may have been collected after sending.
        switch (msg.what) {
            // For all three codes msg.obj must be a ProgressModel. While the listener is alive,
            // another type throws ClassCastException and null throws NullPointerException.
            case UPDATE: {
                UIProgressListener uiProgressListener = mUIProgressListenerWeakReference.get();
                if (uiProgressListener != null) {
                    //获得进度实体类
                    ProgressModel progressModel = (ProgressModel) msg.obj;
                    //回调抽象方法
                    progress(uiProgressListener, progressModel.getCurrentBytes(), progressModel.getContentLength(),
                            progressModel.isDone());
                }
                break;
            }
            case START: {
                UIProgressListener uiProgressListener = mUIProgressListenerWeakReference.get();
                if (uiProgressListener != null) {
                    //获得进度实体类
                    ProgressModel progressModel = (ProgressModel) msg.obj;
                    //回调抽象方法
                    start(uiProgressListener, progressModel.getCurrentBytes(), progressModel.getContentLength(),
                            progressModel.isDone());
                }
                break;
            }
            case FINISH: {
                UIProgressListener uiProgressListener = mUIProgressListenerWeakReference.get();
                if (uiProgressListener != null) {
                    //获得进度实体类
                    ProgressModel progressModel = (ProgressModel) msg.obj;
                    //回调抽象方法
                    finish(uiProgressListener, progressModel.getCurrentBytes(), progressModel.getContentLength(),
                            progressModel.isDone());
                }
                break;
            }
            default:
                // Any other code falls through to the default Handler behavior.
                super.handleMessage(msg);
                break;
        }
    }

    /**
     * 进度更新
     *
     * @param listener
     * @param currentBytes
     * @param contentLength
     * @param done
     */
    public abstract void progress(UIProgressListener listener, long currentBytes, long contentLength, boolean done);

    /**
     * 开始
     *
     * @param listener
     * @param currentBytes
     * @param contentLength
     * @param done
     */
    public abstract void start(UIProgressListener listener, long currentBytes, long contentLength, boolean done);

    /**
     * 结束
     *
     * @param listener
     * @param currentBytes
     * @param contentLength
     * @param done
     */
    public abstract void finish(UIProgressListener listener, long currentBytes, long contentLength, boolean done);
}
