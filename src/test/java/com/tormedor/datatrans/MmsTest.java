package com.tormedor.datatrans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.provider.Telephony;

import com.google.protobuf.ByteString;
import com.google.protobuf.Empty;

import io.grpc.mm.GrpcFileData;
import io.grpc.mm.GrpcFileInfo;
import io.grpc.mm.GrpcFileInfoUpLoad;
import io.grpc.mm.GrpcFilePath;
import io.grpc.mm.GrpcFileServiceGrpc;
import io.grpc.mm.GrpcMms;
import io.grpc.mm.GrpcMmsAddr;
import io.grpc.mm.GrpcMmsBean;
import io.grpc.mm.GrpcMmsPart;
import io.grpc.mm.GrpcMmsServiceGrpc;
import io.grpc.mm.GrpcString;
import io.grpc.stub.StreamObserver;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

public class MmsTest extends ServerTest {

    static GrpcMmsBean mms(String date, String... addresses) {
        // All messages built here share box, read flag, subject and subject charset and differ
        // only in date and addresses; each address gets the same type and charset values.
        GrpcMmsBean.Builder mms = GrpcMmsBean.newBuilder().setMms(GrpcMms.newBuilder()
                .setDate(date).setMsgBox("1").setRead("1").setSub("hi").setSubCs("106"));
        for (String address : addresses) {
            mms.addAddrs(GrpcMmsAddr.newBuilder().setAddress(address).setType("151").setCharset("106"));
        }
        // Two parts: a text part whose content travels inline in text, and an image part with no
        // data, which is filled later through its upload URI.
        return mms.addParts(GrpcMmsPart.newBuilder().setCt("text/plain").setName("text_0.txt")
                        .setCl("text_0.txt").setCid("<text_0>").setText("see the picture"))
                .addParts(GrpcMmsPart.newBuilder().setCt("image/png").setName("a.png")
                        .setCl("a.png").setCid("<a>"))
                .build();
    }

    GrpcMmsServiceGrpc.GrpcMmsServiceBlockingStub blocking() {
        return GrpcMmsServiceGrpc.newBlockingStub(channel);
    }

    List<GrpcMmsBean> setMmsList(GrpcMmsBean... messages) throws Exception {
        List<GrpcMmsBean> answers = new ArrayList<>();
        CompletableFuture<List<GrpcMmsBean>> done = new CompletableFuture<>();
        // setMmsList is bidirectional: each bean the server answers is added to answers, and the
        // future completes only when the server closes its side.
        StreamObserver<GrpcMmsBean> requests = GrpcMmsServiceGrpc.newStub(channel).setMmsList(new StreamObserver<GrpcMmsBean>() {
            public void onNext(GrpcMmsBean value) {
                answers.add(value);
            }

            public void onError(Throwable t) {
                done.completeExceptionally(t);
            }

            public void onCompleted() {
                done.complete(answers);
            }
        });
        for (GrpcMmsBean message : messages) {
            requests.onNext(message);
        }
        requests.onCompleted();
        // A server error makes done.get throw ExecutionException.
        return done.get(20, TimeUnit.SECONDS);
    }

    List<GrpcMmsBean> getMmsList() {
        List<GrpcMmsBean> read = new ArrayList<>();
        blocking().getMmsList(Empty.getDefaultInstance()).forEachRemaining(read::add);
        return read;
    }

    void upload(String uri, byte[] data) throws Exception {
        CompletableFuture<Object> done = new CompletableFuture<>();
        StreamObserver<GrpcFileInfoUpLoad> requests = GrpcFileServiceGrpc.newStub(channel).upload(new StreamObserver<Empty>() {
            public void onNext(Empty value) {
            }

            public void onError(Throwable t) {
                done.completeExceptionally(t);
            }

            public void onCompleted() {
                done.complete(null);
            }
        });
        // No file type is set and the target directory is the part URI itself, which is how these
        // bytes reach the part rather than a file on storage.
        requests.onNext(GrpcFileInfoUpLoad.newBuilder()
                .setFileInfo(GrpcFileInfo.newBuilder().setName("a.png").setToDirName(uri).setSize(data.length))
                .setFileData(GrpcFileData.newBuilder().setData(ByteString.copyFrom(data))).build());
        requests.onCompleted();
        done.get(20, TimeUnit.SECONDS);
    }

    byte[] download(String uri) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        GrpcFileServiceGrpc.newBlockingStub(channel).download(GrpcFilePath.newBuilder().setPath(uri).build())
                .forEachRemaining(data -> out.writeBytes(data.getData().toByteArray()));
        return out.toByteArray();
    }

    static GrpcString string(String data) {
        return GrpcString.newBuilder().setData(data).build();
    }

    @Test
    public void setMmsListAnswersTheWrittenCopyWhosePartsTakeUploadsAndReadBack() throws Exception {
        GrpcMmsBean sent = mms("1700000000", "10086");
        List<GrpcMmsBean> answers = setMmsList(sent);
        assertEquals(1, answers.size());
        GrpcMmsBean written = answers.get(0);
        assertEquals(sent.getMms().getSub(), written.getMms().getSub());
        assertEquals(sent.getAddrsList(), written.getAddrsList());
        GrpcMmsPart image = written.getParts(1);
        assertEquals("content://mms/part/" + image.getId(), image.getUriUploadPath());
        assertNotEquals(written.getParts(0).getId(), image.getId());

        // Fills 3000 bytes with the index cast to byte, a pattern that repeats every 256 bytes;
        // index 300 holds 44.
        byte[] png = new byte[3000];
        for (int i = 0; i < png.length; i++) {
            png[i] = (byte) i;
        }
        upload(image.getUriUploadPath(), png);
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        try (Cursor pdu = resolver.query(Telephony.Mms.CONTENT_URI, new String[]{"_id"}, null, null, null)) {
            pdu.moveToFirst();
            // A part with only a content type is inserted straight through the provider under this
            // message's parts URI, to check that parts the service did not write are read back
            // too.
            ContentValues phonesPart = new ContentValues();
            phonesPart.put("ct", "application/smil");
            resolver.insert(Telephony.Mms.CONTENT_URI.buildUpon().appendPath(pdu.getString(0)).appendPath("part").build(), phonesPart);
        }

        List<GrpcMmsBean> read = getMmsList();
        assertEquals(1, read.size());
        GrpcMms pdu = read.get(0).getMms();
        assertEquals("1700000000", pdu.getDate());
        assertEquals("hi", pdu.getSub());
        assertEquals(sent.getAddrsList(), read.get(0).getAddrsList());
        GrpcMmsPart text = read.get(0).getParts(0);
        assertEquals("see the picture", text.getText());
        // Text parts are read back inline, so they get no download path.
        assertEquals("", text.getUriDownLoadPath());
        GrpcMmsPart readImage = read.get(0).getParts(1);
        assertEquals(image.getId(), readImage.getId());
        assertEquals("image/png", readImage.getCt());
        assertTrue(readImage.getUriDownLoadPath().length() > 0);
        // The bytes read from the download path equal the 3000 uploaded to the upload path, so
        // both paths lead to the same part data.
        assertEquals(ByteString.copyFrom(png), ByteString.copyFrom(download(readImage.getUriDownLoadPath())));
        GrpcMmsPart smil = read.get(0).getParts(2);
        assertEquals("application/smil", smil.getCt());
        // Columns the inserted part never set come back as empty strings.
        assertEquals("", smil.getName() + smil.getCl() + smil.getCid());
        assertEquals(1, blocking().getSize(Empty.getDefaultInstance()).getTotalItemSize());
    }

    @Test
    public void deleteByAddressAndByThreadIdRemoveThoseMessagesAndCountThem() throws Exception {
        // Messages 1 and 2 have 10086 among their addresses, and messages 3 and 4 have only 10010.
        assertEquals(4, setMmsList(mms("1", "10086"), mms("2", "10086", "10010"),
                mms("3", "10010"), mms("4", "10010")).size());
        // Message 2 also has 10010 and is still deleted, so one matching address is enough for
        // deleteByAddress.
        assertEquals(2, blocking().deleteByAddress(string("10086")).getSuccessCount());
        List<GrpcMmsBean> left = getMmsList();
        assertEquals(2, left.size());
        String thread = left.get(0).getMms().getThreadId();
        assertEquals(thread, left.get(1).getMms().getThreadId());
        // The two remaining messages share a thread, so deleting that thread counts 2 and leaves
        // no messages.
        assertEquals(2, blocking().deleteByThreadId(string(thread)).getSuccessCount());
        assertEquals(0, blocking().getSize(Empty.getDefaultInstance()).getTotalItemSize());
    }

    @Test
    public void deletePartByIdRemovesThatPartOnly() throws Exception {
        GrpcMmsBean written = setMmsList(mms("1", "10086")).get(0);
        // Deletes the image part by id; the text part and the message stay, as the listing then
        // shows.
        assertEquals(1, blocking().deletePartById(string(written.getParts(1).getId())).getSuccessCount());
        List<GrpcMmsPart> parts = getMmsList().get(0).getPartsList();
        assertEquals(1, parts.size());
        assertEquals(written.getParts(0).getId(), parts.get(0).getId());
    }
}
