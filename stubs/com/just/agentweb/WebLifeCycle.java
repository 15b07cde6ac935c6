// Stand-in for AgentWeb's WebLifeCycle (com.just.agentweb 4.1.x).
package com.just.agentweb;

public interface WebLifeCycle {
    void onResume();

    void onPause();

    void onDestroy();
}
