package mirrorb.android.media.session;

/** Helper bucket of the obfuscated own files; getters of hidden strings return no text. */
public class _u6dfu6dfu6e3u6e6u6e6 {

    public static String _۠ۧۨۨ() {
        return null;
    }

    public static int _ۤۤۡۥ() {
        return 1;
    }
}
