/*
 * Colours an activity's status bar. The system-bar-background flag is added before the colour,
 * because the window paints the colour only when it draws that background itself.
 */
package lib.base.common.ui.statusbar;

import android.app.Activity;
import android.view.WindowManager;

/**
 * Status bar colouring.
 */
public class StatusBarUtils {

    public static void setStatusColor(Activity activity, int color) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().setStatusBarColor(color);
    }
}
