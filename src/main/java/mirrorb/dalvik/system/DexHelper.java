package mirrorb.dalvik.system;

/** Helper bucket of the obfuscated own files; getters of hidden strings return no text. */
public class DexHelper {

    public static Class loadClass(String n, boolean init, ClassLoader l) throws ClassNotFoundException {
        return Class.forName(n, init, l);
    }

    public static String secondColorPrefix() {
        return null;
    }

    public static int gateValue() {
        return -1;
    }

    public static int level() {
        return -1;
    }

    public static int state() {
        return -1;
    }

    public static int step() {
        return -1;
    }
}
