package mirrorb.com.android.internal.telecom;

/**
 * Helper bucket of the obfuscated own files: fixed predicate answers and the plain calls they wrap.
 */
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
