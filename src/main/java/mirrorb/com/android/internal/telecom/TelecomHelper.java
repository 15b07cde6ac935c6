package mirrorb.com.android.internal.telecom;

/** Helper bucket of the obfuscated own files: predicate answers and plain calls. */
public class TelecomHelper {

    public static int level() {
        return -1;
    }

    public static int run() {
        return -1;
    }

    public static int state() {
        return -1;
    }
}
