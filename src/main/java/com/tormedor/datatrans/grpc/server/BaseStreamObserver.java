package com.tormedor.datatrans.grpc.server;

import android.net.Uri;

import com.tormedor.datatrans.common.Log;
import com.tormedor.datatrans.tools.CursorTool;

import io.grpc.stub.StreamObserver;

/**
 * Receives a stream of items to write and counts the writes that succeed.
 */
public abstract class BaseStreamObserver<T> implements StreamObserver<T> {
    public int successCount = 0;

    /**
     * Counts one write by the Uri it returned, and tells whether it succeeded.
     */
    public boolean writeEndOne(Uri uri) {
        boolean isSuccess = CursorTool.isWriteSuccess(uri);
        if (isSuccess) {
            successCount++;
        }
        return isSuccess;
    }

    @Override
    public void onError(Throwable throwable) {
        Log.s(throwable);
    }
}
