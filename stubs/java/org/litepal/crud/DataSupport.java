// Stand-in for org.litepal.crud.DataSupport of the LitePal library (not served by any registry):
// model base class whose rows are kept in SQLite, a table per class named after it, a column per
// field (the class's own and inherited fields up to DataSupport) plus the row id "id".
package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePal;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public class DataSupport {

    private long baseObjId;

    /**
     * Inserts the row, or updates it when this object was already saved or loaded.
     */
    public boolean save() {
        synchronized (DataSupport.class) {
            SQLiteDatabase db = LitePal.getDatabase();
            ContentValues values = new ContentValues();
            try {
                for (Field field : fields(getClass())) {
                    Object value = field.get(this);
                    if (value == null) {
                        values.putNull(field.getName());
                    } else if (value instanceof Boolean) {
                        values.put(field.getName(), (Boolean) value ? 1 : 0);
                    } else if (value instanceof Double || value instanceof Float) {
                        values.put(field.getName(), ((Number) value).doubleValue());
                    } else if (value instanceof Number) {
                        values.put(field.getName(), ((Number) value).longValue());
                    } else {
                        // Fields of any other type, including a Date or another model, are stored
                        // as their toString text here. LitePal, by contrast, keeps a Date as its
                        // time in milliseconds and maps a model-typed field as an association.
                        values.put(field.getName(), value.toString());
                    }
                }
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
            if (baseObjId > 0) {
                return db.update(quote(getClass().getSimpleName()), values, "id = ?",
                        new String[]{String.valueOf(baseObjId)}) > 0;
            }
            long id = db.insert(quote(getClass().getSimpleName()), null, values);
            if (id == -1) {
                return false;
            }
            baseObjId = id;
            return true;
        }
    }

    /**
     * Deletes this object's row; an object never saved deletes nothing.
     */
    public int delete() {
        synchronized (DataSupport.class) {
            if (baseObjId <= 0) {
                return 0;
            }
            int rows = LitePal.getDatabase().delete(quote(getClass().getSimpleName()), "id = ?",
                    new String[]{String.valueOf(baseObjId)});
            baseObjId = 0;
            return rows;
        }
    }

    /**
     * All rows of the class, oldest first.
     */
    public static <T extends DataSupport> List<T> findAll(Class<T> modelClass) {
        synchronized (DataSupport.class) {
            List<T> list = new ArrayList<>();
            List<Field> fields = fields(modelClass);
            try (Cursor cursor = LitePal.getDatabase().query(quote(modelClass.getSimpleName()), null,
                    null, null, null, null, "id")) {
                Constructor<T> constructor = modelClass.getDeclaredConstructor();
                constructor.setAccessible(true);
                while (cursor.moveToNext()) {
                    T model = constructor.newInstance();
                    ((DataSupport) model).baseObjId = cursor.getLong(cursor.getColumnIndexOrThrow("id"));
                    for (Field field : fields) {
                        int index = cursor.getColumnIndexOrThrow(field.getName());
                        if (!cursor.isNull(index)) {
                            field.set(model, read(cursor, index, field.getType()));
                        }
                    }
                    list.add(model);
                }
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
            return list;
        }
    }

    /**
     * Deletes every row of the class.
     */
    public static int deleteAll(Class<?> modelClass) {
        synchronized (DataSupport.class) {
            return LitePal.getDatabase().delete(quote(modelClass.getSimpleName()), null, null);
        }
    }

    /**
     * The CREATE TABLE IF NOT EXISTS statement of a mapped class (used by LitePal).
     */
    public static String createTableSql(Class<?> modelClass) {
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ")
                .append(quote(modelClass.getSimpleName()))
                .append(" (id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field field : fields(modelClass)) {
            Class<?> type = field.getType();
            String columnType = type == double.class || type == Double.class
                    || type == float.class || type == Float.class ? "REAL"
                    : type.isPrimitive() || Number.class.isAssignableFrom(type) || type == Boolean.class
                    ? "INTEGER" : "TEXT";
            sql.append(", ").append(quote(field.getName())).append(' ').append(columnType);
        }
        return sql.append(')').toString();
    }

    private static Object read(Cursor cursor, int index, Class<?> type) {
        if (type == int.class || type == Integer.class) {
            return cursor.getInt(index);
        } else if (type == long.class || type == Long.class) {
            return cursor.getLong(index);
        } else if (type == boolean.class || type == Boolean.class) {
            return cursor.getInt(index) != 0;
        } else if (type == double.class || type == Double.class) {
            return cursor.getDouble(index);
        } else if (type == float.class || type == Float.class) {
            return cursor.getFloat(index);
        }
        return cursor.getString(index);
    }

    private static List<Field> fields(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = modelClass; c != null && c != DataSupport.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers) && !field.isSynthetic()) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    private static String quote(String name) {
        return "\"" + name + "\"";
    }
}
