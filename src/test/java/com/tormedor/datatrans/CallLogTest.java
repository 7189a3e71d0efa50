/*
 * Checks the call log service against Robolectric's call log provider, reached over the gRPC
 * channel that ServerTest opens to the running app. Rows go in straight through the content
 * resolver with logCall and come back through the server-streamed getCallLogList that list drains.
 * The import test runs the other way: it streams GrpcCallLog records up and expects the same
 * records listed back. getSize is checked against the rows inserted.
 */
package com.tormedor.datatrans;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;
import android.provider.CallLog;

import com.google.protobuf.Empty;

import io.grpc.mm.GrpcCallLog;
import io.grpc.mm.GrpcCallLogServiceGrpc;
import io.grpc.mm.GrpcMessage;
import io.grpc.stub.StreamObserver;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

/** The call log service: export, import and size, over the phone's call log. */
public class CallLogTest extends ServerTest {

    GrpcCallLogServiceGrpc.GrpcCallLogServiceBlockingStub stub() {
        // The 20 s deadline covers every call on this stub, so a server that never answers fails
        // the test with a deadline error instead of hanging it.
        return GrpcCallLogServiceGrpc.newBlockingStub(channel).withDeadlineAfter(20, TimeUnit.SECONDS);
    }

    /** A call as the phone's dialer logs it. */
    static void logCall(String number, String name, long date, int duration, int type) {
        // A null name is put into the row as given, so the export test can show that it comes back
        // as an empty string.
        ContentValues values = new ContentValues();
        values.put(CallLog.Calls.NUMBER, number);
        values.put(CallLog.Calls.CACHED_NAME, name);
        values.put(CallLog.Calls.DATE, date);
        values.put(CallLog.Calls.DURATION, duration);
        values.put(CallLog.Calls.TYPE, type);
        RuntimeEnvironment.getApplication().getContentResolver().insert(CallLog.Calls.CONTENT_URI, values);
    }

    /**
     * Every wire field is a string, so date, duration and type are given as decimal text; for
     * example, the long 1700000000000 becomes "1700000000000".
     */
    static GrpcCallLog call(String number, String name, String date, String duration, String type) {
        return GrpcCallLog.newBuilder().setNumber(number).setName(name).setDate(date)
                .setDuration(duration).setType(type).build();
    }

    List<GrpcCallLog> list() {
        List<GrpcCallLog> calls = new ArrayList<>();
        // forEachRemaining blocks until the server ends the stream, so the list is complete when
        // this returns.
        stub().getCallLogList(Empty.getDefaultInstance()).forEachRemaining(calls::add);
        return calls;
    }

    @Test
    public void exportsTheCallLog() {
        logCall("5550101", "Ann", 1700000000000L, 65, CallLog.Calls.INCOMING_TYPE);
        logCall("5550102", null, 1700000100000L, 0, CallLog.Calls.MISSED_TYPE);

        List<GrpcCallLog> calls = list();
        assertEquals(2, calls.size());
        // Rows come back in insertion order: INCOMING_TYPE comes out as "1", MISSED_TYPE as "3",
        // and the second row's null name as "".
        assertEquals(call("5550101", "Ann", "1700000000000", "65", "1"), calls.get(0));
        assertEquals(call("5550102", "", "1700000100000", "0", "3"), calls.get(1));
    }

    @Test
    public void importsCallsThatAreThenListed() throws Exception {
        List<GrpcCallLog> sent = new ArrayList<>();
        sent.add(call("5550201", "Bob", "1700000200000", "12", "2"));
        sent.add(call("5550202", "Cy", "1700000300000", "300", "1"));
        sent.add(call("5550203", "Di", "1700000400000", "0", "3"));
        CompletableFuture<GrpcMessage> answer = new CompletableFuture<>();
        // setCallLogList is client-streamed, so it needs the async stub: records go up through the
        // returned observer, and the single GrpcMessage reply completes the future.
        StreamObserver<GrpcCallLog> upload = GrpcCallLogServiceGrpc.newStub(channel).setCallLogList(new StreamObserver<GrpcMessage>() {
            @Override
            public void onNext(GrpcMessage value) {
                answer.complete(value);
            }

            @Override
            public void onError(Throwable t) {
                answer.completeExceptionally(t);
            }

            @Override
            public void onCompleted() {
            }
        });
        sent.forEach(upload::onNext);
        // Closing the request stream is what lets the server reply; without it answer.get times
        // out after 20 s.
        upload.onCompleted();

        assertEquals(3, answer.get(20, TimeUnit.SECONDS).getSuccessCount());
        // Equality with the sent list shows that the import keeps every field and the order in
        // which the records were sent.
        assertEquals(sent, list());
    }

    @Test
    public void countsTheCalls() {
        logCall("5550301", "Ed", 1700000500000L, 5, CallLog.Calls.OUTGOING_TYPE);
        logCall("5550302", "Fay", 1700000600000L, 7, CallLog.Calls.INCOMING_TYPE);
        logCall("5550303", "Gus", 1700000700000L, 9, CallLog.Calls.OUTGOING_TYPE);

        assertEquals(3, stub().getSize(Empty.getDefaultInstance()).getTotalItemSize());
    }
}
