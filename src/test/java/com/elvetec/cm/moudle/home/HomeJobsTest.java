/*
 * Exercises the main screen after login: each tab's menu and the screen each item starts, the
 * licence warning, calling-mode refresh, work ranking, one-key dial, clearing dial status, the
 * floating call panel, call-log upload, and log out. Shared helpers switch tabs and find the shown
 * fragment. They also click menu items and read back the started activity's short class name, and
 * wait for a newly shown dialog or toast. Two login paths are used: the harness's default login,
 * and loginLisi, for a user with two calling numbers. Tests read app state back through cache keys
 * and the test server's records, and wait on conditions instead of sleeping.
 */
package com.elvetec.cm.moudle.home;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.os.Vibrator;
import android.provider.CallLog;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.elvetec.cm.AppTestSupport;
import com.elvetec.cm.R;
import com.elvetec.cm.common.SysApp;
import com.elvetec.cm.moudle.start.LoginActivity;
import com.elvetec.lib.floatingview.weight.FloatingView;
import com.elvetec.lib.util.CacheHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

/** The main screen's jobs and log out, from the launcher and the login screen. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    /**
     * A fresh harness is created before and stopped after each test.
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

    /** Lisi has two calling numbers and must change the password at first login: she cancels that. */
    private MainActivity loginLisi() {
        // Starts from the launcher so the login screen is the next activity; declining the
        // password-change prompt with the negative button lets the main screen follow.
        Activity login = AppTestSupport.next(AppTestSupport.start(), LoginActivity.class);
        t.typeLogin(login, "lisi", "123456");
        AppTestSupport.waitUntil("dialog", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        return AppTestSupport.next(login, MainActivity.class);
    }

    /**
     * Clicks a bottom tab, lets the main looper run 100 ms of scheduled work so the page switch
     * lands, and returns the first attached fragment of the requested type. If no such fragment is
     * attached it fails with that type's simple name.
     */
    @SuppressWarnings("unchecked")
    private static <F extends Fragment> F tab(MainActivity main, int button, Class<F> cls) {
        AppTestSupport.click(main, button);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return (F) f;
            }
        }
        throw new AssertionError(cls.getSimpleName());
    }

    /**
     * The fragment must already have its view, so this is used only on fragments returned by tab.
     */
    private static <V extends View> V view(Fragment f, int id) {
        return f.getView().findViewById(id);
    }

    /** Taps each item of a tab's menu and reads which screen it starts (null: none). */
    private static void menuOpens(Activity main, AbsListView menu, String... screens) {
        // The item count must equal the number of expected screens, so an added or removed menu
        // item fails here before any click.
        AppTestSupport.waitUntil("menu", () -> menu.getAdapter() != null);
        assertEquals(screens.length, menu.getAdapter().getCount());
        for (int i = 0; i < screens.length; i++) {
            View item = menu.getAdapter().getView(i, null, menu);
            // A ListView needs performItemClick to reach its item listener; other menus get a
            // click on the item view itself, which fires only a listener set on that view.
            if (menu instanceof ListView) {
                menu.performItemClick(item, i, i);
            } else {
                item.performClick();
            }
            // Each click's intent is popped at once, so the next item sees only its own. For a
            // name like .a.b.FooActivity, everything through the last dot is stripped, leaving
            // FooActivity; no intent gives null.
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals("item " + i, screens[i], started == null ? null : started.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        }
    }

    /**
     * Waits for a showing dialog that differs from the given one; passing null accepts any showing
     * dialog.
     */
    private static Dialog newDialog(Dialog old) {
        Dialog[] d = new Dialog[1];
        AppTestSupport.waitUntil("dialog", () -> (d[0] = ShadowDialog.getLatestDialog()) != null && d[0] != old && d[0].isShowing());
        return d[0];
    }

    /**
     * Reads the standard message view, so it fits dialogs built with a plain message, such as
     * AlertDialog.
     */
    private static String message(Dialog d) {
        return ((TextView) d.findViewById(android.R.id.message)).getText().toString();
    }

    /**
     * Only direct children of the content root are searched. The latest dialog is remembered
     * before the tap so that a dialog shown earlier is not taken for the panel.
     */
    private static Dialog floatingPanel(MainActivity main) {
        ViewGroup content = main.findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof FloatingView) {
                Dialog old = ShadowDialog.getLatestDialog();
                content.getChildAt(i).performClick();
                return newDialog(old);
            }
        }
        throw new AssertionError("no floating button");
    }

    /**
     * showedToast looks at every toast shown since the last reset, not just the latest, so a toast
     * already replaced still satisfies the wait.
     */
    private static void waitToast(String text) {
        AppTestSupport.waitUntil(text, () -> ShadowToast.showedToast(text));
    }

    /**
     * Logout later expects null here for a key it removed.
     */
    private static String cache(String key) {
        return CacheHelper.getInstance().getCacheData(key, false, null);
    }

    @Test
    public void mainScreenTabsAndTheirMenus() {
        MainActivity main = t.login();
        // The pager index confirms each switch: order is page 1, chart 2, my 3.
        ViewPager pager = main.findViewById(R.id.vp_page);
        CustomerManagerFragment cm = tab(main, R.id.ll_cm, CustomerManagerFragment.class);
        assertEquals("演示贸易有限公司", ((TextView) view(cm, R.id.tb_tv_title)).getText().toString());
        // The first three customer items all start the same list activity, so only their order and
        // count tell them apart here.
        menuOpens(main, view(cm, R.id.gv_menu), "CmHighSeaOrMyCmActivity", "CmHighSeaOrMyCmActivity",
                "CmHighSeaOrMyCmActivity", "ServiceRecordActivity", "AreaProtectActivity", "CallRecordActivity");

        OrderFragment order = tab(main, R.id.ll_order, OrderFragment.class);
        assertEquals(1, pager.getCurrentItem());
        menuOpens(main, view(order, R.id.gv_menu), "OutLibActivity", "OutLibActivity", "StockActivity", "OutLibStatisticalActivity");

        ChartFragment chart = tab(main, R.id.ll_chart, ChartFragment.class);
        assertEquals(2, pager.getCurrentItem());
        menuOpens(main, view(chart, R.id.lv_menu), "AttendanceHomeActivity", "LeaveRecordActivity", "PunchInRecordActivity",
                "ClockInStatisticActivity", "ClockOutListActivity", "MarkCameraActivity");

        MyFragment my = tab(main, R.id.ll_my, MyFragment.class);
        assertEquals(3, pager.getCurrentItem());
        assertEquals("管理员", ((TextView) view(my, R.id.tv_username)).getText().toString());
        assertEquals("演示公司", ((TextView) view(my, R.id.tv_companyname)).getText().toString());
        // Null entries are items that start no screen; the second one is the dial-status clear
        // that the clear test checks by its toast.
        menuOpens(main, view(my, R.id.lv_menu), "EveryDayStatisticalActivity", null, "ModifyPasswordActivity", "WorkLogActivity",
                "FinancialDetailsActivity", "ContactWeActivity", "DocManageActivity", "CommitIdeaActivity", null,
                "SyncContactsListActivity", "SetActivity", "BluetoothSetActivity", "ShoppingActivity", "ShoppingActivity");
        // The update toast may have shown at any point during the taps; waitToast still finds it.
        waitToast("更新成功");
    }

    @Test
    public void announcementAsksTheLicenceServerAndShowsItsWarning() {
        MainActivity main = t.login();
        // The expiry warning shows by itself after login; the announcement tap must then open a
        // new dialog with the same text and start no screen.
        Dialog first = newDialog(null);
        assertEquals("服务已到期，请联系软件服务商续费", message(first));
        first.dismiss();
        CustomerManagerFragment cm = tab(main, R.id.ll_cm, CustomerManagerFragment.class);
        view(cm, R.id.tx_GG).performClick();
        assertEquals("服务已到期，请联系软件服务商续费", message(newDialog(first)));
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void doubleTapOnTitleReadsTheCallingModeBack() {
        MainActivity main = loginLisi();
        CustomerManagerFragment cm = tab(main, R.id.ll_cm, CustomerManagerFragment.class);
        // The two numbers cached as a list string mark that calling mode has loaded; switching the
        // line on the server only after that means the double tap has something to re-read.
        AppTestSupport.waitUntil("mode", () -> "[13900000001, 13900000002]".equals(cache("PhoneList")));
        // the line is switched elsewhere (another device of the same user)
        assertEquals("ok", SysApp.getsAppComponent().appRepository().getisUseYunHu("13900000002").toBlocking().first().getMsg());

        View title = view(cm, R.id.tb_tv_title);
        // Two quick clicks form the double tap; afterwards the cache must hold the number switched
        // on the server, and the vibrator pattern is 300 then 300.
        title.performClick();
        title.performClick();
        AppTestSupport.waitUntil("refreshed", () -> "13900000002".equals(cache("CurPhone")));
        assertEquals("true", cache("sUseYunHu"));
        assertEquals(View.VISIBLE, view(cm, R.id.tx_phone).getVisibility());
        Vibrator v = (Vibrator) main.getSystemService(Activity.VIBRATOR_SERVICE);
        assertArrayEquals(new long[]{300, 300}, shadowOf(v).getPattern());
    }

    @Test
    public void workRankingPanelShowsTodaysRanks() {
        MainActivity main = t.login();
        CustomerManagerFragment cm = tab(main, R.id.ll_cm, CustomerManagerFragment.class);
        AppTestSupport.waitUntil("panel", () -> view(cm, R.id.liner_Work).getVisibility() == View.VISIBLE);
        // All four rank slots must show the no-ranking text.
        for (int id : new int[]{R.id.txTemp001, R.id.txTemp002, R.id.txTemp003, R.id.txTemp004}) {
            assertEquals("暂无排名", ((TextView) view(cm, id)).getText().toString());
        }
    }

    @Test
    public void oneKeyDialSendsTheNumber() {
        MainActivity main = t.login();
        CustomerManagerFragment cm = tab(main, R.id.ll_cm, CustomerManagerFragment.class);
        view(cm, R.id.tb_ll_right).performClick();
        Dialog dial = newDialog(null);
        dial.findViewById(R.id.btn_dial).performClick();
        // The empty-number toast is checked at once, with no wait, so the rejection happens within
        // the click itself.
        assertEquals("请输入号码", AppTestSupport.lastToast());

        ((EditText) dial.findViewById(R.id.edit_phone_num)).setText("13712345678");
        dial.findViewById(R.id.btn_dial).performClick();
        waitToast("正在拨号");
        Vibrator v = (Vibrator) main.getSystemService(Activity.VIBRATOR_SERVICE);
        // One-key dial vibrates 100 then 300, unlike the title double tap.
        assertArrayEquals(new long[]{100, 300}, shadowOf(v).getPattern());
    }

    @Test
    public void clearDialStatusFromMyMenuAndFloatingPanel() {
        MainActivity main = t.login();
        MyFragment my = tab(main, R.id.ll_my, MyFragment.class);
        ListView menu = view(my, R.id.lv_menu);
        AppTestSupport.waitUntil("menu", () -> menu.getAdapter() != null);
        menu.performItemClick(menu.getAdapter().getView(1, null, menu), 1, 1);
        waitToast("清除成功");

        tab(main, R.id.ll_cm, CustomerManagerFragment.class);
        Dialog panel = floatingPanel(main);
        // Clearing the toasts from the menu clear means the wait below needs a new success toast
        // from the panel.
        ShadowToast.reset();
        panel.findViewById(R.id.img_clear).performClick();
        // The panel is closed by the time the click returns, before the clear finishes.
        assertTrue(!panel.isShowing());
        waitToast("清除成功");
    }

    @Test
    public void floatingPanelChoosesNumberAndSwitchesLineOff() {
        MainActivity main = loginLisi();
        tab(main, R.id.ll_cm, CustomerManagerFragment.class);
        AppTestSupport.waitUntil("mode", () -> "[13900000001, 13900000002]".equals(cache("PhoneList")));
        Dialog panel = floatingPanel(main);
        // With two numbers the panel shows the number row, and rb2 carries the second number.
        assertEquals(View.VISIBLE, panel.findViewById(R.id.liner_phone).getVisibility());
        assertEquals("13900000002", ((TextView) panel.findViewById(R.id.rb2)).getText().toString().trim());

        panel.findViewById(R.id.rb1).performClick();
        AppTestSupport.waitUntil("line 1", () -> "13900000001".equals(cache("CurPhone")) && "true".equals(cache("sUseYunHu")));
        // line 2 unchecks line 1, which sends isuse=1 ("line on") after line 2: the chosen line 2 stays.
        // The tap's two requests reach the server in the order the app sends them.
        RxJavaHooks.setOnIOScheduler(s -> Schedulers.immediate());
        panel.findViewById(R.id.rb2).performClick();
        RxJavaHooks.reset();
        AppTestSupport.waitUntil("number", () -> "13900000002".equals(cache("CurPhone")) && "true".equals(cache("sUseYunHu")));
        // The server's record for user 3 must still hold the second number, showing the later
        // line-on request did not override the choice.
        assertEquals("13900000002", t.server.record("user", "3").get("CurPhone"));
        AppTestSupport.waitUntil("line on", () -> panel.findViewById(R.id.iv_checkbox).getVisibility() == View.VISIBLE);

        // Tapping the line label switches calling mode off, so the cache turns false and the
        // on-mark hides.
        panel.findViewById(R.id.tx_ine).performClick();
        AppTestSupport.waitUntil("line off", () -> "false".equals(cache("sUseYunHu")));
        assertEquals(View.GONE, panel.findViewById(R.id.iv_checkbox).getVisibility());
    }

    @Test
    public void uploadAgainSendsThePhonesCallLog() {
        // A fake call-log provider answers every query with one row of three values. MatrixCursor
        // rejects a row whose length differs from the projection, so it fits only a three-column
        // query.
        ShadowContentResolver.registerProviderInternal(CallLog.AUTHORITY, new ContentProvider() {
            @Override
            public boolean onCreate() {
                return true;
            }

            @Override
            public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
                MatrixCursor c = new MatrixCursor(projection);
                c.addRow(new Object[]{"13712345678", String.valueOf(System.currentTimeMillis()), "35"});
                return c;
            }

            @Override
            public String getType(Uri uri) {
                return null;
            }

            @Override
            public Uri insert(Uri uri, ContentValues values) {
                return null;
            }

            @Override
            public int delete(Uri uri, String selection, String[] args) {
                return 0;
            }

            @Override
            public int update(Uri uri, ContentValues values, String selection, String[] args) {
                return 0;
            }
        });
        MainActivity main = t.login();
        tab(main, R.id.ll_cm, CustomerManagerFragment.class);
        Dialog panel = floatingPanel(main);
        panel.findViewById(R.id.iv_upload).performClick();
        assertTrue(AppTestSupport.lastToast().startsWith("正在上传"));
        assertTrue(!panel.isShowing());
        // The single fake row gives the one-record upload toast.
        waitToast("已上传1条通话记录");
    }

    @Test
    public void logoutTellsTheServerKeepsLoginNameAndNextStartShowsLogin() {
        MainActivity main = t.login();
        // Waiting for this flag first means the null check after logout shows that logout removed
        // it.
        AppTestSupport.waitUntil("first", () -> "1".equals(cache("first")));
        MyFragment my = tab(main, R.id.ll_my, MyFragment.class);
        boolean[] exited = {false};
        SecurityManager before = System.getSecurityManager();
        // This manager allows everything except System.exit, which it records and turns into an
        // exception, so the test outlives the app's exit; the previous manager is restored in
        // finally.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(java.security.Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                exited[0] = true;
                throw new SecurityException("exit " + status);
            }
        });
        try {
            view(my, R.id.btn_exit_login).performClick();
            AppTestSupport.waitUntil("exit", () -> exited[0]);
        } catch (RuntimeException e) {
            assertTrue(exited[0]);
        } finally {
            System.setSecurityManager(before);
        }
        // After logout the token is gone, the login name and server address are kept, the first
        // flag is removed, and the server answers the old session with the expired-login message.
        assertTrue(CacheHelper.getInstance().getUserTokenKeyValue().isEmpty());
        assertEquals("admin", cache("login"));
        assertEquals(t.address(), cache("addres"));
        assertNull(cache("first"));
        assertEquals("登录已过期", SysApp.getsAppComponent().appRepository().getmyinfo().toBlocking().first().msg);

        // A fresh launch goes to the login screen with the kept login name filled in.
        Activity login = AppTestSupport.next(AppTestSupport.start(), LoginActivity.class);
        assertEquals("admin", AppTestSupport.text(login, R.id.edit_username));
        assertNotSame(main, login);
    }
}
