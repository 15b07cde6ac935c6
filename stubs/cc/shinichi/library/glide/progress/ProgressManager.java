// Stand-in for BigImageViewPager's ProgressManager (cc.shinichi.library; JitPack only): the OkHttpClient the
// library's Glide loads go through, here without the progress interceptor.
package cc.shinichi.library.glide.progress;

import okhttp3.OkHttpClient;

public class ProgressManager {
    private static OkHttpClient okHttpClient;

    public static synchronized OkHttpClient getOkHttpClient() {
        if (okHttpClient == null) {
            okHttpClient = new OkHttpClient.Builder().build();
        }
        return okHttpClient;
    }
}
