/*
 * Wraps MMKV's default store with static get, put and remove helpers and imports a legacy
 * SharedPreferences file into it. initialize must run before any other method, since each one
 * fetches MMKV.defaultMMKV(). Reads and remove catch exceptions and return a fallback; writes skip
 * null keys but let exceptions through.
 */
package app.storage;

import android.app.Application;
import android.content.SharedPreferences;

import com.tencent.mmkv.MMKV;

import app.prefs.PrefsUtils;

public class MmkvUtils {
    public static void initialize(Application application) {
        MMKV.initialize(application);
    }

    public static void migrateLegacyPreferences() {
        // This copies data only; it does not write the flag read by isPreferencesMigrated.
        SharedPreferences legacyPrefs = PrefsUtils.getSharedPrefs("yun_yuan_base_lib_sp");

        importPreferences(legacyPrefs);
    }

    public static boolean getBoolean(String key, boolean defVal) {
        try {
            MMKV kv = MMKV.defaultMMKV();
            return kv.decodeBool(key, defVal);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The exception path returns false, not defVal.
        return false;
    }

    public static void putBoolean(String key, boolean val) {
        if (key == null) {
            return;
        }

        MMKV kv = MMKV.defaultMMKV();
        kv.encode(key, val);
    }

    public static String getString(String key) {
        try {

            MMKV kv = MMKV.defaultMMKV();
            return kv.decodeString(key);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    public static void putString(String key, String val) {
        if (key == null) {
            return;
        }

        MMKV kv = MMKV.defaultMMKV();
        kv.encode(key, val);
    }

    public static void remove(String key) {
        try {
            MMKV kv = MMKV.defaultMMKV();
            kv.remove(key);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The stored flag says whether the legacy prefs are still to be imported: unset on a fresh
     * install, false once markPreferencesMigrated has run.
     */
    public static boolean isPreferencesMigrated() {
        // Negated because the key's default is true: absent, this returns false; after
        // markPreferencesMigrated, true.
        return !MmkvUtils.getBoolean("kv_key_from_sp", true);
    }

    public static void markPreferencesMigrated() {
        MmkvUtils.putBoolean("kv_key_from_sp", false);
    }

    public static void importPreferences(SharedPreferences prefs) {
        if (prefs == null) {
            return;
        }

        MMKV kv = MMKV.defaultMMKV();
        // Entries are copied first, then the legacy file is cleared; apply() writes that clear to
        // disk asynchronously.
        kv.importFromSharedPreferences(prefs);
        prefs.edit().clear().apply();
    }
}
