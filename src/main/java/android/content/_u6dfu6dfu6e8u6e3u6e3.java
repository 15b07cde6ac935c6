package android.content;

import android.content.res.ColorStateList;
import android.widget.EditText;
import java.util.LinkedList;

/** Helper bucket of the obfuscated own files: predicate answers and plain calls. */
public class _u6dfu6dfu6e8u6e3u6e3 {

    public static void _۟۠ۦۡ۟(EditText et, ColorStateList c) {
        et.setBackgroundTintList(c);
    }

    public static boolean _ۧۥۥۦ(LinkedList l, Object o) {
        return l.add(o);
    }

    public static int _ۣۢۢ۟() {
        return -1;
    }
}
