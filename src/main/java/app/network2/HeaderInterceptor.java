/*
 * Adds identifying headers to each outgoing request: channel ids, package, app version, device
 * brand and model, SDK level, user id and token. Values are read afresh on each request, so a new
 * token applies from the next call.
 */
package app.network2;

import android.os.Build;

import app.base.AppContext;
import app.base.display.DensityUtils;
import app.user.UserManager;
import app.util.ApkInstaller;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeaderInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request original = chain.request();
        Request.Builder builder = original.newBuilder();

        // 统一添加公共请求头
        try {
            AppContext context = AppContext.getInstance();
            String cid = ApkInstaller.getCid(context);
            String ncid = ApkInstaller.getNCid(context);

            if (cid == null) {
                cid = "unknown";
            }

            if (ncid == null) {
                ncid = "unknown";
            }

            String uid = DensityUtils.getUid();
            String token = UserManager.getInstance().getToken();

            builder.addHeader("cid", cid);
            builder.addHeader("n-cid", ncid);
            builder.addHeader("pg", ApkInstaller.getPg(AppContext.getInstance()));
            builder.addHeader("v-name", AppContext.getInstance().getVersionName());
            builder.addHeader("v-code", String.valueOf(AppContext.getInstance().getVersionCode()));
            builder.addHeader("brand", Build.BRAND != null ? Build.BRAND : "unknown");
            builder.addHeader("model", Build.MODEL != null ? Build.MODEL : "unknown");
            builder.addHeader("v-os", String.valueOf(Build.VERSION.SDK_INT));
            builder.addHeader("os", "Android");
            // Uid and token fall back to an empty string, so both headers are present even when
            // UserManager has no token.
            builder.addHeader("uid", uid != null ? uid : "");
            builder.addHeader("token", token != null ? token : "");

        } catch (Exception e) {
            e.printStackTrace();
        }

        return chain.proceed(builder.build());
    }
}
