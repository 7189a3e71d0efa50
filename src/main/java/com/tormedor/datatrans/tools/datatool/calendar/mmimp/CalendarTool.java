/*
 * Finds the calendar that new events should go into, creating a local one when none fits, and
 * returns its row id from the Calendars table. getCalendarAccountOrCreate is the entry point: it
 * tries getCalendarAccount first and inserts only when that returns a negative id. The name
 * constants are used to create the calendar, and the account name is also used to recognise it
 * later. Changing that name means calendars created earlier are no longer recognised, and a new
 * one gets created.
 */
package com.tormedor.datatrans.tools.datatool.calendar.mmimp;

import android.Manifest;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.provider.CalendarContract;

import com.tormedor.datatrans.common.App;
import com.tormedor.datatrans.tools.CursorTool;

import java.util.List;
import java.util.TimeZone;

public class CalendarTool {

    private static String CALENDAR_ACCOUNT_NAME = "MMCalendarAccount";
    private static String CALENDAR_DISPLAY_NAME = "Account By MM";
    private static String CALENDAR_NAME = "MMCalendar";


    /**
     * @return  获取日历账户
     */
    public static long getCalendarAccount() {
        // -1 means no cursor or no matching calendar.
        long id = -1;
        Cursor userCursor = getContext().getContentResolver().query(CalendarContract.Calendars.CONTENT_URI, null, null, null, null);
        try {
            if (null == userCursor) {
                return id;
            }
            CursorTool.printCursor(userCursor);
            List<TableCalendar> accountList = CursorTool.cursorToDataList(userCursor, TableCalendar.class);
            for (TableCalendar account : accountList) {
                // && binds tighter than ||, so a calendar matches when its account_name is
                // non-null and equals ownerAccount, or when it equals this tool's own account
                // name; the first match in cursor order wins.
                if (account.account_name != null && account.account_name.equals(account.ownerAccount)
                        || CALENDAR_ACCOUNT_NAME.equals(account.account_name)) {
                    id = Long.valueOf(account._id);
                    break;
                }
            }
        } finally {
            // Closed in finally so the cursor is released on the early return and when reading or
            // parsing throws.
            if (userCursor != null) {
                userCursor.close();
            }
        }
        return id;
    }

    public static long getCalendarAccountOrCreate() {
        // Negative results from createCalendarAccount pass on to the caller: -1 when the insert
        // returned no URI, -2 when calendar write permission is missing.
        long i = getCalendarAccount();
        if (i >= 0) {
            return i;
        }
        return createCalendarAccount(getContext());
    }

    public static Context getContext() {
        return App.getApp();
    }


    /**
     * @param context 上下文
     * @return 日历账户id
     */
    private static long createCalendarAccount(Context context) {
        long id = -1;
        // The Calendars table accepts inserts only from a sync adapter, so the URI below carries
        // CALLER_IS_SYNCADAPTER with the matching account name and type.
        Uri insertUri = CalendarContract.Calendars.CONTENT_URI;
        ContentValues value = new ContentValues();
        value.put(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL);
        value.put(CalendarContract.Calendars.NAME, CALENDAR_NAME);
        // 账户名称
        value.put(CalendarContract.Calendars.ACCOUNT_NAME, CALENDAR_ACCOUNT_NAME);
        value.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, CALENDAR_DISPLAY_NAME);
        value.put(CalendarContract.Calendars.CALENDAR_COLOR, Color.parseColor("#515bd4"));
        value.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);
        value.put(CalendarContract.Calendars.VISIBLE, 1);
        value.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, TimeZone.getDefault().getID());
        value.put(CalendarContract.Calendars.CAN_MODIFY_TIME_ZONE, 1);
        value.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
        value.put(CalendarContract.Calendars.OWNER_ACCOUNT, CALENDAR_ACCOUNT_NAME);
        value.put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 1);

        value.put(CalendarContract.Calendars.MAX_REMINDERS, 8);
        value.put(CalendarContract.Calendars.ALLOWED_REMINDERS, "0,1,2,3,4");
        value.put(CalendarContract.Calendars.ALLOWED_AVAILABILITY, "0,1,2");
        value.put(CalendarContract.Calendars.ALLOWED_ATTENDEE_TYPES, "0,1,2");

        insertUri = insertUri.buildUpon()
                .appendQueryParameter(android.provider.CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, CALENDAR_ACCOUNT_NAME)
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
                .build();
        Uri uri = null;
        // From Android 6.0 the write permission is a runtime grant; without it nothing is inserted
        // and -2 is returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (context.checkSelfPermission(Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
                return -2;
            } else {
                uri = context.getContentResolver().insert(insertUri, value);
            }
        } else {
            uri = context.getContentResolver().insert(insertUri, value);
        }

        // parseId reads the trailing number of the returned URI, e.g. .../calendars/7 gives 7.
        id = uri == null ? -1 : ContentUris.parseId(uri);
        return id;
    }


    public void deleteAll() {
        // The "1=1" selection deletes every event in the provider, from all calendars, not just
        // the one this class creates.
        App.getApp().getContentResolver().delete(CalendarContract.Events.CONTENT_URI, "1=1", null);
    }
}
