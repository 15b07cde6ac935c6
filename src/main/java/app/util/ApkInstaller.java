/*
 * Starts the system installer for an APK file and reads values from the application's manifest
 * meta-data. The channel, cid and n_cid getters each go through getMetaData, which reads the
 * manifest bundle again on every call. getPg, getDebugKey and getDebugValue only recombine those
 * results.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Installs downloaded APKs and reads the channel values the build puts into the manifest's
 * application meta-data (channel, cid, n_cid).
 */
public class ApkInstaller {

    public static void install(Context context, File apk) {
        // A null or missing file starts nothing and reports no error.
        if (apk == null || !apk.exists()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK lets a context that is not an activity, such as the application, start the
        // installer.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        // From Android N, a file uri handed to another app throws, so the APK is shared through a
        // FileProvider whose authority is the package name plus .fileprovider, and the installer
        // is granted read access.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apk);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apk);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }

    public static String getChannel(Context context) {
        return getMetaData(context, "channel");
    }

    public static String getCid(Context context) {
        return getMetaData(context, "cid");
    }

    public static String getNCid(Context context) {
        return getMetaData(context, "n_cid");
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    public static String getPg(Context context) {
        return getPackageName(context);
    }

    public static String getDebugKey(Context context) {
        return getChannel(context);
    }

    public static String getDebugValue(Context context) {
        // Missing values appear as the text null; for example, cid 12 with no n_cid gives 12/null.
        return getCid(context) + "/" + getNCid(context);
    }

    /**
     * Returns null when the value is missing or the manifest cannot be read.
     */
    public static String getMetaData(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            // A manifest without meta-data has a null bundle. Numeric entries, such as an integer
            // channel, come back as their text through String.valueOf.
            Object value = metaData == null ? null : metaData.get(key);
            return value == null ? null : String.valueOf(value);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
