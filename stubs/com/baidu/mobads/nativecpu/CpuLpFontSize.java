// Stand-in for the Baidu mobads SDK enum com.baidu.mobads.nativecpu.CpuLpFontSize.
package com.baidu.mobads.nativecpu;

public enum CpuLpFontSize {
    REGULAR
}
