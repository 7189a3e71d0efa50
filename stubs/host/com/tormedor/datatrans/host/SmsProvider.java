// Stand-in for the phone's SMS provider (authority "sms", Telephony.Sms), which Robolectric lacks.
package com.tormedor.datatrans.host;

import android.net.Uri;

public class SmsProvider extends SqliteProvider {
    static final String AUTHORITY = "sms";

    @Override
    protected String[] schema() {
        return new String[]{"CREATE TABLE sms (_id INTEGER PRIMARY KEY AUTOINCREMENT, thread_id INTEGER,"
                + " address TEXT, person INTEGER, date INTEGER, date_sent INTEGER DEFAULT 0,"
                + " read INTEGER DEFAULT 0, seen INTEGER DEFAULT 0, status INTEGER DEFAULT -1,"
                + " type INTEGER, body TEXT, service_center TEXT, locked INTEGER DEFAULT 0)"};
    }

    @Override
    protected Target target(Uri uri) {
        Target target = new Target("sms", uri(AUTHORITY, ""));
        // Any last segment is read as an _id, so sms/inbox matches no row, unlike on a phone.
        String id = uri.getLastPathSegment();
        return id == null ? target : target.column("_id", id);
    }
}
