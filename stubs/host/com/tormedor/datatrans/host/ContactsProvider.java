// Stand-in for the phone's contacts provider (authority "com.android.contacts", ContactsContract),
// which Robolectric lacks: contacts, raw_contacts, data (each row carrying its raw contact's
// contact_id, read with the raw contact's version and account) and groups.
package com.tormedor.datatrans.host;

import android.content.ContentValues;
import android.net.Uri;

public class ContactsProvider extends SqliteProvider {
    static final String AUTHORITY = "com.android.contacts";
    static final StringBuilder DATA_COLUMNS = new StringBuilder();

    static {
        for (int i = 1; i < 15; i++) {
            DATA_COLUMNS.append(", data").append(i).append(" TEXT");
        }
    }

    @Override
    protected String[] schema() {
        return new String[]{
                "CREATE TABLE contacts (_id INTEGER PRIMARY KEY AUTOINCREMENT, display_name TEXT)",
                "CREATE TABLE raw_contacts (_id INTEGER PRIMARY KEY AUTOINCREMENT, contact_id INTEGER,"
                        + " account_name TEXT, account_type TEXT, version INTEGER DEFAULT 1, deleted INTEGER DEFAULT 0)",
                "CREATE TABLE data (_id INTEGER PRIMARY KEY AUTOINCREMENT, raw_contact_id INTEGER,"
                        + " contact_id INTEGER, mimetype TEXT" + DATA_COLUMNS + ", data15 BLOB)",
                "CREATE VIEW data_view AS SELECT data.*, raw_contacts.version AS version,"
                        + " raw_contacts.account_name AS account_name, raw_contacts.account_type AS account_type"
                        + " FROM data JOIN raw_contacts ON raw_contacts._id = data.raw_contact_id",
                "CREATE TABLE groups (_id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, account_name TEXT, account_type TEXT)"};
    }

    @Override
    protected Target target(Uri uri) {
        Target target = tableOrRow(uri, AUTHORITY, "contacts", "raw_contacts", "data", "groups");
        if (target != null && target.table.equals("data")) {
            target.readFrom("data_view");
        }
        return target;
    }

    /** A new raw contact makes a new contact; a data row takes its raw contact's contact_id. */
    @Override
    protected void beforeInsert(Target target, ContentValues row) {
        if (target.table.equals("raw_contacts") && !row.containsKey("contact_id")) {
            row.put("contact_id", db.insert("contacts", "display_name", new ContentValues()));
        }
        if (target.table.equals("data")) {
            row.put("contact_id", columnOf("raw_contacts", "contact_id", row.getAsString("raw_contact_id")));
        }
    }

    /**
     * Deleting a contact deletes its raw contacts and data rows; as on the phone, a delete on the
     * whole contacts table, without an id, deletes nothing.
     */
    @Override
    public synchronized int delete(Uri uri, String selection, String[] selectionArgs) {
        Target target = served(uri);
        if (target.table.equals("contacts")) {
            if (target.where == null) {
                return 0;
            }
            for (String id : ids("contacts", and(target.where, selection), args(target.whereArgs, selectionArgs))) {
                db.delete("data", "contact_id=?", new String[]{id});
                db.delete("raw_contacts", "contact_id=?", new String[]{id});
            }
        }
        return super.delete(uri, selection, selectionArgs);
    }
}
