/*
 * Robolectric tests of the attendance screens: the monthly clock-in statistics, the attendance
 * record list with its keyword search, the field-visit list with sign-out, and a visit's photo
 * detail. Each test logs in through a new AppTestSupport. It seeds data straight through
 * Attend.repo() with blocking calls, then opens the screen and waits on its views, because the
 * screens load their data asynchronously. The static visit helper uploads any photos first, then
 * sends their joined paths and digests in the clock-out start request. The list helper waits for
 * an exact row count.
 */
package com.elvetec.cm.moudle.attend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.elvetec.cm.AppTestSupport;
import com.elvetec.cm.R;
import com.elvetec.cm.api.entity.UploadImgResultEntity;
import com.elvetec.cm.api.entity.paramentity.ClockOutReqEntity;
import com.elvetec.cm.moudle.attend.clockinstatistic.ClockInStatisticActivity;
import com.elvetec.cm.moudle.attend.clockinstatistic.attendrecord.AttendRecordActivity;
import com.elvetec.cm.moudle.attend.clockoutstatistic.edit.ClockOutDetailActivity;
import com.elvetec.cm.moudle.attend.clockoutstatistic.list.ClockOutListActivity;
import com.elvetec.cm.moudle.home.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class RecordJobsTest {
    /**
     * Created before each test and stopped after it; login, the server and the wait helpers are
     * all reached through it.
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

    /** A field visit with {@code photos} photos, sent as the check-in page sends it. */
    static void visit(String member, int photos) throws Exception {
        // Both builders get one entry per photo, each followed by a comma. Two photos give "a,b,"
        // with a trailing comma, and zero photos leave both strings empty.
        StringBuilder paths = new StringBuilder(), md5 = new StringBuilder();
        for (int i = 0; i < photos; i++) {
            File f = File.createTempFile("visit", ".jpg");
            // An 8 by 8 RGB image written as JPEG gives a real image file for the upload to
            // accept.
            javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", f);
            // Each photo is uploaded alone and the call blocks on the first result, so the paths
            // and digests stay in the same order.
            UploadImgResultEntity up = Attend.repo().uploadImg(Collections.singletonList(f)).toBlocking().first();
            paths.append(up.getFilePath()).append(',');
            md5.append(up.getPathMd5()).append(',');
        }
        ClockOutReqEntity r = new ClockOutReqEntity();
        r.Member = member;
        r.Address = "科技园2号";
        r.MapX = "22.54,113.95";
        r.ShuoMing = "拜访" + member;
        r.FilePath = paths.toString();
        r.PathMd5 = md5.toString();
        // The start request must answer "ok", so a refused visit fails here and not later at a
        // confusing row count.
        assertEquals("ok", Attend.repo().clockOutStart(r).toBlocking().first().getMsg());
    }

    static RecyclerView list(android.app.Activity a, int rows) {
        RecyclerView rv = a.findViewById(R.id.rv_list);
        // Waits for exactly this many rows, so list(a, 0) also asserts that a search left the list
        // empty.
        AppTestSupport.waitUntil(rows + " rows", () -> Attend.count(rv) == rows);
        return rv;
    }

    /** This month's counts for me, each category opens its dates; another employee has none. */
    @Test
    public void monthlyStatistics() {
        MainActivity main = t.login();
        // Seeds one clock-in for the logged-in user, so this month's attendance count must read
        // 1次.
        assertEquals("ok", Attend.repo().clockIn(0, "演示公司办公室", "", "", "", "").toBlocking().first().getMsg());
        ClockInStatisticActivity a = Attend.open(main, 3, ClockInStatisticActivity.class);
        AppTestSupport.waitUntil("counts", () -> "1次".equals(AppTestSupport.text(a, R.id.tv_chuqin_days)));
        // The per-category date list starts hidden, and a tap on the count shows it.
        assertEquals(View.GONE, a.findViewById(R.id.cs_chuqins).getVisibility());
        Attend.tap(a.findViewById(R.id.tv_chuqin_days));
        assertEquals(View.VISIBLE, a.findViewById(R.id.cs_chuqins).getVisibility());
        // Choosing entry 1 of the name picker switches to another employee. That employee's count
        // falls to 0次 and their name replaces the user's.
        Attend.pick(a.findViewById(R.id.tv_name), 1);
        AppTestSupport.waitUntil("other employee", () -> "0次".equals(AppTestSupport.text(a, R.id.tv_chuqin_days)));
        assertEquals("张三", AppTestSupport.text(a, R.id.tv_name));
    }

    /** The attendance records from the statistics page; a keyword narrows them. */
    @Test
    public void attendanceRecords() {
        MainActivity main = t.login();
        assertEquals("ok", Attend.repo().clockIn(0, "演示公司办公室", "", "", "", "").toBlocking().first().getMsg());
        ClockInStatisticActivity s = Attend.open(main, 3, ClockInStatisticActivity.class);
        Attend.tap(s.findViewById(R.id.liner_zttend));
        AttendRecordActivity a = AppTestSupport.next(s, AttendRecordActivity.class);
        RecyclerView rv = list(a, 1);
        assertEquals("管理员", Attend.text(Attend.row(rv, 0), R.id.attendName));
        // The row shows only the time of day, in hh:mm:ss form.
        assertTrue(Attend.text(Attend.row(rv, 0), R.id.tv_date).matches("\\d\\d:\\d\\d:\\d\\d"));
        Attend.tap(a.findViewById(R.id.edit_input_box));
        // The page's keyword box opens a dialog, and the keyword is typed into that dialog's own
        // box.
        android.app.Dialog search = ShadowDialog.getLatestDialog();
        ((android.widget.EditText) search.findViewById(R.id.edit_input_box)).setText("张三");
        Attend.tap(search.findViewById(R.id.tv_search));
        // The only seeded record is the admin's, so searching another name must empty the list.
        list(a, 0);
    }

    /** The month's visits; the open one is signed out. */
    @Test
    public void signOutFieldVisit() throws Exception {
        MainActivity main = t.login();
        // A visit with no photos, so no upload happens.
        visit("李明", 0);
        ClockOutListActivity a = Attend.open(main, 4, ClockOutListActivity.class);
        RecyclerView rv = list(a, 1);
        // An open visit shows its sign-out button. After sign-out and a reload, the same row must
        // hide it.
        assertEquals(View.VISIBLE, Attend.row(rv, 0).findViewById(R.id.btn_clock_out_end).getVisibility());
        Attend.row(rv, 0).findViewById(R.id.btn_clock_out_end).performClick();
        AppTestSupport.waitUntil("signed out", () -> "操作成功".equals(AppTestSupport.lastToast()));
        // The toast alone doesn't show that the row changed, so this also waits for the button to
        // hide.
        AppTestSupport.waitUntil("reloaded", () -> Attend.row(rv, 0).findViewById(R.id.btn_clock_out_end).getVisibility() == View.GONE);
        visit("王芳", 0);
        // Entry 0 of the name filter widens the list to both visits. Row 0 must then be the second
        // visit, which is still open.
        Attend.pick(a.findViewById(R.id.tv_name), 0);
        RecyclerView two = list(a, 2);
        assertEquals("外勤中", Attend.text(Attend.row(two, 0), R.id.tv_state));
    }

    /** A visit's detail with its photos; a photo opens full screen. */
    @Test
    public void visitDetailWithPhotos() throws Exception {
        MainActivity main = t.login();
        // Two photos, so the detail's image grid must reach two items.
        visit("李明", 2);
        ClockOutListActivity a = Attend.open(main, 4, ClockOutListActivity.class);
        RecyclerView rv = list(a, 1);
        Attend.row(rv, 0).performClick();
        ClockOutDetailActivity d = AppTestSupport.next(a, ClockOutDetailActivity.class);
        RecyclerView imgs = d.findViewById(R.id.rv_img_list);
        AppTestSupport.waitUntil("photos", () -> Attend.count(imgs) == 2);
        assertEquals("拜访李明", AppTestSupport.text(d, R.id.tv_note));
        Attend.row(imgs, 1).performClick();
        com.elvetec.cm.moudle.attend.ShowMaxImgActivity big = AppTestSupport.next(d, com.elvetec.cm.moudle.attend.ShowMaxImgActivity.class);
        // The full-screen viewer receives an absolute URL on the loopback test server.
        assertTrue(big.getIntent().getStringExtra("imgUrl").startsWith("http://127.0.0.1:"));
    }
}
