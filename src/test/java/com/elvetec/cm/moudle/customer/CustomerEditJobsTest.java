/*
 * Tests adding two customers from the my-customers list and editing one of them from its row.
 * returnResult takes the place of the system's result delivery: it waits for the form to finish
 * and then hands its result code to the list, which reloads. The loop checks that each add raises
 * the row count by one. The edit checks that the new intention shows in the same row under the
 * same name.
 */
package com.elvetec.cm.moudle.customer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.elvetec.cm.AppTestSupport;
import com.elvetec.cm.R;
import com.elvetec.cm.moudle.customer.customhighseas.edit.AddOrEditCustomerActivity;
import com.elvetec.cm.moudle.customer.customhighseas.list.CmHighSeaOrMyCmActivity;
import com.elvetec.cm.moudle.home.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CustomerEditJobsTest extends CmJobsBase {

    /** Hands the finished child's result back to its caller, as the system does. */
    static void returnResult(Activity caller, Activity child) {
        AppTestSupport.waitUntil("finish", child::isFinishing);
        // The intent only names the child's class and the data is null, so only the result code
        // reaches the caller.
        shadowOf(caller).receiveResult(new Intent(caller, child.getClass()), shadowOf(child).getResultCode(), null);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Adds two customers with server pick lists (a missing name is refused), then edits one from its row. */
    @Test
    public void addTwoCustomersAndEditOne() {
        MainActivity main = t.login();
        CmHighSeaOrMyCmActivity mine = CmScreens.open(main, "我的客户", CmHighSeaOrMyCmActivity.class);
        CmScreens.closeExpiryWarning(mine);
        // Each row holds the name, phone, team, customer type and intention, and the picks use
        // them in that order.
        String[][] rows = {{"孙丽", "13600000001", "销售二组", "企业客户", "考虑中"}, {"周杰", "13600000002", "销售一组", "个人客户", "有意向"}};
        for (int i = 0; i < rows.length; i++) {
            AppTestSupport.click(mine, R.id.tb_ll_right);
            AddOrEditCustomerActivity add = AppTestSupport.next(mine, AddOrEditCustomerActivity.class);
            // Waits for the default service person to fill in, which shows the pick lists have
            // loaded before the form is used.
            AppTestSupport.waitUntil("pick lists", () -> "管理员".equals(text(add, R.id.tv_cm)));
            // Only the first pass checks that an empty name is refused.
            if (i == 0) {
                AppTestSupport.click(add, R.id.btn_commit);
                AppTestSupport.waitUntil("refusal", () -> "请输入客户名称".equals(AppTestSupport.lastToast()));
            }
            AppTestSupport.type(add, R.id.edit_cm_name, rows[i][0]);
            AppTestSupport.type(add, R.id.edit_phone_num, rows[i][1]);
            // Turns the looper after typing so the first picker click isn't dropped.
            CmScreens.idle();
            AppTestSupport.click(add, R.id.tv_project_group);
            CmScreens.choose(rows[i][2]);
            AppTestSupport.click(add, R.id.tv_cmtype);
            CmScreens.choose(rows[i][3]);
            AppTestSupport.click(add, R.id.tv_coo_think);
            CmScreens.choose(rows[i][4]);
            AppTestSupport.click(add, R.id.btn_commit);
            AppTestSupport.waitUntil("added", () -> "添加成功".equals(AppTestSupport.lastToast()));
            returnResult(mine, add);
            // After pass i the list must hold i + 1 rows.
            CmScreens.waitCount(mine, i + 1);
        }
        CmScreens.row(mine, 0).findViewById(R.id.ll_edit).performClick();
        AddOrEditCustomerActivity edit = AppTestSupport.next(mine, AddOrEditCustomerActivity.class);
        AppTestSupport.waitUntil("detail", () -> !text(edit, R.id.edit_cm_name).isEmpty());
        // The name is read from the form, so the later check proves the same customer is still in
        // row 0 after the reload.
        String name = text(edit, R.id.edit_cm_name);
        AppTestSupport.type(edit, R.id.edit_note, "老客户介绍");
        AppTestSupport.click(edit, R.id.tv_coo_think);
        CmScreens.choose("已成交");
        AppTestSupport.click(edit, R.id.btn_commit);
        AppTestSupport.waitUntil("edited", () -> "修改成功".equals(AppTestSupport.lastToast()));
        returnResult(mine, edit);
        // Waits for both the count and the new intention, because the list reloads only after the
        // result is handed back.
        AppTestSupport.waitUntil("row updated", () -> CmScreens.count(mine) == 2
                && "已成交".equals(((TextView) CmScreens.row(mine, 0).findViewById(R.id.tv_coothink)).getText().toString()));
        assertEquals(name, ((TextView) CmScreens.row(mine, 0).findViewById(R.id.tv_name)).getText().toString());
    }
}
