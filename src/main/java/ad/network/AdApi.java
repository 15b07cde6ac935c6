package ad.network;

import app.base.common.api.model.ApiResponse;

import com.jalladex.adshell.http.AdBean;
import com.jalladex.adshell.newapi.dorromex.bean.YYNewsBean;

import h.a.a.b.f_2;

import n.b0.e_2;
import n.b0.r;

/**
 * Endpoints return ApiResponse wrappers; paths are relative to the base URL chosen in ApiClient.
 */
public interface AdApi {

    //获取广告配置
    @e_2("/common/v3/ads/config")
    f_2<ApiResponse<AdBean>> fetchAdConfig();

    //获取广告云阅读列表
    @e_2("/common/v3/feed/lists")
    f_2<ApiResponse<YYNewsBean>> fetchNewsFeed(@r("page_size") int pageSize,@r("channel_id") String channelId,
                                               @r("user_id") String cid,@r("place_id") String placeId);
}
