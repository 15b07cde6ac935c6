package app.core.base;

import com.dorromex.baselib.R;

/**
 * Layout ids of the base library, by resource name.
 */
public final class LayoutRes {
    public static final int base_lib_activity_feedback = R.layout.base_lib_activity_feedback;
}
