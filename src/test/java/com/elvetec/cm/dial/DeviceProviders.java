/*
 * Puts in-memory SQLite-backed content providers under the real calendar, call log and contacts
 * authorities. App code's resolver calls then reach tables the tests can count. `Tables` builds a
 * table from the URI's first path segment and adds columns as inserted values name them.
 * `Contacts` turns the raw-contact, name and phone inserts the app makes into flat phone rows.
 * Small UI helpers open menus and gather shown text.
 */
package com.elvetec.cm.dial;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.CalendarContract;
import android.provider.ContactsContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;

import com.elvetec.cm.moudle.customer.customhighseas.list.CmHighSeaOrMyCmActivity;
import android.widget.TextView;

import com.elvetec.cm.AppTestSupport;
import com.elvetec.cm.R;
import com.elvetec.cm.bean.MainPageMenuEntity;

import org.robolectric.Robolectric;

import java.util.HashMap;
import java.util.Map;

/** The device's calendar and contacts providers, which Robolectric lacks: small SQLite tables, for the tests only. */
public final class DeviceProviders {

    /** Calendar and call log: one table per path (calendars, events, reminders, calls), columns added as values arrive. */
    public static class Tables extends ContentProvider {
        /**
         * In memory, one database per provider instance, so each registration starts empty.
         */
        SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            db = SQLiteDatabase.create(null);
            return true;
        }

        /**
         * The table is named after the URI's first path segment. For example, the events URI gives
         * `events`. Every table gets a `deleted` column defaulting to 0. Adding a column that
         * already exists throws, and that throw is ignored, so repeated inserts with the same keys
         * are fine.
         */
        String table(Uri uri, ContentValues values) {
            String t = uri.getPathSegments().get(0);
            db.execSQL("CREATE TABLE IF NOT EXISTS " + t + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, deleted INTEGER DEFAULT 0)");
            if (values != null) {
                for (String k : values.keySet()) {
                    try {
                        db.execSQL("ALTER TABLE " + t + " ADD COLUMN " + k + " NUMERIC");
                    } catch (RuntimeException columnThere) {
                        // already added
                    }
                }
            }
            return t;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Only the table is created here. A selection naming a column not yet added makes
            // SQLite throw, and the caller then gets null.
            String t = table(uri, null);
            try {
                return db.query(t, projection, selection, args, null, null, order);
            } catch (RuntimeException e) {
                return null;
            }
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Returns the URI with the new row id appended. SQLite reports a failed insert as -1.
            return ContentUris.withAppendedId(uri, db.insert(table(uri, values), null, values));
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String s, String[] a) {
            // Deletes and updates change nothing and report zero rows.
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues v, String s, String[] a) {
            return 0;
        }
    }

    /** Contacts: raw contacts with a name and phone rows; Phone.CONTENT_URI and PhoneLookup read them. */
    public static class Contacts extends ContentProvider {
        /**
         * `names` maps a raw contact id to the name from its name row. `raw` is the last raw
         * contact id handed out.
         */
        final SQLiteDatabase db = SQLiteDatabase.create(null);
        final Map<Long, String> names = new HashMap<>();
        long raw;

        @Override
        public boolean onCreate() {
            // `data1` holds the number, the column name the contacts data rows use.
            db.execSQL("CREATE TABLE phones (_id INTEGER PRIMARY KEY AUTOINCREMENT, display_name TEXT, data1 TEXT)");
            return true;
        }

        /**
         * Used both by tests to seed numbers and by inserts of phone rows.
         */
        public void add(String name, String phone) {
            ContentValues v = new ContentValues();
            v.put("display_name", name);
            v.put("data1", phone);
            db.insert("phones", null, v);
        }

        public int count(String phone) {
            try (Cursor c = db.rawQuery("SELECT _id FROM phones WHERE data1 = ?", new String[]{phone})) {
                return c.getCount();
            }
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // A phone-lookup URI ends with the number. It returns the ids of exact matches, so a
            // number already present is found. Every other query returns all phones, ignoring the
            // selection.
            if (uri.getPath().startsWith("/phone_lookup/")) {
                return db.query("phones", new String[]{"_id"}, "data1 = ?", new String[]{uri.getLastPathSegment()}, null, null, null);
            }
            return db.query("phones", projection, null, null, null, null, order);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            if (uri.equals(ContactsContract.RawContacts.CONTENT_URI)) {
                // Raw contacts get ids 1, 2, 3 and so on in insert order; nothing is stored for
                // them.
                return ContentUris.withAppendedId(uri, ++raw);
            }
            // A data row carries its raw contact id. A name row only records the name. Any other
            // kind becomes a phone row under that name, so it gets a name only if its name row
            // came first.
            long id = values.getAsLong(ContactsContract.Data.RAW_CONTACT_ID);
            String data = values.getAsString("data1");
            if (ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE.equals(values.getAsString(ContactsContract.Data.MIMETYPE))) {
                names.put(id, data);
            } else {
                add(names.get(id), data);
            }
            return ContentUris.withAppendedId(uri, id);
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String s, String[] a) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues v, String s, String[] a) {
            return 0;
        }
    }

    /**
     * Registers a fresh provider under the calendar authority and returns it so the test can
     * inspect it. It must be called before the app code writes.
     */
    public static Tables calendar() {
        return Robolectric.setupContentProvider(Tables.class, CalendarContract.AUTHORITY);
    }

    public static Tables callLog() {
        return Robolectric.setupContentProvider(Tables.class, android.provider.CallLog.AUTHORITY);
    }

    public static Contacts contacts() {
        return Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
    }

    /** Taps the item named {@code name} in the 我的 tab's menu list. */
    public static void myMenu(android.app.Activity main, String name) {
        // Switches to the 我的 tab and waits until its list is inflated. It taps the first entry
        // whose name matches, and fails the test if none does.
        AppTestSupport.click(main, R.id.ll_my);
        AppTestSupport.waitUntil("my menu", () -> main.findViewById(R.id.lv_menu) != null);
        ListView lv = main.findViewById(R.id.lv_menu);
        for (int i = 0; i < lv.getAdapter().getCount(); i++) {
            if (name.equals(((MainPageMenuEntity) lv.getAdapter().getItem(i)).name)) {
                lv.performItemClick(null, i, i);
                return;
            }
        }
        throw new AssertionError("no menu item " + name);
    }

    /** Every text shown under a view, each followed by |. */
    public static String texts(View v) {
        // Walks the tree depth-first. For example, a layout holding the texts A and B gives
        // "A|B|". Views that are neither text nor groups add nothing.
        if (v instanceof TextView) {
            return ((TextView) v).getText() + "|";
        }
        StringBuilder b = new StringBuilder();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                b.append(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return b.toString();
    }

    /** Taps 客户公海 in the customer tab's menu grid. */
    public static CmHighSeaOrMyCmActivity openPool(android.app.Activity main) {
        // The grid's adapter is set later, so the helper waits for it. Position 0 is the pool
        // entry.
        AppTestSupport.waitUntil("menu", () -> ((GridView) main.findViewById(R.id.gv_menu)).getAdapter() != null);
        GridView gv = main.findViewById(R.id.gv_menu);
        gv.getAdapter().getView(0, null, gv).performClick();
        return AppTestSupport.next(main, CmHighSeaOrMyCmActivity.class);
    }
}
