/*
 * Robolectric tests that drive the attendance screens from the main screen: each test logs in
 * through the shared fixture, opens AttendanceHomeActivity, then taps rows, tabs or menu items and
 * waits on RecyclerView counts, texts or dialogs until the expected state shows. A GPS position is
 * set before the page opens wherever the address line matters. The four-clock test feeds a config
 * straight into the clock-in fragment's success callback instead of waiting for a reply. One
 * fixture is built before each test and stopped after it.
 */
package com.elvetec.cm.moudle.attend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.elvetec.cm.AppTestSupport;
import com.elvetec.cm.R;
import com.elvetec.cm.api.entity.clock.ClockOutListDataEntity;
import com.elvetec.cm.api.repository.AppRepository;
import com.elvetec.cm.common.SysApp;
import com.elvetec.cm.api.entity.clock.ClockConfigEntity;
import com.elvetec.cm.moudle.attend.clockinstatistic.ClockInStatisticActivity;
import com.elvetec.cm.moudle.attend.clockoutstatistic.list.ClockOutListActivity;
import com.elvetec.cm.moudle.attend.home.AttendanceHomeActivity;
import com.elvetec.cm.moudle.attend.home.clockin.ClockInFragment;
import com.elvetec.cm.moudle.home.MainActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ClockJobsTest {
    /**
     * Fixture created fresh in setUp and stopped in tearDown; login and the server reference read
     * in clockInAndOut come from it.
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

    /** The day's slots from the server, the office address from the GPS fix, clock in then clock out. */
    @Test
    public void clockInAndOut() {
        // Set before the page opens, so the address the first row is waited for below is the one
        // expected for this point.
        Attend.position(39.9088, 116.3976);
        MainActivity main = t.login();
        AttendanceHomeActivity home = Attend.open(main, 0, AttendanceHomeActivity.class);
        RecyclerView rv = home.findViewById(R.id.rv_clock_list);
        // Exactly one row (the day's first slot) must exist and carry the address; the address can
        // fill in after the row appears, so both are checked in one condition.
        AppTestSupport.waitUntil("address", () -> Attend.count(rv) == 1
                && "演示公司办公室".equals(((TextView) Attend.row(rv, 0).findViewById(R.id.tv_clock_addr)).getText().toString()));
        assertEquals("上班时间：09:00", ((TextView) Attend.row(rv, 0).findViewById(R.id.tv_standard_time)).getText().toString());
        // Tapping the row's clock area clocks in; success adds the next slot, so the count going
        // from 1 to 2 marks the reply.
        Attend.row(rv, 0).findViewById(R.id.rl_clock).performClick();
        AppTestSupport.waitUntil("clocked in", () -> Attend.count(rv) == 2);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        TextView state = Attend.row(rv, 0).findViewById(R.id.tv_clock_status);
        // Either status is accepted because whether 09:00 was missed depends on the real clock;
        // the status text is the failure message.
        assertTrue(state.getText().toString(), state.getText().toString().matches("正常|迟到"));
        // Dismissed so that the later isShowing check can only pass once the clock-out shows a new
        // dialog, not because this one is still open.
        ShadowDialog.getLatestDialog().dismiss();
        Attend.row(rv, 1).findViewById(R.id.rl_clock).performClick();
        // Done when a new dialog shows, the second row has the address and its clock button is no
        // longer visible, meaning that slot is used.
        AppTestSupport.waitUntil("clocked out", () -> t.server != null && ShadowDialog.getLatestDialog().isShowing()
                && ((TextView) Attend.row(rv, 1).findViewById(R.id.tv_clock_addr)).getText().toString().equals("演示公司办公室")
                && Attend.row(rv, 1).findViewById(R.id.rl_clock).getVisibility() != android.view.View.VISIBLE);
    }

    /** A field check-in needs a photo; two photos are uploaded, then the visit is recorded with both. */
    @Test
    public void fieldCheckInWithPhotos() throws Exception {
        // A second point; here the address line is expected to start with the latitude rather than
        // a place name.
        Attend.position(31.2304, 121.4737);
        // Registers a media provider so the camera results that Attend.shoot produces can be
        // turned back into files.
        Attend.mediaScanner();
        MainActivity main = t.login();
        AttendanceHomeActivity home = Attend.open(main, 0, AttendanceHomeActivity.class);
        // The tv_img tab starts selected; after tapping tv_acc the colours swap to it.
        assertTrue(selected(home, R.id.tv_img) && !selected(home, R.id.tv_acc));
        AppTestSupport.click(home, R.id.tv_acc);
        assertTrue(selected(home, R.id.tv_acc) && !selected(home, R.id.tv_img));
        AppTestSupport.waitUntil("address", () -> AppTestSupport.text(home, R.id.tv_clock_addr).startsWith("纬度31.23040"));
        AppTestSupport.type(home, R.id.tv_account, "李明");
        AppTestSupport.type(home, R.id.edit_clock_note, "上门拜访");
        AppTestSupport.click(home, R.id.btn_commit);
        // Name and note are filled, yet a commit with no photo is refused with this toast.
        assertEquals("请添加照片", AppTestSupport.lastToast());
        RecyclerView imgs = home.findViewById(R.id.rv_img_list);
        // The list starts with one row and each shot adds one, so it holds 2 and then 3 rows; the
        // last row is tapped each time to start the next photo.
        for (int n = 2; n <= 3; n++) {
            Attend.row(imgs, Attend.count(imgs) - 1).findViewById(R.id.img_img).performClick();
            Attend.shoot(home);
            // Copied into an effectively final local so the lambda can read it.
            int want = n;
            AppTestSupport.waitUntil("photo uploaded", () -> Attend.count(imgs) == want);
        }
        // Tapping a photo opens the full-size view, and tapping the big image finishes it.
        Attend.row(imgs, 0).findViewById(R.id.img_img).performClick();
        ShowMaxImgActivity big = AppTestSupport.next(home, ShowMaxImgActivity.class);
        big.findViewById(R.id.img_max).performClick();
        assertTrue(big.isFinishing());
        AppTestSupport.click(home, R.id.btn_commit);
        // The page finishing is what marks the visit as sent; the toast is checked after.
        AppTestSupport.waitUntil("checked in", () -> home.isFinishing());
        assertEquals("打卡成功", AppTestSupport.lastToast());
        // Reads back through the app's own repository with blocking calls to see what the server
        // stored.
        AppRepository repo = SysApp.getsAppComponent().appRepository();
        // Both filters are empty strings; the first listed visit is taken as the one just made,
        // and its detail must list the two photos.
        ClockOutListDataEntity.ListitemBean visit = repo.getClockOutList("", "").toBlocking().first().getListitem().get(0);
        assertEquals("李明", visit.getMember());
        assertEquals(2, repo.getClockOutDetail(visit.getId()).toBlocking().first().getListitem().size());
    }

    /** With GPS off both pages ask again for a fix two seconds later; leaving before then ends quietly. */
    @Test
    public void leavingBeforeTheGpsRetry() {
        // Logs in for the session only; the page itself is built directly below, not from the main
        // screen.
        t.login();
        LocationManager lm = (LocationManager) AppTestSupport.app().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        // The whole lifecycle runs to destroy before the retry delay, so any delayed fix request
        // falls after the page is gone.
        Robolectric.buildActivity(AttendanceHomeActivity.class).setup().pause().stop().destroy();
        // Advancing 3 s passes the 2 s retry; the test passes if nothing throws while it runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    /** The tab of the shown page has white text on colorPrimary. */
    static boolean selected(AttendanceHomeActivity home, int tab) {
        TextView v = home.findViewById(tab);
        int primary = home.getResources().getColor(R.color.colorPrimary);
        // The background must be a ColorDrawable or the cast throws ClassCastException; both
        // background and text colour have to match for true.
        return ((android.graphics.drawable.ColorDrawable) v.getBackground()).getColor() == primary
                && v.getCurrentTextColor() == home.getResources().getColor(R.color.white);
    }

    /** The right menu of 打卡: 打卡统计 opens the monthly statistics, 考勤统计 the field sign-out list. */
    @Test
    public void attendanceMenu() {
        MainActivity main = t.login();
        AttendanceHomeActivity home = Attend.open(main, 0, AttendanceHomeActivity.class);
        AppTestSupport.click(home, R.id.layout_my_right);
        android.support.v7.app.AlertDialog menu = (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
        // Item 0 opens the monthly statistics page; the menu is then shown again through
        // Attend.tap for item 1.
        menu.getListView().performItemClick(null, 0, 0);
        AppTestSupport.next(home, ClockInStatisticActivity.class);
        Attend.tap(home.findViewById(R.id.layout_my_right));
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        AppTestSupport.next(home, ClockOutListActivity.class);
    }

    /**
     * Four clocks a day (midday pair configured): after the morning clock-in the next slot is the midday clock-out,
     * sent as kind 2, then the midday clock-in; each row shows its own standard time.
     */
    @Test
    public void fourClocksADaySlots() {
        Attend.position(39.9088, 116.3976);
        MainActivity main = t.login();
        AttendanceHomeActivity home = Attend.open(main, 0, AttendanceHomeActivity.class);
        RecyclerView rv = home.findViewById(R.id.rv_clock_list);
        // Waits for the default config to produce one slot before it is overridden.
        AppTestSupport.waitUntil("one slot", () -> Attend.count(rv) == 1);
        // Takes the first fragment as ClockInFragment; the cast throws if another fragment comes
        // first.
        ClockInFragment f = (ClockInFragment) home.getSupportFragmentManager().getFragments().get(0);
        // Passed straight to the success callback as if from the server, with a server time of
        // 08:30; per the assertions below, 12:00 is the midday clock-out and 13:00 the midday
        // clock-in.
        ClockConfigEntity c = new ClockConfigEntity();
        c.setShangBan("09:00");
        c.setXiaBan("18:00");
        c.setShangBanW("13:00");
        c.setXiaBanW("12:00");
        c.setServerTime("2026-12-15 08:30:00");
        f.reqClockConfigSucc(c);
        // With the midday pair set, clocking the first slot must make row 1 the 12:00 clock-out
        // rather than the 18:00 one.
        Attend.row(rv, 0).findViewById(R.id.rl_clock).performClick();
        AppTestSupport.waitUntil("midday out", () -> Attend.count(rv) == 2
                && "中午下班时间：12:00".equals(Attend.text(Attend.row(rv, 1), R.id.tv_standard_time)));
        assertEquals("下班打卡", Attend.text(Attend.row(rv, 1), R.id.tv_clock_type));
        Attend.row(rv, 1).findViewById(R.id.rl_clock).performClick();
        AppTestSupport.waitUntil("midday in", () -> Attend.count(rv) == 3);
        assertEquals("中午上班时间：13:00", Attend.text(Attend.row(rv, 2), R.id.tv_standard_time));
        assertEquals("上班打卡", Attend.text(Attend.row(rv, 2), R.id.tv_clock_type));
        // The used midday clock-out row now shows its actual time as HH:mm:ss.
        assertTrue(Attend.text(Attend.row(rv, 1), R.id.tv_clock_time).matches("\\d\\d:\\d\\d:\\d\\d"));
    }
}
