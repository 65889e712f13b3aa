/*
 * Helpers that let the customer tests reach and drive screens without real layout or touch. open
 * clicks the customer tab, waits for the menu grid's adapter, builds each cell and clicks the one
 * whose label matches. The list helpers force a fixed layout so row holders exist. The dialog
 * helpers all act on Robolectric's latest dialog, so a test must open a dialog just before it
 * calls choose, button or search. idle turns the main looper after steps that post work.
 */
package com.elvetec.cm.moudle.customer;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.elvetec.cm.AppTestSupport;
import com.elvetec.cm.R;
import com.elvetec.cm.moudle.home.MainActivity;

import org.robolectric.shadows.ShadowDialog;

/** Reaches the customer tab's screens through the main screen's menu grid, and reads their lists. */
final class CmScreens {

    private CmScreens() {
    }

    /** Main › 客户 › the grid item named {@code name}; returns the started activity. */
    static <T extends Activity> T open(MainActivity main, String name, Class<T> cls) {
        AppTestSupport.click(main, R.id.ll_cm);
        // A one-element array lets the wait lambda store the grid it found for use after the wait.
        GridView[] grid = new GridView[1];
        AppTestSupport.waitUntil("menu", () -> (grid[0] = main.findViewById(R.id.gv_menu)) != null && grid[0].getAdapter() != null
                && grid[0].getAdapter().getCount() > 0);
        ListAdapter a = grid[0].getAdapter();
        for (int i = 0; i < a.getCount(); i++) {
            // Builds each cell from the adapter and reads its label, so the grid itself doesn't
            // need to be laid out.
            View v = a.getView(i, null, grid[0]);
            if (name.equals(((TextView) v.findViewById(R.id.tv_name)).getText().toString())) {
                v.performClick();
                return AppTestSupport.next(main, cls);
            }
        }
        // Reached only when no cell carries the label.
        throw new AssertionError("no menu item " + name);
    }

    static RecyclerView list(Activity a) {
        RecyclerView rv = a.findViewById(R.id.rv_list);
        // A fixed 1080 by 1920 layout makes the RecyclerView bind view holders for the rows that
        // fit.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    static int count(Activity a) {
        RecyclerView.Adapter ad = ((RecyclerView) a.findViewById(R.id.rv_list)).getAdapter();
        // -1 stands for "no adapter yet", so a wait for 0 rows can't pass before the list is set
        // up.
        return ad == null ? -1 : ad.getItemCount();
    }

    static void waitCount(Activity a, int n) {
        AppTestSupport.waitUntil(n + " rows", () -> count(a) == n);
    }

    /** The bound row view at {@code pos}. */
    static View row(Activity a, int pos) {
        // Lays the list out first, so the holder for pos is bound before it is looked up.
        RecyclerView rv = list(a);
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(pos);
        return h.itemView;
    }

    /** Lets posted work run (ButterKnife lets the next click through only after the main looper turns). */
    static void idle() {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Types into the keyword dialog that the keyword box opens and taps 搜索. */
    static void search(Activity a, String key) {
        AppTestSupport.click(a, R.id.edit_input_box);
        Dialog d = dialog();
        ((TextView) d.findViewById(R.id.edit_input_box)).setText(key);
        // Turns the looper between typing and the search tap.
        idle();
        d.findViewById(R.id.tv_search).performClick();
    }

    /** Taps the view that shows {@code text} (or its nearest clickable parent) inside {@code root}. */
    static void tapText(View root, String text) {
        View v = findText(root, text);
        if (v == null) {
            throw new AssertionError("no view shows " + text);
        }
        // Climbs to the nearest ancestor with a click listener. If none has one, it stops at the
        // root and clicks that.
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        idle();
    }

    static View findText(View v, String text) {
        if (v instanceof RecyclerView) {
            // RecyclerViews are laid out first so their rows exist as children; here the height is
            // AT_MOST, not EXACTLY.
            v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            v.layout(0, 0, 1080, 1920);
        }
        // Depth-first search in child order: the first TextView whose text equals the given text
        // exactly is returned.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = findText(g.getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    /** Picks {@code item} in the latest list dialog (AlertDialog setItems). */
    static void choose(String item) {
        Dialog d = dialog();
        // Handles both the support and the framework AlertDialog; any other dialog type fails the
        // cast.
        android.widget.ListView lv = d instanceof android.support.v7.app.AlertDialog ? ((android.support.v7.app.AlertDialog) d).getListView()
                : ((android.app.AlertDialog) d).getListView();
        for (int i = 0; i < lv.getAdapter().getCount(); i++) {
            // Compares each item's string form and clicks through the ListView, so the dialog's
            // own item listener runs.
            if (item.equals(String.valueOf(lv.getAdapter().getItem(i)))) {
                lv.performItemClick(lv.getAdapter().getView(i, null, lv), i, i);
                idle();
                return;
            }
        }
        throw new AssertionError("no item " + item);
    }

    /** Taps a button (DialogInterface.BUTTON_*) of the latest AlertDialog. */
    static void button(int which) {
        Dialog d = dialog();
        (d instanceof android.support.v7.app.AlertDialog ? ((android.support.v7.app.AlertDialog) d).getButton(which)
                : ((android.app.AlertDialog) d).getButton(which)).performClick();
        idle();
    }

    static android.content.Context ownerOf(Dialog d) {
        android.content.Context c = d.getContext();
        // Unwraps context wrappers until it reaches an Activity or a plain Context, to find the
        // screen that owns the dialog.
        while (c instanceof android.content.ContextWrapper && !(c instanceof Activity)) {
            c = ((android.content.ContextWrapper) c).getBaseContext();
        }
        return c;
    }

    static String message(Dialog d) {
        TextView m = d.findViewById(android.R.id.message);
        // Gives an empty string when the dialog has no message view.
        return m == null ? "" : m.getText().toString();
    }

    /** The expiry check's warning: the update server refuses, "到期提醒" shows; 关闭 closes it. */
    static void closeExpiryWarning(Activity a) {
        Dialog[] d = new Dialog[1];
        // The wait needs the dialog to be showing, owned by this screen and holding the 到期提醒
        // title, so a dialog left from another screen can't match.
        AppTestSupport.waitUntil("到期提醒", () -> (d[0] = dialog()) != null && d[0].isShowing() && ownerOf(d[0]) == a
                && findText(d[0].getWindow().getDecorView(), "到期提醒") != null);
        assertEquals("服务已到期，请联系软件服务商续费", message(d[0]));
        // The positive button is the one that closes the warning.
        button(android.content.DialogInterface.BUTTON_POSITIVE);
        assertEquals(false, d[0].isShowing());
    }
}
