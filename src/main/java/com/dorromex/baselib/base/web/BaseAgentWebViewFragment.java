/*
 * Builds a full-size AgentWeb in the container the subclass gives and loads the subclass's URL.
 * Building waits for onActivityCreated, which comes after BaseFragment's onViewCreated hooks, so
 * the container can be a view found in initView. Each create method is called once for each build.
 * The fragment's pause, resume and view teardown are passed on to AgentWeb's web lifecycle.
 */
package com.dorromex.baselib.base.web;

import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorromex.baselib.base.BaseFragment;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.IAgentWebSettings;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;

/**
 * A page holding an AgentWeb. The layout's views and listeners are set up first (BaseFragment);
 * onActivityCreated then builds agentWeb in getWebContainer() from the subclass's WebView, clients
 * and settings and opens getLoadUrl(). The WebView follows the fragment's pause, resume and end.
 */
public abstract class BaseAgentWebViewFragment extends BaseFragment {

    public AgentWeb agentWeb;

    @NonNull
    public abstract ViewGroup getWebContainer();

    @Nullable
    public abstract String getLoadUrl();

    @Nullable
    public abstract WebView createWebView();

    @Nullable
    public abstract WebViewClient createWebViewClient();

    @Nullable
    public abstract WebChromeClient createWebChromeClient();

    @Nullable
    public abstract IAgentWebSettings createAgentWebSettings();

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The container is filled with MATCH_PARENT in both directions and shows the default
        // progress indicator. go(getLoadUrl()) starts loading as soon as the AgentWeb is ready.
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(getWebContainer(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .setWebView(createWebView())
                .setWebViewClient(createWebViewClient())
                .setWebChromeClient(createWebChromeClient())
                .setAgentWebWebSettings(createAgentWebSettings())
                .createAgentWeb()
                .ready()
                .go(getLoadUrl());
    }

    @Override
    public void onPause() {
        // The WebView is paused before the fragment's own pause and resumed only after super, so
        // it runs only while the fragment is active. The null checks make these callbacks do
        // nothing if agentWeb was never built.
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onResume();
        }
    }

    @Override
    public void onDestroyView() {
        if (agentWeb != null) {
            // The WebView is destroyed together with the fragment's view, before super, because
            // the container it sits in goes away at this point.
            agentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroyView();
    }
}
