package mirrorb.android.graphics.drawable;

/**
 * Helper bucket of the obfuscated own files: fixed predicate answers and the plain calls they wrap.
 * The getters of hidden strings return no text: the strings stay hidden.
 */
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
