package app.network2;

import android.text.TextUtils;

import g.k.b.f_2;

import app.base.AppContext;
import app.log.Logger;

import java.util.concurrent.TimeUnit;

import k.a0;

import n.u;
import n.z.a.h_2;

public class RetrofitFactory {
    public static volatile RetrofitFactory instance;

    public ApiService apiService;

    /**
     * Builds a new client and service each time it is called; callers wanting one shared instance
     * go through getApiService.
     */
    public final <T> T createService(Class<? extends T> service){
        a0.a builder = new a0.a();
        // Each 60 second timeout is set on its own builder call.
        builder.d(60, TimeUnit.SECONDS);
        builder.M(60, TimeUnit.SECONDS);
        builder.P(60, TimeUnit.SECONDS);

        // Add logging interceptor
        k.j0.a httpLoggingInterceptor = new k.j0.a(message -> {
            if (!TextUtils.isEmpty(message)) {
                if (message.startsWith("{")) {
                    Logger.d("HttpBody", message);
                } else {
                    Logger.d("Http", message);
                }
            }
        });
        // Logs full request and response bodies; messages starting with "{" go under a separate
        // tag so JSON bodies can be filtered apart.
        httpLoggingInterceptor.d(k.j0.a.a_2.BODY);
        builder.a(httpLoggingInterceptor);

        // If the TLS setup throws, the client keeps its default socket factory.
        try {
            SslHelper.SslConfig sslConfig = SslHelper.createDefault();
            builder.O(sslConfig.socketFactory, sslConfig.trustManager);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Add auth error interceptor
        builder.a(new AuthErrorInterceptor());
        builder.a(new HeaderInterceptor());

        // Build OkHttpClient
        a0 client = builder.c();

        // Create Gson
        f_2 gson = new f_2();

        // Build Retrofit
        u.b retrofitBuilder = new u.b();
        // The test flag picks the host when the service is built, so a later change to it needs a
        // new service.
        retrofitBuilder.c(AppContext.getInstance().isTest() ? "https://testapi.app.example" : "https://api.app.example");
        retrofitBuilder.g(client);
        retrofitBuilder.b(n.a0.a.a.f(gson));
        retrofitBuilder.a(h_2.d());
        
        return retrofitBuilder.e().b(service);
    }

    /**
     * Double-checked lazy creation; the volatile field keeps other threads from seeing a
     * half-built instance.
     */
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

    /**
     * Not synchronized, so two threads arriving at the same time may each build a service; the
     * last one stored wins.
     */
    public ApiService getApiService(){
        if(apiService == null){
            apiService = createService(ApiService.class);
        }

        return apiService;
    }
}
