package mirrorb.android.accounts;

/**
 * Helper bucket of the obfuscated own files: fixed predicate answers and the plain calls they wrap.
 */
public class AccountsMirror {

    public static int version() {
        return 1;
    }
}
