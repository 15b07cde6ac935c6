/*
 * Tracks how far the header has collapsed in offset, which the scroll handlers keep between
 * minOffset and 0, and shows it by translating the header view instead of laying it out again.
 * onNestedPreScroll spends upward drags on closing the header before the content scrolls;
 * onNestedScroll spends downward scroll the content could not use on opening it. After that,
 * onStopNestedScroll may animate to one end. Every change goes through setOffset, which moves the
 * view, notifies dependent views and reports to the listener. parent and child are captured in
 * onLayoutChild, so an offset set before the first layout changes the state but moves no view.
 */
package com.fennovel.xsbrowser.widget.behavior;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

/**
 * Collapsing header of a CoordinatorLayout: it moves up with the content's nested scroll, from
 * offset 0 (open) to the negative min offset (closed), and back down once the content is at its
 * top. With auto close, a released scroll settles on the nearer end.
 */
public class HeaderBehavior extends CoordinatorLayout.Behavior<View> {

    public interface OnHeaderStateListener {
        void onClosed();

        void onOpened();

        void onScroll(boolean fullyExpanded, int offset, int range);
    }

    /**
     * Zero or negative, for example -300 for a header that can hide 300 px; setting it does not
     * move the header.
     */
    public int minOffset;
    public int offset;
    public boolean autoClose = true;
    public OnHeaderStateListener listener;
    public CoordinatorLayout parent;
    public View child;
    public ValueAnimator animator;

    public HeaderBehavior() {
    }

    public HeaderBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMinOffset(int minOffset) {
        this.minOffset = minOffset;
    }

    public void setAutoClose(boolean autoClose) {
        this.autoClose = autoClose;
    }

    public void setOnHeaderStateListener(OnHeaderStateListener listener) {
        this.listener = listener;
    }

    public boolean isClosed() {
        return offset == minOffset;
    }

    public void open() {
        animateTo(0);
    }

    public void close() {
        animateTo(minOffset);
    }

    @Override
    public boolean onLayoutChild(@NonNull CoordinatorLayout parent, @NonNull View child, int layoutDirection) {
        this.parent = parent;
        this.child = child;
        parent.onLayoutChild(child, layoutDirection);
        child.setTranslationY(offset);
        return true;
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child,
                                       @NonNull View directTargetChild, @NonNull View target, int axes, int type) {
        // A new scroll cancels any settle animation in progress, so the two do not fight over the
        // offset.
        if (animator != null) {
            animator.cancel();
        }
        // Only vertical nested scrolls are followed.
        return (axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedPreScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child,
                                  @NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        // Scrolling the content up first closes the header.
        if (dy > 0 && offset > minOffset) {
            // Example: offset -100, minOffset -300 and dy 250 clamp to -300, consuming 200 px and
            // leaving 50 px for the content.
            int newOffset = Math.max(minOffset, offset - dy);
            consumed[1] = offset - newOffset;
            setOffset(newOffset);
        }
    }

    @Override
    public void onNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child,
                               @NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed,
                               int dyUnconsumed, int type) {
        // What the content can no longer scroll down opens the header.
        if (dyUnconsumed < 0 && offset < 0) {
            // dyUnconsumed is negative here, so subtracting it raises the offset toward 0, where
            // it is clamped.
            setOffset(Math.min(0, offset - dyUnconsumed));
        }
    }

    @Override
    public void onStopNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child,
                                   @NonNull View target, int type) {
        if (autoClose && offset != 0 && offset != minOffset) {
            // Integer halving picks the nearer end: with minOffset -300 the midpoint is -150, so
            // -160 closes and -140 opens.
            animateTo(offset < minOffset / 2 ? minOffset : 0);
        }
    }

    public void animateTo(int target) {
        if (animator != null) {
            animator.cancel();
        }
        // Animates from the current offset to the target over 200 ms, sending each frame through
        // setOffset.
        animator = ValueAnimator.ofInt(offset, target).setDuration(200);
        animator.addUpdateListener(a -> setOffset((Integer) a.getAnimatedValue()));
        animator.start();
    }

    public void setOffset(int newOffset) {
        // Unchanged values return early, so the final animation frames don't repeat callbacks.
        if (newOffset == offset) {
            return;
        }
        int old = offset;
        offset = newOffset;
        if (child != null) {
            child.setTranslationY(offset);
            // Lets dependent views, such as those using ContentBehavior, follow the new
            // translation.
            parent.dispatchDependentViewsChanged(child);
        }
        if (listener != null) {
            // fullyExpanded is true only at offset 0; range is minOffset, a negative number.
            listener.onScroll(offset == 0, offset, minOffset);
            // Because an unchanged offset returns early, onClosed and onOpened fire only when the
            // offset arrives at an end.
            if (offset == minOffset) {
                listener.onClosed();
            } else if (offset == 0 && old != 0) {
                listener.onOpened();
            }
        }
    }
}
