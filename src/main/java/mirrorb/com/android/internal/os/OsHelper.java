package mirrorb.com.android.internal.os;

import com.fenmetra.feature.model.DialogConfig;

/** Helper bucket of the obfuscated own files; getters of hidden strings return no text. */
public class OsHelper {

    public static void applyString(DialogConfig target, String v) {
        target.setMessage(v);
    }

    public static Class classOf(Object o) {
        return o.getClass();
    }

    public static String encodedKey() {
        return null;
    }

    public static String key() {
        return null;
    }

    public static int getOsState() {
        return 1;
    }

    public static int level() {
        return -1;
    }

    public static int state() {
        return 1;
    }
}
