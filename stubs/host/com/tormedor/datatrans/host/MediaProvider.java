// Stand-in for the phone's media provider (authority "media", MediaStore), which Robolectric
// lacks: the external images, audio and video tables that the media scanner stand-in fills, and
// each row's file.
package com.tormedor.datatrans.host;

import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.FileNotFoundException;
import java.util.List;

public class MediaProvider extends SqliteProvider {
    static final String AUTHORITY = "media";
    static final String FILE_COLUMNS = "_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT UNIQUE,"
            + " _display_name TEXT, _size INTEGER, date_modified INTEGER, mime_type TEXT";

    @Override
    protected String[] schema() {
        return new String[]{
                "CREATE TABLE images (" + FILE_COLUMNS + ", width INTEGER, height INTEGER)",
                "CREATE TABLE audio (" + FILE_COLUMNS + ", duration INTEGER, album TEXT, artist TEXT, genre TEXT)",
                "CREATE TABLE video (" + FILE_COLUMNS + ", width INTEGER, height INTEGER, duration INTEGER)"};
    }

    /** external/images/media[/id], external/audio/media[/id], external/video/media[/id] */
    @Override
    protected Target target(Uri uri) {
        List<String> path = uri.getPathSegments();
        if (path.size() < 3 || !path.get(2).equals("media")
                || !(path.get(1).equals("images") || path.get(1).equals("audio") || path.get(1).equals("video"))) {
            return null;
        }
        Target target = new Target(path.get(1), uri(AUTHORITY, path.get(0) + "/" + path.get(1) + "/media"));
        return path.size() > 3 ? target.column("_id", path.get(3)) : target;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        Target target = served(uri);
        if (target.where == null) {
            throw new FileNotFoundException(uri.toString());
        }
        return openData(target.table, target.whereArgs[0], mode);
    }
}
