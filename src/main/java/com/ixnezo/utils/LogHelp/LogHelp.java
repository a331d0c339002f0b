package com.ixnezo.utils.LogHelp;

import android.util.Log;

/**
 * SDK log: debug lines are written only while debug is enabled, errors always.
 */
public class LogHelp {
    private static final String TAG = "wukit";
    /**
     * Off until SetAllDebugEnable(true); while off, logDebug drops its message and logError still
     * writes.
     */
    private static boolean debugEnable = false;

    public static void SetAllDebugEnable(boolean enable) {
        debugEnable = enable;
    }

    public static void logDebug(String msg) {
        if (debugEnable)
            Log.d(TAG, msg);
    }

    public static void logError(String msg) {
        Log.e(TAG, msg);
    }
}
