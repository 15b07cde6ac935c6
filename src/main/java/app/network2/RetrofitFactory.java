/*
 * Builds Retrofit service proxies for ApiService, BrowserApi and FileService through one lazily
 * created singleton, caching each proxy in a public field on first use. Each createService call
 * makes its own OkHttpClient with 60-second timeouts, body logging, TLS settings from SslHelper
 * and the auth and header interceptors, so the three services share no connection pool.
 */
package app.network2;

import android.text.TextUtils;

import com.google.gson.Gson;

import app.base.AppContext;
import app.log.Logger;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitFactory {
    /** System property naming the server base URL (e.g. the loopback backend stand-in). */
    public static final String SERVER_URL_PROPERTY = "app.server.url";

    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    public static volatile RetrofitFactory instance;

    public ApiService apiService;
    public BrowserApi browserApi;
    public FileService fileService;

    /**
     * Every call builds a new client and Retrofit instance; the getters below call it once per
     * service type.
     */
    public final <T> T createService(Class<? extends T> service){
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(60, TimeUnit.SECONDS);
        builder.readTimeout(60, TimeUnit.SECONDS);
        builder.writeTimeout(60, TimeUnit.SECONDS);

        // Add logging interceptor
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(message -> {
            // Blank lines are dropped; lines starting with "{", i.e. JSON bodies, go under tag
            // HttpBody and the rest under Http.
            if (!TextUtils.isEmpty(message)) {
                if (message.startsWith("{")) {
                    Logger.d("HttpBody", message);
                } else {
                    Logger.d("Http", message);
                }
            }
        });
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        // Application interceptors run in the order added on the way out and in reverse on the way
        // back, so this logger records requests before HeaderInterceptor adds its headers and
        // records bodies after AuthErrorInterceptor has decrypted them.
        builder.addInterceptor(httpLoggingInterceptor);

        // Only Exceptions land in this catch; createSslConfig reports its own failures as
        // AssertionError, which passes through.
        try {
            SslHelper.SslConfig sslConfig = SslHelper.createDefault();
            builder.sslSocketFactory(sslConfig.socketFactory, sslConfig.trustManager);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Add auth error interceptor
        builder.addInterceptor(new AuthErrorInterceptor());
        builder.addInterceptor(new HeaderInterceptor());

        // Build OkHttpClient
        OkHttpClient client = builder.build();

        // Create Gson
        Gson gson = new Gson();

        // Build Retrofit
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        // The test flag picks the host when the service is built, so a later change to it needs a
        // new service. The system property SERVER_URL_PROPERTY, when set, replaces the host.
        retrofitBuilder.baseUrl(System.getProperty(SERVER_URL_PROPERTY, AppContext.getInstance().isDebugMode() ? "https://testapi.app.example" : "https://api.app.example"));
        retrofitBuilder.client(client);
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create(gson));
        retrofitBuilder.addCallAdapterFactory(RxJava3CallAdapterFactory.create());
        
        return retrofitBuilder.build().create(service);
    }

    public static RetrofitFactory getInstance(){
        if(instance == null){
            synchronized (RetrofitFactory.class){
                if(instance == null){
                    instance = new RetrofitFactory();
                }
            }
        }

        return instance;
    }

    public ApiService getApiService(){
        if(apiService == null){
            apiService = createService(ApiService.class);
        }

        return apiService;
    }

    public BrowserApi getBrowserApi() {
        if (browserApi == null) {
            browserApi = createService(BrowserApi.class);
        }
        return browserApi;
    }

    public FileService getFileService() {
        if (fileService == null) {
            fileService = createService(FileService.class);
        }
        return fileService;
    }
}
