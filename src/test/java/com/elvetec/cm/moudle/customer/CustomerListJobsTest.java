package com.elvetec.cm.moudle.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.elvetec.cm.AppTestSupport;
import com.elvetec.cm.R;
import com.elvetec.cm.api.entity.paramentity.AddOrEditCmInfoEntity;
import com.elvetec.cm.common.SysApp;
import com.elvetec.cm.moudle.customer.customhighseas.list.CmHighSeaOrMyCmActivity;
import com.elvetec.cm.moudle.home.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CustomerListJobsTest {
    AppTestSupport t;

    @Before
    public void setUp() throws Exception {
        t = new AppTestSupport();
    }

    @After
    public void tearDown() {
        t.stop();
    }

    static String rowText(CmHighSeaOrMyCmActivity a, int pos, int id) {
        return ((TextView) CmScreens.row(a, pos).findViewById(id)).getText().toString();
    }

    /** C1: the pool lists, pages (with a bad page number), searches with history, and filters; X2 warns on open. */
    @Test
    public void poolListsPagesSearchesAndFilters() {
        MainActivity main = t.login();
        CmHighSeaOrMyCmActivity pool = CmScreens.open(main, "客户公海", CmHighSeaOrMyCmActivity.class);
        CmScreens.closeExpiryWarning(pool);
        CmScreens.waitCount(pool, 2);
        for (int i = 0; i < 15; i++) {
            AddOrEditCmInfoEntity e = new AddOrEditCmInfoEntity();
            e.MemberName = "客户" + i;
            e.Phone = "1370000" + (1000 + i);
            e.YiXiang = "无意向";
            SysApp.getsAppComponent().appRepository().addCm(e).toBlocking().first();
        }
        AppTestSupport.click(pool, R.id.img_fresh01);
        CmScreens.waitCount(pool, 15);
        assertEquals("1/2", AppTestSupport.text(pool, R.id.tv_current_page));
        AppTestSupport.click(pool, R.id.tv_next_page);
        CmScreens.waitCount(pool, 2);
        AppTestSupport.click(pool, R.id.tv_front_page);
        CmScreens.waitCount(pool, 15);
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
        View history = CmScreens.dialog().findViewById(R.id.htv_his_search);
        CmScreens.tapText(history, "王芳");
        CmScreens.waitCount(pool, 1);
        CmScreens.search(pool, "");
        CmScreens.waitCount(pool, 15);

        AppTestSupport.click(pool, R.id.img_shaixuan);
        View filter = CmScreens.dialog().getWindow().getDecorView();
        CmScreens.tapText(filter.findViewById(R.id.htv_coo_think), "有意向");
        CmScreens.tapText(filter, "确定");
        CmScreens.waitCount(pool, 1);
        assertEquals("李明", rowText(pool, 0, R.id.tv_name));
    }
}
