// Stand-in for AgentWeb (com.just.agentweb 4.1.x, Justson; JitPack/JCenter only): a WebView placed in the given
// parent, with its settings, clients, JS objects, URL loader and lifecycle, built the library's way.
package com.just.agentweb;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

/**
 * Adds a bare WebView straight into the given parent and installs the given clients as they are;
 * AgentWeb itself places the WebView inside its own frame layout together with a progress
 * indicator.
 */
public final class AgentWeb {
    private final WebView webView;
    private final IAgentWebSettings settings;
    private final WebViewClient webViewClient;
    private final WebChromeClient webChromeClient;
    private final Parts parts = new Parts();

    private AgentWeb(CommonBuilder builder) {
        webView = builder.webView != null ? builder.webView : new WebView(builder.fragment.requireActivity());
        builder.parent.addView(webView, builder.layoutParams);
        settings = builder.settings != null ? builder.settings : new AbsAgentWebSettings() {
            @Override
            protected void bindAgentWebSupport(AgentWeb agentWeb) {
            }
        };
        webViewClient = builder.webViewClient != null ? builder.webViewClient : new WebViewClient();
        webChromeClient = builder.webChromeClient != null ? builder.webChromeClient : new WebChromeClient();
    }

    public static AgentBuilder with(Fragment fragment) {
        return new AgentBuilder(fragment);
    }

    AgentWeb ready() {
        if (settings instanceof AbsAgentWebSettings) {
            ((AbsAgentWebSettings) settings).bindAgentWebSupport(this);
        }
        settings.toSetting(webView);
        if (settings instanceof WebListenerManager) {
            WebListenerManager manager = (WebListenerManager) settings;
            manager.setDownloader(webView, null);
            manager.setWebChromeClient(webView, webChromeClient);
            manager.setWebViewClient(webView, webViewClient);
        } else {
            webView.setWebChromeClient(webChromeClient);
            webView.setWebViewClient(webViewClient);
        }
        return this;
    }

    AgentWeb go(String url) {
        if (!TextUtils.isEmpty(url)) {
            parts.loadUrl(url);
        }
        return this;
    }

    /** Goes back in the page history; false when there is no earlier page. */
    public boolean back() {
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    public WebCreator getWebCreator() {
        return parts;
    }

    public IAgentWebSettings getAgentWebSettings() {
        return settings;
    }

    public JsInterfaceHolder getJsInterfaceHolder() {
        return parts;
    }

    public IUrlLoader getUrlLoader() {
        return parts;
    }

    public JsAccessEntrace getJsAccessEntrace() {
        return parts;
    }

    public WebLifeCycle getWebLifeCycle() {
        return parts;
    }

    private final class Parts implements WebCreator, JsInterfaceHolder, IUrlLoader, JsAccessEntrace, WebLifeCycle {
        @Override
        public WebView getWebView() {
            return webView;
        }

        @Override
        public JsInterfaceHolder addJavaObject(String name, Object object) {
            webView.addJavascriptInterface(object, name);
            return this;
        }

        @Override
        public void loadUrl(String url) {
            webView.loadUrl(url);
        }

        @Override
        public void reload() {
            webView.reload();
        }

        @Override
        public void callJs(String js) {
            webView.evaluateJavascript(js, null);
        }

        @Override
        public void onResume() {
            webView.onResume();
            webView.resumeTimers();
        }

        @Override
        public void onPause() {
            webView.onPause();
            webView.pauseTimers();
        }

        @Override
        public void onDestroy() {
            webView.stopLoading();
            if (webView.getParent() instanceof ViewGroup) {
                ((ViewGroup) webView.getParent()).removeView(webView);
            }
            webView.destroy();
        }
    }

    public static final class AgentBuilder {
        private final Fragment fragment;

        AgentBuilder(Fragment fragment) {
            this.fragment = fragment;
        }

        public IndicatorBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            return new IndicatorBuilder(new CommonBuilder(fragment, parent, layoutParams));
        }
    }

    public static final class IndicatorBuilder {
        private final CommonBuilder builder;

        IndicatorBuilder(CommonBuilder builder) {
            this.builder = builder;
        }

        /** The stand-in draws no progress bar. */
        public CommonBuilder useDefaultIndicator() {
            return builder;
        }
    }

    public static final class CommonBuilder {
        private final Fragment fragment;
        private final ViewGroup parent;
        private final ViewGroup.LayoutParams layoutParams;
        private WebView webView;
        private WebViewClient webViewClient;
        private WebChromeClient webChromeClient;
        private IAgentWebSettings settings;

        CommonBuilder(Fragment fragment, ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.fragment = fragment;
            this.parent = parent;
            this.layoutParams = layoutParams;
        }

        public CommonBuilder setWebView(WebView webView) {
            this.webView = webView;
            return this;
        }

        public CommonBuilder setWebViewClient(WebViewClient webViewClient) {
            this.webViewClient = webViewClient;
            return this;
        }

        public CommonBuilder setWebChromeClient(WebChromeClient webChromeClient) {
            this.webChromeClient = webChromeClient;
            return this;
        }

        public CommonBuilder setAgentWebWebSettings(IAgentWebSettings settings) {
            this.settings = settings;
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(new AgentWeb(this));
        }
    }
}
