/*
 * Describes one file or folder for transfer and converts it to and from GrpcFileInfo. Size and
 * modification time are stored as decimal strings and parsed again when the message is built. The
 * File constructor reads name, path, length, time in seconds and, for folders, the child counts.
 * Media fields set elsewhere go into the message only when they are non-null.
 */
package com.tormedor.datatrans.tools.datatool.file;

import com.tormedor.datatrans.grpc.GrpcBeanInterface;

import io.grpc.mm.GrpcFileInfo;

import java.io.File;

public class FileBean implements GrpcBeanInterface<FileBean, GrpcFileInfo> {
    /**
     * Defaults to "0" so that getSize can parse it before any size is set.
     */
    public String _size = "0";
    public String _display_name;
    public String _data;
    public String date_modified;
    public int childFileCount;//  下级文件或夹的数量
    public int childFileDirCount;//  下级文件夹的数量
    public boolean isDirectory;//是文件夹
    public boolean canWrite;//是否可写
    public String width;
    public String height;
    // 音乐
    public String album;
    public String artist;
    public String duration;
    public String genre;


    public FileBean() {
    }

    public FileBean(File file) {
        this._display_name = file.getName();
        this._data = file.getAbsolutePath();
        this._size = file.length() + "";
        // Milliseconds become whole seconds. For example, 1500 ms is stored as "1".
        this.date_modified = file.lastModified() / 1000 + "";
        this.isDirectory = file.isDirectory();
        this.canWrite = file.canWrite();
        // listFiles gives null for a plain file, so both counts stay 0.
        File[] files = file.listFiles();
        if (files != null) {
            this.childFileCount = files.length;
            this.childFileDirCount = 0;
            for (File file1 : files) {
                if (file1.isDirectory()) {
                    childFileDirCount++;
                }
            }
        }
    }

    public long getSize() {
        // Throws NumberFormatException if _size is not a whole number.
        return Long.valueOf(this._size);
    }

    public void setSize(long size) {
        this._size = String.valueOf(size);
    }

    @Override
    public GrpcFileInfo toGrpcBean() {
        // date_modified, name and path must be set first. The no-argument constructor leaves them
        // null, and Long.valueOf(null) throws.
        GrpcFileInfo.Builder builder = GrpcFileInfo.newBuilder().setName(this._display_name).setSize(getSize()).setIsDirectory(this.isDirectory).setFileDateLastModified(Long.valueOf(this.date_modified))
                .setChildFileCount(this.childFileCount)
                .setChildFileDirCount(this.childFileDirCount)
                .setCanWrite(this.canWrite)
                .setPath(this._data);
        if (width != null) {
            builder.setWidth(this.width);
        }
        if (this.height != null) {
            builder.setHeight(height);
        }
        if (this.album != null) {
            builder.setAlbum(this.album);
        }
        // The placeholder artist "<unknown>" is left out of the message.
        if (this.artist != null && !"<unknown>".equals(artist)) {
            builder.setArtist(this.artist);
        }
        if (this.duration != null) {
            builder.setDuration(this.duration);
        }
        if (this.genre != null) {
            builder.setGenre(this.genre);
        }
        return builder.build();
    }

    @Override
    public FileBean fromGrpcBean(GrpcFileInfo info) {
        // Only size, name, path and date are copied back. Child counts, flags and media fields
        // keep their current values.
        this._size = info.getSize() + "";
        this._display_name = info.getName();
        this._data = info.getPath();
        this.date_modified = info.getFileDateLastModified() + "";
        return this;
    }
}
