// Stand-in for AgentWeb's WebViewClient (com.just.agentweb 4.1.x): the platform client, which pages override.
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
