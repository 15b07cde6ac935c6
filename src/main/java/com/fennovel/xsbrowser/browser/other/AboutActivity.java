/*
 * Shows the about screen: a title, a fixed version string, and rows that open other screens.
 * onCreate sets the layout and the immersive status bar, then looks up every view into the public
 * fields, and only after that attaches click handlers and sets the version text, which both read
 * those fields. The two agreement rows open an in-app web page through ARouter's /base/h5 route,
 * passing the page address as the url extra. A hidden tap counter on the logo, held in
 * lastClickTime and clickCount, shows a toast built from ApkInstaller's debug key and value.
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

import app.base.AppContext;
import lib.base.core.jump.helper.ActivityJumper;
import app.util.ApkInstaller;
import com.dorromex.baselib.utils.StringUtils;
import com.dorromex.baselib.utils.ToastUtils;

@Route(path = "/browser/about")
public class AboutActivity extends BaseNightModeActivity {

    public ImageView backButton;
    public TextView titleText;
    public TextView versionNameText;
    public RelativeLayout versionLayout;
    public RelativeLayout userAgreementLayout;
    public RelativeLayout privacyAgreementLayout;
    public ImageView logoImage;

    /**
     * Epoch milliseconds of the previous logo tap; zero means no tap yet, which lets the first tap
     * count without a time check.
     */
    public long lastClickTime;
    /**
     * Number of consecutive quick logo taps; it is not reset once the toast appears, so each
     * further quick tap after the tenth shows the toast again.
     */
    public int clickCount;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        initStatusBarView();
        // initViews must run before bindClickListeners and setVersionName, since both dereference
        // the view fields it fills and would hit null otherwise.
        initViews();
        initStatusBar();
        bindClickListeners();
        setVersionName();
    }

    public final void initViews() {
        backButton = findViewById(R.id.img_weather_title_back);
        titleText = findViewById(R.id.tv_weather_title_txt);
        versionNameText = findViewById(R.id.tv_version_name);
        versionLayout = findViewById(R.id.rel_version);
        userAgreementLayout = findViewById(R.id.rel_user_agreement);
        privacyAgreementLayout = findViewById(R.id.rel_privacy_agreement);
        logoImage = findViewById(R.id.img_logo);

        titleText.setText("关于");
    }


    /**
     * Applies dark status bar icons on a transparent bar, after initStatusBarView has already
     * bound the placeholder view.
     */
    public final void initStatusBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.transparent)
                .init();
    }

    /**
     * Binds the layout's status_bar_view as the view ImmersionBar uses for the status bar area,
     * with a fully transparent bar and dark icons.
     */
    public final void initStatusBarView() {
        ImmersionBar.with(this)
                .statusBarView(findViewById(R.id.status_bar_view))
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(true)
                .statusBarAlpha(0f)
                .init();
    }

    public final void bindClickListeners() {
        backButton.setOnClickListener(v -> finish());

        versionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes this activity and the integer color resolved from the shallowBlue
                // resource to ActivityJumper.jump.
                ActivityJumper.jump(AboutActivity.this, StringUtils.getColor(R.color.shallowBlue));
            }
        });

        userAgreementLayout.setOnClickListener(v -> {
            ARouter.getInstance().build("/base/h5").withString("url", "https://docs.example/doc/user-agreement").navigation();
        });

        privacyAgreementLayout.setOnClickListener(v -> {
            ARouter.getInstance().build("/base/h5").withString("url", "https://docs.example/doc/privacy-policy").navigation();
        });

        // Ten taps on the logo, each within 500 ms of the last, show debug info
        logoImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The very first tap counts as 1 with no time comparison.
                if (lastClickTime == 0) {
                    clickCount++;
                } else {
                    long current = System.currentTimeMillis();
                    // A gap over 500 ms resets the count to 0, not 1, so that tap itself does not
                    // count: after a pause, ten more quick taps are needed, eleven taps in all.
                    if (current - lastClickTime > 500) {
                        clickCount = 0;
                    } else {
                        clickCount++;
                    }
                }
                // Recorded after the comparison so the next tap measures its gap from this one.
                lastClickTime = System.currentTimeMillis();
                if (clickCount >= 10) {
                    // The toast text is the key and the value joined by a colon, both read with
                    // the application-wide context.
                    String debugInfo = ApkInstaller.getDebugKey(AppContext.getInstance()) + ":" + ApkInstaller.getDebugValue(AppContext.getInstance());
                    ToastUtils.show(debugInfo);
                }
            }
        });
    }

    public final void setVersionName() {
        // The version shown is this fixed string, not a value read from the package info.
        versionNameText.setText("2.0.1.2");
    }


}
