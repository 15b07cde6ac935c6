package mirrorb.android.telephony;

/** Helper bucket of the obfuscated own files: predicate answers and plain calls. */
public class _u6e2u6e5u6e8u6e6 {

    public static int _ۧ۟ۡۢ() {
        return 1;
    }
}
