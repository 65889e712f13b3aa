/*
 * Drives the watermark camera screen: it starts the camera for a result as soon as it opens, and
 * commit without a photo starts it again. A returned photo is shrunk, rotated and stamped with
 * time and place, then written over the camera's file. Commit uploads it, after which the camera
 * starts once more, and cancelling that finishes the screen.
 */
package com.elvetec.cm.moudle.attend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.elvetec.cm.AppTestSupport;
import com.elvetec.cm.R;
import com.elvetec.cm.moudle.home.MainActivity;
import com.elvetec.cm.moudle.markcamera.MarkCameraActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class MarkCameraJobsTest {
    AppTestSupport t;

    @Before
    public void setUp() throws Exception {
        t = new AppTestSupport();
    }

    @After
    public void tearDown() {
        t.stop();
    }

    /** 提交 before a photo opens the camera again; the photo gets time and place stamped and is uploaded. */
    @Test
    public void watermarkCamera() throws Exception {
        Attend.position(39.9088, 116.3976);
        Attend.mediaScanner();
        MainActivity main = t.login();
        MarkCameraActivity a = Attend.open(main, 5, MarkCameraActivity.class);
        // The screen asks for the camera as soon as it opens.
        AppTestSupport.waitUntil("camera", () -> shadowOf(a).getNextStartedActivityForResult() != null);
        Attend.tap(a.findViewById(R.id.btn_commit));
        File photo = Attend.shoot(a);
        // compressed, rotated and stamped, then written over the camera's file
        assertFalse(java.util.Arrays.equals(Attend.shot, java.nio.file.Files.readAllBytes(photo.toPath())));
        // The stamped photo is scaled to a width of 320 pixels.
        assertEquals(320, javax.imageio.ImageIO.read(photo).getWidth());
        Attend.tap(a.findViewById(R.id.btn_commit));
        AppTestSupport.waitUntil("uploaded", () -> "上传成功".equals(AppTestSupport.lastToast()));
        // After the upload the screen starts the camera again for the next photo.
        org.robolectric.shadows.ShadowActivity.IntentForResult again = shadowOf(a).getNextStartedActivityForResult();
        assertTrue(again != null);
        shadowOf(a).receiveResult(again.intent, Activity.RESULT_CANCELED, null);
        // Cancelling that camera request closes the screen.
        assertTrue(a.isFinishing());
    }
}
