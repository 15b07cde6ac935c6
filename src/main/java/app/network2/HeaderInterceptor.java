package app.network2;

import android.os.Build;

import app.base.AppContext;
import app.base.display.DensityUtils;
import app.user.UserManager;
import app.util.ApkInstaller;

import java.io.IOException;

import k.c0;
import k.e0;
import k.x;

public class HeaderInterceptor implements x {
    @Override
    public e0 a(x.a chain) throws IOException {
        // Headers are only added to a copy of the request; the caller's original request is left
        // as it is.
        c0 original = chain.request();
        c0.a builder = original.h();

        // 统一添加公共请求头
        try {
            AppContext context = AppContext.getInstance();
            String cid = ApkInstaller.getCid(context);
            String ncid = ApkInstaller.getNCid(context);

            // Missing channel ids are sent as "unknown" so each header is always present.
            if (cid == null) {
                cid = "unknown";
            }

            if (ncid == null) {
                ncid = "unknown";
            }

            String uid = DensityUtils.getUid();
            String token = UserManager.getInstance().getToken();

            builder.a("cid", ncid);
            builder.a("n-cid", cid);
            builder.a("pg", ApkInstaller.getPg(AppContext.getInstance()));
            builder.a("v-name", AppContext.getInstance().getVersionName());
            builder.a("v-code", String.valueOf(AppContext.getInstance().getVersionCode()));
            builder.a("brand", Build.BRAND != null ? Build.BRAND : "unknown");
            builder.a("model", Build.MODEL != null ? Build.MODEL : "unknown");
            builder.a("v-os", String.valueOf(Build.VERSION.SDK_INT));
            builder.a("os", "Android");
            // A logged-out user sends empty uid and token values rather than no header at all.
            builder.a("uid", uid != null ? uid : "");
            builder.a("token", token != null ? token : "");

        } catch (Exception e) {
            e.printStackTrace();
        }

        return chain.a(builder.b());
    }
}
