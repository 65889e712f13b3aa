/*
 * Drives the leave screens end to end: requests are put in place through the repository just as
 * the application screen sends them, then the record list is opened from the main screen and
 * checked. The list helper waits for an exact row count and is used both as a wait and to get the
 * list. The tests cover filtering and keyword search, applying and editing with the hour count
 * worked out from the two times, approving, rejecting and deleting, refusal for a plain user, and
 * the hour arithmetic itself.
 */
package com.elvetec.cm.moudle.attend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;

import com.elvetec.cm.AppTestSupport;
import com.elvetec.cm.R;
import com.elvetec.cm.moudle.attend.home.leave.activity.LeaveApplicationActivity;
import com.elvetec.cm.moudle.attend.home.leave.activity.LeaveRecordActivity;
import com.elvetec.cm.moudle.home.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LeaveJobsTest {
    /**
     * Created in setUp and stopped in tearDown for each test.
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

    /** Puts a leave request in place as the application screen sends it. */
    static void leave(String kind, String who, String start, String end, String reason) {
        // The reply message must be "ok", and toBlocking().first() waits for it, so the request
        // exists before any screen loads the list.
        assertEquals("ok", Attend.repo().qingjiasave("0", kind, who, start, end, "8", reason).toBlocking().first().getMsg());
    }

    /**
     * Waits until the record list has exactly the given number of rows, then returns it. This
     * guards against checking a list that is still empty or holds stale rows from before a reload.
     */
    static RecyclerView list(LeaveRecordActivity a, int rows) {
        RecyclerView rv = a.findViewById(R.id.rv_list);
        AppTestSupport.waitUntil(rows + " rows", () -> Attend.count(rv) == rows);
        return rv;
    }

    /** The list shows every request; the status filter and the keyword narrow it. */
    @Test
    public void listAndFilterLeave() {
        MainActivity main = t.login();
        leave("1", "管理员", "2026-12-01 09:00:00", "2026-12-01 18:00:00", "家中有事");
        leave("2", "张三", "2026-12-02 09:00:00", "2026-12-03 18:00:00", "感冒发烧");
        leave("3", "管理员", "2026-12-07 09:00:00", "2026-12-07 12:00:00", "年假出游");
        LeaveRecordActivity a = Attend.open(main, 1, LeaveRecordActivity.class);
        // All three requests show, and each row's type text starts with its "类型：" label.
        RecyclerView rv = list(a, 3);
        assertTrue(Attend.text(Attend.row(rv, 0), R.id.tv_type).startsWith("类型："));
        // Approves row 1, 张三's sick-leave request, through the confirm dialog's positive button.
        Attend.row(rv, 1).findViewById(R.id.ll_deal).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppTestSupport.waitUntil("approved", () -> "已处理！".equals(AppTestSupport.lastToast()));
        // The toast comes before the list reload, so the test also waits until the row's icon is
        // no longer the iv_ft_ws one.
        AppTestSupport.waitUntil("reloaded", () -> Attend.icon(Attend.row(rv, 1), R.id.iv_deal) != R.mipmap.iv_ft_ws);

        AppTestSupport.click(a, R.id.tv_shaixuan);
        Dialog filter = ShadowDialog.getLatestDialog();
        // Status tag 1 leaves only the request just approved.
        Attend.tag(filter.findViewById(R.id.htv_cm_service), 1);
        Attend.tap(filter.findViewById(R.id.tv_sure));
        list(a, 1);

        AppTestSupport.click(a, R.id.tv_shaixuan);
        // Reset clears the status choice and brings back all three rows.
        Attend.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_reset));
        list(a, 3);
        AppTestSupport.click(a, R.id.edit_input_box);
        Dialog search = ShadowDialog.getLatestDialog();
        ((android.widget.EditText) search.findViewById(R.id.edit_input_box)).setText("感冒");
        Attend.tap(search.findViewById(R.id.tv_search));
        RecyclerView one = list(a, 1);
        assertEquals("张三", Attend.text(Attend.row(one, 0), R.id.tv_name));
    }

    /** A new request (kind from the server, hours from the times, a missing reason refused), then an edit. */
    @Test
    public void applyAndEditLeave() {
        MainActivity main = t.login();
        LeaveRecordActivity a = Attend.open(main, 1, LeaveRecordActivity.class);
        AppTestSupport.click(a, R.id.tb_ll_right);
        LeaveApplicationActivity f = AppTestSupport.next(a, LeaveApplicationActivity.class);
        // The name is filled in with the logged-in user's name.
        assertEquals("管理员", AppTestSupport.text(f, R.id.tv_name));
        // Kinds come from the server; index 1 is the one shown as 病假.
        Attend.pick(f.findViewById(R.id.tv_class), 1);
        assertEquals("病假", AppTestSupport.text(f, R.id.tv_class));
        Attend.tap(f.findViewById(R.id.et_time_start));
        Attend.pickDateTime(2026, 12, 21, 9, 0);
        Attend.tap(f.findViewById(R.id.et_time_end));
        Attend.pickDateTime(2026, 12, 22, 10, 40);
        // The end time is 25 h 40 min after the start; more than 30 minutes over rounds up, giving
        // 26.
        assertEquals("26", AppTestSupport.text(f, R.id.et_time_hour));
        Attend.tap(f.findViewById(R.id.btn_commit));
        // With both times set but no reason, commit is refused with a toast.
        assertEquals("请输入请假事由", AppTestSupport.lastToast());
        AppTestSupport.type(f, R.id.et_yuanyin, "看病");
        Attend.tap(f.findViewById(R.id.btn_commit));
        AppTestSupport.waitUntil("applied", f::isFinishing);
        assertEquals("申请成功", AppTestSupport.lastToast());
        RecyclerView rv = list(a, 1);
        // The list shows both times with dots in the date, without seconds.
        assertEquals("2026.12.21 09:00 - 2026.12.22 10:40", Attend.text(Attend.row(rv, 0), R.id.tv_start_and_end_Time));

        Attend.row(rv, 0).findViewById(R.id.ll_edit).performClick();
        LeaveApplicationActivity e = AppTestSupport.next(a, LeaveApplicationActivity.class);
        // The edit form loads the saved kind after it opens, so the reason is typed only once the
        // kind shows.
        AppTestSupport.waitUntil("kind shown", () -> "病假".equals(AppTestSupport.text(e, R.id.tv_class)));
        AppTestSupport.type(e, R.id.et_yuanyin, "复诊");
        Attend.tap(e.findViewById(R.id.btn_commit));
        AppTestSupport.waitUntil("edited", e::isFinishing);
        assertEquals("修改成功", AppTestSupport.lastToast());
        AppTestSupport.waitUntil("reloaded", () -> "复诊".equals(Attend.text(Attend.row(rv, 0), R.id.tv_yuan_yin)));
        // An edit changes the row in place; it adds no new one.
        assertEquals(1, Attend.count(rv));
    }

    /** Approve one request, reject another, delete a third. */
    @Test
    public void approveRejectDeleteLeave() {
        MainActivity main = t.login();
        leave("1", "管理员", "2026-12-01 09:00:00", "2026-12-01 18:00:00", "一");
        leave("1", "管理员", "2026-12-02 09:00:00", "2026-12-02 18:00:00", "二");
        leave("1", "管理员", "2026-12-03 09:00:00", "2026-12-03 18:00:00", "三");
        LeaveRecordActivity a = Attend.open(main, 1, LeaveRecordActivity.class);
        RecyclerView rv = list(a, 3);
        // Positive approves row 0.
        Attend.row(rv, 0).findViewById(R.id.ll_deal).performClick();
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppTestSupport.waitUntil("approved", () -> "已处理！".equals(AppTestSupport.lastToast()));
        // Clears the recorded toasts, so the next wait cannot pass on the approval's "已处理！".
        org.robolectric.shadows.ShadowToast.reset();
        Attend.row(rv, 1).findViewById(R.id.ll_deal).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppTestSupport.waitUntil("rejected", () -> "已处理！".equals(AppTestSupport.lastToast()));
        AppTestSupport.waitUntil("approved row", () -> Attend.icon(Attend.row(rv, 0), R.id.iv_deal) == R.mipmap.iv_ft_ys);
        // A rejected row keeps the same iv_ft_ws icon as one not yet dealt with.
        assertEquals(R.mipmap.iv_ft_ws, Attend.icon(Attend.row(rv, 1), R.id.iv_deal));
        // ll_dell asks for confirmation first; positive deletes, leaving two rows.
        Attend.row(rv, 2).findViewById(R.id.ll_dell).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppTestSupport.waitUntil("deleted", () -> Attend.count(rv) == 2);
        assertEquals("删除成功！", AppTestSupport.lastToast());
    }

    /** A plain salesman may not approve, not even his own request. */
    @Test
    public void plainUserCannotApproveLeave() {
        // Logs in as a plain user instead of the default one used by the other tests.
        MainActivity main = t.login("zhangsan");
        leave("1", "张三", "2026-12-01 09:00:00", "2026-12-01 18:00:00", "家中有事");
        Attend.approveRefused(list(Attend.open(main, 1, LeaveRecordActivity.class), 1));
    }

    /** Leave hours from the two times: whole hours, over 30 minutes rounds up, days count 24; a wrong order is refused. */
    @Test
    public void leaveHours() throws Exception {
        MainActivity main = t.login();
        LeaveRecordActivity a = Attend.open(main, 1, LeaveRecordActivity.class);
        AppTestSupport.click(a, R.id.tb_ll_right);
        LeaveApplicationActivity f = AppTestSupport.next(a, LeaveApplicationActivity.class);
        // 09:00 to 17:30 is 8 h 30 min; exactly 30 minutes over does not round up, so the result
        // is 8.
        assertEquals(8, f.dateDiff("2026-12-21 09:00:00", "2026-12-21 17:30:00"));
        // One minute more, 8 h 31 min, rounds up to 9.
        assertEquals(9, f.dateDiff("2026-12-21 09:00:00", "2026-12-21 17:31:00"));
        assertEquals(24, f.dateDiff("2026-12-21 09:00:00", "2026-12-22 09:00:00"));
        // An empty end time gives 0.
        assertEquals(0, f.dateDiff("2026-12-21 09:00:00", ""));
        // An end before the start gives 0 and shows the toast checked next.
        assertEquals(0, f.dateDiff("2026-12-22 09:00:00", "2026-12-21 09:00:00"));
        assertEquals("请重新选择时间", AppTestSupport.lastToast());
    }
}
