package com.tormedor.datatrans.grpc;

/**
 * A Java bean J that converts to and from its gRPC message G.
 */
public interface GrpcBeanInterface<J, G> {
    G toGrpcBean();

    J fromGrpcBean(G grpcBean);
}
