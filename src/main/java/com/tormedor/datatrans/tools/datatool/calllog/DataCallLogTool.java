package com.tormedor.datatrans.tools.datatool.calllog;

import android.database.Cursor;
import android.net.Uri;
import android.provider.CallLog;

import com.tormedor.datatrans.tools.CursorTool;
import com.tormedor.datatrans.tools.datatool.DataTool;

import io.grpc.mm.GrpcCallLog;

/**
 * Call log access over CallLog.Calls. Reads only the number, name, date, duration and type
 * columns.
 */
public class DataCallLogTool extends DataTool<CallLogBean, GrpcCallLog> {
    @Override
    public Uri getContentUri() {
        return CallLog.Calls.CONTENT_URI;
    }

    @Override
    public Cursor getCursor() {
        return CursorTool.getCursor(getContentUri(), new String[]{"number", "name", "date", "duration", "type"}, null, null, null);
    }
}
