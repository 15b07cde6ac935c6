package com.fenmetra.customview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * Dialog button whose text takes the dialog's theme colour.
 */
public class FeatureButton extends Button {

    public FeatureButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setThemeColor(String color) {
        setTextColor(Color.parseColor(color));
    }
}
