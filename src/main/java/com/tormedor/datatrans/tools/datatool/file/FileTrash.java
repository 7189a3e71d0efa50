/*
 * Collects the trashed files of one category from fixed public folders and appends them to the
 * caller's list. This runs only on Android 12 (S) and later. Each folder is searched through
 * DataAllFileTool.readAllFilesTrashedGrpcFileInfo, which keeps names starting with ".trashed".
 */
package com.tormedor.datatrans.tools.datatool.file;

import android.os.Build;
import android.os.Environment;

import io.grpc.mm.GrpcFileInfo;

import java.util.Arrays;
import java.util.List;

/**
 * 文件回收站
 */
public class FileTrash {

    public static void addToGrpcFileInfoList(FileType type, List<GrpcFileInfo> list, List<String> exts) {
        // Below Android 12 the list is returned unchanged.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            return;
        }
        // Each category searches "Android" plus its own media folders with a fixed extension list.
        // Only the document category uses the caller's exts.
        if (type == FileType.picture) {
            addFileTrash(list,
                    Arrays.asList(
                            "Android",
                            Environment.DIRECTORY_DCIM,
                            Environment.DIRECTORY_PICTURES,
                            Environment.DIRECTORY_SCREENSHOTS),
                    Arrays.asList("jpg", "png", "jpeg", "gif", "heic", "bmp", "tiff", "tif", "svg", "webp", "heic", "heif", "ico")
            );
        }

        if (type == FileType.music) {
            addFileTrash(list,
                    Arrays.asList(
                            "Android",
                            Environment.DIRECTORY_MUSIC,
                            Environment.DIRECTORY_DOWNLOADS
                    ),
                    Arrays.asList("MP3,AAC,WAV,WMA,CDA,FLAC,M4A,MID,MKA,MP2,MPA,MPC,APE,OFR,OGG,RA,WV,TTA,AC3,DTS".split(","))
            );
        }
        if (type == FileType.recordings) {
            addFileTrash(list,
                    Arrays.asList(
                            "Android",
                            Environment.DIRECTORY_RECORDINGS
                    ),
                    Arrays.asList("MP3,AAC,WAV,WMA,CDA,FLAC,M4A,MID,MKA,MP2,MPA,MPC,APE,OFR,OGG,RA,WV,TTA,AC3,DTS".split(","))
            );
        }
        if (type == FileType.video) {
            addFileTrash(list,
                    Arrays.asList(
                            "Android",
                            Environment.DIRECTORY_DCIM,
                            Environment.DIRECTORY_MOVIES,
                            Environment.DIRECTORY_DOWNLOADS),
                    Arrays.asList("avi,rmvb,rm,asf,divx,mpg,mpeg,mpe,wmv,mp4,mkv,vob".split(",")));
        }
        // Document extensions come from the caller. A null or empty exts matches nothing.
        if (type == FileType.document) {
            addFileTrash(list,
                    Arrays.asList(
                            "Android",
                            Environment.DIRECTORY_DOCUMENTS,
                            Environment.DIRECTORY_DOWNLOADS), exts);
        }
    }


    /**
     * Each folder name is resolved with getExternalStoragePublicDirectory, and the results are
     * appended in the order given. A folder that cannot be listed adds nothing.
     */
    public static void addFileTrash(List<GrpcFileInfo> list, List<String> filDirs, List<String> fileExts) {
        for (String filDir : filDirs) {
            list.addAll(DataAllFileTool.readAllFilesTrashedGrpcFileInfo(Environment.getExternalStoragePublicDirectory(filDir), fileExts));
        }
    }

}
