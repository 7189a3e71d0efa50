/*
 * Converts one SMS to and from GrpcMsgSms, field by field, and renders itself as JSON for log
 * lines.
 */
package com.tormedor.datatrans.tools.datatool.sms;

import com.google.gson.Gson;
import com.tormedor.datatrans.grpc.GrpcBeanInterface;

import io.grpc.mm.GrpcMsgSms;

/**
 * One SMS. The field names are the Telephony.Sms columns that DataSmsTool reads and DataTool
 * writes.
 */
public class SMSBean implements GrpcBeanInterface<SMSBean, GrpcMsgSms> {
    public String address;
    public String body;
    public String date;
    public String type;
    public String read;

    @Override
    public GrpcMsgSms toGrpcBean() {
        GrpcMsgSms.Builder builder = GrpcMsgSms.newBuilder();
        // Protobuf setters throw on null, so only columns that are present are copied. The rest
        // stay "" in the message.
        if (address != null) {
            builder.setAddress(address);
        }
        if (body != null) {
            builder.setBody(body);
        }
        if (date != null) {
            builder.setDate(date);
        }
        if (type != null) {
            builder.setType(type);
        }
        if (read != null) {
            builder.setRead(read);
        }
        return builder.build();
    }

    @Override
    public SMSBean fromGrpcBean(GrpcMsgSms grpcBean) {
        // Getters return "" for unset fields, so a null sent from a bean comes back as an empty
        // string, not null.
        address = grpcBean.getAddress();
        body = grpcBean.getBody();
        date = grpcBean.getDate();
        type = grpcBean.getType();
        read = grpcBean.getRead();
        return this;
    }

    /**
     * The message as one line of JSON.
     */
    @Override
    public String toString() {
        // Gson serializes the five public fields and by default leaves out nulls. For example, a
        // message with only address "123" and body "hi" gives {"address":"123","body":"hi"}.
        return new Gson().toJson(this);
    }
}
