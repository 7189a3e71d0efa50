/*
 * Holds one MMS pdu row as strings named after its columns, filled by CursorTool.cursorToDataList
 * in DataMmsTool.read. Only date, msg_box, read, sub, sub_cs and thread_id go into GrpcMms; the
 * other columns stay local.
 */
package com.tormedor.datatrans.tools.datatool.sms.mms;

import com.tormedor.datatrans.grpc.GrpcBeanInterface;

import io.grpc.mm.GrpcMms;

public class TableMmsBean implements GrpcBeanInterface<TableMmsBean, GrpcMms> {
    public String _id;
    public String date;
    public String msg_box;
    public String read;
    public String m_id;
    public String sub;
    public String sub_cs;
    public String ct_t;
    public String ct_l;
    public String exp;
    public String m_cls;
    public String m_type;
    public String v;
    public String m_size;
    public String pri;
    public String rr;
    public String rpt_a;
    public String resp_st;
    public String st;
    public String tr_id;
    public String retr_st;
    public String retr_txt;
    public String retr_txt_cs;
    public String read_status;
    public String ct_cls;
    public String resp_txt;
    public String d_tm;
    public String d_rpt;
    public String locked;
    public String seen;
    public String creator;
    public String text_only;
    public String sub_id;
    public String thread_id;
    public String date_sent;


    @Override
    public GrpcMms toGrpcBean() {
        // Generated protobuf setters throw NullPointerException on null, so date, msg_box and read
        // must be non-null here.
        GrpcMms.Builder builder = GrpcMms.newBuilder()
                .setDate(date)
                .setMsgBox(msg_box)
                .setRead(read);
        // sub_cs is sent only together with sub, and a non-null sub with a null sub_cs would
        // throw.
        if (sub != null) {
            builder.setSub(sub);
            builder.setSubCs(sub_cs);
        }
        if (thread_id != null) {
            builder.setThreadId(thread_id);
        }
        return builder.build();
    }

    @Override
    public TableMmsBean fromGrpcBean(GrpcMms grpcBean) {
        // thread_id and _id are not restored, and unset proto strings read as "", so sub and
        // sub_cs become "" rather than null.
        date = grpcBean.getDate();
        msg_box = grpcBean.getMsgBox();
        read = grpcBean.getRead();
        sub = grpcBean.getSub();
        sub_cs = grpcBean.getSubCs();
        return this;
    }
}
