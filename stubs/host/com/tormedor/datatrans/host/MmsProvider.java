// Stand-in for the phone's MMS provider (authority "mms", Telephony.Mms), which Robolectric lacks:
// pdu rows, their mms/<id>/addr and mms/<id>/part rows, and the data of mms/part/<id> as a file.
package com.tormedor.datatrans.host;

import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.List;

public class MmsProvider extends SqliteProvider {
    static final String AUTHORITY = "mms";

    @Override
    protected String[] schema() {
        return new String[]{
                "CREATE TABLE pdu (_id INTEGER PRIMARY KEY AUTOINCREMENT, thread_id INTEGER,"
                        + " date INTEGER DEFAULT 0, date_sent INTEGER DEFAULT 0, msg_box INTEGER,"
                        + " read INTEGER DEFAULT 0, m_id TEXT, sub TEXT, sub_cs INTEGER, ct_t TEXT,"
                        + " m_type INTEGER, m_size INTEGER, tr_id TEXT, seen INTEGER DEFAULT 0,"
                        + " locked INTEGER DEFAULT 0, text_only INTEGER DEFAULT 0)",
                "CREATE TABLE addr (_id INTEGER PRIMARY KEY AUTOINCREMENT, msg_id INTEGER,"
                        + " contact_id INTEGER, address TEXT, type INTEGER, charset INTEGER)",
                "CREATE TABLE part (_id INTEGER PRIMARY KEY AUTOINCREMENT, mid INTEGER,"
                        + " seq INTEGER DEFAULT 0, ct TEXT, name TEXT, chset INTEGER, cd TEXT, fn TEXT,"
                        + " cid TEXT, cl TEXT, ctt_s INTEGER, ctt_t TEXT, _data TEXT, text TEXT)"};
    }

    @Override
    protected Target target(Uri uri) {
        List<String> path = uri.getPathSegments();
        if (path.isEmpty()) {
            return new Target("pdu", uri(AUTHORITY, ""));
        }
        if (path.get(0).equals("part")) {
            Target part = new Target("part", uri(AUTHORITY, "part"));
            return path.size() > 1 ? part.column("_id", path.get(1)) : part;
        }
        String id = path.get(0);
        if (path.size() == 1) {
            return new Target("pdu", uri(AUTHORITY, "")).column("_id", id);
        }
        if (path.get(1).equals("addr")) {
            return new Target("addr", uri(AUTHORITY, id + "/addr")).column("msg_id", id);
        }
        if (path.get(1).equals("part")) {
            return new Target("part", uri(AUTHORITY, "part")).column("mid", id);
        }
        return null;
    }

    /** Deleting messages deletes their addresses and parts; deleting parts deletes their files. */
    @Override
    public synchronized int delete(Uri uri, String selection, String[] selectionArgs) {
        Target target = served(uri);
        String where = and(target.where, selection);
        String[] args = args(target.whereArgs, selectionArgs);
        if (target.table.equals("pdu")) {
            for (String id : ids("pdu", where, args)) {
                db.delete("addr", "msg_id=?", new String[]{id});
                deleteParts("mid=?", new String[]{id});
            }
        } else if (target.table.equals("part")) {
            return deleteParts(where, args);
        }
        return super.delete(uri, selection, selectionArgs);
    }

    int deleteParts(String where, String[] args) {
        try (android.database.Cursor cursor = db.query("part", new String[]{"_data"}, where, args, null, null, null)) {
            while (cursor.moveToNext()) {
                if (cursor.getString(0) != null) {
                    new File(cursor.getString(0)).delete();
                }
            }
        }
        return db.delete("part", where, args);
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        List<String> path = uri.getPathSegments();
        if (path.size() != 2 || !path.get(0).equals("part")) {
            throw new FileNotFoundException(uri.toString());
        }
        return openData("part", path.get(1), mode);
    }
}
