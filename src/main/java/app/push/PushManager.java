/*
 * Lazily creates one shared dispatcher that forwards push registration outcomes and notification
 * taps to the callback the application sets; while that field is null, each event is dropped.
 */
package app.push;

import android.content.Context;

import app.storage.MmkvUtils;

/**
 * Routes push registration results and notification taps to a single optional callback, set by
 * the application.
 */
public class PushManager {
    public static PushManager instance;
    public PushCallback callback;

    public static PushManager getInstance() {
        if (instance == null) {
            synchronized (PushManager.class) {
                if (instance == null) {
                    instance = new PushManager();
                }
            }
        }
        return instance;
    }

    public void handleRegisterError(Context context, String s) {
        if (callback != null) {
            callback.onRegisterError(context, s);
        }
    }

    public void handleNotificationOpened(Context context, String extras) {
        if (callback != null) {
            callback.onNotificationOpened(context, extras);
        }
    }

    public void handleRegisterSuccess(Context context, String registrationId) {
        // The id is stored before the callback runs, so it is kept even when no callback is set; a
        // null id skips storage but is still passed on.
        if (registrationId != null) {
            MmkvUtils.putString("sp_key_push_reg_id", registrationId);
        }
        if (callback != null) {
            callback.onRegisterSuccess(context, registrationId);
        }
    }
}
