package com.tormedor.datatrans.tools.datatool.contact;

import android.provider.ContactsContract.CommonDataKinds;

/**
 * The kinds of ContactsContract.Data rows a contact carries. The constant names are those of
 * GrpcContactMimeType; the value is the row's MIMETYPE.
 */
public enum MimeType {
    phone(CommonDataKinds.Phone.CONTENT_ITEM_TYPE),
    email(CommonDataKinds.Email.CONTENT_ITEM_TYPE),
    organization(CommonDataKinds.Organization.CONTENT_ITEM_TYPE),
    postal_address(CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE),
    identity(CommonDataKinds.Identity.CONTENT_ITEM_TYPE),
    relation(CommonDataKinds.Relation.CONTENT_ITEM_TYPE),
    contact_event(CommonDataKinds.Event.CONTENT_ITEM_TYPE),
    website(CommonDataKinds.Website.CONTENT_ITEM_TYPE),
    im(CommonDataKinds.Im.CONTENT_ITEM_TYPE),
    // custom fields, as Google Contacts stores them
    contact_user_defined_field("vnd.com.google.cursor.item/contact_user_defined_field"),
    nickname(CommonDataKinds.Nickname.CONTENT_ITEM_TYPE),
    note(CommonDataKinds.Note.CONTENT_ITEM_TYPE),
    sip_address(CommonDataKinds.SipAddress.CONTENT_ITEM_TYPE),
    group_membership(CommonDataKinds.GroupMembership.CONTENT_ITEM_TYPE);

    private final String value;

    MimeType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /**
     * The kind of a Data row's mimetype, or null for one not listed here.
     */
    public static MimeType getByValue(String value) {
        for (MimeType type : values()) {
            if (type.value.equals(value)) {
                return type;
            }
        }
        return null;
    }
}
