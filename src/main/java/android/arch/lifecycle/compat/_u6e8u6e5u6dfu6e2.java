/*
 * Static one-line wrappers: filling a byte array from a DataInputStream, setting a DialogConfig's
 * title or neutral text, replacing text in a string, and returning a fixed -1.
 */
package android.arch.lifecycle.compat;

import com.fenmetra.feature.model.DialogConfig;
import java.io.DataInputStream;
import java.io.IOException;

/** Helper bucket of the obfuscated own files: predicate answers and plain calls. */
public class _u6e8u6e5u6dfu6e2 {

    public static void _۟ۥۤۥ(DataInputStream in, byte[] b) throws IOException {
        // Blocks until b is full and throws EOFException if the stream ends first.
        in.readFully(b);
    }

    public static void _۟ۦ۠ۨۤ(DialogConfig target, String v) {
        target.setTitle(v);
    }

    public static void _۟ۦۢۧ۟(DialogConfig target, String v) {
        target.setNeutralText(v);
    }

    public static String _ۧۧۧۥ(String s, String a, String b) {
        // Replaces every literal occurrence of a; a is not treated as a regular expression.
        return s.replace(a, b);
    }

    public static int _ۣ۟ۤ۠ۦ() {
        return -1;
    }
}
