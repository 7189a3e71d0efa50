// Stand-in for the phone that hosts the app: Robolectric creates the manifest's App and this host
// launches MainActivity as the launcher does, registers the stand-ins for the phone's providers,
// keeps the main looper turning and brings up each activity and service of the app that the app
// starts. Run by the README's start command: serves on port 55555 until stopped, or for the
// seconds given as the first argument.
package com.tormedor.datatrans.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;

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

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class Host {
    static long seconds;

    static final List<ActivityController<? extends Activity>> activities = new ArrayList<>();
    static final List<ServiceController<? extends Service>> services = new ArrayList<>();

    public static void main(String[] args) {
        seconds = args.length > 0 ? Long.parseLong(args[0]) : 0;
        Result result = new JUnitCore().run(Request.method(Host.class, "serve"));
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void serve() throws Exception {
        ShadowLog.stream = System.out;
        start();
        System.out.println("DataTrans is listening on port 55555");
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
        // the phone's shared storage: its public folders (DCIM, Music...) under its root, and its volume
        File storage = Environment.getExternalStorageDirectory();
        ShadowEnvironment.setExternalStoragePublicDirectory(storage.toPath());
        shadowOf(app.getSystemService(StorageManager.class)).addStorageVolume(new StorageVolume("emulated;0", storage, storage,
                "Internal shared storage", true, false, true, false, false, 0, Process.myUserHandle(), null, null, Environment.MEDIA_MOUNTED));
        // the app's own APK, as the package manager names it for the apps list
        ApplicationInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).applicationInfo;
        info.sourceDir = info.publicSourceDir = new File("target/resources.ap_").getAbsolutePath();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(launcher, launch).setup();
        activities.add(controller);
        return controller.get();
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

    static boolean isApps(Intent intent) {
        return intent.getComponent() != null
                && intent.getComponent().getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName());
    }
}
