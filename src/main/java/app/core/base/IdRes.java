package app.core.base;

import com.dorromex.baselib.R;

/**
 * View ids of the base library, by resource name.
 */
public final class IdRes {
    public static final int title_bar_feed_back = R.id.title_bar_feed_back;
    public static final int bt_submit = R.id.bt_submit;
    public static final int et_feedback_content = R.id.et_feedback_content;
    public static final int et_feedback_contact = R.id.et_feedback_contact;
    public static final int tv_count = R.id.tv_count;
}
