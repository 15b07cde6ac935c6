/*
 * Fills SearchPageActivity's hintWord and editWord from the string extras of its intent when
 * ARouter's inject is called on it. With no extras, or a missing key, the field keeps its current
 * value, since that value is the getString default.
 */
package com.fennovel.xsbrowser.browser.search;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SearchPageActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SearchPageActivity substitute = (SearchPageActivity)target;
    substitute.hintWord = substitute.getIntent().getExtras() == null ? substitute.hintWord : substitute.getIntent().getExtras().getString("hintWord", substitute.hintWord);
    substitute.editWord = substitute.getIntent().getExtras() == null ? substitute.editWord : substitute.getIntent().getExtras().getString("editWord", substitute.editWord);

  }
}
