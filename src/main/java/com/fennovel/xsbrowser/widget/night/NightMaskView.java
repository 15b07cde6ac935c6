/*
 * Plain `FrameLayout` that fills its background with the `b_app_mask` colour in both constructors.
 */
package com.fennovel.xsbrowser.widget.night;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fennovel.jmbrowser.R;

import com.dorromex.baselib.utils.StringUtils;

public class NightMaskView extends FrameLayout {

    public NightMaskView(@NonNull Context context) {
        super(context);
        this.applyBackground(context);
    }

    public NightMaskView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.applyBackground(context);
    }

    public final void applyBackground(@Nullable Context context) {
        // Without a context no colour is set, and the view keeps its default background.
        if (null == context) {
            return;
        }
        setBackgroundColor(StringUtils.getColor(R.color.b_app_mask));
    }
}
