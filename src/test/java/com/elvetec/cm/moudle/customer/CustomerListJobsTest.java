/*
 * Tests the customer lists reached from the customer menu: the public pool, my customers and
 * cooperative customers, all shown by the same activity. Each test may seed customers through the
 * repository, then opens a list and dismisses the expiry warning. It then drives paging, keyword
 * search with history, the filter dialog, row actions and the service-record popup. Row counts are
 * awaited, not read once, because every change reloads the list in the background. The page size
 * of 15 sets the paging numbers used throughout.
 */
package com.elvetec.cm.moudle.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.elvetec.cm.AppTestSupport;
import com.elvetec.cm.R;
import com.elvetec.cm.api.entity.paramentity.AddOrEditCmInfoEntity;
import com.elvetec.cm.common.SysApp;
import com.elvetec.cm.moudle.customer.customhighseas.list.CmHighSeaOrMyCmActivity;
import com.elvetec.cm.moudle.customer.customhighseas.list.CmServiceRecordDialog;
import com.elvetec.cm.moudle.home.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CustomerListJobsTest extends CmJobsBase {

    /**
     * Reads a text view of the bound row at pos.
     */
    static String rowText(CmHighSeaOrMyCmActivity a, int pos, int id) {
        return ((TextView) CmScreens.row(a, pos).findViewById(id)).getText().toString();
    }

    /** The pool lists, pages (with a bad page number), searches with history, and filters; the expiry warning shows on open. */
    @Test
    public void poolListsPagesSearchesAndFilters() {
        MainActivity main = t.login();
        CmHighSeaOrMyCmActivity pool = CmScreens.open(main, "客户公海", CmHighSeaOrMyCmActivity.class);
        CmScreens.closeExpiryWarning(pool);
        // The claim button is hidden on the pool and shown only on my customers.
        assertEquals(View.GONE, pool.findViewById(R.id.tv_get_customer).getVisibility());
        // The pool starts with two customers.
        CmScreens.waitCount(pool, 2);
        // Fifteen more make 17. With 15 per page, page 1 holds 15 rows and page 2 holds 2.
        for (int i = 0; i < 15; i++) {
            AddOrEditCmInfoEntity e = new AddOrEditCmInfoEntity();
            e.MemberName = "客户" + i;
            e.Phone = "1370000" + (1000 + i);
            e.YiXiang = "无意向";
            SysApp.getsAppComponent().appRepository().addCm(e).toBlocking().first();
        }
        AppTestSupport.click(pool, R.id.img_fresh01);
        // The refresh icon reloads page 1, which now fills to the 15-row limit.
        CmScreens.waitCount(pool, 15);
        // The page indicator reads current/total.
        assertEquals("1/2", AppTestSupport.text(pool, R.id.tv_current_page));
        AppTestSupport.click(pool, R.id.tv_next_page);
        CmScreens.waitCount(pool, 2);
        AppTestSupport.click(pool, R.id.tv_front_page);
        CmScreens.waitCount(pool, 15);
        // A non-numeric page number is refused with a toast.
        AppTestSupport.type(pool, R.id.edit_target_page, "二");
        AppTestSupport.click(pool, R.id.btn_go);
        assertEquals("请输入合法的页码", AppTestSupport.lastToast());
        AppTestSupport.type(pool, R.id.edit_target_page, "2");
        AppTestSupport.click(pool, R.id.btn_go);
        CmScreens.waitCount(pool, 2);
        assertEquals("2/2", AppTestSupport.text(pool, R.id.tv_current_page));

        CmScreens.search(pool, "王芳");
        CmScreens.waitCount(pool, 1);
        assertEquals("王芳", rowText(pool, 0, R.id.tv_name));
        CmScreens.idle();
        AppTestSupport.click(pool, R.id.edit_input_box);
        // The search dialog now lists the earlier keyword in its history, and tapping it repeats
        // that search.
        View history = CmScreens.dialog().findViewById(R.id.htv_his_search);
        CmScreens.tapText(history, "王芳");
        CmScreens.waitCount(pool, 1);
        // An empty keyword clears the search and brings back the full first page.
        CmScreens.search(pool, "");
        CmScreens.waitCount(pool, 15);

        AppTestSupport.click(pool, R.id.img_shaixuan);
        View filter = CmScreens.dialog().getWindow().getDecorView();
        // Filtering by one intention leaves the single customer that has it.
        CmScreens.tapText(filter.findViewById(R.id.htv_coo_think), "有意向");
        CmScreens.tapText(filter, "确定");
        // Waits on both count and name, because the filtered reload replaces the rows.
        AppTestSupport.waitUntil("李明 only", () -> CmScreens.count(pool) == 1 && "李明".equals(rowText(pool, 0, R.id.tv_name)));

        // Turns the looper so the filter icon click isn't dropped.
        CmScreens.idle();
        AppTestSupport.click(pool, R.id.img_shaixuan);
        // Reuses the view read at the first opening, so this is the same dialog instance. Tapping
        // the intention again clears it, which brings back a full page with the new sort.
        CmScreens.tapText(filter.findViewById(R.id.htv_coo_think), "有意向");
        CmScreens.tapText(filter.findViewById(R.id.htv_time_sort), "添加时间");
        CmScreens.tapText(filter.findViewById(R.id.htv_price_sort), "由高到低");
        CmScreens.tapText(filter, "确定");
        CmScreens.waitCount(pool, 15);
        // The adapter's own list is checked to be ordered newest first by add date.
        java.util.List<com.elvetec.cm.api.entity.cm.CmSeaHighOrMyCmEntity.ListitemBean> sorted = ((com.elvetec.cm.moudle.customer.customhighseas.list.CmHighSeaOrMyCmAdapter)
                CmScreens.list(pool).getAdapter()).getList();
        for (int i = 1; i < sorted.size(); i++) {
            // Dates are compared as strings, and >= 0 allows equal dates.
            assertTrue(sorted.get(i - 1).getAddDate().compareTo(sorted.get(i).getAddDate()) >= 0);
        }
    }

    /** My customers starts empty, claiming fills it with the new sources, and they count as cooperative. */
    @Test
    public void claimFillsMyCustomersAndCooperative() {
        MainActivity main = t.login();
        CmHighSeaOrMyCmActivity mine = CmScreens.open(main, "我的客户", CmHighSeaOrMyCmActivity.class);
        CmScreens.closeExpiryWarning(mine);
        assertEquals(View.VISIBLE, mine.findViewById(R.id.tv_get_customer).getVisibility());
        // Waits for the empty totals line, which shows the load has finished with zero rows.
        AppTestSupport.waitUntil("empty list", () -> "每页 15 条/共 0 条".equals(AppTestSupport.text(mine, R.id.tv_all_page)));
        AppTestSupport.click(mine, R.id.tv_get_customer);
        // The claim answer is a dialog whose message starts with 领取成功, closed with its positive
        // button.
        AppTestSupport.waitUntil("claim reply", () -> CmScreens.message(CmScreens.dialog()).startsWith("领取成功"));
        CmScreens.button(DialogInterface.BUTTON_POSITIVE);
        CmScreens.waitCount(mine, 2);
        // Claimed rows show 管理员 as their service person.
        assertEquals("管理员", rowText(mine, 0, R.id.tv_cm_service));
        AppTestSupport.click(mine, R.id.tv_get_customer);
        // A second claim finds nothing left and only shows a toast.
        AppTestSupport.waitUntil("nothing left", () -> "客户公海暂无可领取的客户".equals(AppTestSupport.lastToast()));

        mine.finish();
        CmHighSeaOrMyCmActivity coop = CmScreens.open(main, "合作客户", CmHighSeaOrMyCmActivity.class);
        CmScreens.closeExpiryWarning(coop);
        assertEquals(View.GONE, coop.findViewById(R.id.tv_get_customer).getVisibility());
        CmScreens.waitCount(coop, 3);
    }

    /** From a pool row: dial, quick-change intention and type, push to the address book, service records. */
    @Test
    public void rowActionsOnPoolCustomer() {
        MainActivity main = t.login();
        CmHighSeaOrMyCmActivity pool = CmScreens.open(main, "客户公海", CmHighSeaOrMyCmActivity.class);
        CmScreens.closeExpiryWarning(pool);
        CmScreens.waitCount(pool, 2);

        // The intention cell opens a picker. Choosing updates the row in place and shows a toast.
        CmScreens.row(pool, 0).findViewById(R.id.tv_coothink).performClick();
        CmScreens.choose("已成交");
        AppTestSupport.waitUntil("intention", () -> "已成交".equals(rowText(pool, 0, R.id.tv_coothink)));
        assertEquals("修改成功", AppTestSupport.lastToast());
        CmScreens.row(pool, 0).findViewById(R.id.tv_cm_type).performClick();
        CmScreens.choose("代理商");
        AppTestSupport.waitUntil("type", () -> "代理商".equals(rowText(pool, 0, R.id.tv_cm_type)));

        // A row with a single number dials straight away, with no chooser.
        CmScreens.row(pool, 0).findViewById(R.id.img_phone).performClick();
        AppTestSupport.waitUntil("dial", () -> "正在拨号".equals(AppTestSupport.lastToast()));
        CmScreens.row(pool, 0).findViewById(R.id.ll_sync).performClick();
        AppTestSupport.waitUntil("sync", () -> "同步成功".equals(AppTestSupport.lastToast()));
        String phone = rowText(pool, 0, R.id.tv_phone_num);
        android.content.ContentResolver cr = AppTestSupport.app().getContentResolver();
        // The sync is proved by finding the row's phone among the operations sent to the contacts
        // provider.
        AppTestSupport.waitUntil("written to contacts", () -> org.robolectric.Shadows.shadowOf(cr)
                .getContentProviderOperations(android.provider.ContactsContract.AUTHORITY).toString().contains(phone));

        CmScreens.row(pool, 0).findViewById(R.id.tv_service_record).performClick();
        AppTestSupport.waitUntil("records", () -> CmScreens.dialog() instanceof CmServiceRecordDialog);
        String name = rowText(pool, 0, R.id.tv_name);
        // The popup title is the row's name followed by the service-record suffix.
        assertEquals(name + " 的服务记录", ((TextView) CmScreens.dialog().findViewById(R.id.tx_title)).getText().toString());
        CmScreens.dialog().findViewById(R.id.btn_add).performClick();
        // Adding with empty content is refused.
        assertEquals("请输入服务记录内容", AppTestSupport.lastToast());
        for (String c : new String[]{"电话回访", "上门拜访"}) {
            android.app.Dialog d = CmScreens.dialog();
            ((TextView) d.findViewById(R.id.edit_content)).setText(c);
            d.findViewById(R.id.btn_add).performClick();
            // Each add closes the popup and opens a new one, so the wait compares against the
            // dialog used for this add.
            AppTestSupport.waitUntil("reopened", () -> CmScreens.dialog() instanceof CmServiceRecordDialog && CmScreens.dialog() != d);
            assertEquals("添加服务记录成功", AppTestSupport.lastToast());
        }
        android.app.Dialog list = CmScreens.dialog();
        android.support.v7.widget.RecyclerView rv = list.findViewById(R.id.rv_list);
        // Both added records are listed after the second reopen.
        assertEquals(2, rv.getAdapter().getItemCount());
        assertNotNull(CmScreens.findText(list.getWindow().getDecorView(), "上门拜访"));
        // Deleting the first record asks for confirmation. The popup then reopens as a new dialog
        // with one record left.
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_del).performClick();
        CmScreens.idle();
        CmScreens.button(DialogInterface.BUTTON_POSITIVE);
        AppTestSupport.waitUntil("deleted", () -> "删除服务记录成功".equals(AppTestSupport.lastToast())
                && CmScreens.dialog() instanceof CmServiceRecordDialog && CmScreens.dialog() != list
                && ((android.support.v7.widget.RecyclerView) CmScreens.dialog().findViewById(R.id.rv_list)).getAdapter().getItemCount() == 1);
    }

    /** Paging rules of the list and of the service-record popup: no page before the first or after the last, an out-of-range number is ignored. */
    @Test
    public void pagingStaysWithinBounds() {
        MainActivity main = t.login();
        CmHighSeaOrMyCmActivity pool = CmScreens.open(main, "客户公海", CmHighSeaOrMyCmActivity.class);
        CmScreens.closeExpiryWarning(pool);
        CmScreens.waitCount(pool, 2);
        // With two rows there is only one page. Previous, next, an out-of-range 7 and an empty
        // number must all leave the page at 1/1 with both rows.
        AppTestSupport.click(pool, R.id.tv_front_page);
        AppTestSupport.click(pool, R.id.tv_next_page);
        AppTestSupport.type(pool, R.id.edit_target_page, "7");
        AppTestSupport.click(pool, R.id.btn_go);
        AppTestSupport.type(pool, R.id.edit_target_page, "");
        AppTestSupport.click(pool, R.id.btn_go);
        CmScreens.idle();
        assertEquals("1/1", AppTestSupport.text(pool, R.id.tv_current_page));
        assertEquals(2, CmScreens.count(pool));

        CmScreens.row(pool, 1).findViewById(R.id.tv_service_record).performClick();
        AppTestSupport.waitUntil("records", () -> CmScreens.dialog() instanceof CmServiceRecordDialog);
        android.app.Dialog d = CmScreens.dialog();
        assertEquals("第1/1页", ((TextView) d.findViewById(R.id.tv_current_page)).getText().toString());
        // The popup's previous and next buttons also stay on its only page.
        d.findViewById(R.id.tv_front_page).performClick();
        d.findViewById(R.id.tv_next_page).performClick();
        CmScreens.idle();
        // Equality with the latest dialog shows the paging taps neither replaced nor closed the
        // popup.
        assertEquals(d, CmScreens.dialog());
        assertEquals(true, d.isShowing());
    }

    /** A row holding several numbers asks which one to dial and dials the chosen one. */
    @Test
    public void dialWithSeveralNumbersAsksWhichOne() {
        MainActivity main = t.login();
        AddOrEditCmInfoEntity e = new AddOrEditCmInfoEntity();
        e.MemberName = "双号客户";
        // Two numbers joined by a slash make the dial button ask which one to use.
        e.Phone = "13700000001/13700000002";
        SysApp.getsAppComponent().appRepository().addCm(e).toBlocking().first();
        CmHighSeaOrMyCmActivity pool = CmScreens.open(main, "客户公海", CmHighSeaOrMyCmActivity.class);
        CmScreens.closeExpiryWarning(pool);
        // The two starting customers plus this one.
        CmScreens.waitCount(pool, 3);
        CmScreens.search(pool, "双号");
        CmScreens.waitCount(pool, 1);
        CmScreens.row(pool, 0).findViewById(R.id.img_phone).performClick();
        // Turns the looper so the number chooser is shown before it is searched.
        CmScreens.idle();
        assertNotNull(CmScreens.findText(CmScreens.dialog().getWindow().getDecorView(), "请选择电话"));
        CmScreens.choose("13700000002");
        AppTestSupport.waitUntil("dial", () -> "正在拨号".equals(AppTestSupport.lastToast()));
        // The first call record on page 1 must carry the chosen second number.
        assertEquals("13700000002", SysApp.getsAppComponent().appRepository().getCallRecordList(1, "", "", "", "", "", "")
                .toBlocking().first().listitem.get(0).Phone);
    }
}
