/*
 * Reads resources through the application context taken from AppContext, so callers need no
 * Context of their own. Values follow the app's configuration, not any activity's theme.
 */
package com.dorromex.baselib.utils;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import app.base.AppContext;

/**
 * Resource getters on the application context.
 */
public class StringUtils {

    public static String getString(int resId) {
        return AppContext.getInstance().getString(resId);
    }

    public static int getColor(int resId) {
        // ContextCompat resolves colors and drawables the same way on older API levels.
        return ContextCompat.getColor(AppContext.getInstance(), resId);
    }

    public static float getDimension(int resId) {
        // Returns pixels for the current screen density, as a float that may hold a fraction.
        return AppContext.getInstance().getResources().getDimension(resId);
    }

    public static Drawable getDrawable(int resId) {
        return ContextCompat.getDrawable(AppContext.getInstance(), resId);
    }
}
