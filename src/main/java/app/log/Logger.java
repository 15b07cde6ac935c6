/*
 * Forwards messages to Android's Log: the debug-level names all go through d, and the error-level
 * names go through e. The one-argument forms use the tag Browser.
 */
package app.log;

import android.util.Log;

/**
 * Logcat helper used under several call names.
 */
public class Logger {
    private static final String TAG = "Browser";

    /**
     * String.valueOf writes a null message as the text null, so the Log call never receives null.
     */
    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void debug(String tag, String msg) {
        d(tag, msg);
    }

    public static void log(String tag, String msg) {
        d(tag, msg);
    }

    public static void log(String msg) {
        d(TAG, msg);
    }

    public static void print(String msg) {
        d(TAG, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void error(String msg) {
        e(TAG, msg);
    }
}
