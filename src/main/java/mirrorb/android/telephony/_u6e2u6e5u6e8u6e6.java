package mirrorb.android.telephony;

/**
 * Helper bucket of the obfuscated own files: fixed predicate answers and the plain calls they wrap.
 */
public class _u6e2u6e5u6e8u6e6 {

    public static int _ۧ۟ۡۢ() {
        return 1;
    }
}
