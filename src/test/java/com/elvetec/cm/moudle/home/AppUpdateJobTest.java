/*
 * Checks the update check that runs after login against the test server. A published version with
 * a higher code is downloaded under a fixed file name into the app's external Downloads folder,
 * and the file is handed to the package installer through a content URI. The saved bytes must
 * equal the published ones. Publishing a version equal to the app's own code and tapping close on
 * the download dialog makes the app ask again, after which no update dialog may be showing.
 */
package com.elvetec.cm.moudle.home;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;

import com.elvetec.cm.AppTestSupport;
import com.elvetec.cm.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class AppUpdateJobTest {
    /**
     * A fresh harness is created before each test and stopped after it, so server state does not
     * leak between tests.
     */
    AppTestSupport t;

    @Before
    public void setUp() throws Exception {
        t = new AppTestSupport();
    }

    @After
    public void tearDown() {
        t.stop();
    }

    /** A newer version on the update server is downloaded on the main screen and handed to the installer; the same version is not. */
    @Test
    public void newerVersionIsDownloadedAndInstalled() throws Exception {
        // The payload only needs to be distinctive bytes for the byte-for-byte comparison with the
        // saved file.
        byte[] apk = "PK-new-app-2.0".getBytes("UTF-8");
        t.server.publishApp("2.0", 99, apk);
        t.login();
        AppTestSupport.waitUntil("downloaded", () -> "下载完成，请安装最新版本".equals(AppTestSupport.lastToast()));
        Intent[] i = new Intent[1];
        // getNextStartedActivity pops started intents in order, so each poll drops any earlier
        // non-VIEW intent until the installer intent turns up.
        AppTestSupport.waitUntil("installer", () -> (i[0] = shadowOf(AppTestSupport.app()).getNextStartedActivity()) != null
                && Intent.ACTION_VIEW.equals(i[0].getAction()));
        assertEquals("application/vnd.android.package-archive", i[0].getType());
        assertTrue(i[0].getDataString(), i[0].getDataString().startsWith("content://com.elvetec.cm.fileprovider/"));
        File file = new File(AppTestSupport.app().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "ftcm.apk");
        assertArrayEquals(apk, Files.readAllBytes(file.toPath()));

        // 关闭 asks again: a published version equal to the app's own (1) offers no update
        t.server.publishApp("1.0", 1, apk);
        RxJavaHooks.setOnIOScheduler(s -> Schedulers.immediate()); // the reply is in before the looper idles
        downloadDialog().findViewById(R.id.tv_download_close).performClick();
        // The reset right after the click keeps the immediate I/O scheduler limited to this one
        // request.
        RxJavaHooks.reset();
        // Idling the main looper runs the UI work queued by the reply before the dialog check.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(downloadDialog());
    }

    /**
     * Finds the update dialog among all dialogs Robolectric has shown by its close button,
     * skipping dismissed ones; it returns null when none is showing.
     */
    private static Dialog downloadDialog() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.tv_download_close) != null) {
                return d;
            }
        }
        return null;
    }
}
