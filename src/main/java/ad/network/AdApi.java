/*
 * Retrofit interface for the ad backend. It declares two GET endpoints that return RxJava
 * Observables wrapped in ApiResponse: the ad configuration, and a news feed filtered by channel,
 * user and placement.
 */
package ad.network;

import app.base.model.ApiResponse;

import com.jalladex.adshell.http.AdBean;
import com.jalladex.adshell.newapi.dorromex.bean.YYNewsBean;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface AdApi {

    //获取广告配置
    @GET("/common/v3/ads/config")
    Observable<ApiResponse<AdBean>> fetchAdConfig();

    //获取广告云阅读列表
    @GET("/common/v3/feed/lists")
    Observable<ApiResponse<YYNewsBean>> fetchNewsFeed(@Query("page_size") int page,@Query("channel_id") String channelId,
                                               @Query("user_id") String userId,@Query("place_id") String placeId);
}
