package mirrorb.android.accounts;

/**
 * Helper bucket of the obfuscated own files: fixed predicate answers and the plain calls they wrap.
 */
public class u6e5u6e4u6e0u6e1 {

    public static int _۠ۤ۠ۧ() {
        return -1;
    }
}
