/*
 * Shows the adapter's items one at a time in a flipper, sliding to the next item on a main-thread
 * timer. The adapter keeps a copy of its items and notifies a DataSetObservable. The view's
 * dataObserver then replaces the flipper with a fresh one holding one child per item, reports the
 * shown item as selected, and starts or stops looping. Each tick rebuilds the slide animations
 * from the current size, shows the next child, reports the selection and schedules itself again.
 * Looping runs only with a positive loopDuration and at least two items, and it stops on detach.
 */
package com.fennovel.xsbrowser.browser.homepage.widget.looper;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;

import app.log.Logger;

import java.util.ArrayList;
import java.util.List;

public class TextLooperView extends RelativeLayout {


    public int animType = 0;//动画样式。默认0。0:下上 1:上下 2:右左 3:左右
    /**
     * Slide length in milliseconds. It is also added to the wait between ticks.
     */
    public int animDuration = 300;
    public long loopDuration = 3000;//动画切换间隔时间。为0不会轮播


    /**
     * Both animations are rebuilt on every tick by buildAnimations.
     */
    public Animation inAnimation;
    public Animation outAnimation;
    public SafeViewFlipper flipper;
    public LooperAdapter adapter;

    /**
     * Holds the items and the click and select listeners. The view learns about changes only
     * through the observers registered on observable.
     */
    public abstract static class LooperAdapter<T> {
        public final DataSetObservable observable = new DataSetObservable();
        public List<T> items;
        public OnItemClickListener<T> onItemClickListener;
        public OnItemSelectedListener<T> onItemSelectedListener;

        /**
         * The item from the last performItemSelect. It is null when the position had no item.
         */
        public T selectedItem;

        public abstract View createView(ViewGroup container, int position);

        /**
         * Returns null instead of throwing for a missing list or an out-of-range position. For
         * example, with 3 items, positions 0 to 2 return items while -1 and 3 return null.
         */
        public T getItem(int position) {
            if (items != null && position < items.size() && position >= 0) {
                return items.get(position);
            }
            return null;
        }

        public int getCount() {
            return items == null ? 0 : items.size();
        }


        /**
         * The listener is called even when getItem returns null, so it must handle null data.
         */
        public void performItemClick(View itemView, int position) {
            T data = getItem(position);
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(itemView, data, position);
            }
        }

        public void performItemSelect(View view, int position) {
            selectedItem = getItem(position);
            if (onItemSelectedListener != null) {
                onItemSelectedListener.onItemSelected(view, selectedItem, position);
            }
        }


        public void notifyDataChanged() {
            observable.notifyChanged();
        }

        public void registerObserver(DataSetObserver observer) {
            observable.registerObserver(observer);
        }

        /*
         * 数据改变时调用
         * */
        public void setItems(List<T> data) {
            // Copies into the adapter's own list, so later edits to the caller's list have no
            // effect. A null argument leaves the list empty, and observers are notified every
            // time, even for identical data.
            if (items == null) {
                items = new ArrayList<>();
            }
            items.clear();
            if (data != null) {
                items.addAll(data);
            }
            notifyDataChanged();
        }


        public void setOnItemClickListener(OnItemClickListener<T> listener) {
            this.onItemClickListener = listener;
        }

        public void unregisterObserver(DataSetObserver observer) {
            observable.unregisterObserver(observer);
        }

        public interface OnItemSelectedListener<T> {
            void onItemSelected(View itemView, T data, int position);
        }

        public interface OnItemClickListener<T> {
            void onItemClick(View itemView, T data, int position);
        }
    }

    public TextLooperView(Context context) {
        this(context, null);
    }

    public TextLooperView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextLooperView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // resetDefaults ignores attrs and sets the same values as the field initializers, so XML
        // cannot change them.
        resetDefaults(context, attrs);
        onInit(context);
    }

    public final void onInit(Context context) {
    }


    public final void resetDefaults(Context context, AttributeSet attrs) {
        this.animType = 0;
        this.animDuration = 300;
        this.loopDuration = 3000L;
    }

    /**
     * Offsets come from getWidth and getHeight at call time. For example, type 0 with a height of
     * 40 slides the new item from y 40 to 0 and the old one from 0 to -40. An animType other than
     * 0 to 3 builds nothing and keeps any earlier animations.
     */
    public final void buildAnimations() {
        if (animType == 1) {
            inAnimation = new TranslateAnimation(0, 0, -getHeight(), 0);
            inAnimation.setDuration(animDuration);
            outAnimation = new TranslateAnimation(0, 0, 0, getHeight());
            outAnimation.setDuration(animDuration);
        } else if (animType == 2) {
            inAnimation = new TranslateAnimation(getWidth(), 0, 0, 0);
            inAnimation.setDuration(animDuration);
            outAnimation = new TranslateAnimation(0, -getWidth(), 0, 0);
            outAnimation.setDuration(animDuration);
        } else if (animType == 3) {
            inAnimation = new TranslateAnimation(-getWidth(), 0, 0, 0);
            inAnimation.setDuration(animDuration);
            outAnimation = new TranslateAnimation(0, getWidth(), 0, 0);
            outAnimation.setDuration(animDuration);
        } else if (animType == 0) {//默认下上
            inAnimation = new TranslateAnimation(0, 0, getHeight(), 0);
            inAnimation.setDuration(animDuration);
            outAnimation = new TranslateAnimation(0, 0, 0, -getHeight());
            outAnimation.setDuration(animDuration);
        }

        if (inAnimation != null && flipper != null) {
            flipper.setInAnimation(inAnimation);
        }

        if (outAnimation != null && flipper != null) {
            flipper.setOutAnimation(outAnimation);
        }
    }

    /**
     * Bound to the main looper, so ticks run on the UI thread. stopLooping clears every callback
     * on this handler.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    public Runnable loopRunnable = new Runnable() {
        @Override
        public void run() {
            Logger.debug("LooperView", "Anim runnable");
            buildAnimations();
            if (flipper != null) {
                flipper.showNext();
            }
            dispatchItemSelected();
            // The next tick waits for the slide plus the pause. With the defaults, that is 3000 +
            // 300 = 3300 ms between flips.
            handler.postDelayed(this, loopDuration + animDuration);
        }
    };

    /**
     * Any pending tick is removed before posting, so repeated calls never leave two loops running.
     * The first flip comes after loopDuration without the animation time.
     */
    public void startLooping() {
        if (loopDuration > 0 && adapter != null && adapter.getCount() > 1) {
            stopLooping();
            handler.postDelayed(loopRunnable, loopDuration);
        } else {
            stopLooping();
        }
    }


    public void stopLooping() {
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The main-looper handler would otherwise keep flipping, and holding, a closed page.
        stopLooping();
    }

    /**
     * Swaps the observer from the old adapter to the new one, which must not be null. Nothing is
     * drawn until the new adapter calls notifyDataChanged, for example through setItems.
     */
    public void setAdapter(LooperAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterObserver(dataObserver);
        }
        this.adapter = adapter;
        adapter.registerObserver(dataObserver);
    }

    /**
     * Rebuilds from scratch: removeAllViews drops the old flipper, and the new one starts at child
     * 0. Children are added in adapter order, so child index equals adapter position.
     */
    public DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            super.onChanged();
            if (adapter == null) {
                return;
            }
            removeAllViews();
            createFlipper();
            for (int i = 0; i < adapter.getCount(); i++) {
                if (flipper != null) {
                    flipper.addView(adapter.createView(flipper, i));
                }
            }
            dispatchItemSelected();
            if ((loopDuration > 0 && adapter.getCount() > 1)) {
                startLooping();
            } else {
                stopLooping();
            }
        }
    };

    /**
     * The click listener maps the displayed child index back to the adapter position, which holds
     * because onChanged adds children in order.
     */
    public final void createFlipper() {
        flipper = new SafeViewFlipper(getContext());
        RelativeLayout.LayoutParams layoutParams =
                new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
        flipper.setLayoutParams(layoutParams);
        addView(flipper);
        flipper.setOnClickListener(v -> {
            if (flipper == null || adapter == null) return;
            int position = flipper.getDisplayedChild();
            if (adapter != null) {
                adapter.performItemClick(flipper.getCurrentView(), position);
            }
        });
    }

    /**
     * Reports the displayed child as selected. With no children, position 0 maps to a null item
     * and a null view.
     */
    public final void dispatchItemSelected() {
        if (adapter == null || flipper == null) return;
        int position = flipper.getDisplayedChild();
        if (adapter != null) {
            adapter.performItemSelect(flipper.getCurrentView(), position);
        }
    }

    /*
     * 设置轮播间隔时间
     * */
    public void setLoopDuration(long loopDuration) {
        this.loopDuration = loopDuration;
    }
}
