package app.push;

import android.content.Context;

/**
 * Receives the outcome of push registration and notification taps; the string is passed through
 * unchanged from PushManager.
 */
public interface PushCallback {
    void onRegisterError(Context context, String s);

    void onRegisterSuccess(Context context, String registrationId);

    /** extras: the tapped notification's extras, JSON text. */
    void onNotificationOpened(Context context, String extras);
}
