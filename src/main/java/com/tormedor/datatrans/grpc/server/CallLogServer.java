/*
 * Serves the call log over gRPC through one shared DataCallLogTool. getSize and getCallLogList
 * read the device's call log and answer at once. setCallLogList instead returns an observer: it
 * turns each incoming GrpcCallLog into a CallLogBean and hands it to a WriteAllTool, which writes
 * in batches of up to 500. Only when the client completes the stream are the remaining beans
 * written and one GrpcMessage with the number of rows written sent back.
 */
package com.tormedor.datatrans.grpc.server;

import com.tormedor.datatrans.tools.datatool.calllog.CallLogBean;
import com.tormedor.datatrans.tools.datatool.calllog.DataCallLogTool;
import com.google.protobuf.Empty;

import io.grpc.mm.GrpcCallLog;
import io.grpc.mm.GrpcCallLogServiceGrpc;
import io.grpc.mm.GrpcMessage;
import io.grpc.mm.GrpcSizeInfo;
import io.grpc.stub.StreamObserver;

public class CallLogServer extends GrpcCallLogServiceGrpc.GrpcCallLogServiceImplBase {

      DataCallLogTool dataTool = new DataCallLogTool();

      @Override
      public void getSize(Empty request, StreamObserver<GrpcSizeInfo> responseObserver) {
            ServerBase.sendSize(dataTool, responseObserver);
      }

      @Override
      public void getCallLogList(Empty request, StreamObserver<GrpcCallLog> responseObserver) {
            dataTool.readGrpcListAndSend(responseObserver);
      }

      @Override
      public StreamObserver<GrpcCallLog> setCallLogList(StreamObserver<GrpcMessage> responseObserver) {
            return new BaseStreamObserver<GrpcCallLog>() {
                  // Each setCallLogList call builds its own observer and so its own WriteAllTool,
                  // so two uploads at once never share a batch or a count.
                  WriteAllTool<CallLogBean> writeAllTool = new WriteAllTool<>(dataTool);

                  @Override
                  public void onNext(GrpcCallLog value) {
                        writeAllTool.onNext(new CallLogBean().fromGrpcBean(value));
                  }

                  @Override
                  public void onCompleted() {
                        // Must come before the reply: it writes the last partial batch. For
                        // example, 1,230 items are written at 500 and 1,000, leaving 230 for this
                        // call, and only after it does successCount include them.
                        writeAllTool.onCompleted();
                        responseObserver.onNext(GrpcMessage.newBuilder().setSuccessCount(writeAllTool.successCount).build());
                        responseObserver.onCompleted();
                  }
            };
      }
}
