// Stand-in for AgentWeb's WebCreator (com.just.agentweb 4.1.x).
package com.just.agentweb;

import android.webkit.WebView;

public interface WebCreator {
    WebView getWebView();
}
