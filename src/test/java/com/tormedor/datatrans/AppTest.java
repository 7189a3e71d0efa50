/*
 * Exercises the app gRPC service under Robolectric: listing installed user apps with sizes and
 * icon paths, one package's info, streaming an APK down, and streaming one up to be saved and
 * handed to the installer. install adds fake packages to the shadow package manager, each backed
 * by a zero-filled file so its reported size is exactly the size given. This app's own entry is
 * measured against the packaged resources file.
 */
package com.tormedor.datatrans;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Environment;

import com.google.protobuf.ByteString;
import com.google.protobuf.Empty;

import io.grpc.mm.GrpcAppDownloadRequest;
import io.grpc.mm.GrpcAppInfo;
import io.grpc.mm.GrpcAppServiceGrpc;
import io.grpc.mm.GrpcFileData;
import io.grpc.mm.GrpcMessage;
import io.grpc.mm.GrpcSizeInfo;
import io.grpc.mm.GrpcString;
import io.grpc.stub.StreamObserver;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** The app service: the apps list, one app's info, an APK's download and an APK's install. */
public class AppTest extends ServerTest {
    /**
     * This app's own package, which appears in the list next to the installed ones.
     */
    static final String PKG = "com.tormedor.datatrans";
    /** aapt's APK of this app, the one the package manager names as its own. */
    static final File APK = new File("target/resources.ap_").getAbsoluteFile();

    GrpcAppServiceGrpc.GrpcAppServiceBlockingStub stub() {
        return GrpcAppServiceGrpc.newBlockingStub(channel).withDeadlineAfter(20, TimeUnit.SECONDS);
    }

    /** Installs a package in the package manager, with an APK file of the given size. */
    static void install(String pkg, int flags, int apkSize) throws Exception {
        File apk = new File(RuntimeEnvironment.getApplication().getFilesDir(), pkg + ".apk");
        // The file's length is what the size checks compare against, e.g. 1000 bytes for the user
        // app.
        Files.write(apk.toPath(), new byte[apkSize]);
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.versionName = "2.0";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.nonLocalizedLabel = pkg + " label";
        // FLAG_SYSTEM here marks a package the listing must leave out.
        info.applicationInfo.flags = flags;
        // Both source paths point at the written file, so either one leads to it.
        info.applicationInfo.sourceDir = info.applicationInfo.publicSourceDir = apk.getPath();
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    @Test
    public void listsTheUserAppsAndSumsTheirApks() throws Exception {
        install("com.example.user", 0, 1000);
        install("com.example.system", ApplicationInfo.FLAG_SYSTEM, 3000);
        // A TreeMap sorts the keys, so the expected key string does not depend on stream order.
        Map<String, GrpcAppInfo> apps = new TreeMap<>();
        stub().getAppList(Empty.getDefaultInstance()).forEachRemaining(app -> apps.put(app.getPackageName(), app));

        // The system app is missing, leaving the user app and this app.
        assertEquals("[com.example.user, " + PKG + "]", apps.keySet().toString());
        GrpcAppInfo self = apps.get(PKG);
        GrpcAppInfo user = apps.get("com.example.user");
        assertEquals("DataTrans", self.getAppName());
        assertEquals("23", self.getVersionCode());
        assertEquals("1.0.23", self.getVersionName());
        assertEquals(APK.length(), self.getSize());
        assertTrue(self.getDocumentSize() > 0);
        File icons = new File(RuntimeEnvironment.getApplication().getCacheDir(), "thumbnail/app2");
        // Icons are expected under cache/thumbnail/app2 as <package>.png.
        assertEquals(new File(icons, PKG + ".png").getAbsolutePath(), self.getLogoPath());
        assertEquals("com.example.user label", user.getAppName());
        assertEquals(1000, user.getSize());
        assertEquals(new File(icons, "com.example.user.png").getAbsolutePath(), user.getLogoPath());

        GrpcSizeInfo size = stub().getSize(Empty.getDefaultInstance());
        // Worked numbers: two user apps, and total space is this app's APK plus 1000; the system
        // app's 3000 bytes are not counted.
        assertEquals(2, size.getTotalItemSize());
        assertEquals(APK.length() + 1000, size.getTotalSpaceSize());
    }

    @Test
    public void givesOnePackagesInfoAndAnEmptyOneForAnUnknownPackage() {
        GrpcAppInfo info = stub().getAppInfo(GrpcString.newBuilder().setData(PKG).build());
        assertEquals("DataTrans", info.getAppName());
        assertEquals(APK.length(), info.getSize());
        // An unknown package gives an empty default message, not an error.
        assertEquals(GrpcAppInfo.getDefaultInstance(), stub().getAppInfo(GrpcString.newBuilder().setData("com.example.none").build()));
    }

    @Test
    public void downloadsAnAppsApk() throws Exception {
        Iterator<GrpcFileData> data = stub().download(GrpcAppDownloadRequest.newBuilder().setPackageName(PKG).build());
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Chunks are appended in arrival order, and the whole must equal the APK byte for byte.
        while (data.hasNext()) {
            data.next().getData().writeTo(bytes);
        }
        assertArrayEquals(Files.readAllBytes(APK.toPath()), bytes.toByteArray());
    }

    @Test
    public void savesTheStreamedApkUnderItsAppsNameAndStartsTheInstaller() throws Exception {
        byte[] apk = Files.readAllBytes(APK.toPath());
        CountDownLatch done = new CountDownLatch(1);
        List<Object> answers = new ArrayList<>();
        StreamObserver<GrpcFileData> upload = GrpcAppServiceGrpc.newStub(channel).install(new StreamObserver<GrpcMessage>() {
            @Override
            public void onNext(GrpcMessage value) {
                answers.add(value);
            }

            @Override
            public void onError(Throwable t) {
                answers.add(t);
                done.countDown();
            }

            @Override
            public void onCompleted() {
                done.countDown();
            }
        });
        // Sends 4096-byte chunks, the last one holding what remains: a 10000-byte file goes as
        // 4096, 4096 and 1808.
        for (int from = 0; from < apk.length; from += 4096) {
            upload.onNext(GrpcFileData.newBuilder().setData(ByteString.copyFrom(apk, from, Math.min(4096, apk.length - from))).build());
        }
        upload.onCompleted();
        // The latch falls on error or on completion; an empty answers list then means the service
        // sent no message and no error.
        assertTrue("no answer in 20 s", done.await(20, TimeUnit.SECONDS));
        assertEquals("[]", answers.toString());

        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        // The upload lands in the public Downloads folder as the only file there, named after the
        // app's name.
        assertEquals("[DataTrans.apk]", Arrays.toString(downloads.list()));
        assertArrayEquals(apk, Files.readAllBytes(new File(downloads, "DataTrans.apk").toPath()));
        Application app = RuntimeEnvironment.getApplication();
        // The installer is started as a VIEW of the APK's content URI through the app's file
        // provider, with the package-archive MIME type.
        Intent installer = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, installer.getAction());
        assertEquals("application/vnd.android.package-archive", installer.getType());
        assertEquals("content://com.tormedor.datatrans.fileprovider/external/"
                + Environment.DIRECTORY_DOWNLOADS + "/DataTrans.apk", installer.getData().toString());
    }
}
