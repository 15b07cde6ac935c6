package mirrorb.com.android.internal.telecom;

/**
 * Helper bucket of the obfuscated own files: fixed predicate answers and the plain calls they wrap.
 * The getters of hidden strings return no text: the strings stay hidden.
 */
public class TelecomMirror {

    public static String labelName() {
        return null;
    }

    public static String lookupName() {
        return null;
    }

    public static int ready() {
        return -1;
    }
}
