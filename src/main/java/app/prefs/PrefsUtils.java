/*
 * Small helpers over SharedPreferences. getSharedPrefs opens each named private file once and
 * keeps it in a concurrent map. The string put and get helpers go through it and ignore blank
 * names or keys. The ad helpers fix the file to one ad cache file.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.text.TextUtils;

import app.base.AppContext;

import java.util.concurrent.ConcurrentHashMap;

public class PrefsUtils {

    /**
     * Keyed by file name, so each file is opened through the context once and later calls reuse
     * the same object.
     */
    public static ConcurrentHashMap<String, SharedPreferences> sharedPrefsCache = new ConcurrentHashMap<>();

    public static Editor getEditor(String fileName) {
        SharedPreferences sp = getSharedPrefs(fileName);
        if (sp == null) {
            return null;
        }
        return sp.edit();
    }

    public static SharedPreferences getSharedPrefs(String fileName) {
        if (TextUtils.isEmpty(fileName)) {
            return null;
        }
        // The check and put are two separate steps, so two threads may both open the file. The
        // later put simply replaces the earlier entry.
        if (!sharedPrefsCache.containsKey(fileName)) {
            SharedPreferences sharedPreferences = AppContext.getInstance().getSharedPreferences(fileName, Context.MODE_PRIVATE);
            sharedPrefsCache.put(fileName, sharedPreferences);
        }
        return sharedPrefsCache.get(fileName);
    }


    public static void applyEditor(Editor editor) {
        if (editor == null) {
            return;
        }
        // apply stores the change in memory and writes to disk asynchronously, so no success flag
        // comes back.
        editor.apply();
    }


    //存储广告缓存
    public static void putAdString(String key, String value) {
        putStringInFile("yun_yuan_ad_sp", key, value);
    }

    //获取广告缓存
    public static String getAdString(String key, String defVal) {
        return getStringInFile("yun_yuan_ad_sp", key, defVal);
    }

    /**
     * An empty file name or key returns "" rather than defVal. For example, getStringInFile("f",
     * "", "x") returns "". A missing key returns defVal.
     */
    public static String getStringInFile(String fileName, String key, String defVal) {
        String result = "";
        if (TextUtils.isEmpty(fileName) || TextUtils.isEmpty(key)) {
            return result;
        }
        SharedPreferences mPref = getSharedPrefs(fileName);
        if (mPref == null) {
            return defVal;
        }
        return mPref.getString(key, defVal);
    }


    public static void putStringInFile(String fileName, String key, String value) {
        // An empty key or null value is ignored without writing. The value is trimmed, so " 5 " is
        // stored as "5".
        if (TextUtils.isEmpty(key) || value == null) {
            return;
        }
        Editor editor = getEditor(fileName);
        if (editor == null) {
            return;
        }
        editor.putString(key, value.trim());
        applyEditor(editor);
    }


}
