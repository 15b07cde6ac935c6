// Stand-in for AgentWeb's JsAccessEntrace (com.just.agentweb 4.1.x).
package com.just.agentweb;

public interface JsAccessEntrace {
    void callJs(String js);
}
