package com.elvetec.cm.moudle.customer;

import static org.junit.Assert.assertEquals;

import com.elvetec.cm.AppTestSupport;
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

    @Test
    public void poolListsAndSearches() {
        MainActivity main = t.login();
        CmHighSeaOrMyCmActivity pool = CmScreens.open(main, "客户公海", CmHighSeaOrMyCmActivity.class);
        CmScreens.waitCount(pool, 2);
        CmScreens.search(pool, "王芳");
        CmScreens.waitCount(pool, 1);
    }
}
