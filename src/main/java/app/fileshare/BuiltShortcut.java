/*
 * Freezes a ShortcutBuilder's settings into final fields. The constructor copies the activity, id,
 * enabled flag, uri, action, labels and flags through the builder's static accessors.
 */
package app.fileshare;

import android.app.Activity;
import android.net.Uri;

/**
 * A shortcut as its builder stood when build() ran; later builder changes don't reach it.
 */
public class BuiltShortcut {
    public final Activity activity;
    public final String id;
    public final boolean enabled;
    public final Uri uri;
    public final String action;
    public final String title;
    public final String label;
    public final String shortLabel;
    public final int flags;

    /**
     * Package-private, so only code in this package can create one. The fields keep references, so
     * the Activity and Uri are the same objects the builder held.
     */
    BuiltShortcut(ShortcutBuilder builder) {
        activity = ShortcutBuilder.getActivity(builder);
        id = ShortcutBuilder.getId(builder);
        enabled = ShortcutBuilder.isEnabled(builder);
        uri = ShortcutBuilder.getUri(builder);
        action = ShortcutBuilder.getAction(builder);
        title = ShortcutBuilder.getTitle(builder);
        label = ShortcutBuilder.getLabel(builder);
        shortLabel = ShortcutBuilder.getShortLabel(builder);
        flags = ShortcutBuilder.getFlags(builder);
    }
}
