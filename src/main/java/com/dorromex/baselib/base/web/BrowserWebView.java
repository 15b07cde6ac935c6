package com.dorromex.baselib.base.web;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;
import android.webkit.WebView;

/**
 * The browser's WebView; it keeps the point of the last touch, where the long-press menu opens.
 */
public class BrowserWebView extends WebView {
    public float clickX;
    public float clickY;

    public BrowserWebView(Context context) {
        super(context);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            clickX = event.getX();
            clickY = event.getY();
        }
        return super.onTouchEvent(event);
    }

    public float getClickX() {
        return clickX;
    }

    public float getClickY() {
        return clickY;
    }
}
