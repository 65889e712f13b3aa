/*
 * Gives the inbound tests static, user-level steps: opening an order menu item, laying out a
 * RecyclerView to reach a bound row, tapping filter tags, running the keyword search, picking from
 * list dialogs and pressing dialog buttons. Every wait goes through AppTestSupport.waitUntil.
 * Every dialog step takes ShadowDialog.getLatestDialog(), so callers must act right after the tap
 * that opens the dialog they mean. row() is the basis for tag() and for reading rows in the tests.
 */
package com.elvetec.cm.moudle.order;

import static org.junit.Assert.fail;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.elvetec.cm.AppTestSupport;
import com.elvetec.cm.R;
import com.elvetec.cm.moudle.home.MainActivity;
import com.elvetec.cm.moudle.home.OrderFragment;

import org.robolectric.shadows.ShadowDialog;

/** Reaches the order tab's menu items and reads lists and pick dialogs, as a user would. */
final class OrderScreens {

    /** Taps the bottom tab 订单 and then the grid item with the given name. */
    static void openOrderMenu(MainActivity main, String name) {
        AppTestSupport.click(main, R.id.ll_order);
        // A one-slot array lets the polling lambda hand out the grid it finds, since a lambda
        // cannot assign a local variable.
        View[] grid = new View[1];
        // Polls until an OrderFragment has a view and its menu grid has an adapter; before that,
        // the grid is absent or empty.
        AppTestSupport.waitUntil("order menu", () -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof OrderFragment && f.getView() != null) {
                    grid[0] = f.getView().findViewById(R.id.gv_menu);
                }
            }
            return grid[0] != null && ((AdapterView<?>) grid[0]).getAdapter() != null;
        });
        AdapterView<?> gv = (AdapterView<?>) grid[0];
        for (int i = 0; i < gv.getAdapter().getCount(); i++) {
            // Each item view is built fresh from the adapter and clicked directly, so only the
            // item view's own click listener runs, not a grid item listener. A name that matches
            // no item fails the test.
            View item = ((ListAdapter) gv.getAdapter()).getView(i, null, gv);
            if (name.equals(((TextView) item.findViewById(R.id.tv_name)).getText().toString())) {
                item.performClick();
                return;
            }
        }
        fail("no menu item " + name);
    }

    /** Lays the list out and returns the bound row view at the position. */
    static View row(RecyclerView rv, int position) {
        // An exact measure and layout make the RecyclerView bind its holders; without them,
        // findViewHolderForAdapterPosition returns null. A position outside the 8000 px that is
        // laid out also has no holder, and h.itemView then throws.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 8000);
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(position);
        return h.itemView;
    }

    /** Taps the tag with the given name in a filter dialog's tag group. */
    static void tag(View group, String name) {
        RecyclerView rv = group.findViewById(R.id.rv_tag);
        // Rows are bound one by one through row(), and the first whose tag name matches is tapped.
        for (int i = 0; i < count(rv); i++) {
            View v = row(rv, i);
            if (name.equals(text(v, R.id.tv_tag_name))) {
                v.performClick();
                return;
            }
        }
        fail("no tag " + name);
    }

    /** Types into the list's keyword box dialog and taps 搜索. */
    static void search(Activity list, String key) {
        AppTestSupport.click(list, R.id.edit_input_box);
        // The latest dialog right after tapping the box is taken to be the keyword dialog.
        Dialog d = ShadowDialog.getLatestDialog();
        ((android.widget.EditText) d.findViewById(R.id.edit_input_box)).setText(key);
        idle();
        d.findViewById(R.id.tv_search).performClick();
    }

    /** Lets the main looper run (ButterKnife takes one click per looper turn). */
    static void idle() {
        AppTestSupport.waitUntil("idle", () -> true);
    }

    static int count(RecyclerView rv) {
        // A list with no adapter yet counts as 0, so waits on a count keep polling until loading
        // sets an adapter.
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    /** Waits for a pick dialog with the given item and taps it. */
    static void pick(String item) {
        ListView[] lv = new ListView[1];
        AppTestSupport.waitUntil("pick " + item, () -> {
            Dialog d = ShadowDialog.getLatestDialog();
            // Either a support or a framework AlertDialog is accepted. Any other dialog, or one
            // that is not showing, gives null, and the wait polls again.
            lv[0] = d == null || !d.isShowing() ? null : d instanceof android.support.v7.app.AlertDialog
                    ? ((android.support.v7.app.AlertDialog) d).getListView()
                    : d instanceof android.app.AlertDialog ? ((android.app.AlertDialog) d).getListView() : null;
            if (lv[0] == null) return false;
            for (int i = 0; i < lv[0].getAdapter().getCount(); i++) {
                // Items are matched through String.valueOf, so the adapter's items must print as
                // the names shown on screen.
                if (item.equals(String.valueOf(lv[0].getAdapter().getItem(i)))) return true;
            }
            return false;
        });
        for (int i = 0; i < lv[0].getAdapter().getCount(); i++) {
            if (item.equals(String.valueOf(lv[0].getAdapter().getItem(i)))) {
                // The matching position is clicked through performItemClick, with i as both the
                // position and the id, which calls the list's item click listener.
                lv[0].performItemClick(lv[0].getAdapter().getView(i, null, lv[0]), i, i);
                return;
            }
        }
    }

    /** Taps a button of the latest dialog (AlertDialog.BUTTON_POSITIVE ...). */
    static void button(int which) {
        // The latest dialog must be an AlertDialog of either kind; any other type fails the cast.
        Dialog d = ShadowDialog.getLatestDialog();
        if (d instanceof android.support.v7.app.AlertDialog) {
            ((android.support.v7.app.AlertDialog) d).getButton(which).performClick();
        } else {
            ((android.app.AlertDialog) d).getButton(which).performClick();
        }
        // The looper is run once more so that the button's handler and the dialog's closing finish
        // before the caller goes on.
        AppTestSupport.waitUntil("dialog closed", () -> true);
    }

    /** The request token is a static of the app's process: the next test starts as a new process would. */
    static void waitToast(String text) {
        // Passes when the last toast equals the text, so callers reset ShadowToast first whenever
        // an earlier identical toast could already satisfy the wait.
        AppTestSupport.waitUntil("toast " + text, () -> text.equals(AppTestSupport.lastToast()));
    }

    static String text(View parent, int id) {
        // The view under the id must be a TextView, and a missing id throws a
        // NullPointerException.
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
