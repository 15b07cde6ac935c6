package base.browser.app.widget.overview.layout;

import android.graphics.Rect;

import com.fennovel.xsbrowser.widget.overview.misc.OverviewConfiguration;

/**
 * Lays the cards out as an overlapping vertical stack inside the stack rect and scrolls it.
 */
public class StackLayoutAlgorithm {

    /** Share of the stack height one card takes, and the share of a card the next one leaves visible. */
    public static final float CARD_HEIGHT = 0.62f;
    public static final float CARD_STEP = 0.42f;

    public OverviewConfiguration config;
    public Rect taskRect = new Rect();
    public int stackHeight;
    public int step;

    /**
     * What an animation over several cards shares: the card's target transform, its place in the
     * stack, and a trigger that runs once every card's animation has ended.
     */
    public static class AnimationContext {
        public TaskViewTransform transform;
        public int stackViewCount;
        public int stackViewIndex;
        public ReferenceCountedTrigger postAnimationTrigger;

        public AnimationContext(TaskViewTransform transform, int count, int index, ReferenceCountedTrigger trigger) {
            this.transform = transform;
            this.stackViewCount = count;
            this.stackViewIndex = index;
            this.postAnimationTrigger = trigger;
        }
    }

    /**
     * Runs its callback when the count falls back to zero.
     */
    public static class ReferenceCountedTrigger {
        public int count;
        public Runnable onZero;

        public ReferenceCountedTrigger(Runnable onZero) {
            this.onZero = onZero;
        }

        public void increment() {
            count++;
        }

        public void decrement() {
            if (--count == 0 && onZero != null) {
                onZero.run();
            }
        }
    }

    public StackLayoutAlgorithm(OverviewConfiguration config) {
        this.config = config;
    }

    public void computeRects(Rect stackRect) {
        int padding = stackRect.width() / 14;
        stackHeight = stackRect.height();
        int height = (int) (stackHeight * CARD_HEIGHT);
        taskRect.set(stackRect.left + padding, 0, stackRect.right - padding, height);
        step = (int) (height * CARD_STEP);
    }

    public int getMaxScroll(int count) {
        int content = config.stackTopPadding + (count - 1) * step + taskRect.height();
        return Math.max(0, content - stackHeight);
    }

    /**
     * The scroll that brings the card at index as far up as the stack allows.
     */
    public int getScrollFor(int index, int count) {
        return Math.max(0, Math.min(index * step, getMaxScroll(count)));
    }

    public TaskViewTransform getStackTransform(int index, int count, int scroll, TaskViewTransform out) {
        out.translationY = config.stackTopPadding + index * step - scroll;
        out.progress = count > 1 ? (float) index / (count - 1) : 1f;
        out.scale = 0.94f + 0.06f * out.progress;
        out.translationZ = config.zMin + (config.zMax - config.zMin) * out.progress;
        return out;
    }
}
