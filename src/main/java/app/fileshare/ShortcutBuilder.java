/*
 * Collects shortcut settings through chained setters, each storing its arguments and returning the
 * same builder, then build() passes the whole builder to a new BuiltShortcut. The static getters
 * take an untyped instance and cast it back, so code outside the builder can read its private
 * fields; passing anything other than a ShortcutBuilder throws ClassCastException.
 */
package app.fileshare;

import android.app.Activity;
import android.net.Uri;
import android.net.wifi._u6dfu6e4u6e1u6e4u6df;
import android.support.annotation._u317u319u317u316;

public class ShortcutBuilder {
    private Activity activity;
    private String id;
    private boolean enabled;
    private Uri uri;
    private String action;
    private String title;
    private String shortLabel;
    private String label;
    private int flags;

    /**
     * Defaults: flags start at -1, enabled at true, and action at whatever the static call
     * returns; every other field stays null until its setter runs.
     */
    public ShortcutBuilder(Activity activity) {
        flags = -1;
        action = _u6dfu6e4u6e1u6e4u6df._۠ۧۢۦ();
        this.activity = activity;
        enabled = true;
    }

    /**
     * Returns null if setUri was never called on that instance.
     */
    public static Uri getUri(Object instance) {
        return ((ShortcutBuilder) instance).uri;
    }

    public static Activity getActivity(Object instance) {
        return ((ShortcutBuilder) instance).activity;
    }

    public static int getFlags(Object instance) {
        return ((ShortcutBuilder) instance).flags;
    }

    public static String getLabel(Object instance) {
        return ((ShortcutBuilder) instance).label;
    }

    public static String getId(Object instance) {
        return ((ShortcutBuilder) instance).id;
    }

    public static String getTitle(Object instance) {
        return ((ShortcutBuilder) instance).title;
    }

    public static String getAction(Object instance) {
        return ((ShortcutBuilder) instance).action;
    }

    public static String getShortLabel(Object instance) {
        return ((ShortcutBuilder) instance).shortLabel;
    }

    public static boolean isEnabled(Object instance) {
        return ((ShortcutBuilder) instance).enabled;
    }

    public ShortcutBuilder setAction(String action) {
        this.action = action;
        return this;
    }

    public ShortcutBuilder setTitle(@_u317u319u317u316 String title) {
        this.title = title;
        return this;
    }

    /**
     * Both labels are always set together, so omitting one means passing null for it.
     */
    public ShortcutBuilder setLabels(String label, String shortLabel) {
        this.label = label;
        this.shortLabel = shortLabel;
        return this;
    }

    public ShortcutBuilder setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    /**
     * Replaces the -1 default outright rather than combining bits with the earlier value.
     */
    public ShortcutBuilder setFlags(int flags) {
        this.flags = flags;
        return this;
    }

    /**
     * Each call creates a new BuiltShortcut from the builder as it stands, so build() can be
     * called more than once.
     */
    public BuiltShortcut build() {
        return new BuiltShortcut(this);
    }

    public ShortcutBuilder setUri(Uri uri) {
        this.uri = uri;
        return this;
    }

    public ShortcutBuilder setId(String id) {
        this.id = id;
        return this;
    }
}
