/*
 * FrameLayout that paints itself with the base_night_mode_mask colour resource and can be added to
 * or removed from a parent. attachTo and detachFrom both ignore a null parent.
 */
package com.dorromex.baselib.nightmode;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorromex.baselib.R;
import com.dorromex.baselib.utils.StringUtils;

public class NightMaskView extends FrameLayout {

    public NightMaskView(@NonNull Context context) {
        super(context);
        applyMaskColor(context);
    }

    public NightMaskView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        applyMaskColor(context);
    }

    public final void applyMaskColor(Context context) {
        if (context == null) {
            return;
        }

        setBackgroundColor(
                StringUtils.getColor(R.color.base_night_mode_mask)
        );
    }

    public void detachFrom(ViewGroup parent) {
        if (parent == null) {
            return;
        }
        parent.removeView(this);
    }

    public void attachTo(ViewGroup parent) {
        if (parent == null) {
            return;
        }

        // addView without layout params uses the parent's defaults. For a FrameLayout parent such
        // as a decor view, that is match_parent both ways, so the mask is added last and covers
        // the whole window.
        parent.addView(this);
    }
}
