/*
 * Groups one MMS pdu row with its address and part rows. Converting to or from GrpcMmsBean is
 * handed row by row to the table classes. MmsWrite then inserts the group: the pdu first, then the
 * rows that need its new id.
 */
package com.tormedor.datatrans.tools.datatool.sms.mms;

import com.tormedor.datatrans.grpc.GrpcBeanInterface;

import io.grpc.mm.GrpcMmsAddr;
import io.grpc.mm.GrpcMmsBean;
import io.grpc.mm.GrpcMmsPart;

import java.util.ArrayList;
import java.util.List;

/**
 * One MMS: its pdu row, its address rows and its part rows.
 */
public class MmsBean implements GrpcBeanInterface<MmsBean, GrpcMmsBean> {
    /**
     * Must be set before toGrpcBean, which calls it without a null check.
     */
    public TableMmsBean tableMmsBean;
    public List<TableMmsAddrBean> tableMmsAddrBeanList = new ArrayList<>();
    public List<TableMmsPartBean> tableMmsPartBeanList = new ArrayList<>();

    @Override
    public GrpcMmsBean toGrpcBean() {
        // Addresses and parts keep their list order in the message, and fromGrpcBean rebuilds them
        // in that same order.
        GrpcMmsBean.Builder builder = GrpcMmsBean.newBuilder().setMms(tableMmsBean.toGrpcBean());
        for (TableMmsAddrBean addr : tableMmsAddrBeanList) {
            builder.addAddrs(addr.toGrpcBean());
        }
        for (TableMmsPartBean part : tableMmsPartBeanList) {
            builder.addParts(part.toGrpcBean());
        }
        return builder.build();
    }

    @Override
    public MmsBean fromGrpcBean(GrpcMmsBean grpcBean) {
        tableMmsBean = new TableMmsBean().fromGrpcBean(grpcBean.getMms());
        // New lists replace the old ones, so reusing a bean does not append rows from an earlier
        // message.
        tableMmsAddrBeanList = new ArrayList<>();
        for (GrpcMmsAddr addr : grpcBean.getAddrsList()) {
            tableMmsAddrBeanList.add(new TableMmsAddrBean().fromGrpcBean(addr));
        }
        tableMmsPartBeanList = new ArrayList<>();
        for (GrpcMmsPart part : grpcBean.getPartsList()) {
            tableMmsPartBeanList.add(new TableMmsPartBean().fromGrpcBean(part));
        }
        return this;
    }
}
