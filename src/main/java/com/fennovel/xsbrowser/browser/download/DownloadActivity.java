/*
 * Hosts the download list fragment under a title bar whose left button finishes the activity, with
 * a transparent status bar and dark status icons. onCreate sets the content view before looking up
 * views, then adds the fragment only when the container is empty. It also reports a page_download
 * event each time it runs.
 */
package com.fennovel.xsbrowser.browser.download;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.fennovel.jmbrowser.R;
import com.dorromex.baselib.nightmode.BaseNightModeActivity;
import com.dorromex.baselib.widget.TitleBar;

import app.stat.StatEvent;
import app.stat.StatHelper;

@Route(path = "/browser/downloader")
public class DownloadActivity extends BaseNightModeActivity {

    public TitleBar titleBar;

    public final void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(true)
                .statusBarAlpha(0f)
                .init();
    }

    /**
     * Must run after setContentView, since both the title bar and the fragment container are
     * looked up in that layout.
     */
    public final void initViews() {
        titleBar = findViewById(R.id.title_bar_download);

        // A recreated activity keeps the fragment the manager restored. commitAllowingStateLoss
        // avoids the IllegalStateException that commit() throws once state has been saved.
        if (getSupportFragmentManager().findFragmentById(R.id.frame_download) == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.frame_download, DownloadFragment.newInstance())
                    .commitAllowingStateLoss();
        }
    }

    /**
     * Depends on initViews having set titleBar.
     */
    public final void initTitleBar() {
        titleBar.setLeftButtonClickListener(new TitleBar.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick() {
                finish();
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_downloader);
        initImmersionBar();
        initViews();
        initTitleBar();

        // Reported on every onCreate, including a recreation after a configuration change.
        StatEvent event = new StatEvent();
        event.setEventName("page_download");
        StatHelper.reportEvent(event);
    }
}
