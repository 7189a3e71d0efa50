/*
 * Holds one contact and moves it between three shapes: the gRPC message GrpcContactInfo, this
 * bean's fields, and the Android contacts provider. toGrpcBean and fromGrpcBean copy fields to and
 * from the message, and match each item's mime type by enum constant name. write turns the bean
 * into one batch of provider inserts: a raw contact first, then one data row each for the name,
 * the organization, every kept item and the photo. The name, organization, photo and dataList
 * fields feed all three paths, so a bean filled by fromGrpcBean or by DataContactTool.read can be
 * written straight away.
 */
package com.tormedor.datatrans.tools.datatool.contact;

import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.ContentResolver;
import android.os.Environment;
import android.provider.ContactsContract;

import com.tormedor.datatrans.common.App;
import com.tormedor.datatrans.common.Log;
import com.tormedor.datatrans.grpc.GrpcBeanInterface;
import com.google.protobuf.ByteString;

import io.grpc.mm.GrpcContactInfo;
import io.grpc.mm.GrpcContactItem;
import io.grpc.mm.GrpcContactMimeType;
import io.grpc.mm.GrpcContactName;
import io.grpc.mm.GrpcOrganizationInfo;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;

public class ContactBean implements GrpcBeanInterface<ContactBean, GrpcContactInfo> {

    /**
     * Generic data rows such as phones, emails and addresses. Organization rows may sit here too,
     * but write skips them and writes organizationInfo instead.
     */
    public List<MMContactDataBase> dataList = new ArrayList<>();
    /**
     * Raw image bytes; when null, no photo row is written.
     */
    public byte[] photo;
    public MMContactStructuredName name;

    /**
     * Kept as a string, but toGrpcBean parses it as an int, so once set it must hold a decimal
     * number.
     */
    public String contactId;
    public String account_name;
    public String account_type;
    /**
     * Raw contact version that DataContactTool.read uses to choose whose account wins; it is not
     * copied into the gRPC message.
     */
    public int version;
    /**
     * Written as its own Organization data row by write, not through dataList.
     */
    public GrpcOrganizationInfo organizationInfo;

    @Override
    public GrpcContactInfo toGrpcBean() {
        // Each item copies only its non-null fields, so a null mime type leaves the message enum
        // at its default.
        List<GrpcContactItem> itemList = new ArrayList<>();
        if (dataList != null) {
            for (MMContactDataBase dataBase : dataList) {
                GrpcContactItem.Builder builder = GrpcContactItem.newBuilder();
                if (dataBase.mimeType != null) {
                    // The local MimeType and the gRPC enum are matched by constant name, so
                    // valueOf throws IllegalArgumentException if a MimeType has no gRPC constant
                    // of the same name.
                    builder.setMimeType(GrpcContactMimeType.valueOf(dataBase.mimeType.name()));
                }
                if (dataBase.data != null) {
                    builder.setData(dataBase.data);
                }
                if (dataBase.label != null) {
                    builder.setLabel(dataBase.label);
                }
                // An int, so it is always copied, 0 included.
                builder.setLabelIdInAndroid(dataBase.labelIdInAndroid);
                itemList.add(builder.build());
            }
        }

        GrpcContactInfo.Builder builder = GrpcContactInfo.newBuilder();
        if (photo != null) {
            // copyFrom copies the array, so later changes to photo don't reach the message.
            builder.setPhoto(ByteString.copyFrom(this.photo));
        }
        if (name != null) {
            builder.setName(name.toGrpcBean());
        }
        if (contactId != null) {
            // "12" becomes 12; a non-numeric id throws NumberFormatException, which aborts the
            // whole conversion.
            builder.setContactId(Integer.valueOf(contactId));
        }
        if (account_name != null) {
            builder.setAccountName(account_name);
        }
        if (account_type != null) {
            builder.setAccountType(account_type);
        }
        if (organizationInfo != null) {
            builder.setOrganizationInfo(organizationInfo);
        }
        builder.addAllItems(itemList).build();
        return builder.build();
    }

    @Override
    public ContactBean fromGrpcBean(GrpcContactInfo grpcBean) {
        GrpcContactName grpcName = grpcBean.getName();
        // Proto string getters return an empty string for unset fields, so every name part is
        // non-null after this.
        name = new MMContactStructuredName(
                grpcName.getPrefixName(), grpcName.getFamilyName(),
                grpcName.getMiddleName(), grpcName.getGiveName(),
                grpcName.getSuffixName()
        );
        // An unset photo gives a zero-length array rather than null, so photo is never null after
        // this call, and write will add a photo row.
        photo = grpcBean.getPhoto().toByteArray();
        // Replaced rather than appended to, so calling this twice does not duplicate items.
        dataList = new ArrayList<>();
        organizationInfo = grpcBean.getOrganizationInfo();
        List<GrpcContactItem> itemList = grpcBean.getItemsList();
        for (GrpcContactItem item : itemList) {
            MMContactDataBase database = new MMContactDataBase(
                    MimeType.valueOf(item.getMimeType().name()),
                    item.getData(), item.getLabel(), item.getLabelIdInAndroid());
            dataList.add(database);
        }
        return this;
    }

    /**
     * One generic contact data row. write stores data, labelIdInAndroid and label in the
     * provider's DATA1, DATA2 and DATA3 columns, reached through the Phone column names that alias
     * them.
     */
    public static class MMContactDataBase {
        public String data;
        public String label;
        public int labelIdInAndroid;
        public MimeType mimeType;

        public MMContactDataBase(MimeType mimeType, String data, String label, int labelIdInAndroid) {
            this.mimeType = mimeType;
            this.data = data;
            this.label = label;
            this.labelIdInAndroid = labelIdInAndroid;
        }
    }

    /**
     * Starts a Data insert whose RAW_CONTACT_ID comes from the result of operation 0, so it only
     * works in a batch whose first operation inserts the raw contact.
     */
    public ContentProviderOperation.Builder createItemBuilder(String dataType) {
        return ContentProviderOperation
                .newInsert(ContactsContract.Data.CONTENT_URI)
                .withValueBackReference(ContactsContract.CommonDataKinds.StructuredName.RAW_CONTACT_ID, 0)
                .withValue(ContactsContract.Data.MIMETYPE, dataType);
    }

    /**
     * Builds and applies one batch, and returns the provider results with the raw contact at index
     * 0, or null if applyBatch throws.
     */
    public ContentProviderResult[] write() {
        ArrayList<ContentProviderOperation> operationList = new ArrayList<>();
        // Must stay first, since every later insert takes its RAW_CONTACT_ID from result 0. A null
        // account type and name make a contact that belongs to no sync account.
        ContentProviderOperation.Builder builder = ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI)
                .withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, null).
                        withValue(ContactsContract.RawContacts.ACCOUNT_NAME, null);
        operationList.add(builder.build());

        if (name != null) {
            // These columns are DATA4, DATA3, DATA5, DATA2 and DATA6, the same ones
            // DataContactTool.read takes the name parts from; null parts are stored as null.
            builder = ContentProviderOperation
                    .newInsert(ContactsContract.Data.CONTENT_URI)
                    .withValueBackReference(ContactsContract.CommonDataKinds.StructuredName.RAW_CONTACT_ID, 0)
                    .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)
                    .withValue(ContactsContract.CommonDataKinds.StructuredName.PREFIX, name.prefixName)
                    .withValue(ContactsContract.CommonDataKinds.StructuredName.FAMILY_NAME, name.familyName)
                    .withValue(ContactsContract.CommonDataKinds.StructuredName.MIDDLE_NAME, name.middleName)
                    .withValue(ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME, name.giveName)
                    .withValue(ContactsContract.CommonDataKinds.StructuredName.SUFFIX, name.suffixName);
            operationList.add(builder.build());
        }

        if (organizationInfo != null) {
            // Company, department and title go to DATA1, DATA5 and DATA4, the columns
            // DataContactTool.read uses to rebuild organizationInfo.
            builder = createItemBuilder(ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE);
            if (organizationInfo.getCompany() != null) {
                builder.withValue(ContactsContract.CommonDataKinds.Organization.DATA, organizationInfo.getCompany());
            }
            if (organizationInfo.getDepartment() != null) {
                builder.withValue(ContactsContract.CommonDataKinds.Organization.DEPARTMENT, organizationInfo.getDepartment());
            }
            if (organizationInfo.getJobTitle() != null) {
                builder.withValue(ContactsContract.CommonDataKinds.Organization.TITLE, organizationInfo.getJobTitle());
            }
            operationList.add(builder.build());
        }

        if (dataList != null) {
            for (MMContactDataBase dataBase : dataList) {
                // Phone's NUMBER column is the shared DATA1, so this one shape serves every mime
                // type; for example, an email item writes its address to DATA1.
                builder = ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                        .withValueBackReference(
                                ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID, 0)
                        .withValue(ContactsContract.Data.MIMETYPE, dataBase.mimeType.getValue())
                        .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER, dataBase.data);
                //公司信息已由 organizationInfo 写入，这里跳过
                if (ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE.equals(dataBase.mimeType.getValue())) {
                    continue;
                }
                // Example: item (email, "a@b", "work", 0) becomes MIMETYPE email, DATA1 "a@b",
                // DATA2 0 and DATA3 "work"; TYPE is written even when 0, and LABEL even when null.
                builder.withValue(ContactsContract.CommonDataKinds.Phone.TYPE, dataBase.labelIdInAndroid);
                builder.withValue(ContactsContract.CommonDataKinds.Phone.LABEL, dataBase.label);
                operationList.add(builder.build());
            }
        }

        if (photo != null) {
            // Added last, after all other rows; a zero-length array still produces a photo row.
            operationList.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                    .withValueBackReference(ContactsContract.CommonDataKinds.StructuredName.RAW_CONTACT_ID, 0)
                    .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE)
                    .withValue(ContactsContract.CommonDataKinds.Photo.PHOTO, photo)
                    .build());
        }
        ContentProviderResult[] objects;
        try {
            ContentResolver resolver = App.getApp().getContentResolver();
            // The authority string equals ContactsContract.AUTHORITY. Any exception from the batch
            // is logged and turns into a null return.
            objects = resolver.applyBatch("com.android.contacts", operationList);
        } catch (Exception e) {
            Log.e(e);
            objects = null;
        }
        return objects;
    }


    /**
     * Manual check of write: it uses a.png from external storage as the photo, fills the bean with
     * sample items of several mime types, including an organization item that write skips and
     * label ids of -1, 0 and positive values, and inserts it once.
     */
    public static void writeTest() {
        File file = new File(Environment.getExternalStorageDirectory(), "a.png");
        // A missing file has length 0, so bytes is empty; the FileNotFoundException is printed and
        // the insert still runs with an empty photo.
        byte[] bytes = new byte[(int) file.length()];
        try (FileInputStream in = new FileInputStream(file)) {
            in.read(bytes);
        } catch (Exception e) {
            e.printStackTrace();
        }

        ContactBean bean = new ContactBean();
        bean.name = new MMContactStructuredName("前", "姓", "中", "名", "后");
        bean.photo = bytes;
        bean.dataList = new ArrayList<>();

        bean.dataList.add(new MMContactDataBase(MimeType.phone, "10000000000", "正常的", 1));
        bean.dataList.add(new MMContactDataBase(MimeType.phone, "123", "山上", 0));
        bean.dataList.add(new MMContactDataBase(MimeType.email, "user1@mail.example", "qq邮箱", 0));
        bean.dataList.add(new MMContactDataBase(MimeType.email, "user2@mail.example", "sina邮箱", -1));
        bean.dataList.add(new MMContactDataBase(MimeType.email, "user3@mail.example", "sina邮箱", 1));
        bean.dataList.add(new MMContactDataBase(MimeType.organization, "aa科技公司", "", 0));
        bean.dataList.add(new MMContactDataBase(MimeType.postal_address, "四川成都", "地址1", ContactsContract.CommonDataKinds.StructuredPostal.TYPE_HOME));
        bean.dataList.add(new MMContactDataBase(MimeType.postal_address, "四川成都", "地址2", 0));
        bean.dataList.add(new MMContactDataBase(MimeType.postal_address, "四川成都", "地址3", -1));


        bean.dataList.add(new MMContactDataBase(MimeType.identity, "51111111111", "身份证", 0));
        bean.dataList.add(new MMContactDataBase(MimeType.relation, "另一半", "配偶", 0));
        bean.dataList.add(new MMContactDataBase(MimeType.relation, "子女1", "子女label", ContactsContract.CommonDataKinds.Relation.TYPE_CHILD));

        bean.dataList.add(new MMContactDataBase(MimeType.contact_event, "2020-1-1", "开心的日子", ContactsContract.CommonDataKinds.Event.TYPE_CUSTOM));
        bean.dataList.add(new MMContactDataBase(MimeType.contact_event, "2000-1-1", "生日哈", ContactsContract.CommonDataKinds.Event.TYPE_BIRTHDAY));

        bean.dataList.add(new MMContactDataBase(MimeType.website, "https://www.baidu.com", "我的百度", ContactsContract.CommonDataKinds.Website.TYPE_CUSTOM));

        int IMPP_TYPE_SKYPE = 4;
        bean.dataList.add(new MMContactDataBase(MimeType.im, "666666", "qq", IMPP_TYPE_SKYPE));

        int IMPP_TYPE_CUSTOM = -1;
        bean.dataList.add(new MMContactDataBase(MimeType.im, "777", "这个无效", IMPP_TYPE_CUSTOM));

        bean.dataList.add(new MMContactDataBase(MimeType.contact_user_defined_field, "自定义 -值 ", "自定义标签", -1));
        bean.dataList.add(new MMContactDataBase(MimeType.contact_user_defined_field, "自定义 -值2 ", "自定义标签2", 1));
        bean.dataList.add(new MMContactDataBase(MimeType.contact_user_defined_field, "自定义 -值2 ", "自定义标签3", 0));
        bean.write();
    }

    /**
     * Five name parts, any of which may be null.
     */
    public static class MMContactStructuredName {
        public String prefixName;
        public String familyName;
        public String middleName;
        public String giveName;
        public String suffixName;

        public MMContactStructuredName(String prefixName, String familyName, String middleName, String giveName, String suffixName) {
            this.prefixName = prefixName;
            this.familyName = familyName;
            this.middleName = middleName;
            this.giveName = giveName;
            this.suffixName = suffixName;
        }

        /**
         * Copies only the non-null parts, so absent parts stay unset in the message and read back
         * as empty strings.
         */
        public GrpcContactName toGrpcBean() {
            GrpcContactName.Builder builder = GrpcContactName.newBuilder();
            if (familyName != null) {
                builder.setFamilyName(familyName);
            }
            if (giveName != null) {
                builder.setGiveName(giveName);
            }
            if (middleName != null) {
                builder.setMiddleName(middleName);
            }
            if (prefixName != null) {
                builder.setPrefixName(prefixName);
            }
            if (suffixName != null) {
                builder.setSuffixName(suffixName);
            }
            return builder.build();
        }
    }
}
