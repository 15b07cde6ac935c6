/*
 * Base class for feed sources. load records the listener and hands the channel, page and refresh
 * flag to the subclass's requestPage. The subclass reports back through notifySuccess or
 * notifyFailure, which forward to that listener.
 */
package news.feed;

import com.jalladex.adshell.newapi.adapter.model.IYYNewsModel;

import java.util.List;

public abstract class BaseFeedLoader {

    public FeedListener listener;//回调

    public String placeId;//广告位id

    public BaseFeedLoader() {

    }


    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }


    /**
     * The listener must be stored before requestPage runs, so that synchronous failures reach it.
     * A later load replaces it for any request still in flight.
     */
    public void load(String channelId, int page, boolean refresh, FeedListener listener) {
        this.listener = listener;
        requestPage(channelId, page, refresh);
    }

    public abstract void requestPage(String channelId, int page, boolean refresh);

    public void notifyFailure() {
        if (null != this.listener) {
            this.listener.onFailure();
        }
    }

    public void notifySuccess(List<IYYNewsModel> results, boolean refresh) {
        // A null result list is forwarded as null with count 0. Otherwise count is the list's
        // size.
        int count = results != null ? results.size() : 0;
        if (null != this.listener) {
            this.listener.onSuccess(results, count, refresh);
        }
    }


}
