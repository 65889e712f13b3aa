/*
 * Imports contacts from the phone's address book as customers through the 导入通讯录 screen. setUp
 * fills the device contacts with four entries whose numbers are spaced, dashed or plain, and
 * open() logs in, opens the screen and waits until its list has an adapter. The backend's
 * booktomember strips spaces and dashes, imports only numbers that no customer already holds, and
 * reports the rest as skipped.
 */
package com.elvetec.cm.moudle.syncContacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.elvetec.cm.AppTestSupport;
import com.elvetec.cm.R;
import com.elvetec.cm.dial.DeviceProviders;
import com.elvetec.cm.moudle.home.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SyncContactsJobTest {
    AppTestSupport t;
    DeviceProviders.Contacts phoneBook;

    @Before
    public void setUp() throws Exception {
        t = new AppTestSupport();
        phoneBook = DeviceProviders.contacts();
        phoneBook.add("张伟", "139 1111 0001");
        phoneBook.add("李雷", "139-1111-0002");
        phoneBook.add("Alice", "13911110003");
        phoneBook.add("李明", "13900000001");
    }

    @After
    public void tearDown() {
        t.stop();
    }

    SyncContactsListActivity open() {
        MainActivity main = t.login();
        DeviceProviders.myMenu(main, "导入通讯录");
        SyncContactsListActivity a = AppTestSupport.next(main, SyncContactsListActivity.class);
        // Contacts load asynchronously, so the wait is on the adapter being set, not just on the
        // view existing.
        AppTestSupport.waitUntil("contacts", () -> a.findViewById(R.id.rv_list) != null
                && ((RecyclerView) a.findViewById(R.id.rv_list)).getAdapter() != null);
        return a;
    }

    static String name(RecyclerView rv, int i) {
        // Laying out at 1080×1920 creates the row views. i indexes laid-out children, so it only
        // reaches rows that fit on the screen.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return ((TextView) rv.getChildAt(i).findViewById(R.id.tv_name)).getText().toString();
    }

    /** The phone's contacts sorted by initial, searched, selected (select-all and per row) and imported as customers. */
    @Test
    public void importPhoneContactsAsCustomers() {
        SyncContactsListActivity a = open();
        RecyclerView rv = a.findViewById(R.id.rv_list);
        assertEquals(4, rv.getAdapter().getItemCount());
        // Rows are sorted by initial: Alice first, and 张伟 (Z) last.
        assertEquals("Alice", name(rv, 0));
        assertEquals("张伟", name(rv, 3));
        AppTestSupport.type(a, R.id.edit_input, "李");
        assertEquals(2, rv.getAdapter().getItemCount());
        // Select-all takes only the two rows the search left.
        AppTestSupport.click(a, R.id.rl_all);
        assertEquals("2", AppTestSupport.text(a, R.id.tv_selected));
        // Clearing the search keeps the earlier selection, so clicking Alice makes three.
        AppTestSupport.type(a, R.id.edit_input, "");
        assertEquals(4, rv.getAdapter().getItemCount());
        // name() is called only to lay the list out, so that child 0 exists.
        name(rv, 0);
        rv.getChildAt(0).performClick();
        assertEquals("3", AppTestSupport.text(a, R.id.tv_selected));
        AppTestSupport.click(a, R.id.tv_commit);
        AppTestSupport.waitUntil("result", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tx_info) != null);
        Dialog d = ShadowDialog.getLatestDialog();
        // All three selected contacts have numbers, so the one skipped matched a stored customer's
        // phone.
        assertEquals("成功导入2个客户，跳过1个（无号码或已存在）", ((TextView) d.findViewById(R.id.tx_info)).getText().toString());
        d.findViewById(R.id.btn_sure).performClick();
        assertTrue(a.isFinishing());
    }

    /** Submitting with no row selected, or with a search that leaves no rows, is refused with a toast. */
    @Test
    public void submitWithoutSelectionIsRefused() {
        SyncContactsListActivity a = open();
        AppTestSupport.click(a, R.id.tv_commit);
        assertEquals("请选择联系人", AppTestSupport.lastToast());
        AppTestSupport.type(a, R.id.edit_input, "无此人");
        assertEquals(0, ((RecyclerView) a.findViewById(R.id.rv_list)).getAdapter().getItemCount());
        // Toasts are reset so the second assertion cannot pass on the first refusal's toast.
        org.robolectric.shadows.ShadowToast.reset();
        AppTestSupport.click(a, R.id.tv_commit);
        assertEquals("请选择联系人", AppTestSupport.lastToast());
    }
}
