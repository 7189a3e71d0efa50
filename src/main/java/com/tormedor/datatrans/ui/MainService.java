/*
 * Foreground service that keeps the process running while a client is connected. start() launches
 * it only when currService is null, onCreate records the instance and takes a partial wake lock,
 * and onStartCommand posts a notification and promotes the service to the foreground. stop() and
 * onDestroy undo these steps, and currService is the shared static handle both start and stop
 * check.
 */
package com.tormedor.datatrans.ui;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.IBinder;
import android.os.PowerManager;

import com.tormedor.datatrans.R;
import com.tormedor.datatrans.common.App;
import com.tormedor.datatrans.common.Log;

public class MainService extends Service {

    PowerManager.WakeLock wakeLock;

    public MainService() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.s("服务启动了->>>>>>>>>>>>>>>>>>>>>");
        currService = this;
        startLock();
    }

    /**
     * Incremented before each notify, so each notification gets a new id, starting at 1;
     * onStartCommand passes that same id to startForeground.
     */
    static int id = 0;
    static final String channelId = "1";

    /**
     * On Android O and later it creates the silent, low-importance channel first; calling
     * createNotificationChannel again with the same id does not add a second channel. Tapping the
     * notification reopens MainActivity.
     */
    public static Notification sendNotify() {
        NotificationManager notificationManager = (NotificationManager) App.getApp().getSystemService(NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel chan = new NotificationChannel(channelId, "server", NotificationManager.IMPORTANCE_LOW);
            chan.setSound(null, null);
            notificationManager.createNotificationChannel(chan);
        }
        Notification.Builder builder = new Notification.Builder(App.getApp().getApplicationContext());
        Intent nfIntent = new Intent(App.getApp(), MainActivity.class);
        builder.setContentIntent(PendingIntent.getActivity(App.getApp(), 0, nfIntent, PendingIntent.FLAG_MUTABLE))
                .setContentTitle(App.getApp().getString(R.string.app_name))
                .setSmallIcon(R.mipmap.logo_round)
                .setColor(Color.parseColor("#00000000"))
                .setWhen(System.currentTimeMillis());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId(channelId);
        }
        Notification notification = builder.build();
        notificationManager.notify(++id, notification);
        return notification;

    }


    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Notification notification = sendNotify();
        // On Android O and later this must follow soon after startForegroundService, or the system
        // stops the app. START_STICKY asks the system to recreate the service if it is killed.
        startForeground(id, notification);
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        Log.s("服务停止了->>>>>>>>>>>>>>>>>>>>>");

        stopForeground(true);
        currService = null;
        super.onDestroy();
        // Pairs the single acquire done in startLock during onCreate.
        wakeLock.release();

    }

    private void startLock() {
        Log.s("开启屏幕锁->>>>>>>>>");
        PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);
        wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "datatrans:service");
        wakeLock.acquire();
    }


    public static void stop() {
        try {
            Log.s("准备关闭保活服务" + currService);
            // Does nothing when no instance is running; the instance's onDestroy then clears
            // currService.
            if (currService != null) {
                currService.stopSelf();
            }
        } catch (Exception e) {
            Log.e(e);
        }
    }

    public static void start() {
        try {
            Log.s("准备启动保活服务" + currService);
            if (currService != null) {
                return;
            }
            Intent service = new Intent(App.getApp(), MainService.class);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                App.getApp().startForegroundService(service);
            } else {
                App.getApp().startService(service);
            }
        } catch (Exception e) {
            Log.e(e);
        }
    }

    public static MainService currService;

    public void initTest() {
    }


}
