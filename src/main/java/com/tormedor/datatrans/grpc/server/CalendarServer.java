/*
 * Serves calendar data over gRPC. getSize and getCalendarList are shortcuts to their All variants
 * with the phone's own calendar excluded. Each read request builds a fresh DataCalendarTool2 with
 * the request's flag, while the shared dataTool field handles writes. setCalendarList writes one
 * event per incoming message and answers once, at the end, with the number of successful writes.
 */
package com.tormedor.datatrans.grpc.server;

import com.tormedor.datatrans.common.Log;
import com.tormedor.datatrans.tools.datatool.calendar.DataCalendarTool2;
import com.tormedor.datatrans.tools.datatool.calendar.mmimp.CalenderBean;
import com.google.protobuf.Empty;

import io.grpc.mm.GrpcCalendarAccount;
import io.grpc.mm.GrpcCalendarBean;
import io.grpc.mm.GrpcCalendarRequest;
import io.grpc.mm.GrpcCalendarServiceGrpc;
import io.grpc.mm.GrpcMessage;
import io.grpc.mm.GrpcSizeInfo;
import io.grpc.stub.StreamObserver;

import java.util.List;

public class CalendarServer extends GrpcCalendarServiceGrpc.GrpcCalendarServiceImplBase {

    /**
     * Created with the no-argument constructor and used only by setCalendarList, so every client
     * stream writes through this one instance.
     */
    public DataCalendarTool2 dataTool = new DataCalendarTool2();

    @Override
    public void getSize(Empty request, io.grpc.stub.StreamObserver<io.grpc.mm.GrpcSizeInfo> responseObserver) {
        // false excludes the phone's own calendar from the count; getSizeAll takes the flag from
        // the client instead.
        getSizeAll(GrpcCalendarRequest.newBuilder().setIsContainsPhoneCalendar(false).build(), responseObserver);
    }

    @Override
    public void getCalendarList(Empty request, StreamObserver<GrpcCalendarBean> responseObserver) {
        getCalendarListAll(GrpcCalendarRequest.newBuilder().setIsContainsPhoneCalendar(false).build(), responseObserver);
    }

    @Override
    public void getCalendarListAll(GrpcCalendarRequest request, StreamObserver<GrpcCalendarBean> responseObserver) {
        // A new tool per request keeps one client's flag from affecting other calls.
        List<GrpcCalendarBean> grpcCalendarBeanList = new DataCalendarTool2(request.getIsContainsPhoneCalendar()).readGrpcList();
        ServerBase.sendList(grpcCalendarBeanList, responseObserver);
    }

    @Override
    public void getSizeAll(GrpcCalendarRequest request, StreamObserver<GrpcSizeInfo> responseObserver) {
        DataCalendarTool2 dataCalendarTool2 = new DataCalendarTool2(request.getIsContainsPhoneCalendar());
        ServerBase.sendSize(dataCalendarTool2, responseObserver);
    }


    @Override
    public void getCalendarAccountList(Empty request, StreamObserver<GrpcCalendarAccount> responseObserver) {
        ServerBase.sendList(DataCalendarTool2.readCalendarAccount(), responseObserver);
    }

    @Override
    public StreamObserver<GrpcCalendarBean> setCalendarList(StreamObserver<GrpcMessage> responseObserver) {
        return new BaseStreamObserver<GrpcCalendarBean>() {
            @Override
            public void onNext(GrpcCalendarBean value) {
                // Each incoming bean is converted to a CalenderBean and written; writeEndOne takes
                // the write result, which feeds the successCount reported at completion.
                writeEndOne(dataTool.write(new CalenderBean().fromGrpcBean(value)));
            }

            @Override
            public void onError(Throwable throwable) {
                // Errors are only logged, and no reply is sent on this path.
                Log.s(throwable);
            }

            @Override
            public void onCompleted() {
                // The single reply carries only the number of successful writes.
                responseObserver.onNext(GrpcMessage.newBuilder().setSuccessCount(successCount).build());
                responseObserver.onCompleted();
            }
        };
    }


}
