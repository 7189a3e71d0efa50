/*
 * Exposes calendar events as CalenderBean records, each holding one event row with its attendees
 * and reminders, on top of the DataTool base with GrpcCalendarBean as the gRPC type. Event rows
 * come from TableCalendarEvent, whose filter is chosen by isContainsPhoneCalendar. read and
 * getCursor both pass the flag on, so counting and reading see the same rows. Writes go through
 * CalenderBean.write, and static helpers list calendar accounts, change an event's repeat rule and
 * write a sample event.
 */
package com.tormedor.datatrans.tools.datatool.calendar;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

import com.tormedor.datatrans.common.App;
import com.tormedor.datatrans.tools.CursorTool;
import com.tormedor.datatrans.tools.datatool.DataTool;
import com.tormedor.datatrans.tools.datatool.calendar.mmimp.AttendeeTool;
import com.tormedor.datatrans.tools.datatool.calendar.mmimp.CalenderBean;
import com.tormedor.datatrans.tools.datatool.calendar.mmimp.TableCalendar;
import com.tormedor.datatrans.tools.datatool.calendar.mmimp.TableCalendarEvent;
import com.tormedor.datatrans.tools.datatool.calendar.mmimp.TableEventReminders;

import io.grpc.mm.GrpcCalendarAccount;
import io.grpc.mm.GrpcCalendarBean;
import io.grpc.mm.GrpcCalendarEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.TimeZone;

public class DataCalendarTool2 extends DataTool<CalenderBean, GrpcCalendarBean> {
    /**
     * Passed to every TableCalendarEvent this class builds: false keeps the filter that excludes
     * events matching the organizer pattern, and true reads every non-deleted event.
     */
    public boolean isContainsPhoneCalendar = false;

    /**
     * 读取所有的日历账户
     */
    public static List<GrpcCalendarAccount> readCalendarAccount() {
        // Each null account column becomes "" because protobuf builder setters reject null.
        List<GrpcCalendarAccount> result = new ArrayList<>();
        List<TableCalendar> accountList = CursorTool.cursorToDataList(CalendarContract.Calendars.CONTENT_URI, TableCalendar.class);
        for (int i = 0; i < accountList.size(); i++) {
            TableCalendar account = accountList.get(i);
            result.add(GrpcCalendarAccount.newBuilder()
                    .setAccountName(Objects.toString(account.account_name, ""))
                    .setAccountType(Objects.toString(account.account_type, ""))
                    .setOwnerAccount(Objects.toString(account.ownerAccount, ""))
                    .setName(Objects.toString(account.name, ""))
                    .build());
        }


        return result;
    }

    public DataCalendarTool2() {
    }

    public DataCalendarTool2(boolean isContainsPhoneCalendar) {
        this.isContainsPhoneCalendar = isContainsPhoneCalendar;
    }


    @Override
    public List<CalenderBean> read() {
        List<CalenderBean> result = new ArrayList<>();

        // Events and reminders are each fetched once, in two queries, before any matching is done.
        List<TableCalendarEvent> calendarEvents = new TableCalendarEvent(isContainsPhoneCalendar).read();
        List<TableEventReminders> reminders = new TableEventReminders().read();

        // For each event the whole reminder list is scanned and the reminders whose event id
        // string equals the event's _id are kept, e.g. event "12" collects every reminder with
        // event_id "12". Attendees are queried once per event, and the cost grows as events ×
        // reminders.
        for (TableCalendarEvent event : calendarEvents) {
            CalenderBean bean = new CalenderBean();
            bean.event = event;
            bean.attendeeList = AttendeeTool.readAttendee(bean.event._id);
            bean.reminders = new ArrayList<>();
            for (TableEventReminders r : reminders) {
                if (bean.event._id.equals(r.getEvent_id())) {
                    bean.reminders.add(r);
                }
            }

            result.add(bean);
        }

        return result;
    }

    @Override
    public Cursor getCursor() {
        // Same filter as read, so base methods such as getSize count the events read would return.
        return new TableCalendarEvent(isContainsPhoneCalendar).getCursor();
    }


    @Override
    public Uri getContentUri() {
        return CalendarContract.Events.CONTENT_URI;
    }


    @Override
    public Uri write(CalenderBean bean) {
        // Delegates the single-bean insert to CalenderBean.write instead of the base reflection
        // insert, and returns the URI it gives.
        return CalenderBean.write(bean);
    }


    public static void testWrite() {
        // Sample event starting now and ending 10000 ms later, in the default time zone and
        // repeating daily; times are epoch milliseconds sent as strings.
        GrpcCalendarBean grpcCalenderBean =
                GrpcCalendarBean.newBuilder().setEvent(
                        GrpcCalendarEvent.newBuilder()
                                .setTitle("事件标题")
                                .setDescription("事件描述")
                                .setEventLocation("中国")
                                .setDtstart("" + System.currentTimeMillis())
                                .setDtend("" + (System.currentTimeMillis() + 10000))
                                .setEventTimezone("" + TimeZone.getDefault().getID())
                                .setRrule("FREQ=DAILY;INTERVAL=1")

                                .build()).build();
        CalenderBean calenderBean = new CalenderBean().fromGrpcBean(grpcCalenderBean);
        System.out.println(grpcCalenderBean);
        new DataCalendarTool2().write(calenderBean);
    }

    public static int updateCalendarEventRRule(long CalendarEventId, String rrule) {
        // content://com.android.calendar/events
        Uri uri = CalendarContract.Events.CONTENT_URI;
        ContentValues contentValues = new ContentValues();
        contentValues.put(CalendarContract.Events.RRULE, rrule);
        String whereQuery = "(" + CalendarContract.Events._ID + " = ?)";
        String[] selectionArgs = new String[]{String.valueOf(CalendarEventId)};

        // Sets RRULE on the event whose _ID matches, with the id passed as a bound argument;
        // returns the number of rows changed, 0 when no event has that id.
        int result = App.getApp().getContentResolver().update(uri, contentValues, whereQuery, selectionArgs);
        return result;
    }


    public void deleteAll() {
        // The "1=1" selection matches every row, so all events are deleted, not only those
        // isContainsPhoneCalendar would read.
        App.getApp().getContentResolver().delete(CalendarContract.Events.CONTENT_URI, "1=1", null);
    }
}
