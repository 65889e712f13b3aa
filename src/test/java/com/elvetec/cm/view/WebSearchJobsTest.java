/*
 * Covers the web-view screen opened from 我的 and the customer pool's keyword dialog with its search
 * history. The helpers at the bottom drive the dialog: search() lets the looper run, clicks the
 * input box, finds the showing keyword dialog and submits a keyword through it.
 */
package com.elvetec.cm.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.EditText;

import com.elvetec.cm.AppTestSupport;
import com.elvetec.cm.R;
import com.elvetec.cm.dial.DeviceProviders;
import com.elvetec.cm.moudle.customer.customhighseas.list.CmHighSeaOrMyCmActivity;
import com.elvetec.cm.moudle.home.MainActivity;
import com.elvetec.cm.moudle.my.user.contactwe.ShoppingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class WebSearchJobsTest {
    AppTestSupport t;

    @Before
    public void setUp() throws Exception {
        t = new AppTestSupport();
    }

    @After
    public void tearDown() {
        t.stop();
    }

    /** 我的 › 用户协议 opens the web-view screen with its title and page; a tel: link goes to the dialer. */
    @Test
    public void webViewScreenShowsAgreement() {
        MainActivity main = t.login();
        DeviceProviders.myMenu(main, "用户协议");
        ShoppingActivity web = AppTestSupport.next(main, ShoppingActivity.class);
        assertTrue(DeviceProviders.texts(web.findViewById(R.id.tb_mytoolbar)).contains("用户协议"));
        WebView wv = web.findViewById(R.id.wv_showTable);
        // The page is the agreement file on the update server's address.
        assertEquals("http://update.example/yonghuxieyi.html", shadowOf(wv).getLastLoadedUrl());
        // The web client takes over tel: links by returning true, and it starts the dialer with
        // the number as data.
        assertTrue(shadowOf(wv).getWebViewClient().shouldOverrideUrlLoading(wv, "tel:13800000001"));
        Intent dial = shadowOf(web).getNextStartedActivity();
        assertEquals("tel:13800000001", dial.getDataString());
    }

    /** The keyword dialog of the customer pool searches, keeps the keyword as history (newest first, once). */
    @Test
    public void searchHistoryKeywordDialog() {
        MainActivity main = t.login();
        CmHighSeaOrMyCmActivity pool = DeviceProviders.openPool(main);
        search(pool, "王芳");
        search(pool, "李明");
        RecyclerView rv = pool.findViewById(R.id.rv_list);
        // Only the last keyword applies: 李明 finds one customer.
        AppTestSupport.waitUntil("search result", () -> rv.getAdapter().getItemCount() == 1);
        assertEquals("李明", ((EditText) pool.findViewById(R.id.edit_input_box)).getText().toString());
        // Searching 王芳 a second time moves it to the front of the history instead of adding it
        // twice.
        search(pool, "王芳");
        idle();
        AppTestSupport.click(pool, R.id.edit_input_box);
        Dialog d = searchDialog();
        String tags = DeviceProviders.texts(d.findViewById(R.id.htv_his_search));
        // Newest first, and 王芳 appears only once.
        assertTrue(tags, tags.startsWith("王芳|李明|") && tags.indexOf("王芳") == tags.lastIndexOf("王芳"));
        // The delete icon clears the whole history, so the reopened dialog shows no tags.
        d.findViewById(R.id.img_del_his_search).performClick();
        idle();
        AppTestSupport.click(pool, R.id.edit_input_box);
        assertEquals("", DeviceProviders.texts(searchDialog().findViewById(R.id.htv_his_search)));
    }

    /** ButterKnife's click debouncing lets the next click through once the main looper has run. */
    static void idle() {
        AppTestSupport.waitUntil("idle", () -> true);
    }

    /** The showing keyword dialog (the expiry warning may open over it at any time). */
    static Dialog searchDialog() {
        // A one-element array lets the lambda hand back the dialog it found.
        Dialog[] found = {null};
        AppTestSupport.waitUntil("search dialog", () -> {
            // Every shown dialog is scanned, not just the latest. The backend's licence check
            // always answers 已到期, so an expiry warning may be the latest dialog.
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && d.findViewById(R.id.htv_his_search) != null) {
                    found[0] = d;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    static void search(CmHighSeaOrMyCmActivity pool, String key) {
        idle();
        AppTestSupport.click(pool, R.id.edit_input_box);
        Dialog d = searchDialog();
        ((EditText) d.findViewById(R.id.edit_input_box)).setText(key);
        d.findViewById(R.id.tv_search).performClick();
        // Submitting a keyword closes the dialog.
        assertFalse(d.isShowing());
        // Runs pending work so the list reload starts before the next step.
        AppTestSupport.waitUntil("list", () -> true);
    }
}
