/*
 * Draws a row of small round dots, one for each ViewPager page, with a highlighted dot placed over
 * the current page's dot. setViewPager stores the pager, attaches a page-change listener and
 * builds the dots through refreshDots. After that, the listener only moves the highlight by giving
 * it new layout params. Dots are placed by left margin inside this RelativeLayout, and the whole
 * view is hidden when the adapter has one page or fewer.
 */
package com.fennovel.xsbrowser.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.PaintDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import app.base.AppContext;
import app.base.display.DensityUtils;

public class ViewPagerDotIndicator extends RelativeLayout {

    public static final int SELECTED_COLOR = Color.parseColor("#4286F5");
    public static final int UNSELECTED_COLOR = Color.parseColor("#334286F5");
    /**
     * Radius in pixels from 2dp; each dot is a square 2 radii wide and dots are spaced 4 radii
     * apart, which leaves a gap of one dot width.
     */
    public static final int DOT_RADIUS = DensityUtils.dp2px(AppContext.getAppContext(), 2.0F);

    public ViewPager viewPager;
    public View selectedDot;

    public ViewPagerDotIndicator(Context context) {
        super(context);
    }

    public ViewPagerDotIndicator(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewPager(ViewPager viewPager) {
        if (viewPager == null) {
            return;
        }
        this.viewPager = viewPager;
        this.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Skips the move when no highlight has been built, or when refreshDots removed it
                // with removeAllViews and then returned early for a count of one or less.
                if (selectedDot != null && selectedDot.getParent() != null) {
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(DOT_RADIUS * 2, DOT_RADIUS * 2);
                    // Example: with DOT_RADIUS of 4 px, page 2 gets a margin of 2*4*4 = 32 px, the
                    // same as the grey dot built for i = 2.
                    layoutParams.leftMargin = position * DOT_RADIUS * 4;
                    selectedDot.setLayoutParams(layoutParams);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        refreshDots();
    }

    public View createDot(int color) {
        PaintDrawable paintDrawable = new PaintDrawable(color);
        // A corner radius of half the side turns the square view into a circle.
        paintDrawable.setCornerRadius(DOT_RADIUS);
        View view = new View(getContext());
        view.setBackground(paintDrawable);
        return view;
    }

    public void refreshDots() {
        // With no pager or no adapter, nothing is changed and any existing dots stay as they are.
        if (viewPager == null || viewPager.getAdapter() == null) {
            return;
        }
        // Clears the old dots and the old highlight, so repeated calls do not stack extra rows.
        removeAllViews();
        int count = viewPager.getAdapter().getCount();
        if (count <= 1) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        for (int i = 0; i < count; i++) {
            View view = createDot(UNSELECTED_COLOR);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(DOT_RADIUS * 2, DOT_RADIUS * 2);
            layoutParams.leftMargin = DOT_RADIUS * i * 4;
            view.setLayoutParams(layoutParams);
            addView(view);
        }
        // The highlight is added last so it draws over the grey dot beneath it. It starts at the
        // current page's position.
        selectedDot = createDot(SELECTED_COLOR);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(DOT_RADIUS * 2, DOT_RADIUS * 2);
        layoutParams.leftMargin = viewPager.getCurrentItem() * DOT_RADIUS * 4;
        selectedDot.setLayoutParams(layoutParams);
        addView(selectedDot);
    }

}
