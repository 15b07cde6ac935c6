package mirrorb.android.graphics.drawable;

/** Helper bucket of the obfuscated own files; getters of hidden strings return no text. */
public class DrawableLevelHelper {

    public static String primaryKey() {
        return null;
    }

    public static String secondaryKey() {
        return null;
    }

    public static int level() {
        return -1;
    }
}
