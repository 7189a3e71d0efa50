/*
 * Reads and writes device contacts as ContactBean objects through the Android contacts provider.
 * read loads group titles first, then every row of the Data table. It folds those rows into one
 * bean per contact_id in first-seen order, sending each row by mime type to the name, the photo,
 * the organization or the generic item list. write hands a bean to ContactBean.write and returns
 * the new raw contact's URI, getSize counts distinct contacts, and deleteContactByContactId
 * removes one contact by id.
 */
package com.tormedor.datatrans.tools.datatool.contact;

import android.content.ContentProviderResult;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import com.tormedor.datatrans.JavaTool;
import com.tormedor.datatrans.common.App;
import com.tormedor.datatrans.common.Log;
import com.tormedor.datatrans.tools.CursorTool;
import com.tormedor.datatrans.tools.datatool.DataTool;
import com.tormedor.datatrans.tools.datatool.SizeInfo;

import io.grpc.mm.GrpcContactInfo;
import io.grpc.mm.GrpcOrganizationInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DataContactTool extends DataTool<ContactBean, GrpcContactInfo> {

    @Override
    public Uri getContentUri() {
        return ContactsContract.Contacts.CONTENT_URI;
    }

    @Override
    public SizeInfo getSize() {
        SizeInfo sizeInfo = new SizeInfo();
        try {
            try (Cursor cursor = getCursor()) {
                // Data has one row per field, so rows are counted by distinct CONTACT_ID; for
                // example, rows for contacts 7, 7 and 9 count as 2.
                sizeInfo.totalItemSize = CursorTool.getCountNotDuplicate(cursor, ContactsContract.Contacts.Entity.CONTACT_ID);
            }
        } catch (Exception e) {
            Log.e(e);
            // Any failure falls back to the superclass size.
            return super.getSize();
        }
        return sizeInfo;
    }


    /**
     * Deletes through the Contacts/<id> URI and returns the provider's count of deleted rows.
     */
    public int deleteContactByContactId(String contactId) {
        return App.getApp().getContentResolver().delete(
                Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, contactId), null, null);
    }


    @Override
    public Cursor getCursor() {
        /**所有的联系人主要信息 都放在ContactsContract.Data.CONTENT_URI中，只能用这个地址才能读取到所以数据*/
        return CursorTool.getCursor(ContactsContract.Data.CONTENT_URI, null, "",
                null, null);
    }

    @Override
    public List<ContactBean> read() {
        Log.s("开始加载联系人----");
        long startLoadTime = System.currentTimeMillis();
        // Group titles are loaded first, so that membership rows, which hold a group row id in
        // data1, can be stored by title.
        List<GroupBean> groupBeans = CursorTool.cursorToDataList(ContactsContract.Groups.CONTENT_URI, GroupBean.class);
        Log.s("开始加载联系人--分组数据读完了--" + (System.currentTimeMillis() - startLoadTime));
        Map<String, String> groupMap = new HashMap<>();
        for (GroupBean item : groupBeans) {
            groupMap.put(item._id, item.title);
        }

        List<ContactData> contactDatas = CursorTool.cursorToDataList(getCursor(), ContactData.class);
        Log.s("开始加载联系人--联系人数据读完了--" + (System.currentTimeMillis() - startLoadTime));

        // LinkedHashMap keeps contacts in the order in which their first row appears in the
        // cursor.
        Map<String, ContactBean> contactBeanMap = new LinkedHashMap<>();
        for (ContactData contactData : contactDatas) {
            /**
             * version 解析失败时按 0 处理
             */
            int version_;
            try {
                version_ = Integer.valueOf(contactData.version);
            } catch (Exception e) {
                version_ = 0;
            }

            ContactBean contactBean = contactBeanMap.get(contactData.contact_id);
            // The first row seen for a contact sets its account and version.
            if (contactBean == null) {
                contactBean = new ContactBean();
                contactBeanMap.put(contactData.contact_id, contactBean);
                contactBean.account_name = contactData.account_name;
                contactBean.account_type = contactData.account_type;
                contactBean.version = version_;
            }

            try {
                // When a later row has a different account type and a higher version, its account
                // replaces the stored one (stored version 1, row version 3: switch). A null stored
                // account_type throws here, and the catch leaves the account unchanged.
                if (!contactBean.account_type.equals(contactData.account_type)) {
                    if (version_ > contactBean.version) {
                        contactBean.account_name = contactData.account_name;
                        contactBean.account_type = contactData.account_type;
                    }
                }
            } catch (Exception e) {
                //account_type 可能为 null
            }

            contactBean.contactId = contactData.contact_id;

            // What the columns mean depends on mimetype: a name uses data2 to data6, a photo uses
            // the data15 blob, and every other kind goes down the generic path.
            switch (contactData.mimetype) {
                case ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE:
                    // The constructor order is prefix, family, middle, given, suffix, which for
                    // structured names are data4, data3, data5, data2 and data6.
                    contactBean.name = new ContactBean.MMContactStructuredName(contactData.data4, contactData.data3,
                            contactData.data5, contactData.data2, contactData.data6);
                    break;
                case ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE:
                    contactBean.photo = contactData.data15;
                    break;
                default:
                    // data2 is read as the type id: "2" gives 2, while null or non-numeric leaves
                    // 0.
                    int labelId = 0;
                    if (contactData.data2 != null) {
                        try {
                            if (JavaTool.isNumber(contactData.data2)) {
                                labelId = Integer.valueOf(contactData.data2);
                            }
                        } catch (Exception e) {
                            Log.e(e);
                        }
                    }

                    String data1 = contactData.data1;
                    if (ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE.equals(contactData.mimetype)) {
                        GrpcOrganizationInfo.Builder builder = GrpcOrganizationInfo.newBuilder();
                        if (contactData.data1 != null) {
                            builder.setCompany(contactData.data1);
                        }
                        if (contactData.data5 != null) {
                            builder.setDepartment(contactData.data5);
                        }
                        if (contactData.data4 != null) {
                            builder.setJobTitle(contactData.data4);
                        }
                        contactBean.organizationInfo = builder.build();
                        // continue moves on to the next cursor row, so organization rows never
                        // enter dataList, and a later organization row replaces an earlier one.
                        continue;
                    }

                    if (ContactsContract.CommonDataKinds.GroupMembership.CONTENT_ITEM_TYPE.equals(contactData.mimetype)) {
                        // data1 holds a group id, which is replaced by that group's title (id "5"
                        // titled "Family" gives "Family"); memberships with no title or an empty
                        // title are dropped.
                        String newValue = groupMap.get(data1);


                        if (newValue != null && newValue.length() > 0) {
                            data1 = newValue;
                        } else {
                            continue;
                        }
                    }

                    // data3 is kept as the item's label.
                    contactBean.dataList.add(new ContactBean.MMContactDataBase(
                            MimeType.getByValue(contactData.mimetype), data1, contactData.data3, labelId));
            }
        }

        List<ContactBean> datas = new ArrayList<>();
        for (Map.Entry<String, ContactBean> contactBeanEntry : contactBeanMap.entrySet()) {
            datas.add(contactBeanEntry.getValue());
        }
        Log.s("开始加载联系人--完了--" + (System.currentTimeMillis() - startLoadTime));

        return datas;
    }


    @Override
    public Uri write(ContactBean readDataBean) {
        // result[0] belongs to the raw contact insert, which ContactBean.write always puts first;
        // uri stays null when the batch failed or returned nothing.
        ContentProviderResult[] result = readDataBean.write();
        Uri uri = null;
        if (result != null && result.length > 0) {
            uri = result[0].uri;
        }
        return uri;
    }
}
