/*
 * Serves both as one row of the calendar Events table and as the DataTool that reads and writes
 * those rows, so read returns a list of this same class. Its public String fields carry the column
 * names. The base class's dataToContentValues uses each field name as the insert key, so renaming
 * a field changes the column written. Rows are converted to and from GrpcCalendarEvent through
 * GrpcTool.copyGrpcJava.
 */
package com.tormedor.datatrans.tools.datatool.calendar.mmimp;

import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

import com.tormedor.datatrans.common.DontWrite;
import com.tormedor.datatrans.grpc.GrpcBeanInterface;
import com.tormedor.datatrans.grpc.GrpcTool;
import com.tormedor.datatrans.tools.CursorTool;
import com.tormedor.datatrans.tools.datatool.DataTool;

import io.grpc.mm.GrpcCalendarEvent;

import java.util.TimeZone;

public class TableCalendarEvent extends DataTool<TableCalendarEvent, GrpcCalendarEvent>
        implements GrpcBeanInterface<TableCalendarEvent, GrpcCalendarEvent> {
    /**
     * Skipped on insert by dataToContentValues, so the provider assigns it.
     */
    public String _id; // 事件 id
    public String _sync_id;
    public String account_name;
    public String account_type;
    public String allDay;
    public String allowedAttendeeTypes;
    public String allowedAvailability;
    public String allowedReminders;
    public String cal_sync1;
    public String cal_sync10;
    public String cal_sync2;
    public String cal_sync3;
    public String cal_sync4;
    public String cal_sync5;
    public String cal_sync6;
    public String cal_sync7;
    public String cal_sync8;
    public String cal_sync9;
    public String calendar_access_level;
    public String calendar_color;
    public String calendar_color_index;
    public String calendar_displayName;
    public String calendar_id;
    public String calendar_timezone;
    public String canModifyTimeZone;
    public String canOrganizerRespond;
    public String customAppPackage;
    public String customAppUri;
    public String eventLocation;
    public String description;
    public String displayColor;
    public String dirty;
    public String deleted;
    public String dtstart;
    public String dtend;
    public String duration;
    public String rdate;
    public String eventColor;
    public String eventColor_index;
    public String eventEndTimezone;
    /**
     * This time zone and the other non-null defaults (eventStatus, hasAlarm, accessLevel,
     * availability) are written on insert unless replaced, since only null or empty fields are
     * left out.
     */
    public String eventTimezone = TimeZone.getDefault().getID();
    public String eventStatus = "0";
    public String exdate;
    public String exrule;
    public String guestsCanInviteOthers;
    public String guestsCanModify;
    public String guestsCanSeeGuests;
    public String hasAlarm = "1";
    public String hasAttendeeData;
    public String hasExtendedProperties;
    public String isOrganizer;
    public String isPrimary;
    public String lastDate;
    public String lastSynced;
    public String maxReminders;
    public String mutators;
    public String organizer;
    public String original_id;
    public String original_sync_id;
    public String originalAllDay;
    public String originalInstanceTime;
    public String ownerAccount;
    public String rrule;
    public String selfAttendeeStatus;
    public String sync_data1;
    public String sync_data10;
    public String sync_data2;
    public String sync_data3;
    public String sync_data4;
    public String sync_data5;
    public String sync_data6;
    public String sync_data7;
    public String sync_data8;
    public String sync_data9;
    public String title;
    public String uid2445;
    public String visible;
    public String accessLevel = "0";
    public String availability = "0";
    @DontWrite
    boolean isContainsPhoneCalendar = false;

    @Override
    public Cursor getCursor() {
        // 只要phone 的日历
        String noGoogle = " organizer not like '%group.v.calendar.google.com%' and deleted = 0";
        // 所有日历
        String withAllCalendar = "deleted = 0";
        // The default filter also drops events with a null organizer, since NULL NOT LIKE yields
        // NULL in SQL; both filters skip rows marked deleted.
        String where = isContainsPhoneCalendar ? withAllCalendar : noGoogle;
        return CursorTool.getCursor(getContentUri(), null, where, null, null);
    }

    public TableCalendarEvent() {
    }

    public TableCalendarEvent(boolean isContainsPhoneCalendar) {
        this.isContainsPhoneCalendar = isContainsPhoneCalendar;
    }

    @Override
    public Uri getContentUri() {
        return CalendarContract.Events.CONTENT_URI;
    }

    @Override
    public TableCalendarEvent fromGrpcBean(GrpcCalendarEvent bean) {
        // Fills this instance from the message and returns it, so calling it on a shared instance
        // overwrites that instance's fields.
        GrpcTool.copyGrpcJava(bean, this);
        return this;
    }

    @Override
    public GrpcCalendarEvent toGrpcBean() {
        // Starts from a default message, passes it to copyGrpcJava as the target and returns that
        // same instance.
        GrpcCalendarEvent result = GrpcCalendarEvent.newBuilder().build();
        GrpcTool.copyGrpcJava(this, result);
        return result;
    }
}
