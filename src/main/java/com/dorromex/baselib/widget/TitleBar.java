/*
 * Builds a fixed back, title and action bar entirely in code rather than from a layout. The
 * constructor adds three child views, then reads the titleText and rightText attributes and passes
 * them through setTitle and setRightText, which write into those children. Callers can later
 * change either text or attach tap listeners through small single-method interfaces. The right
 * button is shown only while it has text.
 */
package com.dorromex.baselib.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.fennovel.jmbrowser.R;

/**
 * Title bar: a back button on the left, the title (app:titleText) in the middle and an optional
 * text button (app:rightText) on the right.
 */
public class TitleBar extends RelativeLayout {

    /**
     * Left button tap; also known as OnLeftButtonClickListener.
     */
    public interface LeftButtonClickListener {
        void onLeftButtonClick();
    }

    public interface OnLeftButtonClickListener extends LeftButtonClickListener {
    }

    public interface RightButtonClickListener {
        void onRightButtonClick();
    }

    public final ImageView leftButton;
    public final TextView titleView;
    public final TextView rightButton;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Converts 12dp to pixels for the screen's density, truncating toward zero; at density 2.0
        // this gives 24 px.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                getResources().getDisplayMetrics());
        // 48dp serves as the bar's minimum height, the back button's square size and the right
        // button's height.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48,
                getResources().getDisplayMetrics());
        setMinimumHeight(height);

        leftButton = new ImageView(context);
        leftButton.setImageResource(R.drawable.base_ic_title_back);
        leftButton.setPadding(padding, padding, padding, padding);
        // A square of height by height with 12dp padding on every side leaves the back icon 24dp
        // of drawing room.
        LayoutParams leftParams = new LayoutParams(height, height);
        leftParams.addRule(ALIGN_PARENT_START);
        leftParams.addRule(CENTER_VERTICAL);
        addView(leftButton, leftParams);

        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setTextColor(ContextCompat.getColor(context, R.color.base_title_bar_text));
        titleView.setSingleLine();
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // The title is centred on the whole bar, whatever width the two buttons take.
        titleParams.addRule(CENTER_IN_PARENT);
        addView(titleView, titleParams);

        rightButton = new TextView(context);
        rightButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        rightButton.setTextColor(ContextCompat.getColor(context, R.color.base_title_bar_right_text));
        rightButton.setGravity(Gravity.CENTER);
        rightButton.setPadding(padding, 0, padding, 0);
        LayoutParams rightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, height);
        rightParams.addRule(ALIGN_PARENT_END);
        rightParams.addRule(CENTER_VERTICAL);
        addView(rightButton, rightParams);

        // Attributes are read only after all three children exist, because the setters write into
        // them. With the one-argument constructor attrs is null, both strings come back null and
        // the right button starts hidden.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
        setTitle(a.getString(R.styleable.TitleBar_titleText));
        setRightText(a.getString(R.styleable.TitleBar_rightText));
        // Recycling returns the TypedArray for reuse, so it must come after both reads.
        a.recycle();
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setRightText(CharSequence text) {
        rightButton.setText(text);
        // GONE rather than INVISIBLE, so an empty or null text leaves no gap at the right edge.
        rightButton.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    public void setLeftButtonClickListener(final LeftButtonClickListener listener) {
        // Passing null clears the tap handler. Each call replaces the previous handler, so only
        // one listener is active at a time.
        leftButton.setOnClickListener(listener == null ? null : v -> listener.onLeftButtonClick());
    }

    public void setRightButtonClickListener(final RightButtonClickListener listener) {
        rightButton.setOnClickListener(listener == null ? null : v -> listener.onRightButtonClick());
    }
}
