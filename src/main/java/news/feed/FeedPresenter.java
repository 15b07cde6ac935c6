/*
 * Chooses a feed loader for an ad placement and tracks the page number. loadNews looks up the
 * placement in AdManager and sets or advances the page. It then calls the baidu or dorromex loader
 * according to the placement's news type, with itself as listener. Loader results come back
 * through onSuccess and onFailure and go on to the view.
 */
package news.feed;

import android.content.Context;
import android.text.TextUtils;

import app.ad.config2.AdManager;
import news.feed.dorromex.DorroMexFeedLoader;

import com.jalladex.adshell.http.AdBean;
import com.jalladex.adshell.newapi.adapter.model.IYYNewsModel;

import java.util.List;

public class FeedPresenter implements FeedListener {

    public FeedCallback view;

    public String placeId;

    public BaseFeedLoader baiduLoader; //百度

    public BaseFeedLoader dorromexLoader; //云阅读

    public int page = 1;
    public boolean isRefresh = false;

    /**
     * Only the dorromex loader is created here. The baidu loader exists only after setBaiduLoader
     * is called.
     */
    public FeedPresenter(Context context, FeedCallback view, String placeId) {
        this.view = view;
        this.placeId = placeId;
        dorromexLoader = new DorroMexFeedLoader( placeId);
    }

    @Override
    public void onFailure() {
        notifyFailure();
    }

    @Override
    public void onSuccess(List<IYYNewsModel> results, int count, boolean refresh) {
        if (null != this.view) {
            this.view.onSuccess(results, count, refresh);
        }
    }

    public void setBaiduLoader(BaseFeedLoader baiduLoader) {
        this.baiduLoader = baiduLoader;
    }


    //请求广告数据
    public void loadNews(String channelId, boolean refresh) {
        // A null channel or an unknown placement fails at once, before the page counter changes.
        if (channelId == null) {
            notifyFailure();
            return;
        }

        AdBean.AdPlace adPlace = AdManager.getInstance().getAdPlace(placeId);
        if (adPlace == null) {
            notifyFailure();
            return;
        }
        this.isRefresh = refresh;
        // The page is advanced before the request and is not rolled back on failure. Starting from
        // page 1, loadNews(c, false) requests page 2, and a following loadNews(c, true) requests
        // page 1.
        if (refresh) {
            page = 1;
        } else {
            page++;
        }

        // Any type other than "dorromex" uses the baidu loader; if none was set, nothing is called
        // and no callback fires.
        if (TextUtils.equals("baidu", adPlace.getNewsType())) {
            if (null != baiduLoader) {
                baiduLoader.load(channelId, page, isRefresh, this);
            }
        } else if (TextUtils.equals("dorromex", adPlace.getNewsType())) {
            if (null != dorromexLoader) {
                dorromexLoader.load(channelId, page, isRefresh, this);
            }
        } else {
            if (null != baiduLoader) {
                baiduLoader.load(channelId, page, isRefresh, this);
            }
        }

    }

    public final void notifyFailure() {
        if (null != view) {
            view.onFailure();
        }
    }
}
