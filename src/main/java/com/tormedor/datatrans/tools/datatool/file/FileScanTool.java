package com.tormedor.datatrans.tools.datatool.file;

import java.io.File;
import java.util.LinkedList;

/**
 * Walks a folder tree and reports what the listener accepts.
 */
public class FileScanTool {

    public interface FileScanListener {
        void onScanStart();

        /** Called once, when the walk is over or stopped. */
        void onScanEnd();

        /** Asked before each folder and file; true stops the walk. */
        boolean isStop();

        void onScanFileDir(File file);

        void onScanFile(File file);

        boolean isFileOk(File file);

        boolean isFileDirOk(File fileDir);
    }

    /**
     * Breadth-first from root: enters the folders isFileDirOk accepts and reports the files
     * isFileOk accepts.
     */
    public static void readAllFiles(File root, FileScanListener listener) {
        listener.onScanStart();
        LinkedList<File> dirs = new LinkedList<>();
        dirs.add(root);
        scan:
        while (!dirs.isEmpty()) {
            File[] files = dirs.removeFirst().listFiles();
            if (files == null) {
                continue;
            }
            for (File file : files) {
                if (listener.isStop()) {
                    break scan;
                }
                if (file.isDirectory()) {
                    if (listener.isFileDirOk(file)) {
                        listener.onScanFileDir(file);
                        dirs.add(file);
                    }
                } else if (listener.isFileOk(file)) {
                    listener.onScanFile(file);
                }
            }
        }
        listener.onScanEnd();
    }
}
