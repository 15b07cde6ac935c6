/*
 * Draws an on/off switch as a rounded track with a white knob at one end and sends taps through an
 * optional listener. The state lives in opened, and only setOpened changes it and redraws. A
 * listener that accepts a tap must call setOpened itself; to refuse, it simply does not call it.
 */
package com.dorromex.baselib.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * An on/off switch. A tap does not change the state itself: it asks the listener (toggleToOn or
 * toggleToOff), which calls setOpened. Without a listener a tap flips the state.
 */
public class SwitchView extends View {

    /**
     * The track color when on; OFF_COLOR is used when off. The knob is always white.
     */
    public static final int ON_COLOR = Color.parseColor("#4286F5");
    public static final int OFF_COLOR = Color.parseColor("#CCCCCC");

    public boolean opened;
    public OnStateChangedListener listener;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SwitchView(Context context) {
        this(context, null);
    }

    public SwitchView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener the tap flips the state directly. With one, the listener is
                // told which state is asked for and decides.
                if (listener == null) {
                    setOpened(!opened);
                } else if (opened) {
                    listener.toggleToOff(SwitchView.this);
                } else {
                    listener.toggleToOn(SwitchView.this);
                }
            }
        });
    }

    public boolean isOpened() {
        return opened;
    }

    public void setOpened(boolean opened) {
        this.opened = opened;
        // invalidate schedules onDraw, so the new color and knob side appear.
        invalidate();
    }

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for 48 by 28 dp; at density 3 that is 144 by 84 px. resolveSize keeps an exact size
        // from the layout and caps the request at an AT_MOST limit.
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (48 * density), widthMeasureSpec),
                resolveSize((int) (28 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight();
        paint.setColor(opened ? ON_COLOR : OFF_COLOR);
        // A corner radius of h/2 makes both ends fully round; h = 84 gives radius 42.
        canvas.drawRoundRect(0, 0, getWidth(), h, h / 2, h / 2, paint);
        paint.setColor(Color.WHITE);
        // The knob's center sits h/2 from the left or right edge, with radius h/2 - 2, leaving a 2
        // px ring of track. With h = 84 and width 144, it is at x 42 or 102, radius 40.
        canvas.drawCircle(opened ? getWidth() - h / 2 : h / 2, h / 2, h / 2 - 2, paint);
    }

    public interface OnStateChangedListener {
        void toggleToOn(SwitchView view);

        void toggleToOff(SwitchView view);
    }
}
