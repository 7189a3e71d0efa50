/*
 * Serves contact data over gRPC through one DataContactTool. Size and list queries read from it,
 * and a delete by contact id replies with the tool's count. setContactList takes a client stream
 * of contacts, writes each one as it arrives, and replies with one success count after the client
 * finishes.
 */
package com.tormedor.datatrans.grpc.server;

import com.tormedor.datatrans.common.Log;
import com.tormedor.datatrans.tools.datatool.contact.ContactBean;
import com.tormedor.datatrans.tools.datatool.contact.DataContactTool;
import com.google.protobuf.Empty;

import io.grpc.mm.GrpcContactInfo;
import io.grpc.mm.GrpcContactServiceGrpc;
import io.grpc.mm.GrpcMessage;
import io.grpc.mm.GrpcSizeInfo;
import io.grpc.mm.GrpcString;
import io.grpc.stub.StreamObserver;

public class ConcatServer extends GrpcContactServiceGrpc.GrpcContactServiceImplBase {

    /**
     * One tool instance serves every call on this service object, so reads, deletes and streamed
     * writes all go through it.
     */
    DataContactTool dataTool = new DataContactTool();

    @Override
    public void getSize(Empty request, StreamObserver<GrpcSizeInfo> responseObserver) {
        ServerBase.sendSize(dataTool,responseObserver);
    }

    @Override
    public void getContactList(Empty request, StreamObserver<GrpcContactInfo> responseObserver) {
     ServerBase.sendList(dataTool.readGrpcList(),responseObserver);
    }

    @Override
    public void deleteContactByContactId(GrpcString request, StreamObserver<GrpcMessage> responseObserver) {
        int count = dataTool.deleteContactByContactId(request.getData());
        responseObserver.onNext(GrpcMessage.newBuilder().setSuccessCount(count).build());
        responseObserver.onCompleted();
    }

    @Override
    public StreamObserver<GrpcContactInfo> setContactList(StreamObserver<GrpcMessage> responseObserver) {
        return new BaseStreamObserver<GrpcContactInfo>() {
            @Override
            public void onNext(GrpcContactInfo value) {
                // Each contact is converted and written as soon as it arrives, and the write
                // result is handed to writeEndOne.
                writeEndOne(dataTool.write(new ContactBean().fromGrpcBean(value)));
            }

            @Override
            public void onError(Throwable t) {
                // An error is only logged, and responseObserver is left without a reply or
                // completion.
                Log.s(t);
            }

            @Override
            public void onCompleted() {
                // successCount comes from the base observer and is read only here, after the
                // client has sent its last contact.
                responseObserver.onNext(GrpcMessage.newBuilder().setSuccessCount(successCount).build());
                responseObserver.onCompleted();
            }
        };
    }
}
