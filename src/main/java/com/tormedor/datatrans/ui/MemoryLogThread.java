/*
 * Logs once a second, until interrupted, whether the gRPC server reports itself shut down and the
 * JVM's max, total and free heap in megabytes (bytes divided by 1024 twice). An interrupt ends the
 * loop by rethrowing it as a RuntimeException.
 */
package com.tormedor.datatrans.ui;

import com.tormedor.datatrans.common.Log;
import com.tormedor.datatrans.grpc.GrpcServer;

class MemoryLogThread extends Thread {
    final MainService service;

    MemoryLogThread(MainService service) {
        this.service = service;
    }

    @Override
    public void run() {
        super.run();
        try {
            while (true) {
                Log.s("grpc ->" + GrpcServer.grpcServer.isShutdown() + "   memory>>   max=" + Runtime.getRuntime().maxMemory() / 1024 / 1024 + "   totalMemory=" + Runtime.getRuntime().totalMemory() / 1024 / 1024 + "  freeMemory= " + Runtime.getRuntime().freeMemory() / 1024 / 1024);
                Thread.sleep(1000L);
            }
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }
}
