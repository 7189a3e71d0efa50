/*
 * Points DataTool's shared read and write code at the external images collection. It overrides
 * only the content Uri.
 */
package com.tormedor.datatrans.tools.datatool.file;

import android.net.Uri;
import android.provider.MediaStore;

import com.tormedor.datatrans.tools.datatool.DataTool;

import io.grpc.mm.GrpcFileInfo;

/**
 * The pictures (MediaStore.Images) on external storage.
 */
public class DataPictureTool extends DataTool<FileBean, GrpcFileInfo> {
    @Override
    public Uri getContentUri() {
        return MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    }
}
