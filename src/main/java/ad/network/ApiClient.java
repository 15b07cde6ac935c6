/*
 * Builds and holds the Retrofit client for AdApi. The OkHttp client has 60-second timeouts, full
 * body logging, TLS settings from SslUtils, and the auth-error and header interceptors. Requests
 * go to a debug or release host unless a system property overrides it. Callers go through
 * getInstance and then getApiService, which builds the service once and keeps it in a field.
 */
package ad.network;

import app.base.AppContext;
import app.network2.AuthErrorInterceptor;
import app.network2.HeaderInterceptor;
import app.network2.RetrofitFactory;
import app.log.Logger;

import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    public AdApi apiService;
    public static ApiClient instance;

    /**
     * Creates the shared client lazily. The second null check inside the lock stops two threads
     * that both saw null from each creating an instance.
     */
    public static ApiClient getInstance() {
        if (instance == null) {
            synchronized (ApiClient.class) {
                if (instance == null) {
                    instance = new ApiClient();
                }
            }
        }
        return instance;
    }

    /**
     * Builds a new OkHttp client and Retrofit instance on every call. Only getApiService caches a
     * result.
     */
    public final <T> T createService(Class<? extends T> clazz) {
        final OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(60, TimeUnit.SECONDS);
        builder.readTimeout(60, TimeUnit.SECONDS);
        builder.writeTimeout(60, TimeUnit.SECONDS);

        // Lines starting with "{" are JSON bodies and are logged under their own tag, so bodies
        // can be filtered apart from headers and status lines.
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {

            @Override
            public void log(String s) {
                if (s.startsWith("{")) {
                    Logger.d("AdHttpBody", s);
                } else {
                    Logger.d("AdHttp", s);
                }
            }
        });
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        builder.addInterceptor(interceptor);

        // If TLS setup throws an Exception, it is printed and the builder keeps OkHttp's default
        // socket factory. AssertionError from SslUtils is an Error and is not caught here.
        try {
            SslUtils.SslConfig sslConfig = SslUtils.createDefaultSslConfig();
            builder.sslSocketFactory(sslConfig.socketFactory, sslConfig.trustManager);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Application interceptors run in the order they are added. The logging interceptor, added
        // first, sees the request before these two run and sees the response after they return.
        builder.addInterceptor(new AuthErrorInterceptor());
        builder.addInterceptor(new HeaderInterceptor());

        OkHttpClient okHttpClient = builder.build();
        Gson gson = new Gson();

        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();

        // The host is picked once per service creation, so switching the debug flag later does not
        // affect an already cached service. The server URL system property, when set, replaces it.
        String baseUrl;
        if (AppContext.getInstance().isDebugMode()) {
            baseUrl = "https://testapi.service.example";
        } else {
            baseUrl = "https://api.service.example";
        }
        retrofitBuilder.baseUrl(System.getProperty(RetrofitFactory.SERVER_URL_PROPERTY, baseUrl));
        retrofitBuilder.client(okHttpClient);
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create(gson));
        retrofitBuilder.addCallAdapterFactory(RxJava3CallAdapterFactory.create());
        return retrofitBuilder.build().create(clazz);
    }

    /**
     * Creates the AdApi service on the first call and returns the same instance afterwards.
     */
    public AdApi getApiService() {
        if (null == apiService) {
            apiService = createService(AdApi.class);
        }
        return apiService;
    }

}
