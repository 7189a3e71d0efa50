/*
 * Maps one attendee row to and from GrpcCalendarAttendee by reflection through
 * GrpcTool.copyGrpcJava. As a DataTool, it aims writes at the Attendees table, where
 * CalenderBean.write inserts it once event_id is set.
 */
package com.tormedor.datatrans.tools.datatool.calendar.mmimp;

import android.net.Uri;
import android.provider.CalendarContract;

import com.tormedor.datatrans.grpc.GrpcBeanInterface;
import com.tormedor.datatrans.grpc.GrpcTool;
import com.tormedor.datatrans.tools.datatool.DataTool;

import io.grpc.mm.GrpcCalendarAttendee;

/**
 * One row of CalendarContract.Attendees, which also serves as its own DataTool. Field names are
 * the column names.
 */
public class TableEventAttendee extends DataTool<TableEventAttendee, GrpcCalendarAttendee>
        implements GrpcBeanInterface<TableEventAttendee, GrpcCalendarAttendee> {
    public String _id;
    public String event_id;
    public String attendeeName;
    public String attendeeEmail;
    public String attendeeRelationship;
    public String attendeeType;
    public String attendeeStatus;

    @Override
    public Uri getContentUri() {
        return CalendarContract.Attendees.CONTENT_URI;
    }

    @Override
    public GrpcCalendarAttendee toGrpcBean() {
        // Starts from an empty message, so any bean field left null or empty keeps the message
        // default. Fields are copied only when their names match after dropping underscores and
        // case, and their types fit.
        GrpcCalendarAttendee result = GrpcCalendarAttendee.newBuilder().build();
        GrpcTool.copyGrpcJava(this, result);
        return result;
    }

    @Override
    public TableEventAttendee fromGrpcBean(GrpcCalendarAttendee grpcBean) {
        // Empty strings in the message are skipped, so this bean keeps whatever it held in those
        // fields; on a new bean they stay null.
        GrpcTool.copyGrpcJava(grpcBean, this);
        return this;
    }
}
