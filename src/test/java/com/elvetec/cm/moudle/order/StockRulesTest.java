/*
 * Checks what changes when the stock list runs as the picker for an inbound order: it offers no
 * add action, shows short stock in red, and a delete click does nothing. It reaches the picker the
 * way a user does, from 入库 through a new order's product chooser.
 */
package com.elvetec.cm.moudle.order;

import static com.elvetec.cm.AppTestSupport.click;
import static com.elvetec.cm.AppTestSupport.waitUntil;
import static com.elvetec.cm.moudle.order.OrderScreens.count;
import static com.elvetec.cm.moudle.order.OrderScreens.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.elvetec.cm.AppTestSupport;
import com.elvetec.cm.R;
import com.elvetec.cm.moudle.home.MainActivity;
import com.elvetec.cm.moudle.order.inlib.edit.InLibAddEditActivity;
import com.elvetec.cm.moudle.order.outlib.list.OutLibActivity;
import com.elvetec.cm.moudle.order.stock.list.StockActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StockRulesTest {
    AppTestSupport t;

    @Before
    public void setUp() throws Exception {
        t = new AppTestSupport();
    }

    @After
    public void tearDown() {
        t.stop();
    }

    /** The picker offers no add and ignores delete; a row under the warning count shows its stock in red. */
    @Test
    public void pickerModeOnlyPicksAndShortStockIsRed() {
        MainActivity main = t.login();
        OrderScreens.openOrderMenu(main, "入库");
        OutLibActivity list = AppTestSupport.next(main, OutLibActivity.class);
        click(list, R.id.tb_ll_right);
        InLibAddEditActivity add = AppTestSupport.next(list, InLibAddEditActivity.class);
        click(add, R.id.iv_product_choose);
        StockActivity picker = AppTestSupport.next(add, StockActivity.class);
        RecyclerView rv = picker.findViewById(R.id.rv_list);
        waitUntil("stock", () -> count(rv) == 2);

        // In picker mode the toolbar's right button gets no click listener.
        assertFalse(picker.findViewById(R.id.tb_ll_right).hasOnClickListeners());
        // The index of 红茶 is looked up rather than assumed; it is the short row.
        int red = OrderScreens.text(row(rv, 0), R.id.tv_product_name).equals("红茶") ? 0 : 1;
        int redColor = picker.getResources().getColor(R.color.red);
        assertEquals(redColor, ((TextView) row(rv, red).findViewById(R.id.tv_num)).getCurrentTextColor());
        // The other tea's count has a different colour, so red marks shortness rather than every
        // row.
        assertTrue(redColor != ((TextView) row(rv, 1 - red).findViewById(R.id.tv_num)).getCurrentTextColor());

        View del = row(rv, red).findViewById(R.id.img_del);
        // The delete icon is still shown; the checks below prove that clicking it has no effect.
        assertEquals(View.VISIBLE, del.getVisibility());
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        del.performClick();
        OrderScreens.idle();
        // The same latest dialog before and after the click means no confirm question opened, and
        // the picker did not finish either.
        assertSame(before, ShadowDialog.getLatestDialog());
        assertFalse(picker.isFinishing());
    }
}
