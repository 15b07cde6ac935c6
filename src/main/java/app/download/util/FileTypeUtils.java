/*
 * Sorts downloads into numeric categories and reads the category back from the JSON extend field
 * stored with an Aria task. getFileCategory runs the checks in a fixed order (APK, image, audio,
 * video, doc) and returns the first match, falling back to OTHER. The checks test the lowercased
 * MIME type by prefix and the URL by suffix against the FileExtensions lists.
 */
package app.download.util;

import android.text.TextUtils;

import java.util.Locale;

import org.json.JSONObject;

public class FileTypeUtils {

    /**
     * These codes are written into and read from the extend field. 0 is not among them, so it
     * marks a missing or unreadable value.
     */
    public static final int FILE_TYPE_APK = 2;
    public static final int FILE_TYPE_IMAGE = 1;
    public static final int FILE_TYPE_VIDEO = 3;
    public static final int FILE_TYPE_AUDIO = 4;
    public static final int FILE_TYPE_DOC = 5;
    public static final int FILE_TYPE_OTHER = 6;

    /**
     * Returns 0 when the field is not valid JSON or lacks the key, because optInt defaults to 0
     * and any parse exception is caught.
     */
    public static int getDownloadType(String extendField) {
        try {
            return new JSONObject(extendField).optInt("downloadType");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * A null field gives false, and so does malformed JSON once its exception is caught.
     */
    public static boolean isApkDownload(String extendField) {
        if (extendField != null) {
            try {
                return new JSONObject(extendField).optInt("downloadType") == FILE_TYPE_APK;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Order settles overlaps. A URL ending in .jpg served as
     * application/vnd.android.package-archive counts as APK because that check runs first.
     * Lowercasing with Locale.US lets 'Video/MP4' match 'video/'. The URL suffix tests stay
     * case-sensitive.
     */
    public static int getFileCategory(String url, String name, String mimeType) {
        if (url == null) {
            return FILE_TYPE_OTHER;
        }
        if (mimeType != null) {
            mimeType = mimeType.toLowerCase(Locale.US);
        }
        if (isApkFile(url, mimeType)) {
            return FILE_TYPE_APK;
        }
        if (isImageFile(url, name, mimeType)) {
            return FILE_TYPE_IMAGE;
        }
        if (isAudioFile(url, mimeType)) {
            return FILE_TYPE_AUDIO;
        }
        if (isVideoFile(url, mimeType)) {
            return FILE_TYPE_VIDEO;
        }
        if (isDocFile(url, mimeType)) {
            return FILE_TYPE_DOC;
        }
        return FILE_TYPE_OTHER;
    }

    /**
     * Matches either APK MIME type or a URL ending in '.apk'. A URL with a query after the
     * extension, such as a.apk?x=1, fails the suffix test.
     */
    public static boolean isApkFile(String url, String mimeType)  {
        if (url == null) {
            return false;
        }
        return TextUtils.equals(mimeType, "application/vnd.android.package-archive")
                || TextUtils.equals(mimeType,"application/vnd.android.package") || url.endsWith(".apk");
    }

    public static boolean isDocFile(String url, String mimeType) {
        if (url == null) {
            return false;
        }
        for (String docExtension : FileExtensions.docExtensions) {
            if (url.endsWith(docExtension)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isVideoFile(String url, String mimeType)  {
        if (url == null) {
            return false;
        }
        if (mimeType != null && mimeType.startsWith("video/")) {
            return true;
        }
        for (String videoExtension : FileExtensions.videoExtensions) {
            if (url.endsWith(videoExtension)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isAudioFile(String url, String mimeType) {
        if (url == null) {
            return false;
        }
        if (mimeType != null && mimeType.startsWith("audio/")) {
            return true;
        }
        for (String audioExtension : FileExtensions.audioExtensions) {
            if (url.endsWith(audioExtension)) {
                return true;
            }
        }
        return false;
    }

    /**
     * This is the only check that also looks at the file name. A guessed name like 'photo.png'
     * marks an image even when the URL has no extension.
     */
    public static boolean isImageFile(String url, String name,String mimeType) {
        if (url == null) {
            return false;
        }
        if (mimeType != null && mimeType.startsWith("image/")) {
            return true;
        }
        for (String imageExtension : FileExtensions.imageExtensions) {
            if (name != null && name.endsWith(imageExtension)) {
                return true;
            }
            if (url.endsWith(imageExtension)) {
                return true;
            }
        }
        return false;
    }
}
