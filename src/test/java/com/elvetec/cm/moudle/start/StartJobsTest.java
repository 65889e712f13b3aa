/*
 * Covers the way into the app: the splash screen's permission gate and routing, the login screen's
 * local input checks, what a successful login stores (address, user info and the permission tree),
 * the two agreement pages, and the forced password change on a first login. Most tests start from
 * loginScreen(), which launches the app afresh and takes the login screen it opens. The password
 * test builds its own controller so it can drive the login screen's lifecycle by hand.
 */
package com.elvetec.cm.moudle.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import com.elvetec.cm.AppTestSupport;
import com.elvetec.cm.R;
import com.elvetec.cm.common.funcontrol.FunControlHelper;
import com.elvetec.cm.moudle.home.MainActivity;
import com.elvetec.cm.moudle.my.user.contactwe.ShoppingActivity;
import com.elvetec.cm.moudle.my.user.modifypassword.ModifyPasswordActivity;
import com.elvetec.lib.util.CacheHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Start-up routing, the login's input checks and stored session, the agreement pages, first-login password change. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {
    AppTestSupport t;

    @Before
    public void setUp() throws Exception {
        t = new AppTestSupport();
    }

    @After
    public void tearDown() {
        t.stop();
    }

    /** As a new process starts: the token the remote source loaded and the chosen line are dropped. */
    private static Activity loginScreen() {
        return AppTestSupport.next(AppTestSupport.start(), LoginActivity.class);
    }

    @Test
    public void launcherAsksForPermissionsThenRoutesByToken() {
        Activity gated = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Without granted permissions the splash screen asks for them, and Robolectric records
        // that as a REQUEST_PERMISSIONS activity.
        assertNotNull(shadowOf(gated).getLastRequestedPermission());
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(gated).getNextStartedActivity().getAction());
        // Nothing else was started, so no routing happens before the permissions are settled.
        assertNull(shadowOf(gated).getNextStartedActivity());

        t.login();
        assertFalse(CacheHelper.getInstance().getUserTokenKeyValue().isEmpty());
        // With a stored token, a fresh start goes straight to the main screen.
        AppTestSupport.next(AppTestSupport.start(), MainActivity.class);

        shadowOf(AppTestSupport.app()).denyPermissions(android.Manifest.permission.RECORD_AUDIO);
        // Once RECORD_AUDIO is denied, the main screen sends the user back to the splash screen.
        AppTestSupport.next(Robolectric.buildActivity(MainActivity.class).setup().get(), SplashActivity.class);
    }

    @Test
    public void loginInputChecksSendNothing() {
        Activity login = loginScreen();
        AppTestSupport.type(login, R.id.edit_username, "admin");
        AppTestSupport.type(login, R.id.edit_password, "123456");
        AppTestSupport.type(login, R.id.edit_ipaddr, t.address());
        AppTestSupport.click(login, R.id.btn_login);
        // The agreement box is checked first: while it is unticked, the login stops at this toast.
        assertEquals("请勾选同意用户协议和隐私声明", AppTestSupport.lastToast());

        // typeLogin gets past the agreement check, as the different toast shows; an empty
        // password, or an empty user name, then fails the field check.
        t.typeLogin(login, "admin", "");
        assertEquals("请输入登录名，密码，服务器地址", AppTestSupport.lastToast());
        t.typeLogin(login, "", "123456");
        assertEquals("请输入登录名，密码，服务器地址", AppTestSupport.lastToast());
        // Lets pending main-looper work run, so a request sent by mistake would show up in the
        // checks below.
        AppTestSupport.waitUntil("idle", () -> true);
        assertTrue(CacheHelper.getInstance().getUserTokenKeyValue().isEmpty());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void loginWithTypedAddressStoresSessionAndPermissionTree() {
        Activity login = loginScreen();
        ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
        AppTestSupport.type(login, R.id.edit_username, "admin");
        AppTestSupport.type(login, R.id.edit_password, "123456");
        // The address is typed with a scheme, a full-width colon and a trailing slash.
        AppTestSupport.type(login, R.id.edit_ipaddr, "http://" + t.address().replace(":", "：") + "/");
        AppTestSupport.click(login, R.id.btn_login);
        AppTestSupport.next(login, MainActivity.class);

        CacheHelper c = CacheHelper.getInstance();
        // It is stored as plain host:port, the same as t.address().
        assertEquals(t.address(), c.getCacheData("addres", false, null));
        assertTrue(c.getCacheData("appuserinfo", true, null).contains("管理员"));
        assertEquals("演示公司", c.getCacheData("ComName", true, null));
        assertEquals("0", c.getCacheData("EditPWD", true, null));

        FunControlHelper f = FunControlHelper.getInstance();
        // Rights come from the tree sent with the login reply: Add on the member page is granted,
        // Shen is not, and a page missing from the tree has no rights.
        assertTrue(f.isHavePermission("Member/Member.php", "Add"));
        assertFalse(f.isHavePermission("Member/Member.php", "Shen"));
        assertFalse(f.isHavePermission("Member/Unknown.php", "Add"));
        View add = new View(login);
        // loadPermissionControl shows the view when the right is held and hides it with GONE when
        // it is not.
        f.loadPermissionControl(add, "ChuKu/KuCun.php", "Add");
        assertEquals(View.VISIBLE, add.getVisibility());
        f.loadPermissionControl(add, "ChuKu/KuCun.php", "Shen");
        assertEquals(View.GONE, add.getVisibility());
    }

    @Test
    public void agreementAndPrivacyPagesOpen() {
        Activity login = loginScreen();
        AppTestSupport.click(login, R.id.tx_xieyi);
        ShoppingActivity page = AppTestSupport.next(login, ShoppingActivity.class);
        assertEquals("用户协议", AppTestSupport.text(page, R.id.tb_tv_title));
        assertTrue(shadowOf((WebView) page.findViewById(R.id.wv_showTable)).getLastLoadedUrl().endsWith("yonghuxieyi.html"));

        // Both links are clicked on the same login screen, and each opens its own page.
        AppTestSupport.click(login, R.id.tx_des);
        page = AppTestSupport.next(login, ShoppingActivity.class);
        assertEquals("隐私声明", AppTestSupport.text(page, R.id.tb_tv_title));
        assertTrue(shadowOf((WebView) page.findViewById(R.id.wv_showTable)).getLastLoadedUrl().endsWith("yinsishengming.html"));
    }

    @Test
    public void firstLoginAsksToChangePassword() {
        // The controller is built from the intent the launch started, so the test can stop and
        // restart this login screen itself.
        org.robolectric.android.controller.ActivityController<LoginActivity> c = Robolectric.buildActivity(
                LoginActivity.class, shadowOf(AppTestSupport.start()).getNextStartedActivity()).setup();
        LoginActivity login = c.get();
        // lisi is a user whose login brings up the change-password question.
        t.typeLogin(login, "lisi", "123456");
        AppTestSupport.waitUntil("dialog", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("首次登陆需要修改密码", ((TextView) d.findViewById(android.R.id.message)).getText().toString());
        ((AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // Pausing and stopping mirrors the password screen covering the login screen.
        c.pause().stop();
        ModifyPasswordActivity modify = AppTestSupport.next(login, ModifyPasswordActivity.class);
        AppTestSupport.type(modify, R.id.edit_old_pass, "123456");
        AppTestSupport.type(modify, R.id.edit_new_pass, "654321");
        AppTestSupport.type(modify, R.id.edit_new_pass_sure, "654321");
        // The backend's mypwdedit checks the old password and that both new ones match, then
        // clears IsMustEditPWD.
        AppTestSupport.click(modify, R.id.btn_modify_sure);
        AppTestSupport.waitUntil("changed", modify::isFinishing);
        assertEquals("编辑成功", AppTestSupport.lastToast());

        // Returning to the login screen after the change, it goes on to the main screen.
        c.restart().start().resume();
        AppTestSupport.next(login, MainActivity.class);
    }
}
