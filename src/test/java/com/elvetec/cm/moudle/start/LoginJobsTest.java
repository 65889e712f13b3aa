/*
 * Smoke tests for start-up and login against the in-memory backend: a good login reaches the main
 * screen with a stored token, and a wrong password is refused with a toast.
 */
package com.elvetec.cm.moudle.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.elvetec.cm.AppTestSupport;
import com.elvetec.cm.R;
import com.elvetec.cm.common.SysApp;
import com.elvetec.lib.util.CacheHelper;
import com.elvetec.cm.moudle.home.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {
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
    public void appStartsAndLogsInToMainScreen() {
        assertTrue(AppTestSupport.app() instanceof SysApp);
        MainActivity main = t.login();
        // A non-empty stored token shows that the login reply's Token was kept.
        assertFalse(CacheHelper.getInstance().getUserTokenKeyValue().isEmpty());
        AppTestSupport.waitUntil("tabs", () -> main.findViewById(R.id.vp_page) != null);
    }

    @Test
    public void wrongPasswordIsRefused() {
        Activity login = AppTestSupport.next(AppTestSupport.start(), LoginActivity.class);
        // The login screen shows its version label before anything is sent.
        assertEquals("版本1.0", AppTestSupport.text(login, R.id.tx_code));
        t.typeLogin(login, "admin", "bad");
        // The backend's login refuses a wrong UserPWD with this message, and the app shows it as a
        // toast.
        AppTestSupport.waitUntil("toast", () -> "用户名或密码错误".equals(AppTestSupport.lastToast()));
    }
}
