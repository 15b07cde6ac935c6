/*
 * Called through ARouter.inject, it sets VipOrderResultActivity.status from the intent's "status"
 * int extra and keeps the field's current value, 0 by default, when the extra is missing.
 */
package com.dorromex.baselib.uc;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class VipOrderResultActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VipOrderResultActivity substitute = (VipOrderResultActivity)target;
    substitute.status = substitute.getIntent().getIntExtra("status", substitute.status);
  }
}
