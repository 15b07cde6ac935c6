package mirrorb.android.content;

/**
 * Helper bucket of the obfuscated own files: fixed predicate answers and the plain calls they wrap.
 */
public class ContentMirror {

    public static boolean same(String a, String b) {
        return a.contains(b);
    }

    public static int gap() {
        return -1;
    }
}
