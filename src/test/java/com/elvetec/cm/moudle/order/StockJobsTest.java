/*
 * Exercises the stock screens end to end against the in-memory backend: the list, the add and edit
 * form, keyword search, the filter dialog with its warning box, deletion, and the same list used
 * as a picker that fills an inbound-order line. Each test gets a fresh AppTestSupport in setUp and
 * stops it in tearDown, so records added here do not reach other tests. Server replies arrive
 * asynchronously, so every check that depends on them sits inside waitUntil or waitToast instead
 * of asserting at once.
 */
package com.elvetec.cm.moudle.order;

import static com.elvetec.cm.AppTestSupport.click;
import static com.elvetec.cm.AppTestSupport.text;
import static com.elvetec.cm.AppTestSupport.type;
import static com.elvetec.cm.AppTestSupport.waitUntil;
import static com.elvetec.cm.moudle.order.OrderScreens.count;
import static com.elvetec.cm.moudle.order.OrderScreens.pick;
import static com.elvetec.cm.moudle.order.OrderScreens.row;
import static com.elvetec.cm.moudle.order.OrderScreens.waitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.elvetec.cm.AppTestSupport;
import com.elvetec.cm.R;
import com.elvetec.cm.moudle.home.MainActivity;
import com.elvetec.cm.moudle.order.inlib.edit.InLibAddEditActivity;
import com.elvetec.cm.moudle.order.outlib.list.OutLibActivity;
import com.elvetec.cm.moudle.order.stock.edit.AddOrEditStockActivity;
import com.elvetec.cm.moudle.order.stock.list.StockActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StockJobsTest {
    AppTestSupport t;

    @Before
    public void setUp() throws Exception {
        t = new AppTestSupport();
    }

    @After
    public void tearDown() {
        t.stop();
    }

    @Test
    public void addEditSearchFilterAndDeleteStockItems() {
        // besides the seed's two teas, a short item of another category
        String[] other = {"ProKind", "花茶", "ProName", "菊花", "GuiGe", "50g", "DanWei", "盒", "CangKu", "总仓", "ProCount", "3"};
        // record() adds a kucun row with id 901 when none exists. The backend's id counter starts
        // at 1000 and is incremented before use, so the stock item added later in this test cannot
        // get 901.
        java.util.Map<String, Object> flowers = t.server.record("kucun", "901");
        // The array alternates field name and value, so stepping by two stores six fields, for
        // example ProCount = 3.
        for (int i = 0; i < other.length; i += 2) flowers.put(other[i], other[i + 1]);
        MainActivity main = t.login();
        OrderScreens.openOrderMenu(main, "库存");
        StockActivity list = AppTestSupport.next(main, StockActivity.class);
        RecyclerView rv = list.findViewById(R.id.rv_list);
        // Three rows: the seed's two teas plus 菊花 from record().
        waitUntil("seed stock", () -> count(rv) == 3);
        assertEquals("库存", text(list, R.id.tb_tv_title));

        click(list, R.id.tb_ll_right);
        AddOrEditStockActivity add = AppTestSupport.next(list, AddOrEditStockActivity.class);
        // Waits until the form has filled its default warehouse and category from the server
        // before the first commit.
        waitUntil("warehouse and class", () -> text(add, R.id.tv_lib).equals("总仓") && text(add, R.id.tv_product_class).equals("茶叶"));
        click(add, R.id.btn_commit);
        // An empty product name is refused with this toast, and the form stays open for the typing
        // below.
        waitToast("请输入产品名称");
        OrderScreens.idle();
        type(add, R.id.edit_produce_name, "白茶");
        type(add, R.id.edit_product_spec, "100g");
        click(add, R.id.tv_unit); // a new product: the server's unit list
        pick("箱");
        type(add, R.id.edit_counts, "20");
        type(add, R.id.edit_chengben_price, "50");
        type(add, R.id.edit_xiaoshou_price, "90");
        OrderScreens.idle();
        click(add, R.id.btn_commit);
        // A valid add shows the success toast and closes the form, which returns to the list.
        waitToast("添加成功");
        assertTrue(add.isFinishing());

        OrderScreens.search(list, "白茶");
        // Searching for 白茶 leaves only the new row, and it shows its count with the chosen unit as
        // 库存：20(箱).
        waitUntil("found", () -> count(rv) == 1 && OrderScreens.text(row(rv, 0), R.id.tv_num).equals("库存：20(箱)"));
        TextView price = row(rv, 0).findViewById(R.id.tv_chengben_price);
        ViewGroup box = (ViewGroup) price.getParent();
        // The sale-price label is the sibling just before tv_chengben_price, so the label text
        // plus the value reads 销售价：90, the price typed above.
        assertEquals("销售价：90", ((TextView) box.getChildAt(box.indexOfChild(price) - 1)).getText() + price.getText().toString());
        // In list mode liner_temp_001 opens the edit form; the picker test uses liner_temp_002 to
        // pick instead.
        row(rv, 0).findViewById(R.id.liner_temp_001).performClick();
        AddOrEditStockActivity edit = AppTestSupport.next(list, AddOrEditStockActivity.class);
        waitUntil("loaded", () -> text(edit, R.id.edit_produce_name).equals("白茶"));
        assertEquals("编辑", text(edit, R.id.tb_tv_title));
        // Dropping the count from 20 to 5 is what makes 白茶 count as short in the filter below.
        type(edit, R.id.edit_counts, "5");
        click(edit, R.id.btn_commit);
        waitToast("编辑成功");

        // the filter's 预警 box with the category 茶叶 keeps 红茶 (5) and now 白茶 (5), not 菊花 (3)
        OrderScreens.search(list, "");
        // An empty keyword lists all four rows: the two seed teas, 菊花 and 白茶.
        waitUntil("all", () -> count(rv) == 4);
        click(list, R.id.tv_filt);
        Dialog filter = ShadowDialog.getLatestDialog();
        View kinds = filter.findViewById(R.id.htv_fenlei);
        OrderScreens.idle();
        filter.findViewById(R.id.tv_fenlei).performClick(); // the category header folds its tags away
        assertEquals(View.GONE, kinds.getVisibility());
        OrderScreens.idle();
        filter.findViewById(R.id.tv_fenlei).performClick();
        assertEquals(View.VISIBLE, kinds.getVisibility());
        // The category tag and the warning box are combined, so a row must match both to stay.
        OrderScreens.tag(kinds, "茶叶");
        ((CheckBox) filter.findViewById(R.id.cb_new_nocall)).setChecked(true);
        OrderScreens.idle();
        // On the backend a row is short when its ProCount is below the row's own YuJing, or the
        // configured YuJing when the row has none, and syujing=1 keeps only those rows.
        filter.findViewById(R.id.tv_sure).performClick();
        waitUntil("short of stock", () -> count(rv) == 2);

        // Clears earlier toasts so the wait below matches the delete's own toast.
        ShadowToast.reset();
        row(rv, 0).findViewById(R.id.img_del).performClick();
        // Confirms the delete question with its positive button.
        OrderScreens.button(DialogInterface.BUTTON_POSITIVE);
        waitToast("删除成功！");
        // The filter stays applied after the delete, so one short tea remains.
        waitUntil("one short", () -> count(rv) == 1);
    }

    /**
     * Opens 入库, starts a new inbound order and picks 红茶 from the stock picker, then checks that
     * price times count fills both the line amount and the order total.
     */
    @Test
    public void stockPickerFillsAnInboundLine() {
        MainActivity main = t.login();
        OrderScreens.openOrderMenu(main, "入库");
        OutLibActivity list = AppTestSupport.next(main, OutLibActivity.class);
        click(list, R.id.tb_ll_right);
        InLibAddEditActivity add = AppTestSupport.next(list, InLibAddEditActivity.class);
        // Waits for the default warehouse 总仓 before opening the picker.
        waitUntil("warehouse", () -> text(add, R.id.tv_lib).equals("总仓"));

        click(add, R.id.iv_product_choose);
        // The started intent is captured before next() takes the picker, so the result can later
        // be delivered against this same request.
        Intent started = shadowOf(add).peekNextStartedActivityForResult().intent;
        StockActivity picker = AppTestSupport.next(add, StockActivity.class);
        RecyclerView rv = picker.findViewById(R.id.rv_list);
        // Only the seed's two teas exist in this test.
        waitUntil("stock", () -> count(rv) == 2);
        assertEquals("商品选择", text(picker, R.id.tb_tv_title));
        // Row order is not assumed: the index of 红茶 is looked up.
        int red = OrderScreens.text(row(rv, 0), R.id.tv_product_name).equals("红茶") ? 0 : 1;
        // In picker mode liner_temp_002 returns the row and finishes the screen with RESULT_OK.
        row(rv, red).findViewById(R.id.liner_temp_002).performClick();
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // Robolectric does not pass the result back on its own, so the picker's result intent is
        // handed to the inbound form here.
        shadowOf(add).receiveResult(started, Activity.RESULT_OK, shadowOf(picker).getResultIntent());

        assertEquals("红茶", text(add, R.id.edit_product_name));
        assertEquals("500g", text(add, R.id.edit_spec));
        assertEquals("盒", text(add, R.id.tv_unit));
        assertEquals("88.00", text(add, R.id.edit_unit_price));
        // Focus moves to the count before typing; the amount below is then 2 × 88.00 = 176.00.
        add.findViewById(R.id.edit_counts).requestFocus();
        type(add, R.id.edit_counts, "2");
        assertEquals("176.00", text(add, R.id.edit_money));
        OrderScreens.idle();
        // tv_add adds the filled line. The list then has one row, and the order total equals that
        // line's 176.00.
        click(add, R.id.tv_add);
        waitToast("添加产品成功！");
        RecyclerView lines = add.findViewById(R.id.rv_list);
        waitUntil("line", () -> count(lines) == 1 && text(add, R.id.tv_all_money).equals("176.00"));
    }
}
