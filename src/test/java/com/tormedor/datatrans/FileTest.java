/*
 * Exercises the file service over ServerTest's gRPC channel against Robolectric's emulated
 * external storage. upload streams a single GrpcFileInfoUpLoad holding the whole content and waits
 * for the server to close the call. Tests then read the saved file straight from disk or through
 * download, downloadThumbnail, getFileList and getSize. names sends one request to both
 * getFileList and getSize and asserts that they agree, so every listing check also checks the
 * counts. The last test covers the folder calls getChildFile, mkDirs, copy, deleteFile and
 * endUpload.
 */
package com.tormedor.datatrans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Environment;
import android.provider.MediaStore;

import com.google.protobuf.ByteString;
import com.google.protobuf.Empty;

import io.grpc.StatusRuntimeException;
import io.grpc.mm.GrpcFileData;
import io.grpc.mm.GrpcFileInfo;
import io.grpc.mm.GrpcFileInfoUpLoad;
import io.grpc.mm.GrpcFileListRequest;
import io.grpc.mm.GrpcFilePath;
import io.grpc.mm.GrpcFilePathCopy;
import io.grpc.mm.GrpcFileServiceGrpc;
import io.grpc.mm.GrpcFileType;
import io.grpc.mm.GrpcSizeInfo;
import io.grpc.stub.StreamObserver;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

public class FileTest extends ServerTest {

    GrpcFileServiceGrpc.GrpcFileServiceBlockingStub files() {
        return GrpcFileServiceGrpc.newBlockingStub(channel);
    }

    void upload(GrpcFileType type, String toDir, String name, String data, long modified) throws Exception {
        // The reply carries no data, so success shows as onCompleted and failure as onError. In
        // the failure case answer.get throws ExecutionException, which the first test catches for
        // a save that could not be made.
        CompletableFuture<Empty> answer = new CompletableFuture<>();
        StreamObserver<GrpcFileInfoUpLoad> request = GrpcFileServiceGrpc.newStub(channel).upload(new StreamObserver<Empty>() {
            public void onNext(Empty value) {
            }

            public void onError(Throwable t) {
                answer.completeExceptionally(t);
            }

            public void onCompleted() {
                answer.complete(Empty.getDefaultInstance());
            }
        });
        request.onNext(GrpcFileInfoUpLoad.newBuilder().setFileType(type)
                .setFileInfo(GrpcFileInfo.newBuilder().setName(name).setToDirName(toDir)
                        .setSize(data.length()).setFileDateLastModified(modified))
                .setFileData(GrpcFileData.newBuilder().setData(ByteString.copyFromUtf8(data))).build());
        request.onCompleted();
        // Waiting here keeps uploads in order, so a later upload with the same name finds the
        // earlier file already present.
        answer.get(20, TimeUnit.SECONDS);
    }

    static File dir(String type) {
        return Environment.getExternalStoragePublicDirectory(type);
    }

    static String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()));
    }

    static byte[] bytes(Iterator<GrpcFileData> data) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Joins the streamed chunks in arrival order; draining the blocking stream is also where a
        // server error is thrown as StatusRuntimeException.
        data.forEachRemaining(d -> out.write(d.getData().toByteArray(), 0, d.getData().size()));
        return out.toByteArray();
    }

    static GrpcFilePath path(String path) {
        return GrpcFilePath.newBuilder().setPath(path).build();
    }

    /**
     * Extensions are given without a dot, as in "mp3"; trashed sets getTrashed on the request.
     */
    List<String> names(GrpcFileType type, boolean trashed, String... ext) {
        GrpcFileListRequest request = GrpcFileListRequest.newBuilder().setFileType(type).setGetTrashed(trashed)
                .addAllExtList(Arrays.asList(ext)).build();
        List<String> names = new ArrayList<>();
        long bytes = 0;
        for (Iterator<GrpcFileInfo> it = files().getFileList(request); it.hasNext(); ) {
            GrpcFileInfo info = it.next();
            names.add(info.getName());
            bytes += info.getSize();
        }
        GrpcSizeInfo size = files().getSize(request);
        // getSize must report the listed count as item size and the sum of listed sizes as space
        // size; for example, a.jpg and a_0.jpg of 3 and 4 bytes give 2 items and 7 bytes.
        assertEquals(names.size(), size.getTotalItemSize());
        assertEquals(bytes, size.getTotalSpaceSize());
        // Sorted so that the fixed expected lists do not depend on the server's listing order.
        Collections.sort(names);
        return names;
    }

    @Test
    public void uploadSavesEachTypeInItsFolderAndScansIt() throws Exception {
        // The modified time is sent in seconds and stored in milliseconds: 1600000000 comes back
        // as a lastModified of 1600000000000.
        upload(GrpcFileType.picture, "", "a.jpg", "pic", 1600000000);
        // A second a.jpg does not overwrite the first; it is saved as a_0.jpg, as checked below.
        upload(GrpcFileType.picture, "", "a.jpg", "pic2", 0);
        upload(GrpcFileType.music, "", "s.mp3", "song", 0);
        upload(GrpcFileType.recordings, "", "r.m4a", "rec", 0);
        upload(GrpcFileType.video, "", "v.mp4", "vid", 0);
        upload(GrpcFileType.document, "", "d.txt", "doc", 0);
        File picture = new File(dir(Environment.DIRECTORY_DCIM), "a.jpg");
        assertEquals("pic", read(picture));
        assertEquals(1600000000000L, picture.lastModified());
        assertEquals("pic2", read(new File(dir(Environment.DIRECTORY_DCIM), "a_0.jpg")));
        assertEquals("song", read(new File(dir(Environment.DIRECTORY_MUSIC), "s.mp3")));
        assertEquals("rec", read(new File(dir(Environment.DIRECTORY_RECORDINGS), "r.m4a")));
        assertEquals("vid", read(new File(dir(Environment.DIRECTORY_MOVIES), "v.mp4")));
        assertEquals("doc", read(new File(dir(Environment.DIRECTORY_DOCUMENTS), "d.txt")));
        // Both pictures appear in the picture listing, not only on disk.
        assertEquals(Arrays.asList("a.jpg", "a_0.jpg"), names(GrpcFileType.picture, false));

        // With a media content URI as the target directory, the file behind that row is
        // overwritten; row 1 is a.jpg here, so a.jpg now reads "new".
        upload(GrpcFileType.picture, MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1", "x.jpg", "new", 0);
        assertEquals("new", read(picture));
        try {
            // A regular file given as the target directory leaves nowhere to create b.txt, so the
            // upload must end in an error rather than be reported as saved.
            upload(GrpcFileType.uploadToRoot, picture.getPath(), "b.txt", "lost", 0);
            fail("a file that could not be made was answered as saved");
        } catch (ExecutionException expected) {
        }
    }

    @Test
    public void fileListsGiveEachTypeAndTrashOnlyWhenAsked() throws Exception {
        upload(GrpcFileType.picture, "", "a.jpg", "pic", 0);
        // The ".trashed-" prefix marks a file as trashed; it is listed only when getTrashed is
        // true.
        upload(GrpcFileType.picture, "", ".trashed-1-b.jpg", "bin", 0);
        upload(GrpcFileType.music, "", "s.mp3", "song", 0);
        upload(GrpcFileType.recordings, "", "r.m4a", "rec", 0);
        upload(GrpcFileType.video, "", "v.mp4", "video", 0);
        upload(GrpcFileType.document, "", "d.txt", "doc", 0);
        // A name starting with a dot appears only in the allFiles listing with trash included, not
        // in the document listing.
        upload(GrpcFileType.document, "", ".h.txt", "hidden", 0);
        assertEquals(Arrays.asList("a.jpg"), names(GrpcFileType.picture, false));
        assertEquals(Arrays.asList(".trashed-1-b.jpg", "a.jpg"), names(GrpcFileType.picture, true));
        assertEquals(Arrays.asList("s.mp3"), names(GrpcFileType.music, true, "mp3"));
        assertEquals(Arrays.asList("r.m4a"), names(GrpcFileType.recordings, false));
        assertEquals(Arrays.asList("v.mp4"), names(GrpcFileType.video, false));
        assertEquals(Arrays.asList("d.txt"), names(GrpcFileType.document, true, "txt"));
        assertEquals(Arrays.asList("a.jpg", "d.txt", "r.m4a", "s.mp3", "v.mp4"), names(GrpcFileType.allFiles, false));
        // The "txt" extension leaves only d.txt among the untrashed files of every type.
        assertEquals(Arrays.asList("d.txt"), names(GrpcFileType.allFiles, false, "txt"));
        assertEquals(Arrays.asList(".h.txt", ".trashed-1-b.jpg", "a.jpg", "d.txt", "r.m4a", "s.mp3", "v.mp4"),
                names(GrpcFileType.allFiles, true));
    }

    @Test
    public void downloadGivesTheFileByPathOrUri() throws Exception {
        upload(GrpcFileType.picture, "", "a.jpg", "picture bytes", 0);
        String path = new File(dir(Environment.DIRECTORY_DCIM), "a.jpg").getAbsolutePath();
        assertEquals("picture bytes", new String(bytes(files().download(path(path)))));
        // The same bytes come back when the path is the media URI of row 1 instead of a file path.
        assertEquals("picture bytes", new String(bytes(files().download(path(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1")))));
        try {
            // A path with no file behind it must fail, and the error is thrown while bytes drains
            // the stream.
            bytes(files().download(path(path + "x")));
            fail();
        } catch (StatusRuntimeException expected) {
        }
    }

    @Test
    public void thumbnailIsTheVideoFrameAsJpeg() throws Exception {
        upload(GrpcFileType.video, "", "v.mp4", "video", 0);
        upload(GrpcFileType.document, "", "d.txt", "doc", 0);
        // The video file holds only the bytes of "video", and a 64-pixel-wide thumbnail is still
        // answered.
        byte[] jpeg = bytes(files().downloadThumbnail(path(new File(dir(Environment.DIRECTORY_MOVIES), "v.mp4").getAbsolutePath())));
        assertEquals(64, ImageIO.read(new ByteArrayInputStream(jpeg)).getWidth());
        // 0xFF 0xD8 is the JPEG start-of-image marker, so the thumbnail really is JPEG data.
        assertEquals((byte) 0xFF, jpeg[0]);
        assertEquals((byte) 0xD8, jpeg[1]);
        try {
            // A text file has no frame to take, so its thumbnail request must end in an error.
            bytes(files().downloadThumbnail(path(new File(dir(Environment.DIRECTORY_DOCUMENTS), "d.txt").getAbsolutePath())));
            fail();
        } catch (StatusRuntimeException expected) {
        }
    }

    @Test
    public void foldersAreListedMadeCopiedAndDeleted() throws Exception {
        File root = Environment.getExternalStorageDirectory();
        List<String> roots = new ArrayList<>();
        // An empty path asks for the roots: "/" followed by the external storage directory.
        files().getChildFile(path("")).forEachRemaining(f -> roots.add(f.getPath()));
        assertEquals(Arrays.asList("/", root.getPath()), roots);
        File folder = new File(root, "F");
        assertEquals(1, files().mkDirs(path(folder.getPath())).getSuccessCount());
        upload(GrpcFileType.uploadToRoot, folder.getPath(), "x.jpg", "x", 0);
        // Copying F into the directory that already holds it creates a new folder F(1) instead of
        // merging into F.
        assertEquals(1, files().copy(GrpcFilePathCopy.newBuilder().setPathFrom(folder.getPath()).setPathToDir(root.getPath()).build()).getSuccessCount());
        List<String> children = new ArrayList<>();
        files().getChildFile(path(root.getPath())).forEachRemaining(f -> children.add(f.getName()));
        assertTrue(children.containsAll(Arrays.asList("F", "F(1)")));
        // Before endUpload only the uploaded x.jpg is in the picture listing; the copy inside F(1)
        // appears only after endUpload, as the next two lines check.
        assertEquals(Arrays.asList("x.jpg"), names(GrpcFileType.picture, false));
        files().endUpload(Empty.getDefaultInstance());
        assertEquals(Arrays.asList("x.jpg", "x.jpg"), names(GrpcFileType.picture, false));
        // Deleting a folder that still holds a file counts as one success and removes the folder
        // from disk.
        assertEquals(1, files().deleteFile(path(new File(root, "F(1)").getPath())).getSuccessCount());
        assertFalse(new File(root, "F(1)").exists());
    }
}
