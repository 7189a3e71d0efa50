package io.grpc.mm;

/**
 * Read-only view shared by GrpcAppInfo and its Builder, so code that only reads fields can take
 * either. The String getters never return null: unset fields hold "", and the setters reject null.
 * Each *Bytes getter returns the UTF-8 encoding of its string, and the byte setters reject input
 * that is not valid UTF-8. Field numbers do not follow declaration order: appName is 1 and
 * packageName is 2.
 */
public interface GrpcAppInfoOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <pre>
   * app包名
   * </pre>
   *
   * <code>string packageName = 2;</code>
   * @return The packageName.
   */
  String getPackageName();
  /**
   * <pre>
   * app包名
   * </pre>
   *
   * <code>string packageName = 2;</code>
   * @return The bytes for packageName.
   */
  com.google.protobuf.ByteString
      getPackageNameBytes();

  /**
   * <pre>
   * app名称
   * </pre>
   *
   * <code>string appName = 1;</code>
   * @return The appName.
   */
  String getAppName();
  /**
   * <pre>
   * app名称
   * </pre>
   *
   * <code>string appName = 1;</code>
   * @return The bytes for appName.
   */
  com.google.protobuf.ByteString
      getAppNameBytes();

  /**
   * <pre>
   * app版本
   * </pre>
   *
   * <code>string versionCode = 3;</code>
   * @return The versionCode.
   */
  String getVersionCode();
  /**
   * <pre>
   * app版本
   * </pre>
   *
   * <code>string versionCode = 3;</code>
   * @return The bytes for versionCode.
   */
  com.google.protobuf.ByteString
      getVersionCodeBytes();

  /**
   * <pre>
   * app版本名称
   * </pre>
   *
   * <code>string versionName = 4;</code>
   * @return The versionName.
   */
  String getVersionName();
  /**
   * <pre>
   * app版本名称
   * </pre>
   *
   * <code>string versionName = 4;</code>
   * @return The bytes for versionName.
   */
  com.google.protobuf.ByteString
      getVersionNameBytes();

  /**
   * <pre>
   * app大小
   * </pre>
   *
   * <code>int64 size = 5;</code>
   * @return The size.
   */
  long getSize();

  /**
   * <pre>
   * 是否系统app
   * </pre>
   *
   * <code>bool isSystemApp = 6;</code>
   * @return The isSystemApp.
   */
  boolean getIsSystemApp();

  /**
   * <pre>
   * DocumentFile的大小
   * </pre>
   *
   * <code>int64 documentSize = 7;</code>
   * @return The documentSize.
   */
  long getDocumentSize();

  /**
   * <pre>
   * app图标
   * </pre>
   *
   * <code>string logoPath = 8;</code>
   * @return The logoPath.
   */
  String getLogoPath();
  /**
   * <pre>
   * app图标
   * </pre>
   *
   * <code>string logoPath = 8;</code>
   * @return The bytes for logoPath.
   */
  com.google.protobuf.ByteString
      getLogoPathBytes();
}
