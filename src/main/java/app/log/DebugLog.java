/*
 * Writes a debug-level log line under tag "a", but only when the message is non-empty and
 * AdManager reports debug mode.
 */
package app.log;

import android.text.TextUtils;
import android.util.Log;

import app.ad.config2.AdManager;

public class DebugLog {

    public static final String LOG_TAG = "a";

    public static void debug(String str) {
        if (!TextUtils.isEmpty(str) && AdManager.getInstance().isDebug()) {
            Log.d(LOG_TAG, str);
        }
    }
}
