/*
 * Seeds service records through the app's repository, then checks the service-record screen's
 * search, tag filter, dialling and deletion against the counts that seeding produces. Every
 * customer on the first page of the member pool gets two records, one per fixed suffix, so an
 * expected 4 rows means two such customers. Each step waits for a row count rather than a fixed
 * time, because list reloads finish asynchronously and every count depends on the step before it.
 */
package com.elvetec.cm.moudle.customer;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.elvetec.cm.AppTestSupport;
import com.elvetec.cm.R;
import com.elvetec.cm.api.entity.cm.CmSeaHighOrMyCmEntity;
import com.elvetec.cm.api.entity.paramentity.CmHighSeaFilterResultEntity;
import com.elvetec.cm.api.repository.AppRepository;
import com.elvetec.cm.common.SysApp;
import com.elvetec.cm.moudle.customer.servicerecord.ServiceRecordActivity;
import com.elvetec.cm.moudle.home.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ServiceRecordJobsTest extends CmJobsBase {

    /** All service records list, search, filter by intention, dial from a row, delete one and reset the filter. */
    @Test
    public void listFilterDialAndDelete() {
        MainActivity main = t.login();
        AppRepository repo = SysApp.getsAppComponent().appRepository();
        // toBlocking().first() makes each RxJava call run to completion, so all records exist on
        // the server before the screen opens.
        for (CmSeaHighOrMyCmEntity.ListitemBean cm : repo.getCmSea("member", 1, new CmHighSeaFilterResultEntity()).toBlocking().first().getListitem()) {
            repo.addServiceRecord(cm.getMemberName() + "：电话沟通", cm.getId()).toBlocking().first();
            repo.addServiceRecord(cm.getMemberName() + "：寄送样品", cm.getId()).toBlocking().first();
        }
        ServiceRecordActivity records = CmScreens.open(main, "服务记录", ServiceRecordActivity.class);
        CmScreens.closeExpiryWarning(records);
        CmScreens.waitCount(records, 4);
        // Only records with the sample suffix match, one per customer, so 4 drops to 2; an empty
        // search brings back all 4.
        CmScreens.search(records, "样品");
        CmScreens.waitCount(records, 2);
        CmScreens.search(records, "");
        CmScreens.waitCount(records, 4);

        // Picking two tags in the filter dialog and confirming narrows the list to 2 rows, and the
        // first row's name is checked against the seeded data.
        AppTestSupport.click(records, R.id.img_shaixuan);
        View filter = CmScreens.dialog().getWindow().getDecorView();
        CmScreens.tapText(filter.findViewById(R.id.htv_coo_think), "考虑中");
        CmScreens.tapText(filter.findViewById(R.id.htv_cm_service), "管理员");
        CmScreens.tapText(filter, "确定");
        CmScreens.waitCount(records, 2);
        assertEquals("王芳", ((TextView) CmScreens.row(records, 0).findViewById(R.id.tv_name)).getText().toString());

        CmScreens.row(records, 0).findViewById(R.id.tv_phone).performClick();
        AppTestSupport.waitUntil("dial", () -> "正在拨号".equals(AppTestSupport.lastToast()));
        // The first delete is cancelled with the negative button and must leave the list
        // unchanged; the second is confirmed and takes the filtered list from 2 to 1.
        CmScreens.row(records, 0).findViewById(R.id.img_del).performClick();
        CmScreens.button(DialogInterface.BUTTON_NEGATIVE);
        CmScreens.row(records, 0).findViewById(R.id.img_del).performClick();
        CmScreens.button(DialogInterface.BUTTON_POSITIVE);
        AppTestSupport.waitUntil("deleted", () -> "删除成功！".equals(AppTestSupport.lastToast()));
        CmScreens.waitCount(records, 1);

        AppTestSupport.click(records, R.id.img_shaixuan);
        // Reset drops the tags, so the list shows the original 4 records minus the deleted one: 3.
        CmScreens.dialog().findViewById(R.id.tv_reset).performClick();
        CmScreens.waitCount(records, 3);
        CmScreens.search(records, "李明"); // a later search no longer keeps the cleared tags
        // Both remaining records of the searched customer match, giving 2, which shows no tag from
        // before the reset still applies.
        CmScreens.waitCount(records, 2);
    }
}
