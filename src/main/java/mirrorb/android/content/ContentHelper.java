package mirrorb.android.content;

/** Helper bucket of the obfuscated own files: predicate answers and plain calls. */
public class ContentHelper {

    public static int count() {
        return -1;
    }
}
