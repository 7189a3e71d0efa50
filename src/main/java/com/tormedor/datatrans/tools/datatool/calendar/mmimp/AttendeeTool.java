/*
 * Reads the attendee rows of one calendar event.
 */
package com.tormedor.datatrans.tools.datatool.calendar.mmimp;

import android.provider.CalendarContract;

import com.tormedor.datatrans.tools.CursorTool;

import java.util.List;

/**
 * The attendees of one event.
 */
public class AttendeeTool {

    /**
     * Queries Attendees for all columns of the rows whose EVENT_ID equals eventId. Each row is
     * mapped onto a TableEventAttendee by column name.
     */
    public static List<TableEventAttendee> readAttendee(String eventId) {
        return CursorTool.cursorToDataList(CursorTool.getCursor(CalendarContract.Attendees.CONTENT_URI, null,
                CalendarContract.Attendees.EVENT_ID + "=?", new String[]{eventId}, null), TableEventAttendee.class);
    }
}
