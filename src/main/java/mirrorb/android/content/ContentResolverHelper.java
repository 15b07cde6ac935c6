package mirrorb.android.content;

/**
 * Helper bucket of the obfuscated own files: fixed predicate answers and the plain calls they wrap.
 */
public class ContentResolverHelper {

    public static int level() {
        return -1;
    }
}
