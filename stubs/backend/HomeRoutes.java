package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * Part of the backend stand-in: the home tab's weather (homepage path), the news feed in pages of
 * PAGE_SIZE per channel (the app sends the page number as page_size), and the video channels of the
 * place "" the video tab asks for. That place has no ad type: the splash and the top text ad ask for
 * "" too, and end in their error path.
 */
public class HomeRoutes {
    public static final int PAGE_SIZE = 10;
    public String city = "杭州";
    public float temperature = 23.7f;
    public String weatherText = "多云";

    public HomeRoutes(BackendServer backend) {
        backend.ads.config.getAsJsonArray("adPlaces").add(JsonParser.parseString("""
                {"placeId": "", "newsType": "dorromex",
                 "newsConfigs": {"channelList": [{"title": "推荐", "channelId": "v_tuijian"},
                   {"title": "搞笑", "channelId": "v_gaoxiao"}, {"title": "影视", "channelId": "v_yingshi"}]}}"""));
        backend.route("GET", "/common/v3/browser/homepage", call -> {
            JsonObject weather = new JsonObject();
            weather.addProperty("city", city);
            weather.addProperty("temperature", temperature);
            weather.addProperty("weather_text", weatherText);
            weather.addProperty("aqi_text", "良");
            JsonObject data = new JsonObject();
            data.add("weather", weather);
            return data;
        });
        backend.route("GET", "/common/v3/feed/lists", call -> {
            int page = Integer.parseInt(call.query.get("page_size"));
            String channel = call.query.get("channel_id");
            JsonArray list = new JsonArray();
            for (int i = 1; i <= PAGE_SIZE; i++) {
                int n = (page - 1) * PAGE_SIZE + i;
                JsonObject item = new JsonObject();
                item.addProperty("title", channel + " 新闻 " + n);
                item.addProperty("source", "示例新闻");
                item.addProperty("publish_time", "2024-05-0" + (1 + n % 9) + " 08:00");
                item.addProperty("url", "https://news.example.com/" + channel + "/" + n + ".html");
                JsonArray images = new JsonArray();
                for (int k = 0; k < n % 4; k++) {
                    images.add("https://img.example.com/" + channel + "/" + n + "_" + k + ".jpg");
                }
                item.add("images", images);
                list.add(item);
            }
            JsonObject data = new JsonObject();
            data.add("newsList", list);
            return data;
        });
    }
}
