/*
 * A dialog that downloads one URL to a file and shows the percentage done. Each show() starts
 * download(), which sends the request through the shared OkHttp client. The body is streamed to
 * the app's external Downloads folder on an OkHttp thread, and every progress update, failure
 * message and the final onFinish call are posted to the UI thread through mActivity. mCall holds
 * the request in flight so that the close button can cancel it before closing the dialog and
 * calling closeDialog.
 */
package com.elvetec.cm.view.dialog;

import android.app.Activity;
import android.os.Environment;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.elvetec.cm.R;
import com.elvetec.lib.httpsupport.okhttp.OkHttpManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 下载文件并显示进度，每次show()开始下载，完成后把文件路径交给onFinish
 */
public class DownloadDialog extends BaseDialog {

    /**
     * closeDialog：用户点“关闭”后调用；onFinish：下载完成，参数为文件路径
     */
    public interface DialogOperatCallBack {
        void closeDialog();

        void onFinish(String filePath);
    }

    private Activity mActivity;
    private String mUrl;
    private String mFileName;
    private DialogOperatCallBack mDialogOperatCallBack;
    private TextView mTvDownloadProgress;
    private ProgressBar mDownloadProgress;
    /**
     * The request of the latest show(); it stays null until the first show().
     */
    private Call mCall;

    public DownloadDialog(Activity activity, String url, String fileName, DialogOperatCallBack dialogOperatCallBack) {
        super(activity, R.style.Theme_GeneralDialog);
        setDialogContentView(R.layout.dialog_download);
        mActivity = activity;
        mUrl = url;
        mFileName = fileName;
        mDialogOperatCallBack = dialogOperatCallBack;
        ((TextView) findViewById(R.id.tv_download_name)).setText("正在下载：" + fileName);
        mTvDownloadProgress = (TextView) findViewById(R.id.tv_download_progress);
        mDownloadProgress = (ProgressBar) findViewById(R.id.download_progress);
        // The request is cancelled before the dialog closes, so the transfer stops; closeDialog is
        // called even when no request was ever started.
        findViewById(R.id.tv_download_close).setOnClickListener(v -> {
            if (mCall != null) {
                mCall.cancel();
            }
            cancel();
            mDialogOperatCallBack.closeDialog();
        });
    }

    @Override
    public void show() {
        super.show();
        // Every show starts a new download from 0%.
        download();
    }

    private void download() {
        // An existing file with the same name is overwritten, since FileOutputStream opens it
        // without append.
        final File file = new File(mActivity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), mFileName);
        setProgress(0);
        mCall = OkHttpManager.getInstance().getOkHttpClient().newCall(new Request.Builder().url(mUrl).build());
        // Both callbacks run on an OkHttp background thread, which is why every view update below
        // goes through runOnUiThread.
        mCall.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                showFailure();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (!response.isSuccessful()) {
                    // The body is closed so the connection is released when the status is not 2xx.
                    response.body().close();
                    showFailure();
                    return;
                }
                // contentLength is -1 when the server sends no length; then no percentage is
                // posted while reading, and the bar jumps from 0 to 100 at the end.
                long total = response.body().contentLength();
                long done = 0;
                byte[] buf = new byte[8192];
                int len;
                try (InputStream in = response.body().byteStream(); FileOutputStream out = new FileOutputStream(file)) {
                    while ((len = in.read(buf)) != -1) {
                        out.write(buf, 0, len);
                        done += len;
                        if (total > 0) {
                            // Multiplying before dividing in long keeps the result exact, e.g.
                            // done 4096 of total 16384 gives 409600 / 16384 = 25.
                            final int percent = (int) (100 * done / total);
                            mActivity.runOnUiThread(() -> setProgress(percent));
                        }
                    }
                } catch (IOException e) {
                    showFailure();
                    return;
                }
                // This runs only after try-with-resources has closed the file, so the path handed
                // to onFinish points to a complete file.
                mActivity.runOnUiThread(() -> {
                    setProgress(100);
                    mDialogOperatCallBack.onFinish(file.getAbsolutePath());
                });
            }
        });
    }

    /**
     * Touches views, so it must run on the UI thread; the calls from OkHttp threads are posted
     * with runOnUiThread.
     */
    private void setProgress(int percent) {
        mDownloadProgress.setProgress(percent);
        mTvDownloadProgress.setText("下载进度：" + percent + "%");
    }

    private void showFailure() {
        mActivity.runOnUiThread(() -> mTvDownloadProgress.setText("下载失败，请检查网络后重试"));
    }
}
