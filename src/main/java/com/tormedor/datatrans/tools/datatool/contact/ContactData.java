/*
 * One Data row: contact_id ties it to its contact, and mimetype names its kind (see MimeType).
 * data1 to data6 hold text values, and data15 holds binary as bytes.
 */
package com.tormedor.datatrans.tools.datatool.contact;

/**
 * One row of ContactsContract.Data, filled by column name (CursorTool.cursorToDataList).
 */
public class ContactData {
    public String contact_id;
    public String version;
    public String account_name;
    public String account_type;
    public String mimetype;
    public String data1;
    public String data2;
    public String data3;
    public String data4;
    public String data5;
    public String data6;
    public byte[] data15;
}
