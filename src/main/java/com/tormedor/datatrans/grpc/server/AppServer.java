/*
 * Serves installed-app data over gRPC through DataApkTool: the total size, a streamed list of
 * apps, and details for one package. Downloading resolves a package's APK path and streams that
 * file through FileServer's download. Installing is a client stream: each chunk is written to a
 * temporary APK named after the current time. When the stream completes, the file is renamed after
 * the app name read from the APK and then installed.
 */
package com.tormedor.datatrans.grpc.server;

import com.tormedor.datatrans.common.Log;
import com.tormedor.datatrans.tools.datatool.file.AppBean;
import com.tormedor.datatrans.tools.datatool.file.DataApkTool;
import com.tormedor.datatrans.tools.datatool.file.FileType;
import com.tormedor.datatrans.tools.datatool.file.FileWriteTool;
import com.google.protobuf.Empty;

import io.grpc.mm.GrpcAppDownloadRequest;
import io.grpc.mm.GrpcAppInfo;
import io.grpc.mm.GrpcAppServiceGrpc;
import io.grpc.mm.GrpcFileData;
import io.grpc.mm.GrpcFilePath;
import io.grpc.mm.GrpcMessage;
import io.grpc.mm.GrpcSizeInfo;
import io.grpc.mm.GrpcString;
import io.grpc.stub.StreamObserver;

import java.io.File;
import java.util.List;

public class AppServer extends GrpcAppServiceGrpc.GrpcAppServiceImplBase {

    /**
     * One DataApkTool per server instance, shared by every call that reads sizes or the app list.
     */
    DataApkTool dataTool = new DataApkTool();

    @Override
    public void getSize(Empty request, StreamObserver<GrpcSizeInfo> responseObserver) {
        ServerBase.sendSize(dataTool, responseObserver);
    }

    @Override
    public void getAppList(Empty request, StreamObserver<GrpcAppInfo> responseObserver) {
        List<GrpcAppInfo> grpcAppInfoList = dataTool.readGrpcList();
        for (GrpcAppInfo grpcAppInfo : grpcAppInfoList) {
            responseObserver.onNext(grpcAppInfo);
        }
        responseObserver.onCompleted();
    }

    @Override
    public void getAppInfo(GrpcString request, StreamObserver<GrpcAppInfo> responseObserver) {
        // The package name arrives in the request's data field; the looked-up AppBean is converted
        // to its gRPC form.
        responseObserver.onNext(DataApkTool.getAppInfo(request.getData()).toGrpcBean());
        responseObserver.onCompleted();
    }

    @Override
    public void download(GrpcAppDownloadRequest request, StreamObserver<GrpcFileData> responseObserver) {
        String apkPath = DataApkTool.getApkPathByPackageName(request.getPackageName());
        // A new FileServer handles each download, streaming the resolved APK file to this call's
        // observer.
        new FileServer().download(GrpcFilePath.newBuilder().setPath(apkPath).build(), responseObserver);
    }

    @Override
    public StreamObserver<GrpcFileData> install(StreamObserver<GrpcMessage> responseObserver) {
        return new StreamObserver<GrpcFileData>() {
            FileWriteTool fileWriteTool = new FileWriteTool();
            // The name comes from the current millisecond, so uploads that start in different
            // milliseconds write to different files.
            String fileName = System.currentTimeMillis() + ".apk";
            File file = new File(FileType.apk.getSaveDir(""), fileName);

            @Override
            public void onNext(GrpcFileData fileData) {
                Log.s("收到数据：");
                try {
                    // Every chunk goes to the same directory and file name through this call's
                    // single FileWriteTool.
                    fileWriteTool.write(file.getParentFile(), fileName, fileData.getData());
                } catch (Exception e) {
                    // A write failure is rethrown as unchecked, so it reaches gRPC's call handling
                    // instead of being dropped.
                    throw new RuntimeException(e);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                // On client error the writer is released and the partial APK is deleted.
                fileWriteTool.destory();
                file.delete();
            }

            @Override
            public void onCompleted() {
                // The writer is released before the APK is parsed, so parsing reads a file that is
                // no longer open for writing.
                fileWriteTool.destory();
                AppBean apkBean = DataApkTool.getApkBean(file);

                // The final name comes from the APK's app name; for example, appName "Notes" gives
                // Notes.apk in the same directory.
                File file1 = new File(FileType.apk.getSaveDir(""), apkBean.appName + ".apk");
                file.renameTo(file1);

                DataApkTool.install(file1.getPath());

                responseObserver.onCompleted();
            }
        };
    }

}
