/*
 * Serves SMS data over gRPC through one DataSmsTool. The message list is either streamed by the
 * tool itself or written to a text file in the app cache, and only that file's path is returned.
 * Uploads pass each converted message to a WriteAllTool. After the stream ends, one success count
 * is sent back.
 */
package com.tormedor.datatrans.grpc.server;

import com.tormedor.datatrans.common.App;
import com.tormedor.datatrans.common.Log;
import com.tormedor.datatrans.tools.datatool.sms.DataSmsTool;
import com.tormedor.datatrans.tools.datatool.sms.SMSBean;
import com.google.protobuf.Empty;

import io.grpc.mm.GrpcMessage;
import io.grpc.mm.GrpcMsgSms;
import io.grpc.mm.GrpcSizeInfo;
import io.grpc.mm.GrpcSmsServiceGrpc;
import io.grpc.mm.GrpcString;
import io.grpc.stub.StreamObserver;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.util.List;

public class SmsServer extends GrpcSmsServiceGrpc.GrpcSmsServiceImplBase {

      DataSmsTool dataTool = new DataSmsTool();

      @Override
      public void getSize(Empty request, StreamObserver<GrpcSizeInfo> responseObserver) {
            ServerBase.sendSize(dataTool, responseObserver);
      }

      @Override
      public void getSmsList(Empty request, StreamObserver<GrpcMsgSms> responseObserver) {
           // The observer is handed to the tool, which both reads the messages and sends them.
           dataTool.readGrpcListAndSend(responseObserver);
      }
      @Override
      public void getSmsListDownloadPath(Empty request, StreamObserver<GrpcString> responseObserver) {
            //短信写入缓存文件，返回文件路径

            List<SMSBean> messages = dataTool.read();
            File dir = new File(App.getApp().getCacheDir() + "/sms_tem/");
            dir.mkdirs();
            File[] listFiles = dir.listFiles();
            //删除一天前的旧文件
            for (File listFile : listFiles) {
                  // Files last modified 24 hours (86,400,000 ms) ago or earlier are deleted before
                  // the new file is written. For example, a file written 25 hours ago is removed
                  // and one from 2 hours ago is kept.
                  if(  listFile.lastModified()<=System.currentTimeMillis()-(1000*60*60*24)){
                        listFile.delete();
                  }
            }

            // The current millisecond time in the name keeps each call's file separate. The delete
            // clears any leftover file with the same name.
            File file = new File(dir, "sms.txt" + System.currentTimeMillis() + ".txt");
            file.delete();
            long time = System.currentTimeMillis();
            // The writer buffers 1 MiB. Each message is written as its toString output followed by
            // a newline.
            try  (BufferedWriter bufferedWriter=new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file)),1024*1024)){
                  for (SMSBean message : messages) {
                        bufferedWriter.write(message.toString()+"\n");
                  }
                  bufferedWriter.flush();
            } catch (Exception e) {
                Log.e(e);
                // If writing fails, the client gets an error and no path.
                ServerBase.sendError(e, responseObserver);
                return;
            }
            // Logs how many milliseconds writing the file took.
            Log.s("json 写入->"+(System.currentTimeMillis()-time));
            responseObserver.onNext(GrpcString.newBuilder().setData(file.getAbsolutePath()).build());
            responseObserver.onCompleted();
      }




      @Override
      public void deleteByAddress(GrpcString request, StreamObserver<GrpcMessage> responseObserver) {
            int count = dataTool.deleteByAddress(request.getData());
            responseObserver.onNext(GrpcMessage.newBuilder().setSuccessCount(count).build());
            responseObserver.onCompleted();
      }

      @Override
      public StreamObserver<GrpcMsgSms> setSmsList(StreamObserver<GrpcMessage> responseObserver) {
            return new BaseStreamObserver<GrpcMsgSms>() {
                  // Each upload call gets its own WriteAllTool over the shared dataTool, so counts
                  // from concurrent uploads stay apart.
                  WriteAllTool<SMSBean> writeAllTool =new WriteAllTool<>(dataTool);
                  @Override
                  public void onNext(GrpcMsgSms value) {
                        SMSBean smsBean = new SMSBean();
                        writeAllTool.onNext(smsBean.fromGrpcBean(value));
                  }

                  @Override
                  public void onCompleted() {
                        // writeAllTool is told the stream ended before successCount is read, so
                        // the count is taken only after the tool has finished.
                        writeAllTool.onCompleted();
                        responseObserver.onNext(GrpcMessage.newBuilder().setSuccessCount(writeAllTool.successCount).build());
                        responseObserver.onCompleted();
                  }
            };
      }
}
