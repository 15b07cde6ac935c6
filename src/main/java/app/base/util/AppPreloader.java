package app.base.util;

/**
 * Warm-up step run first in Application.onCreate; nothing needs preloading here.
 */
public class AppPreloader {
    public static void preload() {
    }
}
