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
        GridView[] grid = new GridView[1];
        AppTestSupport.waitUntil("menu", () -> (grid[0] = main.findViewById(R.id.gv_menu)) != null && grid[0].getAdapter() != null
                && grid[0].getAdapter().getCount() > 0);
        ListAdapter a = grid[0].getAdapter();
        for (int i = 0; i < a.getCount(); i++) {
            View v = a.getView(i, null, grid[0]);
            if (name.equals(((TextView) v.findViewById(R.id.tv_name)).getText().toString())) {
                v.performClick();
                return AppTestSupport.next(main, cls);
            }
        }
        throw new AssertionError("no menu item " + name);
    }

    static RecyclerView list(Activity a) {
        RecyclerView rv = a.findViewById(R.id.rv_list);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    static int count(Activity a) {
        RecyclerView.Adapter ad = ((RecyclerView) a.findViewById(R.id.rv_list)).getAdapter();
        return ad == null ? -1 : ad.getItemCount();
    }

    static void waitCount(Activity a, int n) {
        AppTestSupport.waitUntil(n + " rows", () -> count(a) == n);
    }

    /** The bound row view at {@code pos}. */
    static View row(Activity a, int pos) {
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
        idle();
        d.findViewById(R.id.tv_search).performClick();
    }

    static void expiryWarningShownAndClosed() {
        AppTestSupport.waitUntil("到期提醒", () -> {
            android.app.AlertDialog d = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
            return d != null && d.isShowing();
        });
    }
}
