/*
 * Serves MMS data over gRPC through one shared DataMmsTool: a size query, a list read, three
 * deletes that each reply with the tool's count, and setMmsList. setMmsList is a two-way stream
 * that writes each incoming message and sends one bean back for it. The client learns each write's
 * outcome from these echoes rather than from a final count.
 */
package com.tormedor.datatrans.grpc.server;

import com.tormedor.datatrans.common.Log;
import com.tormedor.datatrans.tools.datatool.sms.mms.DataMmsTool;
import com.tormedor.datatrans.tools.datatool.sms.mms.MmsBean;
import com.google.protobuf.Empty;

import io.grpc.mm.GrpcMessage;
import io.grpc.mm.GrpcMmsBean;
import io.grpc.mm.GrpcMmsServiceGrpc;
import io.grpc.mm.GrpcSizeInfo;
import io.grpc.mm.GrpcString;
import io.grpc.stub.StreamObserver;

public class MmsServer extends GrpcMmsServiceGrpc.GrpcMmsServiceImplBase {

      /**
       * The same tool instance handles reads, deletes and streamed writes for every call on this
       * service object.
       */
      DataMmsTool dataTool = new DataMmsTool();

      @Override
      public void getSize(Empty request, StreamObserver<GrpcSizeInfo> responseObserver) {
            ServerBase.sendSize(dataTool,responseObserver);
      }

      @Override
      public void getMmsList(Empty request, StreamObserver<GrpcMmsBean> responseObserver) {
           ServerBase.sendList(dataTool.readGrpcList(),responseObserver);
      }

      @Override
      public void deleteByAddress(GrpcString request, StreamObserver<GrpcMessage> responseObserver) {
            // Each delete passes the string from GrpcString.data to the tool and replies with the
            // number it returns.
            int count = dataTool.deleteByAddress(request.getData());
            responseObserver.onNext(GrpcMessage.newBuilder().setSuccessCount(count).build());
            responseObserver.onCompleted();
      }

      @Override
      public void deletePartById(GrpcString request, StreamObserver<GrpcMessage> responseObserver) {
            int count = dataTool.deletePartById(request.getData());
            responseObserver.onNext(GrpcMessage.newBuilder().setSuccessCount(count).build());
            responseObserver.onCompleted();
      }

      @Override
      public void deleteByThreadId(GrpcString request, StreamObserver<GrpcMessage> responseObserver) {
            int count = dataTool.deleteByThreadId(request.getData());
            responseObserver.onNext(GrpcMessage.newBuilder().setSuccessCount(count).build());
            responseObserver.onCompleted();
      }


      @Override
      public StreamObserver<GrpcMmsBean> setMmsList(StreamObserver<GrpcMmsBean> responseObserver) {
            return new BaseStreamObserver<GrpcMmsBean>() {

                  @Override
                  public void onNext(GrpcMmsBean value) {
                        MmsBean mmsBean = new MmsBean().fromGrpcBean(value);
                        // When writeEndOne reports success, the reply is built from mmsBean after
                        // the write, so any fields the write set on it go back to the client.
                        // Otherwise the request is echoed unchanged.
                        if(writeEndOne(dataTool.write(mmsBean))){
                              responseObserver.onNext(mmsBean.toGrpcBean());
                        }else{
                              responseObserver.onNext(value);
                        }
                  }

                  @Override
                  public void onError(Throwable t) {
                        // A client error is only logged, and the response stream is left open,
                        // since only onCompleted closes it.
                        Log.s(t);
                  }

                  @Override
                  public void onCompleted() {
                        // No count is sent at the end, because each message already got its own
                        // reply.
                        responseObserver.onCompleted();
                  }
            };
      }
}
