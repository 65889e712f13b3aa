/*
 * Tests the work the app does in the background once a user has logged in against the fake server
 * from `AppTestSupport`. That work covers calendar reminders, the five-minute refresh of the
 * calling mode, sound alerts, the incoming-call overlay, dialling and recording upload, contact
 * sync, network changes and the crash log. `DeviceProviders` installs the calendar, call log and
 * contacts providers before login, so the app's resolver calls land in tables the tests can count.
 * Most results arrive asynchronously, so the tests poll with `AppTestSupport.waitUntil` rather
 * than asserting at once. One test swaps the Rx computation scheduler, which is why `tearDown`
 * resets the hooks before stopping the support.
 */
package com.elvetec.cm.dial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.provider.CalendarContract;
import android.provider.CallLog;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.elvetec.cm.AppTestSupport;
import com.elvetec.cm.R;
import com.elvetec.cm.common.CrashHandler;
import com.elvetec.cm.common.SysApp;
import com.elvetec.cm.moudle.customer.callrecord.CallRecordActivity;
import com.elvetec.cm.moudle.customer.customhighseas.list.CmHighSeaOrMyCmActivity;
import com.elvetec.cm.moudle.home.MainActivity;
import com.elvetec.cm.util.FileUtil;
import com.elvetec.lib.util.CacheHelper;
import com.elvetec.lib.util.SharePreUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;

@RunWith(RobolectricTestRunner.class)
public class BackgroundJobsTest {
    AppTestSupport t;
    /**
     * The fake server's record for user 1, kept as a live map. Values put into it are served on
     * the app's next request, and values the app sends back show up in it.
     */
    Map<String, Object> admin;

    @Before
    public void setUp() throws Exception {
        t = new AppTestSupport();
        admin = t.server.record("user", "1");
    }

    @After
    public void tearDown() {
        RxJavaHooks.reset();
        t.stop();
    }

    /**
     * Pairs up arguments as key, value, key, value. For example, `map("a", "1", "b", "2")` gives
     * {a=1, b=2}. An odd count throws on the missing last value.
     */
    static Map<String, Object> map(String... kv) {
        Map<String, Object> m = new java.util.HashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put(kv[i], kv[i + 1]);
        return m;
    }

    /**
     * Lists the views added through the window manager, which is where the call overlay appears.
     */
    static List<View> views(WindowManager wm) {
        return ((org.robolectric.shadows.ShadowWindowManagerImpl) org.robolectric.shadow.api.Shadow.extract(wm)).getViews();
    }

    static TelephonyManager phone() {
        return AppTestSupport.app().getSystemService(TelephonyManager.class);
    }

    /**
     * Today's date shifted by whole days, formatted in the local time zone. For example, `day(-2)`
     * is the date two days ago. `plus` is widened to long before multiplying by 86400000 ms, so
     * large offsets do not overflow.
     */
    static String day(int plus) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + plus * 86400000L));
    }

    /**
     * Counts events whose title matches exactly. Before any event is written the title column does
     * not exist yet, so the provider's query fails and returns null, which this reads as 0.
     */
    static int count(DeviceProviders.Tables calendar, String title) {
        try (Cursor c = AppTestSupport.app().getContentResolver().query(CalendarContract.Events.CONTENT_URI, null,
                CalendarContract.Events.TITLE + " = ?", new String[]{title}, null)) {
            return c == null ? 0 : c.getCount();
        }
    }

    /** At login the return visits and birthdays ahead are written to the phone's calendar (past ones not). */
    @Test
    public void remindersWrittenToCalendar() {
        // The provider must be registered before login so that the reminders written at login
        // reach it.
        DeviceProviders.Tables calendar = DeviceProviders.calendar();
        // This member has a return visit two days ahead and a birthday three days ahead. The
        // second member's visit was two days ago, so it must produce no event.
        t.server.record("member", "901").putAll(map("MemberName", "张总", "Phone", "13911112222", "KeFu", "管理员",
                "HuiFangDate", day(2), "ShengRi", day(3) + " 08:00:00"));
        t.server.record("member", "902").putAll(map("MemberName", "钱总", "Phone", "13911113333", "KeFu", "管理员",
                "HuiFangDate", day(-2)));
        t.login();
        // Waits on the birthday event, and then checks the visit event, which is written in the
        // same pass.
        AppTestSupport.waitUntil("calendar", () -> count(calendar, "客户生日：张总，联系电话：13911112222") == 1);
        assertEquals(1, count(calendar, "客户回访：张总，联系电话：13911112222"));
        assertEquals(0, count(calendar, "客户回访：钱总，联系电话：13911113333"));
    }

    /** Every 5 minutes the calling mode is fetched again and cached; the reminders are not written twice.
     * SysApp.onCreate starts the timer before a test can run; the test starts it the same way on a test clock. */
    @Test
    public void callingModeRefreshedEveryFiveMinutes() {
        DeviceProviders.Tables calendar = DeviceProviders.calendar();
        // Waits for the login pass to write the one reminder first, so the final count of 1 shows
        // that the timer's ticks do not write it again.
        t.server.record("member", "901").putAll(map("MemberName", "张总", "Phone", "13911112222", "KeFu", "管理员", "HuiFangDate", day(2)));
        t.login();
        AppTestSupport.waitUntil("calendar", () -> count(calendar, "客户回访：张总，联系电话：13911112222") == 1);
        TestScheduler clock = new TestScheduler();
        // Every computation-scheduler request now gets the test clock, so the interval started
        // next only advances when the test moves the clock.
        RxJavaHooks.setOnComputationScheduler(s -> clock);
        admin.put("CurPhone", "057188880000");
        SysApp.getmInstase().startReqDial();
        // The tick at time 0 runs only when actions are triggered, and its reply arrives
        // asynchronously, so triggering repeats until the cache shows the new number.
        AppTestSupport.waitUntil("first tick", () -> {
            clock.triggerActions();
            return "057188880000".equals(CacheHelper.getInstance().getCacheData("CurPhone", false, null));
        });
        // The server's answer is changed before the next tick, so the cache can only show these
        // values if a second fetch happens.
        admin.put("UseYunHu", "1");
        admin.put("CurPhone", "057188881111");
        // At 299 seconds the second tick is still one second away, so the cached flag must still
        // hold the first fetch's value.
        clock.advanceTimeBy(299, TimeUnit.SECONDS);
        AppTestSupport.waitUntil("quiet", () -> true);
        assertEquals("false", CacheHelper.getInstance().getCacheData("sUseYunHu", false, null));
        // Reaches 300 seconds, the five-minute mark, which fires the second fetch.
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        AppTestSupport.waitUntil("second tick", () -> "057188881111".equals(CacheHelper.getInstance().getCacheData("CurPhone", false, null)));
        assertEquals("true", CacheHelper.getInstance().getCacheData("sUseYunHu", false, null));
        assertEquals(1, count(calendar, "客户回访：张总，联系电话：13911112222"));
    }

    /** A new member and a new order waiting since the last check are announced with their sounds. */
    @Test
    public void voiceAlertsForNewOrdersAndMembers() {
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Gives every data source a 1000 ms length so players can be prepared. The create listener
        // records the shadows in creation order.
        ShadowMediaPlayer.setMediaInfoProvider(d -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        ShadowMediaPlayer.setCreateListener((p, s) -> players.add(s));
        // Sets both counters the login check reads, so that one sound is expected for each.
        admin.put("nHua", "1");
        admin.put("nShen", "1");
        t.login();
        AppTestSupport.waitUntil("two sounds", () -> players.size() == 2);
        // The second sound is awaited; the first must already be started by then.
        AppTestSupport.waitUntil("playing", () -> players.get(1).getState() == ShadowMediaPlayer.State.STARTED);
        assertEquals("orderComing.mp3 plays too", ShadowMediaPlayer.State.STARTED, players.get(0).getState());
        // After announcing, the app has reported back and the value left on the server record has
        // changed.
        assertEquals("", String.valueOf(admin.get("nHua")));
    }

    /** An incoming call from a customer shows the info overlay (through the dial service's phone-state listener); ll_close removes it. */
    @Test
    public void incomingCallShowsCustomerInfo() {
        // Turns on the customer-info overlay for this user.
        admin.put("OpenCallMemberInfo", "1");
        t.login();
        WindowManager wm = (WindowManager) AppTestSupport.app().getSystemService(android.content.Context.WINDOW_SERVICE);
        // Windows already open are counted, so the check looks for exactly one new window at the
        // end of the list.
        int before = views(wm).size();
        // The first ring, then idle, comes from a number other than the customer's. The assertions
        // pass only if the one new window belongs to the second ring.
        shadowOf(phone()).setCallState(TelephonyManager.CALL_STATE_RINGING, "13800009999");
        shadowOf(phone()).setCallState(TelephonyManager.CALL_STATE_IDLE, null);
        shadowOf(phone()).setCallState(TelephonyManager.CALL_STATE_RINGING, "13900000001");
        AppTestSupport.waitUntil("overlay", () -> views(wm).size() == before + 1);
        View v = views(wm).get(before);
        assertEquals("13900000001", ((TextView) v.findViewById(R.id.tv_phone_number)).getText().toString());
        assertEquals("李明[明达商贸]", ((TextView) v.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("意向：有意向", ((TextView) v.findViewById(R.id.tv_yixiang)).getText().toString());
        // Closing removes the overlay window again.
        v.findViewById(R.id.ll_close).performClick();
        assertEquals(before, views(wm).size());
    }

    /** One-key dial is placed by the dial service, the call's length from the call log is reported, the task queued;
     * its recording, found later in a recording folder, is uploaded when a list screen nudges the service and shows on the call's 通话记录 row. */
    @Test
    public void dialServicePlacesCallAndReportsLength() throws Exception {
        // The call log must be registered before the call ends, because the app reads the call's
        // length from it at idle.
        DeviceProviders.Tables callLog = DeviceProviders.callLog();
        admin.put("OpenLuYin", "1");
        // Names a recording folder. Its path is taken under external storage, as the folder
        // created later shows.
        t.server.seedList("luyin").add(map("Name", "robolectric", "Path", "Recordings"));
        MainActivity main = t.login();
        shadowOf(phone()).setSimState(TelephonyManager.SIM_STATE_READY);
        AppTestSupport.click(main, R.id.tb_ll_right);
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.edit_phone_num)).setText("13900000002");
        d.findViewById(R.id.btn_dial).performClick();
        // A one-element array lets the lambda keep the intent it found. Each poll takes the next
        // started activity until a call intent turns up, so any other activities started meanwhile
        // are skipped.
        Intent[] call = new Intent[1];
        AppTestSupport.waitUntil("call", () -> (call[0] = shadowOf(AppTestSupport.app()).getNextStartedActivity()) != null
                && Intent.ACTION_CALL.equals(call[0].getAction()));
        assertEquals("tel:13900000002", call[0].getDataString());
        // The call goes off-hook, its log row is inserted, and only then does it go idle. The
        // length of 37 must already be in the log when the idle state is handled.
        shadowOf(phone()).setCallState(TelephonyManager.CALL_STATE_OFFHOOK, null);
        ContentValues row = new ContentValues();
        row.put(CallLog.Calls.NUMBER, "13900000002");
        row.put(CallLog.Calls.DATE, System.currentTimeMillis());
        row.put(CallLog.Calls.DURATION, 37);
        callLog.insert(CallLog.Calls.CONTENT_URI, row);
        shadowOf(phone()).setCallState(TelephonyManager.CALL_STATE_IDLE, null);
        AppTestSupport.waitUntil("queued", () -> SharePreUtil.getString(main, "lastMyAppCallList").contains("13900000002"));
        String queued = SharePreUtil.getString(main, "lastMyAppCallList");
        // The queued call asks for a recording upload and has not uploaded one yet.
        assertTrue(queued, queued.contains("\"IsUpCallRe\":\"1\"") && queued.contains("\"IsUploaded\":\"0\""));
        // The ranking screen shows the totals built from the reported call: one call, 37 seconds.
        main.findViewById(R.id.tb_ll_left).performClick();
        com.elvetec.cm.moudle.ranklist.RankListActivity rank = AppTestSupport.next(main, com.elvetec.cm.moudle.ranklist.RankListActivity.class);
        AppTestSupport.waitUntil("ranking", () -> DeviceProviders.texts(rank.findViewById(R.id.gtv_info)).contains("总通话：1"));
        assertTrue(DeviceProviders.texts(rank.findViewById(R.id.gtv_info)).contains("总时长：37"));
        // The recording file is written only after the first visit to a list screen. It starts
        // with the dialled number, and it is found on the next visit.
        File dir = new File(android.os.Environment.getExternalStorageDirectory(), "Recordings");
        dir.mkdirs();
        java.nio.file.Files.write(new File(dir, "13900000002_20261215.amr").toPath(), new byte[]{1, 2, 3});
        // Finishing and reopening the ranking screen nudges the dial service again, which finds
        // the file and marks the entry uploaded.
        rank.finish();
        AppTestSupport.click(main, R.id.tb_ll_left);
        AppTestSupport.next(main, com.elvetec.cm.moudle.ranklist.RankListActivity.class);
        AppTestSupport.waitUntil("uploaded", () -> SharePreUtil.getString(main, "lastMyAppCallList").contains("\"IsUploaded\":\"1\""));
        android.widget.GridView menu = main.findViewById(R.id.gv_menu);
        menu.getAdapter().getView(5, null, menu).performClick(); // 通话记录
        android.support.v7.widget.RecyclerView rows = AppTestSupport.next(main, CallRecordActivity.class).findViewById(R.id.rv_list);
        AppTestSupport.waitUntil("call rows", () -> rows.getAdapter().getItemCount() == 1);
        // Measuring and laying out makes the list bind its rows, without which `getChildAt(0)` has
        // no child to read.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        assertEquals("13900000002", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_phone_num)).getText().toString());
        assertEquals("the recording shows on the call's row", View.VISIBLE, rows.getChildAt(0).findViewById(R.id.tv_call_down).getVisibility());
    }

    /** Two pending calls to one number each upload the recording made before their own end, not both the newest one. */
    @Test
    public void pendingCallsToOneNumberUploadTheirOwnRecordings() throws Exception {
        admin.put("OpenLuYin", "1");
        t.server.seedList("luyin").add(map("Name", "robolectric", "Path", "Recordings"));
        // Two server call records, whose uploads the assertions read back from their recording
        // path field.
        Map<String, Object> first = t.server.record("call", "701"), second = t.server.record("call", "702");
        MainActivity main = t.login();
        // Two pending calls to one number, finishing one hour apart.
        String queue = "[{\"id\":\"701\",\"Phone\":\"13900000002\",\"IsUploaded\":\"0\",\"FinishTime\":\"20261215100000\"},"
                + "{\"id\":\"702\",\"Phone\":\"13900000002\",\"IsUploaded\":\"0\",\"FinishTime\":\"20261215110000\"}]";
        // The same queue is written both to the log file and to shared preferences, the two places
        // it is kept.
        FileUtil.writeTxtToFile(queue, FileUtil.getSDPath() + "/LOG/", "upload.txt");
        SharePreUtil.saveString(main, "lastMyAppCallList", queue);
        File dir = new File(FileUtil.getSDPath(), "Recordings");
        dir.mkdirs();
        // Each recording's modified time is set one minute before its own call's finish. So for
        // each call, the right file is the newest one modified before that call's finish, not the
        // newest overall.
        for (String[] rec : new String[][]{{"13900000002_a.amr", "20261215095900"}, {"13900000002_b.amr", "20261215105900"}}) {
            File f = new File(dir, rec[0]);
            java.nio.file.Files.write(f.toPath(), rec[0].getBytes());
            assertTrue(f.setLastModified(new SimpleDateFormat("yyyyMMddHHmmss").parse(rec[1]).getTime()));
        }
        AppTestSupport.click(main, R.id.tb_ll_left); // 排行榜: a list screen nudges the dial service
        AppTestSupport.next(main, com.elvetec.cm.moudle.ranklist.RankListActivity.class);
        // Waits until no entry in the queue is still pending.
        AppTestSupport.waitUntil("uploaded", () -> !SharePreUtil.getString(main, "lastMyAppCallList").contains("\"IsUploaded\":\"0\""));
        assertTrue("first call: " + first.get("YunHuWavPath"), String.valueOf(first.get("YunHuWavPath")).endsWith("/13900000002_a.amr"));
        assertTrue("second call: " + second.get("YunHuWavPath"), String.valueOf(second.get("YunHuWavPath")).endsWith("/13900000002_b.amr"));
    }

    /** The main screen drops a call queue whose recordings are all uploaded, and keeps one with a recording pending. */
    @Test
    public void mainScreenKeepsOnlyPendingCallQueue() {
        // A queue holding only an uploaded entry is stored before the main screen starts, and must
        // be cleared by it.
        SharePreUtil.saveString(AppTestSupport.app(), "lastMyAppCallList", "[{\"Phone\":\"139\",\"IsUploaded\":\"1\"}]");
        MainActivity main = t.login();
        assertEquals("", SharePreUtil.getString(main, "lastMyAppCallList"));
        String pending = "[{\"Phone\":\"139\",\"IsUploaded\":\"1\"},{\"Phone\":\"138\",\"IsUploaded\":\"0\"}]";
        SharePreUtil.saveString(main, "lastMyAppCallList", pending);
        // A second main screen repeats the check on a queue with one pending entry, which must be
        // kept unchanged.
        org.robolectric.Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(pending, SharePreUtil.getString(main, "lastMyAppCallList"));
    }

    /** Contacts the server holds for this user are written to the phone's address book, a number already there is skipped. */
    @Test
    public void contactServiceWritesServerContactsToPhone() {
        // The phone book is registered before login and already holds one of the two numbers the
        // server will return.
        DeviceProviders.Contacts phoneBook = DeviceProviders.contacts();
        phoneBook.add("李明", "13900000001");
        t.login();
        // The contacts are added only after login, so the wait shows that the service picks them
        // up later.
        t.server.record("book", "801").putAll(map("UserID", "admin", "Name", "王芳", "Phone", "13900000002"));
        t.server.record("book", "802").putAll(map("UserID", "admin", "Name", "李明", "Phone", "13900000001"));
        AppTestSupport.waitUntil("written", () -> phoneBook.count("13900000002") == 1);
        // The number already present is still there once, not duplicated.
        assertEquals(1, phoneBook.count("13900000001"));
    }

    /** A list screen hears the network going away and the customer pool says so. */
    @Test
    public void networkChangeReachesListScreen() {
        CmHighSeaOrMyCmActivity pool = DeviceProviders.openPool(t.login());
        ConnectivityManager cm = AppTestSupport.app().getSystemService(ConnectivityManager.class);
        // No active network, then the connectivity broadcast, as when the device goes offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        AppTestSupport.app().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        AppTestSupport.waitUntil("toast", () -> "请检查网络".equals(AppTestSupport.lastToast()));
        // The pool screen only warns; it stays open.
        assertFalse(pool.isFinishing());
    }

    /** Crashes are kept as logs by the app's handler; push registration is a stand-in (empty id sent with login). */
    @Test
    public void crashHandlerKeepsLogAndLoginSendsRegistration() {
        t.login();
        // Login has installed the app's handler as the default for uncaught exceptions.
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashHandler);
        assertEquals("", String.valueOf(admin.get("RegistrationID")));
        // Calls the handler directly, which writes one log file under the app's `crash` folder.
        CrashHandler.getInstance().uncaughtException(Thread.currentThread(), new IllegalStateException("测试崩溃"));
        File[] logs = new File(AppTestSupport.app().getFilesDir(), "crash").listFiles();
        assertEquals(1, logs.length);
    }
}
