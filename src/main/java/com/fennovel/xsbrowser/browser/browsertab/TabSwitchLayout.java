/*
 * Inflates a tab-switcher panel that holds an Overview card view plus back, remove-all and add
 * buttons, and forwards their events to a single TabSwitchListener. The constructors bind the
 * views and button handlers. showTabs must then be called: it creates a fresh TaskStack, attaches
 * it to the Overview, registers the card callbacks and loads the tab data. The panel hides itself
 * when a card is chosen, when all cards are removed, or when the Overview exits to home.
 */
package com.fennovel.xsbrowser.browser.browsertab;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.log.Logger;
import base.browser.app.widget.overview.model.TaskStack;

import com.fennovel.jmbrowser.R;
import com.fennovel.xsbrowser.widget.overview.views.Overview;

import java.util.List;

public class TabSwitchLayout extends FrameLayout {

    public Overview overview;

    public TextView removeButton;
    public TextView backButton;
    public ImageView addButton;
    /**
     * Receives every button and card event, and each forward checks it for null. With no listener
     * set, only the layout's own work (task removal and hiding) still happens.
     */
    public TabSwitchListener switchListener;

    /**
     * Replaced with a new instance on each showTabs call, and null until the first one.
     */
    public TaskStack taskStack;

    public interface TabSwitchListener {
        void onBackClick();
        void onRemoveClick();
        void onAddClick();

        void onTabSwitched(int position);

        void onTabExited(int position);
    }

    public TabSwitchLayout(@NonNull Context context) {
        super(context);
        initViews(context);
    }

    public TabSwitchLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    /**
     * With a null context nothing is inflated and every view field stays null. Inflating with
     * attachToRoot true adds the layout as a child of this FrameLayout, so the lookups below
     * search inside it. Handlers are bound last because they need the three button fields set.
     */
    public final void initViews(Context context) {
        if (context == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.layout_tab_switch, this, true);

        overview = view.findViewById(R.id.over_view);
        removeButton = view.findViewById(R.id.tv_window_remove);
        backButton = view.findViewById(R.id.tv_window_back);
        addButton = view.findViewById(R.id.img_add);
        initListeners();
    }

    public final void initTaskStack() {
        taskStack = new TaskStack();
        overview.setTaskStack(taskStack);
    }

    public final void initListeners() {
        removeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (switchListener != null) {
                    switchListener.onRemoveClick();
                }

                // Runs after the listener call whether or not a listener is set, and relies on
                // taskStack already created by showTabs.
                taskStack.removeAllTasks();
            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (switchListener != null) {
                    switchListener.onBackClick();
                }
            }
        });
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (switchListener != null) {
                    switchListener.onAddClick();
                }
            }
        });
    }

    /**
     * A null list returns before anything changes, which leaves any earlier stack in place. Both
     * the Overview callbacks and the TaskStack animation listener are registered before setTabs is
     * called. The position argument is captured for getCurrentPosition: showTabs(list, 2) makes
     * every query return 2.
     */
    public void showTabs(List<TabInfoModel> data, int position) {
        if (data == null) {
            return;
        }
        initTaskStack();

        overview.setCallbacks(new Overview.Callbacks() {
            @Override
            public void onTaskDismissed(int position) {
                if (switchListener != null) {
                    switchListener.onTabExited(position);
                }
            }

            @Override
            public void onExitToHome() {
                if (switchListener != null) {
                    switchListener.onRemoveClick();
                }
                // Reports exiting to home to the listener as a remove click, but does not call
                // removeAllTasks itself.
                TabSwitchLayout.this.setVisibility(GONE);
            }

            @Override
            public void onVisibilityChanged(boolean isVisible) {

            }

            @Override
            public void onEnterOverview() {

            }
        });

        taskStack.setAnimationListener(new TaskStack.AnimationListener() {
            @Override
            public void onEnterAnimationEnd() {
                Logger.d("TabSwitchLayout", "onEnterAnimationEnd");
            }

            @Override
            public void onCardRemovedAnimationEnd(boolean isAllRemove) {
                Logger.d("TabSwitchLayout", "onCardRemovedAnimationEnd:" + isAllRemove);
                // Only removing every card hides the panel; removing one card leaves it open.
                if (isAllRemove) {
                    TabSwitchLayout.this.setVisibility(GONE);
                }
            }

            @Override
            public void onExitAnimationEnd(int position) {
                Logger.d("TabSwitchLayout", "onExitAnimationEnd:" + position);
                // The listener learns the chosen position before the panel is hidden.
                if (switchListener != null) {
                    switchListener.onTabSwitched(position);
                }
                TabSwitchLayout.this.setVisibility(GONE);
            }

            @Override
            public Bitmap getThumbnail(int position) {

                return null;
            }

            @Override
            public int getCurrentPosition() {
                Logger.d("TabSwitchLayout", "getCurrentPosition");
                return position;
            }
        });

        taskStack.setTabs(data);
    }

    public void setTabSwitchLayoutListener(TabSwitchListener listener) {
        this.switchListener = listener;
    }
}
