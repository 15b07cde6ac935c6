package mirrorb.android.bluetooth;

import com.fenmetra.core.utils.compat.BuildCompat;

/** Helper bucket of the obfuscated own files: predicate answers and plain calls. */
public class BluetoothMirror {

    public static BuildCompat.ROMType alternateRomType() {
        return BuildCompat.ROMType.OTHER;
    }

    public static BuildCompat.ROMType romType() {
        return BuildCompat.ROMType.ROM_4;
    }

    public static int bind() {
        return -1;
    }
}
