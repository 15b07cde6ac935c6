/*
 * Copies the downloadType int extra from the target activity's intent into its downloadType field,
 * keeping the field's current value when the extra is absent. It also looks up ARouter's
 * SerializationService.
 */
package com.fennovel.xsbrowser.browser.download;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DownloadOtherActivity$$ARouter$$Autowired implements ISyringe {
    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        DownloadOtherActivity substitute = (DownloadOtherActivity) target;
        substitute.downloadType = substitute.getIntent().getIntExtra("downloadType", substitute.downloadType);
    }
}
