// Stand-in for the phone's media scanner: Robolectric's MediaScannerConnection never calls back.
// This shadow adds each scanned file, or the files under a scanned folder, to the media stand-in
// by extension and calls back. A scanned video also gets a frame for MediaMetadataRetriever, as
// the phone's decoder would give one.
package com.tormedor.datatrans.host;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

@Implements(MediaScannerConnection.class)
public class MediaScannerStandIn {
    static final List<String> IMAGES = Arrays.asList("jpg", "jpeg", "png", "gif", "bmp", "webp", "heic", "heif");
    static final List<String> AUDIO = Arrays.asList("mp3", "m4a", "aac", "wav", "ogg", "flac", "amr", "wma");
    static final List<String> VIDEO = Arrays.asList("mp4", "3gp", "mkv", "webm", "avi", "mov", "wmv");

    @RealObject
    MediaScannerConnection realConnection;

    @Implementation
    protected static void scanFile(Context context, String[] paths, String[] mimeTypes,
                                   MediaScannerConnection.OnScanCompletedListener callback) {
        for (String path : paths) {
            Uri uri = scan(new File(path));
            if (callback != null) {
                callback.onScanCompleted(path, uri);
            }
        }
    }

    @Implementation
    protected void connect() {
        client().onMediaScannerConnected();
    }

    @Implementation
    protected boolean isConnected() {
        return true;
    }

    @Implementation
    protected void scanFile(String path, String mimeType) {
        client().onScanCompleted(path, scan(new File(path)));
    }

    @Implementation
    protected void disconnect() {
    }

    MediaScannerConnection.MediaScannerConnectionClient client() {
        return ReflectionHelpers.getField(realConnection, "mClient");
    }

    /** Adds the file, or the files under the folder, to the media tables; the last one's Uri. */
    static Uri scan(File file) {
        Uri uri = null;
        // as the phone's scanner, a hidden file or folder (".trashed-..." too) gives no visible row
        if (file.getName().startsWith(".")) {
            return null;
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                Uri childUri = scan(child);
                uri = childUri != null ? childUri : uri;
            }
            return uri;
        }
        String name = file.getName();
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        Uri table = IMAGES.contains(ext) ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                : AUDIO.contains(ext) ? MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                : VIDEO.contains(ext) ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : null;
        String path = file.getAbsolutePath();
        if (table == null) {
            return null;
        }
        RuntimeEnvironment.getApplication().getContentResolver().delete(table, "_data=?", new String[]{path});
        if (!file.isFile()) {
            return null;
        }
        if (table == MediaStore.Video.Media.EXTERNAL_CONTENT_URI) {
            Bitmap frame = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
            frame.eraseColor(Color.DKGRAY);
            ShadowMediaMetadataRetriever.addFrame(file.getAbsolutePath(), 0, frame);
        }
        ContentValues values = new ContentValues();
        values.put("_data", path);
        values.put("_display_name", name);
        values.put("_size", file.length());
        values.put("date_modified", file.lastModified() / 1000);
        return RuntimeEnvironment.getApplication().getContentResolver().insert(table, values);
    }
}
