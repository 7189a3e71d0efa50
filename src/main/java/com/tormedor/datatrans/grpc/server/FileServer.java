/*
 * Serves file operations on device storage over gRPC: listing by type or folder, sizing, deleting,
 * creating folders, copying, and moving file contents in both directions. A download opens a path
 * or content Uri and streams it in chunks of at most 1 MiB. An upload arrives as a client stream
 * whose chunks all go through one FileWriteTool per call, and its reply waits for a media scan of
 * the saved file. getSize reuses getFileList by collecting its output in memory before adding up
 * sizes.
 */
package com.tormedor.datatrans.grpc.server;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.tormedor.datatrans.common.App;
import com.tormedor.datatrans.common.Log;
import com.tormedor.datatrans.tools.CommonTool;
import com.tormedor.datatrans.tools.datatool.SizeInfo;
import com.tormedor.datatrans.tools.datatool.file.DataAllFileTool;
import com.tormedor.datatrans.tools.datatool.file.FileBean;
import com.tormedor.datatrans.tools.datatool.file.FileCopyTool;
import com.tormedor.datatrans.tools.datatool.file.FileType;
import com.tormedor.datatrans.tools.datatool.file.FileWriteTool;
import com.tormedor.datatrans.tools.datatool.file.MediaTool;
import com.tormedor.datatrans.tools.datatool.file.StorageUtils;
import com.google.protobuf.ByteString;
import com.google.protobuf.Empty;

import io.grpc.mm.GrpcFileData;
import io.grpc.mm.GrpcFileInfo;
import io.grpc.mm.GrpcFileInfoUpLoad;
import io.grpc.mm.GrpcFileListRequest;
import io.grpc.mm.GrpcFilePath;
import io.grpc.mm.GrpcFilePathCopy;
import io.grpc.mm.GrpcFileServiceGrpc;
import io.grpc.mm.GrpcFileType;
import io.grpc.mm.GrpcMessage;
import io.grpc.mm.GrpcSizeInfo;
import io.grpc.stub.StreamObserver;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class FileServer extends GrpcFileServiceGrpc.GrpcFileServiceImplBase {

    /**
     * The reply is sent from the scan callback, so a client waiting on endUpload also waits for
     * the scan to finish.
     */
    @Override
    public void endUpload(Empty request, StreamObserver<Empty> responseObserver) {
        //扫描媒体库，完成后再响应
        CommonTool.scanMedia(null, new Runnable() {
            @Override
            public void run() {
                responseObserver.onNext(Empty.newBuilder().build());
                responseObserver.onCompleted();
            }
        });

    }

    @Override
    public void deleteFile(GrpcFilePath request, StreamObserver<GrpcMessage> responseObserver) {
        File dir = new File(request.getPath());
        DataAllFileTool.deleteFolder(dir);
        // Success is judged by whether the path exists after the delete, so a path that never
        // existed also reports 1.
        responseObserver.onNext(GrpcMessage.newBuilder().setSuccessCount(dir.exists() ? 0 : 1).build());
        responseObserver.onCompleted();
    }

    @Override
    public void getSize(GrpcFileListRequest request, StreamObserver<GrpcSizeInfo> responseObserver) {
        List<GrpcFileInfo> fileInfoList = new ArrayList<>();
        // getSize passes this collecting observer to getFileList, and the size reply is sent only
        // from its onCompleted.
        getFileList(request, new StreamObserver<GrpcFileInfo>() {
            @Override
            public void onNext(GrpcFileInfo value) {
                fileInfoList.add(value);
            }

            @Override
            public void onError(Throwable t) {

            }

            @Override
            public void onCompleted() {
                SizeInfo sizeInfo = new SizeInfo();
                // The item count is the number of listed files, and the space is the sum of their
                // sizes. For example, files of 10 and 20 bytes give 2 items and 30.
                sizeInfo.totalItemSize = fileInfoList.size();
                for(GrpcFileInfo grpcFileInfo:fileInfoList){
                    sizeInfo.totalSpaceSize += grpcFileInfo.getSize();
                }
                ServerBase.sendSize(sizeInfo,responseObserver);
            }
        });
    }

    @Override
    public void getFileList(GrpcFileListRequest request, StreamObserver<GrpcFileInfo> responseObserver) {
        Log.s("获取"+request.getFileType().name() +"列表");
        // allFiles is handed to an async reader that takes the observer itself, while other types
        // build a complete list first and pass it to sendList.
        if (request.getFileType() == GrpcFileType.allFiles) {
            DataAllFileTool.readAllFilesAsync(request.getGetTrashed(), request.getExtListList(), responseObserver);
        } else {
            ServerBase.sendList(FileType.getFileList(request.getGetTrashed(), request.getFileType(), request.getExtListList()), responseObserver);
        }
    }

    @Override
    public StreamObserver<GrpcFileInfoUpLoad> upload(StreamObserver<Empty> responseObserver) {
        return new StreamObserver<GrpcFileInfoUpLoad>() {
            // These fields belong to the anonymous observer, so each upload call gets its own
            // writer, byte counter and last file info.
            FileWriteTool fileWriteTool = new FileWriteTool();
            GrpcFileInfoUpLoad request;
            GrpcFileInfo fileInfo;
            long receivedSize = 0;

            @Override
            public void onNext(GrpcFileInfoUpLoad fileRequest) {
                try {
                    request = fileRequest;
                    ByteString data = fileRequest.getFileData().getData();
                    // receivedSize is used only in the log lines.
                    receivedSize += data.size();
                    Log.s("收到数据：" + fileRequest.getFileInfo().getName() +
                            "  接收总大小：" + receivedSize + "  总大小：" + fileRequest.getFileInfo().getSize());
                    fileInfo = fileRequest.getFileInfo();
                    // Every chunk carries the file info again. A content Uri target is written
                    // through writeUri; otherwise the directory is resolved from the file type and
                    // toDirName, and the chunk goes to the same FileWriteTool under the file name.
                    if(FileWriteTool.isUriPath(fileInfo.getToDirName())){
                        fileWriteTool.writeUri(fileInfo.getToDirName(),fileWriteTool.getBytes(fileRequest.getFileData().getData()));
                    }else{
                        GrpcFileType fileType = fileRequest.getFileType();
                        String fileName = fileInfo.getName();
                        File toDir = FileType.getDirByType(fileType, fileInfo.getToDirName());
                        fileWriteTool.write(toDir, fileName, fileRequest.getFileData().getData());
                    }
                } catch (Exception e) {
                    // Checked exceptions are wrapped as unchecked so they can leave onNext.
                    throw new RuntimeException(e);
                }
            }


            @Override
            public void onError(Throwable t) {
                Log.s(t);
                fileWriteTool.destory();
            }

            @Override
            public void onCompleted() {
                try {
                    Log.s("upload onCompleted->  接受数据：" + receivedSize
                            + "   " + fileInfo + "   文件大小=" + fileWriteTool.getFileSize());
                    // isCompleted marks that the scan callback owns the reply. With no saved file,
                    // or an exception before scanFile, the reply is sent directly below.
                    boolean isCompleted = false;
                    try {
                        if (fileWriteTool.fileSave != null && fileInfo.getFileDateLastModified() > 0) {
                            // fileInfo is the last chunk's info. Its last-modified value is
                            // treated as seconds and multiplied into milliseconds, so
                            // 1,700,000,000 becomes 1,700,000,000,000.
                            fileWriteTool.fileSave.setLastModified(fileInfo.getFileDateLastModified() * 1000);
                        }
                        if (fileWriteTool.fileSave != null) {
                            // 扫描完成后才结束响应
                            isCompleted = true;
                            MediaScannerConnection.scanFile(App.getApp(), new String[]{fileWriteTool.fileSave.getAbsolutePath()}, null, new MediaScannerConnection.OnScanCompletedListener() {
                                @Override
                                public void onScanCompleted(String path, Uri uri) {
                                    responseObserver.onNext(Empty.newBuilder().build());
                                    responseObserver.onCompleted();
                                }
                            });
                        }
                    } catch (Exception e) {
                        Log.e(e);
                    }
                    if (!isCompleted) {
                        responseObserver.onNext(Empty.newBuilder().build());
                        responseObserver.onCompleted();
                    }
                } catch (Exception e) {
                    Log.e(e);
                }
                // destory runs once the scan has been requested, without waiting for the scan
                // callback.
                fileWriteTool.destory();
            }
        };
    }

    @Override
    public void downloadThumbnail(GrpcFilePath request, StreamObserver<GrpcFileData> responseObserver) {
        String path = request.getPath();
        Log.s("downloadThumbnail ->" + path);
        try {
            // A null or empty thumbnail path ends the call with an error. Otherwise the thumbnail
            // file is streamed by download through this same observer.
            String thumbnail = MediaTool.getThumbnail(request.getPath());
            if (thumbnail == null||thumbnail.length()==0) {
                ServerBase.sendError(new Throwable("生成缩略图失败->"+path),responseObserver);
                return;
            }
            download(GrpcFilePath.newBuilder().setPath(thumbnail).build(), responseObserver);
        } catch (Exception e) {
            Log.e(e);
            ServerBase.sendError(e, responseObserver);
        }
    }

    @Override
    public void download(GrpcFilePath request, StreamObserver<GrpcFileData> responseObserver) {
        String path = request.getPath();
        Log.s("download ->" + path);
        // A path recognised as a Uri is opened through the ContentResolver, and any other path as
        // a plain file. Try-with-resources closes the stream either way.
        try (InputStream in = FileWriteTool.isUriPath(path)
                ? App.getApp().getContentResolver().openInputStream(Uri.parse(path))
                : new FileInputStream(path)) {

            byte[] buffer = new byte[1024 * 1024 * 1];
            while (true) {
                CommonTool.waitMemory(request.getPath());
                int reallyLen = in.read(buffer);
                // read returns -1 at end of stream, and a 0 would also stop the loop. A 2.5 MiB
                // file goes out as chunks of 1 MiB, 1 MiB and 0.5 MiB, and then the loop breaks.
                if (reallyLen < 1) {
                    break;
                }
                // copyFrom copies the bytes, so the buffer can be reused by the next read.
                responseObserver.onNext(GrpcFileData.newBuilder().setData(ByteString.copyFrom(buffer, 0, reallyLen)).build());
            }
        } catch (Exception e) {
            Log.e(e);
            ServerBase.sendError(e,responseObserver);
            // Returning here keeps onCompleted from following the error reply.
            return;
        }
        responseObserver.onCompleted();
    }

    @Override
    public void getChildFile(GrpcFilePath request, StreamObserver<GrpcFileInfo> responseObserver) {
        String path = request.getPath();
        // An empty path lists the storage roots from StorageUtils instead of a folder's children.
        if (path == null || path.length() == 0) {
            for (File file : StorageUtils.getStorageList()) {
                responseObserver.onNext(new FileBean(file).toGrpcBean());
            }
        } else {
            File file = new File(path);
            // A missing path or a plain file gives an empty list that still completes.
            if (file.exists() && file.isDirectory()) {
                File[] files = file.listFiles();
                // A folder the app may not read lists as empty, like a missing one.
                for (File childFile : files != null ? files : new File[0]) {
                    responseObserver.onNext(new FileBean(childFile).toGrpcBean());
                }
            }
        }
        responseObserver.onCompleted();
    }

    @Override
    public void mkDirs(GrpcFilePath request, StreamObserver<GrpcMessage> responseObserver) {
        File dir = FileType.mkDirOrCreateInSdcard(request.getPath());
        // Success is read from whether the returned folder exists after the call, not from whether
        // this call created it.
        responseObserver.onNext(GrpcMessage.newBuilder().setSuccessCount(dir.exists() ? 1 : 0).build());
        responseObserver.onCompleted();
    }

    @Override
    public void copy(GrpcFilePathCopy request, StreamObserver<GrpcMessage> responseObserver) {
        String pathFrom = request.getPathFrom();
        String pathToDir = request.getPathToDir();
        FileCopyTool copyTool = new FileCopyTool();
        copyTool.copyDirectoryExt(new File(pathFrom), new File(pathToDir));
        // The reply reports copyTool.successCount, read after copyDirectoryExt has returned.
        responseObserver.onNext(GrpcMessage.newBuilder().setSuccessCount(copyTool.successCount).build());
        responseObserver.onCompleted();
    }

}
