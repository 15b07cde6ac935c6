package mirrorb.android.accounts;

/** Helper bucket of the obfuscated own files: predicate answers and plain calls. */
public class AccountsMirror {

    public static int version() {
        return 1;
    }
}
