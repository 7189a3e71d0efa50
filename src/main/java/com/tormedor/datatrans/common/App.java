package com.tormedor.datatrans.common;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.Utils;

/**
 * The Application. Holds the app context, a main-thread handler and the activity in front.
 */
public class App extends Application {

    private static App app;
    /** Posts to the main thread, e.g. from gRPC calls. */
    public static Handler uiHandler;
    /** The activity in front, kept by BaseActivity; screens and system requests start from it. */
    public static Activity currActivity;

    public static App getApp() {
        return app;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        uiHandler = new Handler(Looper.getMainLooper());
        Utils.init(this);
    }
}
