/*
 * Runs the inbound (入库) order flow under Robolectric the way a user would: log in, open the menu
 * item, fill lines by picking a product and letting its cost price load, save, then edit, search,
 * filter, approve, revoke and delete from the list. Each test gets a fresh AppTestSupport from
 * setUp, and tearDown stops it. The static helpers addLine and listWithOrder are shared with
 * InLibRulesTest. The inbound list screen is an OutLibActivity and the editor is an
 * InLibAddEditActivity.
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

import android.support.v7.widget.RecyclerView;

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
public class InLibJobsTest {
    /**
     * Harness for one test: it is created before the test and stopped after it, and it supplies
     * login() and the main screen that every flow starts from.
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

    /** One product line through the screen's look-ups: name picked, spec, unit and cost price filled by the server. */
    static void addLine(InLibAddEditActivity a, String name, String count) {
        // Every call of this helper ends on the same toast text, so the toast record is cleared
        // first. Otherwise the second line's waitToast would pass on the first line's toast before
        // the line was added.
        ShadowToast.reset();
        a.findViewById(R.id.edit_product_name).requestFocus();
        pick(name);
        // The cost price arrives only after the product is chosen, so the helper waits until the
        // unit price box is filled. The count typed next needs that price to give a line total.
        a.findViewById(R.id.edit_spec).requestFocus();
        waitUntil("price of " + name, () -> !text(a, R.id.edit_unit_price).isEmpty());
        // The count box takes focus before typing so that, under the focus rule checked in
        // InLibRulesTest, the line total follows count × price instead of the price being worked
        // back from the total.
        a.findViewById(R.id.edit_counts).requestFocus();
        type(a, R.id.edit_counts, count);
        click(a, R.id.tv_add);
        waitToast("添加产品成功！");
    }

    @Test
    public void addInboundOrderWithTwoLinesAndFindItInTheList() {
        MainActivity main = t.login();
        OrderScreens.openOrderMenu(main, "入库");
        OutLibActivity list = AppTestSupport.next(main, OutLibActivity.class);
        waitUntil("list loaded", () -> text(list, R.id.tb_tv_title).equals("入库"));
        click(list, R.id.tb_ll_right);
        InLibAddEditActivity add = AppTestSupport.next(list, InLibAddEditActivity.class);
        waitUntil("warehouse", () -> text(add, R.id.tv_lib).equals("总仓"));

        // With no product chosen, 添加 is refused with a prompt and no line is added, so the two
        // lines counted below are the only ones.
        click(add, R.id.tv_add);
        waitToast("请输入产品名称");

        addLine(add, "绿茶", "3");
        addLine(add, "红茶", "2");
        RecyclerView lines = add.findViewById(R.id.rv_list);
        waitUntil("two lines", () -> count(lines) == 2);
        // The unit costs come from the edit test: the first line costs 30 and the second 45, so 3
        // × 30 + 2 × 45 = 90 + 90 = 180.00.
        assertEquals("180.00", text(add, R.id.tv_all_money));

        type(add, R.id.edit_supplier, "茶园供货");
        click(add, R.id.btn_commit);
        waitToast("添加成功");
        // A successful save closes the editor and returns to the list screen that was opened from
        // the menu.
        assertTrue(add.isFinishing());

        // The list does not show the new order until it is refreshed, so the refresh icon is
        // tapped before rows are counted.
        click(list, R.id.img_fresh);
        RecyclerView rv = list.findViewById(R.id.rv_list);
        waitUntil("one order", () -> count(rv) == 1);
        // The row's name column shows the supplier typed in the editor, and its amount column
        // shows the order total.
        assertEquals("茶园供货", OrderScreens.text(row(rv, 0), R.id.tv_name));
        assertEquals("180.00", OrderScreens.text(row(rv, 0), R.id.tv_jine));
    }

    /** Makes an inbound order of two lines through the screen, as above, and returns the list screen again. */
    static OutLibActivity listWithOrder(MainActivity main, String supplier) {
        // This helper does not wait for the list title. It returns right after the refresh tap, so
        // callers must wait for the row count themselves.
        OrderScreens.openOrderMenu(main, "入库");
        OutLibActivity list = AppTestSupport.next(main, OutLibActivity.class);
        click(list, R.id.tb_ll_right);
        InLibAddEditActivity add = AppTestSupport.next(list, InLibAddEditActivity.class);
        waitUntil("warehouse", () -> text(add, R.id.tv_lib).equals("总仓"));
        addLine(add, "绿茶", "3");
        addLine(add, "红茶", "2");
        type(add, R.id.edit_supplier, supplier);
        click(add, R.id.btn_commit);
        waitToast("添加成功");
        click(list, R.id.img_fresh);
        return list;
    }

    @Test
    public void editInboundOrderChangesOneLineAndDropsAnother() {
        OutLibActivity list = listWithOrder(t.login(), "茶园供货");
        RecyclerView rv = list.findViewById(R.id.rv_list);
        waitUntil("order", () -> count(rv) == 1);
        // Tapping the body of a row opens the same editor in edit mode, loaded with the order's
        // supplier and lines.
        row(rv, 0).performClick();
        InLibAddEditActivity edit = AppTestSupport.next(list, InLibAddEditActivity.class);
        RecyclerView lines = edit.findViewById(R.id.rv_list);
        waitUntil("lines", () -> count(lines) == 2);
        assertEquals("入库编辑", text(edit, R.id.tb_tv_title));
        assertEquals("茶园供货", text(edit, R.id.edit_supplier));

        // The row's 编辑 loads that line into the entry fields, and its count of 3 shows it is the
        // first line added. With focus on the count, typing 4 makes 4 × 30 = 120.00 the line
        // total.
        row(lines, 0).findViewById(R.id.tv_edit).performClick();
        waitUntil("line loaded", () -> text(edit, R.id.edit_counts).equals("3"));
        edit.findViewById(R.id.edit_counts).requestFocus();
        type(edit, R.id.edit_counts, "4");
        assertEquals("120.00", text(edit, R.id.edit_money));
        // Cleared so that the wait below matches this edit's toast and not a leftover one.
        ShadowToast.reset();
        click(edit, R.id.tv_add);
        waitToast("编辑产品成功！");
        // The new total is 120.00 for the edited line plus the untouched 2 × 45 = 90.00 line,
        // giving 210.00.
        waitUntil("new total", () -> text(edit, R.id.tv_all_money).equals("210.00"));

        ShadowToast.reset();
        // Deleting the second line removes its 90.00, leaving one row and a total of 120.00.
        row(lines, 1).findViewById(R.id.tv_del).performClick();
        waitToast("删除成功");
        waitUntil("one line", () -> count(lines) == 1 && text(edit, R.id.tv_all_money).equals("120.00"));

        // a line loaded for editing, then the clear button (its 清空商品明细 question cancelled):
        // the next product is a new line and the loaded one stays
        row(lines, 0).findViewById(R.id.tv_edit).performClick();
        // A count of 4 confirms that the remaining row is the edited line.
        waitUntil("line loaded again", () -> text(edit, R.id.edit_counts).equals("4"));
        click(edit, R.id.iv_product_list_clear);
        OrderScreens.button(android.content.DialogInterface.BUTTON_NEGATIVE);
        // Even though the question was cancelled, the entry fields are emptied, so the product
        // name box is blank.
        assertEquals("", text(edit, R.id.edit_product_name));
        addLine(edit, "红茶", "1");
        // One 红茶 at 45 joins the kept 120.00 line as a second row: 120 + 45 = 165.00.
        waitUntil("two lines", () -> count(lines) == 2 && text(edit, R.id.tv_all_money).equals("165.00"));

        click(edit, R.id.btn_commit);
        waitToast("修改成功");
        click(list, R.id.img_fresh);
        // After saving and refreshing, the list row carries the new order total.
        waitUntil("list total", () -> OrderScreens.text(row(rv, 0), R.id.tv_jine).equals("165.00"));
    }

    @Test
    public void searchFilterApproveRevokeAndDeleteInboundOrders() {
        MainActivity main = t.login();
        OutLibActivity list = listWithOrder(main, "茶园供货");
        RecyclerView rv = list.findViewById(R.id.rv_list);
        waitUntil("order", () -> count(rv) == 1);
        // The first list screen is finished so that the second helper call starts again from the
        // main screen. From here on, rows are counted on the new screen's list, rv2.
        list.finish();
        list = listWithOrder(main, "山泉茶庄");
        RecyclerView rv2 = list.findViewById(R.id.rv_list);
        waitUntil("two orders", () -> count(rv2) == 2);

        // The keyword matches part of a supplier name, which leaves only that order; an empty
        // keyword brings both orders back.
        OrderScreens.search(list, "山泉");
        waitUntil("found", () -> count(rv2) == 1 && OrderScreens.text(row(rv2, 0), R.id.tv_name).equals("山泉茶庄"));
        OrderScreens.search(list, "");
        waitUntil("all again", () -> count(rv2) == 2);

        // approve the first row; it then shows 已审 and a second tap asks before revoking
        ShadowToast.reset();
        // Approval happens at once, with no question. The toast record is cleared beforehand so
        // that the wait sees this action's toast.
        row(rv2, 0).findViewById(R.id.ll_shenhe).performClick();
        waitToast("操作成功");
        waitUntil("approved", () -> OrderScreens.text(row(rv2, 0), R.id.tv_isshen).equals("已审"));
        // Row order is never asserted, so the approved order's supplier is kept in order to check
        // the filter result by name.
        String approved = OrderScreens.text(row(rv2, 0), R.id.tv_name);

        // the filter 审批状态 已审 keeps only that order
        click(list, R.id.tv_shaixuan);
        android.app.Dialog filter = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The tag is tapped and the looper is run before 确定, so that both clicks are handled.
        OrderScreens.tag(filter.findViewById(R.id.htv_shenpi_state), "已审");
        OrderScreens.idle();
        filter.findViewById(R.id.tv_sure).performClick();
        waitUntil("filtered", () -> count(rv2) == 1 && OrderScreens.text(row(rv2, 0), R.id.tv_name).equals(approved));

        ShadowToast.reset();
        row(rv2, 0).findViewById(R.id.ll_shenhe).performClick();
        // A second tap on an approved row asks first, and the positive button confirms the revoke.
        OrderScreens.button(android.content.DialogInterface.BUTTON_POSITIVE);
        waitToast("操作成功");
        // The 已审 filter is still applied, so the revoked order leaves the list and no rows remain.
        waitUntil("revoked", () -> count(rv2) == 0);

        click(list, R.id.tv_shaixuan);
        OrderScreens.idle();
        // Reset clears the filter, and both orders show again.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tv_reset).performClick();
        waitUntil("all", () -> count(rv2) == 2);
        ShadowToast.reset();
        row(rv2, 0).findViewById(R.id.ll_dell).performClick();
        OrderScreens.button(android.content.DialogInterface.BUTTON_POSITIVE);
        // The order delete toast ends in a full-width exclamation mark, unlike the line delete
        // toast 删除成功 in the editor.
        waitToast("删除成功！");
        waitUntil("one left", () -> count(rv2) == 1);
    }
}
