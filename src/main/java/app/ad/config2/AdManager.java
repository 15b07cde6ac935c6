/*
 * Keeps the ad configuration as a lazily created singleton. The config comes from the server, is
 * cached in preferences as JSON and is indexed by place id. fetchConfig replaces the config,
 * rebuilds the index and stores the JSON. When the index is empty, lookups through getAdPlace
 * first restore the stored config through loadCache. The channel, operation and enabled queries
 * all build on getAdPlace. init separately stores the loader and SDK objects that back the app-id
 * getters and getController.
 */
package app.ad.config2;

import android.content.Context;
import android.text.TextUtils;

import com.jalladex.adshell.http.AdBean;

import ad.core.AdController;
import ad.core.AdRequest;
import ad.core.AdSdk;
import news.feed.FeedType;
import ad.network.ApiClient;
import app.prefs.PrefsUtils;
import app.log.Logger;
import app.base.model.ApiResponse;
import app.util.JsonUtils;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AdManager {

    /**
     * Log tag used for every message this class writes.
     */
    private static final String AD_TAG = "PlaceConfig";
    /**
     * Preference key that fetchConfig writes the config JSON under and loadCache reads it back
     * from.
     */
    private static final String SP_KEY_AD_CONFIG = "sp_key_ad_config";
    public static AdManager instance;
    public AdBean config;
    /**
     * Maps place id to place and is rebuilt from config by rebuildPlaceMap; while it is empty,
     * getAdPlace tries the cached config first.
     */
    public HashMap<String, AdBean.AdPlace> places = new HashMap<>();
    /**
     * Request object stored by init or setLoader; the app-id getters and isDebug read their values
     * from it.
     */
    public AdRequest loader;
    public AdSdk sdk;


    /**
     * Creates the single instance on first call, checking again inside a lock on the class so that
     * concurrent first calls build only one.
     */
    public static AdManager getInstance() {
        if (instance == null) {
            synchronized (AdManager.class) {
                if (instance == null) {
                    instance = new AdManager();
                }
            }
        }
        return instance;
    }


    // 资讯频道 后台数据 AdBean.NewsConfigs
    public static List<AdBean.Channel> getChannels(String placeId, FeedType feedType) {
        // Returns null when the place is unknown. When the place's news type matches the string
        // below, it returns a built-in list chosen by feedType and ignores the server channels.
        // Otherwise it returns the server's channel list, or a local default list when that list
        // is empty. It returns null when the place has no news config.
        AdBean.AdPlace place = AdManager.getInstance().getAdPlace(placeId);
        if (place == null) {
            Logger.d(AD_TAG, "getNewsChannels no placeId for " + placeId);
            return null;
        }
        AdBean.NewsConfigs newsConfigs = place.getNewsConfigs();
        // Only this news type gets the built-in lists; VIDEO picks the first list, and every other
        // feed type, null included, gets the second.
        if (TextUtils.equals("baidu", place.getNewsType())) {
            //使用百度资讯频道
            if (FeedType.VIDEO==feedType) {
                //视频
                List<AdBean.Channel> channels = new ArrayList<>();
                channels.add(new AdBean.Channel("推荐", "1057"));
                channels.add(new AdBean.Channel("小品", "1062"));
                channels.add(new AdBean.Channel("音乐", "1058"));
                channels.add(new AdBean.Channel("搞笑", "1059"));
                channels.add(new AdBean.Channel("影视", "1060"));

                channels.add(new AdBean.Channel("游戏", "1067"));
                channels.add(new AdBean.Channel("生活", "1066"));
                channels.add(new AdBean.Channel("观天下", "1064"));
                channels.add(new AdBean.Channel("娱乐", "1061"));
                channels.add(new AdBean.Channel("社会", "1063"));
                return channels;
            }else{
                //图文
                List<AdBean.Channel> channels = new ArrayList<>();
                channels.add(new AdBean.Channel("推荐", "1022"));
                channels.add(new AdBean.Channel("娱乐", "1001"));
                channels.add(new AdBean.Channel("视频", "1057"));
                channels.add(new AdBean.Channel("热讯", "1081"));
                channels.add(new AdBean.Channel("健康", "1043"));
                channels.add(new AdBean.Channel("母婴", "1042"));
                channels.add(new AdBean.Channel("生活", "1035"));
                channels.add(new AdBean.Channel("游戏", "1040"));
                channels.add(new AdBean.Channel("汽车", "1007"));
                channels.add(new AdBean.Channel("财经", "1006"));
                channels.add(new AdBean.Channel("科技", "1013"));
                channels.add(new AdBean.Channel("热点", "1021"));
                channels.add(new AdBean.Channel("搞笑", "1025"));
                channels.add(new AdBean.Channel("体育", "1002"));
                channels.add(new AdBean.Channel("时尚", "1009"));
                channels.add(new AdBean.Channel("女人", "1034"));
                channels.add(new AdBean.Channel("看点", "1047"));
                channels.add(new AdBean.Channel("动漫", "1055"));
                return channels;
            }
        }
        if (newsConfigs != null) {
            List<AdBean.Channel> channels = newsConfigs.getChannelList();
            // An empty server list is treated like a missing one, so this path always returns a
            // non-empty list.
            if (channels == null || channels.size() == 0) {
                //使用本地配置
                channels = new ArrayList<>();
                channels.add(new AdBean.Channel("推荐", "tuijian"));
                channels.add(new AdBean.Channel("奇趣", "qiqu"));
                channels.add(new AdBean.Channel("搞笑", "gaoxiao"));
                channels.add(new AdBean.Channel("美食", "meishi"));
                channels.add(new AdBean.Channel("情感", "qinggan"));
                channels.add(new AdBean.Channel("养生", "yangsheng"));
                channels.add(new AdBean.Channel("历史", "lishi"));
            }
            return channels;
        }
        return null;
    }


    //私有
    private AdBean setConfig(AdBean config) {
        // Only replaces the config reference; places stays stale until rebuildPlaceMap runs, which
        // is why fetchConfig calls both in that order.
        this.config = config;
        return this.config;
    }

    /**
     * Clears places and refills it from the config's place list, skipping null entries; a later
     * place with the same id replaces an earlier one. When config is null nothing changes, so the
     * previous map is kept.
     */
    public final void rebuildPlaceMap() {
        if (config != null) {
            if (places == null) {
                places = new HashMap<>();
            }

            places.clear();
            if (config.getAdPlaces() != null) {
                for (AdBean.AdPlace p : config.getAdPlaces()) {
                    if (p != null) {
                        places.put(p.getPlaceId(), p);
                    }
                }
            }
        }
    }

    /**
     * Requests the config on an IO thread and handles the result on the main thread, so config and
     * places are written on the main thread.
     */
    public void fetchConfig() {
        ApiClient.getInstance().getApiService().fetchAdConfig()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Consumer<ApiResponse<AdBean>>() {
                @Override
                public void accept(ApiResponse<AdBean> adBeanApiResponse) throws Throwable {
                    // A null response or null data leaves the current config, map and stored JSON
                    // untouched.
                    if (adBeanApiResponse != null && adBeanApiResponse.data != null) {
                        AdBean retConfig = adBeanApiResponse.data;
                        AdManager.this.setConfig(retConfig);
                        AdManager.this.rebuildPlaceMap();
                        String retConfigJson = JsonUtils.toJson(retConfig);
                        // Storing the JSON lets loadCache restore this config after a restart,
                        // before any fetch completes.
                        PrefsUtils.putAdString(SP_KEY_AD_CONFIG, retConfigJson);
                        Logger.d(AD_TAG, "fetchConfig:" + retConfigJson);
                    }
                }
            }
                , new Consumer<Throwable>() { //错误的回调
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        // Failures are only logged; the existing config and map stay in use.
                        Logger.d(AD_TAG, "fetchConfig:" + throwable.getMessage());
                    }
                });
    }

    /**
     * True exactly when a place exists for the id; no other field of the place is checked.
     */
    public boolean isEnabled(String placeId) {
        AdBean.AdPlace place = AdManager.getInstance().getAdPlace(placeId);
        return place != null;
    }

    public AdBean.AdPlace getAdPlace(String placeId) {
        if (placeId == null) {
            return null;
        }

        // An empty map triggers loadCache. For example, after a cold start config is null, so the
        // first lookup parses the stored JSON. If the config has no places, every lookup rebuilds
        // again.
        if (places == null || places.size() == 0) {
            loadCache();
        }
        return places != null ? places.get(placeId) : null;
    }

    public String getBaiduAppId() {
        return loader != null ? loader.getTitle() : "";
    }

    /**
     * Returns the operation data of the first non-null source whose type is "operation", or null
     * when the place or such a source is missing.
     */
    public List<AdBean.OperationData> getOperationData(String placeId) {
        AdBean.AdPlace place = AdManager.getInstance().getAdPlace(placeId);
        if (place == null) {
            Logger.d(AD_TAG, "loadOperationAd no placeId for " + placeId);
            return null;
        }
        List<AdBean.AdSource> list = place.getAdList();

        if(list!=null){
            for(AdBean.AdSource as : list){
                if(as!=null){
                    if(TextUtils.equals("operation", as.getAdSource())){
                        return as.getOperationData();
                    }
                }
            }
        }

        return null;
    }

    /**
     * Same search as getOperationData, but returns the matching source itself.
     */
    public AdBean.AdSource getAdSource(String placeId) {
        AdBean.AdPlace place = AdManager.getInstance().getAdPlace(placeId);
        if (place == null) {
            Logger.d(AD_TAG, "loadOperationAd no placeId for " + placeId);
            return null;
        }
        List<AdBean.AdSource> list = place.getAdList();

        if(list!=null){
            for(AdBean.AdSource as : list){
                if(as!=null){
                    if(TextUtils.equals("operation", as.getAdSource())){
                       return as;
                    }
                }
            }
        }

        return null;
    }

    /**
     * While no loader is set, the loader getters return an empty string and isDebug returns
     * false.
     */
    public String getGdtAppId() {
        return this.loader != null ? loader.getSourceId() : "";
    }

    public String getTouTiaoAppId() {
        return this.loader != null ? loader.getSlotName() : "";
    }

    public boolean isDebug() {
        return this.loader != null && loader.isEnabled();
    }

    /**
     * Parses the stored JSON only when no config is held yet, so a fetched config is never
     * replaced by the older cached one.
     */
    public final void loadCache() {
        if (config == null) {
            String cacheJson = PrefsUtils.getAdString(SP_KEY_AD_CONFIG, "");
            Logger.d(AD_TAG, "cacheJson:" + cacheJson);
            if (!TextUtils.isEmpty(cacheJson)) {
                // An empty stored string leaves config null, and the rebuild below then leaves
                // places unchanged.
                config = JsonUtils.fromJson( cacheJson,  AdBean.class);
            }
        }
        // Runs even when config was already set, so the map always reflects the current config.
        rebuildPlaceMap();
    }

    public void setLoader(AdRequest request) {
        this.loader = request;
    }

    /**
     * Stores the request and SDK before calling sdk.init, so sdk must not be null.
     */
    public void init(Context context, AdRequest request, AdSdk sdk) {
        setLoader(request);
        this.sdk = sdk;
        sdk.init(context);
    }

    public AdController getController() {
        // Null until init has supplied an SDK.
        return sdk != null ? sdk.getController() : null;
    }


}
