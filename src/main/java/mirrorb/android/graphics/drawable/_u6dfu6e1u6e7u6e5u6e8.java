package mirrorb.android.graphics.drawable;

/** Helper bucket of the obfuscated own files; getters of hidden strings return no text. */
public class _u6dfu6e1u6e7u6e5u6e8 {

    public static String _۟ۢۥۨۥ() {
        return null;
    }

    public static int _۟ۥ۟ۨ۟() {
        return -1;
    }
}
