// Stand-in for the GDT (Tencent ads) SDK class com.qq.e.ads.nativ.ADSize (expected ad size in dp).
package com.qq.e.ads.nativ;

public class ADSize {
    public ADSize(int width, int height) {
    }
}
