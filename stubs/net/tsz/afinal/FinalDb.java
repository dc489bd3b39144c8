/*
 * Stand-in for afinal's FinalDb, which no registry serves: a small working replacement with the
 * members this module calls. Each bean class is stored in a SQLite table named after the class,
 * with a text column per field and an autoincrement "id" (the bean's int id field).
 */
package net.tsz.afinal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Keeps beans in a private SQLite database named afinal.db, with one instance per application
 * context and one table per bean class, created the first time any method touches that class,
 * holding an autoincrement id plus every other non-static field as a TEXT column. Unlike afinal,
 * which names a table after the class's full name, the table here takes the simple name. Loading
 * sets each field to either an int or a String, so it fails on fields of other types that afinal
 * would fill.
 */
public class FinalDb {
    private static FinalDb instance;
    private final Context context;
    private final SQLiteDatabase db;
    private final Set<Class<?>> tables = new HashSet<>();

    private FinalDb(Context context) {
        this.context = context;
        db = context.openOrCreateDatabase("afinal.db", Context.MODE_PRIVATE, null);
    }

    /**
     * One database for the running application.
     */
    public static synchronized FinalDb create(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new FinalDb(context.getApplicationContext());
        }
        return instance;
    }

    public synchronized void save(Object bean) {
        checkTable(bean.getClass());
        ContentValues values = new ContentValues();
        try {
            for (Field field : columns(bean.getClass())) {
                Object value = field.get(bean);
                values.put(field.getName(), value == null ? null : value.toString());
            }
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
        db.insert(bean.getClass().getSimpleName(), null, values);
    }

    public <T> List<T> findAll(Class<T> clazz, String orderBy) {
        return query(clazz, "SELECT * FROM " + clazz.getSimpleName() + " ORDER BY " + orderBy);
    }

    /**
     * where is an SQL condition; its ? marks take args.
     */
    public <T> List<T> findAllByWhere(Class<T> clazz, String where, String... args) {
        return query(clazz, "SELECT * FROM " + clazz.getSimpleName() + " WHERE " + where, args);
    }

    public synchronized void deleteByWhere(Class<?> clazz, String where, String... args) {
        checkTable(clazz);
        db.delete(clazz.getSimpleName(), where, args);
    }

    private synchronized <T> List<T> query(Class<T> clazz, String sql, String... args) {
        checkTable(clazz);
        List<T> list = new ArrayList<>();
        try (Cursor cursor = db.rawQuery(sql, args)) {
            while (cursor.moveToNext()) {
                T bean = clazz.newInstance();
                for (int i = 0; i < cursor.getColumnCount(); i++) {
                    Field field = clazz.getDeclaredField(cursor.getColumnName(i));
                    field.setAccessible(true);
                    field.set(bean, field.getType() == int.class ? cursor.getInt(i) : cursor.getString(i));
                }
                list.add(bean);
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        return list;
    }

    private void checkTable(Class<?> clazz) {
        if (tables.add(clazz)) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + clazz.getSimpleName()
                    + " (id INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field field : columns(clazz)) {
                sql.append(", ").append(field.getName()).append(" TEXT");
            }
            db.execSQL(sql.append(")").toString());
        }
    }

    /**
     * The fields stored as columns: all but id and static ones.
     */
    private static List<Field> columns(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Field field : clazz.getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers()) && !field.isSynthetic() && !field.getName().equals("id")) {
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }
}
