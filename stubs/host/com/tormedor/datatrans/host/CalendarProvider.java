// Stand-in for the phone's calendar provider (authority "com.android.calendar", CalendarContract),
// which Robolectric lacks: calendars, events (read with their calendar's account columns),
// reminders and attendees.
package com.tormedor.datatrans.host;

import android.content.ContentValues;
import android.net.Uri;

public class CalendarProvider extends SqliteProvider {
    static final String AUTHORITY = "com.android.calendar";

    @Override
    protected String[] schema() {
        return new String[]{
                "CREATE TABLE calendars (_id INTEGER PRIMARY KEY AUTOINCREMENT, account_name TEXT,"
                        + " account_type TEXT, name TEXT, calendar_displayName TEXT, calendar_color INTEGER,"
                        + " calendar_access_level INTEGER, visible INTEGER DEFAULT 1, calendar_timezone TEXT,"
                        + " canModifyTimeZone INTEGER DEFAULT 1, sync_events INTEGER DEFAULT 0,"
                        + " ownerAccount TEXT, canOrganizerRespond INTEGER DEFAULT 1, maxReminders INTEGER DEFAULT 5,"
                        + " allowedReminders TEXT, allowedAvailability TEXT, allowedAttendeeTypes TEXT)",
                "CREATE TABLE events (_id INTEGER PRIMARY KEY AUTOINCREMENT, calendar_id INTEGER,"
                        + " title TEXT, description TEXT, eventLocation TEXT, dtstart INTEGER, dtend INTEGER,"
                        + " duration TEXT, eventTimezone TEXT, eventEndTimezone TEXT, allDay INTEGER DEFAULT 0,"
                        + " rrule TEXT, rdate TEXT, exrule TEXT, exdate TEXT, lastDate INTEGER, organizer TEXT,"
                        + " eventStatus INTEGER, hasAlarm INTEGER DEFAULT 0, availability INTEGER DEFAULT 0,"
                        + " accessLevel INTEGER DEFAULT 0, eventColor INTEGER, selfAttendeeStatus INTEGER DEFAULT 0,"
                        + " guestsCanModify INTEGER DEFAULT 0, guestsCanInviteOthers INTEGER DEFAULT 1,"
                        + " guestsCanSeeGuests INTEGER DEFAULT 1, hasAttendeeData INTEGER DEFAULT 0,"
                        + " uid2445 TEXT, customAppPackage TEXT, customAppUri TEXT, original_id INTEGER,"
                        + " dirty INTEGER DEFAULT 0, deleted INTEGER DEFAULT 0)",
                "CREATE VIEW events_view AS SELECT events.*, calendars.account_name AS account_name,"
                        + " calendars.account_type AS account_type, calendars.ownerAccount AS ownerAccount,"
                        + " calendars.calendar_displayName AS calendar_displayName"
                        + " FROM events LEFT JOIN calendars ON calendars._id = events.calendar_id",
                "CREATE TABLE reminders (_id INTEGER PRIMARY KEY AUTOINCREMENT, event_id INTEGER,"
                        + " minutes INTEGER, method INTEGER DEFAULT 0)",
                "CREATE TABLE attendees (_id INTEGER PRIMARY KEY AUTOINCREMENT, event_id INTEGER,"
                        + " attendeeName TEXT, attendeeEmail TEXT, attendeeRelationship INTEGER DEFAULT 0,"
                        + " attendeeType INTEGER DEFAULT 0, attendeeStatus INTEGER DEFAULT 0)"};
    }

    @Override
    protected Target target(Uri uri) {
        Target target = tableOrRow(uri, AUTHORITY, "calendars", "events", "reminders", "attendees");
        if (target != null && target.table.equals("events")) {
            target.readFrom("events_view");
        }
        return target;
    }

    /** An event given no organizer is organised by its calendar's owner account. */
    @Override
    protected void beforeInsert(Target target, ContentValues row) {
        if (target.table.equals("events") && row.getAsString("organizer") == null) {
            row.put("organizer", columnOf("calendars", "ownerAccount", row.getAsString("calendar_id")));
        }
    }
}
