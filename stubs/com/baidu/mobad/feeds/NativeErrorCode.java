// Stand-in for the Baidu mobads SDK enum com.baidu.mobad.feeds.NativeErrorCode.
package com.baidu.mobad.feeds;

public enum NativeErrorCode {
    LOAD_AD_FAILED
}
