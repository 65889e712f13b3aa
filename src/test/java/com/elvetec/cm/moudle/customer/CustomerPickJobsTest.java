/*
 * Drives the finance form's customer field through two pickers: the customer-pool list and the
 * cooperative-customer list. pickInto holds the steps every pick shares. It closes the expiry
 * warning and waits for enough rows. It taps one row and waits for the picker to finish. It then
 * hands the picker's result code and data back to the form through the shadow's receiveResult. The
 * test reaches the form from the My tab's menu, picks a pool row and checks the field shows that
 * row's name, then picks from the cooperative list after narrowing it by keyword.
 */
package com.elvetec.cm.moudle.customer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.elvetec.cm.AppTestSupport;
import com.elvetec.cm.R;
import com.elvetec.cm.moudle.customer.cooperative.CooperativeCmActivity;
import com.elvetec.cm.moudle.customer.customhighseas.list.CmHighSeaOrMyCmActivity;
import com.elvetec.cm.moudle.home.MainActivity;
import com.elvetec.cm.moudle.my.financialdetail.edit.AddOrEditFinancialDetailActivity;
import com.elvetec.cm.moudle.my.financialdetail.list.FinancialDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CustomerPickJobsTest extends CmJobsBase {

    /**
     * The row index is zero-based, so waiting until the count exceeds it means picking index 1
     * needs at least two loaded rows.
     */
    static void pickInto(AddOrEditFinancialDetailActivity form, Activity picker, int row) {
        CmScreens.closeExpiryWarning(picker);
        AppTestSupport.waitUntil("rows", () -> CmScreens.count(picker) > row);
        CmScreens.row(picker, row).performClick();
        AppTestSupport.waitUntil("finish", picker::isFinishing);
        // receiveResult pairs the picker's own intent with the form's pending request, so the
        // form's result handling runs with whatever code and data the tapped row set.
        shadowOf(form).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** The finance form's 选择来源 picks a pool customer, then a cooperative one found by keyword. */
    @Test
    public void financeFormPicksPoolThenCooperativeCustomer() {
        MainActivity main = t.login();
        AppTestSupport.click(main, R.id.ll_my);
        // A one-element array lets the wait lambda store the found list, since a lambda cannot
        // assign a local variable.
        ListView[] menu = new ListView[1];
        AppTestSupport.waitUntil("menu", () -> (menu[0] = main.findViewById(R.id.lv_menu)) != null && menu[0].getAdapter() != null);
        ListAdapter a = menu[0].getAdapter();
        // Each menu row is inflated anew through the adapter and searched for the label; the loop
        // does not stop at a match, so every matching row gets clicked.
        for (int i = 0; i < a.getCount(); i++) {
            if (CmScreens.findText(a.getView(i, null, menu[0]), "财务明细") != null) {
                menu[0].performItemClick(a.getView(i, null, menu[0]), i, i);
            }
        }
        FinancialDetailsActivity finance = AppTestSupport.next(main, FinancialDetailsActivity.class);
        AppTestSupport.click(finance, R.id.tb_ll_right);
        AddOrEditFinancialDetailActivity form = AppTestSupport.next(finance, AddOrEditFinancialDetailActivity.class);
        TextView customer = form.findViewById(R.id.tv_customer);

        AppTestSupport.click(form, R.id.tv_customer);
        CmScreens.choose("客户公海");
        CmHighSeaOrMyCmActivity pool = AppTestSupport.next(form, CmHighSeaOrMyCmActivity.class);
        pickInto(form, pool, 1);
        // The expected name is read from the same pool row that was tapped, so the check holds
        // whatever the pool data contains.
        assertEquals(((TextView) CmScreens.row(pool, 1).findViewById(R.id.tv_name)).getText().toString(), customer.getText().toString());

        CmScreens.idle();
        AppTestSupport.click(form, R.id.tv_customer);
        CmScreens.choose("合作客户");
        CooperativeCmActivity coop = AppTestSupport.next(form, CooperativeCmActivity.class);
        CmScreens.closeExpiryWarning(coop);
        // The cooperative list starts with one row, the first keyword matches none, and the second
        // brings the single row back, which is then picked at index 0.
        CmScreens.waitCount(coop, 1);
        CmScreens.search(coop, "李明");
        CmScreens.waitCount(coop, 0);
        CmScreens.search(coop, "强盛");
        CmScreens.waitCount(coop, 1);
        CmScreens.row(coop, 0).performClick();
        AppTestSupport.waitUntil("finish", coop::isFinishing);
        // Same hand-back as in pickInto, done inline because this pick needs no row-count wait
        // before the tap.
        shadowOf(form).receiveResult(coop.getIntent(), shadowOf(coop).getResultCode(), shadowOf(coop).getResultIntent());
        assertEquals("赵强", customer.getText().toString());
    }
}
