/*
 * Runs the Android manager gRPC service end to end under Robolectric through a blocking stub. It
 * checks connection pings, device and permission info, the permission screen, and the system
 * screens each permission request starts. nothingGranted and setAccess put the phone into a known
 * permission state before a call. started drains the shadow's queue of started activities;
 * screensOf drains it, runs one call, pumps the main looper and renders each new start as a line
 * of text, so tests compare whole lists of screens. pumpUntil pumps in 50 ms steps until a
 * condition holds or 10 s pass.
 */
package com.tormedor.datatrans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.role.RoleManager;
import android.app.usage.StorageStatsManager;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.os.StatFs;
import android.os.storage.StorageManager;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.google.protobuf.Empty;
import com.tormedor.datatrans.common.App;
import com.tormedor.datatrans.host.Host;
import com.tormedor.datatrans.tools.datatool.androidmanager.OnClientConnectListener;
import com.tormedor.datatrans.tools.datatool.sms.depend.SmsActivity;
import com.tormedor.datatrans.ui.MainService;
import com.tormedor.datatrans.ui.PermissionActivity;

import io.grpc.mm.GrpcAndroidManagerServiceGrpc;
import io.grpc.mm.GrpcDefaultSmsApp;
import io.grpc.mm.GrpcDeviceInfo;
import io.grpc.mm.GrpcPermissionInfo;
import io.grpc.mm.GrpcPermissionListRequest;
import io.grpc.mm.GrpcPermissionRequest;
import io.grpc.mm.GrpcPermissionRequestItem;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowTelephony;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

public class AndroidManagerTest extends ServerTest {

    GrpcAndroidManagerServiceGrpc.GrpcAndroidManagerServiceBlockingStub stub() {
        // The 20 s deadline makes a hung server call fail the test instead of blocking it.
        return GrpcAndroidManagerServiceGrpc.newBlockingStub(channel).withDeadlineAfter(20, TimeUnit.SECONDS);
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The phone before the user grants anything: no usage or all-files access, another SMS app. */
    static void nothingGranted() {
        setAccess(AppOpsManager.MODE_IGNORED);
        // Another package is the default SMS app, so smsDefault reads false.
        ShadowTelephony.ShadowSms.setDefaultSmsPackage("com.android.messaging");
    }

    static void setAccess(int mode) {
        AppOpsManager ops = app().getSystemService(AppOpsManager.class);
        // The usage-stats and manage-external-storage ops always get the same mode here, so
        // appUsage and file access change together.
        shadowOf(ops).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app().getPackageName(), mode);
        shadowOf(ops).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app().getPackageName(), mode);
    }

    /** Every activity started so far (the app's own and the system's), oldest first. */
    List<ShadowActivity.IntentForResult> started() {
        List<ShadowActivity.IntentForResult> list = new ArrayList<>();
        ShadowActivity.IntentForResult next;
        // Looping until null empties the queue, so a later call sees only starts made after this
        // one.
        while ((next = shadowOf(main).getNextStartedActivityForResult()) != null) {
            list.add(next);
        }
        // Reversed so the list runs oldest first, the order the expected lists in the tests
        // follow.
        Collections.reverse(list);
        return list;
    }

    /**
     * Raw results of the last screensOf call, kept so a test can feed an activity result back for
     * one of those intents.
     */
    List<ShadowActivity.IntentForResult> lastStarted;

    /**
     * The activities a call started, once the host brought up the app's own: screen (for utilcode's,
     * the runtime permissions it is to ask for), data, role and request code.
     */
    List<String> screensOf(String call, Callable<?> grpcCall) throws Exception {
        // Drains earlier starts first so only this call's starts are counted.
        started();
        grpcCall.call();
        // Gives main-looper work the call posted time to run and start its activities.
        pumpFor(100);
        List<String> screens = new ArrayList<>();
        lastStarted = started();
        for (ShadowActivity.IntentForResult started : lastStarted) {
            Intent intent = started.intent;
            // Explicit intents print their short class name, which keeps a leading dot for the
            // app's own classes, as in ".tools.datatool.sms.depend.SmsActivity"; implicit ones
            // print their action.
            String screen = intent.getComponent() != null ? intent.getComponent().getShortClassName() : intent.getAction();
            if (screen.equals(UtilsTransActivity.class.getName())) {
                // utilcode asks runtime permissions through UtilsTransActivity, so the line
                // instead shows the permission list its PermissionUtils singleton holds, read by
                // reflection, such as "ask [android.permission.READ_SMS]".
                screen = "ask " + ReflectionHelpers.getField(ReflectionHelpers.getStaticField(PermissionUtils.class, "sInstance"), "mPermissionsRequest");
            }
            // A line reads "call: screen [data] [role] requestCode"; the request code is -1 for a
            // plain startActivity and the passed code for a start for result, such as 1 for the
            // role and all-files screens.
            screens.add(call + ": " + screen + (intent.getData() != null ? " " + intent.getData() : "")
                    + (intent.hasExtra(Intent.EXTRA_ROLE_NAME) ? " " + intent.getStringExtra(Intent.EXTRA_ROLE_NAME) : "")
                    + " " + started.requestCode);
        }
        return screens;
    }

    static void pumpUntil(BooleanSupplier done) throws Exception {
        // On timeout it returns quietly; the assertion after it then fails on the condition that
        // never came true.
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            pumpFor(50);
        }
    }

    @Test
    public void pingsConnectAndTheirEndDisconnects() throws Exception {
        List<String> changes = new ArrayList<>();
        // Tied to main's lifecycle; each change is recorded and tagged " off main" if it arrives
        // on another thread, so the expected lists also prove main-thread delivery.
        OnClientConnectListener.setOnClientConnect(main.getLifecycle(), new OnClientConnectListener() {
            @Override
            public void onClientConnectChange(boolean isConnect) {
                changes.add(isConnect + (Looper.myLooper() == Looper.getMainLooper() ? "" : " off main"));
            }
        });
        TextView text = main.findViewById(R.id.tv_main_msg);
        // Three pings 300 ms apart must give a single "true": pings while already connected add no
        // change.
        for (int i = 0; i < 3; i++) {
            stub().ping(Empty.getDefaultInstance());
            pumpFor(300);
        }
        assertEquals(main.getString(R.string.device_connected), text.getText().toString());
        MainService service = MainService.currService;
        assertNotNull(service);
        assertEquals(main.getString(R.string.app_name),
                shadowOf(service).getLastForegroundNotification().extras.getString("android.title"));
        // While connected, the service holds a wake lock and runs in the foreground with the app
        // name as notification title.
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
        assertEquals(Arrays.asList("true"), changes);

        // With no more pings the service stops by itself; this waits for that, up to 10 s, before
        // checking the disconnected state.
        pumpUntil(() -> MainService.currService == null);
        assertEquals(main.getString(R.string.device_not_connected), text.getText().toString());
        assertNull(MainService.currService);
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
        assertEquals(Arrays.asList("true", "false"), changes);

        // once MainActivity is gone, its listeners hear no more
        Host.stop();
        stub().ping(Empty.getDefaultInstance());
        pumpFor(300);
        assertEquals(main.getString(R.string.device_not_connected), text.getText().toString());
        assertEquals(Arrays.asList("true", "false"), changes);
        assertNull(MainService.currService);
        pumpFor(3500);
    }

    @Test
    public void deviceInfoTellsThePhone() throws Exception {
        GrpcDeviceInfo info = stub().getDeviceInfo(Empty.getDefaultInstance());
        // The Android id must match the secure setting and be non-empty, so an unset id on both
        // sides cannot pass.
        assertEquals(Settings.Secure.getString(app().getContentResolver(), Settings.Secure.ANDROID_ID), info.getAndroidId());
        assertFalse(info.getAndroidId().isEmpty());
        assertEquals(Build.VERSION.RELEASE, info.getAndroidVersion());
        assertEquals(Build.MODEL, info.getModel());
        assertEquals(Build.MANUFACTURER, info.getManufacturer());
        long total = app().getSystemService(StorageStatsManager.class).getTotalBytes(StorageManager.UUID_DEFAULT);
        // Used capacity is total minus the data directory's free bytes; the last check keeps it
        // from being zero or the whole disk.
        long available = new StatFs(Environment.getDataDirectory().getPath()).getAvailableBytes();
        assertEquals(total, info.getTotalCapacity());
        assertEquals(total - available, info.getUsedCapacity());
        assertTrue(info.getUsedCapacity() > 0 && info.getUsedCapacity() < total);
    }

    @Test
    public void permissionInfoAndAppStateTellTheRealState() throws Exception {
        nothingGranted();
        // Only READ_SMS, WRITE_CONTACTS, WRITE_CALENDAR and READ_CALL_LOG are granted, and the
        // answer is sms, contact and calendar: one permission of those groups is enough, but
        // callLog stays false with READ_CALL_LOG alone.
        shadowOf(app()).grantPermissions(Manifest.permission.READ_SMS, Manifest.permission.WRITE_CONTACTS,
                Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALL_LOG);
        GrpcPermissionInfo info = stub().getPermissionInfo(Empty.getDefaultInstance());
        assertEquals(GrpcPermissionInfo.newBuilder().setSms(true).setContact(true).setCalendar(true).build(), info);

        // Adding WRITE_CALL_LOG, POST_NOTIFICATIONS, both app ops and the default SMS package
        // turns on the rest: callLog, notification, file, appUsage and smsDefault.
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_CALL_LOG, Manifest.permission.POST_NOTIFICATIONS);
        setAccess(AppOpsManager.MODE_ALLOWED);
        ShadowTelephony.ShadowSms.setDefaultSmsPackage(app().getPackageName());
        info = stub().getPermissionInfo(Empty.getDefaultInstance());
        assertEquals(GrpcPermissionInfo.newBuilder().setSms(true).setSmsDefault(true).setContact(true).setFile(true)
                .setCallLog(true).setCalendar(true).setNotification(true).setAppUsage(true).build(), info);

        // With no process list set, the app counts as in the foreground.
        assertTrue(stub().getAppState(Empty.getDefaultInstance()).getIsForceGround());
        // the phone lists the app's process as cached once its screens are in the back
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(
                app().getPackageName(), Process.myPid(), new String[]{app().getPackageName()});
        // IMPORTANCE_CACHED for the app's own pid is what turns the answer false.
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf(app().getSystemService(ActivityManager.class)).setProcesses(Collections.singletonList(process));
        assertFalse(stub().getAppState(Empty.getDefaultInstance()).getIsForceGround());
    }

    @Test
    public void permissionActivityListsWhatIsMissingAndAnswersWhenClosed() throws Exception {
        nothingGranted();
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_CALENDAR);
        // Of the four items, calendar is already granted and appUsage gets no row, so the screen
        // shows sms then contacts, not the request's order.
        GrpcPermissionListRequest request = GrpcPermissionListRequest.newBuilder()
                .addItem(GrpcPermissionRequestItem.contact).addItem(GrpcPermissionRequestItem.calendar)
                .addItem(GrpcPermissionRequestItem.appUsage).addItem(GrpcPermissionRequestItem.sms).build();
        // openPermissionActivity blocks until the screen closes, so it runs on its own thread
        // while this thread pumps the main looper.
        FutureTask<GrpcPermissionInfo> call = new FutureTask<>(() -> stub().openPermissionActivity(request));
        new Thread(call).start();
        pumpUntil(() -> App.currActivity instanceof PermissionActivity);
        PermissionActivity screen = (PermissionActivity) App.currActivity;
        RecyclerView rows = screen.findViewById(R.id.recycle_permission);
        // Measuring and laying out the RecyclerView makes it create its child rows; without this
        // getChildCount is 0.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            assertNotNull(((ImageView) row.findViewById(R.id.img_permission)).getDrawable());
            assertEquals(View.VISIBLE, row.findViewById(R.id.btn_allow).getVisibility());
            shown.add(((TextView) row.findViewById(R.id.tv_permission_title)).getText() + ": "
                    + ((TextView) row.findViewById(R.id.tv_permission_des)).getText());
        }
        assertEquals(Arrays.asList(
                screen.getString(R.string.sms_permission) + ": " + screen.getString(R.string.sms_permission_for_data_management_such_as_view_or_export_your_messages),
                screen.getString(R.string.contacts_permission) + ": " + screen.getString(R.string.contacts_usage_for_data_management)), shown);

        // Row 1 is contacts: its allow button asks for both contacts permissions at once through
        // utilcode.
        assertEquals(Arrays.asList("allow: ask [android.permission.READ_CONTACTS, android.permission.WRITE_CONTACTS] -1"),
                screensOf("allow", () -> rows.getChildAt(1).findViewById(R.id.btn_allow).performClick()));
        // Asking a permission alone leaves the call open.
        assertFalse(call.isDone());

        // a rotation, or a newer screen in its place, leaves the call waiting
        screen.recreate();
        pumpFor(100);
        // go() brings up a second PermissionActivity over the recreated one, and the call still
        // waits.
        PermissionActivity.go();
        pumpFor(100);
        assertFalse(call.isDone());
        assertNotSame(screen, App.currActivity);
        // OK on the newest screen answers the call with the state at that moment: calendar only,
        // since the contacts ask was never answered.
        App.currActivity.findViewById(R.id.btn_ok).performClick();
        pumpUntil(call::isDone);
        assertEquals(GrpcPermissionInfo.newBuilder().setCalendar(true).build(), call.get());

        // nothing missing: the answer comes at once, with no screen
        started();
        // With calendar granted and appUsage never given a row, nothing is missing; the started()
        // call above makes the empty list prove no screen opened.
        GrpcPermissionInfo info = stub().openPermissionActivity(GrpcPermissionListRequest.newBuilder()
                .addItem(GrpcPermissionRequestItem.calendar).addItem(GrpcPermissionRequestItem.appUsage).build());
        assertTrue(info.getCalendar());
        assertEquals(Collections.emptyList(), started());
    }

    @Test
    public void checkNeedGoShowsARowForEachPermissionItChecks() throws Exception {
        nothingGranted();
        // With nothing granted, the check lists files, sms and app usage, in that order.
        PermissionActivity.checkNeedGo();
        pumpUntil(() -> App.currActivity instanceof PermissionActivity);
        List<Integer> titles = new ArrayList<>();
        ((PermissionActivity) App.currActivity).dataList.forEach(row -> titles.add(row.title));
        assertEquals(Arrays.asList(R.string.files_permission, R.string.sms_permission, R.string.app_usage_permission), titles);
    }

    @Test
    public void permissionRequestsOpenTheSystemScreens() throws Exception {
        nothingGranted();
        // Contacts are granted, so the contact item starts nothing and has no line in the expected
        // list.
        shadowOf(app()).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS);
        List<String> screens = new ArrayList<>();
        // Every request item is called in enum order, skipping UNRECOGNIZED, which protobuf adds
        // and which cannot be set on a message.
        for (GrpcPermissionRequestItem item : GrpcPermissionRequestItem.values()) {
            if (item != GrpcPermissionRequestItem.UNRECOGNIZED) {
                screens.addAll(screensOf(item.name(), () -> stub().openPermissionItem(GrpcPermissionRequest.newBuilder().setItem(item).build())));
            }
        }
        screens.addAll(screensOf("dialog", () -> stub().openPermissionDialog(Empty.getDefaultInstance())));
        screens.addAll(screensOf("window", () -> stub().openPermissionWindow(Empty.getDefaultInstance())));
        // An empty GrpcDefaultSmsApp carries false, which starts SmsActivity and then the
        // default-apps settings with request code 1 instead of the role request.
        screens.addAll(screensOf("smsDefault false", () -> stub().openPermissionWindowSetSmsDefault(GrpcDefaultSmsApp.getDefaultInstance())));
        // pkg is the data part every settings screen gets; sms is how a start of the app's
        // SmsActivity prints.
        String pkg = " package:" + app().getPackageName(), sms = ".tools.datatool.sms.depend.SmsActivity -1";
        String role = "android.app.role.action.REQUEST_ROLE " + RoleManager.ROLE_SMS + " 1";
        String allFiles = Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION + pkg + " 1";
        String usage = Settings.ACTION_USAGE_ACCESS_SETTINGS + pkg + " -1", details = Settings.ACTION_APPLICATION_DETAILS_SETTINGS + pkg + " -1";
        // The full runtime list that dialog and window ask for together, in the order they ask.
        String runtime = "ask [android.permission.POST_NOTIFICATIONS, android.permission.READ_SMS, "
                + "android.permission.READ_CALL_LOG, android.permission.WRITE_CALL_LOG, android.permission.WRITE_EXTERNAL_STORAGE, "
                + "android.permission.READ_EXTERNAL_STORAGE, android.permission.READ_CALENDAR, android.permission.WRITE_CALENDAR] -1";
        // smsDefault starts SmsActivity then the SMS role request; dialog asks runtime
        // permissions, then starts SmsActivity, all-files, usage and role; window does the same
        // after opening the app's details page.
        assertEquals(Arrays.asList("file: " + allFiles, "smsDefault: " + sms, "smsDefault: " + role,
                "sms: ask [android.permission.READ_SMS] -1", "appUsage: " + usage,
                "calendar: ask [android.permission.READ_CALENDAR, android.permission.WRITE_CALENDAR] -1",
                "callLog: ask [android.permission.READ_CALL_LOG, android.permission.WRITE_CALL_LOG] -1",
                "notification: ask [android.permission.POST_NOTIFICATIONS] -1", "appDetail: " + details,
                "dialog: " + runtime, "dialog: " + sms, "dialog: " + allFiles, "dialog: " + usage, "dialog: " + role,
                "window: " + details, "window: " + runtime, "window: " + sms, "window: " + allFiles, "window: " + usage, "window: " + role,
                "smsDefault false: " + sms, "smsDefault false: " + Settings.ACTION_MANAGE_DEFAULT_APPS_SETTINGS + " 1"), screens);

        // SmsActivity closes when the system's screen returns
        Activity smsActivity = ActivityUtils.getTopActivity();
        assertTrue(smsActivity instanceof SmsActivity);
        // lastStarted.get(1) is the default-apps settings start from the last call; a cancelled
        // result for it, delivered to SmsActivity, closes that activity.
        shadowOf(smsActivity).receiveResult(lastStarted.get(1).intent, Activity.RESULT_CANCELED, null);
        pumpFor(100);
        assertTrue(smsActivity.isDestroyed());
    }
}
