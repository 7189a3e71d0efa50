/*
 * Declares the client and server bindings for a five-method SMS RPC service named GrpcSmsService.
 * Each RPC has a lazily built, cached MethodDescriptor that fixes its call type, full name and
 * protobuf-lite marshallers. Clients get one of three stub kinds from the newStub factories, and
 * each stub method opens a call on its channel with the matching descriptor and the stub's
 * CallOptions. On the server side, bindService wraps an AsyncService implementation in one
 * MethodHandlers per RPC, and an integer method ID routes each incoming call to the matching
 * AsyncService method. All the lazy getters share the class lock, and getServiceDescriptor builds
 * the service-level descriptor from the same cached method descriptors.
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

public final class GrpcSmsServiceGrpc {

  /**
   * Blocks instantiation, since every member here is static or a nested type.
   */
  private GrpcSmsServiceGrpc() {}

  /**
   * Service name used for the ServiceDescriptor; each descriptor builder below passes the literal
   * "GrpcSmsService" instead of this constant, so renaming the service means changing both.
   */
  public static final String SERVICE_NAME = "GrpcSmsService";

  /**
   * Cached descriptor for getSmsList; volatile so a thread that sees a non-null value also sees
   * the fully built object published under the class lock.
   */
  private static volatile io.grpc.MethodDescriptor<com.google.protobuf.Empty,
      io.grpc.mm.GrpcMsgSms> getGetSmsListMethod;

  public static io.grpc.MethodDescriptor<com.google.protobuf.Empty,
      io.grpc.mm.GrpcMsgSms> getGetSmsListMethod() {
    // Double-checked lazy init: the volatile field is read once into this local, and the lock is
    // taken only while it is still null; the second check inside the lock stops two racing threads
    // from each building and publishing a descriptor.
    io.grpc.MethodDescriptor<com.google.protobuf.Empty, io.grpc.mm.GrpcMsgSms> getGetSmsListMethod;
    if ((getGetSmsListMethod = GrpcSmsServiceGrpc.getGetSmsListMethod) == null) {
      synchronized (GrpcSmsServiceGrpc.class) {
        if ((getGetSmsListMethod = GrpcSmsServiceGrpc.getGetSmsListMethod) == null) {
          // Declared SERVER_STREAMING, meaning one Empty request and any number of GrpcMsgSms
          // replies. The full name comes out as "GrpcSmsService/getSmsList", which is what the
          // server matches incoming calls against. Each marshaller is built from a default
          // instance, whose parser decodes the wire bytes.
          GrpcSmsServiceGrpc.getGetSmsListMethod = getGetSmsListMethod =
              io.grpc.MethodDescriptor.<com.google.protobuf.Empty, io.grpc.mm.GrpcMsgSms>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.SERVER_STREAMING)
              .setFullMethodName(generateFullMethodName(
                  "GrpcSmsService", "getSmsList"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.google.protobuf.Empty.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  io.grpc.mm.GrpcMsgSms.getDefaultInstance()))
              .build();
        }
      }
    }
    // Returns the local rather than the field, so the fast path costs a single volatile read.
    return getGetSmsListMethod;
  }

  private static volatile io.grpc.MethodDescriptor<com.google.protobuf.Empty,
      io.grpc.mm.GrpcString> getGetSmsListDownloadPathMethod;

  public static io.grpc.MethodDescriptor<com.google.protobuf.Empty,
      io.grpc.mm.GrpcString> getGetSmsListDownloadPathMethod() {
    // Same double-checked scheme as getGetSmsListMethod, for a UNARY call that takes Empty and
    // returns one GrpcString.
    io.grpc.MethodDescriptor<com.google.protobuf.Empty, io.grpc.mm.GrpcString> getGetSmsListDownloadPathMethod;
    if ((getGetSmsListDownloadPathMethod = GrpcSmsServiceGrpc.getGetSmsListDownloadPathMethod) == null) {
      synchronized (GrpcSmsServiceGrpc.class) {
        if ((getGetSmsListDownloadPathMethod = GrpcSmsServiceGrpc.getGetSmsListDownloadPathMethod) == null) {
          GrpcSmsServiceGrpc.getGetSmsListDownloadPathMethod = getGetSmsListDownloadPathMethod =
              io.grpc.MethodDescriptor.<com.google.protobuf.Empty, io.grpc.mm.GrpcString>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "GrpcSmsService", "getSmsListDownloadPath"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.google.protobuf.Empty.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  io.grpc.mm.GrpcString.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetSmsListDownloadPathMethod;
  }

  private static volatile io.grpc.MethodDescriptor<io.grpc.mm.GrpcMsgSms,
      io.grpc.mm.GrpcMessage> getSetSmsListMethod;

  public static io.grpc.MethodDescriptor<io.grpc.mm.GrpcMsgSms,
      io.grpc.mm.GrpcMessage> getSetSmsListMethod() {
    // Same scheme for setSmsList, declared CLIENT_STREAMING: the client sends a stream of
    // GrpcMsgSms and receives a single GrpcMessage.
    io.grpc.MethodDescriptor<io.grpc.mm.GrpcMsgSms, io.grpc.mm.GrpcMessage> getSetSmsListMethod;
    if ((getSetSmsListMethod = GrpcSmsServiceGrpc.getSetSmsListMethod) == null) {
      synchronized (GrpcSmsServiceGrpc.class) {
        if ((getSetSmsListMethod = GrpcSmsServiceGrpc.getSetSmsListMethod) == null) {
          GrpcSmsServiceGrpc.getSetSmsListMethod = getSetSmsListMethod =
              io.grpc.MethodDescriptor.<io.grpc.mm.GrpcMsgSms, io.grpc.mm.GrpcMessage>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.CLIENT_STREAMING)
              .setFullMethodName(generateFullMethodName(
                  "GrpcSmsService", "setSmsList"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  io.grpc.mm.GrpcMsgSms.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  io.grpc.mm.GrpcMessage.getDefaultInstance()))
              .build();
        }
      }
    }
    return getSetSmsListMethod;
  }

  private static volatile io.grpc.MethodDescriptor<com.google.protobuf.Empty,
      io.grpc.mm.GrpcSizeInfo> getGetSizeMethod;

  public static io.grpc.MethodDescriptor<com.google.protobuf.Empty,
      io.grpc.mm.GrpcSizeInfo> getGetSizeMethod() {
    // Same scheme for getSize, a UNARY call from Empty to GrpcSizeInfo.
    io.grpc.MethodDescriptor<com.google.protobuf.Empty, io.grpc.mm.GrpcSizeInfo> getGetSizeMethod;
    if ((getGetSizeMethod = GrpcSmsServiceGrpc.getGetSizeMethod) == null) {
      synchronized (GrpcSmsServiceGrpc.class) {
        if ((getGetSizeMethod = GrpcSmsServiceGrpc.getGetSizeMethod) == null) {
          GrpcSmsServiceGrpc.getGetSizeMethod = getGetSizeMethod =
              io.grpc.MethodDescriptor.<com.google.protobuf.Empty, io.grpc.mm.GrpcSizeInfo>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "GrpcSmsService", "getSize"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.google.protobuf.Empty.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  io.grpc.mm.GrpcSizeInfo.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetSizeMethod;
  }

  private static volatile io.grpc.MethodDescriptor<io.grpc.mm.GrpcString,
      io.grpc.mm.GrpcMessage> getDeleteByAddressMethod;

  public static io.grpc.MethodDescriptor<io.grpc.mm.GrpcString,
      io.grpc.mm.GrpcMessage> getDeleteByAddressMethod() {
    // Same scheme for deleteByAddress, a UNARY call from a GrpcString request to a GrpcMessage
    // reply.
    io.grpc.MethodDescriptor<io.grpc.mm.GrpcString, io.grpc.mm.GrpcMessage> getDeleteByAddressMethod;
    if ((getDeleteByAddressMethod = GrpcSmsServiceGrpc.getDeleteByAddressMethod) == null) {
      synchronized (GrpcSmsServiceGrpc.class) {
        if ((getDeleteByAddressMethod = GrpcSmsServiceGrpc.getDeleteByAddressMethod) == null) {
          GrpcSmsServiceGrpc.getDeleteByAddressMethod = getDeleteByAddressMethod =
              io.grpc.MethodDescriptor.<io.grpc.mm.GrpcString, io.grpc.mm.GrpcMessage>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "GrpcSmsService", "deleteByAddress"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  io.grpc.mm.GrpcString.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  io.grpc.mm.GrpcMessage.getDefaultInstance()))
              .build();
        }
      }
    }
    return getDeleteByAddressMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static GrpcSmsServiceStub newStub(io.grpc.Channel channel) {
    // The factory lets AbstractStub.newStub create the stub with default CallOptions; the stub's
    // own build override is what later makes copies when options such as deadlines are changed.
    io.grpc.stub.AbstractStub.StubFactory<GrpcSmsServiceStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<GrpcSmsServiceStub>() {
        @java.lang.Override
        public GrpcSmsServiceStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new GrpcSmsServiceStub(channel, callOptions);
        }
      };
    return GrpcSmsServiceStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static GrpcSmsServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // The blocking stub covers unary and server-streaming RPCs only, so setSmsList cannot be
    // called through it.
    io.grpc.stub.AbstractStub.StubFactory<GrpcSmsServiceBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<GrpcSmsServiceBlockingStub>() {
        @java.lang.Override
        public GrpcSmsServiceBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new GrpcSmsServiceBlockingStub(channel, callOptions);
        }
      };
    return GrpcSmsServiceBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static GrpcSmsServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // The future stub covers only the three unary RPCs; getSmsList and setSmsList stream and have
    // no future form.
    io.grpc.stub.AbstractStub.StubFactory<GrpcSmsServiceFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<GrpcSmsServiceFutureStub>() {
        @java.lang.Override
        public GrpcSmsServiceFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new GrpcSmsServiceFutureStub(channel, callOptions);
        }
      };
    return GrpcSmsServiceFutureStub.newStub(factory, channel);
  }

  /**
   * Server contract: each default body answers with an UNIMPLEMENTED status. An implementation
   * therefore overrides only the RPCs it serves, and any it leaves out fail when called rather
   * than at compile time.
   */
  public interface AsyncService {

    default void getSmsList(com.google.protobuf.Empty request,
        io.grpc.stub.StreamObserver<io.grpc.mm.GrpcMsgSms> responseObserver) {
      asyncUnimplementedUnaryCall(getGetSmsListMethod(), responseObserver);
    }

    default void getSmsListDownloadPath(com.google.protobuf.Empty request,
        io.grpc.stub.StreamObserver<io.grpc.mm.GrpcString> responseObserver) {
      asyncUnimplementedUnaryCall(getGetSmsListDownloadPathMethod(), responseObserver);
    }

    /**
     * Client streaming has a different shape: the method returns the observer that will receive
     * the client's GrpcMsgSms messages, and the single reply goes out through responseObserver.
     */
    default io.grpc.stub.StreamObserver<io.grpc.mm.GrpcMsgSms> setSmsList(
        io.grpc.stub.StreamObserver<io.grpc.mm.GrpcMessage> responseObserver) {
      return asyncUnimplementedStreamingCall(getSetSmsListMethod(), responseObserver);
    }

    default void getSize(com.google.protobuf.Empty request,
        io.grpc.stub.StreamObserver<io.grpc.mm.GrpcSizeInfo> responseObserver) {
      asyncUnimplementedUnaryCall(getGetSizeMethod(), responseObserver);
    }

    default void deleteByAddress(io.grpc.mm.GrpcString request,
        io.grpc.stub.StreamObserver<io.grpc.mm.GrpcMessage> responseObserver) {
      asyncUnimplementedUnaryCall(getDeleteByAddressMethod(), responseObserver);
    }
  }

  /**
   * Base class for services; bindService is final, so a subclass always registers through the
   * static bindService with itself as the AsyncService.
   */
  public static abstract class GrpcSmsServiceImplBase implements io.grpc.BindableService, AsyncService {

    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return GrpcSmsServiceGrpc.bindService(this);
    }
  }

  /**
   * Builds the server-side definition. Each addMethod pairs a cached descriptor with a handler
   * wrapper whose call style (server streaming, unary or client streaming) matches the
   * descriptor's type, and whose method ID selects the AsyncService method. It uses the same
   * descriptor objects as getServiceDescriptor, so the definition and its service descriptor
   * agree.
   */
  public static final io.grpc.ServerServiceDefinition bindService(AsyncService service) {
    return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
        .addMethod(
          getGetSmsListMethod(),
          asyncServerStreamingCall(
            new MethodHandlers<
              com.google.protobuf.Empty,
              io.grpc.mm.GrpcMsgSms>(
                service, METHODID_GET_SMS_LIST)))
        .addMethod(
          getGetSmsListDownloadPathMethod(),
          asyncUnaryCall(
            new MethodHandlers<
              com.google.protobuf.Empty,
              io.grpc.mm.GrpcString>(
                service, METHODID_GET_SMS_LIST_DOWNLOAD_PATH)))
        .addMethod(
          getSetSmsListMethod(),
          asyncClientStreamingCall(
            new MethodHandlers<
              io.grpc.mm.GrpcMsgSms,
              io.grpc.mm.GrpcMessage>(
                service, METHODID_SET_SMS_LIST)))
        .addMethod(
          getGetSizeMethod(),
          asyncUnaryCall(
            new MethodHandlers<
              com.google.protobuf.Empty,
              io.grpc.mm.GrpcSizeInfo>(
                service, METHODID_GET_SIZE)))
        .addMethod(
          getDeleteByAddressMethod(),
          asyncUnaryCall(
            new MethodHandlers<
              io.grpc.mm.GrpcString,
              io.grpc.mm.GrpcMessage>(
                service, METHODID_DELETE_BY_ADDRESS)))
        .build();
  }

  /**
   * Async stub: every method returns at once and results arrive on the caller's StreamObserver;
   * build lets the inherited with-methods copy the stub with new CallOptions on the same channel.
   */
  public static final class GrpcSmsServiceStub extends io.grpc.stub.AbstractAsyncStub<GrpcSmsServiceStub> {
    private GrpcSmsServiceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected GrpcSmsServiceStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new GrpcSmsServiceStub(channel, callOptions);
    }

    /**
     * Starts a server-streaming call; responseObserver gets onNext for each GrpcMsgSms and then
     * either onCompleted or onError.
     */
    public void getSmsList(com.google.protobuf.Empty request,
        io.grpc.stub.StreamObserver<io.grpc.mm.GrpcMsgSms> responseObserver) {
      asyncServerStreamingCall(
          getChannel().newCall(getGetSmsListMethod(), getCallOptions()), request, responseObserver);
    }

    public void getSmsListDownloadPath(com.google.protobuf.Empty request,
        io.grpc.stub.StreamObserver<io.grpc.mm.GrpcString> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getGetSmsListDownloadPathMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * The caller writes GrpcMsgSms items to the returned observer and must call onCompleted on it
     * to end the request stream; the single GrpcMessage reply arrives on responseObserver.
     */
    public io.grpc.stub.StreamObserver<io.grpc.mm.GrpcMsgSms> setSmsList(
        io.grpc.stub.StreamObserver<io.grpc.mm.GrpcMessage> responseObserver) {
      return asyncClientStreamingCall(
          getChannel().newCall(getSetSmsListMethod(), getCallOptions()), responseObserver);
    }

    public void getSize(com.google.protobuf.Empty request,
        io.grpc.stub.StreamObserver<io.grpc.mm.GrpcSizeInfo> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getGetSizeMethod(), getCallOptions()), request, responseObserver);
    }

    public void deleteByAddress(io.grpc.mm.GrpcString request,
        io.grpc.stub.StreamObserver<io.grpc.mm.GrpcMessage> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getDeleteByAddressMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * Blocking stub: calls run on the calling thread, and a failed call is raised as a
   * StatusRuntimeException.
   */
  public static final class GrpcSmsServiceBlockingStub extends io.grpc.stub.AbstractBlockingStub<GrpcSmsServiceBlockingStub> {
    private GrpcSmsServiceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected GrpcSmsServiceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new GrpcSmsServiceBlockingStub(channel, callOptions);
    }

    /**
     * Returns an iterator whose hasNext and next block until the server sends another GrpcMsgSms
     * or ends the stream.
     */
    public java.util.Iterator<io.grpc.mm.GrpcMsgSms> getSmsList(
        com.google.protobuf.Empty request) {
      return blockingServerStreamingCall(
          getChannel(), getGetSmsListMethod(), getCallOptions(), request);
    }

    public io.grpc.mm.GrpcString getSmsListDownloadPath(com.google.protobuf.Empty request) {
      return blockingUnaryCall(
          getChannel(), getGetSmsListDownloadPathMethod(), getCallOptions(), request);
    }

    public io.grpc.mm.GrpcSizeInfo getSize(com.google.protobuf.Empty request) {
      return blockingUnaryCall(
          getChannel(), getGetSizeMethod(), getCallOptions(), request);
    }

    public io.grpc.mm.GrpcMessage deleteByAddress(io.grpc.mm.GrpcString request) {
      return blockingUnaryCall(
          getChannel(), getDeleteByAddressMethod(), getCallOptions(), request);
    }
  }

  /**
   * Future stub: each method returns a ListenableFuture that completes with the reply or fails
   * with the call's error status.
   */
  public static final class GrpcSmsServiceFutureStub extends io.grpc.stub.AbstractFutureStub<GrpcSmsServiceFutureStub> {
    private GrpcSmsServiceFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected GrpcSmsServiceFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new GrpcSmsServiceFutureStub(channel, callOptions);
    }

    public com.google.common.util.concurrent.ListenableFuture<io.grpc.mm.GrpcString> getSmsListDownloadPath(
        com.google.protobuf.Empty request) {
      return futureUnaryCall(
          getChannel().newCall(getGetSmsListDownloadPathMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<io.grpc.mm.GrpcSizeInfo> getSize(
        com.google.protobuf.Empty request) {
      return futureUnaryCall(
          getChannel().newCall(getGetSizeMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<io.grpc.mm.GrpcMessage> deleteByAddress(
        io.grpc.mm.GrpcString request) {
      return futureUnaryCall(
          getChannel().newCall(getDeleteByAddressMethod(), getCallOptions()), request);
    }
  }

  /**
   * Method IDs route calls inside MethodHandlers. The unary and server-streaming RPCs take 0 to 3
   * and are handled by the request-taking invoke. The client-streaming setSmsList takes 4 and is
   * handled by the observer-returning invoke, so any new RPC needs both an ID and a case in the
   * matching invoke.
   */
  private static final int METHODID_GET_SMS_LIST = 0;
  private static final int METHODID_GET_SMS_LIST_DOWNLOAD_PATH = 1;
  private static final int METHODID_GET_SIZE = 2;
  private static final int METHODID_DELETE_BY_ADDRESS = 3;
  private static final int METHODID_SET_SMS_LIST = 4;

  /**
   * One adapter class serves every call type by implementing all four ServerCalls interfaces.
   * Which invoke the library calls depends on the wrapper chosen in bindService, and methodId
   * picks the AsyncService method. BidiStreamingMethod shares its invoke signature with
   * ClientStreamingMethod, so that single method covers both.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    private final AsyncService serviceImpl;
    private final int methodId;

    MethodHandlers(AsyncService serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // Unary and server-streaming RPCs share this signature, so getSmsList is dispatched here
      // alongside the unary ones; the casts hold because bindService pairs each ID with matching
      // type arguments.
      switch (methodId) {
        case METHODID_GET_SMS_LIST:
          serviceImpl.getSmsList((com.google.protobuf.Empty) request,
              (io.grpc.stub.StreamObserver<io.grpc.mm.GrpcMsgSms>) responseObserver);
          break;
        case METHODID_GET_SMS_LIST_DOWNLOAD_PATH:
          serviceImpl.getSmsListDownloadPath((com.google.protobuf.Empty) request,
              (io.grpc.stub.StreamObserver<io.grpc.mm.GrpcString>) responseObserver);
          break;
        case METHODID_GET_SIZE:
          serviceImpl.getSize((com.google.protobuf.Empty) request,
              (io.grpc.stub.StreamObserver<io.grpc.mm.GrpcSizeInfo>) responseObserver);
          break;
        case METHODID_DELETE_BY_ADDRESS:
          serviceImpl.deleteByAddress((io.grpc.mm.GrpcString) request,
              (io.grpc.stub.StreamObserver<io.grpc.mm.GrpcMessage>) responseObserver);
          break;
        // An ID that is not listed here, such as METHODID_SET_SMS_LIST, means a handler was wired
        // to the wrong call style, so it fails loudly.
        default:
          throw new AssertionError();
      }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // Only setSmsList reaches this form; the returned observer receives the client's stream and
      // is cast back to Req, which bindService set to GrpcMsgSms.
      switch (methodId) {
        case METHODID_SET_SMS_LIST:
          return (io.grpc.stub.StreamObserver<Req>) serviceImpl.setSmsList(
              (io.grpc.stub.StreamObserver<io.grpc.mm.GrpcMessage>) responseObserver);
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Cached service-level descriptor, built lazily with the same double-checked scheme as the
   * method descriptors.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      // The method getters called below take this same class lock; Java monitors are reentrant, so
      // calling them while holding it does not deadlock.
      synchronized (GrpcSmsServiceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          // Lists all five cached method descriptors under SERVICE_NAME; an RPC added to the
          // service must also be added here and in bindService.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getGetSmsListMethod())
              .addMethod(getGetSmsListDownloadPathMethod())
              .addMethod(getSetSmsListMethod())
              .addMethod(getGetSizeMethod())
              .addMethod(getDeleteByAddressMethod())
              .build();
        }
      }
    }
    return result;
  }
}
