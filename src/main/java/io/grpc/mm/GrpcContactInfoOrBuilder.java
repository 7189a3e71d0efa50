/*
 * Read-only accessors shared by the contact message and its builder, so callers can read fields
 * from either one.
 */
package io.grpc.mm;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface GrpcContactInfoOrBuilder extends MessageLiteOrBuilder {
    String getAccountName();

    ByteString getAccountNameBytes();

    String getAccountType();

    ByteString getAccountTypeBytes();

    int getContactId();

    GrpcContactItem getItems(int i);

    int getItemsCount();

    List<GrpcContactItem> getItemsList();

    GrpcContactName getName();

    GrpcOrganizationInfo getOrganizationInfo();

    ByteString getPhoto();

    /**
     * getName never returns null when unset, so this tells absence from an empty name.
     */
    boolean hasName();

    boolean hasOrganizationInfo();
}
