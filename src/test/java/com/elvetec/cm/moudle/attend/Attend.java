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
        AppTestSupport.click(main, R.id.ll_chart);
        ListView menu = main.findViewById(R.id.lv_menu);
        AppTestSupport.waitUntil("menu", () -> menu.getAdapter() != null);
        menu.performItemClick(menu.getAdapter().getView(position, null, menu), position, position);
        return AppTestSupport.next(main, screen);
    }

    /** The device's GPS has a fix at the given point (the system location service). */
    static void position(double lat, double lon) {
        LocationManager lm = (LocationManager) AppTestSupport.app().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lon);
        l.setTime(System.currentTimeMillis());
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, l);
    }

    /** Lays the list out so its rows are bound. */
    static RecyclerView rows(View v) {
        RecyclerView rv = (RecyclerView) v;
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    static View row(RecyclerView rv, int i) {
        rows(rv);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    static int count(RecyclerView rv) {
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }
}
