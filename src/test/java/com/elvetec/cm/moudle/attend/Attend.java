/*
 * Shared steps for the attendance tests. They open screens from the report tab's menu and give the
 * device a GPS fix. They lay out lists so rows are bound, and register a media provider so a
 * camera capture can be answered. They also drive pick lists and date and time dialogs. `shoot`
 * leaves the bytes of the last picture in the static `shot` for later comparison, and `repo` needs
 * the server component that exists only after login.
 */
package com.elvetec.cm.moudle.attend;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import com.elvetec.cm.AppTestSupport;
import com.elvetec.cm.R;
import com.elvetec.cm.moudle.home.MainActivity;

/** Shared steps of the attendance tests: the 报表 tab's menu, the device position, list rows. */
final class Attend {

    private Attend() {
    }

    /** Taps the 报表 tab and the menu row at {@code position}; returns the screen it starts. */
    static <T extends Activity> T open(MainActivity main, int position, Class<T> screen) {
        // The tab is switched first; the list's adapter may arrive later, so the helper waits for
        // it. The click passes a real row view built from the adapter.
        AppTestSupport.click(main, R.id.ll_chart);
        ListView menu = main.findViewById(R.id.lv_menu);
        AppTestSupport.waitUntil("menu", () -> menu.getAdapter() != null);
        menu.performItemClick(menu.getAdapter().getView(position, null, menu), position, position);
        return AppTestSupport.next(main, screen);
    }

    /** Taps the row's approve and finds the app's own refusal: no approve dialog, the request still pending. */
    static void approveRefused(RecyclerView rv) {
        // The dialog count is taken before the tap, and toasts are cleared, so the checks see only
        // what this tap caused.
        int dialogs = org.robolectric.shadows.ShadowDialog.getShownDialogs().size();
        org.robolectric.shadows.ShadowToast.reset();
        // Row 0's icon must still be the pending one after the tap.
        row(rv, 0).findViewById(R.id.ll_deal).performClick();
        org.junit.Assert.assertEquals("您没有审批权限", AppTestSupport.lastToast());
        org.junit.Assert.assertEquals(dialogs, org.robolectric.shadows.ShadowDialog.getShownDialogs().size());
        org.junit.Assert.assertEquals(R.mipmap.iv_ft_ws, icon(row(rv, 0), R.id.iv_deal));
    }

    /** The device's GPS has a fix at the given point (the system location service). */
    static void position(double lat, double lon) {
        LocationManager lm = (LocationManager) AppTestSupport.app().getSystemService(Context.LOCATION_SERVICE);
        // The GPS provider is enabled and given a last known location, which is what a read of the
        // system location service gets back.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lon);
        l.setTime(System.currentTimeMillis());
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, l);
    }

    /** Lays the list out so its rows are bound. */
    static RecyclerView rows(View v) {
        // The list is measured exactly at 1080 by 1920 and laid out, which binds every row that
        // fits in that height.
        RecyclerView rv = (RecyclerView) v;
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    static View row(RecyclerView rv, int i) {
        rows(rv);
        // Rows beyond the 1920-pixel height have no holder, and `.itemView` on the null result
        // then throws.
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    /**
     * The system's media provider, which Robolectric lacks: starting the camera with a file:// output (target SDK 28)
     * has the media scanner hand the file back.
     */
    static void mediaScanner() {
        // Only `call` does anything. It hands the file path it gets back as a file URI under
        // `EXTRA_STREAM`. The other operations return nothing or zero.
        android.content.ContentProvider media = new android.content.ContentProvider() {
                    @Override
                    public android.os.Bundle call(String method, String arg, android.os.Bundle extras) {
                        android.os.Bundle b = new android.os.Bundle();
                        b.putParcelable(android.content.Intent.EXTRA_STREAM, android.net.Uri.fromFile(new java.io.File(arg)));
                        return b;
                    }

                    @Override
                    public boolean onCreate() {
                        return true;
                    }

                    @Override
                    public android.database.Cursor query(android.net.Uri u, String[] p, String s, String[] a, String o) {
                        return null;
                    }

                    @Override
                    public String getType(android.net.Uri u) {
                        return null;
                    }

                    @Override
                    public android.net.Uri insert(android.net.Uri u, android.content.ContentValues v) {
                        return null;
                    }

                    @Override
                    public int delete(android.net.Uri u, String s, String[] a) {
                        return 0;
                    }

                    @Override
                    public int update(android.net.Uri u, android.content.ContentValues v, String s, String[] a) {
                        return 0;
                    }
                };
        // The provider is attached under the media store authority and registered with the
        // resolver, so the app's calls to that authority reach it.
        android.content.pm.ProviderInfo info = new android.content.pm.ProviderInfo();
        info.authority = android.provider.MediaStore.AUTHORITY;
        media.attachInfo(AppTestSupport.app(), info);
        org.robolectric.shadows.ShadowContentResolver.registerProviderInternal(info.authority, media);
    }

    /** The bytes the camera last wrote. */
    static byte[] shot;

    /** Answers the camera the screen opened: writes a small JPEG to the file it asked for and returns OK. */
    static java.io.File shoot(Activity a) throws Exception {
        org.robolectric.shadows.ShadowActivity.IntentForResult[] r = new org.robolectric.shadows.ShadowActivity.IntentForResult[1];
        // A one-element array keeps the intent across polls. The polling runs until the screen has
        // started an activity for a result, which must be an image capture.
        AppTestSupport.waitUntil("camera", () -> (r[0] = shadowOf(a).getNextStartedActivityForResult()) != null);
        org.junit.Assert.assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, r[0].intent.getAction());
        android.net.Uri out = r[0].intent.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        // Writes to the path of the output URI the screen asked for, as a file URI.
        java.io.File f = new java.io.File(out.getPath());
        // A blank 320 by 240 RGB image is encoded as JPEG with the desktop `ImageIO`. The bytes
        // are then read back from disk, so `shot` matches the file exactly.
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(320, 240, java.awt.image.BufferedImage.TYPE_INT_RGB);
        javax.imageio.ImageIO.write(img, "jpg", f);
        shot = java.nio.file.Files.readAllBytes(f.toPath());
        // The result carries an empty intent; the screen has to read the picture from its own
        // output file.
        shadowOf(a).receiveResult(r[0].intent, Activity.RESULT_OK, new android.content.Intent());
        return f;
    }

    /** Taps tag {@code pos} of a hot-tag view (a filter dialog's choices). */
    static void tag(View hotTagView, int pos) {
        // Taps are made through `row`, so the tag list is laid out and bound first.
        RecyclerView rv = hotTagView.findViewById(R.id.rv_tag);
        row(rv, pos).performClick();
    }

    /** The app's repository, to put records in place the way the app sends them. */
    static com.elvetec.cm.api.repository.AppRepository repo() {
        // The component exists only after login. Before login this call fails.
        return com.elvetec.cm.common.SysApp.getsAppComponent().appRepository();
    }

    static String text(View row, int id) {
        return ((android.widget.TextView) row.findViewById(id)).getText().toString();
    }

    /** Taps {@code trigger} until its pick list is there (it waits for the server), then picks item {@code item}. */
    static void pick(View trigger, int item) {
        android.support.v7.app.AlertDialog[] d = new android.support.v7.app.AlertDialog[1];
        // The trigger is tapped on every poll, because the list stays empty until the server
        // answers. Only the latest dialog is checked, and it must be an `AlertDialog` whose list
        // holds more than `item` entries.
        AppTestSupport.waitUntil("pick list", () -> {
            tap(trigger);
            android.app.Dialog l = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            d[0] = l instanceof android.support.v7.app.AlertDialog ? (android.support.v7.app.AlertDialog) l : null;
            return d[0] != null && d[0].getListView() != null && d[0].getListView().getAdapter().getCount() > item;
        });
        d[0].getListView().performItemClick(null, item, item);
    }

    /** The resource an ImageView of the row shows. */
    static int icon(View row, int id) {
        // Reads the resource id the shadow drawable was created from.
        return shadowOf(((android.widget.ImageView) row.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /** Answers the open date dialog and then the time dialog it leads to. */
    static void pickDateTime(int y, int m, int d, int h, int min) {
        // The latest dialog must be a date dialog. `m` is taken from 1, and `updateDate` wants it
        // from 0, so `m = 3` passes 2.
        android.app.DatePickerDialog dd = (android.app.DatePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        dd.updateDate(y, m - 1, d);
        dd.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming the date opens the time dialog, which may appear only later.
        AppTestSupport.waitUntil("time dialog", () -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof android.app.TimePickerDialog);
        android.app.TimePickerDialog td = (android.app.TimePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        td.updateTime(h, min);
        td.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** Taps a view once the last tap has settled (ButterKnife ignores a second tap in the same frame). */
    static void tap(View v) {
        // Draining the main looper first runs any work the last tap posted.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        v.performClick();
    }

    static int count(RecyclerView rv) {
        // A list with no adapter yet counts as 0 rows.
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }
}
