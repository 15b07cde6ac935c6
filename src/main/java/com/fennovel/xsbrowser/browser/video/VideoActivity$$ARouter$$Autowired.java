/*
 * On ARouter injection, copies the "filePath" intent extra into VideoActivity.filePath. If the
 * intent has no extras, or the extras lack that key, the field keeps its current value.
 */
package com.fennovel.xsbrowser.browser.video;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class VideoActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VideoActivity substitute = (VideoActivity)target;
    substitute.filePath = substitute.getIntent().getExtras() == null ? substitute.filePath : substitute.getIntent().getExtras().getString("filePath", substitute.filePath);
  }
}
