/*
 * Keeps the gesture and numeric lock passwords in memory, backed by SpUtils storage, and records
 * when the app was left so a lock can be required after thirty minutes away. Getters and has*
 * checks load from storage whenever the cached value is empty. Setters write both the cache and
 * storage, and ignore a null password.
 */
package app.security;

import android.text.TextUtils;

import app.browser.core.SpUtils;

public class PasswordStore {

    private static final String KEY_GESTURE_PASSWORD = "sp_key_gesture_password";

    private static final String KEY_NUMBER_PASSWORD = "sp_key_number_password";

    public static PasswordStore instance;

    public String gesturePassword;
    public String numberPassword;

    public static PasswordStore getInstance() {
        if (instance == null) {
            synchronized (PasswordStore.class) {
                if (instance == null) {
                    instance = new PasswordStore();
                }
            }
        }
        return instance;
    }

    /**
     * Emptying the caches makes the next getter reload from storage, which after these removals
     * returns the empty default.
     */
    public void clearPasswords() {
        gesturePassword = "";
        numberPassword = "";
        SpUtils.remove(KEY_GESTURE_PASSWORD);
        SpUtils.remove(KEY_NUMBER_PASSWORD);

    }

    public String getNumberPassword() {
        if (TextUtils.isEmpty(numberPassword)) {
            numberPassword = SpUtils.getString(KEY_NUMBER_PASSWORD, "");
        }
        return numberPassword;
    }

    public String getGesturePassword() {
        if (TextUtils.isEmpty(gesturePassword)) {
            gesturePassword = SpUtils.getString(KEY_GESTURE_PASSWORD, "");
        }
        return gesturePassword;
    }

    public boolean hasNumberPassword() {
        if (TextUtils.isEmpty(numberPassword)) {
            numberPassword = SpUtils.getString(KEY_NUMBER_PASSWORD, "");
        }
        return !TextUtils.isEmpty(numberPassword);
    }

    public boolean hasGesturePassword() {
        if (TextUtils.isEmpty(gesturePassword)) {
            gesturePassword = SpUtils.getString(KEY_GESTURE_PASSWORD, "");
        }
        return !TextUtils.isEmpty(gesturePassword);
    }

    public void setGesturePassword(String password) {
        if (password == null) {
            return ;
        }
        this.gesturePassword = password;
        SpUtils.putString(KEY_GESTURE_PASSWORD, password);
    }

    public void setNumberPassword(String password) {
        if (password == null) {
            return ;
        }
        this.numberPassword = password;
        SpUtils.putString(KEY_NUMBER_PASSWORD, password);
    }

    public void recordLeaveTime() {
        SpUtils.putLong("sp_key_leave_app_time", System.currentTimeMillis());
    }

    public boolean isLockTimeout() {
        // 1800 * 1000 ms is thirty minutes. If no leave time was recorded, the default of 0 makes
        // the difference huge, so this reports a timeout.
        return System.currentTimeMillis() - SpUtils.getLong("sp_key_leave_app_time", 0L) > 1800 * 1000;
    }
}
