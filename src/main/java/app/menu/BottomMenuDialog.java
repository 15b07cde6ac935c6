/*
 * A full-screen dialog holding the browser's bottom menu. Its items open bookmarks, settings and
 * downloads, toggle the no-trace, night and no-image modes in BrowserConfig, or call back to the
 * host for add-bookmark and refresh. onCreate inflates the layout and looks up the views, and only
 * then syncs the toggle states and binds the click handlers, so the view fields are null until the
 * dialog is created. The restricted flag given at construction disables add-bookmark and refresh.
 * Each item click reports a stat event named after that item.
 */
package app.menu;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fennovel.jmbrowser.R;

import app.browser.core.feature.BrowserConfig;
import app.stat.StatEvent;
import app.stat.StatHelper;

public class BottomMenuDialog extends Dialog {

    public LinearLayout bookmarkItem;
    public LinearLayout addBookmarkItem;
    public LinearLayout refreshItem;
    public LinearLayout noHistoryItem;
    public LinearLayout nightModeItem;
    public LinearLayout noPictureItem;
    public LinearLayout settingItem;
    public LinearLayout downloadItem;

    public ImageView addBookmarkIcon;
    public TextView addBookmarkText;
    public ImageView refreshIcon;
    public TextView refreshText;

    /**
     * Read in onCreate only. Changing it later does not affect a dialog that has already been
     * created.
     */
    public boolean restricted;
    public RelativeLayout menuRoot;
    public FrameLayout maskView;

    /**
     * Optional host callback. While it is null, add-bookmark and refresh do nothing but report
     * their event.
     */
    public MenuActionListener listener;

    public BottomMenuDialog(@NonNull Context context,boolean restrict) {
        // The full_screen_dialog style sets the window theme. The enter and exit animations are
        // applied separately in show.
        super(context,R.style.full_screen_dialog);
        this.restricted = restrict;
    }

    /**
     * Copies the three BrowserConfig mode flags onto the items' selected state. It needs the views
     * that onCreate looks up.
     */
    public final void updateMenuSelection() {
        if (BrowserConfig.getInstance().isNoTraceMode()) {
            noHistoryItem.setSelected(true);
        } else {
            noHistoryItem.setSelected(false);
        }
        if (BrowserConfig.getInstance().isNoImageMode()) {
            noPictureItem.setSelected(true);
        } else {
            noPictureItem.setSelected(false);
        }
        if (BrowserConfig.getInstance().isNightMode()) {
            nightModeItem.setSelected(true);
        } else {
            nightModeItem.setSelected(false);
        }
    }

    public final void setFullScreenWindow() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
    }

    public void setListener(MenuActionListener listener) {
        this.listener = listener;
    }

    public final void bindClickListeners() {
        bookmarkItem.setOnClickListener(v -> {
            ARouter.getInstance().build("/browser/bookmark").navigation();
            dismiss();
            StatEvent statEvent = new StatEvent();
            statEvent.setEventName("menu_bookmark_history");
            StatHelper.reportEvent(statEvent);
        });

        // Dismisses only when a listener took the action. With no listener the menu stays open,
        // but the event is still reported.
        addBookmarkItem.setOnClickListener(v -> {
            if(listener != null) {
                listener.onAddBookmark();
                dismiss();
            }
            StatEvent statEvent = new StatEvent();
            statEvent.setEventName("menu_add_bookmark");
            StatHelper.reportEvent(statEvent);
        });

        refreshItem.setOnClickListener(v -> {
            if (listener != null) {
                listener.onRefresh();
                dismiss();
            }
            StatEvent statEvent = new StatEvent();
            statEvent.setEventName("menu_refresh");
            StatHelper.reportEvent(statEvent);
        });

        // Toggles no-trace mode in place without closing the menu, flipping both the stored flag
        // and the item's selection.
        noHistoryItem.setOnClickListener(v -> {
            if (BrowserConfig.getInstance().isNoTraceMode()) {
                BrowserConfig.getInstance().setNoTraceMode(false);
                noHistoryItem.setSelected(false);
            } else {
                BrowserConfig.getInstance().setNoTraceMode(true);
                noHistoryItem.setSelected(true);
            }
            StatEvent statEvent = new StatEvent();
            statEvent.setEventName("menu_no_history");
            StatHelper.reportEvent(statEvent);
        });

        // The listener is notified before the flag flips, so during onNightModeChanged
        // BrowserConfig still reports the old night-mode value. The dialog is dismissed whether or
        // not a listener is set.
        nightModeItem.setOnClickListener(v -> {
            if (listener != null) {
                listener.onNightModeChanged();
            }
            dismiss();
            if (BrowserConfig.getInstance().isNightMode()) {
                BrowserConfig.getInstance().setNightMode(false);
                nightModeItem.setSelected(false);
            } else {
                BrowserConfig.getInstance().setNightMode(true);
                nightModeItem.setSelected(true);
            }


            StatEvent statEvent = new StatEvent();
            statEvent.setEventName("menu_night_mode");
            StatHelper.reportEvent(statEvent);
        });

        // This toggle closes the menu first and then flips the stored flag, unlike no-trace, which
        // leaves the menu open.
        noPictureItem.setOnClickListener(v -> {
            dismiss();
            if (BrowserConfig.getInstance().isNoImageMode()) {
                BrowserConfig.getInstance().setNoImageMode(false);
                noPictureItem.setSelected(false);
            } else {
                BrowserConfig.getInstance().setNoImageMode(true);
                noPictureItem.setSelected(true);
            }

            StatEvent statEvent = new StatEvent();
            statEvent.setEventName("menu_no_picture");
            StatHelper.reportEvent(statEvent);
        });

        settingItem.setOnClickListener(v -> {
            dismiss();
            ARouter.getInstance().build("/browser/setting").navigation();
            StatEvent statEvent = new StatEvent();
            statEvent.setEventName("menu_setting");
            StatHelper.reportEvent(statEvent);
        });

        downloadItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                ARouter.getInstance().build("/browser/downloader").navigation();
                StatEvent statEvent = new StatEvent();
                statEvent.setEventName("menu_download");
                StatHelper.reportEvent(statEvent);
            }
        });

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bottom_menu);
        setFullScreenWindow();

        // All view fields are assigned here. updateMenuSelection and bindClickListeners below
        // depend on them being set.
        menuRoot = findViewById(R.id.rel_bottom_menu);
        bookmarkItem = findViewById(R.id.linear_menu_bookmark);
        addBookmarkItem = findViewById(R.id.linear_menu_add_bookmark);
        refreshItem = findViewById(R.id.linear_menu_refresh);
        noHistoryItem = findViewById(R.id.linear_menu_no_history);
        nightModeItem = findViewById(R.id.linear_menu_night_mode);
        noPictureItem = findViewById(R.id.linear_menu_no_pic);
        settingItem = findViewById(R.id.linear_menu_setting);
        downloadItem = findViewById(R.id.linear_menu_download);

        addBookmarkIcon =findViewById(R.id.img_add_bookmark);
        addBookmarkText = findViewById(R.id.tv_add_bookmark);
        refreshIcon = findViewById(R.id.img_refresh);
        refreshText = findViewById(R.id.tv_refresh);
        maskView = findViewById(R.id.frame_mask);

        // The mask frame is visible only in night mode. It is set once per creation, and the night
        // toggle dismisses the dialog rather than updating it.
        if (BrowserConfig.getInstance().isNightMode()) {
            maskView.setVisibility(View.VISIBLE);
        } else {
            maskView.setVisibility(View.GONE);
        }


        // In restricted mode, add-bookmark and refresh are disabled together with their icons and
        // labels, so their click handlers no longer fire. The else branch enables them again.
        if (restricted) {
            addBookmarkItem.setEnabled(false);
            refreshItem.setEnabled(false);
            addBookmarkIcon.setEnabled(false);
            addBookmarkText.setEnabled(false);
            refreshIcon.setEnabled(false);
            refreshText.setEnabled(false);
        } else {
            addBookmarkItem.setEnabled(true);
            refreshItem.setEnabled(true);
            addBookmarkIcon.setEnabled(true);
            addBookmarkText.setEnabled(true);
            refreshIcon.setEnabled(true);
            refreshText.setEnabled(true);
        }

        // A tap on the root layout that no child item consumes closes the dialog.
        menuRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        updateMenuSelection();
        bindClickListeners();
    }

    @Override
    public void show() {
        super.show();
        getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
    }

    /**
     * Host callbacks for actions the dialog cannot perform itself. Each is called from a click
     * handler on the main thread.
     */
    public interface MenuActionListener{
        void onAddBookmark();

        void onRefresh();

        void onNightModeChanged();
    }
}
