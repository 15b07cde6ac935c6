package app.browser.core;

import com.blankj.utilcode.util.SPUtils;

/**
 * Static key-value store on the default preferences of AndroidUtilCode's SPUtils.
 */
public class SpUtils {

    public static void remove(String key) {
        SPUtils.getInstance().remove(key);
    }

    public static String getString(String key, String defValue) {
        return SPUtils.getInstance().getString(key, defValue);
    }

    public static void putString(String key, String value) {
        SPUtils.getInstance().put(key, value);
    }

    public static long getLong(String key, long defValue) {
        return SPUtils.getInstance().getLong(key, defValue);
    }

    public static void putLong(String key, long value) {
        SPUtils.getInstance().put(key, value);
    }
}
