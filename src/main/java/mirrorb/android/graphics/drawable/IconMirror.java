package mirrorb.android.graphics.drawable;

/** Helper bucket of the obfuscated own files: predicate answers and plain calls. */
public class IconMirror {

    public static int getIconState() {
        return -1;
    }
}
