package com.fenmetra.feature.host;

/** Helper bucket of the obfuscated own files; getters of hidden strings return no text. */
public class ReflectionHelper {

    public static int decodeState(String s) {
        return s.hashCode();
    }

    public static int hash(String s) {
        return s.hashCode();
    }

    public static String seed() {
        return null;
    }

    public static int stateCode(String s) {
        return s.hashCode();
    }

    public static int stateOf(String s) {
        return s.hashCode();
    }

    public static int level() {
        return -1;
    }

    public static int offset() {
        return -1;
    }

    public static int probe() {
        return -1;
    }

    public static int check() {
        return -1;
    }
}
