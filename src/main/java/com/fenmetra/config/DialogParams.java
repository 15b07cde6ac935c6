package com.fenmetra.config;

import android.content.Context;

/**
 * Contexts of a dialog: the one its views are inflated with and the host one its layout and ids
 * are looked up in by name.
 */
public class DialogParams {
    private final Context context;
    private final Context hostContext;

    public DialogParams(Context context, Context hostContext) {
        this.context = context;
        this.hostContext = hostContext;
    }

    public Context getContext() {
        return context;
    }

    public Context getHostContext() {
        return hostContext;
    }
}
