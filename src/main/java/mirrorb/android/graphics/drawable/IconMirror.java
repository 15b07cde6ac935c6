package mirrorb.android.graphics.drawable;

/**
 * Helper bucket of the obfuscated own files: fixed predicate answers and the plain calls they wrap.
 */
public class IconMirror {

    public static int getIconState() {
        return -1;
    }
}
