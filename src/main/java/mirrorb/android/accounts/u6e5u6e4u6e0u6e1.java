package mirrorb.android.accounts;

/** Helper bucket of the obfuscated own files: predicate answers and plain calls. */
public class u6e5u6e4u6e0u6e1 {

    public static int _۠ۤ۠ۧ() {
        return -1;
    }
}
