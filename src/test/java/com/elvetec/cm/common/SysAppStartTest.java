/*
 * Tests the application object on two start-ups. On a fresh start, with no login cached, the app
 * has its cache and its local database but no server component. On a cold start with a login
 * already cached, `onCreate` rebuilds the server component and the API address. The second test
 * first clears the static component and points the host elsewhere, so only a rebuild inside
 * `onCreate` can pass.
 */
package com.elvetec.cm.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.elvetec.cm.AppTestSupport;
import com.elvetec.cm.api.api.ApiConfig;
import com.elvetec.cm.bean.SearchHistoryVO;
import com.elvetec.lib.util.CacheHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.RobolectricTestRunner;

/** The application's start-up, as the manifest names it. */
@RunWith(RobolectricTestRunner.class)
public class SysAppStartTest {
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
    public void freshStartHasCacheAndStoreButNoServerUntilLogin() {
        SysApp app = (SysApp) AppTestSupport.app();
        // The instance the runner created and the static accessor must be the same object.
        assertSame(app, SysApp.getmInstase());
        assertEquals("", CacheHelper.getInstance().getUserTokenKeyValue());
        assertNull(SysApp.getsAppComponent());

        // Saves two rows and reads them back to show the local database is usable before any
        // login.
        new SearchHistoryVO("张三").save();
        new SearchHistoryVO("13800000000").save();
        assertEquals(2, DataSupport.findAll(SearchHistoryVO.class).size());
    }

    @Test
    public void coldStartWithCachedLoginRebuildsTheServerConnection() throws Exception {
        // Logging in caches the user's login. The static state it leaves is then undone below to
        // imitate a process that has just been started.
        t.login();
        // Moves the API host away from the test server. The final `contains` check can then only
        // pass if `onCreate` sets the address again from the cached login.
        ApiConfig.setHost("http://0.0.0.0");
        // The field is cleared by reflection, so the next assertion can only pass if `onCreate`
        // builds a new component.
        java.lang.reflect.Field component = SysApp.class.getDeclaredField("sAppComponent");
        component.setAccessible(true);
        component.set(null, null);

        // storage taken back, so the crash-report SDK stays behind the code's gate
        org.robolectric.Shadows.shadowOf(AppTestSupport.app()).denyPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Runs start-up a second time on the same instance, now with the cached login present.
        SysApp.getmInstase().onCreate();
        assertNotNull(SysApp.getsAppComponent());
        assertTrue(ApiConfig.getAppApi(), ApiConfig.getAppApi().contains(t.address()));
    }
}
