// Stand-in for AgentWeb's AbsAgentWebSettings (com.just.agentweb 4.1.x): the library's default WebView settings
// (its user agent carries the " AgentWeb/4.1.3 " and " UCBrowser/11.6.4.950 " tokens) and the listener setters.
package com.just.agentweb;

import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * toSetting applies fixed defaults and forwards each listener straight to the WebView; AgentWeb's
 * own settings also choose a cache mode from the network state, which this stub never sets.
 */
public abstract class AbsAgentWebSettings implements IAgentWebSettings, WebListenerManager {
    private static final String USERAGENT_AGENTWEB = " AgentWeb/4.1.3 ";
    private static final String USERAGENT_UC = " UCBrowser/11.6.4.950 ";
    private WebSettings mWebSettings;

    protected abstract void bindAgentWebSupport(AgentWeb agentWeb);

    @Override
    public IAgentWebSettings toSetting(WebView webView) {
        mWebSettings = webView.getSettings();
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setSupportZoom(true);
        mWebSettings.setBuiltInZoomControls(false);
        mWebSettings.setTextZoom(100);
        mWebSettings.setDomStorageEnabled(true);
        mWebSettings.setDatabaseEnabled(true);
        mWebSettings.setAllowFileAccess(true);
        mWebSettings.setLoadsImagesAutomatically(true);
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        mWebSettings.setGeolocationEnabled(true);
        mWebSettings.setDefaultTextEncodingName("utf-8");
        mWebSettings.setUserAgentString(mWebSettings.getUserAgentString() + USERAGENT_AGENTWEB + USERAGENT_UC);
        return this;
    }

    @Override
    public WebSettings getWebSettings() {
        return mWebSettings;
    }

    @Override
    public WebListenerManager setWebChromeClient(WebView webView, android.webkit.WebChromeClient webChromeClient) {
        webView.setWebChromeClient(webChromeClient);
        return this;
    }

    @Override
    public WebListenerManager setWebViewClient(WebView webView, android.webkit.WebViewClient webViewClient) {
        webView.setWebViewClient(webViewClient);
        return this;
    }

    @Override
    public WebListenerManager setDownloader(WebView webView, DownloadListener downloadListener) {
        webView.setDownloadListener(downloadListener);
        return this;
    }
}
