package io.grpc.mm;

/**
 * Both GrpcFileInfo and GrpcFileInfo.Builder implement this, so code can read the fields from
 * either one, and a getter added here must be added to both. String getters never return null: the
 * setters reject null and the message constructor starts every string field non-null. Each
 * ...Bytes getter encodes a new UTF-8 ByteString on every call. The field numbers are part of the
 * protobuf wire format, so renumbering breaks reading data written with the old numbers.
 */
public interface GrpcFileInfoOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>int64 size = 1;</code>
     */
    long getSize();

    /**
     * <code>string name = 2;</code>
     */
    java.lang.String getName();
    /**
     * <code>string name = 2;</code>
     */
    com.google.protobuf.ByteString
    getNameBytes();

    /**
     * <code>string path = 3;</code>
     */
    java.lang.String getPath();
    /**
     * <code>string path = 3;</code>
     */
    com.google.protobuf.ByteString
    getPathBytes();

    /**
     * <code>string toDirName = 4;</code>
     */
    java.lang.String getToDirName();
    /**
     * <code>string toDirName = 4;</code>
     */
    com.google.protobuf.ByteString
    getToDirNameBytes();

    /**
     * <code>int64 fileDateLastModified = 5;</code>
     */
    long getFileDateLastModified();

    /**
     * <code>string width = 6;</code>
     */
    java.lang.String getWidth();
    /**
     * <code>string width = 6;</code>
     */
    com.google.protobuf.ByteString
    getWidthBytes();

    /**
     * <code>string height = 7;</code>
     */
    java.lang.String getHeight();
    /**
     * <code>string height = 7;</code>
     */
    com.google.protobuf.ByteString
    getHeightBytes();

    /**
     * <code>string album = 8;</code>
     */
    java.lang.String getAlbum();
    /**
     * <code>string album = 8;</code>
     */
    com.google.protobuf.ByteString
    getAlbumBytes();

    /**
     * <code>string artist = 9;</code>
     */
    java.lang.String getArtist();
    /**
     * <code>string artist = 9;</code>
     */
    com.google.protobuf.ByteString
    getArtistBytes();

    /**
     * <code>string duration = 10;</code>
     */
    java.lang.String getDuration();
    /**
     * <code>string duration = 10;</code>
     */
    com.google.protobuf.ByteString
    getDurationBytes();

    /**
     * <code>bool isDirectory = 11;</code>
     */
    boolean getIsDirectory();

    /**
     * <code>int64 childFileCount = 12;</code>
     */
    long getChildFileCount();

    /**
     * <code>bool canWrite = 13;</code>
     */
    boolean getCanWrite();

    /**
     * <code>int64 childFileDirCount = 14;</code>
     */
    long getChildFileDirCount();

    /**
     * <code>string genre = 15;</code>
     */
    java.lang.String getGenre();
    /**
     * <code>string genre = 15;</code>
     */
    com.google.protobuf.ByteString
    getGenreBytes();
}
