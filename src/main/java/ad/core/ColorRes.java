package ad.core;

import com.fennovel.jmbrowser.R;

/**
 * The feed's colours.
 */
public class ColorRes {
    public static final int grey = R.color.grey;
}
