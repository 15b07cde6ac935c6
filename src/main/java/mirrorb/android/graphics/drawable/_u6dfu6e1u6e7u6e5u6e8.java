package mirrorb.android.graphics.drawable;

/**
 * Helper bucket of the obfuscated own files: fixed predicate answers and the plain calls they wrap.
 * The getters of hidden strings return no text: the strings stay hidden.
 */
public class _u6dfu6e1u6e7u6e5u6e8 {

    public static String _۟ۢۥۨۥ() {
        return null;
    }

    public static int _۟ۥ۟ۨ۟() {
        return -1;
    }
}
