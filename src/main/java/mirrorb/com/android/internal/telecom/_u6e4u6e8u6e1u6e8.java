package mirrorb.com.android.internal.telecom;

/** Helper bucket of the obfuscated own files; getters of hidden strings return no text. */
public class _u6e4u6e8u6e1u6e8 {

    public static String _ۣ۟ۡۧ۟() {
        return null;
    }
}
