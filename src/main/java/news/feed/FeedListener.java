/*
 * Callback through which a feed loader reports a page of results, or a failure, to its caller.
 */
package news.feed;

import com.jalladex.adshell.newapi.adapter.model.IYYNewsModel;

import java.util.List;

public interface FeedListener {

    void onFailure();

    void onSuccess(List<IYYNewsModel> entity, int count, boolean refresh);

}
