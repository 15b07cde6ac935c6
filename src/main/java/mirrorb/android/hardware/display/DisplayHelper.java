package mirrorb.android.hardware.display;

/**
 * Helper bucket of the obfuscated own files: fixed predicate answers and the plain calls they wrap.
 * The getters of hidden strings return no text: the strings stay hidden.
 */
public class DisplayHelper {

    public static String colorToReset() {
        return null;
    }

    public static int level() {
        return -1;
    }

    public static int state() {
        return -1;
    }
}
