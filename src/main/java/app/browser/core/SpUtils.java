/*
 * Gives static string and long access to one preferences file, sp_utils, fetched through
 * PrefsUtils on each call. Writes use apply, so readers in this process see them at once while the
 * disk write finishes later.
 */
package app.browser.core;

import android.content.SharedPreferences;

import app.prefs.PrefsUtils;

/**
 * Static key-value store on the preferences file "sp_utils".
 */
public class SpUtils {
    private static final String FILE_NAME = "sp_utils";

    private static SharedPreferences sp() {
        return PrefsUtils.getSharedPrefs(FILE_NAME);
    }

    public static void remove(String key) {
        sp().edit().remove(key).apply();
    }

    public static String getString(String key, String defValue) {
        return sp().getString(key, defValue);
    }

    public static void putString(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    /**
     * Throws ClassCastException if the key holds a value of another type.
     */
    public static long getLong(String key, long defValue) {
        return sp().getLong(key, defValue);
    }

    public static void putLong(String key, long value) {
        sp().edit().putLong(key, value).apply();
    }
}
