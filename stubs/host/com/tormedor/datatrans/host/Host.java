// Stand-in for the phone that hosts the app: Robolectric creates the manifest's App and this host
// launches MainActivity as the launcher does, registers the stand-ins for the phone's providers,
// keeps the main looper turning and brings up each activity and service of the app that the app
// starts. Run by the README's start command: serves on port 55555 until stopped, or for the
// seconds that the system property "seconds" gives.
package com.tormedor.datatrans.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;
import android.provider.Settings;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.UtilsTransActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class Host {
    /** The phone's android id, made once as a phone makes it on its first start. */
    static final String ANDROID_ID = Long.toHexString(new SecureRandom().nextLong());

    /** At the start the host stands in for the phone's user too, who allows what the app asks. */
    static boolean userAllows;

    static final List<ActivityController<? extends Activity>> activities = new ArrayList<>();
    static final List<ServiceController<? extends Service>> services = new ArrayList<>();

    public static void main(String[] args) {
        Result result = new JUnitCore().run(Request.method(Host.class, "serve"));
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void serve() throws Exception {
        ShadowLog.stream = System.out;
        userAllows = true;
        start();
        System.out.println("DataTrans is listening on port 55555");
        long seconds = Long.getLong("seconds", 0);
        long end = seconds > 0 ? System.currentTimeMillis() + seconds * 1000 : Long.MAX_VALUE;
        while (System.currentTimeMillis() < end) {
            pump();
            Thread.sleep(20);
        }
        stop();
    }

    /** Registers the stand-ins and launches the app's launcher activity. */
    @SuppressWarnings("unchecked")
    public static Activity start() throws Exception {
        setUp(SmsProvider.class, SmsProvider.AUTHORITY);
        setUp(MmsProvider.class, MmsProvider.AUTHORITY);
        setUp(MmsSmsProvider.class, MmsSmsProvider.AUTHORITY);
        setUp(ContactsProvider.class, ContactsProvider.AUTHORITY);
        setUp(CalendarProvider.class, CalendarProvider.AUTHORITY);
        setUp(CallLogProvider.class, CallLogProvider.AUTHORITY);
        setUp(MediaProvider.class, MediaProvider.AUTHORITY);
        Application app = RuntimeEnvironment.getApplication();
        // the phone's shared storage: its public folders (Download, DCIM...) inside it, and its volume
        File storage = Environment.getExternalStorageDirectory();
        ShadowEnvironment.setExternalStoragePublicDirectory(storage.toPath());
        ShadowEnvironment.addExternalDir(storage.getAbsolutePath());
        shadowOf(app.getSystemService(StorageManager.class)).addStorageVolume(new StorageVolume("emulated;0", storage, storage,
                "Internal shared storage", true, false, true, false, false, 0, Process.myUserHandle(), null, null, Environment.MEDIA_MOUNTED));
        // the phone's android id and its data partition (the size of this machine's disk, told
        // alike by StatFs and StorageStatsManager)
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, ANDROID_ID);
        File disk = app.getDataDir();
        int total = blocks(disk.getTotalSpace()), available = blocks(disk.getUsableSpace());
        ShadowStatFs.registerStats(Environment.getDataDirectory(), total, blocks(disk.getFreeSpace()), available);
        shadowOf(app.getSystemService(StorageStatsManager.class)).setStorageDeviceFreeAndTotalBytes(
                StorageManager.UUID_DEFAULT, (long) available * ShadowStatFs.BLOCK_SIZE, (long) total * ShadowStatFs.BLOCK_SIZE);
        // the phone's Settings app, a system app, with its screen of an app's details
        ComponentName settings = new ComponentName("com.android.settings", "com.android.settings.Settings");
        IntentFilter details = new IntentFilter(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        details.addCategory(Intent.CATEGORY_DEFAULT);
        details.addDataScheme("package");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(settings);
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(settings.getPackageName())
                .applicationInfo.flags |= ApplicationInfo.FLAG_SYSTEM;
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(settings, details);
        // the app's own APK, as the package manager names it for the apps list
        ApplicationInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).applicationInfo;
        info.sourceDir = info.publicSourceDir = new File("target/resources.ap_").getAbsolutePath();
        // what the phone's storage stats tell of each installed app on its primary volume: its APK,
        // its data folder (cache included) and its cache folder
        for (PackageInfo installed : app.getPackageManager().getInstalledPackages(0)) {
            StorageStats stats = new StorageStats();
            stats.codeBytes = bytes(installed.applicationInfo.sourceDir);
            stats.dataBytes = bytes(installed.applicationInfo.dataDir);
            stats.cacheBytes = installed.applicationInfo.dataDir == null ? 0 : bytes(installed.applicationInfo.dataDir + "/cache");
            shadowOf(app.getSystemService(StorageStatsManager.class)).addStorageStats(
                    StorageManager.UUID_DEFAULT, installed.packageName, Process.myUserHandle(), stats);
        }
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(launcher, launch).setup();
        activities.add(controller);
        return controller.get();
    }

    static int blocks(long bytes) {
        return (int) Math.min(bytes / ShadowStatFs.BLOCK_SIZE, Integer.MAX_VALUE);
    }

    /** The bytes of a file, or of all the files under a folder; 0 for no path. */
    static long bytes(String path) {
        File[] files = path == null ? null : new File(path).listFiles();
        if (files == null) {
            return path == null ? 0 : new File(path).length();
        }
        long sum = 0;
        for (File file : files) {
            sum += bytes(file.getPath());
        }
        return sum;
    }

    static <T extends ContentProvider> void setUp(Class<T> provider, String authority) {
        Robolectric.setupContentProvider(provider, authority);
    }

    /**
     * Runs what waits on the main looper, brings up the app's activities and services that were
     * started, and ends those that finished or stopped themselves.
     */
    @SuppressWarnings("unchecked")
    public static void pump() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        Application app = RuntimeEnvironment.getApplication();
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedActivity()) != null) {
            if (isApps(intent)) {
                Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
                activities.add(Robolectric.buildActivity(cls, intent).setup());
            } else if (userAllows && isPermissionDialog(intent)) {
                List<String> asked = ReflectionHelpers.getField(
                        ReflectionHelpers.getStaticField(PermissionUtils.class, "sInstance"), "mPermissionsRequest");
                shadowOf(app).grantPermissions(asked.toArray(new String[0]));
            }
        }
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            if (isApps(intent)) {
                Class<? extends Service> cls = (Class<? extends Service>) Class.forName(intent.getComponent().getClassName());
                services.add(Robolectric.buildService(cls, intent).create().startCommand(0, services.size() + 1));
            }
        }
        for (ActivityController<? extends Activity> controller : new ArrayList<>(activities)) {
            if (controller.get().isFinishing()) {
                activities.remove(controller);
                controller.pause().stop().destroy();
            }
        }
        for (ServiceController<? extends Service> controller : new ArrayList<>(services)) {
            if (shadowOf(controller.get()).isStoppedBySelf()) {
                services.remove(controller);
                controller.destroy();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Ends every activity and service still up, as the phone does when the app is closed. */
    public static void stop() {
        for (ActivityController<? extends Activity> controller : activities) {
            controller.pause().stop().destroy();
        }
        for (ServiceController<? extends Service> controller : services) {
            controller.destroy();
        }
        activities.clear();
        services.clear();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** utilcode's screen that shows the phone's runtime permission dialog. */
    static boolean isPermissionDialog(Intent intent) throws ClassNotFoundException {
        return intent.getComponent() != null
                && UtilsTransActivity.class.isAssignableFrom(Class.forName(intent.getComponent().getClassName()));
    }

    /** The app's own code; a library's screens (utilcode's permission screen) are only recorded. */
    static boolean isApps(Intent intent) {
        String app = RuntimeEnvironment.getApplication().getPackageName();
        return intent.getComponent() != null && intent.getComponent().getPackageName().equals(app)
                && intent.getComponent().getClassName().startsWith(app + ".");
    }
}
