/*
 * Robolectric tests of the outbound order screens. Two tests drive the editor, which is reached by
 * logging in and tapping through the order tab. The third binds hand-built rows straight into the
 * list adapter, with no screen or backend. The editor tests call newOrder first, because every
 * field and button they touch belongs to the activity it returns. Each test gets a new
 * AppTestSupport in setUp and stops it in tearDown, so no harness state carries from one test to
 * the next.
 */
package com.elvetec.cm.moudle.order;

import static com.elvetec.cm.AppTestSupport.click;
import static com.elvetec.cm.AppTestSupport.lastToast;
import static com.elvetec.cm.AppTestSupport.text;
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.elvetec.cm.AppTestSupport;
import com.elvetec.cm.R;
import com.elvetec.cm.api.entity.order.inoutlib.OutLibEntity;
import com.elvetec.cm.moudle.home.MainActivity;
import com.elvetec.cm.moudle.home.OrderFragment;
import com.elvetec.cm.moudle.order.outlib.edit.OutLibAddEditActivity;
import com.elvetec.cm.moudle.order.outlib.list.OutLibActivity;
import com.elvetec.cm.moudle.order.outlib.list.OutLibAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class OutLibRulesTest {
    /**
     * Harness built new before every test; newOrder logs in and navigates through it.
     */
    AppTestSupport t;

    @Before
    public void setUp() throws Exception {
        t = new AppTestSupport();
    }

    @After
    public void tearDown() {
        // Pairs with the new instance in setUp, so each test works on its own harness.
        t.stop();
    }

    OutLibAddEditActivity newOrder() {
        MainActivity main = t.login();
        OutLibSteps.menu(main, "出库");
        OutLibActivity list = AppTestSupport.next(main, OutLibActivity.class);
        // The summary text 总计金额 shows that the list has finished loading. Only then is the right
        // toolbar button tapped, and the next activity is taken as the editor.
        AppTestSupport.waitUntil("list", () -> OutLibSteps.shown(list.findViewById(R.id.gtv_info)).contains("总计金额"));
        click(list, R.id.tb_ll_right);
        return AppTestSupport.next(list, OutLibAddEditActivity.class);
    }

    /** A product line's amount is count × price while those are typed, the price is amount ÷ count when the amount is typed, and text that is no number gives 0. */
    @Test
    public void lineTotals() {
        OutLibAddEditActivity e = newOrder();
        // Amount is count × price: 3 × 12.5 = 37.5, and the result keeps no trailing zero.
        OutLibSteps.type(e, R.id.edit_counts, "3");
        OutLibSteps.type(e, R.id.edit_unit_price, "12.5");
        assertEquals("37.5", text(e, R.id.edit_money));
        // The amount is typed again after the count becomes 4, because the price is derived only
        // while the amount is the field being typed: 100 ÷ 4 gives 25.00, with two decimals.
        OutLibSteps.type(e, R.id.edit_money, "100");
        OutLibSteps.type(e, R.id.edit_counts, "4");
        OutLibSteps.type(e, R.id.edit_money, "100");
        assertEquals("25.00", text(e, R.id.edit_unit_price));
        // "x" reads as count 0, so the amount becomes 0 × 25.00 and is shown as a plain 0.
        OutLibSteps.type(e, R.id.edit_counts, "x");
        assertEquals("0", text(e, R.id.edit_money));
    }

    /** The editor's checks: a new order gets the first warehouse; a spec needs a product, a fee needs a type, clearing needs lines, saving needs a recipient. */
    @Test
    public void editorInputChecks() {
        OutLibAddEditActivity e = newOrder();
        // The warehouse is filled in after the editor opens, so the test waits for it instead of
        // reading the field at once.
        AppTestSupport.waitUntil("first warehouse preset", () -> "总仓".equals(text(e, R.id.tv_lib)));
        // No product is chosen yet, so this tap only raises a toast.
        click(e, R.id.edit_spec);
        assertEquals("请选择产品", lastToast());
        click(e, R.id.tv_feiyong_add);
        assertEquals("请选择费用类型", lastToast());
        // Runs pending main-looper work between taps, so each check reads the toast of the tap
        // just made.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        click(e, R.id.iv_product_list_clear);
        assertEquals("请添加商品", lastToast());
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        click(e, R.id.btn_commit);
        assertEquals("请输入收货人", lastToast());
    }

    /** The row's flags decide which actions it offers; IsShen / IsFaHuo / IsPay decide its labels. */
    @Test
    public void rowFlagsDecideActions() {
        // pageStatus is static, so it is set explicitly before the rows are bound instead of
        // keeping a value left by earlier code.
        OrderFragment.pageStatus = 1;
        // Row with every action flag true and every status 1: it should show all five actions and
        // the 已 labels.
        OutLibEntity.ListitemBean all = JSON.parseObject("{\"id\":\"1\",\"JinE\":\"10\",\"IsShen\":\"1\",\"IsFaHuo\":\"1\",\"IsPay\":\"1\","
                + "\"ActShen\":true,\"ActDel\":true,\"ActSetPay\":true,\"FaHuoUser\":true}", OutLibEntity.ListitemBean.class);
        // Row with only an id and a negative amount: every flag is unset, so it should show no
        // action and the 未 labels.
        OutLibEntity.ListitemBean none = JSON.parseObject("{\"id\":\"2\",\"JinE\":\"-5\"}", OutLibEntity.ListitemBean.class);
        // A bare activity hosts the RecyclerView, so the adapter runs without the list screen or
        // the backend.
        android.app.Activity a = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        OutLibAdapter adapter = new OutLibAdapter(a, 1, null);
        RecyclerView rv = new RecyclerView(a);
        rv.setLayoutManager(new LinearLayoutManager(a));
        rv.setAdapter(adapter);
        a.setContentView(rv);
        adapter.refresh(Arrays.asList(all, none));
        // OutLibSteps.row runs a layout pass first, so both rows are bound before their views are
        // read.
        View r0 = OutLibSteps.row(a, rv, 0), r1 = OutLibSteps.row(a, rv, 1);
        int[] acts = {R.id.ll_shenhe, R.id.tx_bohui, R.id.ll_dell, R.id.ll_shoukuan, R.id.ll_fahuo};
        // Each action is checked on both rows: VISIBLE on the all-flags row and GONE on the empty
        // row.
        for (int id : acts) {
            assertEquals(View.VISIBLE, r0.findViewById(id).getVisibility());
            assertEquals(View.GONE, r1.findViewById(id).getVisibility());
        }
        assertEquals("已审|已发|已收", OutLibSteps.text(r0, R.id.tv_isshen) + "|" + OutLibSteps.text(r0, R.id.tv_isfa) + "|" + OutLibSteps.text(r0, R.id.tv_isfu));
        assertEquals("未审|未发|未收", OutLibSteps.text(r1, R.id.tv_isshen) + "|" + OutLibSteps.text(r1, R.id.tv_isfa) + "|" + OutLibSteps.text(r1, R.id.tv_isfu));
    }
}
