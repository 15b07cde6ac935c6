package mirrorb.android.os.storage;

import android.os.SystemProperties;
import com.fenmetra.core.utils.compat.BuildCompat;

/**
 * Helper bucket of the obfuscated own files: fixed predicate answers and the plain calls they wrap.
 * The getters of hidden strings return no text: the strings stay hidden.
 */
public class StorageMirror {

    public static int getInt(String key, int def) {
        return SystemProperties.getInt(key, def);
    }

    public static String readSdk() {
        return null;
    }

    public static BuildCompat.ROMType romType() {
        return BuildCompat.ROMType.ROM_2;
    }

    public static int adjust() {
        return -1;
    }
}
