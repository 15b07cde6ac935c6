package mirrorb.android.location;

/**
 * Helper bucket of the obfuscated own files: fixed predicate answers and the plain calls they wrap.
 * The getters of hidden strings return no text: the strings stay hidden.
 */
public class LocationMirror {

    public static String provider() {
        return null;
    }

    public static int fix() {
        return 1;
    }
}
