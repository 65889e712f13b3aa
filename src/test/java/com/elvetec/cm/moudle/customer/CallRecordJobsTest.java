/*
 * Tests the call-record screen against records seeded through the app repository. Two dial
 * requests are made, and a duration is uploaded for one number only. A small WAV file is then
 * attached to that call's id. The screen is searched and filtered to answered calls, the recording
 * player is opened, a row is tapped to copy its number, and the number itself is tapped to dial.
 */
package com.elvetec.cm.moudle.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import com.elvetec.cm.AppTestSupport;
import com.elvetec.cm.R;
import com.elvetec.cm.api.entity.cm.CallRecordEntity;
import com.elvetec.cm.api.repository.AppRepository;
import com.elvetec.cm.common.SysApp;
import com.elvetec.cm.moudle.customer.callrecord.CallRecordActivity;
import com.elvetec.cm.moudle.home.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class CallRecordJobsTest extends CmJobsBase {

    /** Two calls (one answered with a recording) list, filter to answered, play, copy the number, dial. */
    @Test
    public void listFilterPlayCopyAndDial() throws Exception {
        MainActivity main = t.login();
        AppRepository repo = SysApp.getsAppComponent().appRepository();
        // Each dial request adds a call record for its number and name.
        repo.reqDial("", "13900000001", "李明").toBlocking().first();
        repo.reqDial("", "13900000002", "王芳").toBlocking().first();
        // Only the first number gets a duration of 35, so the answered filter keeps just that
        // call, shown as 35秒.
        repo.uploadCallRecord("13900000001", "35", "", "0").toBlocking().first();
        String callId = null;
        // Takes the id of the first number's record on page 1. callId stays null if that number
        // isn't listed there.
        for (CallRecordEntity.ListitemBean c : repo.getCallRecordList(1, "", "", "", "", "", "").toBlocking().first().listitem) {
            if ("13900000001".equals(c.Phone)) {
                callId = c.id;
            }
        }
        File wav = File.createTempFile("call", ".wav");
        // Only a RIFF header with a zero size, which is enough for an upload named .wav.
        Files.write(wav.toPath(), new byte[]{'R', 'I', 'F', 'F', 0, 0, 0, 0});
        repo.uploadRecordVoice(wav, callId).toBlocking().first();

        CallRecordActivity calls = CmScreens.open(main, "通话记录", CallRecordActivity.class);
        CmScreens.closeExpiryWarning(calls);
        CmScreens.waitCount(calls, 2);
        CmScreens.search(calls, "王芳");
        CmScreens.waitCount(calls, 1);
        CmScreens.search(calls, "");
        CmScreens.waitCount(calls, 2);

        AppTestSupport.click(calls, R.id.img_shaixuan);
        // The filter dialog's root view is kept so its check box and confirm button can be
        // reached.
        View filter = CmScreens.dialog().getWindow().getDecorView();
        ((CheckBox) filter.findViewById(R.id.cb_is_called)).setChecked(true);
        // Turns the looper after ticking so the confirm tap is handled.
        CmScreens.idle();
        filter.findViewById(R.id.tv_sure).performClick();
        CmScreens.waitCount(calls, 1);
        View row = CmScreens.row(calls, 0);
        assertEquals("35秒", ((TextView) row.findViewById(R.id.tv_call_dur)).getText().toString());

        row.findViewById(R.id.tv_call_down).performClick();
        WebView player = CmScreens.dialog().findViewById(R.id.playWbview);
        // The player dialog's WebView must have loaded a URL that points at the uploaded .wav
        // file.
        assertTrue(shadowOf(player).getLastLoadedUrl().contains(".wav"));
        CmScreens.dialog().dismiss();

        // Tapping the row copies its number and shows a toast. Tapping the number view itself
        // starts a dial.
        CmScreens.row(calls, 0).performClick();
        assertEquals("复制电话号码成功！", AppTestSupport.lastToast());
        ClipboardManager cb = (ClipboardManager) calls.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("13900000001", cb.getPrimaryClip().getItemAt(0).getText().toString());
        CmScreens.row(calls, 0).findViewById(R.id.tv_phone_num).performClick();
        AppTestSupport.waitUntil("dial", () -> "正在拨号".equals(AppTestSupport.lastToast()));
    }
}
