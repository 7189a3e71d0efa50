package com.tormedor.datatrans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.protobuf.Empty;

import io.grpc.mm.GrpcMessage;
import io.grpc.mm.GrpcMsgSms;
import io.grpc.mm.GrpcSmsServiceGrpc;
import io.grpc.mm.GrpcString;
import io.grpc.stub.StreamObserver;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

public class SmsTest extends ServerTest {

    static GrpcMsgSms sms(String address, String body, String date) {
        return GrpcMsgSms.newBuilder().setAddress(address).setBody(body).setDate(date)
                .setType("1").setRead("0").build();
    }

    final List<GrpcMsgSms> three = List.of(sms("10086", "hello", "1700000000000"),
            sms("10086", "again", "1700000001000"), sms("+8613800000000", "other", "1700000002000"));

    GrpcSmsServiceGrpc.GrpcSmsServiceBlockingStub blocking() {
        return GrpcSmsServiceGrpc.newBlockingStub(channel);
    }

    int setSmsList(List<GrpcMsgSms> messages) throws Exception {
        CompletableFuture<GrpcMessage> answer = new CompletableFuture<>();
        StreamObserver<GrpcMsgSms> requests = GrpcSmsServiceGrpc.newStub(channel).setSmsList(new StreamObserver<GrpcMessage>() {
            public void onNext(GrpcMessage value) {
                answer.complete(value);
            }

            public void onError(Throwable t) {
                answer.completeExceptionally(t);
            }

            public void onCompleted() {
            }
        });
        messages.forEach(requests::onNext);
        requests.onCompleted();
        return answer.get(20, TimeUnit.SECONDS).getSuccessCount();
    }

    @Test
    public void setSmsListWritesThemAndGetSmsListGivesThemBack() throws Exception {
        assertEquals(3, setSmsList(three));
        List<GrpcMsgSms> read = new ArrayList<>();
        blocking().getSmsList(Empty.getDefaultInstance()).forEachRemaining(read::add);
        assertEquals(three, read);
        assertEquals(3, blocking().getSize(Empty.getDefaultInstance()).getTotalItemSize());
    }

    @Test
    public void setSmsListWritesMoreThanOneBatch() throws Exception {
        List<GrpcMsgSms> many = new ArrayList<>();
        for (int i = 0; i < 501; i++) {
            many.add(sms("10086", "n" + i, "" + i));
        }
        assertEquals(501, setSmsList(many));
        assertEquals(501, blocking().getSize(Empty.getDefaultInstance()).getTotalItemSize());
    }

    @Test
    public void deleteByAddressRemovesOnlyThatAddressAndCountsThem() throws Exception {
        setSmsList(three);
        GrpcString address = GrpcString.newBuilder().setData("10086").build();
        assertEquals(2, blocking().deleteByAddress(address).getSuccessCount());
        List<GrpcMsgSms> read = new ArrayList<>();
        blocking().getSmsList(Empty.getDefaultInstance()).forEachRemaining(read::add);
        assertEquals(List.of(three.get(2)), read);
    }

    @Test
    public void downloadPathIsAFileOfOneJsonLinePerMessageAndOldFilesGo() throws Exception {
        setSmsList(three);
        File dir = new File(main.getCacheDir(), "sms_tem");
        dir.mkdirs();
        File old = new File(dir, "old.txt");
        File recent = new File(dir, "recent.txt");
        old.createNewFile();
        recent.createNewFile();
        old.setLastModified(System.currentTimeMillis() - 25 * 3600 * 1000L);
        recent.setLastModified(System.currentTimeMillis() - 23 * 3600 * 1000L);

        String path = blocking().getSmsListDownloadPath(Empty.getDefaultInstance()).getData();

        List<String> lines = Files.readAllLines(new File(path).toPath());
        assertEquals(3, lines.size());
        for (int i = 0; i < 3; i++) {
            Map<?, ?> json = new Gson().fromJson(lines.get(i), Map.class);
            assertEquals(three.get(i).getAddress(), json.get("address"));
            assertEquals(three.get(i).getBody(), json.get("body"));
            assertEquals(three.get(i).getDate(), json.get("date"));
        }
        assertFalse(old.exists());
        assertTrue(recent.exists());
    }
}
