/*
 * Defines the client and server wiring for a remote service named GrpcMmsService with six calls:
 * one server-streaming, one bidirectional and four unary, all carrying protobuf messages. Each
 * call has a MethodDescriptor that fixes its full name, call type and lite-protobuf marshallers;
 * it is built lazily and cached in a volatile static field. Client stubs and the server binding
 * both fetch descriptors through the same static getters, so both sides agree on names and wire
 * format. A client wraps a Channel in one of three stub flavours. A server passes an AsyncService
 * to bindService, which routes each incoming call through MethodHandlers by an integer id.
 */
package io.grpc.mm;

import com.google.protobuf.Empty;

import io.grpc.ServiceDescriptor;

/**
 * Holds only static members and nested types; the private constructor below means it is never
 * instantiated.
 */
public final class GrpcMmsServiceGrpc {

private GrpcMmsServiceGrpc() {}

/**
 * Used by getServiceDescriptor, while each descriptor passes the same text as a literal to
 * generateFullMethodName, so a rename must touch both; for example the first call's full name
 * becomes "GrpcMmsService/getMmsList".
 */
public static final String SERVICE_NAME = "GrpcMmsService";

// Static method descriptors that strictly reflect the proto.
private static volatile io.grpc.MethodDescriptor<Empty,
        GrpcMmsBean> getGetMmsListMethod;

/**
 * Returns the descriptor for a server-streaming call: one Empty request, then zero or more
 * GrpcMmsBean replies. It uses double-checked locking. The volatile field is read into a local,
 * and only when that is null does the thread lock the class and look again. So at most one
 * descriptor is stored, and later calls skip the lock.
 */
public static io.grpc.MethodDescriptor<Empty,
        GrpcMmsBean> getGetMmsListMethod() {
    // The local lets the fast path read the volatile field once and return exactly the value it
    // checked.
    io.grpc.MethodDescriptor<Empty, GrpcMmsBean> getGetMmsListMethod;
    if ((getGetMmsListMethod = GrpcMmsServiceGrpc.getGetMmsListMethod) == null) {
        synchronized (GrpcMmsServiceGrpc.class) {
            // Checked again under the lock, because another thread may have built and stored the
            // descriptor while this one waited.
            if ((getGetMmsListMethod = GrpcMmsServiceGrpc.getGetMmsListMethod) == null) {
                // The chained assignment stores one instance both in the shared field and in the
                // local that is returned; the marshallers use each message type's default instance
                // as the parsing prototype.
                GrpcMmsServiceGrpc.getGetMmsListMethod = getGetMmsListMethod =
                        io.grpc.MethodDescriptor.<Empty, GrpcMmsBean>newBuilder()
                        .setType(io.grpc.MethodDescriptor.MethodType.SERVER_STREAMING)
                        .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
                        "GrpcMmsService", "getMmsList"))
                        .setSampledToLocalTracing(true)
                        .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                        Empty.getDefaultInstance()))
                        .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                        GrpcMmsBean.getDefaultInstance()))
                        .build();
            }
        }
    }
    return getGetMmsListMethod;
}

/**
 * Null until getSetMmsListMethod first runs, then fixed for the life of the class.
 */
private static volatile io.grpc.MethodDescriptor<GrpcMmsBean,
        GrpcMmsBean> getSetMmsListMethod;

/**
 * Same lazy build as getGetMmsListMethod, but the type is BIDI_STREAMING with GrpcMmsBean on both
 * sides. Client and server may each send any number of beans over one call, independently of each
 * other.
 */
public static io.grpc.MethodDescriptor<GrpcMmsBean,
        GrpcMmsBean> getSetMmsListMethod() {
    io.grpc.MethodDescriptor<GrpcMmsBean, GrpcMmsBean> getSetMmsListMethod;
    if ((getSetMmsListMethod = GrpcMmsServiceGrpc.getSetMmsListMethod) == null) {
        synchronized (GrpcMmsServiceGrpc.class) {
            if ((getSetMmsListMethod = GrpcMmsServiceGrpc.getSetMmsListMethod) == null) {
                GrpcMmsServiceGrpc.getSetMmsListMethod = getSetMmsListMethod =
                        io.grpc.MethodDescriptor.<GrpcMmsBean, GrpcMmsBean>newBuilder()
                        .setType(io.grpc.MethodDescriptor.MethodType.BIDI_STREAMING)
                        .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
                        "GrpcMmsService", "setMmsList"))
                        .setSampledToLocalTracing(true)
                        .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                        GrpcMmsBean.getDefaultInstance()))
                        .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                        GrpcMmsBean.getDefaultInstance()))
                        .build();
            }
        }
    }
    return getSetMmsListMethod;
}

private static volatile io.grpc.MethodDescriptor<Empty,
        GrpcSizeInfo> getGetSizeMethod;

/**
 * Unary descriptor: exactly one Empty request and one GrpcSizeInfo reply per call.
 */
public static io.grpc.MethodDescriptor<Empty,
        GrpcSizeInfo> getGetSizeMethod() {
    io.grpc.MethodDescriptor<Empty, GrpcSizeInfo> getGetSizeMethod;
    if ((getGetSizeMethod = GrpcMmsServiceGrpc.getGetSizeMethod) == null) {
        synchronized (GrpcMmsServiceGrpc.class) {
            if ((getGetSizeMethod = GrpcMmsServiceGrpc.getGetSizeMethod) == null) {
                GrpcMmsServiceGrpc.getGetSizeMethod = getGetSizeMethod =
                        io.grpc.MethodDescriptor.<Empty, GrpcSizeInfo>newBuilder()
                        .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
                        .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
                        "GrpcMmsService", "getSize"))
                        .setSampledToLocalTracing(true)
                        .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                        Empty.getDefaultInstance()))
                        .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                        GrpcSizeInfo.getDefaultInstance()))
                        .build();
            }
        }
    }
    return getGetSizeMethod;
}

private static volatile io.grpc.MethodDescriptor<GrpcString,
        GrpcMessage> getDeleteByThreadIdMethod;

/**
 * Unary call from GrpcString to GrpcMessage. The two delete descriptors below have the same types
 * and differ only in method name, so that name string alone tells the three calls apart on the
 * wire.
 */
public static io.grpc.MethodDescriptor<GrpcString,
        GrpcMessage> getDeleteByThreadIdMethod() {
    io.grpc.MethodDescriptor<GrpcString, GrpcMessage> getDeleteByThreadIdMethod;
    if ((getDeleteByThreadIdMethod = GrpcMmsServiceGrpc.getDeleteByThreadIdMethod) == null) {
        synchronized (GrpcMmsServiceGrpc.class) {
            if ((getDeleteByThreadIdMethod = GrpcMmsServiceGrpc.getDeleteByThreadIdMethod) == null) {
                GrpcMmsServiceGrpc.getDeleteByThreadIdMethod = getDeleteByThreadIdMethod =
                        io.grpc.MethodDescriptor.<GrpcString, GrpcMessage>newBuilder()
                        .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
                        .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
                        "GrpcMmsService", "deleteByThreadId"))
                        .setSampledToLocalTracing(true)
                        .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                        GrpcString.getDefaultInstance()))
                        .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                        GrpcMessage.getDefaultInstance()))
                        .build();
            }
        }
    }
    return getDeleteByThreadIdMethod;
}

private static volatile io.grpc.MethodDescriptor<GrpcString,
        GrpcMessage> getDeletePartByIdMethod;

/**
 * Same shape as getDeleteByThreadIdMethod, under the name "deletePartById".
 */
public static io.grpc.MethodDescriptor<GrpcString,
        GrpcMessage> getDeletePartByIdMethod() {
    io.grpc.MethodDescriptor<GrpcString, GrpcMessage> getDeletePartByIdMethod;
    if ((getDeletePartByIdMethod = GrpcMmsServiceGrpc.getDeletePartByIdMethod) == null) {
        synchronized (GrpcMmsServiceGrpc.class) {
            if ((getDeletePartByIdMethod = GrpcMmsServiceGrpc.getDeletePartByIdMethod) == null) {
                GrpcMmsServiceGrpc.getDeletePartByIdMethod = getDeletePartByIdMethod =
                        io.grpc.MethodDescriptor.<GrpcString, GrpcMessage>newBuilder()
                        .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
                        .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
                        "GrpcMmsService", "deletePartById"))
                        .setSampledToLocalTracing(true)
                        .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                        GrpcString.getDefaultInstance()))
                        .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                        GrpcMessage.getDefaultInstance()))
                        .build();
            }
        }
    }
    return getDeletePartByIdMethod;
}

private static volatile io.grpc.MethodDescriptor<GrpcString,
        GrpcMessage> getDeleteByAddressMethod;

/**
 * Same shape again, under the name "deleteByAddress"; it shares the class lock with every other
 * getter.
 */
public static io.grpc.MethodDescriptor<GrpcString,
        GrpcMessage> getDeleteByAddressMethod() {
    io.grpc.MethodDescriptor<GrpcString, GrpcMessage> getDeleteByAddressMethod;
    if ((getDeleteByAddressMethod = GrpcMmsServiceGrpc.getDeleteByAddressMethod) == null) {
        synchronized (GrpcMmsServiceGrpc.class) {
            if ((getDeleteByAddressMethod = GrpcMmsServiceGrpc.getDeleteByAddressMethod) == null) {
                GrpcMmsServiceGrpc.getDeleteByAddressMethod = getDeleteByAddressMethod =
                        io.grpc.MethodDescriptor.<GrpcString, GrpcMessage>newBuilder()
                        .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
                        .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
                        "GrpcMmsService", "deleteByAddress"))
                        .setSampledToLocalTracing(true)
                        .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                        GrpcString.getDefaultInstance()))
                        .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                        GrpcMessage.getDefaultInstance()))
                        .build();
            }
        }
    }
    return getDeleteByAddressMethod;
}

/**
 * Creates a new async stub that supports all call types for the service
 */
public static GrpcMmsServiceStub newStub(io.grpc.Channel channel) {
    // AbstractStub.newStub calls this factory once with default CallOptions. Copies made later by
    // the stub's with* methods go through its build override instead.
    return GrpcMmsServiceStub.newStub(
            new io.grpc.stub.AbstractStub.StubFactory<GrpcMmsServiceStub>() {
        @Override
        public GrpcMmsServiceStub newStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
            return new GrpcMmsServiceStub(channel, callOptions);
        }
    }, channel);
}

/**
 * Creates a new blocking-style stub that supports all types of calls on the service
 */
public static GrpcMmsServiceBlockingStub newBlockingStub(
        io.grpc.Channel channel) {
    // The stub returned here has no setMmsList method, so the bidirectional call is reachable only
    // through the async stub.
    return GrpcMmsServiceBlockingStub.newStub(
            new io.grpc.stub.AbstractStub.StubFactory<GrpcMmsServiceBlockingStub>() {
        @Override
        public GrpcMmsServiceBlockingStub newStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
            return new GrpcMmsServiceBlockingStub(channel, callOptions);
        }
    }, channel);
}

/**
 * Creates a new ListenableFuture-style stub that supports unary calls on the service
 */
public static GrpcMmsServiceFutureStub newFutureStub(
        io.grpc.Channel channel) {
    // The stub returned here exposes only the four unary calls; neither streaming call has a
    // future form.
    return GrpcMmsServiceFutureStub.newStub(
            new io.grpc.stub.AbstractStub.StubFactory<GrpcMmsServiceFutureStub>() {
        @Override
        public GrpcMmsServiceFutureStub newStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
            return new GrpcMmsServiceFutureStub(channel, callOptions);
        }
    }, channel);
}

/**
 * Base class for server-side implementations of GrpcMmsService.
 */
public static abstract class GrpcMmsServiceImplBase implements io.grpc.BindableService, AsyncService {

    /**
     * Final, so a server subclass overrides only the AsyncService handlers, and binding always
     * goes through the static bindService with this instance as the implementation.
     */
    @java.lang.Override
    public final io.grpc.ServerServiceDefinition bindService() {
        return GrpcMmsServiceGrpc.bindService(this);
    }
}

/**
 * Server-side handlers of GrpcMmsService; each call is unimplemented unless overridden.
 */
public interface AsyncService {

    /**
     * Each default handler ends the call with an UNIMPLEMENTED status through the observer, so a
     * subclass overrides only the calls it serves. The unary helper also fits this
     * server-streaming call, since it only closes the observer with that status.
     */
    default void getMmsList(Empty request,
            io.grpc.stub.StreamObserver<GrpcMmsBean> responseObserver) {
        io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetMmsListMethod(), responseObserver);
    }

    /**
     * Must return the observer that will receive the client's stream. The default fails the call
     * with UNIMPLEMENTED and returns an observer that ignores incoming beans.
     */
    default io.grpc.stub.StreamObserver<GrpcMmsBean> setMmsList(
            io.grpc.stub.StreamObserver<GrpcMmsBean> responseObserver) {
        return io.grpc.stub.ServerCalls.asyncUnimplementedStreamingCall(getSetMmsListMethod(), responseObserver);
    }

    default void getSize(Empty request,
            io.grpc.stub.StreamObserver<GrpcSizeInfo> responseObserver) {
        io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetSizeMethod(), responseObserver);
    }

    default void deleteByThreadId(GrpcString request,
            io.grpc.stub.StreamObserver<GrpcMessage> responseObserver) {
        io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getDeleteByThreadIdMethod(), responseObserver);
    }

    default void deletePartById(GrpcString request,
            io.grpc.stub.StreamObserver<GrpcMessage> responseObserver) {
        io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getDeletePartByIdMethod(), responseObserver);
    }

    default void deleteByAddress(GrpcString request,
            io.grpc.stub.StreamObserver<GrpcMessage> responseObserver) {
        io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getDeleteByAddressMethod(), responseObserver);
    }
}

/**
 * A stub to allow clients to do asynchronous rpc calls to service GrpcMmsService.
 */
public static final class GrpcMmsServiceStub extends io.grpc.stub.AbstractAsyncStub<GrpcMmsServiceStub> {
    /**
     * Private, so instances come only from newStub or from build.
     */
    private GrpcMmsServiceStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
        super(channel, callOptions);
    }

    /**
     * AbstractStub calls this when a with* method needs a copy of the same stub type with changed
     * CallOptions on the same channel.
     */
    @java.lang.Override
    protected GrpcMmsServiceStub build(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
        return new GrpcMmsServiceStub(channel, callOptions);
    }

    /**
     * Returns at once. Each GrpcMmsBean arrives through responseObserver.onNext, then onCompleted
     * ends the stream, or onError ends it with a failure.
     */
    public void getMmsList(Empty request, io.grpc.stub.StreamObserver<GrpcMmsBean> responseObserver) {
        io.grpc.stub.ClientCalls.asyncServerStreamingCall(
                getChannel().newCall(getGetMmsListMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * The returned observer is the sending side: the caller pushes beans with onNext and closes
     * its half with onCompleted, while the server's beans arrive on responseObserver.
     */
    public io.grpc.stub.StreamObserver<GrpcMmsBean> setMmsList(
            io.grpc.stub.StreamObserver<GrpcMmsBean> responseObserver) {
        return io.grpc.stub.ClientCalls.asyncBidiStreamingCall(
                getChannel().newCall(getSetMmsListMethod(), getCallOptions()), responseObserver);
    }

    /**
     * Starts a unary call: responseObserver gets one onNext followed by onCompleted, or a single
     * onError.
     */
    public void getSize(Empty request, io.grpc.stub.StreamObserver<GrpcSizeInfo> responseObserver) {
        io.grpc.stub.ClientCalls.asyncUnaryCall(
                getChannel().newCall(getGetSizeMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Unary and async, like getSize; the GrpcString request is sent whole and one GrpcMessage
     * comes back.
     */
    public void deleteByThreadId(GrpcString request, io.grpc.stub.StreamObserver<GrpcMessage> responseObserver) {
        io.grpc.stub.ClientCalls.asyncUnaryCall(
                getChannel().newCall(getDeleteByThreadIdMethod(), getCallOptions()), request, responseObserver);
    }

    public void deletePartById(GrpcString request, io.grpc.stub.StreamObserver<GrpcMessage> responseObserver) {
        io.grpc.stub.ClientCalls.asyncUnaryCall(
                getChannel().newCall(getDeletePartByIdMethod(), getCallOptions()), request, responseObserver);
    }

    public void deleteByAddress(GrpcString request, io.grpc.stub.StreamObserver<GrpcMessage> responseObserver) {
        io.grpc.stub.ClientCalls.asyncUnaryCall(
                getChannel().newCall(getDeleteByAddressMethod(), getCallOptions()), request, responseObserver);
    }
}

/**
 * A stub to allow clients to do synchronous rpc calls to service GrpcMmsService.
 */
public static final class GrpcMmsServiceBlockingStub extends io.grpc.stub.AbstractBlockingStub<GrpcMmsServiceBlockingStub> {
    /**
     * Private, like the async stub's constructor; obtained through newBlockingStub.
     */
    private GrpcMmsServiceBlockingStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
        super(channel, callOptions);
    }

    @java.lang.Override
    protected GrpcMmsServiceBlockingStub build(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
        return new GrpcMmsServiceBlockingStub(channel, callOptions);
    }

    /**
     * Returns an iterator whose hasNext and next block until the next bean or the end of the
     * stream. A failed call surfaces from the iterator as a StatusRuntimeException.
     */
    public java.util.Iterator<GrpcMmsBean> getMmsList(
            Empty request) {
        return io.grpc.stub.ClientCalls.blockingServerStreamingCall(
                getChannel(), getGetMmsListMethod(), getCallOptions(), request);
    }

    /**
     * Blocks the calling thread until the reply arrives; a failed call is thrown as
     * StatusRuntimeException.
     */
    public GrpcSizeInfo getSize(Empty request) {
        return io.grpc.stub.ClientCalls.blockingUnaryCall(
                getChannel(), getGetSizeMethod(), getCallOptions(), request);
    }

    /**
     * Blocking unary call, as with getSize; the same form applies to the other two delete calls.
     */
    public GrpcMessage deleteByThreadId(GrpcString request) {
        return io.grpc.stub.ClientCalls.blockingUnaryCall(
                getChannel(), getDeleteByThreadIdMethod(), getCallOptions(), request);
    }

    public GrpcMessage deletePartById(GrpcString request) {
        return io.grpc.stub.ClientCalls.blockingUnaryCall(
                getChannel(), getDeletePartByIdMethod(), getCallOptions(), request);
    }

    public GrpcMessage deleteByAddress(GrpcString request) {
        return io.grpc.stub.ClientCalls.blockingUnaryCall(
                getChannel(), getDeleteByAddressMethod(), getCallOptions(), request);
    }
}

/**
 * A stub to allow clients to do ListenableFuture-style rpc calls to service GrpcMmsService.
 */
public static final class GrpcMmsServiceFutureStub extends io.grpc.stub.AbstractFutureStub<GrpcMmsServiceFutureStub> {
    /**
     * Private; obtained through newFutureStub.
     */
    private GrpcMmsServiceFutureStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
        super(channel, callOptions);
    }

    @java.lang.Override
    protected GrpcMmsServiceFutureStub build(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
        return new GrpcMmsServiceFutureStub(channel, callOptions);
    }

    /**
     * Returns a future at once; it completes with the reply, or fails with the call's status.
     */
    public com.google.common.util.concurrent.ListenableFuture<GrpcSizeInfo> getSize(
            Empty request) {
        return io.grpc.stub.ClientCalls.futureUnaryCall(
                getChannel().newCall(getGetSizeMethod(), getCallOptions()), request);
    }

    /**
     * Future form of the unary delete; the same pattern repeats for the two calls below.
     */
    public com.google.common.util.concurrent.ListenableFuture<GrpcMessage> deleteByThreadId(
            GrpcString request) {
        return io.grpc.stub.ClientCalls.futureUnaryCall(
                getChannel().newCall(getDeleteByThreadIdMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<GrpcMessage> deletePartById(
            GrpcString request) {
        return io.grpc.stub.ClientCalls.futureUnaryCall(
                getChannel().newCall(getDeletePartByIdMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<GrpcMessage> deleteByAddress(
            GrpcString request) {
        return io.grpc.stub.ClientCalls.futureUnaryCall(
                getChannel().newCall(getDeleteByAddressMethod(), getCallOptions()), request);
    }
}

/**
 * Used only inside this class to pick a branch in MethodHandlers, so the values just need to be
 * distinct. The one call whose client streams requests is numbered last and is handled by the
 * other invoke overload.
 */
private static final int METHODID_GET_MMS_LIST = 0;
private static final int METHODID_GET_SIZE = 1;
private static final int METHODID_DELETE_BY_THREAD_ID = 2;
private static final int METHODID_DELETE_PART_BY_ID = 3;
private static final int METHODID_DELETE_BY_ADDRESS = 4;
private static final int METHODID_SET_MMS_LIST = 5;

/**
 * One handler per bound call. It implements all four ServerCalls interfaces so the one class can
 * be passed to whichever async*Call wrapper bindService uses, and that wrapper calls the invoke
 * overload matching its call type.
 */
private static final class MethodHandlers<Req, Resp> implements
        io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
        io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
        io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
        io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    /**
     * The implementation every call is forwarded to; set once per handler by bindService.
     */
    private final AsyncService serviceImpl;
    /**
     * Selects the branch in invoke; it must match the descriptor this handler is paired with in
     * bindService.
     */
    private final int methodId;

    MethodHandlers(AsyncService serviceImpl, int methodId) {
        this.serviceImpl = serviceImpl;
        this.methodId = methodId;
    }

    /**
     * Entry for calls with a single request, unary and server-streaming. The unchecked casts hold
     * because bindService pairs each id with a descriptor of matching types. For example, id 1
     * receives an Empty and answers through an observer of GrpcSizeInfo.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
        switch (methodId) {
        case METHODID_GET_MMS_LIST:
            serviceImpl.getMmsList((Empty) request,
                    (io.grpc.stub.StreamObserver<GrpcMmsBean>) responseObserver);
            break;
        case METHODID_GET_SIZE:
            serviceImpl.getSize((Empty) request,
                    (io.grpc.stub.StreamObserver<GrpcSizeInfo>) responseObserver);
            break;
        case METHODID_DELETE_BY_THREAD_ID:
            serviceImpl.deleteByThreadId((GrpcString) request,
                    (io.grpc.stub.StreamObserver<GrpcMessage>) responseObserver);
            break;
        case METHODID_DELETE_PART_BY_ID:
            serviceImpl.deletePartById((GrpcString) request,
                    (io.grpc.stub.StreamObserver<GrpcMessage>) responseObserver);
            break;
        case METHODID_DELETE_BY_ADDRESS:
            serviceImpl.deleteByAddress((GrpcString) request,
                    (io.grpc.stub.StreamObserver<GrpcMessage>) responseObserver);
            break;
        // Id 5 never reaches this overload, since bindService wraps that handler with
        // asyncBidiStreamingCall.
        default:
            throw new AssertionError();
        }
    }

    /**
     * Entry for calls where the client streams requests; only setMmsList uses it. It returns the
     * implementation's observer, which then receives each bean the client sends.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
            io.grpc.stub.StreamObserver<Resp> responseObserver) {
        switch (methodId) {
        case METHODID_SET_MMS_LIST:
            return (io.grpc.stub.StreamObserver<Req>) serviceImpl.setMmsList(
                    (io.grpc.stub.StreamObserver<GrpcMmsBean>) responseObserver);
        default:
            throw new AssertionError();
        }
    }
}

/**
 * Builds the definition a server registers. Each descriptor is paired with a MethodHandlers
 * wrapped by the ServerCalls helper of its call type; for example, getGetSizeMethod goes with
 * asyncUnaryCall and METHODID_GET_SIZE. The descriptor type, the wrapper and the id must agree, or
 * requests reach the wrong handler or the wrong invoke overload.
 */
public static final io.grpc.ServerServiceDefinition bindService(AsyncService service) {
    return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
            .addMethod(
            getGetMmsListMethod(),
            io.grpc.stub.ServerCalls.asyncServerStreamingCall(
            new MethodHandlers<Empty, GrpcMmsBean>(service, METHODID_GET_MMS_LIST)))
            .addMethod(
            getSetMmsListMethod(),
            io.grpc.stub.ServerCalls.asyncBidiStreamingCall(
            new MethodHandlers<GrpcMmsBean, GrpcMmsBean>(service, METHODID_SET_MMS_LIST)))
            .addMethod(
            getGetSizeMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<Empty, GrpcSizeInfo>(service, METHODID_GET_SIZE)))
            .addMethod(
            getDeleteByThreadIdMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<GrpcString, GrpcMessage>(service, METHODID_DELETE_BY_THREAD_ID)))
            .addMethod(
            getDeletePartByIdMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<GrpcString, GrpcMessage>(service, METHODID_DELETE_PART_BY_ID)))
            .addMethod(
            getDeleteByAddressMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<GrpcString, GrpcMessage>(service, METHODID_DELETE_BY_ADDRESS)))
            .build();
}

/**
 * Shared by every bindService call, and built at most once.
 */
private static volatile ServiceDescriptor serviceDescriptor;

/**
 * Same double-checked lazy build as the method getters. The descriptor lists all six methods, and
 * ServerServiceDefinition's builder rejects a definition whose bound methods differ from this
 * list, so bindService and this method must change together.
 */
public static ServiceDescriptor getServiceDescriptor() {
    ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
        synchronized (GrpcMmsServiceGrpc.class) {
            // Read again under the lock, so a descriptor built by a thread that held the lock
            // first is reused rather than replaced.
            result = serviceDescriptor;
            if (result == null) {
                serviceDescriptor = result = ServiceDescriptor.newBuilder(SERVICE_NAME)
                        .addMethod(getGetMmsListMethod())
                        .addMethod(getSetMmsListMethod())
                        .addMethod(getGetSizeMethod())
                        .addMethod(getDeleteByThreadIdMethod())
                        .addMethod(getDeletePartByIdMethod())
                        .addMethod(getDeleteByAddressMethod())
                        .build();
            }
        }
    }
    // Returns the local, not the field, so the caller gets exactly the instance that was checked
    // or built.
    return result;
}
}
