/*
 * Groups one calendar event with its reminders and attendees. Converting to or from
 * GrpcCalendarBean is handed row by row to the table classes. Writing goes to the calendar
 * provider parent first, and then to the child rows, which need the parent's new id.
 */
package com.tormedor.datatrans.tools.datatool.calendar.mmimp;

import android.net.Uri;

import com.tormedor.datatrans.grpc.GrpcBeanInterface;
import com.tormedor.datatrans.tools.CursorTool;

import io.grpc.mm.GrpcCalendarAttendee;
import io.grpc.mm.GrpcCalendarBean;
import io.grpc.mm.GrpcCalendarReminder;

import java.util.ArrayList;
import java.util.List;

/**
 * One calendar event with its attendees and reminders.
 */
public class CalenderBean implements GrpcBeanInterface<CalenderBean, GrpcCalendarBean> {
    /**
     * Must be set before toGrpcBean or write, since both dereference it without a check.
     */
    public TableCalendarEvent event;
    public List<TableEventAttendee> attendeeList = new ArrayList<>();
    public List<TableEventReminders> reminders = new ArrayList<>();

    @Override
    public GrpcCalendarBean toGrpcBean() {
        // Reminders are added before attendees. fromGrpcBean reads the two lists separately, so
        // their order relative to each other does not matter.
        GrpcCalendarBean.Builder builder = GrpcCalendarBean.newBuilder().setEvent(event.toGrpcBean());
        for (TableEventReminders reminder : reminders) {
            builder.addReminders(reminder.toGrpcBean());
        }
        for (TableEventAttendee attendee : attendeeList) {
            builder.addAttendees(attendee.toGrpcBean());
        }
        return builder.build();
    }

    @Override
    public CalenderBean fromGrpcBean(GrpcCalendarBean grpcBean) {
        event = new TableCalendarEvent().fromGrpcBean(grpcBean.getEvent());
        // Fresh lists replace any earlier ones, so filling the same bean twice does not append
        // duplicates.
        reminders = new ArrayList<>();
        for (GrpcCalendarReminder reminder : grpcBean.getRemindersList()) {
            reminders.add(new TableEventReminders().fromGrpcBean(reminder));
        }
        attendeeList = new ArrayList<>();
        for (GrpcCalendarAttendee attendee : grpcBean.getAttendeesList()) {
            attendeeList.add(new TableEventAttendee().fromGrpcBean(attendee));
        }
        return this;
    }

    /**
     * Inserts the event into the calendar that CalendarTool gives (created on first use), then its
     * reminders and attendees under the new event's id. Returns the event's Uri, or null when there
     * is no calendar to hold it.
     */
    public static Uri write(CalenderBean bean) {
        long calendarId = CalendarTool.getCalendarAccountOrCreate();
        if (calendarId < 0) {
            return null;
        }
        // Any calendar_id the event arrived with is overwritten, so the event lands in the local
        // calendar. For example, calendar id 7 becomes the string "7".
        bean.event.calendar_id = "" + calendarId;
        Uri uri = bean.event.write(bean.event);
        // A failed event insert returns its Uri, possibly null, with no child rows written, since
        // they would have no event id.
        if (!CursorTool.isWriteSuccess(uri)) {
            return uri;
        }
        // The provider's Uri ends in the new row id. For example, .../events/42 gives "42", which
        // each reminder and attendee takes as its event_id.
        String eventId = uri.getLastPathSegment();
        for (TableEventReminders reminder : bean.reminders) {
            reminder.event_id = eventId;
            // The result depends only on the event: reminder and attendee writes do not change the
            // returned Uri.
            reminder.write(reminder);
        }
        for (TableEventAttendee attendee : bean.attendeeList) {
            attendee.event_id = eventId;
            attendee.write(attendee);
        }
        return uri;
    }
}
