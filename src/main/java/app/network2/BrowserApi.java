package app.network2;

import com.fennovel.xsbrowser.browser.tabs.hometab.bean.HomepageBean;

import app.base.model.ApiResponse;
import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.GET;

/**
 * Browser data from the app server: the home page block (weather).
 */
public interface BrowserApi {
    @GET("/common/v3/browser/homepage")
    Observable<ApiResponse<HomepageBean>> getHomepage();
}
