/*
 * Runs the ad layer against a local BackendServer under Robolectric. Before each test, setUp
 * starts the server, clears the ApiClient and AdManager singletons and the preference cache, and
 * fetches the ad config until its places arrive. The tests drive a splash source chain, a recycled
 * news row, the cache fallback and an operation click. They step the main looper by hand, so
 * queued callbacks run in a known order. tearDown stops the server and drops every singleton, so
 * the next test fetches its config anew.
 */
package app.ad;

import static app.base.TestLoopers.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorromex.baselib.web.H5Activity;
import com.fennovel.jmbrowser.R;
import com.jalladex.adshell.http.AdBean;
import com.jalladex.adshell.newapi.adapter.model.NewsAdModel;
import com.jalladex.adshell.newapi.adapter.viewholder.NewsAdViewHolder;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ad.core.AdRequest;
import ad.network.ApiClient;
import ad.splash.GdtSplashAd;
import app.ad.config2.AdManager;
import app.ad.flow.AdChain;
import app.ad.flow.AdContainer;
import app.ad.flow.AdEventListener;
import app.ad.flow.jump.AdClickHandler;
import app.ads.AdSdkInitializer;
import app.ads.AdViewFactory;
import app.base.TestApp;
import app.prefs.PrefsUtils;
import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class AdsTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = BackendServer.start();
        // The statics outlive each test, so they are cleared here and fetchConfig runs on newly
        // built instances.
        ApiClient.instance = null;
        AdManager.instance = null;
        PrefsUtils.sharedPrefsCache.clear();
        // The splash screen's refresh: the config comes from the ad server and is cached.
        AdManager.getInstance().fetchConfig();
        // The answer comes on OkHttp's thread and is handed to the main looper.
        await(() -> !AdManager.getInstance().places.isEmpty());
    }

    @After
    public void tearDown() {
        backend.stop();
        TestApp.forgetSingletons();
    }

    @Test
    public void firstSourceErrorHandsOnToSecondAndLastErrorReachesCaller() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdManager.getInstance().init(activity.getApplication(), new AdRequest.Builder().build(), new AdSdkInitializer());
        // Runs what init posted to the main looper, so the controller is ready before
        // getController is read.
        shadowOf(Looper.getMainLooper()).idle();
        AdViewFactory controller = (AdViewFactory) AdManager.getInstance().getController();
        int[] errors = {0};
        // The tag selects the splash place from the fetched config, whose source list forms the
        // chain checked below.
        AdContainer container = new AdContainer.AdRequestBuilder()
                .setContainer(new FrameLayout(activity)).setTag("10018splashUQ").build();

        // errors counts onError calls; the chain may report only one, after its last source has
        // failed.
        controller.showAd(activity, container, new AdEventListener() {
            @Override public void onError() { errors[0]++; }
            @Override public void onAdViewReady(View view) { }
            @Override public void onAdShow() { }
            @Override public void onAdDismiss() { }
            @Override public void onAdClicked() { }
        });

        // The chain is stepped one main-looper task at a time, so its state can be seen between
        // sources.
        AdChain chain = controller.loaders.get(0).chain;
        assertTrue(chain.sources.get(0) instanceof GdtSplashAd); // sort 1 before the csj source's 2
        shadowOf(Looper.getMainLooper()).runOneTask(); // GDT: no ad
        // After the first source fails, the chain has moved on (index 2) and the listener has not
        // been told, so an error hands over to the next source.
        assertEquals(2, chain.index);
        assertEquals(0, errors[0]);
        shadowOf(Looper.getMainLooper()).runOneTask(); // CSJ: no ad
        // Only the failure of the last source reaches the caller, and just once.
        assertEquals(1, errors[0]);
    }

    @Test
    public void lateAdErrorLeavesTheRowTheHolderNowShows() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdManager.getInstance().init(activity.getApplication(), new AdRequest.Builder().build(), new AdSdkInitializer());
        shadowOf(Looper.getMainLooper()).idle();
        NewsAdViewHolder holder = new NewsAdViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_news_ad_sdk, null));
        List<AdBean.AdSource> sources = AdManager.getInstance().getAdPlace("10018newsM9").getAdList();
        NewsAdModel loading = new NewsAdModel(sources);
        NewsAdModel loaded = new NewsAdModel(sources);
        View ad = new View(activity);
        loaded.setAdView(ad);

        // Binding position 5 starts a load for a model whose sources will fail. Rebinding at 11
        // shows a model that already has its view.
        holder.bindData(loading, 5);
        holder.bindData(loaded, 11); // rebound while the first row's request is under way
        shadowOf(Looper.getMainLooper()).idle(); // the first row's sources: no ad

        // The parent is still visible and the ad is still in adContainer, so the first row's late
        // error did not change what the holder now shows.
        assertEquals(View.VISIBLE, holder.adParent.getVisibility());
        assertEquals(holder.adContainer, ad.getParent());
    }

    @Test
    public void configIsReadFromCacheWhenServerIsDown() {
        // setUp cached the config from the server; with the server down and AdManager dropped,
        // this fetch can only use that cache.
        backend.stop();
        AdManager.instance = null; // the next start of the app
        AdManager.getInstance().fetchConfig();

        assertEquals("splash", AdManager.getInstance().getAdPlace("10018splashUQ").getAdType());
        // The operation place kept all 9 entries through the cache.
        assertEquals(9, AdManager.getInstance().getOperationData("10018operationKB").size());
    }

    @Test
    public void h5OperationClickOpensWebPageWithItsUrl() {
        Application app = RuntimeEnvironment.getApplication();
        ARouter.init(app);

        AdClickHandler.getInstance().handleClick(
                AdManager.getInstance().getAdSource("10018operationVQ").getOperationData().get(0));

        // handleClick gets no activity, so the started page is taken from the application's
        // shadow.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(H5Activity.class.getName(), intent.getComponent().getClassName());
        // The operation's url and title reach the web page as the "url" and "title" extras.
        assertEquals("https://act.example.com/welfare", intent.getStringExtra("url"));
        assertEquals("福利", intent.getStringExtra("title"));
    }
}
