// Stand-in for the phone's call log provider (authority "call_log", CallLog.Calls), which
// Robolectric lacks.
package com.tormedor.datatrans.host;

import android.net.Uri;

public class CallLogProvider extends SqliteProvider {
    static final String AUTHORITY = "call_log";

    @Override
    protected String[] schema() {
        return new String[]{"CREATE TABLE calls (_id INTEGER PRIMARY KEY AUTOINCREMENT, number TEXT,"
                + " name TEXT, date INTEGER, duration INTEGER, type INTEGER, new INTEGER DEFAULT 1)"};
    }

    @Override
    protected Target target(Uri uri) {
        return tableOrRow(uri, AUTHORITY, "calls");
    }
}
