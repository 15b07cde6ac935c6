// Stand-in for the GDT (Tencent ads) SDK class com.qq.e.comm.managers.GDTADManager: init succeeds locally;
// with no ad server every load ends in the listener's onNoAD.
package com.qq.e.comm.managers;

import android.content.Context;

public class GDTADManager {
    private static final GDTADManager INSTANCE = new GDTADManager();
    private boolean initialized;

    public static GDTADManager getInstance() {
        return INSTANCE;
    }

    public boolean initWith(Context context, String appId) {
        initialized = context != null;
        return initialized;
    }

    public boolean isInitialized() {
        return initialized;
    }
}
