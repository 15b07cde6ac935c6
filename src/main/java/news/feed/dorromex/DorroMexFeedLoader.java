/*
 * Loads a page of the news feed for one placement through AdApi. The request runs on the RxJava IO
 * scheduler and results arrive on the Android main thread. The item list is copied into a list of
 * IYYNewsModel and passed to notifySuccess. Missing data, a missing list or a network error ends
 * in notifyFailure.
 */
package news.feed.dorromex;

import android.text.TextUtils;

import news.feed.BaseFeedLoader;
import ad.network.ApiClient;
import app.base.model.ApiResponse;
import app.base.display.DensityUtils;

import com.jalladex.adshell.newapi.adapter.model.IYYNewsModel;
import com.jalladex.adshell.newapi.dorromex.bean.YYNewsBean;
import com.jalladex.adshell.newapi.dorromex.bean.YYNewsItemBean;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class DorroMexFeedLoader extends BaseFeedLoader {

    public DorroMexFeedLoader(String placeId) {
        setPlaceId(placeId);
    }

    @Override
    public void requestPage(String channelId, int page, final boolean refresh) {
        // An empty channel fails at once, without a network call.
        if (TextUtils.isEmpty(channelId)) {
            notifyFailure();
            return;
        }
        // Sends the page number, channel, current user id and placement id. The subscription
        // result is not kept, so the request cannot be cancelled from here.
        ApiClient.getInstance().getApiService().fetchNewsFeed(page, channelId, DensityUtils.getUserId(), placeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ApiResponse<YYNewsBean>>() {
                    @Override
                    public void accept(ApiResponse<YYNewsBean> response) throws Throwable {
                        // A response without data or without a list is reported as a failure.
                        if (response != null && response.data != null) {
                            List<YYNewsItemBean> list = response.data.getNewsList();
                            if (list != null) {
                                // The items are copied because a List of YYNewsItemBean cannot be
                                // passed where a List of IYYNewsModel is expected. An empty list
                                // still counts as a success, with count 0.
                                List<IYYNewsModel> newsList = new ArrayList<>();
                                newsList.addAll(list);
                                notifySuccess(newsList, refresh);
                                return;
                            }
                        }
                        notifyFailure();
                    }
                }, new Consumer<Throwable>() {
                    // Any stream error, including one thrown while parsing the response, is
                    // reported only as a failure, and the throwable is dropped.
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        notifyFailure();
                    }
                });
    }

}
