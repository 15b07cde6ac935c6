package mirrorb.android.hardware.usb;

/** Helper bucket of the obfuscated own files; getters of hidden strings return no text. */
public class _u6dfu6e0u6e4u6e1 {

    public static String _۟ۥۦۥۦ() {
        return null;
    }

    public static int _۠۟ۧۤ() {
        return 1;
    }
}
