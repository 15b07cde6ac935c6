package app.network2;

import com.fennovel.xsbrowser.browser.search.bean.HotWordBean;
import com.fennovel.xsbrowser.browser.tabs.hometab.bean.HomepageBean;

import app.base.model.ApiResponse;
import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.GET;

/**
 * Browser data from the app server: the home page block (weather) and the hot words.
 */
public interface BrowserApi {
    @GET("/common/v3/browser/homepage")
    Observable<ApiResponse<HomepageBean>> getHomepage();

    @GET("/common/v3/browser/hotWords")
    Observable<ApiResponse<HotWordBean>> getHotWords();
}
