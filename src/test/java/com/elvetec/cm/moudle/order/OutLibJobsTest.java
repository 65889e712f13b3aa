/*
 * Robolectric UI tests for the outbound-order screens: the list, the add/edit editor, the show
 * page and the statistics page. Each test logs in through AppTestSupport, passes recipient names
 * to OutLibSteps.order before opening the list, and then drives views by id. Each check waits on
 * toasts, row counts or field text through waitUntil. Results from picker activities are handed
 * back by hand with receiveResult. Several steps idle the main looper so that queued main-thread
 * tasks finish before the next click.
 */
package com.elvetec.cm.moudle.order;

import static com.elvetec.cm.AppTestSupport.click;
import static com.elvetec.cm.AppTestSupport.lastToast;
import static com.elvetec.cm.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.elvetec.cm.AppTestSupport;
import com.elvetec.cm.R;
import com.elvetec.cm.moudle.home.MainActivity;
import com.elvetec.cm.moudle.customer.customhighseas.list.CmHighSeaOrMyCmActivity;
import com.elvetec.cm.moudle.order.outlib.edit.OutLibAddEditActivity;
import com.elvetec.cm.moudle.order.outlib.list.JieXiDialog;
import com.elvetec.cm.moudle.order.outlib.list.OutLibActivity;
import com.elvetec.cm.moudle.order.outlib.show.OutLibShowActivity;
import com.elvetec.cm.moudle.order.outlibstatis.OutLibStatisticalActivity;
import com.elvetec.cm.moudle.order.stock.list.StockActivity;
import com.elvetec.lib.util.CacheHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OutLibJobsTest {
    /**
     * Test harness, created anew in setUp for each test and stopped in tearDown, so no state
     * carries over between tests.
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

    /**
     * Set only by openList through t.login(). list() reads it, so list() must not run before
     * openList in the same test.
     */
    MainActivity main;

    /**
     * Logs in, passes each name to OutLibSteps.order before the list is opened, then opens the
     * list. With no names, the list starts empty, as addOrderWithTwoLinesShowsInList asserts.
     */
    OutLibActivity openList(String... orders) throws Exception {
        main = t.login();
        for (String o : orders) {
            OutLibSteps.order(t, o);
        }
        return list();
    }

    /**
     * Opens the outbound list from the main menu entry 出库. It returns only after the totals strip
     * shows 总计金额, so callers get a list whose header has loaded. It can also be called a second
     * time to open a fresh list over the same data.
     */
    OutLibActivity list() {
        OutLibSteps.menu(main, "出库");
        OutLibActivity list = AppTestSupport.next(main, OutLibActivity.class);
        waitUntil("list totals", () -> OutLibSteps.shown(list.findViewById(R.id.gtv_info)).contains("总计金额"));
        return list;
    }

    /** "+" on the outbound list, a recipient, a warehouse, a line from the pick lists and one from the stock picker, saved; the list shows the order. */
    @Test
    public void addOrderWithTwoLinesShowsInList() throws Exception {
        OutLibActivity list = openList();
        // No orders were passed to openList, so the list starts with zero rows.
        assertEquals(0, OutLibSteps.count(list, R.id.rv_list));
        click(list, R.id.tb_ll_right);
        OutLibAddEditActivity e = AppTestSupport.next(list, OutLibAddEditActivity.class);
        // The editor opened from the list's "+" shows the returns section (liner_tuihuo).
        assertEquals("the list's page lets returns be entered", View.VISIBLE, e.findViewById(R.id.liner_tuihuo).getVisibility());

        click(e, R.id.btn_commit);
        // Committing the empty form fails on the recipient before any other field is checked.
        assertEquals("请输入收货人", lastToast());

        OutLibSteps.type(e, R.id.tv_rece_user, "李明");
        OutLibSteps.type(e, R.id.tv_phone_num, "13900000001");
        OutLibSteps.type(e, R.id.tv_addr, "建国路1号");
        OutLibSteps.pick(e, R.id.tv_lib, "总仓");
        // the first line from the pick lists: name, its only spec, its unit and this customer's price follow
        OutLibSteps.pick(e, R.id.edit_product_name, "绿茶");
        click(e, R.id.edit_spec);
        // Waits for both the price 58.00 and the unit 盒, which arrive after the spec click.
        waitUntil("price looked up", () -> "58.00".equals(AppTestSupport.text(e, R.id.edit_unit_price)) && "盒".equals(AppTestSupport.text(e, R.id.tv_unit)));
        OutLibSteps.type(e, R.id.edit_counts, "2");
        // The amount is unit price times count: 58.00 × 2 = 116.00.
        assertEquals("116.00", AppTestSupport.text(e, R.id.edit_money));
        // Drains queued main-thread tasks so updates posted by the typing land before the add
        // click.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        click(e, R.id.tv_add);
        waitUntil("line added", () -> "添加产品成功！".equals(lastToast()));
        // the second line from the stock picker
        shadowOf(android.os.Looper.getMainLooper()).idle();
        click(e, R.id.iv_product_choose);
        StockActivity stock = AppTestSupport.next(e, StockActivity.class);
        waitUntil("stock rows", () -> OutLibSteps.count(stock, R.id.rv_list) == 2);
        // The stock list has exactly two rows, as awaited above. This picks index 0 if row 0 is 红茶
        // and 1 otherwise, so the test does not depend on row order.
        int red = "红茶".equals(OutLibSteps.text(OutLibSteps.row(stock, R.id.rv_list, 0), R.id.tv_product_name)) ? 0 : 1;
        OutLibSteps.row(stock, R.id.rv_list, red).performClick();
        // Tapping a stock row finishes the picker right away.
        assertTrue(stock.isFinishing());
        // Robolectric does not deliver activity results on its own. This passes the picker's
        // result code and intent back to the editor.
        shadowOf(e).receiveResult(stock.getIntent(), shadowOf(stock).getResultCode(), shadowOf(stock).getResultIntent());
        assertEquals("红茶", AppTestSupport.text(e, R.id.edit_product_name));
        waitUntil("price", () -> "88.00".equals(AppTestSupport.text(e, R.id.edit_unit_price)));
        OutLibSteps.type(e, R.id.edit_counts, "1");
        click(e, R.id.tv_add);
        waitUntil("line added", () -> "添加产品成功！".equals(lastToast()) && OutLibSteps.count(e, R.id.rv_list) == 2);
        waitUntil("two lines", () -> OutLibSteps.count(e, R.id.rv_list) == 2);
        // The order total is the sum of its lines: 116.00 + 88.00 × 1 = 204.00.
        waitUntil("total", () -> "204.00".equals(AppTestSupport.text(e, R.id.edit_all_money)));

        click(e, R.id.btn_commit);
        waitUntil("saved", () -> "添加成功".equals(lastToast()) && e.isFinishing());
        // The test refreshes the list explicitly before counting the new row.
        click(list, R.id.img_fresh);
        waitUntil("reloaded", () -> OutLibSteps.count(list, R.id.rv_list) == 1);
        View row = OutLibSteps.row(list, R.id.rv_list, 0);
        assertEquals("李明", OutLibSteps.text(row, R.id.tv_name));
        // Only the prefix is checked, so any formatting after 204 is accepted.
        assertTrue(OutLibSteps.text(row, R.id.tv_jine).startsWith("204"));
    }

    /**
     * Waits until at least one row exists, then returns row 0.
     */
    View firstRow(OutLibActivity list) {
        waitUntil("a row", () -> OutLibSteps.count(list, R.id.rv_list) > 0);
        return OutLibSteps.row(list, R.id.rv_list, 0);
    }

    /**
     * Re-reads row 0 on every poll instead of holding one view, so a row that is rebound after
     * reloading is still read.
     */
    void rowShows(OutLibActivity list, int id, String text) {
        waitUntil(text, () -> text.equals(OutLibSteps.text(OutLibSteps.row(list, R.id.rv_list, 0), id)));
    }

    /** 审核 approves at once and the approved order can no longer be deleted; on it 审核 asks "是否取消审核" and revokes. */
    @Test
    public void approveAndRevoke() throws Exception {
        OutLibActivity list = openList("李明");
        firstRow(list).findViewById(R.id.ll_shenhe).performClick();
        waitUntil("approved", () -> "操作成功".equals(lastToast()));
        rowShows(list, R.id.tv_isshen, "已审");
        // Once approved, the row hides its delete button.
        assertEquals(View.GONE, firstRow(list).findViewById(R.id.ll_dell).getVisibility());
        // Clears recorded toasts. Without this, the 操作成功 toast from the approval would satisfy the
        // revoke wait below at once.
        ShadowToast.reset();
        firstRow(list).findViewById(R.id.ll_shenhe).performClick();
        assertEquals("是否取消审核", dialogMessage());
        // Confirms the 是否取消审核 dialog. The row then returns to 未审 and its delete button shows
        // again.
        OutLibSteps.answer(DialogInterface.BUTTON_POSITIVE);
        waitUntil("revoked", () -> "操作成功".equals(lastToast()));
        rowShows(list, R.id.tv_isshen, "未审");
        assertEquals(View.VISIBLE, firstRow(list).findViewById(R.id.ll_dell).getVisibility());
    }

    /** 发货 opens the editor in ship mode; without a courier it says so; shipped, a second tap cancels. */
    @Test
    public void shipAndCancelShipment() throws Exception {
        OutLibActivity list = openList("李明");
        firstRow(list).findViewById(R.id.ll_fahuo).performClick();
        OutLibAddEditActivity e = AppTestSupport.next(list, OutLibAddEditActivity.class);
        // Waits until the order has loaded (warehouse 总仓), so the commit below is checked against
        // the loaded order and fails only for the missing courier.
        waitUntil("order loaded", () -> "总仓".equals(AppTestSupport.text(e, R.id.tv_lib)));
        click(e, R.id.btn_commit);
        assertEquals("请选择快递公司", lastToast());
        OutLibSteps.pick(e, R.id.tv_wuliu, "顺丰速运");
        OutLibSteps.type(e, R.id.tv_wuliu_order_code, "SF1001");
        click(e, R.id.btn_commit);
        waitUntil("shipped", () -> "发货成功".equals(lastToast()));
        click(list, R.id.img_fresh);
        // The refreshed row shows 已发, and its waybill field shows the number typed in the editor.
        rowShows(list, R.id.tv_isfa, "已发");
        assertEquals("SF1001", OutLibSteps.text(firstRow(list), R.id.tv_wuliu_no));
        // On a shipped row, a second 发货 tap asks to cancel instead of opening the editor.
        firstRow(list).findViewById(R.id.ll_fahuo).performClick();
        assertEquals("是否取消发货", dialogMessage());
        OutLibSteps.answer(DialogInterface.BUTTON_POSITIVE);
        waitUntil("cancelled", () -> "取消发货成功！".equals(lastToast()));
        rowShows(list, R.id.tv_isfa, "未发");
    }

    /** 收款 asks a date and a time and records the payment; a second tap, also on a list opened later, cancels it. */
    @Test
    public void recordAndCancelPayment() throws Exception {
        OutLibActivity first = openList("李明");
        firstRow(first).findViewById(R.id.ll_shoukuan).performClick();
        // The payment flow opens a date picker first; its confirm button then opens a time picker.
        waitUntil("date", () -> ShadowDialog.getLatestDialog() instanceof DatePickerDialog);
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).updateDate(2026, 2, 5);
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil("time", () -> ShadowDialog.getLatestDialog() instanceof TimePickerDialog);
        ((TimePickerDialog) ShadowDialog.getLatestDialog()).updateTime(9, 5);
        ((TimePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil("paid", () -> "设置收款成功！".equals(lastToast()));
        rowShows(first, R.id.tv_isfu, "已收");
        // A second list opened after the payment must also show 已收, and the cancel is done from
        // that second list.
        OutLibActivity list = list();
        rowShows(list, R.id.tv_isfu, "已收");
        firstRow(list).findViewById(R.id.ll_shoukuan).performClick();
        assertEquals("是否取消收款", dialogMessage());
        OutLibSteps.answer(DialogInterface.BUTTON_POSITIVE);
        waitUntil("unpaid", () -> "取消收款成功！".equals(lastToast()));
        rowShows(list, R.id.tv_isfu, "未收");
    }

    /** 删除 asks first; 取消 keeps the order, 删除 removes it. */
    @Test
    public void deleteAfterConfirm() throws Exception {
        OutLibActivity list = openList("李明", "王芳");
        // Two orders were passed to openList, so two rows are awaited before deleting.
        waitUntil("two rows", () -> OutLibSteps.count(list, R.id.rv_list) == 2);
        firstRow(list).findViewById(R.id.ll_dell).performClick();
        assertEquals("确定要删除吗？", dialogMessage());
        // The negative button keeps the order. The row is tapped again to bring up a new
        // confirmation.
        OutLibSteps.answer(DialogInterface.BUTTON_NEGATIVE);
        firstRow(list).findViewById(R.id.ll_dell).performClick();
        OutLibSteps.answer(DialogInterface.BUTTON_POSITIVE);
        // Waits for both the toast and the drop from two rows to one.
        waitUntil("deleted", () -> "删除成功！".equals(lastToast()) && OutLibSteps.count(list, R.id.rv_list) == 1);
    }

    /** 驳回 saves a reason that the next 驳回 shows again; the state list changes the row's state. */
    @Test
    public void rejectWithReasonAndChangeState() throws Exception {
        OutLibActivity list = openList("李明");
        firstRow(list).findViewById(R.id.tx_bohui).performClick();
        // 驳回 opens a JieXiDialog, not an AlertDialog, so dialogMessage cannot be used here.
        waitUntil("reason dialog", () -> ShadowDialog.getLatestDialog() instanceof JieXiDialog);
        JieXiDialog d = (JieXiDialog) ShadowDialog.getLatestDialog();
        ((TextView) d.findViewById(R.id.et_content)).setText("地址不全");
        d.findViewById(R.id.btnCommit).performClick();
        waitUntil("saved", () -> "保存成功！".equals(lastToast()));
        firstRow(list).findViewById(R.id.tx_bohui).performClick();
        // Requires a dialog instance other than d, so the assertion reads the reopened dialog and
        // not the one just committed.
        waitUntil("reason again", () -> ShadowDialog.getLatestDialog() != d && ShadowDialog.getLatestDialog() instanceof JieXiDialog);
        assertEquals("地址不全", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.et_content)).getText().toString());
        ShadowDialog.getLatestDialog().dismiss();

        // The row's shipping state starts at 待发货 before the state list is used.
        assertEquals("待发货", OutLibSteps.text(firstRow(list), R.id.tv_fahuo_state));
        OutLibSteps.pick(list, R.id.tv_fahuo_state, "已签收");
        waitUntil("state", () -> "操作成功".equals(lastToast()));
        rowShows(list, R.id.tv_fahuo_state, "已签收");
    }

    /** A row opens the order's page; 编辑 and the attachment strip's "+" open the editor on it; 重新下单 copies it with its lines into a new order. */
    @Test
    public void viewEditAndRepeatOrder() throws Exception {
        OutLibActivity list = openList("李明");
        firstRow(list).performClick();
        OutLibShowActivity show = AppTestSupport.next(list, OutLibShowActivity.class);
        WebView web = OutLibSteps.find(show);
        // The show page loads a web view whose URL carries the cached user token as a token
        // parameter.
        assertTrue(shadowOf(web).getLastLoadedUrl().contains("token=" + CacheHelper.getInstance().getUserTokenKeyValue()));
        click(show, R.id.tb_ll_right);
        OutLibAddEditActivity edit = AppTestSupport.next(show, OutLibAddEditActivity.class);
        waitUntil("loaded", () -> "李明".equals(AppTestSupport.text(edit, R.id.tv_rece_user)) && OutLibSteps.count(edit, R.id.rv_list) == 2);
        // Each editor is finished before the next tap on the show page opens another.
        edit.finish();
        OutLibSteps.row(show, R.id.rv_img_list, 0).findViewById(R.id.img_img).performClick();
        OutLibAddEditActivity files = AppTestSupport.next(show, OutLibAddEditActivity.class);
        // The default of -1 makes the assertion fail if the pageType extra is missing. The
        // attachment "+" opens the editor with pageType 1.
        assertEquals(1, files.getIntent().getIntExtra("pageType", -1));
        files.finish();

        click(show, R.id.btn_repeat_order);
        OutLibAddEditActivity again = AppTestSupport.next(show, OutLibAddEditActivity.class);
        // The copy must carry both the recipient and the two lines of the shown order.
        waitUntil("copied", () -> "李明".equals(AppTestSupport.text(again, R.id.tv_rece_user)) && OutLibSteps.count(again, R.id.rv_list) == 2);
        click(again, R.id.btn_commit);
        waitUntil("saved", () -> "添加成功".equals(lastToast()));
        click(list, R.id.img_fresh);
        // The copy is saved as a second order, so the list then holds two rows.
        waitUntil("two orders", () -> OutLibSteps.count(list, R.id.rv_list) == 2);
    }

    /**
     * Waits for the latest dialog to be a showing support AlertDialog, then returns the text of
     * its standard message view. It throws ClassCastException if that view is not a TextView.
     */
    static String dialogMessage() {
        waitUntil("dialog", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    /** The keyword search and the filter dialog's 状态 group narrow the list; a search with no match leaves it empty. */
    @Test
    public void searchAndFilterList() throws Exception {
        OutLibActivity list = openList("李明", "王芳");
        // A third order is created with the extra argument State=已签收, so exactly one of three rows
        // matches the state filter below.
        OutLibSteps.order(t, "赵强", "State=已签收");
        click(list, R.id.img_fresh);
        waitUntil("three rows", () -> OutLibSteps.count(list, R.id.rv_list) == 3);

        search(list, "王芳");
        waitUntil("one row", () -> OutLibSteps.count(list, R.id.rv_list) == 1);
        assertEquals("王芳", OutLibSteps.text(firstRow(list), R.id.tv_name));
        search(list, "无此人");
        waitUntil("no row", () -> OutLibSteps.count(list, R.id.rv_list) == 0);
        // An empty keyword brings back all three rows.
        search(list, "");
        waitUntil("all rows", () -> OutLibSteps.count(list, R.id.rv_list) == 3);

        click(list, R.id.tv_shaixuan);
        Dialog f = ShadowDialog.getLatestDialog();
        // Chooses 已签收 in the filter dialog's state group. The main looper is idled before 确定 so
        // the choice is applied.
        OutLibSteps.tag(f, R.id.htv_fahuo_state, "已签收");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        f.findViewById(R.id.tv_sure).performClick();
        waitUntil("filtered", () -> OutLibSteps.count(list, R.id.rv_list) == 1);
        assertEquals("赵强", OutLibSteps.text(firstRow(list), R.id.tv_name));
    }

    /**
     * Tapping the list's search box opens a search dialog that has its own edit box with the same
     * id. The key is typed there, queued tasks are run, then 搜索 is pressed.
     */
    static void search(OutLibActivity list, String key) {
        click(list, R.id.edit_input_box);
        Dialog d = ShadowDialog.getLatestDialog();
        ((TextView) d.findViewById(R.id.edit_input_box)).setText(key);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        d.findViewById(R.id.tv_search).performClick();
    }

    /** Main › 订单 › 出库统计 lists the orders with their totals; the keyword narrows it. */
    @Test
    public void outboundStatistics() throws Exception {
        // Uses a local main, not the field, because this test does not go through openList.
        MainActivity main = t.login();
        OutLibSteps.order(t, "李明");
        OutLibSteps.order(t, "王芳");
        OutLibSteps.menu(main, "出库统计");
        OutLibStatisticalActivity st = AppTestSupport.next(main, OutLibStatisticalActivity.class);
        waitUntil("two rows", () -> OutLibSteps.count(st, R.id.rv_list) == 2);
        String totals = OutLibSteps.shown(st.findViewById(R.id.gtv_info));
        // Two orders of 204 each give 204 + 204 = 408. The totals string is the failure message so
        // a mismatch shows what was displayed.
        assertTrue(totals, totals.contains("总计金额：408"));
        // Statistic rows prefix the amount with 金额：, unlike the list rows.
        assertTrue(OutLibSteps.text(OutLibSteps.row(st, R.id.rv_list, 0), R.id.tv_jine).startsWith("金额：204"));
        click(st, R.id.edit_input_box);
        Dialog d = ShadowDialog.getLatestDialog();
        ((TextView) d.findViewById(R.id.edit_input_box)).setText("王芳");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        d.findViewById(R.id.tv_search).performClick();
        waitUntil("one row", () -> OutLibSteps.count(st, R.id.rv_list) == 1);
        // Statistic rows prefix the name with 收货人：.
        assertEquals("收货人：王芳", OutLibSteps.text(OutLibSteps.row(st, R.id.rv_list, 0), R.id.tv_name));
    }

    /** A row's 编辑 loads the order; a line is deleted, one edited, a fee line added, the phone changed and saved. */
    @Test
    public void editOrderLinesAndFees() throws Exception {
        OutLibActivity list = openList("李明");
        firstRow(list).findViewById(R.id.ll_edit).performClick();
        OutLibAddEditActivity e = AppTestSupport.next(list, OutLibAddEditActivity.class);
        waitUntil("loaded", () -> "李明".equals(AppTestSupport.text(e, R.id.tv_rece_user)) && OutLibSteps.count(e, R.id.rv_list) == 2);
        OutLibSteps.row(e, R.id.rv_list, 1).findViewById(R.id.tv_del).performClick();
        // Deleting the 88.00 line leaves only 绿茶, so the total drops from 204.00 to 116.00.
        waitUntil("line deleted", () -> "删除成功".equals(lastToast()) && OutLibSteps.count(e, R.id.rv_list) == 1);
        waitUntil("total", () -> "116.00".equals(AppTestSupport.text(e, R.id.edit_all_money)));
        // the count box keeps the focus while the line 绿茶 2 × 58 loads; a new count recomputes the amount
        e.findViewById(R.id.edit_counts).requestFocus();
        OutLibSteps.row(e, R.id.rv_list, 0).findViewById(R.id.tv_edit).performClick();
        waitUntil("line loaded", () -> "2".equals(AppTestSupport.text(e, R.id.edit_counts)));
        OutLibSteps.type(e, R.id.edit_counts, "3");
        // Changing the count from 2 to 3 gives 3 × 58 = 174. On this path the amount is asserted
        // without decimals, while the add path showed 116.00.
        assertEquals("174", AppTestSupport.text(e, R.id.edit_money));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        click(e, R.id.tv_add);
        // The edited line replaces the old one, so the total becomes 174.00 and not 116.00 + 174.
        waitUntil("line edited", () -> "编辑产品成功！".equals(lastToast()) && "174.00".equals(AppTestSupport.text(e, R.id.edit_all_money)));
        OutLibSteps.pick(e, R.id.edit_feiyong_type, "运费");
        OutLibSteps.type(e, R.id.edit_feiyong_money, "10");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        click(e, R.id.tv_feiyong_add);
        // A fee line is saved separately from the product lines; it needs the fee type and amount
        // set first.
        waitUntil("fee", () -> "保存成功".equals(lastToast()) && OutLibSteps.count(e, R.id.rv_feiyong_list) == 1);
        OutLibSteps.type(e, R.id.tv_phone_num, "13911112222");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        click(e, R.id.btn_commit);
        waitUntil("saved", () -> "修改成功".equals(lastToast()));
        click(list, R.id.img_fresh);
        waitUntil("row changed", () -> "13911112222".equals(OutLibSteps.text(firstRow(list), R.id.tv_phone_num)));
        // With the 10 fee line added, the row amount asserted after saving is still 174.00.
        assertEquals("174.00", OutLibSteps.text(firstRow(list), R.id.tv_jine));
    }

    /** 智能识别 parses a pasted address into the fields; a known name typed offers the earlier recipient and fills the phone; a customer can be picked from 客户公海. */
    @Test
    public void recipientFromParserAndHistory() throws Exception {
        // An order for 赵强 is seeded first, so typing 赵 later has one earlier recipient to offer.
        OutLibActivity list = openList("赵强");
        click(list, R.id.tb_ll_right);
        OutLibAddEditActivity e = AppTestSupport.next(list, OutLibAddEditActivity.class);
        click(e, R.id.tb_ll_right);
        waitUntil("parser dialog", () -> ShadowDialog.getLatestDialog() instanceof JieXiDialog);
        Dialog d = ShadowDialog.getLatestDialog();
        ((TextView) d.findViewById(R.id.et_content)).setText("王芳 13900000002 广东省深圳市南山区科技园2号");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        d.findViewById(R.id.btnCommit).performClick();
        // The parser splits name, phone, area and street. The area only needs to contain 南山区,
        // while the street must equal 科技园2号.
        waitUntil("parsed", () -> "王芳".equals(AppTestSupport.text(e, R.id.tv_rece_user)));
        assertEquals("13900000002", AppTestSupport.text(e, R.id.tv_phone_num));
        assertTrue(AppTestSupport.text(e, R.id.tv_area).contains("南山区"));
        assertEquals("科技园2号", AppTestSupport.text(e, R.id.tv_addr));

        OutLibSteps.type(e, R.id.tv_rece_user, "赵");
        android.widget.AutoCompleteTextView name = e.findViewById(R.id.tv_rece_user);
        // Exactly one suggestion is expected for 赵: the seeded 赵强.
        waitUntil("suggestion", () -> name.getAdapter() != null && name.getAdapter().getCount() == 1);
        waitUntil("drop-down", name::isPopupShowing);
        name.setListSelection(0);
        // Choosing the suggestion fills the name, and the phone stored with the earlier 赵强 order
        // replaces the parsed one.
        name.performCompletion();
        waitUntil("filled", () -> "13900000001".equals(AppTestSupport.text(e, R.id.tv_phone_num)));
        assertEquals("赵强", name.getText().toString());

        OutLibSteps.pick(e, R.id.img_select_rece_user, "客户公海");
        CmHighSeaOrMyCmActivity sea = AppTestSupport.next(e, CmHighSeaOrMyCmActivity.class);
        waitUntil("customers", () -> OutLibSteps.count(sea, R.id.rv_list) > 0);
        // Scans rows until 王芳; the loop has no bound, so a 王芳 row must be among the loaded
        // customers.
        int i = 0;
        while (!"王芳".equals(OutLibSteps.text(OutLibSteps.row(sea, R.id.rv_list, i), R.id.tv_name))) {
            i++;
        }
        OutLibSteps.row(sea, R.id.rv_list, i).performClick();
        assertTrue(sea.isFinishing());
        // As with the stock picker, the customer pick is handed back to the editor by hand.
        shadowOf(e).receiveResult(sea.getIntent(), shadowOf(sea).getResultCode(), shadowOf(sea).getResultIntent());
        assertEquals("王芳|13900000002|科技园2号", name.getText() + "|" + AppTestSupport.text(e, R.id.tv_phone_num) + "|" + AppTestSupport.text(e, R.id.tv_addr));
        // After a customer is picked, the editor shows its member balance section.
        waitUntil("member balance", () -> e.findViewById(R.id.lienr_yucunkuan).getVisibility() == View.VISIBLE);
    }
}
