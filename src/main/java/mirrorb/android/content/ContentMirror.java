package mirrorb.android.content;

/** Helper bucket of the obfuscated own files: predicate answers and plain calls. */
public class ContentMirror {

    public static boolean same(String a, String b) {
        return a.contains(b);
    }

    public static int gap() {
        return -1;
    }
}
