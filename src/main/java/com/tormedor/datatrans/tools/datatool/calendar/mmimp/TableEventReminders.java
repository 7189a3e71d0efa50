/*
 * Maps one reminder row to and from GrpcCalendarReminder by reflection through
 * GrpcTool.copyGrpcJava. As a DataTool, it aims reads and writes at the Reminders table.
 */
package com.tormedor.datatrans.tools.datatool.calendar.mmimp;

import android.net.Uri;
import android.provider.CalendarContract;

import com.tormedor.datatrans.grpc.GrpcBeanInterface;
import com.tormedor.datatrans.grpc.GrpcTool;
import com.tormedor.datatrans.tools.datatool.DataTool;

import io.grpc.mm.GrpcCalendarReminder;

/**
 * One row of CalendarContract.Reminders, which also serves as its own DataTool, so read returns
 * every reminder. Field names are the column names.
 */
public class TableEventReminders extends DataTool<TableEventReminders, GrpcCalendarReminder>
        implements GrpcBeanInterface<TableEventReminders, GrpcCalendarReminder> {
    public String _id;
    public String event_id;
    public String minutes;
    public String method;

    public String getEvent_id() {
        return event_id;
    }

    @Override
    public Uri getContentUri() {
        return CalendarContract.Reminders.CONTENT_URI;
    }

    @Override
    public GrpcCalendarReminder toGrpcBean() {
        // Starts from an empty message, so any bean field that is null or empty keeps the message
        // default instead of being copied.
        GrpcCalendarReminder result = GrpcCalendarReminder.newBuilder().build();
        GrpcTool.copyGrpcJava(this, result);
        return result;
    }

    @Override
    public TableEventReminders fromGrpcBean(GrpcCalendarReminder grpcBean) {
        // Copies only fields whose names match after dropping underscores and case, and skips the
        // message's empty strings. A new bean therefore keeps null there.
        GrpcTool.copyGrpcJava(grpcBean, this);
        return this;
    }
}
