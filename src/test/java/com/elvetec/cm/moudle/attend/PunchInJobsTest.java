/*
 * Drives the make-up clock screens end to end: requests are put in place through the repository,
 * the record list is opened from the main screen, and each test waits for exact row counts, toasts
 * and icons. The application form loads its time points from the server. Commit checks date, time
 * point and reason in that order, and the saved point plus the date make the time shown in the
 * list. Some steps run IO work at once through RxJavaHooks and reset it afterwards, so a reload is
 * known to be done before the next check.
 */
package com.elvetec.cm.moudle.attend;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.DatePicker;
import android.widget.RadioGroup;

import com.elvetec.cm.AppTestSupport;
import com.elvetec.cm.R;
import com.elvetec.cm.moudle.attend.home.punchIn.activity.PunchInActivity;
import com.elvetec.cm.moudle.attend.home.punchIn.activity.PunchInRecordActivity;
import com.elvetec.cm.moudle.home.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PunchInJobsTest {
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

    /** Puts a make-up request in place as the application screen sends it. */
    static void buka(String slot, String who, String when, String reason) {
        // The reply message must be "ok", and the blocking wait makes sure the request is saved
        // before the list is opened.
        assertEquals("ok", Attend.repo().bukasave("0", slot, who, when, reason).toBlocking().first().getMsg());
    }

    /**
     * Waits for the exact row count and returns the list for checks on its rows.
     */
    static RecyclerView list(PunchInRecordActivity a, int rows) {
        RecyclerView rv = a.findViewById(R.id.rv_list);
        AppTestSupport.waitUntil(rows + " rows", () -> Attend.count(rv) == rows);
        return rv;
    }

    /** Every request listed; 未审 leaves the pending ones, 已审 the approved one. */
    @Test
    public void listAndFilterPunchIn() {
        MainActivity main = t.login();
        buka("0", "管理员", "2026-12-01 09:00", "忘记打卡");
        buka("1", "张三", "2026-12-02 18:00", "外出");
        buka("0", "张三", "2026-12-03 09:00", "手机没电");
        PunchInRecordActivity a = Attend.open(main, 2, PunchInRecordActivity.class);
        RecyclerView rv = list(a, 3);
        // Approves row 2. The 已审 filter below shows "忘记打卡", the first request saved, so this is
        // that row.
        Attend.row(rv, 2).findViewById(R.id.ll_deal).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppTestSupport.waitUntil("approved", () -> "已处理！".equals(AppTestSupport.lastToast()));
        AppTestSupport.click(a, R.id.tv_shaixuan);
        Dialog filter = ShadowDialog.getLatestDialog();
        // Tag 0 keeps the two requests still pending.
        Attend.tag(filter.findViewById(R.id.htv_cm_service), 0);
        Attend.tap(filter.findViewById(R.id.tv_sure));
        list(a, 2);
        Attend.tap(a.findViewById(R.id.tv_shaixuan));
        // The dialog object from the first opening is tagged again, which relies on the screen
        // showing the same filter dialog when it is reopened.
        Attend.tag(filter.findViewById(R.id.htv_cm_service), 1);
        Attend.tap(filter.findViewById(R.id.tv_sure));
        RecyclerView one = list(a, 1);
        assertEquals("补卡事由：忘记打卡", Attend.text(Attend.row(one, 0), R.id.tv_yuan_yin));
    }

    /** The time points come from the server; each missing field is refused; apply, then edit twice. */
    @Test
    public void applyAndEditPunchIn() {
        MainActivity main = t.login();
        PunchInRecordActivity a = Attend.open(main, 2, PunchInRecordActivity.class);
        AppTestSupport.click(a, R.id.tb_ll_right);
        PunchInActivity f = AppTestSupport.next(a, PunchInActivity.class);
        RadioGroup points = f.findViewById(R.id.radioGroup);
        // Two time points come from the server before the form can be filled.
        AppTestSupport.waitUntil("time points", () -> points.getChildCount() == 2);
        // With nothing filled in, the date is the first field checked.
        Attend.tap(f.findViewById(R.id.btn_commit));
        assertEquals("请选择补卡时间", AppTestSupport.lastToast());
        Attend.tap(f.findViewById(R.id.tv_time));
        Dialog date = ShadowDialog.getLatestDialog();
        ((DatePicker) date.findViewById(R.id.dp_filter_start)).updateDate(2026, 11, 14);
        date.findViewById(R.id.tv_filter_date_sure).performClick();
        assertEquals("2026-12-14", AppTestSupport.text(f, R.id.tv_time));
        Attend.tap(f.findViewById(R.id.btn_commit));
        // With the date set, the time point is checked next, and then the reason.
        assertEquals("请选择补卡时间点", AppTestSupport.lastToast());
        points.getChildAt(0).performClick();
        Attend.tap(f.findViewById(R.id.btn_commit));
        assertEquals("请输入补卡事由", AppTestSupport.lastToast());
        AppTestSupport.type(f, R.id.et_yuanyin, "忘记打卡");
        Attend.tap(f.findViewById(R.id.btn_commit));
        AppTestSupport.waitUntil("applied", f::isFinishing);
        assertEquals("申请成功", AppTestSupport.lastToast());
        RecyclerView rv = list(a, 1);
        // Point 0 gives 09:00:00, and it is added to the chosen date in the list row.
        assertEquals("补卡时间：2026-12-14 09:00:00", Attend.text(Attend.row(rv, 0), R.id.tv_start_and_end_Time));

        Attend.row(rv, 0).findViewById(R.id.ll_edit).performClick();
        PunchInActivity e = AppTestSupport.next(a, PunchInActivity.class);
        RadioGroup ep = e.findViewById(R.id.radioGroup);
        // The edit form checks the saved point, id 0, once the points have reloaded.
        AppTestSupport.waitUntil("saved point", () -> ep.getChildCount() == 2 && ep.getCheckedRadioButtonId() == 0);
        assertEquals("2026-12-14", AppTestSupport.text(e, R.id.tv_time));
        // the saved point shown checked is the choice: no need to tap it again
        AppTestSupport.type(e, R.id.et_yuanyin, "下班忘记打卡");
        Attend.tap(e.findViewById(R.id.btn_commit));
        AppTestSupport.waitUntil("edited", e::isFinishing);
        assertEquals("修改成功", AppTestSupport.lastToast());
        AppTestSupport.waitUntil("reloaded", () -> "补卡事由：下班忘记打卡".equals(Attend.text(Attend.row(rv, 0), R.id.tv_yuan_yin)));
        assertEquals("补卡时间：2026-12-14 09:00:00", Attend.text(Attend.row(rv, 0), R.id.tv_start_and_end_Time));

        // edit again for another person: the reloaded time points keep the picked name
        Attend.row(rv, 0).findViewById(R.id.ll_edit).performClick();
        PunchInActivity o = AppTestSupport.next(a, PunchInActivity.class);
        RadioGroup op = o.findViewById(R.id.radioGroup);
        AppTestSupport.waitUntil("saved point", () -> op.getChildCount() == 2 && op.getCheckedRadioButtonId() == 0);
        // With IO work running at once, the time-point reload triggered by picking a name finishes
        // inside pick, so the count check below cannot pass on the old points.
        rx.plugins.RxJavaHooks.setOnIOScheduler(s -> rx.schedulers.Schedulers.immediate());
        Attend.pick(o.findViewById(R.id.tv_name), 1);
        AppTestSupport.waitUntil("points reloaded", () -> op.getChildCount() == 2);
        // Puts the normal IO scheduler back for the rest of the test.
        rx.plugins.RxJavaHooks.reset();
        assertEquals("张三", AppTestSupport.text(o, R.id.tv_name));
        // Point 1 gives 18:00:00, as the reloaded row shows.
        op.getChildAt(1).performClick();
        Attend.tap(o.findViewById(R.id.btn_commit));
        AppTestSupport.waitUntil("edited", o::isFinishing);
        AppTestSupport.waitUntil("reloaded", () -> "补卡时间：2026-12-14 18:00:00".equals(Attend.text(Attend.row(rv, 0), R.id.tv_start_and_end_Time)));
        // The row now shows the name picked in the edit, not the saved one.
        assertEquals("张三", Attend.text(Attend.row(rv, 0), R.id.tv_name));
    }

    /** A plain salesman may not approve, not even his own request. */
    @Test
    public void plainUserCannotApprovePunchIn() {
        MainActivity main = t.login("zhangsan");
        buka("0", "张三", "2026-12-01 09:00", "忘记打卡");
        // The single request, 张三's own, must still be refused to him.
        Attend.approveRefused(list(Attend.open(main, 2, PunchInRecordActivity.class), 1));
    }

    /** Approve, reject and delete make-up requests. */
    @Test
    public void approveRejectDeletePunchIn() {
        MainActivity main = t.login();
        buka("0", "管理员", "2026-12-01 09:00", "一");
        buka("0", "管理员", "2026-12-02 09:00", "二");
        PunchInRecordActivity a = Attend.open(main, 2, PunchInRecordActivity.class);
        RecyclerView rv = list(a, 2);
        Attend.row(rv, 0).findViewById(R.id.ll_deal).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // An approved row switches to the iv_ft_ys icon once the list reloads.
        AppTestSupport.waitUntil("approved", () -> Attend.icon(Attend.row(rv, 0), R.id.iv_deal) == R.mipmap.iv_ft_ys);
        Attend.row(rv, 1).findViewById(R.id.ll_deal).performClick();
        // a reject changes nothing the row shows: its reload is done with the toast, not after the delete's
        rx.plugins.RxJavaHooks.setOnIOScheduler(s -> rx.schedulers.Schedulers.immediate());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppTestSupport.waitUntil("rejected", () -> "已处理！".equals(AppTestSupport.lastToast()));
        // Resets the hook before the delete, so that step and later tests use the normal IO
        // scheduler.
        rx.plugins.RxJavaHooks.reset();
        // A rejected row still shows iv_ft_ws, the same icon as a pending one.
        assertEquals(R.mipmap.iv_ft_ws, Attend.icon(Attend.row(rv, 1), R.id.iv_deal));
        Attend.row(rv, 1).findViewById(R.id.ll_dell).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The wait needs both the single row left and the delete toast, since the reload and the
        // toast can arrive in either order.
        AppTestSupport.waitUntil("deleted", () -> Attend.count(rv) == 1 && "删除成功！".equals(AppTestSupport.lastToast()));
    }
}
