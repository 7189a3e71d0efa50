/*
 * Sends the unary and server-streaming answers the services share, and ends the call each time
 * once the answer is sent.
 */
package com.tormedor.datatrans.grpc.server;

import com.tormedor.datatrans.tools.datatool.DataTool;
import com.tormedor.datatrans.tools.datatool.SizeInfo;

import io.grpc.Status;
import io.grpc.mm.GrpcSizeInfo;
import io.grpc.stub.StreamObserver;

import java.util.List;

/**
 * Answers shared by the services.
 */
public class ServerBase {

    /**
     * Takes the counts from the tool's getSize, then answers as the overload below.
     */
    public static void sendSize(DataTool dataTool, StreamObserver<GrpcSizeInfo> responseObserver) {
        sendSize(dataTool.getSize(), responseObserver);
    }

    public static void sendSize(SizeInfo sizeInfo, StreamObserver<GrpcSizeInfo> responseObserver) {
        // One GrpcSizeInfo holding the item count and the byte total, then onCompleted. After this
        // the call must not be answered again.
        responseObserver.onNext(GrpcSizeInfo.newBuilder()
                .setTotalItemSize(sizeInfo.totalItemSize)
                .setTotalSpaceSize(sizeInfo.totalSpaceSize)
                .build());
        responseObserver.onCompleted();
    }

    /**
     * Streams the items in list order. An empty list sends only onCompleted, which the client sees
     * as an empty stream.
     */
    public static <T> void sendList(List<T> list, StreamObserver<T> responseObserver) {
        for (T item : list) {
            responseObserver.onNext(item);
        }
        responseObserver.onCompleted();
    }

    /**
     * Ends the call with ABORTED and the throwable as its description, as GrpcServer does for a
     * call that throws.
     */
    public static void sendError(Throwable throwable, StreamObserver<?> responseObserver) {
        // The "" + throwable form gives "null" for a null throwable instead of throwing.
        responseObserver.onError(Status.ABORTED.withDescription("" + throwable).asException());
    }
}
