package app.core.base;

import com.dorromex.baselib.R;

/**
 * Colour ids of the base library, by resource name.
 */
public final class AppColor {
    public static final int transparent = R.color.transparent;
}
