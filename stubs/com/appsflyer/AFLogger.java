// Stand-in for the AppsFlyer SDK's logger (attribution service; not served here): writes to the
// Android log.
package com.appsflyer;

import android.util.Log;

public final class AFLogger {
    private static final String TAG = "AppsFlyer";

    private AFLogger() {
    }

    public static void afInfoLog(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    public static void afInfoLog(String message, boolean remote) {
        Log.i(TAG, String.valueOf(message));
    }

    public static void afErrorLog(String message, Throwable t, boolean remote) {
        Log.e(TAG, String.valueOf(message), t);
    }
}
