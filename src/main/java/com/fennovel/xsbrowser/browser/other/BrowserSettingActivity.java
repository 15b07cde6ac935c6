/*
 * Shows the browser settings screen and edits two values held by the BrowserConfig singleton: the
 * user-agent type (1 or 2) and the font size (1 to 4). onCreate binds views and click handlers;
 * onResume calls refreshSettingTexts so the labels match the current values, including the app
 * lock state after returning from the lock settings screen. Choosing a font size or UA opens an
 * OptionDialog whose option ids are the same integers stored in BrowserConfig, and its listener
 * writes the id, closes the dialog and refreshes the labels. The feedback, about, ad block and app
 * lock rows each navigate by an ARouter path.
 */
package com.fennovel.xsbrowser.browser.other;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.fennovel.jmbrowser.R;
import com.dorromex.baselib.nightmode.BaseNightModeActivity;

import app.browser.core.feature.BrowserConfig;
import app.security.PasswordStore;
import lib.base.core.ui.dialog.option.OptionDialog;
import lib.base.core.ui.dialog.option.OptionItem;
import lib.base.core.ui.dialog.option.OnOptionSelectedListener;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/browser/setting")
public class BrowserSettingActivity extends BaseNightModeActivity {

    public ImageView backButton;
    public RelativeLayout feedbackLayout;
    public RelativeLayout aboutLayout;
    public RelativeLayout fontSizeLayout;
    public TextView fontSizeText;

    public RelativeLayout uaLayout;
    public TextView uaText;
    public RelativeLayout adBlockLayout;
    public RelativeLayout appLockLayout;
    public TextView appLockText;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        initStatusBarView();
        // Views must be looked up before bindClickListeners attaches handlers to them.
        initViews();
        bindClickListeners();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing on every resume also picks up changes made on other screens, such as setting
        // a lock password; on first start onResume follows onCreate, so the views are already
        // bound.
        refreshSettingTexts();
    }

    public final void initStatusBarView() {
        ImmersionBar.with(this)
                .statusBarView(findViewById(R.id.status_bar_view))
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(true)
                .statusBarAlpha(0f)
                .init();
    }

    public final void initViews() {
        backButton = findViewById(R.id.img_title_back);
        feedbackLayout = findViewById(R.id.rel_feedback);
        aboutLayout = findViewById(R.id.rel_about);
        fontSizeLayout = findViewById(R.id.rel_browser_font_size);
        fontSizeText = findViewById(R.id.tv_browser_fontSize);
        uaLayout = findViewById(R.id.rel_browser_ua);
        uaText = findViewById(R.id.tv_browser_ua);
        adBlockLayout = findViewById(R.id.rel_browser_ad_block);

        appLockLayout = findViewById(R.id.rel_browser_app_lock);
        appLockText = findViewById(R.id.tv_browser_app_lock);
    }

    /**
     * Maps each stored integer to its label; a value outside the listed cases reaches the empty
     * default and leaves whatever text the view already shows.
     */
    public final void refreshSettingTexts() {
        // UA
        switch (BrowserConfig.getInstance().getUaType()) {
            case 1:
                uaText.setText("Android");
                break;
            case 2:
                uaText.setText("电脑");
                break;
            default:
        }
        // 字号
        switch (BrowserConfig.getInstance().getFontSize()) {
            case 1:
                fontSizeText.setText("小号");
                break;
            case 2:
                fontSizeText.setText("默认");
                break;
            case 3:
                fontSizeText.setText("大号");
                break;
            case 4:
                fontSizeText.setText("特大号");
                break;
            default:
        }
        // The lock counts as enabled when either a gesture password or a number password is
        // stored; only when neither exists is the not-enabled label shown.
        boolean enabled = PasswordStore.getInstance().hasGesturePassword() || PasswordStore.getInstance().hasNumberPassword();
        appLockText.setText(enabled ? "已启用" : "未启用");
    }

    public final void bindClickListeners() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        feedbackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/base/feedback").navigation();
            }
        });

        aboutLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the /browser/about route that AboutActivity declares.
                ARouter.getInstance().build("/browser/about").navigation();
            }
        });

        fontSizeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFontSizeDialog();
            }
        });

        uaLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showUaDialog();
            }
        });

        adBlockLayout.setOnClickListener(v -> ARouter.getInstance().build("/browser/adBlock").navigation());

        appLockLayout.setOnClickListener(v -> ARouter.getInstance().build("/browser/lockSetting").navigation());
    }

    public final void showFontSizeDialog() {
        // The stored size decides which entry is marked selected: a stored 3 marks only the large
        // entry, and a value outside 1 to 4 marks none.
        int currentSize = BrowserConfig.getInstance().getFontSize();
        List<OptionItem> items = new ArrayList<>();
        items.add(new OptionItem(1, "小号", 1 == currentSize));
        items.add(new OptionItem(2, "默认（中号）", 2 == currentSize));
        items.add(new OptionItem(3, "大号", 3 == currentSize));
        items.add(new OptionItem(4, "特大号", 4 == currentSize));

        final OptionDialog optionDialog = new OptionDialog(this, items);
        optionDialog.setOnOptionSelectedListener(new OnOptionSelectedListener() {
            @Override
            public void onOptionSelected(OptionItem option) {
                // The option id is written straight back as the font size, so the ids here must
                // stay equal to the cases refreshSettingTexts switches on.
                BrowserConfig.getInstance().setFontSize(option.getId());
                if (null != optionDialog && optionDialog.isShowing()) {
                    optionDialog.dismiss();
                }
                // Updates the row label right away, without waiting for the next onResume.
                refreshSettingTexts();
            }
        });
        optionDialog.show();
    }

    public final void showUaDialog() {
        // Same pattern as the font size dialog with two entries; ids 1 and 2 are stored as the UA
        // type and match the cases in refreshSettingTexts.
        int currentType = BrowserConfig.getInstance().getUaType();
        List<OptionItem> items = new ArrayList<>();
        items.add(new OptionItem(1, "Android", 1 == currentType));
        items.add(new OptionItem(2, "电脑", 2 == currentType));

        final OptionDialog optionDialog = new OptionDialog(this, items);
        optionDialog.setOnOptionSelectedListener(new OnOptionSelectedListener() {
            @Override
            public void onOptionSelected(OptionItem option) {
                BrowserConfig.getInstance().setUaType(option.getId());
                if (null != optionDialog && optionDialog.isShowing()) {
                    optionDialog.dismiss();
                }
                refreshSettingTexts();
            }
        });
        optionDialog.show();
    }
}
