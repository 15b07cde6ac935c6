// Stand-in for the WeChat OpenSDK's WXAPIFactory (com.tencent.mm.opensdk), billing: no WeChat app here, so every
// request is refused and nothing is ever paid.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;

public class WXAPIFactory {
    public static IWXAPI createWXAPI(Context context, String appId) {
        return request -> false;
    }
}
