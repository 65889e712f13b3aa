/*
 * Checks two rules of the inbound editor under Robolectric. The first is how count, unit price and
 * line total recompute one another depending on which box has focus. The second is that approving
 * an order removes its delete and save actions and makes the server refuse line edits. Each test
 * uses a fresh AppTestSupport, and the second test builds its order through
 * InLibJobsTest.listWithOrder.
 */
package com.elvetec.cm.moudle.order;

import static com.elvetec.cm.AppTestSupport.click;
import static com.elvetec.cm.AppTestSupport.text;
import static com.elvetec.cm.AppTestSupport.type;
import static com.elvetec.cm.AppTestSupport.waitUntil;
import static com.elvetec.cm.moudle.order.OrderScreens.count;
import static com.elvetec.cm.moudle.order.OrderScreens.row;
import static com.elvetec.cm.moudle.order.OrderScreens.waitToast;
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.elvetec.cm.AppTestSupport;
import com.elvetec.cm.R;
import com.elvetec.cm.moudle.home.MainActivity;
import com.elvetec.cm.moudle.order.inlib.edit.InLibAddEditActivity;
import com.elvetec.cm.moudle.order.outlib.list.OutLibActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class InLibRulesTest {
    AppTestSupport t;

    @Before
    public void setUp() throws Exception {
        t = new AppTestSupport();
    }

    @After
    public void tearDown() {
        t.stop();
    }

    /** The line total: count x price while count or price has focus; price = total / count (2 places, up) while the total has focus. */
    @Test
    public void lineTotalFollowsCountAndPriceAndPriceFollowsTotal() {
        MainActivity main = t.login();
        OrderScreens.openOrderMenu(main, "入库");
        OutLibActivity list = AppTestSupport.next(main, OutLibActivity.class);
        click(list, R.id.tb_ll_right);
        InLibAddEditActivity a = AppTestSupport.next(list, InLibAddEditActivity.class);

        // Focus on the count puts the screen in the mode where the line total is count × price.
        a.findViewById(R.id.edit_counts).requestFocus();
        type(a, R.id.edit_counts, "2.5");
        type(a, R.id.edit_unit_price, "4");
        // 2.5 × 4 = 10 is shown as 10.0, so this line total is not formatted to two places the way
        // the order totals are.
        assertEquals("10.0", text(a, R.id.edit_money));
        type(a, R.id.edit_unit_price, "");
        // An empty price counts as nothing, and the line total falls to 0.
        assertEquals("0", text(a, R.id.edit_money));

        type(a, R.id.edit_counts, "3");
        // With the total focused, typing 10 against a count of 3 gives a price of 10 / 3 = 3.333…,
        // rounded up to 3.34.
        a.findViewById(R.id.edit_money).requestFocus();
        type(a, R.id.edit_money, "10");
        assertEquals("3.34", text(a, R.id.edit_unit_price));
        type(a, R.id.edit_counts, "4");
        // While the total keeps focus, a new count of 4 leaves the typed total of 10 in place.
        assertEquals("10", text(a, R.id.edit_money));
    }

    /** An approved order's row offers revoking but no delete; its editor hides 保存 and the server refuses line changes. */
    @Test
    public void approvedOrderCanNoLongerBeDeletedOrChanged() {
        OutLibActivity list = InLibJobsTest.listWithOrder(t.login(), "茶园供货");
        RecyclerView rv = list.findViewById(R.id.rv_list);
        waitUntil("order", () -> count(rv) == 1);
        // Before approval, the row still offers 删除.
        assertEquals(View.VISIBLE, row(rv, 0).findViewById(R.id.ll_dell).getVisibility());
        ShadowToast.reset();
        row(rv, 0).findViewById(R.id.ll_shenhe).performClick();
        waitToast("操作成功");
        waitUntil("approved", () -> OrderScreens.text(row(rv, 0), R.id.tv_isshen).equals("已审"));
        assertEquals(View.GONE, row(rv, 0).findViewById(R.id.ll_dell).getVisibility());

        row(rv, 0).performClick();
        InLibAddEditActivity edit = AppTestSupport.next(list, InLibAddEditActivity.class);
        RecyclerView lines = edit.findViewById(R.id.rv_list);
        waitUntil("lines", () -> count(lines) == 2);
        assertEquals(View.GONE, edit.findViewById(R.id.btn_commit).getVisibility());
        row(lines, 0).findViewById(R.id.tv_edit).performClick();
        waitUntil("line loaded", () -> !text(edit, R.id.edit_counts).isEmpty());
        type(edit, R.id.edit_counts, "9");
        click(edit, R.id.tv_add);
        // The changed count of 9 is sent with 添加 and refused, so the total stays at the 180.00
        // that listWithOrder produced.
        waitToast("已审核的单据不能修改");
        assertEquals("180.00", text(edit, R.id.tv_all_money));
    }
}
