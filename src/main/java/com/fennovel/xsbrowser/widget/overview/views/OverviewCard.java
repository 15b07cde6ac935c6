/*
 * A card in the stack overview that holds a single content view inside a vertical `LinearLayout`,
 * sized exactly to `contentBounds`. `bind` applies a `TaskViewTransform` to the card and then sets
 * `taskProgress`, either at once or through an `ObjectAnimator`. `animateEnter` slides the card
 * into place with a staggered delay and counts itself in the animation context's post-animation
 * trigger until the slide ends. `getHitRect` narrows the card's touch area to the content view's
 * bounds.
 */
package com.fennovel.xsbrowser.widget.overview.views;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.fennovel.xsbrowser.widget.overview.misc.OverviewConfiguration;

import base.browser.app.widget.overview.model.TaskStack;
import base.browser.app.widget.overview.layout.TaskViewTransform;
import base.browser.app.widget.overview.layout.TaskTransformCallback;
import base.browser.app.widget.overview.layout.StackLayoutAlgorithm;

public class OverviewCard extends FrameLayout {

    public LinearLayout contentContainer;
    public View content;

    /**
     * Holds the last progress animation; the next `bind` cancels it so two animations never drive
     * the value at once.
     */
    public ObjectAnimator progressAnimator;

    /**
     * Its origin is always (0,0); only the size comes from `setContentContainerBounds`.
     */
    public Rect contentBounds;

    /**
     * Animated by name as "taskProgress" through the getter and setter below, so renaming them
     * breaks `bind`'s animator.
     */
    public float taskProgress;

    public OverviewConfiguration config;

    /**
     * Feeds each animated frame's float into `setTaskProgress`.
     */
    public ValueAnimator.AnimatorUpdateListener updateListener = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            setTaskProgress((Float) animation.getAnimatedValue());
        }
    };

    public void reset() {

    }

    /**
     * 根据位置、平移和缩放计算View的边界
     */
    public final void computeViewBounds(View v, Rect bound) {
        // Treats the scale as applied about the view's centre, e.g. left 100, width 200, scaleX
        // 0.5 and translationX 10 give left 160 and right 260.
        if (v != null && bound != null) {
            bound.left = (int) (v.getLeft() + v.getTranslationX() + v.getWidth() * (1 - v.getScaleX()) / 2f);
            bound.top = (int) (v.getTop() + v.getTranslationY() + v.getHeight() * (1 - v.getScaleY()) / 2f);
            bound.right = (int) (bound.left + v.getWidth() * v.getScaleX());
            bound.bottom = (int) (bound.top + v.getHeight() * v.getScaleY());
        }
    }

    public void setAnimatorProperty(int delay) {

    }

    /**
     * The container is placed top-centre with wrap-content params, but its real size is forced by
     * `measureContent`.
     */
    public final void init(Context context) {
        this.setBackgroundColor(Color.TRANSPARENT);
        contentBounds = new Rect();
        this.contentContainer = new LinearLayout(context);
        this.contentContainer.setOrientation(LinearLayout.VERTICAL);
        LayoutParams lps = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lps.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
        this.contentContainer.setLayoutParams(lps);
        this.addView(this.contentContainer);
    }

    public void layoutContent() {
        // Placed in the card's own coordinates, so the content starts at the card's top-left
        // corner.
        this.contentContainer.layout(contentBounds.left, contentBounds.top, contentBounds.right, contentBounds.bottom);
    }

    public void measureContent() {
        int width = contentBounds.width();
        int height = contentBounds.height();
        // Uses `EXACTLY` specs, so the container takes the `contentBounds` size regardless of its
        // wrap-content params.
        this.contentContainer.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    public void detach() {
        // Hands the card to `TaskViewTransform.reset` when it leaves the stack.
        TaskViewTransform.reset(this);
    }


    public void animateEnter(StackLayoutAlgorithm.AnimationContext animationContext) {
        if (animationContext != null) {
            TaskViewTransform viewTransform = animationContext.transform;
            // Counts the cards after this one, e.g. 5 cards with this at index 1 gives 3.
            int taskViewCount = animationContext.stackViewCount - animationContext.stackViewIndex - 1;
            // Animate the tasks up
            int offsetYDuration = Math.max(0,
                    this.config.enterDuration + taskViewCount * this.config.enterStaggerDelay);
            // With, say, duration 250, stagger 10, delay 100 and a count of 3, the card waits 70
            // ms and slides for 280 ms; both values are clamped at 0.
            int offsetYDelay = Math.max(0,
                    this.config.enterDelay - taskViewCount * this.config.enterStaggerDelay);
            // The scale is applied at once; only the vertical translation animates.
            this.setScaleX(viewTransform.scale);
            this.setScaleY(viewTransform.scale);
            this.animate()
                    .translationY(viewTransform.translationY)
                    .setStartDelay(offsetYDelay)
                    .setInterpolator(this.config.quintInterpolator)
                    .setDuration(offsetYDuration)
                    .setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // Each finished slide balances the increment made after `start()`
                            // below.
                            animationContext.postAnimationTrigger.decrement();
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    })
                    .start();
            // Increment the post animation trigger
            animationContext.postAnimationTrigger.increment();
        }
    }

    public void setContentContainerBounds(Rect bounds) {
        // Empty or null bounds are ignored; only the size is kept, and the position is reset to
        // the origin.
        if (contentBounds != null && bounds != null && bounds.width() > 0 && bounds.height() > 0) {
            contentBounds.set(0,0,bounds.width(),bounds.height());
        }
    }

    @Override
    public void getHitRect(Rect outRect) {
        if (outRect == null) {
            return;
        }
        // Stays empty when there is no content, which makes the hit area zero-sized at the card's
        // origin.
        Rect viewRect = new Rect();
        if (content != null) {
            // The platform hit rect is used only above API 18; older versions compute the bounds
            // by hand from translation and scale.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2) {
                content.getHitRect(viewRect);
            } else {
                computeViewBounds(content, viewRect);
            }
        }
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2) {
            super.getHitRect(outRect);
        } else {
            computeViewBounds(this, outRect);
        }
        // Shifts the card's rectangle by the content's offset and takes the content's size, e.g. a
        // card at (0,200) with 300×400 content at (20,30) gives (20,230,320,630).
        outRect.left += viewRect.left;
        outRect.top += viewRect.top;
        outRect.right = outRect.left + viewRect.width();
        outRect.bottom = outRect.top + viewRect.height();
    }

    public void setContent(View view) {
        this.content = view;
        // Removes any earlier content, so the container holds at most one child.
        contentContainer.removeAllViews();
        if (content != null) {
            contentContainer.addView(content);
        }
        // Re-applies the current progress once the new content is in place.
        setTaskProgress(getTaskProgress());
    }

    public float getTaskProgress() {
        return taskProgress;
    }

    public void setTaskProgress(float taskProgress) {
        this.taskProgress = taskProgress;
    }

    public void setConfig(OverviewConfiguration config) {
        this.config = config;
    }

    /**
     * A no-op click listener makes the card clickable so it consumes taps; false removes the
     * listener and the clickable flag, which setOnClickListener(null) leaves set.
     */
    public void setTouchEnabled(boolean enabled) {
        this.setOnClickListener(enabled ? new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Do nothing
            }
        } : null);
        setClickable(enabled);
    }

    public void bind(TaskViewTransform task, int duration, ValueAnimator.AnimatorUpdateListener animatorUpdateListener, TaskTransformCallback transformCallback, boolean lockedToTaskView, int lockedActionButtonTranslationX, int lockedActionButtonTranslationY, TaskStack extra) {
        if (task != null) {
            // The transform is applied before the progress is handled, and uses the same duration.
            task.applyToTaskView(this, duration, false, animatorUpdateListener, transformCallback, lockedToTaskView, lockedActionButtonTranslationX, lockedActionButtonTranslationY, extra);
        }

        if (progressAnimator != null) {
            // Removes listeners before cancelling, so the old animator reports nothing while it
            // stops.
            progressAnimator.removeAllListeners();
            progressAnimator.cancel();
        }
        if (task != null) {
            // A duration of zero or less sets the progress at once, with no animator.
            if (duration <= 0) {
                setTaskProgress(task.progress);
            } else {
                // With a single value, the animator runs from the current `getTaskProgress()`
                // value to the target.
                progressAnimator = ObjectAnimator.ofFloat(this, "taskProgress", task.progress);
                progressAnimator.setDuration(duration);
                progressAnimator.addUpdateListener(updateListener);
                progressAnimator.start();
            }
        }

    }

    public void bindSimple(TaskViewTransform transform, int duration, TaskTransformCallback transformCallback) {
        // Uses defaults: no update listener, not locked, -1 for both button offsets and no stack.
        bind(transform, duration, null, transformCallback, false, -1, -1, null);
    }

    public OverviewCard(Context context) {
        super(context);
        init(context);
    }

    public OverviewCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public OverviewCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // Lays out only the content container, at `contentBounds`, so its gravity params have no
        // effect.
        this.layoutContent();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // `super` measures the children from their params first; `measureContent` then re-measures
        // the container exactly, and the card takes the spec sizes whatever their mode.
        super.onMeasure(widthMeasureSpec,heightMeasureSpec);

        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        measureContent();
        setMeasuredDimension(width,height);

    }
}
