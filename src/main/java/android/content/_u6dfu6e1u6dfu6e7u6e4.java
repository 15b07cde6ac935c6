package android.content;

/** Helper bucket of the obfuscated own files; getters of hidden strings return no text. */
public class _u6dfu6e1u6dfu6e7u6e4 {

    public static String ۦۡۨۢ() {
        return null;
    }

    public static int _۟۟ۨ۠ۤ() {
        return 1;
    }
}
