/*
 * Callback through which FeedPresenter reports the outcome of a feed load to its view.
 */
package news.feed;

import com.jalladex.adshell.newapi.adapter.model.IYYNewsModel;

import java.util.List;

public interface FeedCallback {

    void onFailure();

    void onSuccess(List<IYYNewsModel> results, int count, boolean refresh);

}
