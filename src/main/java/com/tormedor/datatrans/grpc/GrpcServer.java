/*
 * Starts one Netty-based gRPC server on a fixed port that hosts eight data services, from device
 * management to files, messages, call log, calendar and apps. startServer first starts the
 * client-connect listener, then builds and starts the server; any failure is only logged, so the
 * server may simply not exist. An interceptor wraps every call in DelegateListener, which logs
 * each lifecycle callback with the time elapsed since the call began. It also turns exceptions
 * thrown by a service handler into an ABORTED status that closes the call.
 */
package com.tormedor.datatrans.grpc;

import com.tormedor.datatrans.common.Log;
import com.tormedor.datatrans.grpc.server.AndroidManagerServer;
import com.tormedor.datatrans.grpc.server.AppServer;
import com.tormedor.datatrans.grpc.server.CalendarServer;
import com.tormedor.datatrans.grpc.server.CallLogServer;
import com.tormedor.datatrans.grpc.server.ConcatServer;
import com.tormedor.datatrans.grpc.server.FileServer;
import com.tormedor.datatrans.grpc.server.MmsServer;
import com.tormedor.datatrans.grpc.server.SmsServer;
import com.tormedor.datatrans.tools.datatool.androidmanager.OnClientConnectListener;

import io.grpc.Metadata;
import io.grpc.Server;
import io.grpc.ServerCall;
import io.grpc.ServerCallHandler;
import io.grpc.ServerInterceptor;
import io.grpc.Status;
import io.grpc.StatusException;
import io.grpc.netty.NettyServerBuilder;

import java.util.concurrent.TimeUnit;

public class GrpcServer {
    /**
     * Read only when startServer builds the server, so a change has to happen before that call.
     */
    static int port = 55555;

    /**
     * Assigned only after start succeeds; if building or starting throws, it keeps its earlier
     * value, which is null on the first attempt.
     */
    public static Server grpcServer;

    public static void startServer() {
        try {
            OnClientConnectListener.startListener();
            // 52428800 bytes is 50 * 1024 * 1024. Keepalive pings an idle client once an hour and
            // waits up to an hour for the answer. Clients may ping as often as once a second, even
            // with no call open, without the server treating it as abuse. At most 20 calls run at
            // once on one connection.
            grpcServer = NettyServerBuilder
                    .forPort(port)
                    //消息大小限制50M
                    .maxInboundMessageSize(52428800)
                    //设置流量控制窗口的大小，此处设置为10M
                    .flowControlWindow(10 * 1024 * 1024)
                    // 设置 Keepalive 时间、连接超时时间、Ping 延迟时间等参数
                    .maxConcurrentCallsPerConnection(20)
                    .keepAliveTime(1, TimeUnit.HOURS)
                    .keepAliveTimeout(1, TimeUnit.HOURS)
                    .permitKeepAliveTime(1, TimeUnit.SECONDS)
                    .permitKeepAliveWithoutCalls(true)
                    .addService(new AndroidManagerServer())
                    .addService(new FileServer())
                    .addService(new ConcatServer())
                    .addService(new SmsServer())
                    .addService(new CallLogServer())
                    .addService(new CalendarServer())
                    .addService(new AppServer())
                    .addService(new MmsServer())
                    .intercept(new ServerInterceptor() {
                        @Override
                        public <ReqT, RespT> ServerCall.Listener<ReqT> interceptCall(ServerCall<ReqT, RespT> serverCall, Metadata metadata, ServerCallHandler<ReqT, RespT> serverCallHandler) {
                            // A fresh DelegateListener is created for each call; its constructor
                            // starts the real handler, so the wrapper sees every callback from the
                            // start.
                            return new DelegateListener<>(serverCall, metadata, serverCallHandler);
                        }
                    })
                    .build()
                    .start();

            Log.s("启动grpc服务成功");
        } catch (Exception e) {
            Log.e(e);
        }
    }


    /**
     * Passes each listener callback on to the real handler's listener and adds logging and
     * exception capture around it.
     */
    public static class DelegateListener<ReqT> extends ServerCall.Listener<ReqT> {
        ServerCall.Listener<ReqT> reqTListener;
        ServerCall call;
        /**
         * Full method name of the call; it prefixes every log line and is also used to silence
         * ping calls.
         */
        public String tag = "";
        /**
         * Set once in the constructor, so every log line shows milliseconds since the call began.
         */
        long timeStart = 0;

        public <RespT> DelegateListener(ServerCall<ReqT, RespT> serverCall, Metadata metadata, ServerCallHandler<ReqT, RespT> serverCallHandler) {
            tag = serverCall.getMethodDescriptor().getFullMethodName();
            call = serverCall;
            timeStart = System.currentTimeMillis();
            log("\n请求开始--------------------------------" + timeStart + "   header->" + metadata);
            // startCall runs after the start is logged and returns the service's own listener,
            // which all callbacks below forward to.
            reqTListener = serverCallHandler.startCall(serverCall, metadata);
        }

        private void log(Object o) {
            // Calls whose method name contains the ping path produce no output at all, including
            // errors, which keeps frequent heartbeats out of the log.
            if (tag.contains("GrpcAndroidManagerService/ping")) {
                return;
            }
            Log.s(tag + "  耗时：" + (System.currentTimeMillis() - timeStart) + "   " + o);
            if (o instanceof Throwable) {
                ((Throwable) o).printStackTrace();
            }
        }

        @Override
        public void onMessage(ReqT message) {
            try {
                reqTListener.onMessage(message);
            } catch (Exception e) {
                onError(e);
            }
        }

        @Override
        public void onHalfClose() {
            log("请求调用中---onHalfClose");
            try {
                reqTListener.onHalfClose();
            } catch (Exception e) {
                onError(e);
            }
        }

        /**
         * Not a Listener callback, only the shared failure path. For example, an
         * IllegalStateException("x") reaches the client as ABORTED with the description
         * "java.lang.IllegalStateException: x".
         */
        public void onError(Throwable throwable) {
            log(throwable);
            StatusException statusException = Status.fromCode(Status.Code.ABORTED).withDescription("" + throwable).asException();
            // An exception built from a bare Status carries no trailers, so this normally yields
            // null and an empty Metadata is used.
            Metadata metadata = Status.trailersFromThrowable(statusException);
            if (null == metadata) {
                metadata = new Metadata();
            }
            call.close(Status.fromThrowable(statusException), metadata);
        }

        @Override
        public void onCancel() {
            log("请求调用中---onCancel");
            reqTListener.onCancel();
        }

        @Override
        public void onComplete() {
            // Logged last in the call, so the elapsed time printed here is the full duration of
            // the call.
            log("请求调用中---onComplete --------------------------------");
            reqTListener.onComplete();
        }

        @Override
        public void onReady() {
            log("请求调用中---onReady ");
            reqTListener.onReady();
        }

    }
}
