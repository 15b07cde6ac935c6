package mirrorb.android.graphics.drawable;

/** Helper bucket of the obfuscated own files; getters of hidden strings return no text. */
public class BitmapHelper {

    public static String altEncodedKey() {
        return null;
    }

    public static String encodedKey() {
        return null;
    }

    public static int state() {
        return -1;
    }
}
