/*
 * Inflates one view per NavigationItem and gives each weight 1, so the row splits its width
 * equally. items and itemViews are parallel lists with matching indexes. A tap maps the tapped
 * view back to its item by index. Tabs update the selection and are reported as selections,
 * flagged as repeats when the tab was already selected; other entries are reported as clicks.
 * updateItem and selectTab change entries in place without rebuilding the row.
 */
package com.fennovel.xsbrowser.widget.bottombar;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fennovel.jmbrowser.R;

import java.util.ArrayList;
import java.util.List;

import app.browser.core.ui.navigation.NavigationItem;
import app.browser.core.ui.navigation.NavigationItemListener;
import app.browser.core.widget.navigation.RepeatClickListener;

/**
 * A row of equal-width entries, each an icon with a title or a count badge. Entries of style 1
 * are tabs (one stays selected), style 2 are plain buttons.
 */
public class BottomNavigationBar extends LinearLayout {

    /**
     * items and itemViews must keep the same length and order, because click handling and
     * updateItem each look up one list by the other's index.
     */
    public List<NavigationItem> items = new ArrayList<>();
    public List<View> itemViews = new ArrayList<>();
    public NavigationItemListener itemListener;
    public RepeatClickListener repeatClickListener;
    public int selectedFunction = -1;

    public BottomNavigationBar(Context context) {
        this(context, null);
    }

    public BottomNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setItems(List<NavigationItem> list) {
        // Everything is cleared first, so a second call replaces the bar instead of appending to
        // it.
        removeAllViews();
        items.clear();
        itemViews.clear();
        for (NavigationItem item : list) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_bottom_navigation, this, false);
            view.setLayoutParams(new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
            // The index is looked up on each tap, so the click follows an item that updateItem has
            // replaced.
            view.setOnClickListener(v -> onItemTapped(items.get(itemViews.indexOf(v))));
            items.add(item);
            itemViews.add(view);
            addView(view);
            bind(view, item);
        }
    }

    public final void onItemTapped(NavigationItem item) {
        if (item.getStyle() == 1) {
            // Compared before selectTab overwrites selectedFunction; with the starting value -1, a
            // first tap is not a repeat unless an item's function is -1.
            boolean isRepeat = item.getFunction() == selectedFunction;
            selectTab(item.getFunction());
            if (itemListener != null) {
                // The listener is called after the selection is shown, so it sees the new state.
                itemListener.onItemSelected(item, isRepeat);
            }
        } else if (itemListener != null) {
            itemListener.onItemClick(item);
        }
    }

    /**
     * Replaces the entry with the same function and redraws it.
     */
    public void updateItem(NavigationItem item) {
        for (int i = 0; i < items.size(); i++) {
            // Every entry with that function is replaced, not only the first.
            if (items.get(i).getFunction() == item.getFunction()) {
                items.set(i, item);
                bind(itemViews.get(i), item);
            }
        }
    }

    /**
     * Marks the tab as selected without reporting it.
     */
    public void selectTab(int function) {
        selectedFunction = function;
        for (int i = 0; i < items.size(); i++) {
            // Exactly the entries whose function matches become selected; all others, plain
            // buttons included, are cleared.
            itemViews.get(i).setSelected(items.get(i).getFunction() == function);
        }
    }

    public final void bind(View view, NavigationItem item) {
        ((ImageView) view.findViewById(R.id.img_nav_icon)).setImageResource(item.getIcon());
        TextView count = view.findViewById(R.id.tv_nav_count);
        // The count badge shows only when getMeaning is 3; its text is set even while hidden.
        count.setVisibility(item.getMeaning() == 3 ? VISIBLE : GONE);
        count.setText(String.valueOf(item.getCount()));
        TextView title = view.findViewById(R.id.tv_nav_title);
        // An empty or null title hides the title view, leaving only the icon.
        title.setVisibility(TextUtils.isEmpty(item.getTitle()) ? GONE : VISIBLE);
        title.setText(item.getTitle());
    }

    public void setOnItemClickListener(NavigationItemListener listener) {
        this.itemListener = listener;
    }

    public void setOnRepeatClickListener(RepeatClickListener listener) {
        this.repeatClickListener = listener;
    }
}
