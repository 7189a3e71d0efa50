// Stand-in for the phone's threads provider (authority "mms-sms"), which Robolectric lacks: the
// threadID query that Telephony.Threads.getOrCreateThreadId makes, one thread per set of
// recipients.
package com.tormedor.datatrans.host;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import java.util.List;
import java.util.TreeSet;

public class MmsSmsProvider extends SqliteProvider {
    static final String AUTHORITY = "mms-sms";

    @Override
    protected String[] schema() {
        return new String[]{"CREATE TABLE threads (_id INTEGER PRIMARY KEY AUTOINCREMENT, recipients TEXT UNIQUE)"};
    }

    @Override
    protected Target target(Uri uri) {
        // Other URIs throw here; the phone's provider also serves conversations.
        return null;
    }

    @Override
    public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        if (!"threadID".equals(uri.getLastPathSegment())) {
            return super.query(uri, projection, selection, selectionArgs, sortOrder);
        }
        List<String> recipients = uri.getQueryParameters("recipient");
        // Addresses match exactly here; the phone's provider compares phone numbers loosely.
        String key = String.join(" ", new TreeSet<>(recipients));
        ContentValues values = new ContentValues();
        values.put("recipients", key);
        db.insertWithOnConflict("threads", null, values, android.database.sqlite.SQLiteDatabase.CONFLICT_IGNORE);
        return db.query("threads", new String[]{"_id"}, "recipients=?", new String[]{key}, null, null, null);
    }
}
