package app.hotword;

import com.fennovel.xsbrowser.browser.search.bean.HotWordBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.log.Logger;
import app.network2.RetrofitFactory;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The hot words from the app server, cached in memory once fetched.
 */
public class HotWordManager {

    public interface LoadCallback {
        /** Runs on the UI thread once the words have arrived. */
        void onLoaded();
    }

    public static HotWordManager instance;

    public List<HotWordBean.Word> words = new ArrayList<>();

    public static synchronized HotWordManager getInstance() {
        if (instance == null) {
            instance = new HotWordManager();
        }
        return instance;
    }

    /**
     * The cached words in the server's (ranked) order; empty until a fetch has answered.
     */
    public List<HotWordBean.Word> getWords() {
        return words;
    }

    /**
     * Fetches the words; an answer replaces the cache and then the callback runs. A failure keeps
     * the cache and does not call back.
     */
    public void fetchWords(LoadCallback callback) {
        RetrofitFactory.getInstance().getBrowserApi().getHotWords()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.data != null && response.data.getWords() != null) {
                        words = new ArrayList<>(response.data.getWords());
                    }
                    if (callback != null) {
                        callback.onLoaded();
                    }
                }, throwable -> Logger.d("HotWordManager", throwable.getMessage()));
    }

    /**
     * Up to count cached words, picked at random.
     */
    public List<HotWordBean.Word> pickWords(int count) {
        List<HotWordBean.Word> picked = new ArrayList<>(words);
        Collections.shuffle(picked);
        return new ArrayList<>(picked.subList(0, Math.min(count, picked.size())));
    }
}
