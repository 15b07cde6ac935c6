package cc.shinichi.library.glide.progress;

import okhttp3.OkHttpClient;

/**
 * Stand-in for BigImageViewPager's (cc.shinichi.library, JitPack only) progress manager: the one
 * OkHttpClient its image loads share, here without progress reporting. Only the members the app calls.
 */
public class ProgressManager {
    private static OkHttpClient okHttpClient;

    public static synchronized OkHttpClient getOkHttpClient() {
        if (okHttpClient == null) {
            okHttpClient = new OkHttpClient.Builder().build();
        }
        return okHttpClient;
    }
}
