/*
 * Shows toasts through the application context, so they can be raised without an activity. The
 * four short names all lead to the same private show with LENGTH_SHORT, and showLongToast uses
 * LENGTH_LONG.
 */
package com.dorromex.baselib.utils;

import android.text.TextUtils;
import android.widget.Toast;

import app.base.AppContext;

/**
 * Short and long toasts on the application context; empty texts are not shown.
 */
public class ToastUtils {

    public static void show(String text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showToast(String text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showTip(String text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showWarning(String text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showLongToast(String text) {
        show(text, Toast.LENGTH_LONG);
    }

    private static void show(String text, int duration) {
        // Null and "" both pass isEmpty, so nothing is shown for either.
        if (!TextUtils.isEmpty(text)) {
            Toast.makeText(AppContext.getInstance(), text, duration).show();
        }
    }
}
