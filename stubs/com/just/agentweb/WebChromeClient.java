// Stand-in for AgentWeb's WebChromeClient (com.just.agentweb 4.1.x): the platform client, which pages override.
package com.just.agentweb;

public class WebChromeClient extends android.webkit.WebChromeClient {
}
