/*
 * Hosts one `OverviewStackView`, built from a `TaskStack` and the shared `OverviewConfiguration`
 * that every constructor creates. It registers itself as the stack view's callbacks and relays
 * each event to its own `Callbacks` listener. Events are dropped while no listener is set. During
 * measuring it writes its own size into `stackInsetRect` and hands that rectangle to the stack
 * view.
 */
package com.fennovel.xsbrowser.widget.overview.views;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.fennovel.xsbrowser.widget.overview.misc.OverviewConfiguration;

import base.browser.app.widget.overview.model.TaskStack;

public class Overview extends FrameLayout implements OverviewStackView.StackViewCallbacks {
    public OverviewStackView stackView;
    /**
     * Reused on every measure pass rather than reallocated.
     */
    public Rect stackInsetRect = new Rect();

    public OverviewConfiguration config;

    public Callbacks callbacks;

    @Override
    public void onVisibilityChanged(boolean visible) {
        if (this.callbacks != null) {
            callbacks.onVisibilityChanged(visible);
        }
    }

    @Override
    public void onTaskDismissed(int remainTasks) {
        if (this.callbacks != null) {
            callbacks.onTaskDismissed(remainTasks);
        }
    }

    @Override
    public void onExitToHome() {
        if (this.callbacks != null) {
            callbacks.onExitToHome();
        }
    }

    @Override
    public void onEnterOverview() {
        if (this.callbacks != null) {
            callbacks.onEnterOverview();
        }
    }

    /**
     * Every constructor calls this, so `config` exists before `setTaskStack` passes it to a new
     * stack view.
     */
    public final void initConfiguration(Context context) {
        this.config = new OverviewConfiguration(context);
    }


    public void setCallbacks(Callbacks callbacks) {
        this.callbacks = callbacks;
    }

    /**
     * 设置要展示的任务栈
     */
    public void setTaskStack(TaskStack taskStackOverview) {
        // Each call replaces the previous stack view, so there is never more than one.
        if (stackView != null) {
            // First, remove the old stack view
            removeView(stackView);
        }

        // Create the new stack view
        stackView = new OverviewStackView(getContext(), taskStackOverview, config);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        stackView.setLayoutParams(params);
        // Routes the stack view's events through the four relay methods above.
        stackView.setCallbacks(this);
        addView(stackView);
    }

    public Overview(Context context) {
        super(context);
        initConfiguration(context);
    }

    public Overview(Context context, AttributeSet attrs) {
        super(context, attrs);
        initConfiguration(context);
    }

    public Overview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initConfiguration(context);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        // Runs before `super.onMeasure`, so the stack view has its rectangle before it is
        // measured, e.g. a 1080×1920 spec gives (0,0,1080,1920).
        if (stackView != null) {
            this.config.fillRect(width,height,stackInsetRect);
            stackView.setStackInsetRect(stackInsetRect);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }


    public interface Callbacks {
        void onVisibilityChanged(boolean visible);

        void onTaskDismissed(int remainTasks);

        void onExitToHome();

        void onEnterOverview();
    }
}
