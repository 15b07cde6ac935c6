/*
 * Carries one card's target translationY, scale and translationZ and applies them to a view,
 * either at once or through its ViewPropertyAnimator. reset puts a view back to neutral offset,
 * scale and alpha.
 */
package base.browser.app.widget.overview.layout;

import android.animation.ValueAnimator;
import android.view.View;

import base.browser.app.widget.overview.model.TaskStack;

/**
 * Where one card sits in the stack: its vertical offset, scale, depth and progress (0 at the
 * bottom of the stack, 1 at the top card).
 */
public class TaskViewTransform {
    public float scale = 1f;
    public float translationY;
    public float translationZ;
    public float progress;

    public static void reset(View v) {
        // Cancelling first stops a running animation from overwriting the neutral values;
        // translationZ is left as it was.
        v.animate().cancel();
        v.setTranslationX(0);
        v.setTranslationY(0);
        v.setScaleX(1f);
        v.setScaleY(1f);
        v.setAlpha(1f);
    }

    public void applyToTaskView(View v, int duration, boolean allowShadows,
                                ValueAnimator.AnimatorUpdateListener updateListener, TaskTransformCallback callback,
                                boolean lockedToTaskView, int lockedX, int lockedY, TaskStack stack) {
        // Depth is set at once, even when animating, and only when shadows are allowed.
        if (allowShadows) {
            v.setTranslationZ(translationZ);
        }
        // A positive duration animates the offset and scale, and setListener(null) clears any end
        // listener left on this view's animator by an earlier animation. A duration of zero or
        // less applies the values immediately.
        if (duration > 0) {
            v.animate().translationY(translationY).scaleX(scale).scaleY(scale)
                    .setStartDelay(0).setDuration(duration)
                    .setUpdateListener(updateListener).setListener(null).start();
        } else {
            v.setTranslationY(translationY);
            v.setScaleX(scale);
            v.setScaleY(scale);
        }
    }
}
