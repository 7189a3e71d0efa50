package io.grpc.mm;

public  final class GrpcFileInfo extends
        com.google.protobuf.GeneratedMessageLite<
                GrpcFileInfo, GrpcFileInfo.Builder> implements
        GrpcFileInfoOrBuilder {
    private GrpcFileInfo() {
        name_ = "";
        path_ = "";
        toDirName_ = "";
        width_ = "";
        height_ = "";
        album_ = "";
        artist_ = "";
        duration_ = "";
        genre_ = "";
    }

    public static final int SIZE_FIELD_NUMBER = 1;
    private long size_;
    /**
     * <code>int64 size = 1;</code>
     */
    public long getSize() {
        return size_;
    }
    /**
     * <code>int64 size = 1;</code>
     */
    private void setSize(long value) {

        size_ = value;
    }
    /**
     * <code>int64 size = 1;</code>
     */
    private void clearSize() {

        size_ = 0L;
    }

    public static final int NAME_FIELD_NUMBER = 2;
    private java.lang.String name_;
    /**
     * <code>string name = 2;</code>
     */
    public java.lang.String getName() {
        return name_;
    }
    /**
     * <code>string name = 2;</code>
     */
    public com.google.protobuf.ByteString
    getNameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(name_);
    }
    /**
     * <code>string name = 2;</code>
     */
    private void setName(
            java.lang.String value) {
        value.getClass();

        name_ = value;
    }
    /**
     * <code>string name = 2;</code>
     */
    private void clearName() {

        name_ = getDefaultInstance().getName();
    }
    /**
     * <code>string name = 2;</code>
     */
    private void setNameBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        name_ = value.toStringUtf8();

    }

    public static final int PATH_FIELD_NUMBER = 3;
    private java.lang.String path_;
    /**
     * <code>string path = 3;</code>
     */
    public java.lang.String getPath() {
        return path_;
    }
    /**
     * <code>string path = 3;</code>
     */
    public com.google.protobuf.ByteString
    getPathBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(path_);
    }
    /**
     * <code>string path = 3;</code>
     */
    private void setPath(
            java.lang.String value) {
        value.getClass();

        path_ = value;
    }
    /**
     * <code>string path = 3;</code>
     */
    private void clearPath() {

        path_ = getDefaultInstance().getPath();
    }
    /**
     * <code>string path = 3;</code>
     */
    private void setPathBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        path_ = value.toStringUtf8();

    }

    public static final int TODIRNAME_FIELD_NUMBER = 4;
    private java.lang.String toDirName_;
    /**
     * <code>string toDirName = 4;</code>
     */
    public java.lang.String getToDirName() {
        return toDirName_;
    }
    /**
     * <code>string toDirName = 4;</code>
     */
    public com.google.protobuf.ByteString
    getToDirNameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(toDirName_);
    }
    /**
     * <code>string toDirName = 4;</code>
     */
    private void setToDirName(
            java.lang.String value) {
        value.getClass();

        toDirName_ = value;
    }
    /**
     * <code>string toDirName = 4;</code>
     */
    private void clearToDirName() {

        toDirName_ = getDefaultInstance().getToDirName();
    }
    /**
     * <code>string toDirName = 4;</code>
     */
    private void setToDirNameBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        toDirName_ = value.toStringUtf8();

    }

    public static final int FILEDATELASTMODIFIED_FIELD_NUMBER = 5;
    private long fileDateLastModified_;
    /**
     * <code>int64 fileDateLastModified = 5;</code>
     */
    public long getFileDateLastModified() {
        return fileDateLastModified_;
    }
    /**
     * <code>int64 fileDateLastModified = 5;</code>
     */
    private void setFileDateLastModified(long value) {

        fileDateLastModified_ = value;
    }
    /**
     * <code>int64 fileDateLastModified = 5;</code>
     */
    private void clearFileDateLastModified() {

        fileDateLastModified_ = 0L;
    }

    public static final int WIDTH_FIELD_NUMBER = 6;
    private java.lang.String width_;
    /**
     * <code>string width = 6;</code>
     */
    public java.lang.String getWidth() {
        return width_;
    }
    /**
     * <code>string width = 6;</code>
     */
    public com.google.protobuf.ByteString
    getWidthBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(width_);
    }
    /**
     * <code>string width = 6;</code>
     */
    private void setWidth(
            java.lang.String value) {
        value.getClass();

        width_ = value;
    }
    /**
     * <code>string width = 6;</code>
     */
    private void clearWidth() {

        width_ = getDefaultInstance().getWidth();
    }
    /**
     * <code>string width = 6;</code>
     */
    private void setWidthBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        width_ = value.toStringUtf8();

    }

    public static final int HEIGHT_FIELD_NUMBER = 7;
    private java.lang.String height_;
    /**
     * <code>string height = 7;</code>
     */
    public java.lang.String getHeight() {
        return height_;
    }
    /**
     * <code>string height = 7;</code>
     */
    public com.google.protobuf.ByteString
    getHeightBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(height_);
    }
    /**
     * <code>string height = 7;</code>
     */
    private void setHeight(
            java.lang.String value) {
        value.getClass();

        height_ = value;
    }
    /**
     * <code>string height = 7;</code>
     */
    private void clearHeight() {

        height_ = getDefaultInstance().getHeight();
    }
    /**
     * <code>string height = 7;</code>
     */
    private void setHeightBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        height_ = value.toStringUtf8();

    }

    public static final int ALBUM_FIELD_NUMBER = 8;
    private java.lang.String album_;
    /**
     * <code>string album = 8;</code>
     */
    public java.lang.String getAlbum() {
        return album_;
    }
    /**
     * <code>string album = 8;</code>
     */
    public com.google.protobuf.ByteString
    getAlbumBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(album_);
    }
    /**
     * <code>string album = 8;</code>
     */
    private void setAlbum(
            java.lang.String value) {
        value.getClass();

        album_ = value;
    }
    /**
     * <code>string album = 8;</code>
     */
    private void clearAlbum() {

        album_ = getDefaultInstance().getAlbum();
    }
    /**
     * <code>string album = 8;</code>
     */
    private void setAlbumBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        album_ = value.toStringUtf8();

    }

    public static final int ARTIST_FIELD_NUMBER = 9;
    private java.lang.String artist_;
    /**
     * <code>string artist = 9;</code>
     */
    public java.lang.String getArtist() {
        return artist_;
    }
    /**
     * <code>string artist = 9;</code>
     */
    public com.google.protobuf.ByteString
    getArtistBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(artist_);
    }
    /**
     * <code>string artist = 9;</code>
     */
    private void setArtist(
            java.lang.String value) {
        value.getClass();

        artist_ = value;
    }
    /**
     * <code>string artist = 9;</code>
     */
    private void clearArtist() {

        artist_ = getDefaultInstance().getArtist();
    }
    /**
     * <code>string artist = 9;</code>
     */
    private void setArtistBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        artist_ = value.toStringUtf8();

    }

    public static final int DURATION_FIELD_NUMBER = 10;
    private java.lang.String duration_;
    /**
     * <code>string duration = 10;</code>
     */
    public java.lang.String getDuration() {
        return duration_;
    }
    /**
     * <code>string duration = 10;</code>
     */
    public com.google.protobuf.ByteString
    getDurationBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(duration_);
    }
    /**
     * <code>string duration = 10;</code>
     */
    private void setDuration(
            java.lang.String value) {
        value.getClass();

        duration_ = value;
    }
    /**
     * <code>string duration = 10;</code>
     */
    private void clearDuration() {

        duration_ = getDefaultInstance().getDuration();
    }
    /**
     * <code>string duration = 10;</code>
     */
    private void setDurationBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        duration_ = value.toStringUtf8();

    }

    public static final int ISDIRECTORY_FIELD_NUMBER = 11;
    private boolean isDirectory_;
    /**
     * <code>bool isDirectory = 11;</code>
     */
    public boolean getIsDirectory() {
        return isDirectory_;
    }
    /**
     * <code>bool isDirectory = 11;</code>
     */
    private void setIsDirectory(boolean value) {

        isDirectory_ = value;
    }
    /**
     * <code>bool isDirectory = 11;</code>
     */
    private void clearIsDirectory() {

        isDirectory_ = false;
    }

    public static final int CHILDFILECOUNT_FIELD_NUMBER = 12;
    private long childFileCount_;
    /**
     * <code>int64 childFileCount = 12;</code>
     */
    public long getChildFileCount() {
        return childFileCount_;
    }
    /**
     * <code>int64 childFileCount = 12;</code>
     */
    private void setChildFileCount(long value) {

        childFileCount_ = value;
    }
    /**
     * <code>int64 childFileCount = 12;</code>
     */
    private void clearChildFileCount() {

        childFileCount_ = 0L;
    }

    public static final int CANWRITE_FIELD_NUMBER = 13;
    private boolean canWrite_;
    /**
     * <code>bool canWrite = 13;</code>
     */
    public boolean getCanWrite() {
        return canWrite_;
    }
    /**
     * <code>bool canWrite = 13;</code>
     */
    private void setCanWrite(boolean value) {

        canWrite_ = value;
    }
    /**
     * <code>bool canWrite = 13;</code>
     */
    private void clearCanWrite() {

        canWrite_ = false;
    }

    public static final int CHILDFILEDIRCOUNT_FIELD_NUMBER = 14;
    private long childFileDirCount_;
    /**
     * <code>int64 childFileDirCount = 14;</code>
     */
    public long getChildFileDirCount() {
        return childFileDirCount_;
    }
    /**
     * <code>int64 childFileDirCount = 14;</code>
     */
    private void setChildFileDirCount(long value) {

        childFileDirCount_ = value;
    }
    /**
     * <code>int64 childFileDirCount = 14;</code>
     */
    private void clearChildFileDirCount() {

        childFileDirCount_ = 0L;
    }

    public static final int GENRE_FIELD_NUMBER = 15;
    private java.lang.String genre_;
    /**
     * <code>string genre = 15;</code>
     */
    public java.lang.String getGenre() {
        return genre_;
    }
    /**
     * <code>string genre = 15;</code>
     */
    public com.google.protobuf.ByteString
    getGenreBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(genre_);
    }
    /**
     * <code>string genre = 15;</code>
     */
    private void setGenre(
            java.lang.String value) {
        value.getClass();

        genre_ = value;
    }
    /**
     * <code>string genre = 15;</code>
     */
    private void clearGenre() {

        genre_ = getDefaultInstance().getGenre();
    }
    /**
     * <code>string genre = 15;</code>
     */
    private void setGenreBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        genre_ = value.toStringUtf8();

    }

    public static io.grpc.mm.GrpcFileInfo parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static io.grpc.mm.GrpcFileInfo parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static io.grpc.mm.GrpcFileInfo parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static io.grpc.mm.GrpcFileInfo parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static io.grpc.mm.GrpcFileInfo parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static io.grpc.mm.GrpcFileInfo parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static io.grpc.mm.GrpcFileInfo parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static io.grpc.mm.GrpcFileInfo parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static io.grpc.mm.GrpcFileInfo parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static io.grpc.mm.GrpcFileInfo parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static io.grpc.mm.GrpcFileInfo parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static io.grpc.mm.GrpcFileInfo parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(io.grpc.mm.GrpcFileInfo prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    io.grpc.mm.GrpcFileInfo, Builder> implements
            io.grpc.mm.GrpcFileInfoOrBuilder {
        // Construct using io.grpc.mm.GrpcFileInfo.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>int64 size = 1;</code>
         */
        public long getSize() {
            return instance.getSize();
        }
        /**
         * <code>int64 size = 1;</code>
         */
        public Builder setSize(long value) {
            copyOnWrite();
            instance.setSize(value);
            return this;
        }
        /**
         * <code>int64 size = 1;</code>
         */
        public Builder clearSize() {
            copyOnWrite();
            instance.clearSize();
            return this;
        }

        /**
         * <code>string name = 2;</code>
         */
        public java.lang.String getName() {
            return instance.getName();
        }
        /**
         * <code>string name = 2;</code>
         */
        public com.google.protobuf.ByteString
        getNameBytes() {
            return instance.getNameBytes();
        }
        /**
         * <code>string name = 2;</code>
         */
        public Builder setName(
                java.lang.String value) {
            copyOnWrite();
            instance.setName(value);
            return this;
        }
        /**
         * <code>string name = 2;</code>
         */
        public Builder clearName() {
            copyOnWrite();
            instance.clearName();
            return this;
        }
        /**
         * <code>string name = 2;</code>
         */
        public Builder setNameBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setNameBytes(value);
            return this;
        }

        /**
         * <code>string path = 3;</code>
         */
        public java.lang.String getPath() {
            return instance.getPath();
        }
        /**
         * <code>string path = 3;</code>
         */
        public com.google.protobuf.ByteString
        getPathBytes() {
            return instance.getPathBytes();
        }
        /**
         * <code>string path = 3;</code>
         */
        public Builder setPath(
                java.lang.String value) {
            copyOnWrite();
            instance.setPath(value);
            return this;
        }
        /**
         * <code>string path = 3;</code>
         */
        public Builder clearPath() {
            copyOnWrite();
            instance.clearPath();
            return this;
        }
        /**
         * <code>string path = 3;</code>
         */
        public Builder setPathBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setPathBytes(value);
            return this;
        }

        /**
         * <code>string toDirName = 4;</code>
         */
        public java.lang.String getToDirName() {
            return instance.getToDirName();
        }
        /**
         * <code>string toDirName = 4;</code>
         */
        public com.google.protobuf.ByteString
        getToDirNameBytes() {
            return instance.getToDirNameBytes();
        }
        /**
         * <code>string toDirName = 4;</code>
         */
        public Builder setToDirName(
                java.lang.String value) {
            copyOnWrite();
            instance.setToDirName(value);
            return this;
        }
        /**
         * <code>string toDirName = 4;</code>
         */
        public Builder clearToDirName() {
            copyOnWrite();
            instance.clearToDirName();
            return this;
        }
        /**
         * <code>string toDirName = 4;</code>
         */
        public Builder setToDirNameBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setToDirNameBytes(value);
            return this;
        }

        /**
         * <code>int64 fileDateLastModified = 5;</code>
         */
        public long getFileDateLastModified() {
            return instance.getFileDateLastModified();
        }
        /**
         * <code>int64 fileDateLastModified = 5;</code>
         */
        public Builder setFileDateLastModified(long value) {
            copyOnWrite();
            instance.setFileDateLastModified(value);
            return this;
        }
        /**
         * <code>int64 fileDateLastModified = 5;</code>
         */
        public Builder clearFileDateLastModified() {
            copyOnWrite();
            instance.clearFileDateLastModified();
            return this;
        }

        /**
         * <code>string width = 6;</code>
         */
        public java.lang.String getWidth() {
            return instance.getWidth();
        }
        /**
         * <code>string width = 6;</code>
         */
        public com.google.protobuf.ByteString
        getWidthBytes() {
            return instance.getWidthBytes();
        }
        /**
         * <code>string width = 6;</code>
         */
        public Builder setWidth(
                java.lang.String value) {
            copyOnWrite();
            instance.setWidth(value);
            return this;
        }
        /**
         * <code>string width = 6;</code>
         */
        public Builder clearWidth() {
            copyOnWrite();
            instance.clearWidth();
            return this;
        }
        /**
         * <code>string width = 6;</code>
         */
        public Builder setWidthBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setWidthBytes(value);
            return this;
        }

        /**
         * <code>string height = 7;</code>
         */
        public java.lang.String getHeight() {
            return instance.getHeight();
        }
        /**
         * <code>string height = 7;</code>
         */
        public com.google.protobuf.ByteString
        getHeightBytes() {
            return instance.getHeightBytes();
        }
        /**
         * <code>string height = 7;</code>
         */
        public Builder setHeight(
                java.lang.String value) {
            copyOnWrite();
            instance.setHeight(value);
            return this;
        }
        /**
         * <code>string height = 7;</code>
         */
        public Builder clearHeight() {
            copyOnWrite();
            instance.clearHeight();
            return this;
        }
        /**
         * <code>string height = 7;</code>
         */
        public Builder setHeightBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setHeightBytes(value);
            return this;
        }

        /**
         * <code>string album = 8;</code>
         */
        public java.lang.String getAlbum() {
            return instance.getAlbum();
        }
        /**
         * <code>string album = 8;</code>
         */
        public com.google.protobuf.ByteString
        getAlbumBytes() {
            return instance.getAlbumBytes();
        }
        /**
         * <code>string album = 8;</code>
         */
        public Builder setAlbum(
                java.lang.String value) {
            copyOnWrite();
            instance.setAlbum(value);
            return this;
        }
        /**
         * <code>string album = 8;</code>
         */
        public Builder clearAlbum() {
            copyOnWrite();
            instance.clearAlbum();
            return this;
        }
        /**
         * <code>string album = 8;</code>
         */
        public Builder setAlbumBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setAlbumBytes(value);
            return this;
        }

        /**
         * <code>string artist = 9;</code>
         */
        public java.lang.String getArtist() {
            return instance.getArtist();
        }
        /**
         * <code>string artist = 9;</code>
         */
        public com.google.protobuf.ByteString
        getArtistBytes() {
            return instance.getArtistBytes();
        }
        /**
         * <code>string artist = 9;</code>
         */
        public Builder setArtist(
                java.lang.String value) {
            copyOnWrite();
            instance.setArtist(value);
            return this;
        }
        /**
         * <code>string artist = 9;</code>
         */
        public Builder clearArtist() {
            copyOnWrite();
            instance.clearArtist();
            return this;
        }
        /**
         * <code>string artist = 9;</code>
         */
        public Builder setArtistBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setArtistBytes(value);
            return this;
        }

        /**
         * <code>string duration = 10;</code>
         */
        public java.lang.String getDuration() {
            return instance.getDuration();
        }
        /**
         * <code>string duration = 10;</code>
         */
        public com.google.protobuf.ByteString
        getDurationBytes() {
            return instance.getDurationBytes();
        }
        /**
         * <code>string duration = 10;</code>
         */
        public Builder setDuration(
                java.lang.String value) {
            copyOnWrite();
            instance.setDuration(value);
            return this;
        }
        /**
         * <code>string duration = 10;</code>
         */
        public Builder clearDuration() {
            copyOnWrite();
            instance.clearDuration();
            return this;
        }
        /**
         * <code>string duration = 10;</code>
         */
        public Builder setDurationBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setDurationBytes(value);
            return this;
        }

        /**
         * <code>bool isDirectory = 11;</code>
         */
        public boolean getIsDirectory() {
            return instance.getIsDirectory();
        }
        /**
         * <code>bool isDirectory = 11;</code>
         */
        public Builder setIsDirectory(boolean value) {
            copyOnWrite();
            instance.setIsDirectory(value);
            return this;
        }
        /**
         * <code>bool isDirectory = 11;</code>
         */
        public Builder clearIsDirectory() {
            copyOnWrite();
            instance.clearIsDirectory();
            return this;
        }

        /**
         * <code>int64 childFileCount = 12;</code>
         */
        public long getChildFileCount() {
            return instance.getChildFileCount();
        }
        /**
         * <code>int64 childFileCount = 12;</code>
         */
        public Builder setChildFileCount(long value) {
            copyOnWrite();
            instance.setChildFileCount(value);
            return this;
        }
        /**
         * <code>int64 childFileCount = 12;</code>
         */
        public Builder clearChildFileCount() {
            copyOnWrite();
            instance.clearChildFileCount();
            return this;
        }

        /**
         * <code>bool canWrite = 13;</code>
         */
        public boolean getCanWrite() {
            return instance.getCanWrite();
        }
        /**
         * <code>bool canWrite = 13;</code>
         */
        public Builder setCanWrite(boolean value) {
            copyOnWrite();
            instance.setCanWrite(value);
            return this;
        }
        /**
         * <code>bool canWrite = 13;</code>
         */
        public Builder clearCanWrite() {
            copyOnWrite();
            instance.clearCanWrite();
            return this;
        }

        /**
         * <code>int64 childFileDirCount = 14;</code>
         */
        public long getChildFileDirCount() {
            return instance.getChildFileDirCount();
        }
        /**
         * <code>int64 childFileDirCount = 14;</code>
         */
        public Builder setChildFileDirCount(long value) {
            copyOnWrite();
            instance.setChildFileDirCount(value);
            return this;
        }
        /**
         * <code>int64 childFileDirCount = 14;</code>
         */
        public Builder clearChildFileDirCount() {
            copyOnWrite();
            instance.clearChildFileDirCount();
            return this;
        }

        /**
         * <code>string genre = 15;</code>
         */
        public java.lang.String getGenre() {
            return instance.getGenre();
        }
        /**
         * <code>string genre = 15;</code>
         */
        public com.google.protobuf.ByteString
        getGenreBytes() {
            return instance.getGenreBytes();
        }
        /**
         * <code>string genre = 15;</code>
         */
        public Builder setGenre(
                java.lang.String value) {
            copyOnWrite();
            instance.setGenre(value);
            return this;
        }
        /**
         * <code>string genre = 15;</code>
         */
        public Builder clearGenre() {
            copyOnWrite();
            instance.clearGenre();
            return this;
        }
        /**
         * <code>string genre = 15;</code>
         */
        public Builder setGenreBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setGenreBytes(value);
            return this;
        }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new io.grpc.mm.GrpcFileInfo();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "size_",
                        "name_",
                        "path_",
                        "toDirName_",
                        "fileDateLastModified_",
                        "width_",
                        "height_",
                        "album_",
                        "artist_",
                        "duration_",
                        "isDirectory_",
                        "childFileCount_",
                        "canWrite_",
                        "childFileDirCount_",
                        "genre_",
                };
                String info =
                        "\u0000\u000f\u0000\u0000\u0001\u000f\u000f\u0000\u0000\u0000\u0001\u0002\u0002"+
                                "\u0208\u0003\u0208\u0004\u0208\u0005\u0002\u0006\u0208\u0007\u0208\b\u0208\t\u0208"+
                                "\n\u0208\u000b\u0007\f\u0002\r\u0007\u000e\u0002\u000f\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<io.grpc.mm.GrpcFileInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (io.grpc.mm.GrpcFileInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<io.grpc.mm.GrpcFileInfo>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final io.grpc.mm.GrpcFileInfo DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new io.grpc.mm.GrpcFileInfo();
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                io.grpc.mm.GrpcFileInfo.class, DEFAULT_INSTANCE);
    }

    public static io.grpc.mm.GrpcFileInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<io.grpc.mm.GrpcFileInfo> PARSER;

    public static com.google.protobuf.Parser<GrpcFileInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
