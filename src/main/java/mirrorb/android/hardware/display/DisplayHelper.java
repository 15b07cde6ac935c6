package mirrorb.android.hardware.display;

/** Helper bucket of the obfuscated own files; getters of hidden strings return no text. */
public class DisplayHelper {

    public static String colorToReset() {
        return null;
    }

    public static int level() {
        return -1;
    }

    public static int state() {
        return -1;
    }
}
