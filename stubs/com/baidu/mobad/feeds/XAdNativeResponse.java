// Stand-in for the Baidu mobads SDK class com.baidu.mobad.feeds.XAdNativeResponse (only the SDK makes
// one, which never happens without an ad server).
package com.baidu.mobad.feeds;

public abstract class XAdNativeResponse implements NativeResponse {
}
