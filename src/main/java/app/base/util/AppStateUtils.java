/*
 * Finds the name of the current process and uses it to tell the main process from the others. On
 * API 28 and up the platform gives the name; below that it is found by matching this pid in the
 * list of running processes.
 */
package app.base.util;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Process;

/**
 * Process name and main-process check.
 */
public class AppStateUtils {

    public static String getProcessName(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName();
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null && am.getRunningAppProcesses() != null) {
            int pid = Process.myPid();
            for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
                if (info.pid == pid) {
                    return info.processName;
                }
            }
        }
        // Reached when the ActivityManager or its list is not available, or when no entry has this
        // pid.
        return null;
    }

    /**
     * The main process is named after the package; an unknown name counts as main.
     */
    public static boolean isMainProcess(Context context) {
        String processName = getProcessName(context);
        // Only an exact match counts, so a process named like "package:remote" is not the main
        // one.
        return android.text.TextUtils.isEmpty(processName) || processName.equals(context.getPackageName());
    }
}
