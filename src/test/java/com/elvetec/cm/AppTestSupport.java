/*
 * Drives the app under Robolectric for end-to-end tests. The constructor starts a BackendServer
 * and points the cm.update.url property at it. login() then launches SplashActivity, follows the
 * started intents to LoginActivity and MainActivity, fills in the login form with this server's
 * address and waits for each step by idling the main looper. Screens in ASKS_LICENCE show an
 * expiry warning when they open, and next() closes it. stop() ends the server and sets the app's
 * static singletons back to null, so that the next test starts as if in a new process.
 */
package com.elvetec.cm;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.elvetec.cm.moudle.home.MainActivity;
import com.elvetec.cm.moudle.start.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import backend.BackendServer;

/** Starts the backend replacement, the app from its launcher, and logs in with the login screen's own fields. */
public final class AppTestSupport {

    /**
     * grantAll grants all of these before the launcher starts, so no permission request comes up
     * during the tests.
     */
    public static final String[] PERMISSIONS = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE, Manifest.permission.READ_CALL_LOG,
            Manifest.permission.RECORD_AUDIO, Manifest.permission.PROCESS_OUTGOING_CALLS,
            Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS,
            Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.CAMERA, Manifest.permission.BLUETOOTH_ADMIN};

    public BackendServer server;

    public AppTestSupport() throws Exception {
        // The port the server actually uses is read back through getPort wherever the address is
        // needed, so nothing depends on the number passed here.
        server = BackendServer.start(0);
        // Set in the constructor, before any activity starts, so the app can read the local
        // server's root URL from the first screen on.
        System.setProperty("cm.update.url", "http://127.0.0.1:" + server.getPort() + "/");
    }

    /**
     * Host and port without a scheme; this is the text typed into the login screen's address
     * field.
     */
    public String address() {
        return "127.0.0.1:" + server.getPort();
    }

    /** Stops the backend; the app's singletons keep the finished Application, so they are dropped as a new process would. */
    public void stop() {
        // After stopping, each static field is set back to null so the next test starts fresh.
        server.stop();
        reset(com.elvetec.lib.util.CacheHelper.class, "singleInstance");
        reset(com.elvetec.lib.util.ToastHelper.class, "sInstance");
        reset(com.elvetec.cm.common.funcontrol.FunControlHelper.class, "singleInstance");
        reset(org.greenrobot.eventbus.EventBus.class, "defaultInstance");
        reset(org.litepal.LitePal.class, "sDatabase");
        // These two statics are not cleared to null like the ones above; they are given the values
        // set here.
        com.elvetec.cm.api.repository.remote.AppRemoteSource.mToken = "";
        com.elvetec.cm.common.SysApp.CurPhone = "-1";
        try {
            // ButterKnife's debounce flag is a static field; setting it back to true keeps the
            // first click of the next test from being ignored.
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.set(null, true);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Meant for static fields only, since it passes null as the object; a missing field becomes a
     * RuntimeException, so the test fails right away.
     */
    private static void reset(Class<?> cls, String field) {
        try {
            java.lang.reflect.Field f = cls.getDeclaredField(field);
            f.setAccessible(true);
            f.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /** Binding the sync services hands back their binders, as the system does. */
    public static void registerServices() {
        bindable(com.elvetec.cm.dial.service.SyncDialTaskService.class);
        bindable(com.elvetec.cm.dial.service.SyncContactService.class);
    }

    private static void bindable(Class<? extends android.app.Service> cls) {
        // The service is created without binding. Its binder is then registered for this exact
        // intent, so a bindService from the app gets the binder back.
        android.app.Service service = Robolectric.buildService(cls).create().get();
        Intent intent = new Intent(app(), cls);
        shadowOf(app()).setComponentNameAndServiceForBindServiceForIntent(
                intent, new android.content.ComponentName(app(), cls), service.onBind(intent));
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    public static void grantAll() {
        shadowOf(app()).grantPermissions(PERMISSIONS);
    }

    /** Runs the main looper until the condition holds, while the app's io threads work (bounded). */
    public static void waitUntil(String what, BooleanSupplier condition) {
        // Gives up after 15 seconds. Each loop runs all queued main-thread work and then sleeps 10
        // ms, so the app's background threads can deliver their results.
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        // fail throws an AssertionError that names what was being waited for.
        fail("timed out waiting for " + what);
    }

    /** Waits for the next activity that {@code from} starts and creates it as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent[] started = new Intent[1];
        // The one-element array lets the lambda hand the intent out. getNextStartedActivity
        // removes the intent from the queue, so each started intent is seen only once.
        waitUntil(expected.getSimpleName(), () -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        if (!expected.getName().equals(started[0].getComponent().getClassName())) {
            fail("started " + started[0].getComponent().getClassName() + " instead of " + expected.getName());
        }
        // The binders are registered just before MainActivity is created, so that its bind
        // requests find them.
        if (expected == MainActivity.class) {
            registerServices();
        }
        // setup() takes the activity through create, start and resume and makes it visible, using
        // the intent that was really started.
        T a = Robolectric.buildActivity(expected, started[0]).setup().get();
        // Matched by simple class name against ASKS_LICENCE.
        if (ASKS_LICENCE.contains(expected.getSimpleName())) {
            closeExpiryWarning(a);
        }
        return a;
    }

    /** Screens that ask the licence server as they open; it refuses and they warn, as the user sees before the first tap. */
    static final java.util.List<String> ASKS_LICENCE = java.util.Arrays.asList("WorkLogActivity", "FinancialDetailsActivity",
            "OutLibActivity", "OutLibStatisticalActivity", "StockActivity", "ClockInStatisticActivity");

    /** Waits for this screen's "到期提醒" and taps 关闭, so that the warning opens over no later dialog. */
    static void closeExpiryWarning(Activity a) {
        // Taps the dialog's positive button, which closes the warning.
        expiryWarning(a).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
    }

    static android.support.v7.app.AlertDialog expiryWarning(Activity a) {
        android.support.v7.app.AlertDialog[] d = new android.support.v7.app.AlertDialog[1];
        waitUntil("到期提醒", () -> {
            // Every dialog shown so far is checked, so the last matching one in the list is the
            // one returned.
            for (android.app.Dialog s : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
                android.content.Context c = s.getContext();
                // A dialog's context is usually a wrapper around its activity, so wrappers are
                // peeled off until an Activity, or something that is not a wrapper, is reached.
                while (c instanceof android.content.ContextWrapper && !(c instanceof Activity)) {
                    c = ((android.content.ContextWrapper) c).getBaseContext();
                }
                // Only dialogs of this activity that are still showing and have a message view
                // count, which leaves out other AlertDialogs such as ones built from lists.
                if (c == a && s.isShowing() && s instanceof android.support.v7.app.AlertDialog && s.findViewById(android.R.id.message) != null) {
                    d[0] = (android.support.v7.app.AlertDialog) s;
                }
            }
            return d[0] != null;
        });
        return d[0];
    }

    /**
     * The id must belong to an EditText in this activity.
     */
    public static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    public static void click(Activity a, int id) {
        View v = a.findViewById(id);
        // A wrong id fails here with a clear assertion instead of a NullPointerException.
        assertNotNull(v);
        v.performClick();
    }

    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    public static String lastToast() {
        // The text of the latest toast shown in this test, or null if there was none.
        return ShadowToast.getTextOfLatestToast();
    }

    /** The launcher; with a fresh install it leads to the login screen. */
    public static Activity start() {
        grantAll();
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    /** Types the user, password and this backend's address on the login screen and taps 登录. */
    public void typeLogin(Activity login, String user, String password) {
        ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
        // The login screen's own fields are filled, so the app goes through its normal login.
        type(login, R.id.edit_username, user);
        type(login, R.id.edit_password, password);
        // The login goes to this test's server.
        type(login, R.id.edit_ipaddr, address());
        click(login, R.id.btn_login);
    }

    /** From the launcher through the login screen to the main screen. */
    public MainActivity login() {
        return login("admin");
    }

    /** The same as this seeded user (password 123456), e.g. the plain salesman zhangsan. */
    public MainActivity login(String user) {
        Activity splash = start();
        // LoginActivity must be the next activity the launcher starts, or next() fails the test.
        Activity login = next(splash, com.elvetec.cm.moudle.start.LoginActivity.class);
        typeLogin(login, user, "123456");
        MainActivity main = next(login, MainActivity.class);
        // The warning is only waited for and not closed, so it is still open when the caller gets
        // the main screen.
        expiryWarning(main); // shown before any later dialog, which then lies over it
        return main;
    }
}
