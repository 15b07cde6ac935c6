/*
 * Plays a full-screen animation that switches between day and night mode. `init` reads the current
 * mode from `BrowserConfig`, inflates the layout and loads a `ViewSwitcher` with the current
 * mode's image first and the target mode's image second. It then schedules three timed steps on
 * the switcher: at 600 ms it swaps the images, at 1200 ms it fades out and reports the new mode,
 * and at 1500 ms it closes the popup. `showInPopup` puts a fresh instance in a full-screen
 * `PopupWindow` and forwards that instance's report to this view's listener. The timed steps read
 * `listener` and `pop` only when they run, so both may be set after construction.
 */
package com.fennovel.xsbrowser.widget.night;

import android.app.Activity;
import android.content.Context;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ViewSwitcher;

import com.fennovel.jmbrowser.R;

import app.browser.core.feature.BrowserConfig;
import com.dorromex.baselib.utils.StringUtils;

/**
 * 夜间模式切换View
 */
public class NightChangeView extends RelativeLayout {

    /**
     * Read only at the 1200 ms step, so a listener set after construction still receives the
     * report.
     */
    public SwitchNightModelListener listener;
    /**
     * Snapshot of the mode taken once in `init`; the report sends its negation, e.g. true here
     * reports false.
     */
    public boolean nightMode;
    public ViewSwitcher switcher;
    /**
     * `imgUp` shows the current mode and `imgDown` the mode being switched to.
     */
    public ImageView imgUp, imgDown;
    /**
     * Stays null unless `setPop` is called; the 1500 ms step closes it only when set.
     */
    public PopupWindow pop = null;

    public interface SwitchNightModelListener {

        void onNightModeSwitched(boolean isNightMode);
    }


    public NightChangeView(Context context) {
        super(context);
        // The timed steps are scheduled here, at construction time, not when the view is shown.
        init();
    }

    public final void init() {
        PreferenceManager.getDefaultSharedPreferences(getContext());
        nightMode = BrowserConfig.getInstance().isNightMode();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View contentView = inflater.inflate(R.layout.nightchangelayout, this);
        imgUp = contentView.findViewById(R.id.imgup);
        imgDown = contentView.findViewById(R.id.imgdown);
        switcher = contentView.findViewById(R.id.change_night_switch);
        // Chooses the moon or sun slide animations, and orders the two images so `showNext` moves
        // from the current mode to the target.
        if (nightMode) {
            // 夜晚，展示切换为日间模式的动画
            switcher.setInAnimation(getContext(), R.anim.translate_moon_in);
            switcher.setOutAnimation(getContext(), R.anim.translate_moon_out);
            imgUp.setImageResource(R.mipmap.img_night_pic);
            imgDown.setImageResource(R.mipmap.img_day_pic);
        } else {
            // 白天，展示切换为夜间模式的动画
            switcher.setInAnimation(getContext(), R.anim.translate_sun_in);
            switcher.setOutAnimation(getContext(), R.anim.translate_sun_out);
            imgUp.setImageResource(R.mipmap.img_day_pic);
            imgDown.setImageResource(R.mipmap.img_night_pic);
        }

        // 淡入淡出动画

        AlphaAnimation fadeInAnim = new AlphaAnimation(0, 1);
        final AlphaAnimation fadeoutAnim = new AlphaAnimation(1, 0);
        fadeoutAnim.setInterpolator(getContext(), android.R.anim.accelerate_interpolator);
        fadeoutAnim.setDuration(300);
        fadeInAnim.setInterpolator(getContext(), android.R.anim.decelerate_interpolator);
        fadeInAnim.setDuration(300);

        // 600 ms in, switches from `imgUp` to `imgDown` with the slide animations chosen above.
        switcher.postDelayed(new Runnable() {

            @Override
            public void run() {
                switcher.showNext();
            }
        }, 600);

        // 1200 ms in, starts the 300 ms fade-out and reports the opposite of the captured mode.
        switcher.postDelayed(new Runnable() {

            @Override
            public void run() {
                switcher.startAnimation(fadeoutAnim);
                if (listener != null) {
                    listener.onNightModeSwitched(!nightMode);
                }

            }
        }, 1200);

        // 1500 ms is 1200 ms plus the 300 ms fade, so the popup closes just as the fade ends.
        switcher.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (pop != null) {
                    pop.dismiss();
                }
            }
        }, 1500 );
    }

    /**
     * 使用Popupwindow展示夜间模式切换动画
     */
    public void showInPopup(Activity activity) {
        // The popup shows a new view, whose listener passes the switch on to this view's one.
        SwitchNightModelListener listener = new SwitchNightModelListener() {
            @Override
            public void onNightModeSwitched(boolean isNightMode) {
                if (NightChangeView.this.listener != null) {
                    NightChangeView.this.listener.onNightModeSwitched(isNightMode);
                }
            }
        };

        // `final` so the popup can be handed to the new view below.
        final PopupWindow pop = new PopupWindow(activity);

        // The animation runs in this new instance, not in `this`; `this` only supplies the outer
        // listener.
        NightChangeView changeView = new NightChangeView(activity);
        changeView.setOnSwitchNightModelListener(listener);
        changeView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        pop.setWindowLayoutMode(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Turning clipping off lets the popup window extend past the screen bounds, so it can
        // cover the whole display.
        pop.setClippingEnabled(false);
        pop.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        pop.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        // Gives the new view its popup, so its own 1500 ms step dismisses it.
        changeView.setPop(pop);

        pop.setContentView(changeView);
        pop.setBackgroundDrawable(StringUtils.getDrawable(R.mipmap.color_black));
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);
        pop.setAnimationStyle(R.style.popwin_anim_style);//设置动画
        // Anchored to the activity's decor view and centred with zero offset.
        pop.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    public void setOnSwitchNightModelListener(SwitchNightModelListener listener) {
        this.listener = listener;
    }

    public void setPop(PopupWindow pop) {
        this.pop = pop;
    }
}
