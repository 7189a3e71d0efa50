/*
 * Finds files on shared storage whose names end in one of the given extensions. readAllFiles walks
 * the folder tree level by level. It skips anything under /Android/data/, and unless trashed files
 * are wanted it also skips dot folders and hidden files. The readAllFiles results can be turned
 * into GrpcFileInfo messages through FileBean. readAllFilesTrashed walks the same way but keeps
 * only names that start with ".trashed". readAllFilesAsync hands the walk to FileScanTool and
 * streams each accepted file to a gRPC observer, closing the stream when the scan ends.
 */
package com.tormedor.datatrans.tools.datatool.file;

import android.os.Environment;

import com.tormedor.datatrans.common.Log;

import io.grpc.mm.GrpcFileInfo;
import io.grpc.stub.StreamObserver;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class DataAllFileTool  {

    /**
     * 读取所有的文件
     */
    public static List<File> readAllFiles(boolean getTrashed,File rootDir, List<String> exts) {
        List<File> files = new ArrayList<>();
        readAllFiles(getTrashed,rootDir,exts,files);
        // Every path found is logged before the list is returned.
        for (File file : files) {
            Log.s(file.getAbsolutePath());
        }
        return files;
    }

    /**
     * 读取所有的文件
     */
    public static List<GrpcFileInfo> readAllFilesGrpcFileInfo(boolean getTrashed,File rootDir, List<String> exts) {
        List<File> files = readAllFiles(getTrashed,rootDir,exts);
        List<GrpcFileInfo> list = new ArrayList<>();
        for (File file : files) {
            // Each file becomes a FileBean, which reads its length, date and child counts from
            // disk, before conversion.
            list.add(new FileBean(file).toGrpcBean());
        }
        return list;
    }

    /**
     * 读取所有的回收站文件
     */
    public static List<GrpcFileInfo> readAllFilesTrashedGrpcFileInfo(File rootDir, List<String> exts) {
        List<File> files = new ArrayList<>();
        readAllFilesTrashed(rootDir,exts,files);
        List<GrpcFileInfo> list = new ArrayList<>();
        for (File file : files) {
            list.add(new FileBean(file).toGrpcBean());
        }
        return list;
    }

    private static void readAllFiles(boolean getTrashed,File rootDir, List<String> exts, List<File> list) {
        if (rootDir == null) {
            // A null root means the whole external storage.
            rootDir = Environment.getExternalStorageDirectory();
        }
        // listDir holds the folders of the current level and listDirFinal collects their
        // subfolders. The loop ends on the first level that has no subfolders.
        List<File> listDir = new LinkedList<>();
        listDir.add(rootDir);
        while (listDir.size() > 0) {
            List<File> listDirFinal = new LinkedList<>();
            for (File dir : listDir) {
                String dirPath = dir.getAbsolutePath();
                // The root ".../Android/data" has no trailing slash, so it is still listed. Its
                // children, such as ".../Android/data/some.pkg", contain "/Android/data/" and are
                // skipped with everything below them.
                if(dirPath.contains("/Android/data/")){
                    continue;
                }
                // "/." catches any path segment that starts with a dot, such as ".../.thumbnails",
                // so hidden folders and their subtrees are left out.
                if(!getTrashed&&dirPath.contains("/.")){
                    continue;
                }
                File[] files = dir.listFiles();
                // listFiles returns null on an I/O error or when access is denied; such folders
                // are passed over.
                if(files==null){
                    continue;
                }
                for (File file : files) {
                    if (file.isDirectory()) {
                        listDirFinal.add(file);
                    } else {
                        // The extension must match even when trashed files are requested.
                        if (isFileExtension(file.getName(), exts)) {
                            if (getTrashed) {
                                list.add(file);
                            } else {
                                if (!file.isHidden()) {
                                    list.add(file);
                                }
                            }
                        }
                    }
                }
            }
            // The next level replaces the current one, and the while loop checks it again.
            listDir.clear();
            listDir.addAll(listDirFinal);
        }
    }

    public static void readAllFilesAsync(boolean getTrashed,List<String> ext, StreamObserver<GrpcFileInfo> responseObserver) {
        List<String> finalExtListList;
        // An empty list would match nothing, because isFileExtension returns false for it, so the
        // default extensions are used instead.
        if (ext == null||ext.size()==0) {//给默认值
            finalExtListList = FileType.getDefaultAllExt();
        }else {
            finalExtListList = ext;
        }
        FileScanTool.readAllFiles(Environment.getExternalStorageDirectory(), new FileScanTool.FileScanListener() {
            @Override
            public void onScanStart() {

            }

            @Override
            public void onScanEnd() {
                // The stream is completed only here, after the scan has finished.
                responseObserver.onCompleted();
            }

            @Override
            public boolean isStop() {
                // The scan is never asked to stop early.
                return false;
            }

            @Override
            public void onScanFileDir(File file) {

            }

            @Override
            public void onScanFile(File file) {
                GrpcFileInfo grpcFileInfo = new FileBean(file).toGrpcBean();
                // Each accepted file is sent as soon as it is found, not collected first.
                responseObserver.onNext(grpcFileInfo);
            }

            @Override
            public boolean isFileOk(File file) {
                if(!getTrashed){
                    // Unless trashed files are wanted, hidden files are rejected before the
                    // extension is checked.
                    if(file.isHidden()){
                        return false;
                    }
                }
                return isFileExtension(file.getName(), finalExtListList);
            }

            @Override
            public boolean isFileDirOk(File fileDir) {
                if(!getTrashed){
                    // Hidden folders are refused in the same way, and every other folder is
                    // accepted.
                    if(fileDir.isHidden()){
                        return false;
                    }
                }
                return true;
            }
        });
    }


    private static void readAllFilesTrashed(File rootDir, List<String> exts, List<File> list) {
        if (rootDir == null) {
            rootDir = Environment.getExternalStorageDirectory();
        }
        List<File> listDir = new LinkedList<>();
        listDir.add(rootDir);
        while (listDir.size() > 0) {
            List<File> listDirFinal = new LinkedList<>();
            for (File dir : listDir) {
                String dirPath = dir.getAbsolutePath();
                // Unlike readAllFiles, dot folders are entered here; only /Android/data/ subtrees
                // are skipped.
                if(dirPath.contains("/Android/data/")){
                    continue;
                }
                File[] files = dir.listFiles();
                if(files==null){
                    continue;
                }
                for (File file : files) {
                    if (file.isDirectory()) {
                        listDirFinal.add(file);
                    } else {
                        if (isFileExtension(file.getName(), exts)) {
                            // A file needs both a matching extension and a ".trashed" name prefix.
                            // For example, ".trashed-photo.jpg" is kept for "jpg".
                            if (file.getName().startsWith(".trashed")) {
                                list.add(file);
                            }
                        }
                    }
                }
            }
            listDir.clear();
            listDir.addAll(listDirFinal);
        }
    }

    /**
     * 是否是某个拓展名
     */
    public static boolean isFileExtension(String realName, List<String> exts) {
        // A null or empty list matches nothing.
        if (exts != null && exts.size() > 0) {
            for (String ext : exts) {
                // The suffix test ignores case and needs no dot, so "jpg" matches "A.JPG" and also
                // any name ending in "jpg".
                if (realName.toLowerCase().endsWith(ext.toLowerCase())) {
                    return true;
                }
            }
        }
        return false;
    }


    // 删除文件夹 递归
    public static void deleteFolder(File path) {
        // Children are deleted first, because File.delete cannot remove a folder that still has
        // contents.
        if (path.isDirectory()) {
            File[] files = path.listFiles();
            if (files != null) {
                for (File file : files) {
                    deleteFolder(file);
                }
            }
        }
        // The result of delete is ignored, so a failure passes silently.
        path.delete();
    }

}
