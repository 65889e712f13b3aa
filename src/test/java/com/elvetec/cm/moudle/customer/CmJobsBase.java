package com.elvetec.cm.moudle.customer;

import com.elvetec.cm.AppTestSupport;
import com.elvetec.cm.api.repository.remote.AppRemoteSource;

import org.junit.After;
import org.junit.Before;

/** Each test is a fresh process: the static token and LitePal's open database of the last test are dropped too. */
public abstract class CmJobsBase {
    protected AppTestSupport t;

    @Before
    public void setUp() throws Exception {
        AppRemoteSource.mToken = "";
        java.lang.reflect.Field db = org.litepal.LitePal.class.getDeclaredField("sDatabase");
        db.setAccessible(true);
        db.set(null, null);
        t = new AppTestSupport();
    }

    @After
    public void tearDown() {
        t.stop();
    }
}
