/*
 * Drives the area-protection screens end to end: a refused empty add, two adds with a refused
 * clash between them, an edit, a keyword search and a delete. fill types the name and phone, walks
 * the province, city and district pickers in that order, then picks team and service person and
 * commits. Each pick acts on the newest dialog, so the order of clicks matters. After each add
 * form finishes, the test resumes the list by hand so it reloads before rows are counted.
 */
package com.elvetec.cm.moudle.customer;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.widget.TextView;

import com.elvetec.cm.AppTestSupport;
import com.elvetec.cm.R;
import com.elvetec.cm.moudle.customer.areaprotect.edit.AddOrEditAreaProtectActivity;
import com.elvetec.cm.moudle.customer.areaprotect.list.AreaProtectActivity;
import com.elvetec.cm.moudle.home.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowInstrumentation;

@RunWith(RobolectricTestRunner.class)
public class AreaProtectJobsTest extends CmJobsBase {

    /**
     * Reads a view's current text; the id must belong to a TextView or the cast fails.
     */
    static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Fills the add form; the area goes through the province / city / district pickers. */
    static void fill(AddOrEditAreaProtectActivity add, String name, String province, String city, String district, String product) {
        AppTestSupport.type(add, R.id.edit_cm_name, name);
        AppTestSupport.type(add, R.id.edit_phone_num, "13500000001");
        // Turns the main looper after typing so the picker click that follows isn't dropped.
        CmScreens.idle();
        AppTestSupport.click(add, R.id.tv_addr);
        // choose works on the latest dialog, so the three picks must come right after the address
        // click and in this order.
        CmScreens.choose(province);
        CmScreens.choose(city);
        CmScreens.choose(district);
        AppTestSupport.type(add, R.id.edit_product, product);
        AppTestSupport.click(add, R.id.edit_team);
        CmScreens.choose("销售一组");
        AppTestSupport.click(add, R.id.edit_kefu);
        CmScreens.choose("管理员");
        AppTestSupport.click(add, R.id.btn_commit);
    }

    /** Adds two protections (a missing name and a taken area are refused), edits, searches and deletes. */
    @Test
    public void addEditSearchAndDelete() {
        MainActivity main = t.login();
        AreaProtectActivity list = CmScreens.open(main, "区域保护", AreaProtectActivity.class);
        CmScreens.closeExpiryWarning(list);

        AppTestSupport.click(list, R.id.tb_ll_right);
        AddOrEditAreaProtectActivity add = AppTestSupport.next(list, AddOrEditAreaProtectActivity.class);
        // Committing the empty form must be refused with the missing-name toast.
        AppTestSupport.click(add, R.id.btn_commit);
        AppTestSupport.waitUntil("refused", () -> "请输入客户名称".equals(AppTestSupport.lastToast()));
        fill(add, "李明", "广东省", "深圳市", "南山区", "绿茶");
        // The three picks join with commas into the address line.
        assertEquals("广东省,深圳市,南山区", text(add, R.id.tv_addr));
        AppTestSupport.waitUntil("added", () -> "添加成功".equals(AppTestSupport.lastToast()) && add.isFinishing());
        // Calls onResume by hand, as the system would on return, so the list reloads and shows the
        // new row.
        ShadowInstrumentation.getInstrumentation().callActivityOnResume(list);
        CmScreens.waitCount(list, 1);

        AppTestSupport.click(list, R.id.tb_ll_right);
        AddOrEditAreaProtectActivity add2 = AppTestSupport.next(list, AddOrEditAreaProtectActivity.class);
        fill(add2, "王芳", "广东省", "深圳市", "南山区", "绿茶");
        // The same area and product as the first entry is refused, and the message names who holds
        // it.
        AppTestSupport.waitUntil("taken", () -> "该区域已被李明保护".equals(AppTestSupport.lastToast()));
        // With a different product in the same area the add succeeds, so the clash needs both area
        // and product to match.
        AppTestSupport.type(add2, R.id.edit_product, "红茶");
        CmScreens.idle();
        AppTestSupport.click(add2, R.id.btn_commit);
        AppTestSupport.waitUntil("added", () -> "添加成功".equals(AppTestSupport.lastToast()) && add2.isFinishing());
        ShadowInstrumentation.getInstrumentation().callActivityOnResume(list);
        CmScreens.waitCount(list, 2);

        CmScreens.row(list, 0).performClick();
        AddOrEditAreaProtectActivity edit = AppTestSupport.next(list, AddOrEditAreaProtectActivity.class);
        // Waits for the detail to load before reading the name used for the search later.
        AppTestSupport.waitUntil("detail", () -> !text(edit, R.id.edit_cm_name).isEmpty());
        String name = text(edit, R.id.edit_cm_name);
        AppTestSupport.type(edit, R.id.edit_note, "续签一年");
        AppTestSupport.click(edit, R.id.btn_commit);
        AppTestSupport.waitUntil("edited", () -> "编辑成功".equals(AppTestSupport.lastToast()));
        // Finishes the edit form by hand; the list is searched next, without a manual resume.
        edit.finish();

        // Searching the edited customer's name narrows the list to one row, which is deleted after
        // confirming.
        CmScreens.search(list, name);
        CmScreens.waitCount(list, 1);
        CmScreens.row(list, 0).findViewById(R.id.img_del).performClick();
        CmScreens.button(DialogInterface.BUTTON_POSITIVE);
        AppTestSupport.waitUntil("deleted", () -> "删除成功".equals(AppTestSupport.lastToast()));
        CmScreens.waitCount(list, 0);
        // An empty keyword clears the search and brings back the other entry.
        CmScreens.search(list, "");
        CmScreens.waitCount(list, 1);
    }
}
