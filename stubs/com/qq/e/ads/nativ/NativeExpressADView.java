// Stand-in for the GDT (Tencent ads) SDK view com.qq.e.ads.nativ.NativeExpressADView (only the SDK makes
// one, which never happens without an ad server).
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

public class NativeExpressADView extends FrameLayout {
    NativeExpressADView(Context context) {
        super(context);
    }

    public void render() {
    }

    public void destroy() {
    }
}
