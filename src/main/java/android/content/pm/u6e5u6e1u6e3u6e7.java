package android.content.pm;

/** Helper bucket of the obfuscated own files; getters of hidden strings return no text. */
public class u6e5u6e1u6e3u6e7 {

    public static String _ۣۤۤۦ() {
        return null;
    }

    public static int _ۣۣ۟ۡۦ() {
        return -1;
    }
}
