package com.tormedor.datatrans.tools.datatool.sms.mms;

import android.net.Uri;
import android.provider.Telephony;

import com.tormedor.datatrans.tools.CursorTool;
import com.tormedor.datatrans.tools.datatool.DataTool;

import io.grpc.mm.GrpcMmsBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DataMmsTool extends DataTool<MmsBean, GrpcMmsBean> {
    @Override
    public Uri getContentUri() {
        return Telephony.Mms.CONTENT_URI;
    }

    @Override
    public Uri write(MmsBean data) {
        return MmsWrite.insert(data);
    }

    /**
     * Costs a full read, which also opens every part stream. An id is added once per matching
     * address row, so a message listing the address twice is deleted twice, and the returned count
     * sums what each delete reports.
     */
    public int deleteByAddress(String address) {
        List<String> deleteIds = new ArrayList<>();
        for (MmsBean mmsBean : read()) {
            for (TableMmsAddrBean addr : mmsBean.tableMmsAddrBeanList) {
                if (addr.address.equals(address)) {
                    deleteIds.add(mmsBean.tableMmsBean._id);
                }
            }
        }
        int count = 0;
        for (String id : deleteIds) {
            count += CursorTool.delete(Telephony.Mms.CONTENT_URI, "_id=?", new String[]{id});
        }
        return count;
    }

    public int deleteByThreadId(String threadId) {
        // Deletes all MMS in one conversation thread in a single call.
        return CursorTool.delete(Telephony.Mms.CONTENT_URI, "thread_id=?", new String[]{threadId});
    }

    public int deletePartById(String id) {
        return CursorTool.delete(Telephony.Mms.CONTENT_URI.buildUpon().appendPath("part").build(), "_id=?", new String[]{id});
    }

    @Override
    public List<MmsBean> read() {
        List<MmsBean> dataList = new ArrayList<>();
        List<TableMmsBean> tableMmsBeanList = CursorTool.cursorToDataList(Telephony.Mms.CONTENT_URI, TableMmsBean.class);
        for (TableMmsBean tableMmsBean : tableMmsBeanList) {
            String _id = tableMmsBean._id;

            // The pdu _id is used as a path segment, so the address and part queries are run once
            // for each message.
            List<TableMmsAddrBean> tableMmsAddrBeans = CursorTool.cursorToDataList(getUriMmsAddr(_id), TableMmsAddrBean.class);
            List<TableMmsPartBean> tableMmsPartBeans = CursorTool.cursorToDataList(getUriMmsPart(_id), TableMmsPartBean.class);
            // drop parts whose data could not be prepared
            Iterator<TableMmsPartBean> iteratorPart = tableMmsPartBeans.iterator();
            while (iteratorPart.hasNext()) {
                TableMmsPartBean partBean = iteratorPart.next();
                if (!partBean.initPartData()) {
                    iteratorPart.remove();
                }
            }
            MmsBean data = new MmsBean();
            data.tableMmsBean = tableMmsBean;
            data.tableMmsAddrBeanList = tableMmsAddrBeans;
            data.tableMmsPartBeanList = tableMmsPartBeans;
            dataList.add(data);
        }
        return dataList;
    }


    public static Uri getUriMmsAddr(String id) {
        return Telephony.Mms.CONTENT_URI.buildUpon().appendPath(String.valueOf(id)).appendPath("addr").build();
    }

    public static Uri getUriMmsPart(String id) {
        return Telephony.Mms.CONTENT_URI.buildUpon().appendPath(String.valueOf(id)).appendPath("part").build();
    }
}
