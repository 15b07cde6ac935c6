package mirrorb.android.media.session;

/**
 * Helper bucket of the obfuscated own files: fixed predicate answers and the plain calls they wrap.
 */
public class MediaSessionMirror {

    public static String mediaKey(String s) {
        return s.toUpperCase();
    }

    public static int pulse() {
        return 1;
    }
}
