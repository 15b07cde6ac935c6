package mirrorb.com.android.internal.appwidget;

/** Helper bucket of the obfuscated own files: predicate answers and plain calls. */
public class AppWidgetMirror {

    // A ROM test that needs hidden strings: without them no ROM is recognised.
    public static boolean matchesRom() {
        return false;
    }

    public static int poll() {
        return -1;
    }
}
