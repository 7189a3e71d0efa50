package com.tormedor.datatrans.tools.datatool.androidmanager;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.tormedor.datatrans.common.App;
import com.tormedor.datatrans.common.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tells whether a desktop is connected. A desktop counts as connected while its pings keep coming,
 * and as gone once none came for TIMEOUT_MS. Each listener hears every change, on the main thread,
 * until its lifecycle is destroyed.
 */
public abstract class OnClientConnectListener {
    static final long TIMEOUT_MS = 3000;
    static final long CHECK_MS = 500;

    static final List<OnClientConnectListener> listeners = new CopyOnWriteArrayList<>();
    static volatile long lastPingTime = 0;
    static boolean isConnect = false;
    static Thread checkThread;

    public abstract void onClientConnectChange(boolean isConnect);

    /**
     * Starts watching the pings; a second call does nothing.
     */
    public static synchronized void startListener() {
        if (checkThread != null) {
            return;
        }
        checkThread = new Thread("client-connect") {
            @Override
            public void run() {
                while (true) {
                    checkConnect();
                    try {
                        Thread.sleep(CHECK_MS);
                    } catch (InterruptedException e) {
                        return;
                    }
                }
            }
        };
        checkThread.setDaemon(true);
        checkThread.start();
    }

    /**
     * A ping from the desktop.
     */
    public static void notifyClientConnect() {
        lastPingTime = System.currentTimeMillis();
        checkConnect();
    }

    public static void setOnClientConnect(Lifecycle lifecycle, OnClientConnectListener listener) {
        listeners.add(listener);
        lifecycle.addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                listeners.remove(listener);
            }
        });
    }

    static synchronized void checkConnect() {
        boolean connect = System.currentTimeMillis() - lastPingTime < TIMEOUT_MS;
        if (connect == isConnect) {
            return;
        }
        isConnect = connect;
        Log.s("desktop connected: " + connect);
        App.uiHandler.post(() -> {
            for (OnClientConnectListener listener : listeners) {
                listener.onClientConnectChange(connect);
            }
        });
    }
}
