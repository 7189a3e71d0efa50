package com.tormedor.datatrans.common;

/**
 * The app's logging: s for messages, e for errors.
 */
public class Log {
    static final String TAG = "datatrans";

    public static void s(Object msg) {
        android.util.Log.i(TAG, "" + msg);
    }

    public static void e(Throwable e) {
        android.util.Log.e(TAG, "" + e, e);
    }
}
