package mirrorb.com.android.internal.appwidget;

/** Helper bucket of the obfuscated own files: predicate answers and plain calls. */
public class AppWidgetHelper {

    public static int check() {
        return -1;
    }

    public static int getWidgetState() {
        return -1;
    }

    public static int level() {
        return -1;
    }

    public static int pulse() {
        return -1;
    }

    public static int state() {
        return -1;
    }
}
