/*
 * Shared steps that drive the app as a user would. They find views by walking the view tree or an
 * adapter's items. Where Robolectric would not lay views out by itself, they force a measure and
 * layout pass at a fixed 1080 px width so that rows get bound. They also retry taps inside
 * waitUntil until a list or dialog that loads asynchronously appears. order and post skip the UI
 * and send form posts straight to the test backend with the token the app has cached, so a test
 * can seed data before it opens a screen.
 */
package com.elvetec.cm.moudle.order;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.elvetec.cm.AppTestSupport;
import com.elvetec.cm.R;
import com.elvetec.cm.moudle.home.MainActivity;

import org.robolectric.shadows.ShadowDialog;

/** Steps the outbound tests share: the order tab's menu, pick lists and list rows. */
public final class OutLibSteps {

    /** Main › tab 订单 › the grid item named {@code name}. */
    static void menu(MainActivity main, String name) {
        // The grid on the order tab fills in later, so the cell is searched for inside waitUntil.
        AppTestSupport.click(main, R.id.ll_order);
        // A one-slot array lets the lambda hand the found cell back out, since a lambda cannot
        // assign a local variable.
        View[] cell = new View[1];
        AppTestSupport.waitUntil("order menu item " + name, () -> {
            // Lays out the whole window before each search; the collected text is not used.
            shown(main.getWindow().getDecorView());
            return (cell[0] = cell(main.getWindow().getDecorView(), name)) != null;
        });
        // performClick fires only a listener set on this item view itself; a grid item-click
        // listener is not involved.
        cell[0].performClick();
    }

    /**
     * Depth-first search. For a GridView with an adapter, each item view is built with getView and
     * its tv_name text is compared with name. If no item matches, or the view is another
     * ViewGroup, its children are searched in order. Returns the first match or null.
     */
    private static View cell(View v, String name) {
        if (v instanceof GridView && ((GridView) v).getAdapter() != null) {
            GridView g = (GridView) v;
            for (int i = 0; i < g.getAdapter().getCount(); i++) {
                View c = g.getAdapter().getView(i, null, g);
                TextView tv = c.findViewById(R.id.tv_name);
                if (tv != null && name.equals(tv.getText().toString())) {
                    return c;
                }
            }
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View c = cell(g.getChildAt(i), name);
                if (c != null) {
                    return c;
                }
            }
        }
        return null;
    }

    /** Taps {@code id} (again while its list is still loading) and then the item {@code text} of the pick list. */
    static void pick(Activity a, int id, String text) {
        // The dialog showing before the tap is remembered, so a list left open from earlier is not
        // taken for the new one.
        Dialog before = ShadowDialog.getLatestDialog();
        AppTestSupport.waitUntil("pick list with " + text + " (" + AppTestSupport.lastToast() + ")", () -> {
            Dialog d = ShadowDialog.getLatestDialog();
            // Until a new AlertDialog with a list is showing, the field is tapped again and false
            // is returned. A tap made while the items are still loading is therefore repeated on
            // the next try.
            if (d == before || !(d instanceof AlertDialog) || !d.isShowing() || ((AlertDialog) d).getListView() == null) {
                AppTestSupport.click(a, id);
                return false;
            }
            ListView lv = ((AlertDialog) d).getListView();
            for (int i = 0; i < lv.getAdapter().getCount(); i++) {
                // Items are matched by toString, so an item must render exactly as the text passed
                // in.
                if (text.equals(lv.getAdapter().getItem(i).toString())) {
                    // The item click runs the list's listener, and the dialog is then dismissed
                    // here as well, so the next pick does not see it as showing.
                    lv.performItemClick(null, i, i);
                    d.dismiss();
                    return true;
                }
            }
            // No match yet: false lets the wait try again, with no extra tap since a new dialog is
            // already showing.
            return false;
        });
    }

    /**
     * Returns the first WebView in the activity's window, searched depth first, or null.
     */
    static android.webkit.WebView find(Activity a) {
        return find(a.getWindow().getDecorView());
    }

    private static android.webkit.WebView find(View v) {
        if (v instanceof android.webkit.WebView) {
            return (android.webkit.WebView) v;
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                android.webkit.WebView w = find(g.getChildAt(i));
                if (w != null) {
                    return w;
                }
            }
        }
        return null;
    }

    /** Taps the tag {@code text} inside the tag view {@code tags} of a dialog. */
    static void tag(Dialog d, int tags, String text) {
        // The tag view may be hidden, so it is made visible and laid out at 1080 px wide and up to
        // 5000 px high; without this layout the RecyclerView has no children to read.
        View v = d.findViewById(tags);
        v.setVisibility(View.VISIBLE);
        RecyclerView rv = v.findViewById(R.id.rv_tag);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, 5000);
        // Only rows that this layout bound are searched; a tag that does not fit ends the test
        // with fail.
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView tv = rv.getChildAt(i).findViewById(R.id.tv_tag_name);
            if (text.equals(tv.getText().toString())) {
                rv.getChildAt(i).performClick();
                return;
            }
        }
        fail("no tag " + text);
    }

    /** Taps the button of the latest dialog. */
    static void answer(int which) {
        // Waits for a showing AlertDialog, then clicks the button that which names, one of the
        // DialogInterface.BUTTON_ constants.
        AppTestSupport.waitUntil("dialog", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
    }

    static RecyclerView list(Activity a, int id) {
        RecyclerView rv = a.findViewById(id);
        assertNotNull(rv);
        return list(rv);
    }

    /**
     * Lays the list out 1080 px wide and up to 20000 px high so its rows are bound; count and row
     * rely on this pass.
     */
    static RecyclerView list(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, 20000);
        return rv;
    }

    static int count(Activity a, int id) {
        RecyclerView.Adapter<?> ad = list(a, id).getAdapter();
        // A list with no adapter counts as 0 rows instead of failing.
        return ad == null ? 0 : ad.getItemCount();
    }

    /** The bound row {@code pos} of the list {@code id}. */
    static View row(Activity a, int id, int pos) {
        return row(a, (RecyclerView) a.findViewById(id), pos);
    }

    static View row(Activity a, RecyclerView rv, int pos) {
        list(rv);
        // findViewByPosition sees only rows this layout pass bound, so a position beyond 20000 px
        // gives null and the assertion fails.
        View v = rv.getLayoutManager().findViewByPosition(pos);
        assertNotNull("row " + pos, v);
        return v;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Every text the view shows, after a layout pass. */
    public static String shown(View v) {
        // The view is laid out to its own measured height, so every child has a place before its
        // text is read.
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        v.layout(0, 0, 1080, v.getMeasuredHeight());
        StringBuilder b = new StringBuilder();
        collect(v, b);
        return b.toString();
    }

    private static void collect(View v, StringBuilder b) {
        if (v instanceof TextView) {
            // Each TextView's text is followed by '|', and EditText and Button count as TextViews,
            // so callers can check with contains.
            b.append(((TextView) v).getText()).append('|');
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), b);
            }
        }
    }

    /** Types into a field the user has tapped first. */
    static void type(Activity a, int id, String text) {
        android.widget.EditText e = a.findViewById(id);
        // Focus comes first, so any watcher that checks focus takes this field as the one being
        // typed in; lineTotals depends on that.
        e.requestFocus();
        e.setText(text);
    }

    /** An order of two lines (绿茶 2 × 58, 红茶 1 × 88) for {@code name}, put in through the backend's own acts as the app's session. */
    static void order(AppTestSupport t, String name, String... more) throws Exception {
        // Product lines are posted with an empty pid before the order header. The header's JinE of
        // 204 is 2 × 58 + 1 × 88.
        post(t, "act=chukulistadd&pid=&CangKu=总仓&ProKind=茶叶&ProName=绿茶&GuiGe=250g&DanWei=盒&ProCount=2&DanJia=58");
        post(t, "act=chukulistadd&pid=&CangKu=总仓&ProKind=茶叶&ProName=红茶&GuiGe=500g&DanWei=盒&ProCount=1&DanJia=88");
        // Only the first extra argument is used; it is appended as one more name=value pair.
        post(t, "act=chukuadd&CangKu=总仓&Phone=13900000001&Address=建国路1号&JinE=204&ShouUserName=" + name + (more.length > 0 ? "&" + more[0] : ""));
    }

    private static void post(AppTestSupport t, String form) throws Exception {
        // The cached token goes first. Every value is URL-encoded as UTF-8, which the Chinese
        // values need, while keys are sent as written.
        StringBuilder b = new StringBuilder("token=" + com.elvetec.lib.util.CacheHelper.getInstance().getUserTokenKeyValue());
        for (String kv : form.split("&")) {
            // Split at the first '=' only, so a value may contain '='; every pair must contain at
            // least one '='.
            String[] p = kv.split("=", 2);
            b.append('&').append(p[0]).append('=').append(java.net.URLEncoder.encode(p[1], "UTF-8"));
        }
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL("http://" + t.address() + "/api/").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        c.getOutputStream().write(b.toString().getBytes("UTF-8"));
        // The \A delimiter makes the Scanner return the whole reply as one token.
        String reply = new java.util.Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A").next();
        // A reply without the quoted word ok fails the calling test, showing both the form and the
        // reply.
        if (!reply.contains("\"ok\"")) {
            throw new AssertionError(form + " -> " + reply);
        }
    }
}
