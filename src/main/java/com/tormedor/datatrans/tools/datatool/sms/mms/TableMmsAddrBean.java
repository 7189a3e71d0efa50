/*
 * Maps one MMS address row between gRPC and the content provider. toGrpcBean and fromGrpcBean
 * carry only address, type and charset, and createConventValues builds insert values for them
 * under a given message id.
 */
package com.tormedor.datatrans.tools.datatool.sms.mms;

import android.content.ContentValues;

import com.tormedor.datatrans.grpc.GrpcBeanInterface;

import io.grpc.mm.GrpcMmsAddr;

/**
 * One row of mms/<id>/addr: an address of the message, its type (from, to, cc, bcc) and charset.
 */
public class TableMmsAddrBean implements GrpcBeanInterface<TableMmsAddrBean, GrpcMmsAddr> {
    public String _id;
    public String msg_id;
    public String address;
    public String type;
    public String charset;

    @Override
    public GrpcMmsAddr toGrpcBean() {
        GrpcMmsAddr.Builder builder = GrpcMmsAddr.newBuilder();
        // Each setter is guarded because protobuf builders throw on null, so a null field simply
        // stays unset in the message.
        if (address != null) {
            builder.setAddress(address);
        }
        if (type != null) {
            builder.setType(type);
        }
        if (charset != null) {
            builder.setCharset(charset);
        }
        return builder.build();
    }

    @Override
    public TableMmsAddrBean fromGrpcBean(GrpcMmsAddr grpcBean) {
        address = grpcBean.getAddress();
        type = grpcBean.getType();
        charset = grpcBean.getCharset();
        return this;
    }

    /**
     * Values for inserting this address under messageId.
     */
    public ContentValues createConventValues(String messageId) {
        ContentValues values = new ContentValues();
        // msg_id comes from the argument, not the field, and _id is left out for the provider to
        // assign.
        values.put("msg_id", messageId);
        values.put("address", address);
        values.put("type", type);
        values.put("charset", charset);
        return values;
    }
}
