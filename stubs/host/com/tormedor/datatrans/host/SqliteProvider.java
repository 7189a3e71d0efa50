// Stand-in for the phone's content providers, which Robolectric lacks: the part they share.
// Rows live in an in-memory SQLite database; each subclass gives its tables and maps its URIs to
// them. It stores what it is given and answers from it.
package com.tormedor.datatrans.host;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class SqliteProvider extends ContentProvider {
    protected SQLiteDatabase db;

    /** The statements that create the tables and views. */
    protected abstract String[] schema();

    /** Where a URI points, or null for a URI this provider does not serve. */
    protected abstract Target target(Uri uri);

    /** A table, the view it is read through, the rows a URI narrows to and what an insert adds. */
    protected static class Target {
        final String table;
        String view;
        String where;
        String[] whereArgs = new String[0];
        final ContentValues insertValues = new ContentValues();
        Uri base;

        Target(String table, Uri base) {
            this.table = table;
            this.view = table;
            this.base = base;
        }

        /** Narrows to the rows whose column holds the value; an insert gets that value. */
        Target column(String column, String value) {
            where = column + "=?";
            whereArgs = new String[]{value};
            insertValues.put(column, value);
            return this;
        }

        Target readFrom(String view) {
            this.view = view;
            return this;
        }
    }

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        for (String sql : schema()) {
            db.execSQL(sql);
        }
        return true;
    }

    /** A URI of the form table[/id] on one of the tables, or null. */
    protected static Target tableOrRow(Uri uri, String authority, String... tables) {
        List<String> path = uri.getPathSegments();
        if (path.isEmpty() || !Arrays.asList(tables).contains(path.get(0))) {
            return null;
        }
        Target target = new Target(path.get(0), uri(authority, path.get(0)));
        return path.size() > 1 ? target.column("_id", path.get(1)) : target;
    }

    protected Target served(Uri uri) {
        Target target = target(uri);
        if (target == null) {
            throw new IllegalArgumentException("Unknown URI " + uri);
        }
        return target;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        Target target = served(uri);
        return db.query(target.view, projection, and(target.where, selection),
                args(target.whereArgs, selectionArgs), null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        Target target = served(uri);
        ContentValues row = new ContentValues(values);
        row.putAll(target.insertValues);
        beforeInsert(target, row);
        try {
            long id = db.insertOrThrow(target.table, null, row);
            return ContentUris.withAppendedId(target.base, id);
        } catch (SQLException e) {
            System.err.println(getClass().getSimpleName() + " refused " + uri + " " + row + ": " + e);
            return null;
        }
    }

    /** Lets a subclass fill in what its provider derives, before a row is inserted. */
    protected void beforeInsert(Target target, ContentValues row) {
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        Target target = served(uri);
        return db.update(target.table, values, and(target.where, selection), args(target.whereArgs, selectionArgs));
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        Target target = served(uri);
        return db.delete(target.table, and(target.where, selection), args(target.whereArgs, selectionArgs));
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    /** One column of the row with this _id; null when there is no such row. */
    protected String columnOf(String table, String column, String id) {
        try (Cursor cursor = db.query(table, new String[]{column}, "_id=?", new String[]{id}, null, null, null)) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    /** The ids of the rows of a table that a selection picks. */
    protected List<String> ids(String table, String selection, String[] selectionArgs) {
        List<String> ids = new ArrayList<>();
        try (Cursor cursor = db.query(table, new String[]{"_id"}, selection, selectionArgs, null, null, null)) {
            while (cursor.moveToNext()) {
                ids.add(cursor.getString(0));
            }
        }
        return ids;
    }

    /**
     * Opens the file behind a row's _data; a row being written without one gets a file of the
     * provider's own.
     */
    protected ParcelFileDescriptor openData(String table, String id, String mode) throws FileNotFoundException {
        String path = null;
        try (Cursor cursor = db.query(table, new String[]{"_data"}, "_id=?", new String[]{id}, null, null, null)) {
            if (!cursor.moveToFirst()) {
                throw new FileNotFoundException("No row " + id + " in " + table);
            }
            path = cursor.getString(0);
        }
        if (path == null) {
            if (!mode.contains("w")) {
                throw new FileNotFoundException("No data for row " + id + " in " + table);
            }
            File dir = new File(getContext().getFilesDir(), getClass().getSimpleName());
            dir.mkdirs();
            path = new File(dir, table + "_" + id).getAbsolutePath();
            ContentValues values = new ContentValues();
            values.put("_data", path);
            db.update(table, values, "_id=?", new String[]{id});
        }
        return ParcelFileDescriptor.open(new File(path), ParcelFileDescriptor.parseMode(mode));
    }

    static String and(String where, String selection) {
        boolean hasSelection = selection != null && selection.trim().length() > 0;
        if (where == null) {
            return hasSelection ? selection : null;
        }
        return hasSelection ? where + " AND (" + selection + ")" : where;
    }

    static String[] args(String[] whereArgs, String[] selectionArgs) {
        if (selectionArgs == null) {
            return whereArgs;
        }
        List<String> all = new ArrayList<>(Arrays.asList(whereArgs));
        all.addAll(Arrays.asList(selectionArgs));
        return all.toArray(new String[0]);
    }

    static Uri uri(String authority, String path) {
        return Uri.parse("content://" + authority + "/" + path);
    }
}
