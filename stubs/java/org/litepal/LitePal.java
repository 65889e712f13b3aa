// Stand-in for org.litepal.LitePal of the LitePal library (not served by any registry): reads
// assets/litepal.xml (<dbname value>, <version value>, <list><mapping class>) and opens an SQLite
// database with one table per mapped class, created from the class's fields.
package org.litepal;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Xml;

import org.litepal.crud.DataSupport;
import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class LitePal {

    private static Context sContext;
    private static SQLiteDatabase sDatabase;

    public static void initialize(Context context) {
        sContext = context.getApplicationContext();
    }

    /**
     * Opens the database named in assets/litepal.xml on first use and creates the missing tables
     * of the mapped classes.
     */
    public static synchronized SQLiteDatabase getDatabase() {
        if (sDatabase != null) {
            return sDatabase;
        }
        String dbName = null;
        int version = 1;
        final List<Class<?>> classes = new ArrayList<>();
        try (InputStream in = sContext.getAssets().open("litepal.xml")) {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, "UTF-8");
            for (int type = parser.getEventType(); type != XmlPullParser.END_DOCUMENT; type = parser.next()) {
                if (type != XmlPullParser.START_TAG) {
                    continue;
                }
                if ("dbname".equals(parser.getName())) {
                    dbName = parser.getAttributeValue(null, "value");
                } else if ("version".equals(parser.getName())) {
                    version = Integer.parseInt(parser.getAttributeValue(null, "value"));
                } else if ("mapping".equals(parser.getName())) {
                    classes.add(Class.forName(parser.getAttributeValue(null, "class")));
                }
            }
        } catch (Exception e) {
            throw new RuntimeException("litepal.xml cannot be read", e);
        }
        // Raising the version in litepal.xml does nothing here: onUpgrade is empty and onOpen only
        // creates tables that are missing, so an existing table never gains columns for new
        // fields. LitePal, by contrast, upgrades its tables to match the mapped classes when the
        // version goes up.
        if (!dbName.endsWith(".db")) {
            dbName = dbName + ".db";
        }
        sDatabase = new SQLiteOpenHelper(sContext, dbName, null, version) {
            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }

            @Override
            public void onOpen(SQLiteDatabase db) {
                for (Class<?> modelClass : classes) {
                    db.execSQL(DataSupport.createTableSql(modelClass));
                }
            }
        }.getWritableDatabase();
        return sDatabase;
    }
}
