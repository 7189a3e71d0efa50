/*
 * Defines the gRPC client and server bindings for a remote file service named "GrpcFileService",
 * with ten calls for listing, downloading, thumbnails, deleting, uploading, sizing, child listing,
 * directory creation and copying. Each call has a lazily built, cached MethodDescriptor that fixes
 * its path, its call type and its protobuf-lite marshallers. The three stub classes send calls
 * through a Channel using those descriptors. On the server, bindService pairs every descriptor
 * with a MethodHandlers instance that routes incoming calls by integer id to an AsyncService
 * implementation. getServiceDescriptor gathers the same ten descriptors under SERVICE_NAME, and
 * bindService builds on it, so both lists must name the same methods.
 */
package io.grpc.mm;

import static io.grpc.MethodDescriptor.generateFullMethodName;
import static io.grpc.stub.ClientCalls.asyncClientStreamingCall;
import static io.grpc.stub.ClientCalls.asyncServerStreamingCall;
import static io.grpc.stub.ClientCalls.asyncUnaryCall;
import static io.grpc.stub.ClientCalls.blockingServerStreamingCall;
import static io.grpc.stub.ClientCalls.blockingUnaryCall;
import static io.grpc.stub.ClientCalls.futureUnaryCall;
import static io.grpc.stub.ServerCalls.asyncClientStreamingCall;
import static io.grpc.stub.ServerCalls.asyncServerStreamingCall;
import static io.grpc.stub.ServerCalls.asyncUnaryCall;
import static io.grpc.stub.ServerCalls.asyncUnimplementedStreamingCall;
import static io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall;

public final class GrpcFileServiceGrpc {

  /**
   * Everything here is static or a nested type, so the private constructor keeps the holder class
   * from being instantiated.
   */
  private GrpcFileServiceGrpc() {}

  /**
   * Each full method name passes the literal "GrpcFileService" rather than this constant. A rename
   * must change both, or the service descriptor's name and its methods' paths will no longer
   * agree.
   */
  public static final String SERVICE_NAME = "GrpcFileService";

  /**
   * Stays null until the getter first runs. It is volatile so that a thread reading a non-null
   * value outside the lock also sees the fully built descriptor.
   */
  private static volatile io.grpc.MethodDescriptor<io.grpc.mm.GrpcFileListRequest,
      io.grpc.mm.GrpcFileInfo> getGetFileListMethod;

  /**
   * Builds the descriptor at most once and returns the same instance after that. getFileList is
   * server streaming: one GrpcFileListRequest goes in and any number of GrpcFileInfo messages come
   * back.
   */
  public static io.grpc.MethodDescriptor<io.grpc.mm.GrpcFileListRequest,
      io.grpc.mm.GrpcFileInfo> getGetFileListMethod() {
    // The local copy lets the common path read the volatile field once and return it without
    // taking the lock.
    io.grpc.MethodDescriptor<io.grpc.mm.GrpcFileListRequest, io.grpc.mm.GrpcFileInfo> getGetFileListMethod;
    // First check, done without a lock. Once the field is set, every later call returns here.
    if ((getGetFileListMethod = GrpcFileServiceGrpc.getGetFileListMethod) == null) {
      // The lock is the class object, which every descriptor getter and getServiceDescriptor also
      // use, so all lazy setup in this class is serialized.
      synchronized (GrpcFileServiceGrpc.class) {
        // Second check under the lock. Two threads may both pass the first check, and only the one
        // that gets the lock first builds the descriptor.
        if ((getGetFileListMethod = GrpcFileServiceGrpc.getGetFileListMethod) == null) {
          // generateFullMethodName joins service and method as "GrpcFileService/getFileList",
          // which is the path both sides match on. The marshallers parse wire bytes using each
          // message type's default instance as the prototype.
          GrpcFileServiceGrpc.getGetFileListMethod = getGetFileListMethod =
              io.grpc.MethodDescriptor.<io.grpc.mm.GrpcFileListRequest, io.grpc.mm.GrpcFileInfo>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.SERVER_STREAMING)
              .setFullMethodName(generateFullMethodName(
                  "GrpcFileService", "getFileList"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  io.grpc.mm.GrpcFileListRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  io.grpc.mm.GrpcFileInfo.getDefaultInstance()))
              .build();
        }
      }
    }
    // Returns the local copy, which is the published descriptor no matter which thread built it.
    return getGetFileListMethod;
  }

  private static volatile io.grpc.MethodDescriptor<io.grpc.mm.GrpcFilePath,
      io.grpc.mm.GrpcFileData> getDownloadMethod;

  /**
   * Server streaming from one GrpcFilePath to a sequence of GrpcFileData messages, so a single
   * request can get its content back in several messages.
   */
  public static io.grpc.MethodDescriptor<io.grpc.mm.GrpcFilePath,
      io.grpc.mm.GrpcFileData> getDownloadMethod() {
    io.grpc.MethodDescriptor<io.grpc.mm.GrpcFilePath, io.grpc.mm.GrpcFileData> getDownloadMethod;
    if ((getDownloadMethod = GrpcFileServiceGrpc.getDownloadMethod) == null) {
      synchronized (GrpcFileServiceGrpc.class) {
        if ((getDownloadMethod = GrpcFileServiceGrpc.getDownloadMethod) == null) {
          // Same double-checked build as the file-list getter, under the same class lock.
          GrpcFileServiceGrpc.getDownloadMethod = getDownloadMethod =
              io.grpc.MethodDescriptor.<io.grpc.mm.GrpcFilePath, io.grpc.mm.GrpcFileData>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.SERVER_STREAMING)
              .setFullMethodName(generateFullMethodName(
                  "GrpcFileService", "download"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  io.grpc.mm.GrpcFilePath.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  io.grpc.mm.GrpcFileData.getDefaultInstance()))
              .build();
        }
      }
    }
    return getDownloadMethod;
  }

  private static volatile io.grpc.MethodDescriptor<io.grpc.mm.GrpcFilePath,
      io.grpc.mm.GrpcFileData> getDownloadThumbnailMethod;

  /**
   * Has the same request and response types as download. Only the path
   * "GrpcFileService/downloadThumbnail" tells the two calls apart on the wire and in the server's
   * routing.
   */
  public static io.grpc.MethodDescriptor<io.grpc.mm.GrpcFilePath,
      io.grpc.mm.GrpcFileData> getDownloadThumbnailMethod() {
    io.grpc.MethodDescriptor<io.grpc.mm.GrpcFilePath, io.grpc.mm.GrpcFileData> getDownloadThumbnailMethod;
    if ((getDownloadThumbnailMethod = GrpcFileServiceGrpc.getDownloadThumbnailMethod) == null) {
      synchronized (GrpcFileServiceGrpc.class) {
        if ((getDownloadThumbnailMethod = GrpcFileServiceGrpc.getDownloadThumbnailMethod) == null) {
          GrpcFileServiceGrpc.getDownloadThumbnailMethod = getDownloadThumbnailMethod =
              io.grpc.MethodDescriptor.<io.grpc.mm.GrpcFilePath, io.grpc.mm.GrpcFileData>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.SERVER_STREAMING)
              .setFullMethodName(generateFullMethodName(
                  "GrpcFileService", "downloadThumbnail"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  io.grpc.mm.GrpcFilePath.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  io.grpc.mm.GrpcFileData.getDefaultInstance()))
              .build();
        }
      }
    }
    return getDownloadThumbnailMethod;
  }

  private static volatile io.grpc.MethodDescriptor<io.grpc.mm.GrpcFilePath,
      io.grpc.mm.GrpcMessage> getDeleteFileMethod;

  /**
   * Unary: one GrpcFilePath in, exactly one GrpcMessage out, or an error status instead.
   */
  public static io.grpc.MethodDescriptor<io.grpc.mm.GrpcFilePath,
      io.grpc.mm.GrpcMessage> getDeleteFileMethod() {
    io.grpc.MethodDescriptor<io.grpc.mm.GrpcFilePath, io.grpc.mm.GrpcMessage> getDeleteFileMethod;
    if ((getDeleteFileMethod = GrpcFileServiceGrpc.getDeleteFileMethod) == null) {
      synchronized (GrpcFileServiceGrpc.class) {
        if ((getDeleteFileMethod = GrpcFileServiceGrpc.getDeleteFileMethod) == null) {
          GrpcFileServiceGrpc.getDeleteFileMethod = getDeleteFileMethod =
              io.grpc.MethodDescriptor.<io.grpc.mm.GrpcFilePath, io.grpc.mm.GrpcMessage>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "GrpcFileService", "deleteFile"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  io.grpc.mm.GrpcFilePath.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  io.grpc.mm.GrpcMessage.getDefaultInstance()))
              .build();
        }
      }
    }
    return getDeleteFileMethod;
  }

  private static volatile io.grpc.MethodDescriptor<io.grpc.mm.GrpcFileInfoUpLoad,
      com.google.protobuf.Empty> getUploadMethod;

  /**
   * The only client-streaming call. The client sends any number of GrpcFileInfoUpLoad messages and
   * the server answers once with Empty after the client half-closes.
   */
  public static io.grpc.MethodDescriptor<io.grpc.mm.GrpcFileInfoUpLoad,
      com.google.protobuf.Empty> getUploadMethod() {
    io.grpc.MethodDescriptor<io.grpc.mm.GrpcFileInfoUpLoad, com.google.protobuf.Empty> getUploadMethod;
    if ((getUploadMethod = GrpcFileServiceGrpc.getUploadMethod) == null) {
      synchronized (GrpcFileServiceGrpc.class) {
        if ((getUploadMethod = GrpcFileServiceGrpc.getUploadMethod) == null) {
          // The type CLIENT_STREAMING must agree with the server adapter chosen in bindService and
          // with the client helper used in the async stub. A mismatch makes the call fail at
          // runtime.
          GrpcFileServiceGrpc.getUploadMethod = getUploadMethod =
              io.grpc.MethodDescriptor.<io.grpc.mm.GrpcFileInfoUpLoad, com.google.protobuf.Empty>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.CLIENT_STREAMING)
              .setFullMethodName(generateFullMethodName(
                  "GrpcFileService", "upload"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  io.grpc.mm.GrpcFileInfoUpLoad.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.google.protobuf.Empty.getDefaultInstance()))
              .build();
        }
      }
    }
    return getUploadMethod;
  }

  private static volatile io.grpc.MethodDescriptor<io.grpc.mm.GrpcFileListRequest,
      io.grpc.mm.GrpcSizeInfo> getGetSizeMethod;

  /**
   * Takes the same GrpcFileListRequest as getFileList but is unary and answers with one
   * GrpcSizeInfo.
   */
  public static io.grpc.MethodDescriptor<io.grpc.mm.GrpcFileListRequest,
      io.grpc.mm.GrpcSizeInfo> getGetSizeMethod() {
    io.grpc.MethodDescriptor<io.grpc.mm.GrpcFileListRequest, io.grpc.mm.GrpcSizeInfo> getGetSizeMethod;
    if ((getGetSizeMethod = GrpcFileServiceGrpc.getGetSizeMethod) == null) {
      synchronized (GrpcFileServiceGrpc.class) {
        if ((getGetSizeMethod = GrpcFileServiceGrpc.getGetSizeMethod) == null) {
          GrpcFileServiceGrpc.getGetSizeMethod = getGetSizeMethod =
              io.grpc.MethodDescriptor.<io.grpc.mm.GrpcFileListRequest, io.grpc.mm.GrpcSizeInfo>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "GrpcFileService", "getSize"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  io.grpc.mm.GrpcFileListRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  io.grpc.mm.GrpcSizeInfo.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetSizeMethod;
  }

  private static volatile io.grpc.MethodDescriptor<com.google.protobuf.Empty,
      com.google.protobuf.Empty> getEndUploadMethod;

  /**
   * Both request and response are Empty, so only the call itself and its final status carry
   * meaning.
   */
  public static io.grpc.MethodDescriptor<com.google.protobuf.Empty,
      com.google.protobuf.Empty> getEndUploadMethod() {
    io.grpc.MethodDescriptor<com.google.protobuf.Empty, com.google.protobuf.Empty> getEndUploadMethod;
    if ((getEndUploadMethod = GrpcFileServiceGrpc.getEndUploadMethod) == null) {
      synchronized (GrpcFileServiceGrpc.class) {
        if ((getEndUploadMethod = GrpcFileServiceGrpc.getEndUploadMethod) == null) {
          // Uses the Empty default instance for both marshallers, and Empty is a full protobuf
          // type here rather than one from this package.
          GrpcFileServiceGrpc.getEndUploadMethod = getEndUploadMethod =
              io.grpc.MethodDescriptor.<com.google.protobuf.Empty, com.google.protobuf.Empty>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "GrpcFileService", "endUpload"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.google.protobuf.Empty.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.google.protobuf.Empty.getDefaultInstance()))
              .build();
        }
      }
    }
    return getEndUploadMethod;
  }

  private static volatile io.grpc.MethodDescriptor<io.grpc.mm.GrpcFilePath,
      io.grpc.mm.GrpcFileInfo> getGetChildFileMethod;

  /**
   * Server streaming, like getFileList, but keyed by a GrpcFilePath instead of a list request.
   */
  public static io.grpc.MethodDescriptor<io.grpc.mm.GrpcFilePath,
      io.grpc.mm.GrpcFileInfo> getGetChildFileMethod() {
    io.grpc.MethodDescriptor<io.grpc.mm.GrpcFilePath, io.grpc.mm.GrpcFileInfo> getGetChildFileMethod;
    if ((getGetChildFileMethod = GrpcFileServiceGrpc.getGetChildFileMethod) == null) {
      synchronized (GrpcFileServiceGrpc.class) {
        if ((getGetChildFileMethod = GrpcFileServiceGrpc.getGetChildFileMethod) == null) {
          GrpcFileServiceGrpc.getGetChildFileMethod = getGetChildFileMethod =
              io.grpc.MethodDescriptor.<io.grpc.mm.GrpcFilePath, io.grpc.mm.GrpcFileInfo>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.SERVER_STREAMING)
              .setFullMethodName(generateFullMethodName(
                  "GrpcFileService", "getChildFile"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  io.grpc.mm.GrpcFilePath.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  io.grpc.mm.GrpcFileInfo.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetChildFileMethod;
  }

  private static volatile io.grpc.MethodDescriptor<io.grpc.mm.GrpcFilePath,
      io.grpc.mm.GrpcMessage> getMkDirsMethod;

  /**
   * Unary call that takes a GrpcFilePath and answers with one GrpcMessage.
   */
  public static io.grpc.MethodDescriptor<io.grpc.mm.GrpcFilePath,
      io.grpc.mm.GrpcMessage> getMkDirsMethod() {
    io.grpc.MethodDescriptor<io.grpc.mm.GrpcFilePath, io.grpc.mm.GrpcMessage> getMkDirsMethod;
    if ((getMkDirsMethod = GrpcFileServiceGrpc.getMkDirsMethod) == null) {
      synchronized (GrpcFileServiceGrpc.class) {
        if ((getMkDirsMethod = GrpcFileServiceGrpc.getMkDirsMethod) == null) {
          GrpcFileServiceGrpc.getMkDirsMethod = getMkDirsMethod =
              io.grpc.MethodDescriptor.<io.grpc.mm.GrpcFilePath, io.grpc.mm.GrpcMessage>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "GrpcFileService", "mkDirs"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  io.grpc.mm.GrpcFilePath.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  io.grpc.mm.GrpcMessage.getDefaultInstance()))
              .build();
        }
      }
    }
    return getMkDirsMethod;
  }

  private static volatile io.grpc.MethodDescriptor<io.grpc.mm.GrpcFilePathCopy,
      io.grpc.mm.GrpcMessage> getCopyMethod;

  /**
   * The only call whose request is GrpcFilePathCopy. It is unary and answers with one GrpcMessage.
   */
  public static io.grpc.MethodDescriptor<io.grpc.mm.GrpcFilePathCopy,
      io.grpc.mm.GrpcMessage> getCopyMethod() {
    io.grpc.MethodDescriptor<io.grpc.mm.GrpcFilePathCopy, io.grpc.mm.GrpcMessage> getCopyMethod;
    if ((getCopyMethod = GrpcFileServiceGrpc.getCopyMethod) == null) {
      synchronized (GrpcFileServiceGrpc.class) {
        if ((getCopyMethod = GrpcFileServiceGrpc.getCopyMethod) == null) {
          GrpcFileServiceGrpc.getCopyMethod = getCopyMethod =
              io.grpc.MethodDescriptor.<io.grpc.mm.GrpcFilePathCopy, io.grpc.mm.GrpcMessage>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "GrpcFileService", "copy"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  io.grpc.mm.GrpcFilePathCopy.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  io.grpc.mm.GrpcMessage.getDefaultInstance()))
              .build();
        }
      }
    }
    return getCopyMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static GrpcFileServiceStub newStub(io.grpc.Channel channel) {
    // The anonymous StubFactory lets AbstractStub.newStub build the concrete stub with the channel
    // and default CallOptions. The stub constructors are private, so this path and build() are the
    // only ways to create one.
    return GrpcFileServiceStub.newStub(new io.grpc.stub.AbstractStub.StubFactory<GrpcFileServiceStub>() {
      @java.lang.Override
      public GrpcFileServiceStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
        // Each factory call makes a new stub, and stubs share only the Channel passed in.
        return new GrpcFileServiceStub(channel, callOptions);
      }
    }, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static GrpcFileServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // The blocking stub covers the unary and server-streaming calls only. upload is not offered
    // here, because a client-streaming call needs the async stub.
    return GrpcFileServiceBlockingStub.newStub(new io.grpc.stub.AbstractStub.StubFactory<GrpcFileServiceBlockingStub>() {
      @java.lang.Override
      public GrpcFileServiceBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
        return new GrpcFileServiceBlockingStub(channel, callOptions);
      }
    }, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static GrpcFileServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // The future stub wraps only the five unary calls. Streaming calls have no single result to
    // put in a future.
    return GrpcFileServiceFutureStub.newStub(new io.grpc.stub.AbstractStub.StubFactory<GrpcFileServiceFutureStub>() {
      @java.lang.Override
      public GrpcFileServiceFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
        return new GrpcFileServiceFutureStub(channel, callOptions);
      }
    }, channel);
  }

  /**
   * Registers all ten methods. For each one, the server-calls adapter (unary, server-streaming or
   * client-streaming) must match that descriptor's MethodType, and the id passed to MethodHandlers
   * must match the case that dispatches to the right service method.
   */
  public static final io.grpc.ServerServiceDefinition bindService(AsyncService service) {
    // Building on getServiceDescriptor() means every descriptor added below must also be listed
    // there, or the builder rejects the definition.
    return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
        .addMethod(
          getGetFileListMethod(),
          asyncServerStreamingCall(
            new MethodHandlers<
              io.grpc.mm.GrpcFileListRequest,
              io.grpc.mm.GrpcFileInfo>(
                service, METHODID_GET_FILE_LIST)))
        .addMethod(
          getDownloadMethod(),
          asyncServerStreamingCall(
            new MethodHandlers<
              io.grpc.mm.GrpcFilePath,
              io.grpc.mm.GrpcFileData>(
                service, METHODID_DOWNLOAD)))
        .addMethod(
          getDownloadThumbnailMethod(),
          asyncServerStreamingCall(
            new MethodHandlers<
              io.grpc.mm.GrpcFilePath,
              io.grpc.mm.GrpcFileData>(
                service, METHODID_DOWNLOAD_THUMBNAIL)))
        .addMethod(
          getDeleteFileMethod(),
          asyncUnaryCall(
            new MethodHandlers<
              io.grpc.mm.GrpcFilePath,
              io.grpc.mm.GrpcMessage>(
                service, METHODID_DELETE_FILE)))
        .addMethod(
          getUploadMethod(),
          asyncClientStreamingCall(
            new MethodHandlers<
              io.grpc.mm.GrpcFileInfoUpLoad,
              com.google.protobuf.Empty>(
                service, METHODID_UPLOAD)))
        .addMethod(
          getGetSizeMethod(),
          asyncUnaryCall(
            new MethodHandlers<
              io.grpc.mm.GrpcFileListRequest,
              io.grpc.mm.GrpcSizeInfo>(
                service, METHODID_GET_SIZE)))
        .addMethod(
          getEndUploadMethod(),
          asyncUnaryCall(
            new MethodHandlers<
              com.google.protobuf.Empty,
              com.google.protobuf.Empty>(
                service, METHODID_END_UPLOAD)))
        .addMethod(
          getGetChildFileMethod(),
          asyncServerStreamingCall(
            new MethodHandlers<
              io.grpc.mm.GrpcFilePath,
              io.grpc.mm.GrpcFileInfo>(
                service, METHODID_GET_CHILD_FILE)))
        .addMethod(
          getMkDirsMethod(),
          asyncUnaryCall(
            new MethodHandlers<
              io.grpc.mm.GrpcFilePath,
              io.grpc.mm.GrpcMessage>(
                service, METHODID_MK_DIRS)))
        .addMethod(
          getCopyMethod(),
          asyncUnaryCall(
            new MethodHandlers<
              io.grpc.mm.GrpcFilePathCopy,
              io.grpc.mm.GrpcMessage>(
                service, METHODID_COPY)))
        .build();
  }

  /**
   * Every method has a default body that fails the call with an UNIMPLEMENTED status. An
   * implementation overrides only the calls it supports, and the rest still answer cleanly.
   */
  public interface AsyncService {

    default void getFileList(io.grpc.mm.GrpcFileListRequest request,
        io.grpc.stub.StreamObserver<io.grpc.mm.GrpcFileInfo> responseObserver) {
      // asyncUnimplementedUnaryCall only sends an UNIMPLEMENTED error to the observer, so it
      // serves the server-streaming calls as well as the unary ones.
      asyncUnimplementedUnaryCall(getGetFileListMethod(), responseObserver);
    }

    default void download(io.grpc.mm.GrpcFilePath request,
        io.grpc.stub.StreamObserver<io.grpc.mm.GrpcFileData> responseObserver) {
      asyncUnimplementedUnaryCall(getDownloadMethod(), responseObserver);
    }

    default void downloadThumbnail(io.grpc.mm.GrpcFilePath request,
        io.grpc.stub.StreamObserver<io.grpc.mm.GrpcFileData> responseObserver) {
      asyncUnimplementedUnaryCall(getDownloadThumbnailMethod(), responseObserver);
    }

    default void deleteFile(io.grpc.mm.GrpcFilePath request,
        io.grpc.stub.StreamObserver<io.grpc.mm.GrpcMessage> responseObserver) {
      asyncUnimplementedUnaryCall(getDeleteFileMethod(), responseObserver);
    }

    /**
     * For client streaming, the method returns the observer that will receive the client's
     * messages, and reports results through the observer passed in.
     */
    default io.grpc.stub.StreamObserver<io.grpc.mm.GrpcFileInfoUpLoad> upload(
        io.grpc.stub.StreamObserver<com.google.protobuf.Empty> responseObserver) {
      // Fails the call with UNIMPLEMENTED and still returns an observer, so later client messages
      // have somewhere to go.
      return asyncUnimplementedStreamingCall(getUploadMethod(), responseObserver);
    }

    default void getSize(io.grpc.mm.GrpcFileListRequest request,
        io.grpc.stub.StreamObserver<io.grpc.mm.GrpcSizeInfo> responseObserver) {
      asyncUnimplementedUnaryCall(getGetSizeMethod(), responseObserver);
    }

    default void endUpload(com.google.protobuf.Empty request,
        io.grpc.stub.StreamObserver<com.google.protobuf.Empty> responseObserver) {
      asyncUnimplementedUnaryCall(getEndUploadMethod(), responseObserver);
    }

    default void getChildFile(io.grpc.mm.GrpcFilePath request,
        io.grpc.stub.StreamObserver<io.grpc.mm.GrpcFileInfo> responseObserver) {
      asyncUnimplementedUnaryCall(getGetChildFileMethod(), responseObserver);
    }

    default void mkDirs(io.grpc.mm.GrpcFilePath request,
        io.grpc.stub.StreamObserver<io.grpc.mm.GrpcMessage> responseObserver) {
      asyncUnimplementedUnaryCall(getMkDirsMethod(), responseObserver);
    }

    default void copy(io.grpc.mm.GrpcFilePathCopy request,
        io.grpc.stub.StreamObserver<io.grpc.mm.GrpcMessage> responseObserver) {
      asyncUnimplementedUnaryCall(getCopyMethod(), responseObserver);
    }
  }

  /**
   * Subclasses override AsyncService methods and hand the instance to a server builder, which
   * calls bindService() to get the routing table.
   */
  public static abstract class GrpcFileServiceImplBase implements io.grpc.BindableService, AsyncService {

    /**
     * Final, so every subclass is bound through the same static table and cannot register a
     * different method set.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return GrpcFileServiceGrpc.bindService(this);
    }
  }

  /**
   * Non-blocking client. Each method starts the call and returns at once, and results arrive on
   * the supplied StreamObserver on gRPC's threads.
   */
  public static final class GrpcFileServiceStub extends io.grpc.stub.AbstractAsyncStub<GrpcFileServiceStub> {
    private GrpcFileServiceStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub calls this when deriving a copy with changed options, such as a deadline, so a
     * copy keeps this stub's concrete type.
     */
    @java.lang.Override
    protected GrpcFileServiceStub build(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new GrpcFileServiceStub(channel, callOptions);
    }

    public void getFileList(io.grpc.mm.GrpcFileListRequest request,
        io.grpc.stub.StreamObserver<io.grpc.mm.GrpcFileInfo> responseObserver) {
      // Each invocation opens a new ClientCall on the channel with this stub's current
      // CallOptions. Calls never share state through the stub.
      asyncServerStreamingCall(
          getChannel().newCall(getGetFileListMethod(), getCallOptions()), request, responseObserver);
    }

    public void download(io.grpc.mm.GrpcFilePath request,
        io.grpc.stub.StreamObserver<io.grpc.mm.GrpcFileData> responseObserver) {
      asyncServerStreamingCall(
          getChannel().newCall(getDownloadMethod(), getCallOptions()), request, responseObserver);
    }

    public void downloadThumbnail(io.grpc.mm.GrpcFilePath request,
        io.grpc.stub.StreamObserver<io.grpc.mm.GrpcFileData> responseObserver) {
      asyncServerStreamingCall(
          getChannel().newCall(getDownloadThumbnailMethod(), getCallOptions()), request, responseObserver);
    }

    public void deleteFile(io.grpc.mm.GrpcFilePath request,
        io.grpc.stub.StreamObserver<io.grpc.mm.GrpcMessage> responseObserver) {
      // Unary through the async path: responseObserver gets one onNext and then onCompleted, or
      // only onError.
      asyncUnaryCall(
          getChannel().newCall(getDeleteFileMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * The caller writes upload messages to the returned observer and must call onCompleted to
     * half-close. The server's single Empty reply, or an error, then goes to responseObserver.
     */
    public io.grpc.stub.StreamObserver<io.grpc.mm.GrpcFileInfoUpLoad> upload(
        io.grpc.stub.StreamObserver<com.google.protobuf.Empty> responseObserver) {
      return asyncClientStreamingCall(
          getChannel().newCall(getUploadMethod(), getCallOptions()), responseObserver);
    }

    public void getSize(io.grpc.mm.GrpcFileListRequest request,
        io.grpc.stub.StreamObserver<io.grpc.mm.GrpcSizeInfo> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getGetSizeMethod(), getCallOptions()), request, responseObserver);
    }

    public void endUpload(com.google.protobuf.Empty request,
        io.grpc.stub.StreamObserver<com.google.protobuf.Empty> responseObserver) {
      // Even with an Empty reply, the caller learns success or failure only from onCompleted or
      // onError.
      asyncUnaryCall(
          getChannel().newCall(getEndUploadMethod(), getCallOptions()), request, responseObserver);
    }

    public void getChildFile(io.grpc.mm.GrpcFilePath request,
        io.grpc.stub.StreamObserver<io.grpc.mm.GrpcFileInfo> responseObserver) {
      asyncServerStreamingCall(
          getChannel().newCall(getGetChildFileMethod(), getCallOptions()), request, responseObserver);
    }

    public void mkDirs(io.grpc.mm.GrpcFilePath request,
        io.grpc.stub.StreamObserver<io.grpc.mm.GrpcMessage> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getMkDirsMethod(), getCallOptions()), request, responseObserver);
    }

    public void copy(io.grpc.mm.GrpcFilePathCopy request,
        io.grpc.stub.StreamObserver<io.grpc.mm.GrpcMessage> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getCopyMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * Each method holds the calling thread until the result, or for streams each next element, is
   * available. A non-OK status is thrown as a StatusRuntimeException.
   */
  public static final class GrpcFileServiceBlockingStub extends io.grpc.stub.AbstractBlockingStub<GrpcFileServiceBlockingStub> {
    private GrpcFileServiceBlockingStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected GrpcFileServiceBlockingStub build(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new GrpcFileServiceBlockingStub(channel, callOptions);
    }

    /**
     * Returns a lazy iterator over the response stream. hasNext and next block for each
     * GrpcFileInfo, and a failure surfaces while iterating rather than at this call.
     */
    public java.util.Iterator<io.grpc.mm.GrpcFileInfo> getFileList(
        io.grpc.mm.GrpcFileListRequest request) {
      return blockingServerStreamingCall(
          getChannel(), getGetFileListMethod(), getCallOptions(), request);
    }

    public java.util.Iterator<io.grpc.mm.GrpcFileData> download(
        io.grpc.mm.GrpcFilePath request) {
      // Content arrives one GrpcFileData at a time as the iterator advances, so a caller that
      // needs all of it must read until hasNext returns false.
      return blockingServerStreamingCall(
          getChannel(), getDownloadMethod(), getCallOptions(), request);
    }

    public java.util.Iterator<io.grpc.mm.GrpcFileData> downloadThumbnail(
        io.grpc.mm.GrpcFilePath request) {
      return blockingServerStreamingCall(
          getChannel(), getDownloadThumbnailMethod(), getCallOptions(), request);
    }

    /**
     * Returns the single reply or throws. It never returns null for a failed call.
     */
    public io.grpc.mm.GrpcMessage deleteFile(io.grpc.mm.GrpcFilePath request) {
      return blockingUnaryCall(
          getChannel(), getDeleteFileMethod(), getCallOptions(), request);
    }

    public io.grpc.mm.GrpcSizeInfo getSize(io.grpc.mm.GrpcFileListRequest request) {
      return blockingUnaryCall(
          getChannel(), getGetSizeMethod(), getCallOptions(), request);
    }

    public com.google.protobuf.Empty endUpload(com.google.protobuf.Empty request) {
      // Blocks until the server finishes, and the returned Empty only confirms an OK status.
      return blockingUnaryCall(
          getChannel(), getEndUploadMethod(), getCallOptions(), request);
    }

    public java.util.Iterator<io.grpc.mm.GrpcFileInfo> getChildFile(
        io.grpc.mm.GrpcFilePath request) {
      return blockingServerStreamingCall(
          getChannel(), getGetChildFileMethod(), getCallOptions(), request);
    }

    public io.grpc.mm.GrpcMessage mkDirs(io.grpc.mm.GrpcFilePath request) {
      return blockingUnaryCall(
          getChannel(), getMkDirsMethod(), getCallOptions(), request);
    }

    public io.grpc.mm.GrpcMessage copy(io.grpc.mm.GrpcFilePathCopy request) {
      return blockingUnaryCall(
          getChannel(), getCopyMethod(), getCallOptions(), request);
    }
  }

  /**
   * Each method returns a ListenableFuture that completes with the single reply, or fails with the
   * call's status.
   */
  public static final class GrpcFileServiceFutureStub extends io.grpc.stub.AbstractFutureStub<GrpcFileServiceFutureStub> {
    private GrpcFileServiceFutureStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected GrpcFileServiceFutureStub build(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new GrpcFileServiceFutureStub(channel, callOptions);
    }

    public com.google.common.util.concurrent.ListenableFuture<io.grpc.mm.GrpcMessage> deleteFile(
        io.grpc.mm.GrpcFilePath request) {
      // futureUnaryCall starts the call right away. Cancelling the future cancels the underlying
      // call.
      return futureUnaryCall(
          getChannel().newCall(getDeleteFileMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<io.grpc.mm.GrpcSizeInfo> getSize(
        io.grpc.mm.GrpcFileListRequest request) {
      return futureUnaryCall(
          getChannel().newCall(getGetSizeMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.google.protobuf.Empty> endUpload(
        com.google.protobuf.Empty request) {
      return futureUnaryCall(
          getChannel().newCall(getEndUploadMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<io.grpc.mm.GrpcMessage> mkDirs(
        io.grpc.mm.GrpcFilePath request) {
      return futureUnaryCall(
          getChannel().newCall(getMkDirsMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<io.grpc.mm.GrpcMessage> copy(
        io.grpc.mm.GrpcFilePathCopy request) {
      return futureUnaryCall(
          getChannel().newCall(getCopyMethod(), getCallOptions()), request);
    }
  }

  /**
   * Routing keys used only inside this class. Their order differs from the descriptor order, so
   * they only need to be unique and to match the cases in MethodHandlers.
   */
  private static final int METHODID_GET_FILE_LIST = 0;
  private static final int METHODID_DOWNLOAD = 1;
  private static final int METHODID_DOWNLOAD_THUMBNAIL = 2;
  private static final int METHODID_DELETE_FILE = 3;
  private static final int METHODID_GET_SIZE = 4;
  private static final int METHODID_END_UPLOAD = 5;
  private static final int METHODID_GET_CHILD_FILE = 6;
  private static final int METHODID_MK_DIRS = 7;
  private static final int METHODID_COPY = 8;
  /**
   * upload gets the last id and is handled only by the observer-returning invoke, because it is
   * the one client-streaming call.
   */
  private static final int METHODID_UPLOAD = 9;

  /**
   * One instance per registered method. It implements every ServerCalls method interface so that
   * the same class works with whichever adapter bindService wraps it in.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    /**
     * The user's service object, shared by all ten handlers that bindService creates for one
     * binding.
     */
    private final AsyncService serviceImpl;
    /**
     * Chooses which AsyncService method this handler forwards to. It is fixed at construction, so
     * a handler always serves the same call.
     */
    private final int methodId;

    MethodHandlers(AsyncService serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // The casts are unchecked but hold as long as each id is paired in bindService with the
      // descriptor of matching types. For example, METHODID_GET_SIZE (4) is bound with
      // getGetSizeMethod, so request really is a GrpcFileListRequest.
      switch (methodId) {
        case METHODID_GET_FILE_LIST:
          serviceImpl.getFileList((io.grpc.mm.GrpcFileListRequest) request,
              (io.grpc.stub.StreamObserver<io.grpc.mm.GrpcFileInfo>) responseObserver);
          break;
        case METHODID_DOWNLOAD:
          serviceImpl.download((io.grpc.mm.GrpcFilePath) request,
              (io.grpc.stub.StreamObserver<io.grpc.mm.GrpcFileData>) responseObserver);
          break;
        case METHODID_DOWNLOAD_THUMBNAIL:
          serviceImpl.downloadThumbnail((io.grpc.mm.GrpcFilePath) request,
              (io.grpc.stub.StreamObserver<io.grpc.mm.GrpcFileData>) responseObserver);
          break;
        case METHODID_DELETE_FILE:
          serviceImpl.deleteFile((io.grpc.mm.GrpcFilePath) request,
              (io.grpc.stub.StreamObserver<io.grpc.mm.GrpcMessage>) responseObserver);
          break;
        case METHODID_GET_SIZE:
          serviceImpl.getSize((io.grpc.mm.GrpcFileListRequest) request,
              (io.grpc.stub.StreamObserver<io.grpc.mm.GrpcSizeInfo>) responseObserver);
          break;
        case METHODID_END_UPLOAD:
          serviceImpl.endUpload((com.google.protobuf.Empty) request,
              (io.grpc.stub.StreamObserver<com.google.protobuf.Empty>) responseObserver);
          break;
        case METHODID_GET_CHILD_FILE:
          serviceImpl.getChildFile((io.grpc.mm.GrpcFilePath) request,
              (io.grpc.stub.StreamObserver<io.grpc.mm.GrpcFileInfo>) responseObserver);
          break;
        case METHODID_MK_DIRS:
          serviceImpl.mkDirs((io.grpc.mm.GrpcFilePath) request,
              (io.grpc.stub.StreamObserver<io.grpc.mm.GrpcMessage>) responseObserver);
          break;
        case METHODID_COPY:
          serviceImpl.copy((io.grpc.mm.GrpcFilePathCopy) request,
              (io.grpc.stub.StreamObserver<io.grpc.mm.GrpcMessage>) responseObserver);
          break;
        default:
          // Reached only if an id is bound to the wrong adapter. For example, METHODID_UPLOAD (9)
          // has no case here, so reaching this method with it throws.
          throw new AssertionError();
      }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        case METHODID_UPLOAD:
          // Hands the service's returned observer back to gRPC, which then feeds it every
          // GrpcFileInfoUpLoad the client sends.
          return (io.grpc.stub.StreamObserver<Req>) serviceImpl.upload(
              (io.grpc.stub.StreamObserver<com.google.protobuf.Empty>) responseObserver);
        default:
          // Any id other than METHODID_UPLOAD lands here, since the other nine calls are not
          // client streaming.
          throw new AssertionError();
      }
    }
  }

  /**
   * Cached descriptor for the whole service, built once on demand under the same class lock as the
   * method descriptors.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Double-checked lazy build, like the method getters. Repeated calls return one shared
   * ServiceDescriptor.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (GrpcFileServiceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          // Calling the method getters while already holding the class lock is fine, because Java
          // monitors are reentrant. The builder requires each method's service part to equal
          // SERVICE_NAME.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getGetFileListMethod())
              .addMethod(getDownloadMethod())
              .addMethod(getDownloadThumbnailMethod())
              .addMethod(getDeleteFileMethod())
              .addMethod(getUploadMethod())
              .addMethod(getGetSizeMethod())
              .addMethod(getEndUploadMethod())
              .addMethod(getGetChildFileMethod())
              .addMethod(getMkDirsMethod())
              .addMethod(getCopyMethod())
              .build();
        }
      }
    }
    // Returns the cached value on the fast path, or the one just built under the lock.
    return result;
  }
}
