/*
 * Registers one GET route on the given server, and it answers the ad-config path with the same
 * JsonObject on every call. That object's ad places supply the news channels and the nine-entry
 * operation site list that the home-tab tests count.
 */
package backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * Part of the backend stand-in: the ad server's config path. It answers the ad places the app asks for
 * by id, each with its sources (tried in "sort" order) or its operation entries.
 */
public class AdRoutes {
    public final JsonObject config = JsonParser.parseString("""
            {"adPlaces": [
              {"placeId": "10018splashUQ", "adType": "splash", "intervalTime": 30, "adList": [
                {"adSource": "csj", "sdkPlaceId": "887412365", "sort": 2},
                {"adSource": "gdt", "sdkPlaceId": "4012853321", "sort": 1}]},
              {"placeId": "10018tableLY", "adType": "table", "adList": [
                {"adSource": "csj", "sdkPlaceId": "946031207", "sort": 1},
                {"adSource": "baidu", "sdkPlaceId": "7425011", "sort": 2}]},
              {"placeId": "10018tableVH", "adType": "table", "adList": [
                {"adSource": "gdt", "sdkPlaceId": "8062417790", "sort": 1}]},
              {"placeId": "10018newsM9", "adType": "template", "newsType": "dorromex",
               "newsConfigs": {"channelList": [
                 {"title": "推荐", "channelId": "tuijian"}, {"title": "热点", "channelId": "redian"},
                 {"title": "科技", "channelId": "keji"}, {"title": "娱乐", "channelId": "yule"},
                 {"title": "体育", "channelId": "tiyu"}]},
               "adList": [
                 {"adSource": "csj", "sdkPlaceId": "946031511", "width": 328, "sort": 1},
                 {"adSource": "gdt", "sdkPlaceId": "3052813466", "width": 328, "sort": 2}]},
              {"placeId": "10018operationKB", "adType": "operation", "adList": [
                {"adSource": "operation", "operationData": [
                  {"type": "h5", "title": "新闻", "url": "https://news.example.com/"},
                  {"type": "h5", "title": "视频", "url": "https://video.example.com/"},
                  {"type": "h5", "title": "小说", "url": "https://book.example.com/"},
                  {"type": "h5", "title": "购物", "url": "https://shop.example.com/"},
                  {"type": "h5", "title": "旅游", "url": "https://travel.example.com/"},
                  {"type": "h5", "title": "体育", "url": "https://sports.example.com/"},
                  {"type": "h5", "title": "财经", "url": "https://finance.example.com/"},
                  {"type": "h5", "title": "游戏", "url": "https://game.example.com/"},
                  {"type": "download", "title": "应用", "url": "https://apps.example.com/app.apk"}]}]},
              {"placeId": "10018operationVQ", "adType": "operation", "adList": [
                {"adSource": "operation", "width": 60, "height": 60, "operationData": [
                  {"type": "h5", "title": "福利", "url": "https://act.example.com/welfare"}]}]}
            ]}""").getAsJsonObject();

    public AdRoutes(BackendServer backend) {
        backend.route("GET", "/common/v3/ads/config", call -> config);
    }
}
