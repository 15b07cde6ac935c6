package com.dorromex.baselib.utils;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.Utils;

/**
 * Resource getters on the application context.
 */
public class StringUtils {

    public static String getString(int resId) {
        return Utils.getApp().getString(resId);
    }

    public static int getColor(int resId) {
        return ContextCompat.getColor(Utils.getApp(), resId);
    }

    public static float getDimension(int resId) {
        return Utils.getApp().getResources().getDimension(resId);
    }

    public static Drawable getDrawable(int resId) {
        return ContextCompat.getDrawable(Utils.getApp(), resId);
    }
}
