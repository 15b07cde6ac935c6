package android.arch.lifecycle;

import android.content.Context;
import android.content.res.ColorStateList;
import com.fenmetra.config.DialogParams;
import com.fenmetra.feature.model.DialogModel;

/** Helper bucket of the obfuscated own files; getters of hidden strings return no text. */
public class _u6e4u6e8u6dfu6e3 {

    public static ColorStateList ۦۥۣ۟(int color) {
        return ColorStateList.valueOf(color);
    }

    public static void _۟ۦۢۧۥ(DialogModel target, int v) {
        target.setCancelAction(v);
    }

    public static String _ۣۣ۟ۤ۠() {
        return null;
    }

    public static Context _ۣۥۥۧ(Object params) {
        return ((DialogParams) params).getHostContext();
    }

    public static int _ۣۧۢ۠() {
        return 1;
    }
}
