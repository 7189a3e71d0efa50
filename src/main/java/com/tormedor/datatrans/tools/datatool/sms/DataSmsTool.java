/*
 * Reads and deletes SMS rows through Telephony.Sms.CONTENT_URI, with DataTool mapping them to
 * SMSBean and GrpcMsgSms.
 */
package com.tormedor.datatrans.tools.datatool.sms;

import android.database.Cursor;
import android.net.Uri;
import android.provider.Telephony;

import com.tormedor.datatrans.tools.CursorTool;
import com.tormedor.datatrans.tools.datatool.DataTool;

import io.grpc.mm.GrpcMsgSms;

public class DataSmsTool extends DataTool<SMSBean, GrpcMsgSms> {
    @Override
    public Uri getContentUri() {
        return Telephony.Sms.CONTENT_URI;
    }

    public int deleteByAddress(String address) {
        // Deletes every SMS whose address column equals the argument exactly, returning the row
        // count from CursorTool.delete.
        return CursorTool.delete(getContentUri(), "address=?", new String[]{address});
    }

    @Override
    public Cursor getCursor() {
        // Projects just five columns, with no selection or sort order.
        return CursorTool.getCursor(getContentUri(), new String[]{"address", "body", "date", "type", "read"}, null, null, null);
    }

}
