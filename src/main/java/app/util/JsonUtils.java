/*
 * Converts between JSON and objects with one shared Gson instance. fromJson prints the stack trace
 * and returns null when parsing throws, while toJson lets any exception pass.
 */
package app.util;

import com.google.gson.Gson;

/**
 * Gson conversion; text that does not parse gives null.
 */
public class JsonUtils {
    private static final Gson GSON = new Gson();

    public static <T> T fromJson(String json, Class<T> clazz) {
        try {
            return GSON.fromJson(json, clazz);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }
}
