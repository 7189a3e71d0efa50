/*
 * Drives the contact service over ServerTest's gRPC channel. send streams GrpcContactInfo records
 * to setContactList and returns the success count from the single reply, list drains
 * getContactList, and size reads getSize. Each test writes contacts through send first. It then
 * checks what the Android contacts provider holds, either directly through the content resolver or
 * through list, size and deleteContactByContactId.
 */
package com.tormedor.datatrans;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import com.google.protobuf.ByteString;
import com.google.protobuf.Empty;

import io.grpc.mm.GrpcContactInfo;
import io.grpc.mm.GrpcContactItem;
import io.grpc.mm.GrpcContactMimeType;
import io.grpc.mm.GrpcContactName;
import io.grpc.mm.GrpcContactServiceGrpc;
import io.grpc.mm.GrpcMessage;
import io.grpc.mm.GrpcOrganizationInfo;
import io.grpc.mm.GrpcString;
import io.grpc.stub.StreamObserver;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

public class ContactsTest extends ServerTest {

    GrpcContactServiceGrpc.GrpcContactServiceBlockingStub blocking() {
        return GrpcContactServiceGrpc.newBlockingStub(channel);
    }

    static GrpcContactItem item(GrpcContactMimeType type, String data, String label, int labelId) {
        return GrpcContactItem.newBuilder().setMimeType(type).setData(data).setLabel(label)
                .setLabelIdInAndroid(labelId).build();
    }

    /**
     * Every contact gets the same prefix, middle name and suffix and exactly two items: a phone
     * labelled "mobile" with label id 2 and an email labelled "work mail" with id 0. Contacts
     * therefore differ only in given name, family name, phone, email and photo. The company is
     * derived from the family name, so "Lee" gives "Lee Ltd".
     */
    static GrpcContactInfo contact(String given, String family, String phone, String email, byte[] photo) {
        return GrpcContactInfo.newBuilder()
                .setName(GrpcContactName.newBuilder().setPrefixName("Dr").setFamilyName(family)
                        .setMiddleName("M").setGiveName(given).setSuffixName("Jr"))
                .addItems(item(GrpcContactMimeType.phone, phone, "mobile", 2))
                .addItems(item(GrpcContactMimeType.email, email, "work mail", 0))
                .setOrganizationInfo(GrpcOrganizationInfo.newBuilder().setCompany(family + " Ltd")
                        .setDepartment("Sales").setJobTitle("Head"))
                .setPhoto(ByteString.copyFrom(photo))
                .build();
    }

    int send(GrpcContactInfo... contacts) throws Exception {
        CompletableFuture<GrpcMessage> answer = new CompletableFuture<>();
        // setContactList is client-streamed and needs the async stub. The reply observer turns the
        // one GrpcMessage into the future that send waits on for up to 20 s, and a server error
        // surfaces from answer.get as an ExecutionException.
        StreamObserver<GrpcContactInfo> request = GrpcContactServiceGrpc.newStub(channel)
                .setContactList(new StreamObserver<GrpcMessage>() {
                    public void onNext(GrpcMessage value) {
                        answer.complete(value);
                    }

                    public void onError(Throwable t) {
                        answer.completeExceptionally(t);
                    }

                    public void onCompleted() {
                    }
                });
        for (GrpcContactInfo contact : contacts) {
            request.onNext(contact);
        }
        // Closing the request stream is what lets the server send its reply; without it the 20 s
        // wait ends in a TimeoutException.
        request.onCompleted();
        return answer.get(20, TimeUnit.SECONDS).getSuccessCount();
    }

    List<GrpcContactInfo> list() {
        List<GrpcContactInfo> list = new ArrayList<>();
        blocking().getContactList(Empty.getDefaultInstance()).forEachRemaining(list::add);
        return list;
    }

    long size() {
        return blocking().getSize(Empty.getDefaultInstance()).getTotalItemSize();
    }

    @Test
    public void setContactListWritesEachContactAsOneRawContact() throws Exception {
        assertEquals(2, send(contact("Ann", "Lee", "5551", "ann@mail.example", new byte[]{1, 2}),
                contact("Bob", "Kim", "5552", "bob@mail.example", new byte[]{3})));
        // Queries the provider directly, so the count checks the raw contacts actually stored
        // rather than what the service reports.
        try (Cursor raw = main.getContentResolver().query(ContactsContract.RawContacts.CONTENT_URI,
                null, null, null, null)) {
            assertEquals(2, raw.getCount());
        }
    }

    /** Organization items are left to organizationInfo; memberships of unknown groups are dropped. */
    @Test
    public void getContactListGivesTheContactsBack() throws Exception {
        // A real group row is created so that its id, the last path segment of the returned URI,
        // can be sent as a membership the server can resolve.
        ContentValues group = new ContentValues();
        group.put(ContactsContract.Groups.TITLE, "Friends");
        Uri groupUri = main.getContentResolver().insert(ContactsContract.Groups.CONTENT_URI, group);
        // Besides the two usual items, Ann gets a membership of the real group, a membership of
        // group id 99, which has no row, and an organization item alongside organizationInfo.
        GrpcContactInfo ann = contact("Ann", "Lee", "5551", "ann@mail.example", new byte[]{1, 2}).toBuilder()
                .addItems(item(GrpcContactMimeType.group_membership, groupUri.getLastPathSegment(), "", 0))
                .addItems(item(GrpcContactMimeType.group_membership, "99", "", 0))
                .addItems(item(GrpcContactMimeType.organization, "Other Co", "", 0))
                .build();
        send(ann, contact("Bob", "Kim", "5552", "bob@mail.example", new byte[]{3}));

        List<GrpcContactInfo> list = list();
        assertEquals(2, list.size());
        GrpcContactInfo got = list.get(0);
        assertEquals(ann.getName(), got.getName());
        assertEquals(ann.getOrganizationInfo(), got.getOrganizationInfo());
        assertArrayEquals(new byte[]{1, 2}, got.getPhoto().toByteArray());
        // Only the phone item, the email item and the known group come back, in that order, and
        // the membership's data is the group title "Friends" rather than the id that was sent.
        assertEquals(Arrays.asList(ann.getItems(0), ann.getItems(1),
                item(GrpcContactMimeType.group_membership, "Friends", "", 0)), got.getItemsList());
        assertEquals("Kim", list.get(1).getName().getFamilyName());
    }

    @Test
    public void getSizeCountsDistinctContacts() throws Exception {
        send(contact("Ann", "Lee", "5551", "ann@mail.example", new byte[]{1}),
                contact("Bob", "Kim", "5552", "bob@mail.example", new byte[]{2}),
                contact("Cy", "Ng", "5553", "cy@mail.example", new byte[]{3}));
        assertEquals(3, size());
    }

    @Test
    public void deleteContactByContactIdRemovesThatContact() throws Exception {
        send(contact("Ann", "Lee", "5551", "ann@mail.example", new byte[]{1}),
                contact("Bob", "Kim", "5552", "bob@mail.example", new byte[]{2}));
        // The contact id comes back as a number while deleteContactByContactId takes a GrpcString,
        // so string concatenation turns it into text.
        String annId = "" + list().get(0).getContactId();
        assertEquals(1, blocking().deleteContactByContactId(GrpcString.newBuilder().setData(annId).build())
                .getSuccessCount());
        // Size and listing both drop to one and the remaining contact is Bob, so the delete
        // removed Ann only.
        assertEquals(1, size());
        List<GrpcContactInfo> list = list();
        assertEquals(1, list.size());
        assertEquals("Kim", list.get(0).getName().getFamilyName());
    }
}
