/*
 * Sizes and places the view that sits below a collapsing header in a CoordinatorLayout; it binds
 * to the view whose id equals dependencyId. During measuring, the child gets an exact height: the
 * parent's height minus topOffset. During layout, the child's top is moved to the header's bottom
 * and the header's translation is copied. Each later change to the header copies that translation
 * again, so the two move together.
 */
package com.fennovel.xsbrowser.widget.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Lays the content out under the header (the dependency) and follows it as it collapses; the
 * content is as tall as the space below the top offset, the part of the header that stays.
 */
public class ContentBehavior extends CoordinatorLayout.Behavior<View> {
    public int dependencyId;
    public int topOffset;

    public ContentBehavior() {
    }

    public ContentBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDependencyId(int dependencyId) {
        this.dependencyId = dependencyId;
    }

    public void setTopOffset(int topOffset) {
        this.topOffset = topOffset;
    }

    @Override
    public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        return dependency.getId() == dependencyId;
    }

    @Override
    public boolean onMeasureChild(@NonNull CoordinatorLayout parent, @NonNull View child, int parentWidthMeasureSpec,
                                  int widthUsed, int parentHeightMeasureSpec, int heightUsed) {
        // Example: a 2000 px parent with topOffset 200 gives an 1800 px child; Math.max stops a
        // negative height from reaching makeMeasureSpec.
        int height = View.MeasureSpec.getSize(parentHeightMeasureSpec) - topOffset;
        parent.onMeasureChild(child, parentWidthMeasureSpec, widthUsed,
                View.MeasureSpec.makeMeasureSpec(Math.max(height, 0), View.MeasureSpec.EXACTLY), 0);
        // Returning true tells CoordinatorLayout the child has been measured, so its default
        // measuring is skipped.
        return true;
    }

    @Override
    public boolean onLayoutChild(@NonNull CoordinatorLayout parent, @NonNull View child, int layoutDirection) {
        View header = parent.findViewById(dependencyId);
        // The default layout runs first, then offsetTopAndBottom shifts the child by the
        // difference; for example, top 0 and header bottom 600 shift it by 600.
        parent.onLayoutChild(child, layoutDirection);
        if (header != null) {
            child.offsetTopAndBottom(header.getBottom() - child.getTop());
            // Copying the translation keeps the two aligned when a layout pass happens while the
            // header is partly or fully collapsed.
            child.setTranslationY(header.getTranslationY());
        }
        return true;
    }

    @Override
    public boolean onDependentViewChanged(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        child.setTranslationY(dependency.getTranslationY());
        // Returning true reports that the child's position changed.
        return true;
    }
}
