package com.elvetec.cm.moudle.attend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.elvetec.cm.AppTestSupport;
import com.elvetec.cm.R;
import com.elvetec.cm.moudle.attend.home.AttendanceHomeActivity;
import com.elvetec.cm.moudle.home.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ClockJobsTest {
    AppTestSupport t;

    @Before
    public void setUp() throws Exception {
        t = new AppTestSupport();
    }

    @After
    public void tearDown() {
        t.stop();
    }

    /** A1: the day's slots from the server, the office address from the GPS fix, clock in then clock out. */
    @Test
    public void clockInAndOut() {
        Attend.position(39.9088, 116.3976);
        MainActivity main = t.login();
        AttendanceHomeActivity home = Attend.open(main, 0, AttendanceHomeActivity.class);
        RecyclerView rv = home.findViewById(R.id.rv_clock_list);
        AppTestSupport.waitUntil("address", () -> Attend.count(rv) == 1
                && "演示公司办公室".equals(((TextView) Attend.row(rv, 0).findViewById(R.id.tv_clock_addr)).getText().toString()));
        assertEquals("上班时间：09:00", ((TextView) Attend.row(rv, 0).findViewById(R.id.tv_standard_time)).getText().toString());
        Attend.row(rv, 0).findViewById(R.id.rl_clock).performClick();
        AppTestSupport.waitUntil("clocked in", () -> Attend.count(rv) == 2);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        TextView state = Attend.row(rv, 0).findViewById(R.id.tv_clock_status);
        assertTrue(state.getText().toString(), state.getText().toString().matches("正常|迟到"));
        ShadowDialog.getLatestDialog().dismiss();
        Attend.row(rv, 1).findViewById(R.id.rl_clock).performClick();
        AppTestSupport.waitUntil("clocked out", () -> t.server != null && ShadowDialog.getLatestDialog().isShowing()
                && ((TextView) Attend.row(rv, 1).findViewById(R.id.tv_clock_addr)).getText().toString().equals("演示公司办公室")
                && Attend.row(rv, 1).findViewById(R.id.rl_clock).getVisibility() != android.view.View.VISIBLE);
    }
}
