package app.network2;

import io.reactivex.rxjava3.core.Observable;
import okhttp3.ResponseBody;
import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * Fetches any full URL (e.g. a search engine's suggestion list) as a raw body.
 */
public interface FileService {
    @GET
    Observable<ResponseBody> fetch(@Url String url);
}
