/*
 * Defines the client and server plumbing for a gRPC service named GrpcCalendarService with six
 * remote methods, whose messages are marshalled with protobuf-lite. Each method has a
 * MethodDescriptor that is built lazily and cached in a volatile static field under double-checked
 * locking on the class. Clients get async, blocking or future stubs that open a new call on their
 * channel for each invocation. On the server, an AsyncService implementation is wrapped by
 * bindService into a ServerServiceDefinition. There, each descriptor is paired with a ServerCalls
 * adapter and a MethodHandlers instance, which routes incoming calls back to the implementation by
 * an integer method id.
 */
package io.grpc.mm;

import static io.grpc.MethodDescriptor.generateFullMethodName;

public final class GrpcCalendarServiceGrpc {

  /**
   * The private constructor keeps the class from being instantiated; everything is reached through
   * static members and nested types.
   */
  private GrpcCalendarServiceGrpc() {}

  /**
   * generateFullMethodName joins this name and a method name with a slash, so the first descriptor
   * is named "GrpcCalendarService/setCalendarList"; clients and servers must agree on these
   * strings for calls to match.
   */
  public static final String SERVICE_NAME = "GrpcCalendarService";

  /**
   * The field is volatile so that a thread taking the unlocked fast path in the getter sees a
   * fully built descriptor, not a partially published one.
   */
  private static volatile io.grpc.MethodDescriptor<io.grpc.mm.GrpcCalendarBean,
      io.grpc.mm.GrpcMessage> getSetCalendarListMethod;

  /**
   * Client-streaming: the client sends any number of GrpcCalendarBean messages and the server
   * answers with one GrpcMessage. The first null check skips the lock once the cache is filled.
   * The second check, under the class lock, stops two racing threads from building separate
   * descriptors, so every caller gets the same instance.
   */
  public static io.grpc.MethodDescriptor<io.grpc.mm.GrpcCalendarBean,
      io.grpc.mm.GrpcMessage> getSetCalendarListMethod() {
    // Reading the volatile field into this local once per branch means the fast path costs a
    // single volatile read, and the value returned is the one that was checked.
    io.grpc.MethodDescriptor<io.grpc.mm.GrpcCalendarBean, io.grpc.mm.GrpcMessage> getSetCalendarListMethod;
    if ((getSetCalendarListMethod = GrpcCalendarServiceGrpc.getSetCalendarListMethod) == null) {
      synchronized (GrpcCalendarServiceGrpc.class) {
        if ((getSetCalendarListMethod = GrpcCalendarServiceGrpc.getSetCalendarListMethod) == null) {
          // The chained assignment fills the shared cache and the local at once. Marshallers are
          // derived from each message type's default instance, and sampled-to-local-tracing marks
          // the method for local trace sampling.
          GrpcCalendarServiceGrpc.getSetCalendarListMethod = getSetCalendarListMethod = 
              io.grpc.MethodDescriptor.<io.grpc.mm.GrpcCalendarBean, io.grpc.mm.GrpcMessage>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.CLIENT_STREAMING)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "setCalendarList"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  io.grpc.mm.GrpcCalendarBean.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  io.grpc.mm.GrpcMessage.getDefaultInstance()))
              .build();
        }
      }
    }
    return getSetCalendarListMethod;
  }

  /**
   * Same caching rule as the other descriptor fields: volatile, filled at most once under the
   * class lock.
   */
  private static volatile io.grpc.MethodDescriptor<io.grpc.mm.GrpcCalendarRequest,
      io.grpc.mm.GrpcCalendarBean> getGetCalendarListAllMethod;

  /**
   * Server-streaming: one GrpcCalendarRequest in, a stream of GrpcCalendarBean out; built with the
   * same double-checked locking as getSetCalendarListMethod.
   */
  public static io.grpc.MethodDescriptor<io.grpc.mm.GrpcCalendarRequest,
      io.grpc.mm.GrpcCalendarBean> getGetCalendarListAllMethod() {
    io.grpc.MethodDescriptor<io.grpc.mm.GrpcCalendarRequest, io.grpc.mm.GrpcCalendarBean> getGetCalendarListAllMethod;
    if ((getGetCalendarListAllMethod = GrpcCalendarServiceGrpc.getGetCalendarListAllMethod) == null) {
      synchronized (GrpcCalendarServiceGrpc.class) {
        if ((getGetCalendarListAllMethod = GrpcCalendarServiceGrpc.getGetCalendarListAllMethod) == null) {
          GrpcCalendarServiceGrpc.getGetCalendarListAllMethod = getGetCalendarListAllMethod = 
              io.grpc.MethodDescriptor.<io.grpc.mm.GrpcCalendarRequest, io.grpc.mm.GrpcCalendarBean>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.SERVER_STREAMING)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "getCalendarListAll"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  io.grpc.mm.GrpcCalendarRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  io.grpc.mm.GrpcCalendarBean.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetCalendarListAllMethod;
  }

  private static volatile io.grpc.MethodDescriptor<io.grpc.mm.GrpcCalendarRequest,
      io.grpc.mm.GrpcSizeInfo> getGetSizeAllMethod;

  /**
   * Unary: one GrpcCalendarRequest in, one GrpcSizeInfo out.
   */
  public static io.grpc.MethodDescriptor<io.grpc.mm.GrpcCalendarRequest,
      io.grpc.mm.GrpcSizeInfo> getGetSizeAllMethod() {
    io.grpc.MethodDescriptor<io.grpc.mm.GrpcCalendarRequest, io.grpc.mm.GrpcSizeInfo> getGetSizeAllMethod;
    if ((getGetSizeAllMethod = GrpcCalendarServiceGrpc.getGetSizeAllMethod) == null) {
      synchronized (GrpcCalendarServiceGrpc.class) {
        if ((getGetSizeAllMethod = GrpcCalendarServiceGrpc.getGetSizeAllMethod) == null) {
          GrpcCalendarServiceGrpc.getGetSizeAllMethod = getGetSizeAllMethod = 
              io.grpc.MethodDescriptor.<io.grpc.mm.GrpcCalendarRequest, io.grpc.mm.GrpcSizeInfo>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "getSizeAll"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  io.grpc.mm.GrpcCalendarRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  io.grpc.mm.GrpcSizeInfo.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetSizeAllMethod;
  }

  private static volatile io.grpc.MethodDescriptor<com.google.protobuf.Empty,
      io.grpc.mm.GrpcCalendarAccount> getGetCalendarAccountListMethod;

  /**
   * Server-streaming with an Empty request: the server streams GrpcCalendarAccount messages.
   */
  public static io.grpc.MethodDescriptor<com.google.protobuf.Empty,
      io.grpc.mm.GrpcCalendarAccount> getGetCalendarAccountListMethod() {
    io.grpc.MethodDescriptor<com.google.protobuf.Empty, io.grpc.mm.GrpcCalendarAccount> getGetCalendarAccountListMethod;
    if ((getGetCalendarAccountListMethod = GrpcCalendarServiceGrpc.getGetCalendarAccountListMethod) == null) {
      synchronized (GrpcCalendarServiceGrpc.class) {
        if ((getGetCalendarAccountListMethod = GrpcCalendarServiceGrpc.getGetCalendarAccountListMethod) == null) {
          GrpcCalendarServiceGrpc.getGetCalendarAccountListMethod = getGetCalendarAccountListMethod = 
              io.grpc.MethodDescriptor.<com.google.protobuf.Empty, io.grpc.mm.GrpcCalendarAccount>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.SERVER_STREAMING)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "getCalendarAccountList"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.google.protobuf.Empty.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  io.grpc.mm.GrpcCalendarAccount.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetCalendarAccountListMethod;
  }

  private static volatile io.grpc.MethodDescriptor<com.google.protobuf.Empty,
      io.grpc.mm.GrpcCalendarBean> getGetCalendarListMethod;

  /**
   * Server-streaming with an Empty request, streaming GrpcCalendarBean messages; it differs from
   * getCalendarListAll only in taking no request fields.
   */
  public static io.grpc.MethodDescriptor<com.google.protobuf.Empty,
      io.grpc.mm.GrpcCalendarBean> getGetCalendarListMethod() {
    io.grpc.MethodDescriptor<com.google.protobuf.Empty, io.grpc.mm.GrpcCalendarBean> getGetCalendarListMethod;
    if ((getGetCalendarListMethod = GrpcCalendarServiceGrpc.getGetCalendarListMethod) == null) {
      synchronized (GrpcCalendarServiceGrpc.class) {
        if ((getGetCalendarListMethod = GrpcCalendarServiceGrpc.getGetCalendarListMethod) == null) {
          GrpcCalendarServiceGrpc.getGetCalendarListMethod = getGetCalendarListMethod = 
              io.grpc.MethodDescriptor.<com.google.protobuf.Empty, io.grpc.mm.GrpcCalendarBean>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.SERVER_STREAMING)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "getCalendarList"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.google.protobuf.Empty.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  io.grpc.mm.GrpcCalendarBean.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetCalendarListMethod;
  }

  private static volatile io.grpc.MethodDescriptor<com.google.protobuf.Empty,
      io.grpc.mm.GrpcSizeInfo> getGetSizeMethod;

  /**
   * Unary with an Empty request, answered by one GrpcSizeInfo.
   */
  public static io.grpc.MethodDescriptor<com.google.protobuf.Empty,
      io.grpc.mm.GrpcSizeInfo> getGetSizeMethod() {
    io.grpc.MethodDescriptor<com.google.protobuf.Empty, io.grpc.mm.GrpcSizeInfo> getGetSizeMethod;
    if ((getGetSizeMethod = GrpcCalendarServiceGrpc.getGetSizeMethod) == null) {
      synchronized (GrpcCalendarServiceGrpc.class) {
        if ((getGetSizeMethod = GrpcCalendarServiceGrpc.getGetSizeMethod) == null) {
          GrpcCalendarServiceGrpc.getGetSizeMethod = getGetSizeMethod = 
              io.grpc.MethodDescriptor.<com.google.protobuf.Empty, io.grpc.mm.GrpcSizeInfo>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "getSize"))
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

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static GrpcCalendarServiceStub newStub(io.grpc.Channel channel) {
    // The anonymous StubFactory lets AbstractStub create the first stub with default call options;
    // later copies with changed options, such as a deadline, go through the stub's own build
    // method.
    return GrpcCalendarServiceStub.newStub(
        new io.grpc.stub.AbstractStub.StubFactory<GrpcCalendarServiceStub>() {
          @java.lang.Override
          public GrpcCalendarServiceStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
            return new GrpcCalendarServiceStub(channel, callOptions);
          }
        }, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static GrpcCalendarServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // Built the same way as newStub; the blocking stub offers only the unary and server-streaming
    // methods.
    return GrpcCalendarServiceBlockingStub.newStub(
        new io.grpc.stub.AbstractStub.StubFactory<GrpcCalendarServiceBlockingStub>() {
          @java.lang.Override
          public GrpcCalendarServiceBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
            return new GrpcCalendarServiceBlockingStub(channel, callOptions);
          }
        }, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static GrpcCalendarServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // The future stub offers only the two unary methods, since a single future cannot carry a
    // stream.
    return GrpcCalendarServiceFutureStub.newStub(
        new io.grpc.stub.AbstractStub.StubFactory<GrpcCalendarServiceFutureStub>() {
          @java.lang.Override
          public GrpcCalendarServiceFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
            return new GrpcCalendarServiceFutureStub(channel, callOptions);
          }
        }, channel);
  }

  /**
   * Each default method answers with an UNIMPLEMENTED status, so an implementation overrides only
   * the methods it serves and the rest still fail cleanly.
   */
  public interface AsyncService {

    /**
     * For client streaming the server returns the observer that will receive each incoming bean;
     * the single reply then goes through responseObserver.
     */
    default io.grpc.stub.StreamObserver<io.grpc.mm.GrpcCalendarBean> setCalendarList(
        io.grpc.stub.StreamObserver<io.grpc.mm.GrpcMessage> responseObserver) {
      return io.grpc.stub.ServerCalls.asyncUnimplementedStreamingCall(getSetCalendarListMethod(), responseObserver);
    }

    default void getCalendarListAll(io.grpc.mm.GrpcCalendarRequest request,
        io.grpc.stub.StreamObserver<io.grpc.mm.GrpcCalendarBean> responseObserver) {
      // The unary-named helper is used for server-streaming methods too, since it only reports an
      // error status on responseObserver.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetCalendarListAllMethod(), responseObserver);
    }

    default void getSizeAll(io.grpc.mm.GrpcCalendarRequest request,
        io.grpc.stub.StreamObserver<io.grpc.mm.GrpcSizeInfo> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetSizeAllMethod(), responseObserver);
    }

    default void getCalendarAccountList(com.google.protobuf.Empty request,
        io.grpc.stub.StreamObserver<io.grpc.mm.GrpcCalendarAccount> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetCalendarAccountListMethod(), responseObserver);
    }

    default void getCalendarList(com.google.protobuf.Empty request,
        io.grpc.stub.StreamObserver<io.grpc.mm.GrpcCalendarBean> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetCalendarListMethod(), responseObserver);
    }

    default void getSize(com.google.protobuf.Empty request,
        io.grpc.stub.StreamObserver<io.grpc.mm.GrpcSizeInfo> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetSizeMethod(), responseObserver);
    }
  }

  /**
   * Base class for the server implementation of the service GrpcCalendarService.
   */
  public static abstract class GrpcCalendarServiceImplBase
      implements io.grpc.BindableService, AsyncService {

    /**
     * Final, so a subclass cannot alter registration; it hands itself to the static bindService,
     * which pairs every method with its handler.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return GrpcCalendarServiceGrpc.bindService(this);
    }
  }

  /**
   * A stub to allow clients to do asynchronous rpc calls to service GrpcCalendarService.
   */
  public static final class GrpcCalendarServiceStub
      extends io.grpc.stub.AbstractAsyncStub<GrpcCalendarServiceStub> {
    /**
     * Private: instances come only from newStub's factory or from build when a copy with new
     * options is made.
     */
    private GrpcCalendarServiceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub calls this whenever a with-style method needs a copy carrying different call
     * options.
     */
    @java.lang.Override
    protected GrpcCalendarServiceStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new GrpcCalendarServiceStub(channel, callOptions);
    }

    /**
     * Returns the request observer: the caller sends beans with onNext and ends with onCompleted,
     * and the one GrpcMessage reply arrives on responseObserver. Each call opens a fresh
     * ClientCall with this stub's current options.
     */
    public io.grpc.stub.StreamObserver<io.grpc.mm.GrpcCalendarBean> setCalendarList(
        io.grpc.stub.StreamObserver<io.grpc.mm.GrpcMessage> responseObserver) {
      return io.grpc.stub.ClientCalls.asyncClientStreamingCall(
          getChannel().newCall(getSetCalendarListMethod(), getCallOptions()), responseObserver);
    }

    public void getCalendarListAll(io.grpc.mm.GrpcCalendarRequest request,
        io.grpc.stub.StreamObserver<io.grpc.mm.GrpcCalendarBean> responseObserver) {
      // Beans are delivered to responseObserver one by one as they arrive, followed by onCompleted
      // or onError.
      io.grpc.stub.ClientCalls.asyncServerStreamingCall(
          getChannel().newCall(getGetCalendarListAllMethod(), getCallOptions()), request, responseObserver);
    }

    public void getSizeAll(io.grpc.mm.GrpcCalendarRequest request,
        io.grpc.stub.StreamObserver<io.grpc.mm.GrpcSizeInfo> responseObserver) {
      // The single GrpcSizeInfo, or an error status, is delivered to responseObserver.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetSizeAllMethod(), getCallOptions()), request, responseObserver);
    }

    public void getCalendarAccountList(com.google.protobuf.Empty request,
        io.grpc.stub.StreamObserver<io.grpc.mm.GrpcCalendarAccount> responseObserver) {
      io.grpc.stub.ClientCalls.asyncServerStreamingCall(
          getChannel().newCall(getGetCalendarAccountListMethod(), getCallOptions()), request, responseObserver);
    }

    public void getCalendarList(com.google.protobuf.Empty request,
        io.grpc.stub.StreamObserver<io.grpc.mm.GrpcCalendarBean> responseObserver) {
      io.grpc.stub.ClientCalls.asyncServerStreamingCall(
          getChannel().newCall(getGetCalendarListMethod(), getCallOptions()), request, responseObserver);
    }

    public void getSize(com.google.protobuf.Empty request,
        io.grpc.stub.StreamObserver<io.grpc.mm.GrpcSizeInfo> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetSizeMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * A stub to allow clients to do synchronous rpc calls to service GrpcCalendarService.
   */
  public static final class GrpcCalendarServiceBlockingStub
      extends io.grpc.stub.AbstractBlockingStub<GrpcCalendarServiceBlockingStub> {
    /**
     * Not offering setCalendarList here, client-streaming calls can be made only through the async
     * stub.
     */
    private GrpcCalendarServiceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected GrpcCalendarServiceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new GrpcCalendarServiceBlockingStub(channel, callOptions);
    }

    public java.util.Iterator<io.grpc.mm.GrpcCalendarBean> getCalendarListAll(
        io.grpc.mm.GrpcCalendarRequest request) {
      // The returned iterator blocks in hasNext until the next bean arrives or the stream ends; a
      // failed call surfaces as a StatusRuntimeException during iteration.
      return io.grpc.stub.ClientCalls.blockingServerStreamingCall(
          getChannel(), getGetCalendarListAllMethod(), getCallOptions(), request);
    }

    public io.grpc.mm.GrpcSizeInfo getSizeAll(io.grpc.mm.GrpcCalendarRequest request) {
      // Blocks the calling thread until the one reply arrives; a non-OK status is thrown as
      // StatusRuntimeException.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetSizeAllMethod(), getCallOptions(), request);
    }

    public java.util.Iterator<io.grpc.mm.GrpcCalendarAccount> getCalendarAccountList(
        com.google.protobuf.Empty request) {
      // Same iterator behaviour as getCalendarListAll, yielding GrpcCalendarAccount messages.
      return io.grpc.stub.ClientCalls.blockingServerStreamingCall(
          getChannel(), getGetCalendarAccountListMethod(), getCallOptions(), request);
    }

    public java.util.Iterator<io.grpc.mm.GrpcCalendarBean> getCalendarList(
        com.google.protobuf.Empty request) {
      return io.grpc.stub.ClientCalls.blockingServerStreamingCall(
          getChannel(), getGetCalendarListMethod(), getCallOptions(), request);
    }

    public io.grpc.mm.GrpcSizeInfo getSize(com.google.protobuf.Empty request) {
      // Blocking unary call with an Empty request; the calling thread waits for the single
      // GrpcSizeInfo.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetSizeMethod(), getCallOptions(), request);
    }
  }

  /**
   * A stub to allow clients to do ListenableFuture-style rpc calls to service GrpcCalendarService.
   */
  public static final class GrpcCalendarServiceFutureStub
      extends io.grpc.stub.AbstractFutureStub<GrpcCalendarServiceFutureStub> {
    /**
     * Private constructor; instances come from newFutureStub or from build.
     */
    private GrpcCalendarServiceFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected GrpcCalendarServiceFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new GrpcCalendarServiceFutureStub(channel, callOptions);
    }

    public com.google.common.util.concurrent.ListenableFuture<io.grpc.mm.GrpcSizeInfo> getSizeAll(
        io.grpc.mm.GrpcCalendarRequest request) {
      // The future completes with the reply, or fails with the call's status; nothing blocks until
      // the caller waits on it.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetSizeAllMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<io.grpc.mm.GrpcSizeInfo> getSize(
        com.google.protobuf.Empty request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetSizeMethod(), getCallOptions()), request);
    }
  }

  /**
   * The ids only need to be distinct. Ids 0 to 4 are handled by the request-taking invoke and id 5
   * by the observer-returning one; for example, id 1 routes to getSizeAll.
   */
  private static final int METHODID_GET_CALENDAR_LIST_ALL = 0;
  private static final int METHODID_GET_SIZE_ALL = 1;
  private static final int METHODID_GET_CALENDAR_ACCOUNT_LIST = 2;
  private static final int METHODID_GET_CALENDAR_LIST = 3;
  private static final int METHODID_GET_SIZE = 4;
  private static final int METHODID_SET_CALENDAR_LIST = 5;

  /**
   * One class implements all four handler interfaces so any ServerCalls adapter can wrap it. Which
   * invoke runs is fixed by the adapter chosen in bindService, not by the class itself.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    /**
     * The implementation that every call bound with this handler is forwarded to.
     */
    private final AsyncService serviceImpl;
    /**
     * Chosen at bind time and never changed, so each handler instance always dispatches to the
     * same service method.
     */
    private final int methodId;

    MethodHandlers(AsyncService serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // The casts are unchecked because generics are erased; they hold only because bindService
      // pairs each id with the descriptor of matching message types. An id with no case here, such
      // as 5, throws AssertionError.
      switch (methodId) {
        case METHODID_GET_CALENDAR_LIST_ALL:
          serviceImpl.getCalendarListAll((io.grpc.mm.GrpcCalendarRequest) request,
              (io.grpc.stub.StreamObserver<io.grpc.mm.GrpcCalendarBean>) responseObserver);
          break;
        case METHODID_GET_SIZE_ALL:
          serviceImpl.getSizeAll((io.grpc.mm.GrpcCalendarRequest) request,
              (io.grpc.stub.StreamObserver<io.grpc.mm.GrpcSizeInfo>) responseObserver);
          break;
        case METHODID_GET_CALENDAR_ACCOUNT_LIST:
          serviceImpl.getCalendarAccountList((com.google.protobuf.Empty) request,
              (io.grpc.stub.StreamObserver<io.grpc.mm.GrpcCalendarAccount>) responseObserver);
          break;
        case METHODID_GET_CALENDAR_LIST:
          serviceImpl.getCalendarList((com.google.protobuf.Empty) request,
              (io.grpc.stub.StreamObserver<io.grpc.mm.GrpcCalendarBean>) responseObserver);
          break;
        case METHODID_GET_SIZE:
          serviceImpl.getSize((com.google.protobuf.Empty) request,
              (io.grpc.stub.StreamObserver<io.grpc.mm.GrpcSizeInfo>) responseObserver);
          break;
        default:
          throw new AssertionError();
      }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // Only the client-streaming id is handled; the implementation's returned observer becomes
      // the sink for incoming request messages.
      switch (methodId) {
        case METHODID_SET_CALENDAR_LIST:
          return (io.grpc.stub.StreamObserver<Req>) serviceImpl.setCalendarList(
              (io.grpc.stub.StreamObserver<io.grpc.mm.GrpcMessage>) responseObserver);
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Each descriptor is paired with the ServerCalls adapter for its call type and a handler
   * carrying its id. Changing a method's call type means keeping three places in step: setType in
   * its descriptor, the adapter here, and the invoke switch.
   */
  public static final io.grpc.ServerServiceDefinition bindService(AsyncService service) {
    return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
        .addMethod(
          getSetCalendarListMethod(),
          io.grpc.stub.ServerCalls.asyncClientStreamingCall(
            new MethodHandlers<
              io.grpc.mm.GrpcCalendarBean,
              io.grpc.mm.GrpcMessage>(
                service, METHODID_SET_CALENDAR_LIST)))
        .addMethod(
          getGetCalendarListAllMethod(),
          io.grpc.stub.ServerCalls.asyncServerStreamingCall(
            new MethodHandlers<
              io.grpc.mm.GrpcCalendarRequest,
              io.grpc.mm.GrpcCalendarBean>(
                service, METHODID_GET_CALENDAR_LIST_ALL)))
        .addMethod(
          getGetSizeAllMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              io.grpc.mm.GrpcCalendarRequest,
              io.grpc.mm.GrpcSizeInfo>(
                service, METHODID_GET_SIZE_ALL)))
        .addMethod(
          getGetCalendarAccountListMethod(),
          io.grpc.stub.ServerCalls.asyncServerStreamingCall(
            new MethodHandlers<
              com.google.protobuf.Empty,
              io.grpc.mm.GrpcCalendarAccount>(
                service, METHODID_GET_CALENDAR_ACCOUNT_LIST)))
        .addMethod(
          getGetCalendarListMethod(),
          io.grpc.stub.ServerCalls.asyncServerStreamingCall(
            new MethodHandlers<
              com.google.protobuf.Empty,
              io.grpc.mm.GrpcCalendarBean>(
                service, METHODID_GET_CALENDAR_LIST)))
        .addMethod(
          getGetSizeMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.google.protobuf.Empty,
              io.grpc.mm.GrpcSizeInfo>(
                service, METHODID_GET_SIZE)))
        .build();
  }

  /**
   * Cached service descriptor, published through the volatile field under the same double-checked
   * locking as the method descriptors.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Lists all six method descriptors. bindService starts its definition from this descriptor, and
   * ServerServiceDefinition's build fails if a method is registered in one place but missing from
   * the other. The nested getter calls take the class lock again, which is allowed because Java
   * monitors are reentrant.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (GrpcCalendarServiceGrpc.class) {
        // Re-read under the lock because another thread may have built and stored the descriptor
        // between the first read and acquiring the lock.
        result = serviceDescriptor;
        if (result == null) {
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getSetCalendarListMethod())
              .addMethod(getGetCalendarListAllMethod())
              .addMethod(getGetSizeAllMethod())
              .addMethod(getGetCalendarAccountListMethod())
              .addMethod(getGetCalendarListMethod())
              .addMethod(getGetSizeMethod())
              .build();
        }
      }
    }
    return result;
  }
}
