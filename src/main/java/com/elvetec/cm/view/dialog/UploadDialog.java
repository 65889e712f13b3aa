/*
 * Shows a bottom-anchored, full-screen dialog that uploads one local file as soon as it appears
 * and reports progress in a bar and a text label. show() sizes the window and then calls upload().
 * upload() wraps the path in a one-element list and hands it to OKHttpUtils.doPostRequest with a
 * UI progress listener and an OkHttp callback. That callback runs off the main thread, so both of
 * its outcomes go through the stored Activity's runOnUiThread before they show toasts or notify
 * the caller. On a successful HTTP status, the caller's onFinish receives the same path that was
 * passed to the constructor.
 */
package com.elvetec.cm.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Environment;
import android.util.Log;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.elvetec.cm.R;
import com.elvetec.lib.uploadlibrary.listener.ProgressListener;
import com.elvetec.lib.uploadlibrary.listener.impl.UIProgressListener;
import com.elvetec.lib.uploadlibrary.utils.OKHttpUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class UploadDialog extends BaseDialog {

    /**
     * Fixed endpoint that every upload posts to; pointing at another server means editing this
     * constant.
     */
    private static final String POST_FILE_URL = "http://192.168.1.3:8080/UploadFileDemo/MutilUploadServlet";

    /**
     * Filled by UploadDialog_ViewBinding from the dialog's decor view; upload progress is written
     * into these two views.
     */
    @BindView(R.id.tv_download_progress)
    TextView mTvDownloadProgress;
    @BindView(R.id.download_progress)
    ProgressBar mDownloadProgress;

    /**
     * Kept alongside mContext because runOnUiThread is an Activity method; both fields hold the
     * same object passed to the constructor.
     */
    Activity mActivity;
    /**
     * Path of the single file to send; it is also handed back to onFinish after a successful
     * response.
     */
    String mFileLocalPath="";
    Context mContext;
    DialogOperatCallBack mDialogOperatCallBack;

    /**
     * Owner's callback; only onFinish is invoked in this class, and only after a 2xx response.
     */
    public interface DialogOperatCallBack {
        void onFinish(String filePath);

        void closeDialog();
    }

    /**
     * Sets the layout and stores the arguments only; no network work starts until show() is
     * called.
     */
    public UploadDialog(Activity activity, String filePath, DialogOperatCallBack dialogOperatCallBack) {
        super(activity, R.style.Theme_GeneralDialog);
        setDialogContentView(R.layout.dialog_download_or_upload);
        mFileLocalPath = filePath;
        mContext = activity;
        mActivity= activity;
        mDialogOperatCallBack = dialogOperatCallBack;

    }

    /**
     * 上传文件
     */
    private void upload() {
        ProgressListener progressListener = new ProgressListener() {
            @Override
            public void onProgress(long bytesWrite, long contentLength, boolean done) {
                Log.i("TAG", "bytesWrite:" + bytesWrite);
                Log.i("TAG", "contentLength" + contentLength);
                Log.i("TAG", (100 * bytesWrite) / contentLength + " % done ");
                Log.i("TAG", "done:" + done);
                Log.i("TAG", "================================");
            }
        };
        // This listener is passed to the request below; its onUIProgress drives the progress bar
        // and label.
        final UIProgressListener uiProgressListener = new UIProgressListener() {
            @Override
            public void onUIProgress(long bytesWrite, long contentLength, boolean done) {
                Log.i("TAG", "bytesWrite:" + bytesWrite);
                Log.i("TAG", "contentLength" + contentLength);
                Log.i("TAG", (100 * bytesWrite) / contentLength + " % done ");
                Log.i("TAG", "done:" + done);
                Log.i("TAG", "================================");
                //ui层回调
                int percent = (int) ((100 * bytesWrite) / contentLength);
                mDownloadProgress.setProgress(percent);
                mTvDownloadProgress.setText("上传进度值：" + percent + "%");
            }

            @Override
            public void onUIStart(long bytesWrite, long contentLength, boolean done) {
                // Keeps the base listener's start handling, then tells the user the upload has
                // begun.
                super.onUIStart(bytesWrite, contentLength, done);
                Toast.makeText(mContext, "开始上传", Toast.LENGTH_SHORT).show();
            }
        };
        // The request takes a list of paths; this dialog always sends exactly one, the
        // constructor's path.
        List<String> fileList = new ArrayList<>();
        fileList.add(mFileLocalPath);
        // OkHttp calls this callback on a worker thread, so every toast and callback below is
        // posted to the UI thread.
        OKHttpUtils.doPostRequest(POST_FILE_URL, fileList, uiProgressListener, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                // On a network failure only an error toast appears: onFinish is not called and the
                // dialog is not closed here.
                Log.i("TAG", "error------> " + e.getMessage());
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(mContext, "上传失败" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The success toast and onFinish depend on the server's reply.
                final boolean ok = response.isSuccessful();
                // Status values are copied into finals on the worker thread so the Runnable can
                // read them. isSuccessful covers codes 200 to 299, so a 500, for example, shows
                // the failure toast with 500 appended.
                final int code = response.code();
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (ok) {
                            Toast.makeText(mContext, "上传成功", Toast.LENGTH_SHORT).show();
                            mDialogOperatCallBack.onFinish(mFileLocalPath);
                        } else {
                            Toast.makeText(mContext, "上传失败" + code, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                // string() reads and closes the body, so the body can be consumed only once; this
                // log does so after the UI work has been posted.
                Log.i("TAG", "success---->" + response.body().string());
            }
        });
    }

    /**
     * Builds four fixed paths, spread across the public Downloads, Movies and Music directories.
     */
    private List<String> initUploadFile() {
        List<String> fileList = new ArrayList<>();
        fileList.add(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + File.separator + "test.txt");
        fileList.add(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + File.separator + "bell.png");
        fileList.add(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES) + File.separator + "kobe.mp4");
        fileList.add(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC) + File.separator + "xinnian.mp3");
        return fileList;
    }

    /**
     * super.show() runs first so the window's attributes are applied to a shown window; each call
     * to show() starts another upload.
     */
    @Override
    public void show() {
        super.show();
        //设置窗口大小、位置
        WindowManager.LayoutParams wl = getWindow().getAttributes();
        // Bottom gravity, MATCH_PARENT width and height and zero decor padding together make the
        // dialog fill the screen edge to edge.
        wl.gravity = Gravity.BOTTOM;    //设置重力
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        this.getWindow().setAttributes(wl);
        upload();
    }
}
