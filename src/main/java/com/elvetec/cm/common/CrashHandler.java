/*
 * Crash handler: init stores the context and installs it as the process default, keeping the
 * previous default. On a crash it logs the throwable, writes the thread name and stack trace to a
 * new file under files/crash, then hands the crash to the previous handler so normal termination
 * still runs.
 */
package com.elvetec.cm.common;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;

/**
 * 全局异常捕获: 把崩溃信息写入日志文件, 再交给系统默认处理
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private static final String TAG = "CrashHandler";

    private static CrashHandler mInstance = new CrashHandler();

    private Thread.UncaughtExceptionHandler mDefaultHandler;

    private Context mContext;

    private CrashHandler() {
    }

    public static CrashHandler getInstance() {
        return mInstance;
    }

    public void init(Context context) {
        mContext = context;
        // A second init must not make this handler its own default
        if (Thread.getDefaultUncaughtExceptionHandler() != this) {
            mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        Log.e(TAG, "uncaughtException", ex);
        // Needs init first; without it mContext is null and this line throws inside the handler.
        File dir = new File(mContext.getFilesDir(), "crash");
        dir.mkdirs();
        // Named crash-<millis>.log, so each crash gets its own file; a write failure is only
        // logged, and the previous handler is still reached.
        try (PrintWriter writer = new PrintWriter(new FileWriter(new File(dir, "crash-" + System.currentTimeMillis() + ".log")))) {
            writer.println(thread.getName());
            ex.printStackTrace(writer);
        } catch (Exception e) {
            Log.e(TAG, "save crash log failed", e);
        }
        if (mDefaultHandler != null) {
            mDefaultHandler.uncaughtException(thread, ex);
        }
    }
}
