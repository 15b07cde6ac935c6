// Stand-in for AgentWeb's IUrlLoader (com.just.agentweb 4.1.x).
package com.just.agentweb;

public interface IUrlLoader {
    void loadUrl(String url);

    void reload();
}
