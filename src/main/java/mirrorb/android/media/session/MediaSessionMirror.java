package mirrorb.android.media.session;

/** Helper bucket of the obfuscated own files: predicate answers and plain calls. */
public class MediaSessionMirror {

    public static String mediaKey(String s) {
        return s.toUpperCase();
    }

    public static int pulse() {
        return 1;
    }
}
