/*
 * Exercises the calendar gRPC service under Robolectric: setCalendarList streams event beans in
 * and answers with how many it wrote, and the read calls give them back, count them and list the
 * phone's calendars. send streams beans on the async stub and waits for the single answer.
 * phoneHasGroupCalendar seeds a calendar owned by GROUP with one live and one deleted event. rows
 * reads provider columns as strings in _id order, and byTitle keys returned beans by event title.
 */
package com.tormedor.datatrans;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

import com.google.protobuf.Empty;

import io.grpc.mm.GrpcCalendarAccount;
import io.grpc.mm.GrpcCalendarAttendee;
import io.grpc.mm.GrpcCalendarBean;
import io.grpc.mm.GrpcCalendarEvent;
import io.grpc.mm.GrpcCalendarReminder;
import io.grpc.mm.GrpcCalendarRequest;
import io.grpc.mm.GrpcCalendarServiceGrpc;
import io.grpc.mm.GrpcMessage;
import io.grpc.stub.StreamObserver;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

public class CalendarTest extends ServerTest {
    /**
     * Owner account of the seeded calendar; the plain read and size calls leave calendars with
     * this owner out.
     */
    static final String GROUP = "en.usa#holiday@group.v.calendar.google.com";
    static final GrpcCalendarReminder REMINDER = GrpcCalendarReminder.newBuilder().setMinutes("10").setMethod("1").build();
    static final GrpcCalendarAttendee ATTENDEE = GrpcCalendarAttendee.newBuilder().setAttendeeName("Ann")
            .setAttendeeEmail("ann@example.com").setAttendeeRelationship("1").setAttendeeType("1").setAttendeeStatus("3").build();
    /**
     * MEETING has a start and end, one reminder and one attendee; STANDUP repeats weekly with a
     * duration instead of an end; HOLIDAY is all-day with neither reminders nor attendees.
     */
    static final GrpcCalendarBean MEETING = GrpcCalendarBean.newBuilder().setEvent(GrpcCalendarEvent.newBuilder()
            .setTitle("Meeting").setDescription("Plans").setEventLocation("Room 1").setDtstart("1767261600000")
            .setDtend("1767265200000").setEventTimezone("Europe/Paris"))
            .addReminders(REMINDER).addAttendees(ATTENDEE).build();
    static final GrpcCalendarBean STANDUP = GrpcCalendarBean.newBuilder().setEvent(GrpcCalendarEvent.newBuilder()
            .setTitle("Standup").setDtstart("1767600000000").setDuration("PT15M").setEventTimezone("UTC")
            .setRrule("FREQ=WEEKLY;BYDAY=MO")).addReminders(REMINDER).build();
    static final GrpcCalendarBean HOLIDAY = GrpcCalendarBean.newBuilder().setEvent(GrpcCalendarEvent.newBuilder()
            .setTitle("Day off").setAllDay("1").setDtstart("1767225600000").setDtend("1767312000000")
            .setEventTimezone("UTC")).build();

    GrpcCalendarServiceGrpc.GrpcCalendarServiceBlockingStub calendar() {
        // No deadline here, unlike send, which bounds its wait to 20 s.
        return GrpcCalendarServiceGrpc.newBlockingStub(channel);
    }

    @Before
    public void userAllowedCalendar() {
        // Granted before each test, as setCalendarList writes nothing without it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_CALENDAR);
    }

    /** Sends the beans through setCalendarList; gives the answer's success count. */
    int send(GrpcCalendarBean... beans) throws Exception {
        // Completes on the first answer message; an error completes it exceptionally, so get
        // throws and fails the test.
        CompletableFuture<GrpcMessage> answer = new CompletableFuture<>();
        StreamObserver<GrpcCalendarBean> request = GrpcCalendarServiceGrpc.newStub(channel).setCalendarList(
                new StreamObserver<GrpcMessage>() {
                    public void onNext(GrpcMessage value) {
                        answer.complete(value);
                    }

                    public void onError(Throwable t) {
                        answer.completeExceptionally(t);
                    }

                    // Nothing to do: the answer already arrived in onNext.
                    public void onCompleted() {
                    }
                });
        for (GrpcCalendarBean bean : beans) {
            request.onNext(bean);
        }
        request.onCompleted();
        // Waits at most 20 s, so a server that never answers fails with a timeout.
        return answer.get(20, TimeUnit.SECONDS).getSuccessCount();
    }

    /** The phone has a Google holiday calendar with one event, and one deleted event. */
    void phoneHasGroupCalendar() {
        ContentValues calendar = new ContentValues();
        calendar.put("account_name", "me@gmail.com");
        calendar.put("account_type", "com.google");
        calendar.put("ownerAccount", GROUP);
        calendar.put("name", "Holidays");
        // The last path segment of the insert URI is the new calendar's id, used as calendar_id
        // for its events.
        String id = insert(CalendarContract.Calendars.CONTENT_URI, calendar).getLastPathSegment();
        // deleted "0" gives one live event and "1" one marked deleted, which none of the read
        // calls returns.
        for (String deleted : new String[]{"0", "1"}) {
            ContentValues event = new ContentValues();
            event.put("calendar_id", id);
            event.put("title", "New Year " + deleted);
            event.put("dtstart", "1767225600000");
            event.put("dtend", "1767312000000");
            event.put("deleted", deleted);
            insert(CalendarContract.Events.CONTENT_URI, event);
        }
    }

    static Uri insert(Uri uri, ContentValues values) {
        return RuntimeEnvironment.getApplication().getContentResolver().insert(uri, values);
    }

    static List<String[]> rows(Uri uri, String... columns) {
        List<String[]> rows = new ArrayList<>();
        // Sorted by _id, so row order is insertion order: for events sent in one call that is
        // MEETING, STANDUP, HOLIDAY.
        try (Cursor cursor = RuntimeEnvironment.getApplication().getContentResolver().query(uri, columns, null, null, "_id")) {
            while (cursor.moveToNext()) {
                String[] row = new String[columns.length];
                for (int i = 0; i < columns.length; i++) {
                    // getString reads every column as text, so ids and flags compare as strings.
                    row[i] = cursor.getString(i);
                }
                rows.add(row);
            }
        }
        return rows;
    }

    static Map<String, GrpcCalendarBean> byTitle(Iterator<GrpcCalendarBean> beans) {
        Map<String, GrpcCalendarBean> result = new HashMap<>();
        // A later bean with the same title replaces the earlier one.
        beans.forEachRemaining(bean -> result.put(bean.getEvent().getTitle(), bean));
        return result;
    }

    @Test
    public void setCalendarListWritesEachEventWithItsRemindersAndAttendeesIntoTheAppsCalendar() throws Exception {
        assertEquals(3, send(MEETING, STANDUP, HOLIDAY));

        List<String[]> calendars = rows(CalendarContract.Calendars.CONTENT_URI, "_id", "account_name", "account_type");
        // A single calendar is created for the writes, a local account named MMCalendarAccount,
        // and every event points at its _id.
        assertEquals(1, calendars.size());
        assertEquals("MMCalendarAccount", calendars.get(0)[1]);
        assertEquals(CalendarContract.ACCOUNT_TYPE_LOCAL, calendars.get(0)[2]);
        List<String[]> events = rows(CalendarContract.Events.CONTENT_URI, "_id", "calendar_id", "title", "rrule", "allDay");
        assertEquals(3, events.size());
        for (String[] event : events) {
            assertEquals(calendars.get(0)[0], event[1]);
        }
        // Index 1 is STANDUP and 2 is HOLIDAY, by the _id order rows uses.
        assertEquals("FREQ=WEEKLY;BYDAY=MO", events.get(1)[3]);
        assertEquals("1", events.get(2)[4]);
        List<String[]> reminders = rows(CalendarContract.Reminders.CONTENT_URI, "event_id", "minutes", "method");
        // Two reminders, one for MEETING and one for STANDUP, each tied to its event's _id;
        // HOLIDAY has none.
        assertEquals(2, reminders.size());
        assertEquals(events.get(0)[0], reminders.get(0)[0]);
        assertEquals(events.get(1)[0], reminders.get(1)[0]);
        assertEquals("10", reminders.get(0)[1]);
        List<String[]> attendees = rows(CalendarContract.Attendees.CONTENT_URI, "event_id", "attendeeEmail");
        // Only MEETING has an attendee.
        assertEquals(1, attendees.size());
        assertEquals(events.get(0)[0], attendees.get(0)[0]);
        assertEquals("ann@example.com", attendees.get(0)[1]);
    }

    @Test
    public void setCalendarListWithoutWriteCalendarWritesNothing() throws Exception {
        // Without the write permission nothing is written and the answer counts 0.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_CALENDAR);
        assertEquals(0, send(MEETING));
        assertEquals(0, rows(CalendarContract.Events.CONTENT_URI, "_id").size());
    }

    @Test
    public void getCalendarListGivesTheEventsBackLeavingOutGoogleGroupCalendarsUnlessAskedFor() throws Exception {
        phoneHasGroupCalendar();
        assertEquals(3, send(MEETING, STANDUP, HOLIDAY));

        Map<String, GrpcCalendarBean> phone = byTitle(calendar().getCalendarList(Empty.getDefaultInstance()));
        // 3, not 4: the group calendar's live event is left out and its deleted one never shows.
        assertEquals(3, phone.size());
        GrpcCalendarBean meeting = phone.get("Meeting");
        GrpcCalendarEvent event = meeting.getEvent();
        assertEquals("Plans", event.getDescription());
        assertEquals("Room 1", event.getEventLocation());
        assertEquals("1767261600000", event.getDtstart());
        assertEquals("1767265200000", event.getDtend());
        assertEquals("Europe/Paris", event.getEventTimezone());
        // Reminders and attendees come back equal to what was sent, field for field.
        assertEquals(List.of(REMINDER), meeting.getRemindersList());
        assertEquals(List.of(ATTENDEE), meeting.getAttendeesList());
        GrpcCalendarEvent standup = phone.get("Standup").getEvent();
        assertEquals("FREQ=WEEKLY;BYDAY=MO", standup.getRrule());
        assertEquals("PT15M", standup.getDuration());
        assertEquals(List.of(REMINDER), phone.get("Standup").getRemindersList());
        assertEquals(0, phone.get("Standup").getAttendeesCount());
        assertEquals("1", phone.get("Day off").getEvent().getAllDay());

        // Asking not to include phone calendars gives the same titles as getCalendarList.
        assertEquals(phone.keySet(), byTitle(calendar().getCalendarListAll(
                GrpcCalendarRequest.newBuilder().setIsContainsPhoneCalendar(false).build())).keySet());
        Map<String, GrpcCalendarBean> all = byTitle(calendar().getCalendarListAll(
                GrpcCalendarRequest.newBuilder().setIsContainsPhoneCalendar(true).build()));
        // Including them adds only the group calendar's live event, whose organizer reads back as
        // that calendar's owner account.
        assertEquals(4, all.size());
        assertEquals(GROUP, all.get("New Year 0").getEvent().getOrganizer());
    }

    @Test
    public void getSizeCountsUnderTheSameFilter() throws Exception {
        phoneHasGroupCalendar();
        assertEquals(2, send(MEETING, STANDUP));

        // Sizes follow the same rule: 2 by default or without phone calendars, 3 with the group
        // calendar's live event.
        assertEquals(2, calendar().getSize(Empty.getDefaultInstance()).getTotalItemSize());
        assertEquals(2, calendar().getSizeAll(GrpcCalendarRequest.newBuilder().setIsContainsPhoneCalendar(false).build())
                .getTotalItemSize());
        assertEquals(3, calendar().getSizeAll(GrpcCalendarRequest.newBuilder().setIsContainsPhoneCalendar(true).build())
                .getTotalItemSize());
    }

    @Test
    public void getCalendarAccountListGivesTheCalendarsOnThePhone() throws Exception {
        phoneHasGroupCalendar();
        assertEquals(1, send(HOLIDAY));
        // A calendar with only account name and type comes back with owner and name unset.
        ContentValues unnamed = new ContentValues();
        unnamed.put("account_name", "me@example.com");
        unnamed.put("account_type", "com.example");
        insert(CalendarContract.Calendars.CONTENT_URI, unnamed);

        List<GrpcCalendarAccount> accounts = new ArrayList<>();
        calendar().getCalendarAccountList(Empty.getDefaultInstance()).forEachRemaining(accounts::add);
        // The expected order is insertion order: the seeded calendar, the app's own created by
        // send with owner MMCalendarAccount and name MMCalendar, then the unnamed one.
        assertEquals(List.of(
                GrpcCalendarAccount.newBuilder().setAccountName("me@gmail.com").setAccountType("com.google")
                        .setOwnerAccount(GROUP).setName("Holidays").build(),
                GrpcCalendarAccount.newBuilder().setAccountName("MMCalendarAccount")
                        .setAccountType(CalendarContract.ACCOUNT_TYPE_LOCAL).setOwnerAccount("MMCalendarAccount")
                        .setName("MMCalendar").build(),
                GrpcCalendarAccount.newBuilder().setAccountName("me@example.com").setAccountType("com.example").build()), accounts);
    }
}
