package mirrorb.android.content;

/** Helper bucket of the obfuscated own files: predicate answers and plain calls. */
public class ContentProviderHelper {

    public static int state() {
        return -1;
    }
}
