// Stand-in for AgentWeb's JsInterfaceHolder (com.just.agentweb 4.1.x).
package com.just.agentweb;

public interface JsInterfaceHolder {
    JsInterfaceHolder addJavaObject(String name, Object object);
}
