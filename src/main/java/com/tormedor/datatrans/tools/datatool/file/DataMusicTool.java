/*
 * Points DataTool's shared read and write code at the external audio collection. It overrides only
 * the content Uri.
 */
package com.tormedor.datatrans.tools.datatool.file;

import android.net.Uri;
import android.provider.MediaStore;

import com.tormedor.datatrans.tools.datatool.DataTool;

import io.grpc.mm.GrpcFileInfo;

/**
 * The songs and recordings (MediaStore.Audio) on external storage.
 */
public class DataMusicTool extends DataTool<FileBean, GrpcFileInfo> {
    @Override
    public Uri getContentUri() {
        return MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
    }
}
