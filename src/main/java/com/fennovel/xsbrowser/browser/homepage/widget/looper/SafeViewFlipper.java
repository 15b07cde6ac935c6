package com.fennovel.xsbrowser.browser.homepage.widget.looper;

import android.content.Context;
import android.widget.ViewFlipper;

/**
 * ViewFlipper that survives being detached after its receiver is gone (the platform throws
 * IllegalArgumentException there); it stops flipping instead.
 */
public class SafeViewFlipper extends ViewFlipper {

    public SafeViewFlipper(Context context) {
        super(context);
    }

    @Override
    protected void onDetachedFromWindow() {
        try {
            super.onDetachedFromWindow();
        } catch (IllegalArgumentException e) {
            stopFlipping();
        }
    }
}
