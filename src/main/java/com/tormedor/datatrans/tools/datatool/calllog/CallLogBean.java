/*
 * Converts one call-log entry to and from GrpcCallLog, field by field.
 */
package com.tormedor.datatrans.tools.datatool.calllog;

import com.tormedor.datatrans.grpc.GrpcBeanInterface;

import io.grpc.mm.GrpcCallLog;

/**
 * One call. The field names are the CallLog.Calls columns that DataCallLogTool reads and DataTool
 * writes.
 */
public class CallLogBean implements GrpcBeanInterface<CallLogBean, GrpcCallLog> {
    public String number;
    public String name;
    public String date;
    public String duration;
    public String type;

    @Override
    public GrpcCallLog toGrpcBean() {
        GrpcCallLog.Builder builder = GrpcCallLog.newBuilder();
        // Protobuf builder setters throw a NullPointerException on null, so only columns that are
        // present are set. A missing column stays the message default, the empty string.
        if (number != null) {
            builder.setNumber(number);
        }
        if (name != null) {
            builder.setName(name);
        }
        if (date != null) {
            builder.setDate(date);
        }
        if (duration != null) {
            builder.setDuration(duration);
        }
        if (type != null) {
            builder.setType(type);
        }
        return builder.build();
    }

    @Override
    public CallLogBean fromGrpcBean(GrpcCallLog grpcBean) {
        // Protobuf getters never return null, so an unset field arrives here as "" rather than
        // null. A round trip through the message therefore turns nulls into empty strings.
        number = grpcBean.getNumber();
        name = grpcBean.getName();
        date = grpcBean.getDate();
        duration = grpcBean.getDuration();
        type = grpcBean.getType();
        return this;
    }
}
