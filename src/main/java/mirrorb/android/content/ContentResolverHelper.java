package mirrorb.android.content;

/** Helper bucket of the obfuscated own files: predicate answers and plain calls. */
public class ContentResolverHelper {

    public static int level() {
        return -1;
    }
}
