package io.grpc.mm;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class GrpcContactInfo extends GeneratedMessageLite<GrpcContactInfo, GrpcContactInfo.Builder> implements GrpcContactInfoOrBuilder {
    public static final int ACCOUNT_NAME_FIELD_NUMBER = 6;
    public static final int ACCOUNT_TYPE_FIELD_NUMBER = 7;
    public static final int CONTACTID_FIELD_NUMBER = 5;
    private static final GrpcContactInfo DEFAULT_INSTANCE = new GrpcContactInfo();
    public static final int ITEMS_FIELD_NUMBER = 4;
    public static final int NAME_FIELD_NUMBER = 1;
    public static final int ORGANIZATIONINFO_FIELD_NUMBER = 8;
    private static volatile Parser<GrpcContactInfo> PARSER = null;
    public static final int PHOTO_FIELD_NUMBER = 3;
    private String accountName_ = "";
    private String accountType_ = "";
    private int contactId_;
    private Internal.ProtobufList<GrpcContactItem> items_ = emptyProtobufList();
    private GrpcContactName name_;
    private GrpcOrganizationInfo organizationInfo_;
    private ByteString photo_ = ByteString.EMPTY;

    public static final class Builder extends GeneratedMessageLite.Builder<GrpcContactInfo, Builder> implements GrpcContactInfoOrBuilder {
        private Builder() {
            super(GrpcContactInfo.DEFAULT_INSTANCE);
        }

        public boolean hasName() {
            return ((GrpcContactInfo) this.instance).hasName();
        }

        public GrpcContactName getName() {
            return ((GrpcContactInfo) this.instance).getName();
        }

        public Builder setName(GrpcContactName value) {
            copyOnWrite();
            ((GrpcContactInfo) this.instance).setName(value);
            return this;
        }

        public Builder setName(GrpcContactName.Builder builderForValue) {
            copyOnWrite();
            ((GrpcContactInfo) this.instance).setName(builderForValue.build());
            return this;
        }

        public Builder mergeName(GrpcContactName value) {
            copyOnWrite();
            ((GrpcContactInfo) this.instance).mergeName(value);
            return this;
        }

        public Builder clearName() {
            copyOnWrite();
            ((GrpcContactInfo) this.instance).clearName();
            return this;
        }

        public ByteString getPhoto() {
            return ((GrpcContactInfo) this.instance).getPhoto();
        }

        public Builder setPhoto(ByteString value) {
            copyOnWrite();
            ((GrpcContactInfo) this.instance).setPhoto(value);
            return this;
        }

        public Builder clearPhoto() {
            copyOnWrite();
            ((GrpcContactInfo) this.instance).clearPhoto();
            return this;
        }

        public List<GrpcContactItem> getItemsList() {
            return Collections.unmodifiableList(((GrpcContactInfo) this.instance).getItemsList());
        }

        public int getItemsCount() {
            return ((GrpcContactInfo) this.instance).getItemsCount();
        }

        public GrpcContactItem getItems(int index) {
            return ((GrpcContactInfo) this.instance).getItems(index);
        }

        public Builder setItems(int index, GrpcContactItem value) {
            copyOnWrite();
            ((GrpcContactInfo) this.instance).setItems(index, value);
            return this;
        }

        public Builder setItems(int index, GrpcContactItem.Builder builderForValue) {
            copyOnWrite();
            ((GrpcContactInfo) this.instance).setItems(index, builderForValue.build());
            return this;
        }

        public Builder addItems(GrpcContactItem value) {
            copyOnWrite();
            ((GrpcContactInfo) this.instance).addItems(value);
            return this;
        }

        public Builder addItems(int index, GrpcContactItem value) {
            copyOnWrite();
            ((GrpcContactInfo) this.instance).addItems(index, value);
            return this;
        }

        public Builder addItems(GrpcContactItem.Builder builderForValue) {
            copyOnWrite();
            ((GrpcContactInfo) this.instance).addItems(builderForValue.build());
            return this;
        }

        public Builder addItems(int index, GrpcContactItem.Builder builderForValue) {
            copyOnWrite();
            ((GrpcContactInfo) this.instance).addItems(index, builderForValue.build());
            return this;
        }

        public Builder addAllItems(Iterable<? extends GrpcContactItem> values) {
            copyOnWrite();
            ((GrpcContactInfo) this.instance).addAllItems(values);
            return this;
        }

        public Builder clearItems() {
            copyOnWrite();
            ((GrpcContactInfo) this.instance).clearItems();
            return this;
        }

        public Builder removeItems(int index) {
            copyOnWrite();
            ((GrpcContactInfo) this.instance).removeItems(index);
            return this;
        }

        public int getContactId() {
            return ((GrpcContactInfo) this.instance).getContactId();
        }

        public Builder setContactId(int value) {
            copyOnWrite();
            ((GrpcContactInfo) this.instance).setContactId(value);
            return this;
        }

        public Builder clearContactId() {
            copyOnWrite();
            ((GrpcContactInfo) this.instance).clearContactId();
            return this;
        }

        public String getAccountName() {
            return ((GrpcContactInfo) this.instance).getAccountName();
        }

        public ByteString getAccountNameBytes() {
            return ((GrpcContactInfo) this.instance).getAccountNameBytes();
        }

        public Builder setAccountName(String value) {
            copyOnWrite();
            ((GrpcContactInfo) this.instance).setAccountName(value);
            return this;
        }

        public Builder clearAccountName() {
            copyOnWrite();
            ((GrpcContactInfo) this.instance).clearAccountName();
            return this;
        }

        public Builder setAccountNameBytes(ByteString value) {
            copyOnWrite();
            ((GrpcContactInfo) this.instance).setAccountNameBytes(value);
            return this;
        }

        public String getAccountType() {
            return ((GrpcContactInfo) this.instance).getAccountType();
        }

        public ByteString getAccountTypeBytes() {
            return ((GrpcContactInfo) this.instance).getAccountTypeBytes();
        }

        public Builder setAccountType(String value) {
            copyOnWrite();
            ((GrpcContactInfo) this.instance).setAccountType(value);
            return this;
        }

        public Builder clearAccountType() {
            copyOnWrite();
            ((GrpcContactInfo) this.instance).clearAccountType();
            return this;
        }

        public Builder setAccountTypeBytes(ByteString value) {
            copyOnWrite();
            ((GrpcContactInfo) this.instance).setAccountTypeBytes(value);
            return this;
        }

        public boolean hasOrganizationInfo() {
            return ((GrpcContactInfo) this.instance).hasOrganizationInfo();
        }

        public GrpcOrganizationInfo getOrganizationInfo() {
            return ((GrpcContactInfo) this.instance).getOrganizationInfo();
        }

        public Builder setOrganizationInfo(GrpcOrganizationInfo value) {
            copyOnWrite();
            ((GrpcContactInfo) this.instance).setOrganizationInfo(value);
            return this;
        }

        public Builder setOrganizationInfo(GrpcOrganizationInfo.Builder builderForValue) {
            copyOnWrite();
            ((GrpcContactInfo) this.instance).setOrganizationInfo(builderForValue.build());
            return this;
        }

        public Builder mergeOrganizationInfo(GrpcOrganizationInfo value) {
            copyOnWrite();
            ((GrpcContactInfo) this.instance).mergeOrganizationInfo(value);
            return this;
        }

        public Builder clearOrganizationInfo() {
            copyOnWrite();
            ((GrpcContactInfo) this.instance).clearOrganizationInfo();
            return this;
        }
    }

    private GrpcContactInfo() {
    }

    public boolean hasName() {
        return this.name_ != null;
    }

    public GrpcContactName getName() {
        return this.name_ == null ? GrpcContactName.getDefaultInstance() : this.name_;
    }

    private void setName(GrpcContactName value) {
        if (value != null) {
            this.name_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void mergeName(GrpcContactName value) {
        if (value == null) {
            throw new NullPointerException();
        } else if (this.name_ == null || this.name_ == GrpcContactName.getDefaultInstance()) {
            this.name_ = value;
        } else {
            this.name_ = GrpcContactName.newBuilder(this.name_).mergeFrom(value).buildPartial();
        }
    }

    private void clearName() {
        this.name_ = null;
    }

    public ByteString getPhoto() {
        return this.photo_;
    }

    private void setPhoto(ByteString value) {
        if (value != null) {
            this.photo_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearPhoto() {
        this.photo_ = getDefaultInstance().getPhoto();
    }

    public List<GrpcContactItem> getItemsList() {
        return this.items_;
    }

    public List<? extends GrpcContactItemOrBuilder> getItemsOrBuilderList() {
        return this.items_;
    }

    public int getItemsCount() {
        return this.items_.size();
    }

    public GrpcContactItem getItems(int index) {
        return this.items_.get(index);
    }

    public GrpcContactItemOrBuilder getItemsOrBuilder(int index) {
        return this.items_.get(index);
    }

    private void ensureItemsIsMutable() {
        if (!this.items_.isModifiable()) {
            this.items_ = GeneratedMessageLite.mutableCopy(this.items_);
        }
    }

    private void setItems(int index, GrpcContactItem value) {
        if (value != null) {
            ensureItemsIsMutable();
            this.items_.set(index, value);
            return;
        }
        throw new NullPointerException();
    }

    private void addItems(GrpcContactItem value) {
        if (value != null) {
            ensureItemsIsMutable();
            this.items_.add(value);
            return;
        }
        throw new NullPointerException();
    }

    private void addItems(int index, GrpcContactItem value) {
        if (value != null) {
            ensureItemsIsMutable();
            this.items_.add(index, value);
            return;
        }
        throw new NullPointerException();
    }

    private void addAllItems(Iterable<? extends GrpcContactItem> values) {
        ensureItemsIsMutable();
        AbstractMessageLite.addAll(values, this.items_);
    }

    private void clearItems() {
        this.items_ = emptyProtobufList();
    }

    private void removeItems(int index) {
        ensureItemsIsMutable();
        this.items_.remove(index);
    }

    public int getContactId() {
        return this.contactId_;
    }

    private void setContactId(int value) {
        this.contactId_ = value;
    }

    private void clearContactId() {
        this.contactId_ = 0;
    }

    public String getAccountName() {
        return this.accountName_;
    }

    public ByteString getAccountNameBytes() {
        return ByteString.copyFromUtf8(this.accountName_);
    }

    private void setAccountName(String value) {
        if (value != null) {
            this.accountName_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearAccountName() {
        this.accountName_ = getDefaultInstance().getAccountName();
    }

    private void setAccountNameBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.accountName_ = value.toStringUtf8();
    }

    public String getAccountType() {
        return this.accountType_;
    }

    public ByteString getAccountTypeBytes() {
        return ByteString.copyFromUtf8(this.accountType_);
    }

    private void setAccountType(String value) {
        if (value != null) {
            this.accountType_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearAccountType() {
        this.accountType_ = getDefaultInstance().getAccountType();
    }

    private void setAccountTypeBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.accountType_ = value.toStringUtf8();
    }

    public boolean hasOrganizationInfo() {
        return this.organizationInfo_ != null;
    }

    public GrpcOrganizationInfo getOrganizationInfo() {
        return this.organizationInfo_ == null ? GrpcOrganizationInfo.getDefaultInstance() : this.organizationInfo_;
    }

    private void setOrganizationInfo(GrpcOrganizationInfo value) {
        if (value != null) {
            this.organizationInfo_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void mergeOrganizationInfo(GrpcOrganizationInfo value) {
        if (value == null) {
            throw new NullPointerException();
        } else if (this.organizationInfo_ == null || this.organizationInfo_ == GrpcOrganizationInfo.getDefaultInstance()) {
            this.organizationInfo_ = value;
        } else {
            this.organizationInfo_ = GrpcOrganizationInfo.newBuilder(this.organizationInfo_).mergeFrom(value).buildPartial();
        }
    }

    private void clearOrganizationInfo() {
        this.organizationInfo_ = null;
    }

    public static GrpcContactInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GrpcContactInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GrpcContactInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GrpcContactInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GrpcContactInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GrpcContactInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GrpcContactInfo parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GrpcContactInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GrpcContactInfo parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GrpcContactInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GrpcContactInfo parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GrpcContactInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GrpcContactInfo prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        Object obj;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GrpcContactInfo();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Encoded field layout used by the lite runtime's schema-based parser
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0007\u0000\u0000\u0001\b\u0007\u0000\u0001\u0000\u0001\t\u0003\n\u0004\u001b\u0005\u0004\u0006\u0208\u0007\u0208\b\t", new Object[]{"name_", "photo_", "items_", GrpcContactItem.class, "contactId_", "accountName_", "accountType_", "organizationInfo_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GrpcContactInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (GrpcContactInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                obj = Byte.valueOf((byte) 1);
                return obj;
            case SET_MEMOIZED_IS_INITIALIZED:
                obj = null;
                return obj;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(GrpcContactInfo.class, DEFAULT_INSTANCE);
    }

    public static GrpcContactInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<GrpcContactInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
