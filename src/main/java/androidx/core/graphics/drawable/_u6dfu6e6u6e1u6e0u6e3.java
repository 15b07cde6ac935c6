/*
 * Static one-line wrappers: setters on DialogConfig and DialogModel, handing a Runnable to an
 * ExecutorService, and fixed return values (a null string, BuildCompat.ROMType.ROM_7 and 1).
 */
package androidx.core.graphics.drawable;

import com.fenmetra.core.utils.compat.BuildCompat;
import com.fenmetra.feature.model.DialogConfig;
import com.fenmetra.feature.model.DialogModel;
import java.util.concurrent.ExecutorService;

/** Helper bucket of the obfuscated own files; getters of hidden strings return no text. */
public class _u6dfu6e6u6e1u6e0u6e3 {

    public static void ۥ۟ۦۤ(DialogConfig target, String v) {
        target.setThemeColor(v);
    }

    public static void ۦ۟ۦۡ(DialogModel target, int v) {
        target.setConfirmAction(v);
    }

    public static String _۟ۦۥۣۣ() {
        return null;
    }

    /**
     * The executor may run r later on another thread, and a shut-down executor may reject it by
     * throwing RejectedExecutionException.
     */
    public static void _۠ۧۡۧ(ExecutorService ex, Runnable r) {
        ex.execute(r);
    }

    public static void _ۣ۟ۡۧۦ(DialogConfig target, String v) {
        target.setCancelExt(v);
    }

    public static BuildCompat.ROMType _ۣۣۣۢ() {
        return BuildCompat.ROMType.ROM_7;
    }

    public static int _۟ۡۧۧۧ() {
        return 1;
    }
}
