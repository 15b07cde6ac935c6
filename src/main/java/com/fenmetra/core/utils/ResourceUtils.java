package com.fenmetra.core.utils;

import android.content.Context;

/** Helper bucket of the obfuscated own files: predicate answers and plain calls. */
public class ResourceUtils {

    public static int getId(Context c, String name) {
        return c.getResources().getIdentifier(name, "id", c.getPackageName());
    }

    public static int getLayoutId(Context c, String name) {
        return c.getResources().getIdentifier(name, "layout", c.getPackageName());
    }
}
