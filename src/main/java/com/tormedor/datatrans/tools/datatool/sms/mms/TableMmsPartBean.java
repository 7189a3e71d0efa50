/*
 * Holds one MMS part row and converts it to and from GrpcMmsPart. initPartData points
 * uriDownloadPath at the part's content URI and clears it to "" when the stream cannot be opened.
 * createConventValues builds the ContentValues for inserting the part under a given message id.
 */
package com.tormedor.datatrans.tools.datatool.sms.mms;

import android.content.ContentValues;
import android.net.Uri;

import com.tormedor.datatrans.common.App;
import com.tormedor.datatrans.common.Log;
import com.tormedor.datatrans.grpc.GrpcBeanInterface;

import io.grpc.mm.GrpcMmsPart;

import java.io.InputStream;
import java.util.Objects;

public class TableMmsPartBean implements GrpcBeanInterface<TableMmsPartBean, GrpcMmsPart> {
    public String _id;
    public String ct;
    public String text;
    public String name;
    public String cl;  //这个文件name
    public String cid;
    public String uriDownloadPath;
    public String uriUpLoadPath;


    @Override
    public GrpcMmsPart toGrpcBean() {
        // Null text fields become "" through Objects.toString, but a null _id becomes the string
        // "null".
        GrpcMmsPart.Builder builder = GrpcMmsPart.newBuilder()
                .setName(Objects.toString(name, ""))
                .setCt(Objects.toString(ct, ""))
                .setCl(Objects.toString(cl, ""))
                .setCid(Objects.toString(cid, ""))
                .setId("" + _id);
        if (text != null) {
            builder.setText(text);
        }
        // Empty or null paths are left unset, so a part whose stream failed to open carries no
        // download path.
        if (uriDownloadPath != null && uriDownloadPath.length() > 0) {
            builder.setUriDownLoadPath(uriDownloadPath);
        }
        if (uriUpLoadPath != null && uriUpLoadPath.length() > 0) {
            builder.setUriUploadPath(uriUpLoadPath);
        }
        return builder.build();
    }

    @Override
    public TableMmsPartBean fromGrpcBean(GrpcMmsPart grpcBean) {
        name = grpcBean.getName();
        // Unset proto strings come back as "", so after a round trip text and both paths are ""
        // rather than null.
        text = grpcBean.getText();
        ct = grpcBean.getCt();
        cl = grpcBean.getCl();
        cid = grpcBean.getCid();
        uriDownloadPath = grpcBean.getUriDownLoadPath();
        uriUpLoadPath = grpcBean.getUriUploadPath();
        return this;
    }

    public ContentValues createConventValues(String messageId) {
        ContentValues partValues = new ContentValues();
        // mid ties the part to its parent message, whose id the caller must already know.
        partValues.put("mid", messageId);
        partValues.put("ct", ct);
        partValues.put("text", text);
        partValues.put("name", name);
        partValues.put("cl", cl);
        partValues.put("cid", cid);
        return partValues;
    }


    /**
     * Sizes the buffer from available() and does a single read into it; any error is logged and an
     * empty array is returned.
     */
    private byte[] getMmsPart() {

        Uri partURI = Uri.parse("content://mms/part/" + _id);
        byte[] bytes;
        try {
            InputStream inputStream = null;
            try {
                inputStream = App.getApp().getContentResolver().openInputStream(partURI);
                int byteCount = inputStream.available();
                bytes = new byte[byteCount];
                inputStream.read(bytes);
                return bytes;
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }
            }
        } catch (Exception e) {
            Log.e(e);
        }
        return new byte[]{};
    }

    public boolean initPartData() {
        uriDownloadPath = "content://mms/part/" + _id;
        try {
            // Opens the part stream only to test that it can be read, and closes it at once.
            InputStream inputStream = App.getApp().getContentResolver().openInputStream(Uri.parse(uriDownloadPath));
            if (inputStream != null) {
                inputStream.close();
            }
        } catch (Exception e) {
            Log.s("附件打开失败" + uriDownloadPath);
            uriDownloadPath = "";
        }
        // Returns true on both paths, so failure shows only as an empty uriDownloadPath.
        return true;
    }
}
