package app.base.display;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;

import app.base.AppContext;

/**
 * Screen size and dp/px conversion, plus the device user id sent with requests and stats.
 */
public class DensityUtils {

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dp(Context context, float px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * The Android id of the device; null when it cannot be read.
     */
    @SuppressLint("HardwareIds")
    public static String getUid() {
        return Settings.Secure.getString(AppContext.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getUserId() {
        return getUid();
    }
}
