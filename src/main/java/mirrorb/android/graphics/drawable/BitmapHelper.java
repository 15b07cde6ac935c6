package mirrorb.android.graphics.drawable;

/**
 * Helper bucket of the obfuscated own files: fixed predicate answers and the plain calls they wrap.
 * The getters of hidden strings return no text: the strings stay hidden.
 */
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
