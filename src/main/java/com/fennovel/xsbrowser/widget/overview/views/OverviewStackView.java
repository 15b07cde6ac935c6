/*
 * Lays out the cards of a TaskStack, one OverviewCard per task, at offsets that
 * StackLayoutAlgorithm computes from a single scroll value. The stack reports changes through
 * TaskStack.Callbacks: onStackChanged rebuilds every card and schedules the enter animation for
 * the next layout that has a height, and onAllTasksRemoved animates every card out. Touches are
 * sorted by trackDrag into a vertical scroll or a sideways swipe of one card. Dismissing and
 * exiting both animate first and then, in the end listener, update the lists and tell
 * stack.animationListener and the StackViewCallbacks. Index i of cards always matches index i of
 * stack.tasks, and every removal drops both together.
 */
package com.fennovel.xsbrowser.widget.overview.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.fennovel.jmbrowser.R;
import com.fennovel.xsbrowser.browser.browsertab.TabInfoModel;
import com.fennovel.xsbrowser.widget.overview.misc.OverviewConfiguration;

import java.util.ArrayList;
import java.util.List;

import base.browser.app.widget.overview.layout.StackLayoutAlgorithm;
import base.browser.app.widget.overview.layout.TaskViewTransform;
import base.browser.app.widget.overview.model.TaskStack;

/**
 * Draws a TaskStack as overlapping cards: drag up and down to scroll, swipe a card sideways or
 * tap its close button to dismiss it, tap a card to leave the overview on it.
 */
public class OverviewStackView extends FrameLayout implements TaskStack.Callbacks {

    public interface StackViewCallbacks {
        void onVisibilityChanged(boolean visible);

        void onTaskDismissed(int remainTasks);

        void onExitToHome();

        void onEnterOverview();
    }

    /**
     * Owned with the view: the constructor registers this view as its callbacks, and dismiss and
     * onAllTasksRemoved remove entries from its tasks list directly.
     */
    public TaskStack stack;
    public OverviewConfiguration config;
    public StackLayoutAlgorithm algorithm;
    public StackViewCallbacks callbacks;
    /**
     * Area the algorithm lays cards out in; it stays empty until setStackInsetRect or the first
     * measure fills it.
     */
    public Rect stackRect = new Rect();
    public List<OverviewCard> cards = new ArrayList<>();
    /**
     * Scroll offset in pixels passed to getStackTransform; touch scrolling and dismiss keep it
     * between 0 and getMaxScroll for the current card count.
     */
    public int scroll;
    /**
     * Set when the cards are rebuilt so the next layout with a nonzero height runs the enter
     * animation once.
     */
    public boolean enterPending;
    public int removeDuration;
    public int touchSlop;

    /**
     * downX and downY hold where the gesture began and decide its kind; lastY holds the previous
     * event's y so each scroll step uses only the latest movement.
     */
    public float downX, downY, lastY;
    public OverviewCard touchedCard;
    /** 0 none, 1 scrolling the stack, 2 swiping touchedCard away. */
    public int dragMode;

    public OverviewStackView(Context context, TaskStack stack, OverviewConfiguration config) {
        super(context);
        this.stack = stack;
        this.config = config;
        this.algorithm = new StackLayoutAlgorithm(config);
        this.removeDuration = getResources().getInteger(R.integer.stackoverview_animate_task_view_remove_duration);
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // After this the stack calls back into onStackChanged and onAllTasksRemoved.
        stack.setCallbacks(this);
    }

    public void setCallbacks(StackViewCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    public void setStackInsetRect(Rect rect) {
        stackRect.set(rect);
        // Recomputes algorithm.taskRect, which onMeasure and onLayout size every card to.
        algorithm.computeRects(stackRect);
    }

    @Override
    public void onStackChanged() {
        // Drops all old views before rebuilding, so the card list and stack.tasks stay the same
        // length and order.
        removeAllViews();
        cards.clear();
        for (int i = 0; i < stack.getTaskCount(); i++) {
            OverviewCard card = createCard(i);
            cards.add(card);
            addView(card);
        }
        // The animation cannot run yet because the new cards have not been measured, so it waits
        // for onLayout.
        enterPending = true;
        requestLayout();
        if (callbacks != null) {
            callbacks.onVisibilityChanged(true);
        }
    }

    @Override
    public void onAllTasksRemoved() {
        // The end action clears views, cards and tasks and reports true to the animation listener.
        // Each card adds one count and gives it back when its slide ends; the extra count taken
        // before the loop and returned after it covers the loop itself and leaves a balanced count
        // when there are no cards.
        StackLayoutAlgorithm.ReferenceCountedTrigger trigger = new StackLayoutAlgorithm.ReferenceCountedTrigger(() -> {
            removeAllViews();
            cards.clear();
            stack.tasks.clear();
            if (stack.animationListener != null) {
                stack.animationListener.onCardRemovedAnimationEnd(true);
            }
        });
        trigger.increment();
        for (int i = 0; i < cards.size(); i++) {
            trigger.increment();
            // Cards leave one after another: card i waits i times enterStaggerDelay, so with a 50
            // ms delay the third card starts after 100 ms.
            cards.get(i).animate().translationX(getWidth()).alpha(0f).setStartDelay(i * config.enterStaggerDelay)
                    .setDuration(removeDuration).setListener(onEnd(trigger::decrement)).start();
        }
        trigger.decrement();
    }

    public final OverviewCard createCard(int index) {
        TabInfoModel tab = stack.tasks.get(index);
        OverviewCard card = new OverviewCard(getContext());
        card.setConfig(config);
        // The content is inflated against the card's container for its layout params but is not
        // attached here; setContent adds it.
        View content = LayoutInflater.from(getContext()).inflate(R.layout.item_overview_card, card.contentContainer, false);
        TextView title = content.findViewById(R.id.tv_card_title);
        // An empty or null title falls back to the tab's URL.
        title.setText(TextUtils.isEmpty(tab.getTitle()) ? tab.getUrl() : tab.getTitle());
        Bitmap thumbnail = stack.animationListener != null ? stack.animationListener.getThumbnail(index) : null;
        if (thumbnail != null) {
            ((ImageView) content.findViewById(R.id.img_card_thumb)).setImageBitmap(thumbnail);
        }
        // A tap on the card body exits to that card, and a tap on its close view dismisses it;
        // both look the card up by identity when they run.
        content.setOnClickListener(v -> exitTo(card));
        content.findViewById(R.id.tv_card_close).setOnClickListener(v -> dismiss(card));
        card.setContent(content);
        return card;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        // With no inset rect given, the whole measured area is used, so taskRect exists before the
        // cards are measured against it.
        if (stackRect.isEmpty()) {
            setStackInsetRect(new Rect(0, 0, width, height));
        }
        Rect taskRect = algorithm.taskRect;
        for (OverviewCard card : cards) {
            card.setContentContainerBounds(taskRect);
            card.measure(MeasureSpec.makeMeasureSpec(taskRect.width(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(taskRect.height(), MeasureSpec.EXACTLY));
        }
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        Rect taskRect = algorithm.taskRect;
        for (OverviewCard card : cards) {
            // Each card sits at the top of this view; its vertical place comes only from
            // translationY set by the transforms.
            card.layout(taskRect.left, 0, taskRect.right, taskRect.height());
        }
        // The height check matters because animateEnter starts each card one full view height
        // below its place: with a height of 1000 and a transform y of 200, the card starts at 1200
        // and rises to 200.
        if (enterPending && getHeight() > 0) {
            enterPending = false;
            // Without an animation listener the stack opens scrolled for position 0.
            int current = stack.animationListener != null ? stack.animationListener.getCurrentPosition() : 0;
            scroll = algorithm.getScrollFor(current, cards.size());
            animateEnter();
        } else if (changed) {
            // A plain layout change snaps the cards to their transforms with no animation.
            applyTransforms(0);
        }
    }

    public final void animateEnter() {
        // When every card's enter animation has given back its count, the listener and callbacks
        // learn that the overview is open.
        StackLayoutAlgorithm.ReferenceCountedTrigger trigger = new StackLayoutAlgorithm.ReferenceCountedTrigger(() -> {
            if (stack.animationListener != null) {
                stack.animationListener.onEnterAnimationEnd();
            }
            if (callbacks != null) {
                callbacks.onEnterOverview();
            }
        });
        trigger.increment();
        int count = cards.size();
        for (int i = 0; i < count; i++) {
            TaskViewTransform transform = algorithm.getStackTransform(i, count, scroll, new TaskViewTransform());
            OverviewCard card = cards.get(i);
            card.setTranslationZ(transform.translationZ);
            card.setTranslationY(transform.translationY + getHeight());
            card.animateEnter(new StackLayoutAlgorithm.AnimationContext(transform, count, i, trigger));
        }
        trigger.decrement();
    }

    public final void applyTransforms(int duration) {
        int count = cards.size();
        for (int i = 0; i < count; i++) {
            TaskViewTransform transform = algorithm.getStackTransform(i, count, scroll, new TaskViewTransform());
            cards.get(i).setTranslationZ(transform.translationZ);
            // A duration of 0 sets positions at once, as touch scrolling needs; dismiss passes
            // taskScrollDuration so the remaining cards close the gap smoothly.
            cards.get(i).bindSimple(transform, duration, null);
        }
    }

    /**
     * Slides the card out sideways and drops its task. Dismissing the last card leaves the
     * overview altogether.
     */
    public void dismiss(OverviewCard card) {
        // A card already removed is ignored, so a second tap or swipe on it does nothing.
        if (!cards.contains(card)) {
            return;
        }
        card.animate().translationX(getWidth()).alpha(0f).setStartDelay(0).setDuration(removeDuration)
                .setListener(onEnd(() -> {
                    // The index is looked up again at the end because the list may have changed
                    // during the slide; a card no longer present stops here.
                    int index = cards.indexOf(card);
                    if (index < 0) {
                        return;
                    }
                    removeView(card);
                    cards.remove(index);
                    // Removing the same index from both lists keeps them matched.
                    stack.tasks.remove(index);
                    if (cards.isEmpty()) {
                        if (callbacks != null) {
                            callbacks.onExitToHome();
                        }
                        return;
                    }
                    // Fewer cards lower the maximum scroll, so the old scroll is capped before the
                    // transforms are applied again.
                    scroll = Math.min(scroll, algorithm.getMaxScroll(cards.size()));
                    applyTransforms(config.taskScrollDuration);
                    if (callbacks != null) {
                        // The callback receives the index of the removed card.
                        callbacks.onTaskDismissed(index);
                    }
                    if (stack.animationListener != null) {
                        stack.animationListener.onCardRemovedAnimationEnd(false);
                    }
                })).start();
    }

    /**
     * Grows the tapped card to the top of the stack, then reports which tab was chosen.
     */
    public void exitTo(OverviewCard card) {
        // The index is taken before the animation and passed to onExitAnimationEnd when it ends.
        int index = cards.indexOf(card);
        if (index < 0) {
            return;
        }
        card.animate().translationY(0).scaleX(1f).scaleY(1f).setStartDelay(0).setDuration(config.taskScrollDuration)
                .setListener(onEnd(() -> {
                    if (stack.animationListener != null) {
                        stack.animationListener.onExitAnimationEnd(index);
                    }
                    if (callbacks != null) {
                        callbacks.onVisibilityChanged(false);
                    }
                })).start();
    }

    public final OverviewCard findCard(float y) {
        // Searches from the last card down, so where cards overlap by y, the card later in the
        // list wins; y is compared with each card's translated top and bottom.
        for (int i = cards.size() - 1; i >= 0; i--) {
            OverviewCard card = cards.get(i);
            if (y >= card.getTranslationY() && y <= card.getTranslationY() + card.getHeight()) {
                return card;
            }
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true once a drag is recognised takes the rest of the gesture from the cards,
        // so a drag never becomes a tap on card content.
        return trackDrag(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Also called here because a touch that no child takes arrives here from ACTION_DOWN on
        // and never passes through interception again.
        trackDrag(ev);
        float dx = ev.getX() - downX;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (dragMode == 1) {
                    // Dragging down lowers the scroll: with scroll 100 and a move from y 500 to
                    // 530, scroll becomes 70, never below 0 or above the maximum.
                    scroll = Math.max(0, Math.min(algorithm.getMaxScroll(cards.size()), (int) (scroll - (ev.getY() - lastY))));
                    applyTransforms(0);
                } else if (dragMode == 2) {
                    touchedCard.setTranslationX(dx);
                    // Alpha fades with distance: on a width of 900 a swipe of 300 leaves alpha
                    // about 0.67.
                    touchedCard.setAlpha(Math.max(0f, 1f - Math.abs(dx) / getWidth()));
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragMode == 2) {
                    // The swipe must pass a third of the width: on a width of 900, a release at
                    // 301 dismisses, and one at exactly 300 springs back.
                    if (Math.abs(dx) > getWidth() / 3f) {
                        dismiss(touchedCard);
                    } else {
                        // Clearing the listener matters because the card's animator keeps its last
                        // listener, and an earlier end action must not run again.
                        touchedCard.animate().translationX(0).alpha(1f).setListener(null).start();
                    }
                }
                dragMode = 0;
                break;
            default:
                break;
        }
        lastY = ev.getY();
        // Always true so the view keeps getting the rest of a gesture that began on an empty area.
        return true;
    }

    /**
     * Notes where a touch starts and, once it moves past the slop, whether it scrolls the stack
     * or swipes a card; true once it does either.
     */
    public final boolean trackDrag(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = lastY = ev.getY();
            touchedCard = findCard(downY);
            dragMode = 0;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && dragMode == 0) {
            // A vertical move wins only when it passes the slop and is larger than the sideways
            // move; a sideways swipe also needs a card under the starting point.
            float dx = Math.abs(ev.getX() - downX);
            float dy = Math.abs(ev.getY() - downY);
            if (dy > touchSlop && dy > dx) {
                dragMode = 1;
            } else if (dx > touchSlop && touchedCard != null) {
                dragMode = 2;
            }
        }
        return dragMode != 0;
    }

    public static Animator.AnimatorListener onEnd(Runnable action) {
        // Only the end of an animation runs the action; AnimatorListenerAdapter leaves the other
        // events empty.
        return new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                action.run();
            }
        };
    }
}
