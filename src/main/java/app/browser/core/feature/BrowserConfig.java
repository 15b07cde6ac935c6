/*
 * Reads and writes the browser settings through MmkvUtils, and night mode through
 * NightModeManager. Every setter except setAdBlockEnabled and setNightMode writes first and then
 * calls the one registered listener on the caller's thread. The integer settings are stored as
 * strings and read back through getInt.
 */
package app.browser.core.feature;

import android.text.TextUtils;

import app.storage.MmkvUtils;
import app.theme.NightModeManager;

/**
 * The browser settings, kept in MMKV: no-trace (no history), no-image, user agent type (1 Android,
 * 2 desktop), font size (1 to 4), ad blocking. Night mode is NightModeManager's, so every open
 * activity's mask follows it. One listener is kept; a later registration replaces it.
 */
public class BrowserConfig {
    public static final String KEY_NO_TRACE = "sp_key_no_trace_mode";
    public static final String KEY_NO_IMAGE = "sp_key_no_image_mode";
    public static final String KEY_UA_TYPE = "sp_key_ua_type";
    public static final String KEY_FONT_SIZE = "sp_key_font_size";
    public static final String KEY_AD_BLOCK = "sp_key_ad_block";
    public static final String DESKTOP_UA = "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 "
            + "(KHTML, like Gecko) Chrome/120.0.0.0 Safari/537.36";
    /**
     * Indexed by font size minus one: sizes 1 to 4 map to 85, 100, 115 and 130 percent.
     */
    public static final int[] TEXT_ZOOMS = {85, 100, 115, 130};

    public static BrowserConfig instance;

    public BrowserConfigListener listener;

    public static synchronized BrowserConfig getInstance() {
        if (instance == null) {
            instance = new BrowserConfig();
        }
        return instance;
    }

    public void setConfigListener(BrowserConfigListener listener) {
        this.listener = listener;
    }

    public boolean isNightMode() {
        return NightModeManager.getInstance().isNightMode();
    }

    public void setNightMode(boolean nightMode) {
        NightModeManager.getInstance().setNightMode(nightMode);
    }

    public boolean isNoTraceMode() {
        return MmkvUtils.getBoolean(KEY_NO_TRACE, false);
    }

    public void setNoTraceMode(boolean noTrace) {
        MmkvUtils.putBoolean(KEY_NO_TRACE, noTrace);
        // The value is stored before the listener runs, so a listener that calls isNoTraceMode
        // sees the new value.
        if (listener != null) {
            listener.onNoTraceModeChanged(noTrace);
        }
    }

    public boolean isNoImageMode() {
        return MmkvUtils.getBoolean(KEY_NO_IMAGE, false);
    }

    public void setNoImageMode(boolean noImage) {
        MmkvUtils.putBoolean(KEY_NO_IMAGE, noImage);
        if (listener != null) {
            listener.onNoImageModeChanged(noImage);
        }
    }

    public int getUaType() {
        // Stored as a string, so it is read back through getInt; the result is 1 when nothing is
        // stored.
        return getInt(KEY_UA_TYPE, 1);
    }

    public void setUaType(int type) {
        MmkvUtils.putString(KEY_UA_TYPE, String.valueOf(type));
        if (listener != null) {
            listener.onUserAgentChanged(type);
        }
    }

    /**
     * The desktop agent for type 2; "" keeps the WebView's own agent.
     */
    public String getUserAgent() {
        return getUaType() == 2 ? DESKTOP_UA : "";
    }

    public int getFontSize() {
        return getInt(KEY_FONT_SIZE, 2);
    }

    public void setFontSize(int size) {
        MmkvUtils.putString(KEY_FONT_SIZE, String.valueOf(size));
        if (listener != null) {
            listener.onTextZoomChanged(size);
        }
    }

    /**
     * The WebView text zoom in percent for the font size.
     */
    public int getTextZoom() {
        int size = getFontSize();
        // For example, size 3 gives TEXT_ZOOMS[2] = 115. The default size 2 gives 100, and a size
        // out of range, such as 0 or 5, also gives 100.
        return size >= 1 && size <= TEXT_ZOOMS.length ? TEXT_ZOOMS[size - 1] : 100;
    }

    public boolean isAdBlockEnabled() {
        return MmkvUtils.getBoolean(KEY_AD_BLOCK, true);
    }

    public void setAdBlockEnabled(boolean enabled) {
        // Unlike the other setters, this one tells no listener.
        MmkvUtils.putBoolean(KEY_AD_BLOCK, enabled);
    }

    public static int getInt(String key, int defValue) {
        String value = MmkvUtils.getString(key);
        // An empty or null value falls back to defValue. A stored value that is not a whole number
        // makes parseInt throw NumberFormatException.
        return TextUtils.isEmpty(value) ? defValue : Integer.parseInt(value);
    }
}
