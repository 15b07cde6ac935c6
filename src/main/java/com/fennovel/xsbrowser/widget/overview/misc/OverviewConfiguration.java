/*
 * Holds settings for the stack overview that are read once from resources when the object is
 * built: interpolators, animation durations and delays, paddings, the shadow size and the z range.
 * The views read these values through public fields. `contentRect` is set to the full display size
 * in pixels. `fillRect` writes a width and height into a rectangle whose origin is (0,0).
 */
package com.fennovel.xsbrowser.widget.overview.misc;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

import com.fennovel.jmbrowser.R;

public class OverviewConfiguration {
    /**
     * `zMin` and `zMax` are pixel sizes taken from dimension resources.
     */
    public int zMin;
    public int zMax;
    public int enterDuration;
    public int enterStaggerDelay;
    public int taskScrollDuration;
    public int enterDelay;
    public int stackTopShadow;
    /**
     * Read through `TypedValue.getFloat`, which reads the value's raw data as a float, so the
     * resource must be stored as a float item, not a pixel dimension.
     */
    public float overscrollPercent;
    public int stackTopPadding;
    public Interpolator quintInterpolator;
    public Interpolator stackInterpolator;
    /**
     * Allocated once; `loadResources` overwrites it in place.
     */
    public Rect contentRect = new Rect();

    public OverviewConfiguration(Context context) {
        AnimationUtils.loadInterpolator(context, android.R.interpolator.accelerate_decelerate);
        AnimationUtils.loadInterpolator(context, android.R.interpolator.accelerate_decelerate);
        // `quintInterpolator` drives the card enter slide in `OverviewCard.animateEnter`.
        this.stackInterpolator = AnimationUtils.loadInterpolator(context, android.R.interpolator.accelerate_decelerate);
        this.quintInterpolator = AnimationUtils.loadInterpolator(context, android.R.interpolator.decelerate_quint);
        this.loadResources(context);
    }

    public void loadResources(Context context) {
        Resources resources = context.getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        // Uses the full display size from `DisplayMetrics`, with no insets subtracted.
        this.contentRect.set(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels);

        this.taskScrollDuration = resources.getInteger(R.integer.stackoverview_animate_task_stack_scroll_duration);
        TypedValue typedValue1 = new TypedValue();
        resources.getValue(R.dimen.stackoverview_stack_width_padding_percentage, typedValue1, true);
        typedValue1.getFloat();

        TypedValue typedValue = new TypedValue();
        resources.getValue(R.dimen.stackoverview_stack_overscroll_percentage, typedValue, true);
        this.overscrollPercent = typedValue.getFloat();
        resources.getInteger(R.integer.stackoverview_max_task_stack_view_dim);
        this.stackTopShadow = resources.getDimensionPixelSize(R.dimen.stackoverview_stack_top_shadow);
        this.stackTopPadding = resources.getDimensionPixelSize(R.dimen.stackoverview_stack_top_padding);
        resources.getDimensionPixelSize(R.dimen.stackoverview_stack_bottom_padding);
        resources.getDimensionPixelSize(R.dimen.stackoverview_stack_left_right_padding);

        // Animation properties
        this.enterDelay = resources.getInteger(R.integer.stackoverview_animate_task_enter_from_home_delay);
        // These three values set the staggered timing in `OverviewCard.animateEnter`, where a
        // worked example is given.
        this.enterDuration = resources.getInteger(R.integer.stackoverview_animate_task_enter_from_home_duration);
        this.enterStaggerDelay = resources.getInteger(R.integer.stackoverview_animate_task_enter_from_home_stagger_delay);
        resources.getInteger(R.integer.stackoverview_animate_task_view_remove_duration);
        resources.getDimensionPixelSize(R.dimen.stackoverview_task_view_remove_anim_translation_x);

        this.zMin = resources.getDimensionPixelSize(R.dimen.stackoverview_task_view_z_min);
        this.zMax = resources.getDimensionPixelSize(R.dimen.stackoverview_task_view_z_max);
    }

    /**
     * A null target, or a width or height of zero or less, leaves the rectangle unchanged, so an
     * earlier size stays in place.
     */
    public void fillRect(int width,int height,Rect to){
        if (to != null && width > 0 && height > 0) {
            to.set(0,0,width,height);
        }
    }
}
