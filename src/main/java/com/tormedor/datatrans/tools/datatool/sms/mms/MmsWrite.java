package com.tormedor.datatrans.tools.datatool.sms.mms;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.provider.Telephony;

import com.tormedor.datatrans.common.App;
import com.tormedor.datatrans.common.Log;
import com.tormedor.datatrans.tools.CursorTool;

import java.util.HashSet;
import java.util.Set;

/**
 * Writes one MMS: the pdu row in the thread of its addresses, then its address rows and its part
 * rows under the new message id.
 */
public class MmsWrite {

    /**
     * Returns the pdu row's Uri. Each written part gets its id and its upload URI, to which the
     * desktop then sends the part's data (FileService.upload). As DataTool.write, an exception is
     * logged and yields null.
     */
    public static Uri insert(MmsBean bean) {
        try {
            return write(bean);
        } catch (Exception e) {
            Log.e(e);
            return null;
        }
    }

    static Uri write(MmsBean bean) {
        ContentResolver resolver = App.getApp().getContentResolver();
        TableMmsBean mms = bean.tableMmsBean;
        ContentValues values = new ContentValues();
        putIfSet(values, "date", mms.date);
        putIfSet(values, "msg_box", mms.msg_box);
        putIfSet(values, "read", mms.read);
        putIfSet(values, "sub", mms.sub);
        putIfSet(values, "sub_cs", mms.sub_cs);
        Set<String> recipients = new HashSet<>();
        for (TableMmsAddrBean addr : bean.tableMmsAddrBeanList) {
            if (addr.address != null && addr.address.length() > 0) {
                recipients.add(addr.address);
            }
        }
        if (!recipients.isEmpty()) {
            values.put("thread_id", Telephony.Threads.getOrCreateThreadId(App.getApp(), recipients));
        }
        Uri uri = resolver.insert(Telephony.Mms.CONTENT_URI, values);
        if (!CursorTool.isWriteSuccess(uri)) {
            return uri;
        }
        String id = uri.getLastPathSegment();
        mms._id = id;
        for (TableMmsAddrBean addr : bean.tableMmsAddrBeanList) {
            resolver.insert(DataMmsTool.getUriMmsAddr(id), addr.createConventValues(id));
        }
        for (TableMmsPartBean part : bean.tableMmsPartBeanList) {
            Uri partUri = resolver.insert(DataMmsTool.getUriMmsPart(id), part.createConventValues(id));
            if (CursorTool.isWriteSuccess(partUri)) {
                part._id = partUri.getLastPathSegment();
                part.uriUpLoadPath = "content://mms/part/" + part._id;
            }
        }
        return uri;
    }

    static void putIfSet(ContentValues values, String column, String value) {
        if (value != null && value.length() > 0) {
            values.put(column, value);
        }
    }
}
