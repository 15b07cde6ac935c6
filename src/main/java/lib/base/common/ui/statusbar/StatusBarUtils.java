package lib.base.common.ui.statusbar;

import android.app.Activity;

/**
 * Paints the status bar of a screen.
 */
public class StatusBarUtils {

    public static void setStatusColor(Activity activity, int color) {
        activity.getWindow().setStatusBarColor(color);
    }
}
