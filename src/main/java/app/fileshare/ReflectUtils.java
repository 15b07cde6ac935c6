package app.fileshare;

import com.fenmetra.feature.model.DialogConfig;
import java.util.concurrent.atomic.AtomicBoolean;

/** Helper bucket of the obfuscated own files; getters of hidden strings return no text. */
public class ReflectUtils {

    public static void applyInt(DialogConfig target, int v) {
        target.setCancelCode(v);
    }

    public static boolean check(AtomicBoolean f, boolean v) {
        return f.getAndSet(v);
    }

    public static String encodedKey() {
        return null;
    }

    public static String key() {
        return null;
    }

    public static int ReflectUtilsCheck() {
        return -1;
    }

    public static int level() {
        return -1;
    }

    public static int state() {
        return -1;
    }
}
