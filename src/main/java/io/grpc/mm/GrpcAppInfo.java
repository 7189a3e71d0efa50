package io.grpc.mm;

/**
 *
 * <pre>
 * app信息
 * </pre>
 */
public  final class GrpcAppInfo extends
    com.google.protobuf.GeneratedMessageLite<
        GrpcAppInfo, GrpcAppInfo.Builder> implements
    GrpcAppInfoOrBuilder {
  private GrpcAppInfo() {
    packageName_ = "";
    appName_ = "";
    versionCode_ = "";
    versionName_ = "";
    logoPath_ = "";
  }
  public static final int PACKAGENAME_FIELD_NUMBER = 2;
  private String packageName_;
  /**
   * <pre>
   * app包名
   * </pre>
   *
   * <code>string packageName = 2;</code>
   * @return The packageName.
   */
  @Override
  public String getPackageName() {
    return packageName_;
  }
  /**
   * <pre>
   * app包名
   * </pre>
   *
   * <code>string packageName = 2;</code>
   * @return The bytes for packageName.
   */
  @Override
  public com.google.protobuf.ByteString
      getPackageNameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(packageName_);
  }
  /**
   * <pre>
   * app包名
   * </pre>
   *
   * <code>string packageName = 2;</code>
   * @param value The packageName to set.
   */
  private void setPackageName(
      String value) {
    value.getClass();
  
    packageName_ = value;
  }
  /**
   * <pre>
   * app包名
   * </pre>
   *
   * <code>string packageName = 2;</code>
   */
  private void clearPackageName() {
    
    packageName_ = getDefaultInstance().getPackageName();
  }
  /**
   * <pre>
   * app包名
   * </pre>
   *
   * <code>string packageName = 2;</code>
   * @param value The bytes for packageName to set.
   */
  private void setPackageNameBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    packageName_ = value.toStringUtf8();

  }

  public static final int APPNAME_FIELD_NUMBER = 1;
  private String appName_;
  /**
   * <pre>
   * app名称
   * </pre>
   *
   * <code>string appName = 1;</code>
   * @return The appName.
   */
  @Override
  public String getAppName() {
    return appName_;
  }
  /**
   * <pre>
   * app名称
   * </pre>
   *
   * <code>string appName = 1;</code>
   * @return The bytes for appName.
   */
  @Override
  public com.google.protobuf.ByteString
      getAppNameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(appName_);
  }
  /**
   * <pre>
   * app名称
   * </pre>
   *
   * <code>string appName = 1;</code>
   * @param value The appName to set.
   */
  private void setAppName(
      String value) {
    value.getClass();
  
    appName_ = value;
  }
  /**
   * <pre>
   * app名称
   * </pre>
   *
   * <code>string appName = 1;</code>
   */
  private void clearAppName() {
    
    appName_ = getDefaultInstance().getAppName();
  }
  /**
   * <pre>
   * app名称
   * </pre>
   *
   * <code>string appName = 1;</code>
   * @param value The bytes for appName to set.
   */
  private void setAppNameBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    appName_ = value.toStringUtf8();

  }

  public static final int VERSIONCODE_FIELD_NUMBER = 3;
  private String versionCode_;
  /**
   * <pre>
   * app版本
   * </pre>
   *
   * <code>string versionCode = 3;</code>
   * @return The versionCode.
   */
  @Override
  public String getVersionCode() {
    return versionCode_;
  }
  /**
   * <pre>
   * app版本
   * </pre>
   *
   * <code>string versionCode = 3;</code>
   * @return The bytes for versionCode.
   */
  @Override
  public com.google.protobuf.ByteString
      getVersionCodeBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(versionCode_);
  }
  /**
   * <pre>
   * app版本
   * </pre>
   *
   * <code>string versionCode = 3;</code>
   * @param value The versionCode to set.
   */
  private void setVersionCode(
      String value) {
    value.getClass();
  
    versionCode_ = value;
  }
  /**
   * <pre>
   * app版本
   * </pre>
   *
   * <code>string versionCode = 3;</code>
   */
  private void clearVersionCode() {
    
    versionCode_ = getDefaultInstance().getVersionCode();
  }
  /**
   * <pre>
   * app版本
   * </pre>
   *
   * <code>string versionCode = 3;</code>
   * @param value The bytes for versionCode to set.
   */
  private void setVersionCodeBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    versionCode_ = value.toStringUtf8();

  }

  public static final int VERSIONNAME_FIELD_NUMBER = 4;
  private String versionName_;
  /**
   * <pre>
   * app版本名称
   * </pre>
   *
   * <code>string versionName = 4;</code>
   * @return The versionName.
   */
  @Override
  public String getVersionName() {
    return versionName_;
  }
  /**
   * <pre>
   * app版本名称
   * </pre>
   *
   * <code>string versionName = 4;</code>
   * @return The bytes for versionName.
   */
  @Override
  public com.google.protobuf.ByteString
      getVersionNameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(versionName_);
  }
  /**
   * <pre>
   * app版本名称
   * </pre>
   *
   * <code>string versionName = 4;</code>
   * @param value The versionName to set.
   */
  private void setVersionName(
      String value) {
    value.getClass();
  
    versionName_ = value;
  }
  /**
   * <pre>
   * app版本名称
   * </pre>
   *
   * <code>string versionName = 4;</code>
   */
  private void clearVersionName() {
    
    versionName_ = getDefaultInstance().getVersionName();
  }
  /**
   * <pre>
   * app版本名称
   * </pre>
   *
   * <code>string versionName = 4;</code>
   * @param value The bytes for versionName to set.
   */
  private void setVersionNameBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    versionName_ = value.toStringUtf8();

  }

  public static final int SIZE_FIELD_NUMBER = 5;
  private long size_;
  /**
   * <pre>
   * app大小
   * </pre>
   *
   * <code>int64 size = 5;</code>
   * @return The size.
   */
  @Override
  public long getSize() {
    return size_;
  }
  /**
   * <pre>
   * app大小
   * </pre>
   *
   * <code>int64 size = 5;</code>
   * @param value The size to set.
   */
  private void setSize(long value) {
    
    size_ = value;
  }
  /**
   * <pre>
   * app大小
   * </pre>
   *
   * <code>int64 size = 5;</code>
   */
  private void clearSize() {

    size_ = 0L;
  }

  public static final int ISSYSTEMAPP_FIELD_NUMBER = 6;
  private boolean isSystemApp_;
  /**
   * <pre>
   * 是否系统app
   * </pre>
   *
   * <code>bool isSystemApp = 6;</code>
   * @return The isSystemApp.
   */
  @Override
  public boolean getIsSystemApp() {
    return isSystemApp_;
  }
  /**
   * <pre>
   * 是否系统app
   * </pre>
   *
   * <code>bool isSystemApp = 6;</code>
   * @param value The isSystemApp to set.
   */
  private void setIsSystemApp(boolean value) {
    
    isSystemApp_ = value;
  }
  /**
   * <pre>
   * 是否系统app
   * </pre>
   *
   * <code>bool isSystemApp = 6;</code>
   */
  private void clearIsSystemApp() {

    isSystemApp_ = false;
  }

  public static final int DOCUMENTSIZE_FIELD_NUMBER = 7;
  private long documentSize_;
  /**
   * <pre>
   * DocumentFile的大小
   * </pre>
   *
   * <code>int64 documentSize = 7;</code>
   * @return The documentSize.
   */
  @Override
  public long getDocumentSize() {
    return documentSize_;
  }
  /**
   * <pre>
   * DocumentFile的大小
   * </pre>
   *
   * <code>int64 documentSize = 7;</code>
   * @param value The documentSize to set.
   */
  private void setDocumentSize(long value) {
    
    documentSize_ = value;
  }
  /**
   * <pre>
   * DocumentFile的大小
   * </pre>
   *
   * <code>int64 documentSize = 7;</code>
   */
  private void clearDocumentSize() {

    documentSize_ = 0L;
  }

  public static final int LOGOPATH_FIELD_NUMBER = 8;
  private String logoPath_;
  /**
   * <pre>
   * app图标
   * </pre>
   *
   * <code>string logoPath = 8;</code>
   * @return The logoPath.
   */
  @Override
  public String getLogoPath() {
    return logoPath_;
  }
  /**
   * <pre>
   * app图标
   * </pre>
   *
   * <code>string logoPath = 8;</code>
   * @return The bytes for logoPath.
   */
  @Override
  public com.google.protobuf.ByteString
      getLogoPathBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(logoPath_);
  }
  /**
   * <pre>
   * app图标
   * </pre>
   *
   * <code>string logoPath = 8;</code>
   * @param value The logoPath to set.
   */
  private void setLogoPath(
      String value) {
    value.getClass();
  
    logoPath_ = value;
  }
  /**
   * <pre>
   * app图标
   * </pre>
   *
   * <code>string logoPath = 8;</code>
   */
  private void clearLogoPath() {
    
    logoPath_ = getDefaultInstance().getLogoPath();
  }
  /**
   * <pre>
   * app图标
   * </pre>
   *
   * <code>string logoPath = 8;</code>
   * @param value The bytes for logoPath to set.
   */
  private void setLogoPathBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    logoPath_ = value.toStringUtf8();

  }

  public static GrpcAppInfo parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GrpcAppInfo parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GrpcAppInfo parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GrpcAppInfo parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GrpcAppInfo parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GrpcAppInfo parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GrpcAppInfo parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GrpcAppInfo parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GrpcAppInfo parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GrpcAppInfo parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GrpcAppInfo parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GrpcAppInfo parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(GrpcAppInfo prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   *
   * <pre>
   * app信息
   * </pre>
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        GrpcAppInfo, Builder> implements
      GrpcAppInfoOrBuilder {
    // Construct using io.grpc.mm.GrpcAppInfo.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * app包名
     * </pre>
     *
     * <code>string packageName = 2;</code>
     * @return The packageName.
     */
    @Override
    public String getPackageName() {
      return instance.getPackageName();
    }
    /**
     * <pre>
     * app包名
     * </pre>
     *
     * <code>string packageName = 2;</code>
     * @return The bytes for packageName.
     */
    @Override
    public com.google.protobuf.ByteString
        getPackageNameBytes() {
      return instance.getPackageNameBytes();
    }
    /**
     * <pre>
     * app包名
     * </pre>
     *
     * <code>string packageName = 2;</code>
     * @param value The packageName to set.
     * @return This builder for chaining.
     */
    public Builder setPackageName(
        String value) {
      copyOnWrite();
      instance.setPackageName(value);
      return this;
    }
    /**
     * <pre>
     * app包名
     * </pre>
     *
     * <code>string packageName = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearPackageName() {
      copyOnWrite();
      instance.clearPackageName();
      return this;
    }
    /**
     * <pre>
     * app包名
     * </pre>
     *
     * <code>string packageName = 2;</code>
     * @param value The bytes for packageName to set.
     * @return This builder for chaining.
     */
    public Builder setPackageNameBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setPackageNameBytes(value);
      return this;
    }

    /**
     * <pre>
     * app名称
     * </pre>
     *
     * <code>string appName = 1;</code>
     * @return The appName.
     */
    @Override
    public String getAppName() {
      return instance.getAppName();
    }
    /**
     * <pre>
     * app名称
     * </pre>
     *
     * <code>string appName = 1;</code>
     * @return The bytes for appName.
     */
    @Override
    public com.google.protobuf.ByteString
        getAppNameBytes() {
      return instance.getAppNameBytes();
    }
    /**
     * <pre>
     * app名称
     * </pre>
     *
     * <code>string appName = 1;</code>
     * @param value The appName to set.
     * @return This builder for chaining.
     */
    public Builder setAppName(
        String value) {
      copyOnWrite();
      instance.setAppName(value);
      return this;
    }
    /**
     * <pre>
     * app名称
     * </pre>
     *
     * <code>string appName = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearAppName() {
      copyOnWrite();
      instance.clearAppName();
      return this;
    }
    /**
     * <pre>
     * app名称
     * </pre>
     *
     * <code>string appName = 1;</code>
     * @param value The bytes for appName to set.
     * @return This builder for chaining.
     */
    public Builder setAppNameBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setAppNameBytes(value);
      return this;
    }

    /**
     * <pre>
     * app版本
     * </pre>
     *
     * <code>string versionCode = 3;</code>
     * @return The versionCode.
     */
    @Override
    public String getVersionCode() {
      return instance.getVersionCode();
    }
    /**
     * <pre>
     * app版本
     * </pre>
     *
     * <code>string versionCode = 3;</code>
     * @return The bytes for versionCode.
     */
    @Override
    public com.google.protobuf.ByteString
        getVersionCodeBytes() {
      return instance.getVersionCodeBytes();
    }
    /**
     * <pre>
     * app版本
     * </pre>
     *
     * <code>string versionCode = 3;</code>
     * @param value The versionCode to set.
     * @return This builder for chaining.
     */
    public Builder setVersionCode(
        String value) {
      copyOnWrite();
      instance.setVersionCode(value);
      return this;
    }
    /**
     * <pre>
     * app版本
     * </pre>
     *
     * <code>string versionCode = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearVersionCode() {
      copyOnWrite();
      instance.clearVersionCode();
      return this;
    }
    /**
     * <pre>
     * app版本
     * </pre>
     *
     * <code>string versionCode = 3;</code>
     * @param value The bytes for versionCode to set.
     * @return This builder for chaining.
     */
    public Builder setVersionCodeBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setVersionCodeBytes(value);
      return this;
    }

    /**
     * <pre>
     * app版本名称
     * </pre>
     *
     * <code>string versionName = 4;</code>
     * @return The versionName.
     */
    @Override
    public String getVersionName() {
      return instance.getVersionName();
    }
    /**
     * <pre>
     * app版本名称
     * </pre>
     *
     * <code>string versionName = 4;</code>
     * @return The bytes for versionName.
     */
    @Override
    public com.google.protobuf.ByteString
        getVersionNameBytes() {
      return instance.getVersionNameBytes();
    }
    /**
     * <pre>
     * app版本名称
     * </pre>
     *
     * <code>string versionName = 4;</code>
     * @param value The versionName to set.
     * @return This builder for chaining.
     */
    public Builder setVersionName(
        String value) {
      copyOnWrite();
      instance.setVersionName(value);
      return this;
    }
    /**
     * <pre>
     * app版本名称
     * </pre>
     *
     * <code>string versionName = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearVersionName() {
      copyOnWrite();
      instance.clearVersionName();
      return this;
    }
    /**
     * <pre>
     * app版本名称
     * </pre>
     *
     * <code>string versionName = 4;</code>
     * @param value The bytes for versionName to set.
     * @return This builder for chaining.
     */
    public Builder setVersionNameBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setVersionNameBytes(value);
      return this;
    }

    /**
     * <pre>
     * app大小
     * </pre>
     *
     * <code>int64 size = 5;</code>
     * @return The size.
     */
    @Override
    public long getSize() {
      return instance.getSize();
    }
    /**
     * <pre>
     * app大小
     * </pre>
     *
     * <code>int64 size = 5;</code>
     * @param value The size to set.
     * @return This builder for chaining.
     */
    public Builder setSize(long value) {
      copyOnWrite();
      instance.setSize(value);
      return this;
    }
    /**
     * <pre>
     * app大小
     * </pre>
     *
     * <code>int64 size = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearSize() {
      copyOnWrite();
      instance.clearSize();
      return this;
    }

    /**
     * <pre>
     * 是否系统app
     * </pre>
     *
     * <code>bool isSystemApp = 6;</code>
     * @return The isSystemApp.
     */
    @Override
    public boolean getIsSystemApp() {
      return instance.getIsSystemApp();
    }
    /**
     * <pre>
     * 是否系统app
     * </pre>
     *
     * <code>bool isSystemApp = 6;</code>
     * @param value The isSystemApp to set.
     * @return This builder for chaining.
     */
    public Builder setIsSystemApp(boolean value) {
      copyOnWrite();
      instance.setIsSystemApp(value);
      return this;
    }
    /**
     * <pre>
     * 是否系统app
     * </pre>
     *
     * <code>bool isSystemApp = 6;</code>
     * @return This builder for chaining.
     */
    public Builder clearIsSystemApp() {
      copyOnWrite();
      instance.clearIsSystemApp();
      return this;
    }

    /**
     * <pre>
     * DocumentFile的大小
     * </pre>
     *
     * <code>int64 documentSize = 7;</code>
     * @return The documentSize.
     */
    @Override
    public long getDocumentSize() {
      return instance.getDocumentSize();
    }
    /**
     * <pre>
     * DocumentFile的大小
     * </pre>
     *
     * <code>int64 documentSize = 7;</code>
     * @param value The documentSize to set.
     * @return This builder for chaining.
     */
    public Builder setDocumentSize(long value) {
      copyOnWrite();
      instance.setDocumentSize(value);
      return this;
    }
    /**
     * <pre>
     * DocumentFile的大小
     * </pre>
     *
     * <code>int64 documentSize = 7;</code>
     * @return This builder for chaining.
     */
    public Builder clearDocumentSize() {
      copyOnWrite();
      instance.clearDocumentSize();
      return this;
    }

    /**
     * <pre>
     * app图标
     * </pre>
     *
     * <code>string logoPath = 8;</code>
     * @return The logoPath.
     */
    @Override
    public String getLogoPath() {
      return instance.getLogoPath();
    }
    /**
     * <pre>
     * app图标
     * </pre>
     *
     * <code>string logoPath = 8;</code>
     * @return The bytes for logoPath.
     */
    @Override
    public com.google.protobuf.ByteString
        getLogoPathBytes() {
      return instance.getLogoPathBytes();
    }
    /**
     * <pre>
     * app图标
     * </pre>
     *
     * <code>string logoPath = 8;</code>
     * @param value The logoPath to set.
     * @return This builder for chaining.
     */
    public Builder setLogoPath(
        String value) {
      copyOnWrite();
      instance.setLogoPath(value);
      return this;
    }
    /**
     * <pre>
     * app图标
     * </pre>
     *
     * <code>string logoPath = 8;</code>
     * @return This builder for chaining.
     */
    public Builder clearLogoPath() {
      copyOnWrite();
      instance.clearLogoPath();
      return this;
    }
    /**
     * <pre>
     * app图标
     * </pre>
     *
     * <code>string logoPath = 8;</code>
     * @param value The bytes for logoPath to set.
     * @return This builder for chaining.
     */
    public Builder setLogoPathBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setLogoPathBytes(value);
      return this;
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new GrpcAppInfo();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "appName_",
            "packageName_",
            "versionCode_",
            "versionName_",
            "size_",
            "isSystemApp_",
            "documentSize_",
            "logoPath_",
          };
          String info =
              "\u0000\b\u0000\u0000\u0001\b\b\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208" +
              "\u0005\u0002\u0006\u0007\u0007\u0002\b\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<GrpcAppInfo> parser = PARSER;
        if (parser == null) {
          synchronized (GrpcAppInfo.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<GrpcAppInfo>(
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


  private static final GrpcAppInfo DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new GrpcAppInfo();
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      GrpcAppInfo.class, DEFAULT_INSTANCE);
  }

  public static GrpcAppInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<GrpcAppInfo> PARSER;

  public static com.google.protobuf.Parser<GrpcAppInfo> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
