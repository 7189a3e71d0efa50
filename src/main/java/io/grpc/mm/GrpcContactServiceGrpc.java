/*
 * Describes a gRPC service with four methods and supplies the client stubs and server binding for
 * it. Each method has a descriptor that is built once on first use and then cached; it fixes the
 * call type, the full method name and the protobuf-lite marshallers for the request and response.
 * Clients use one of three stub styles, and each stub opens calls on its channel with those
 * descriptors. On the server, bindService pairs each descriptor with a MethodHandlers instance
 * that is tagged with a numeric method id and forwards to an AsyncService. The AsyncService
 * defaults answer any method that is not overridden with an UNIMPLEMENTED status.
 */
package io.grpc.mm;

public final class GrpcContactServiceGrpc {

    private GrpcContactServiceGrpc() {}

    /**
     * getServiceDescriptor builds the service under this name, while the method descriptors repeat
     * the same text as a literal. The service descriptor builder checks that each method's service
     * part equals this name, so the two must be kept in sync.
     */
    public static final String SERVICE_NAME = "GrpcContactService";

    // Static method descriptors that strictly reflect the proto.
    private static volatile io.grpc.MethodDescriptor<com.google.protobuf.Empty,
            GrpcContactInfo> getGetContactListMethod;

    /**
     * Builds the descriptor lazily with double-checked locking, so every caller on every thread
     * gets the same instance. The field is volatile so a thread that sees it non-null also sees it
     * fully built.
     */
    public static io.grpc.MethodDescriptor<com.google.protobuf.Empty,
            GrpcContactInfo> getGetContactListMethod() {
        io.grpc.MethodDescriptor<com.google.protobuf.Empty, GrpcContactInfo> getGetContactListMethod;
        // The first read is unsynchronized, which keeps the common already-built path lock-free.
        // The volatile field is copied into a local so it is read only once.
        if ((getGetContactListMethod = GrpcContactServiceGrpc.getGetContactListMethod) == null) {
            synchronized (GrpcContactServiceGrpc.class) {
                // The null check is repeated under the class lock, because another thread may have
                // built the descriptor between the first check and taking the lock. Without this
                // second check, two threads could publish different instances.
                if ((getGetContactListMethod = GrpcContactServiceGrpc.getGetContactListMethod) == null) {
                    // Server streaming means one Empty request and a stream of GrpcContactInfo
                    // replies. generateFullMethodName joins the two parts with a slash, giving
                    // "GrpcContactService/getContactList", which is the path matched on the wire.
                    // Each marshaller parses incoming bytes using the parser of the default
                    // instance it is given.
                    GrpcContactServiceGrpc.getGetContactListMethod = getGetContactListMethod =
                            io.grpc.MethodDescriptor.<com.google.protobuf.Empty, GrpcContactInfo>newBuilder()
                                    .setType(io.grpc.MethodDescriptor.MethodType.SERVER_STREAMING)
                                    .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
                                            "GrpcContactService", "getContactList"))
                                    .setSampledToLocalTracing(true)
                                    .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                                            com.google.protobuf.Empty.getDefaultInstance()))
                                    .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                                            GrpcContactInfo.getDefaultInstance()))
                                    .build();
                }
            }
        }
        // Returns the local rather than the field, so no second volatile read is needed.
        return getGetContactListMethod;
    }

    /**
     * Cached descriptor for setContactList, filled in by the same double-checked pattern as the
     * others.
     */
    private static volatile io.grpc.MethodDescriptor<GrpcContactInfo,
            GrpcMessage> getSetContactListMethod;

    public static io.grpc.MethodDescriptor<GrpcContactInfo,
            GrpcMessage> getSetContactListMethod() {
        io.grpc.MethodDescriptor<GrpcContactInfo, GrpcMessage> getSetContactListMethod;
        if ((getSetContactListMethod = GrpcContactServiceGrpc.getSetContactListMethod) == null) {
            synchronized (GrpcContactServiceGrpc.class) {
                if ((getSetContactListMethod = GrpcContactServiceGrpc.getSetContactListMethod) == null) {
                    // Client streaming reverses the shape of getContactList: the client sends many
                    // GrpcContactInfo messages and gets back a single GrpcMessage once its stream
                    // is finished.
                    GrpcContactServiceGrpc.getSetContactListMethod = getSetContactListMethod =
                            io.grpc.MethodDescriptor.<GrpcContactInfo, GrpcMessage>newBuilder()
                                    .setType(io.grpc.MethodDescriptor.MethodType.CLIENT_STREAMING)
                                    .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
                                            "GrpcContactService", "setContactList"))
                                    .setSampledToLocalTracing(true)
                                    .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                                            GrpcContactInfo.getDefaultInstance()))
                                    .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                                            GrpcMessage.getDefaultInstance()))
                                    .build();
                }
            }
        }
        return getSetContactListMethod;
    }

    private static volatile io.grpc.MethodDescriptor<com.google.protobuf.Empty,
            GrpcSizeInfo> getGetSizeMethod;

    public static io.grpc.MethodDescriptor<com.google.protobuf.Empty,
            GrpcSizeInfo> getGetSizeMethod() {
        io.grpc.MethodDescriptor<com.google.protobuf.Empty, GrpcSizeInfo> getGetSizeMethod;
        if ((getGetSizeMethod = GrpcContactServiceGrpc.getGetSizeMethod) == null) {
            synchronized (GrpcContactServiceGrpc.class) {
                if ((getGetSizeMethod = GrpcContactServiceGrpc.getGetSizeMethod) == null) {
                    // Unary call: one Empty request and one GrpcSizeInfo reply.
                    GrpcContactServiceGrpc.getGetSizeMethod = getGetSizeMethod =
                            io.grpc.MethodDescriptor.<com.google.protobuf.Empty, GrpcSizeInfo>newBuilder()
                                    .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
                                    .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
                                            "GrpcContactService", "getSize"))
                                    .setSampledToLocalTracing(true)
                                    .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                                            com.google.protobuf.Empty.getDefaultInstance()))
                                    .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                                            GrpcSizeInfo.getDefaultInstance()))
                                    .build();
                }
            }
        }
        return getGetSizeMethod;
    }

    private static volatile io.grpc.MethodDescriptor<GrpcString,
            GrpcMessage> getDeleteContactByContactIdMethod;

    public static io.grpc.MethodDescriptor<GrpcString,
            GrpcMessage> getDeleteContactByContactIdMethod() {
        io.grpc.MethodDescriptor<GrpcString, GrpcMessage> getDeleteContactByContactIdMethod;
        if ((getDeleteContactByContactIdMethod = GrpcContactServiceGrpc.getDeleteContactByContactIdMethod) == null) {
            synchronized (GrpcContactServiceGrpc.class) {
                if ((getDeleteContactByContactIdMethod = GrpcContactServiceGrpc.getDeleteContactByContactIdMethod) == null) {
                    // Unary call whose request is a GrpcString rather than Empty; the reply is a
                    // GrpcMessage.
                    GrpcContactServiceGrpc.getDeleteContactByContactIdMethod = getDeleteContactByContactIdMethod =
                            io.grpc.MethodDescriptor.<GrpcString, GrpcMessage>newBuilder()
                                    .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
                                    .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
                                            "GrpcContactService", "deleteContactByContactId"))
                                    .setSampledToLocalTracing(true)
                                    .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                                            GrpcString.getDefaultInstance()))
                                    .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                                            GrpcMessage.getDefaultInstance()))
                                    .build();
                }
            }
        }
        return getDeleteContactByContactIdMethod;
    }

    /**
     * Creates a new async stub that supports all call types for the service
     */
    public static GrpcContactServiceStub newStub(io.grpc.Channel channel) {
        // AbstractStub.newStub calls the factory with default call options. The anonymous factory
        // exists because the stub constructors are private to their own classes.
        return GrpcContactServiceStub.newStub(
                new io.grpc.stub.AbstractStub.StubFactory<GrpcContactServiceStub>() {
                    @java.lang.Override
                    public GrpcContactServiceStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
                        return new GrpcContactServiceStub(channel, callOptions);
                    }
                }, channel);
    }

    /**
     * Creates a new blocking-style stub that supports unary and streaming output calls on the service
     */
    public static GrpcContactServiceBlockingStub newBlockingStub(
            io.grpc.Channel channel) {
        // The same factory pattern, but it produces the blocking stub.
        return GrpcContactServiceBlockingStub.newStub(
                new io.grpc.stub.AbstractStub.StubFactory<GrpcContactServiceBlockingStub>() {
                    @java.lang.Override
                    public GrpcContactServiceBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
                        return new GrpcContactServiceBlockingStub(channel, callOptions);
                    }
                }, channel);
    }

    /**
     * Creates a new ListenableFuture-style stub that supports unary calls on the service
     */
    public static GrpcContactServiceFutureStub newFutureStub(
            io.grpc.Channel channel) {
        // The same factory pattern, but it produces the ListenableFuture stub.
        return GrpcContactServiceFutureStub.newStub(
                new io.grpc.stub.AbstractStub.StubFactory<GrpcContactServiceFutureStub>() {
                    @java.lang.Override
                    public GrpcContactServiceFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
                        return new GrpcContactServiceFutureStub(channel, callOptions);
                    }
                }, channel);
    }

    /**
     * Subclasses override the AsyncService defaults they support. bindService is final, so the
     * binding always goes through the static bindService with this instance as the service.
     */
    public static abstract class GrpcContactServiceImplBase implements io.grpc.BindableService, AsyncService {

        @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
            return GrpcContactServiceGrpc.bindService(this);
        }
    }

    /**
     * Each default reports UNIMPLEMENTED for its method, so an implementation only has to override
     * the calls it serves.
     */
    public interface AsyncService {

        default void getContactList(com.google.protobuf.Empty request,
                                    io.grpc.stub.StreamObserver<GrpcContactInfo> responseObserver) {
            // The unary helper is also used for the server-streaming getContactList, since the two
            // have the same request-plus-observer shape.
            io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetContactListMethod(), responseObserver);
        }

        default io.grpc.stub.StreamObserver<GrpcContactInfo> setContactList(
                io.grpc.stub.StreamObserver<GrpcMessage> responseObserver) {
            // For a client-streaming call the method must return an observer for incoming
            // requests. The helper signals UNIMPLEMENTED and returns an observer that ignores
            // whatever it receives.
            return io.grpc.stub.ServerCalls.asyncUnimplementedStreamingCall(getSetContactListMethod(), responseObserver);
        }

        default void getSize(com.google.protobuf.Empty request,
                             io.grpc.stub.StreamObserver<GrpcSizeInfo> responseObserver) {
            io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetSizeMethod(), responseObserver);
        }

        default void deleteContactByContactId(GrpcString request,
                                              io.grpc.stub.StreamObserver<GrpcMessage> responseObserver) {
            io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getDeleteContactByContactIdMethod(), responseObserver);
        }
    }

    /**
     * A stub to allow clients to do asynchronous rpc calls to service GrpcContactService.
     */
    public static final class GrpcContactServiceStub extends io.grpc.stub.AbstractAsyncStub<GrpcContactServiceStub> {
        /**
         * The constructor is private, so instances come only from the factory in newStub or from
         * build.
         */
        private GrpcContactServiceStub(
                io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
            super(channel, callOptions);
        }

        /**
         * AbstractStub calls build to make a copy with changed call options, for example through
         * withDeadline. Each subclass has to return its own type here.
         */
        @java.lang.Override
        protected GrpcContactServiceStub build(
                io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
            return new GrpcContactServiceStub(channel, callOptions);
        }

        /**
         * Returns at once. Replies arrive on responseObserver as onNext calls, and the stream ends
         * with onCompleted or onError.
         */
        public void getContactList(com.google.protobuf.Empty request,
                                   io.grpc.stub.StreamObserver<GrpcContactInfo> responseObserver) {
            io.grpc.stub.ClientCalls.asyncServerStreamingCall(
                    getChannel().newCall(getGetContactListMethod(), getCallOptions()), request, responseObserver);
        }

        public io.grpc.stub.StreamObserver<GrpcContactInfo> setContactList(
                io.grpc.stub.StreamObserver<GrpcMessage> responseObserver) {
            // The returned observer is where the caller writes GrpcContactInfo messages. Calling
            // onCompleted on it ends the upload, and after that the single GrpcMessage reply
            // reaches responseObserver.
            return io.grpc.stub.ClientCalls.asyncClientStreamingCall(
                    getChannel().newCall(getSetContactListMethod(), getCallOptions()), responseObserver);
        }

        public void getSize(com.google.protobuf.Empty request,
                            io.grpc.stub.StreamObserver<GrpcSizeInfo> responseObserver) {
            io.grpc.stub.ClientCalls.asyncUnaryCall(
                    getChannel().newCall(getGetSizeMethod(), getCallOptions()), request, responseObserver);
        }

        public void deleteContactByContactId(GrpcString request,
                                             io.grpc.stub.StreamObserver<GrpcMessage> responseObserver) {
            io.grpc.stub.ClientCalls.asyncUnaryCall(
                    getChannel().newCall(getDeleteContactByContactIdMethod(), getCallOptions()), request, responseObserver);
        }
    }

    /**
     * A stub to allow clients to do synchronous rpc calls to service GrpcContactService.
     */
    public static final class GrpcContactServiceBlockingStub extends io.grpc.stub.AbstractBlockingStub<GrpcContactServiceBlockingStub> {
        private GrpcContactServiceBlockingStub(
                io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
            super(channel, callOptions);
        }

        @java.lang.Override
        protected GrpcContactServiceBlockingStub build(
                io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
            return new GrpcContactServiceBlockingStub(channel, callOptions);
        }

        /**
         * Each call to next on the returned iterator blocks until the next reply arrives or the
         * stream ends. Only unary and server-streaming methods appear on this stub, so
         * setContactList is absent.
         */
        public java.util.Iterator<GrpcContactInfo> getContactList(
                com.google.protobuf.Empty request) {
            return io.grpc.stub.ClientCalls.blockingServerStreamingCall(
                    getChannel(), getGetContactListMethod(), getCallOptions(), request);
        }

        /**
         * Blocks until the single reply arrives. A failed call is surfaced as a
         * StatusRuntimeException.
         */
        public GrpcSizeInfo getSize(com.google.protobuf.Empty request) {
            return io.grpc.stub.ClientCalls.blockingUnaryCall(
                    getChannel(), getGetSizeMethod(), getCallOptions(), request);
        }

        public GrpcMessage deleteContactByContactId(GrpcString request) {
            return io.grpc.stub.ClientCalls.blockingUnaryCall(
                    getChannel(), getDeleteContactByContactIdMethod(), getCallOptions(), request);
        }
    }

    /**
     * A stub to allow clients to do ListenableFuture-style rpc calls to service GrpcContactService.
     */
    public static final class GrpcContactServiceFutureStub extends io.grpc.stub.AbstractFutureStub<GrpcContactServiceFutureStub> {
        private GrpcContactServiceFutureStub(
                io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
            super(channel, callOptions);
        }

        @java.lang.Override
        protected GrpcContactServiceFutureStub build(
                io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
            return new GrpcContactServiceFutureStub(channel, callOptions);
        }

        /**
         * Only the two unary methods appear on this stub. The future completes with the reply, or
         * completes with the call's error.
         */
        public com.google.common.util.concurrent.ListenableFuture<GrpcSizeInfo> getSize(
                com.google.protobuf.Empty request) {
            return io.grpc.stub.ClientCalls.futureUnaryCall(
                    getChannel().newCall(getGetSizeMethod(), getCallOptions()), request);
        }

        public com.google.common.util.concurrent.ListenableFuture<GrpcMessage> deleteContactByContactId(
                GrpcString request) {
            return io.grpc.stub.ClientCalls.futureUnaryCall(
                    getChannel().newCall(getDeleteContactByContactIdMethod(), getCallOptions()), request);
        }
    }

    /**
     * These ids only select a branch in MethodHandlers. SET_CONTACT_LIST is 3 and is handled in
     * the streaming invoke overload, while ids 0 to 2 go to the request-plus-observer overload.
     */
    private static final int METHODID_GET_CONTACT_LIST = 0;
    private static final int METHODID_GET_SIZE = 1;
    private static final int METHODID_DELETE_CONTACT_BY_CONTACT_ID = 2;
    private static final int METHODID_SET_CONTACT_LIST = 3;

    /**
     * A single class implements all four ServerCalls handler interfaces. The ServerCalls adapter
     * chosen in bindService decides which invoke overload is called, and methodId then picks the
     * AsyncService method.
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

        /**
         * Serves both unary and server-streaming calls, because those interfaces share this
         * signature. The unchecked casts hold only if each id is paired with the matching
         * descriptor types in bindService.
         */
        @java.lang.Override
        @java.lang.SuppressWarnings("unchecked")
        public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
            switch (methodId) {
                case METHODID_GET_CONTACT_LIST:
                    serviceImpl.getContactList((com.google.protobuf.Empty) request,
                            (io.grpc.stub.StreamObserver<GrpcContactInfo>) responseObserver);
                    break;
                case METHODID_GET_SIZE:
                    serviceImpl.getSize((com.google.protobuf.Empty) request,
                            (io.grpc.stub.StreamObserver<GrpcSizeInfo>) responseObserver);
                    break;
                case METHODID_DELETE_CONTACT_BY_CONTACT_ID:
                    serviceImpl.deleteContactByContactId((GrpcString) request,
                            (io.grpc.stub.StreamObserver<GrpcMessage>) responseObserver);
                    break;
                default:
                    // Reached only if a handler is created with an id that this overload does not
                    // serve, such as SET_CONTACT_LIST wrapped as a unary call.
                    throw new java.lang.AssertionError();
            }
        }

        /**
         * Serves client-streaming and bidi calls. It returns the implementation's request
         * observer, cast to the generic request type.
         */
        @java.lang.Override
        @java.lang.SuppressWarnings("unchecked")
        public io.grpc.stub.StreamObserver<Req> invoke(
                io.grpc.stub.StreamObserver<Resp> responseObserver) {
            switch (methodId) {
                case METHODID_SET_CONTACT_LIST:
                    return (io.grpc.stub.StreamObserver<Req>) serviceImpl.setContactList(
                            (io.grpc.stub.StreamObserver<GrpcMessage>) responseObserver);
                default:
                    throw new java.lang.AssertionError();
            }
        }
    }

    /**
     * Cached service descriptor, published with the same volatile double-checked locking as the
     * method descriptors.
     */
    private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

    public static io.grpc.ServiceDescriptor getServiceDescriptor() {
        io.grpc.ServiceDescriptor result = serviceDescriptor;
        if (result == null) {
            synchronized (GrpcContactServiceGrpc.class) {
                result = serviceDescriptor;
                if (result == null) {
                    // Lists all four method descriptors under SERVICE_NAME. Calling the getters
                    // here also builds any descriptor that has not been built yet.
                    serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
                            .addMethod(getGetContactListMethod())
                            .addMethod(getSetContactListMethod())
                            .addMethod(getGetSizeMethod())
                            .addMethod(getDeleteContactByContactIdMethod())
                            .build();
                }
            }
        }
        return result;
    }

    /**
     * Wraps each handler in the ServerCalls adapter that matches its descriptor's MethodType:
     * server streaming, client streaming or unary. Using the wrong adapter would route the call to
     * an invoke overload that throws AssertionError.
     */
    public static final io.grpc.ServerServiceDefinition bindService(final AsyncService service) {
        // ServerServiceDefinition.build checks that every method in the service descriptor has a
        // handler. A descriptor added to getServiceDescriptor therefore also needs an addMethod
        // entry here.
        return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
                .addMethod(
                        getGetContactListMethod(),
                        io.grpc.stub.ServerCalls.asyncServerStreamingCall(
                                new MethodHandlers<
                                        com.google.protobuf.Empty,
                                        GrpcContactInfo>(
                                        service, METHODID_GET_CONTACT_LIST)))
                .addMethod(
                        getSetContactListMethod(),
                        io.grpc.stub.ServerCalls.asyncClientStreamingCall(
                                new MethodHandlers<
                                        GrpcContactInfo,
                                        GrpcMessage>(
                                        service, METHODID_SET_CONTACT_LIST)))
                .addMethod(
                        getGetSizeMethod(),
                        io.grpc.stub.ServerCalls.asyncUnaryCall(
                                new MethodHandlers<
                                        com.google.protobuf.Empty,
                                        GrpcSizeInfo>(
                                        service, METHODID_GET_SIZE)))
                .addMethod(
                        getDeleteContactByContactIdMethod(),
                        io.grpc.stub.ServerCalls.asyncUnaryCall(
                                new MethodHandlers<
                                        GrpcString,
                                        GrpcMessage>(
                                        service, METHODID_DELETE_CONTACT_BY_CONTACT_ID)))
                .build();
    }
}
