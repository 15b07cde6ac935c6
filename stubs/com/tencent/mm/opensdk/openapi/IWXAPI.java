// Stand-in for the WeChat OpenSDK's IWXAPI (com.tencent.mm.opensdk).
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public interface IWXAPI {
    /** false: the request was not sent to WeChat. */
    boolean sendReq(BaseReq request);
}
