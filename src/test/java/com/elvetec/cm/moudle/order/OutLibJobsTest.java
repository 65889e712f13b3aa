package com.elvetec.cm.moudle.order;

import static com.elvetec.cm.AppTestSupport.click;
import static com.elvetec.cm.AppTestSupport.lastToast;
import static com.elvetec.cm.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.elvetec.cm.AppTestSupport;
import com.elvetec.cm.R;
import com.elvetec.cm.moudle.home.MainActivity;
import com.elvetec.cm.moudle.order.outlib.edit.OutLibAddEditActivity;
import com.elvetec.cm.moudle.order.outlib.list.OutLibActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OutLibJobsTest {
    AppTestSupport t;

    @Before
    public void setUp() throws Exception {
        t = new AppTestSupport();
    }

    @After
    public void tearDown() {
        t.stop();
    }

    OutLibActivity openList() {
        MainActivity main = t.login();
        OutLibSteps.menu(main, "出库");
        OutLibActivity list = AppTestSupport.next(main, OutLibActivity.class);
        waitUntil("list totals", () -> OutLibSteps.shown(list.findViewById(R.id.gtv_info)).contains("总计金额"));
        return list;
    }

    void line(OutLibAddEditActivity e, String name, String spec, String unit, String count, String price) {
        OutLibSteps.type(e, R.id.edit_product_name, name);
        OutLibSteps.type(e, R.id.edit_spec, spec);
        ((android.widget.TextView) e.findViewById(R.id.tv_unit)).setText(unit);
        OutLibSteps.type(e, R.id.edit_counts, count);
        OutLibSteps.type(e, R.id.edit_unit_price, price);
        click(e, R.id.tv_add);
        waitUntil("line added", () -> "添加产品成功！".equals(lastToast()));
    }

    /** O4 + O5: "+" on the outbound list, a recipient, a warehouse and two product lines, saved; the list shows the order. */
    @Test
    public void addOrderWithTwoLinesShowsInList() {
        OutLibActivity list = openList();
        assertEquals(0, OutLibSteps.count(list, R.id.rv_list));
        click(list, R.id.tb_ll_right);
        OutLibAddEditActivity e = AppTestSupport.next(list, OutLibAddEditActivity.class);

        click(e, R.id.btn_commit);
        assertEquals("请输入收货人", lastToast());

        OutLibSteps.type(e, R.id.tv_rece_user, "李明");
        OutLibSteps.type(e, R.id.tv_phone_num, "13900000001");
        OutLibSteps.type(e, R.id.tv_addr, "建国路1号");
        OutLibSteps.pick(e, R.id.tv_lib, "总仓");
        line(e, "绿茶", "250g", "盒", "2", "58");
        line(e, "红茶", "500g", "盒", "1", "88");
        waitUntil("two lines", () -> OutLibSteps.count(e, R.id.rv_list) == 2);
        waitUntil("total", () -> "204.00".equals(AppTestSupport.text(e, R.id.edit_all_money)));

        click(e, R.id.btn_commit);
        waitUntil("saved", () -> "添加成功".equals(lastToast()) && e.isFinishing());
        click(list, R.id.img_fresh);
        waitUntil("reloaded", () -> OutLibSteps.count(list, R.id.rv_list) == 1);
        View row = OutLibSteps.row(list, R.id.rv_list, 0);
        assertEquals("李明", OutLibSteps.text(row, R.id.tv_name));
        assertTrue(OutLibSteps.text(row, R.id.tv_jine).startsWith("204"));
    }
}
