/*
 * Opens a page in a plain WebView under a TitleBar, reached through the ARouter path with "url"
 * and "title" extras. JavaScript is on, and a default WebViewClient keeps links inside this
 * WebView. Both the system back key and the bar's left button walk back through the page history
 * before leaving the screen.
 */
package com.dorromex.baselib.web;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dorromex.baselib.base.BaseActivity;
import com.dorromex.baselib.widget.TitleBar;
import com.fennovel.jmbrowser.R;

/**
 * Plain web screen for links (agreements, FAQ, ad pages): loads the "url" extra under the "title"
 * extra, or under the page's own title when none is given.
 */
@Route(path = "/base/h5")
public class H5Activity extends BaseActivity {
    public TitleBar titleBar;
    public WebView webView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_activity_h5);
        titleBar = findViewById(R.id.title_bar_h5);
        webView = findViewById(R.id.web_h5);
        // Kept final so the chrome client can read it later. A null or empty extra lets each
        // page's own title take over.
        final String title = getIntent().getStringExtra("title");
        titleBar.setTitle(title);
        titleBar.setLeftButtonClickListener(this::onBackPressed);
        webView.getSettings().setJavaScriptEnabled(true);
        // A bare WebViewClient makes links load in this WebView instead of being passed to another
        // app.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                if (TextUtils.isEmpty(title)) {
                    titleBar.setTitle(pageTitle);
                }
            }
        });
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void onBackPressed() {
        // Goes back one page while the WebView has history and finishes the screen only when there
        // is none.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before the activity ends, so it stops loading and releases what
        // it holds.
        webView.destroy();
        super.onDestroy();
    }
}
