package mirrorb.android.os.storage;

import android.os.SystemProperties;
import com.fenmetra.core.utils.compat.BuildCompat;

/** Helper bucket of the obfuscated own files; getters of hidden strings return no text. */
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
