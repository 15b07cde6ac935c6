package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Part of the backend stand-in: the browser's hot words (a ranked list it keeps, the first three
 * marked hot) and the search engine's suggestion path, which answers in the engine's OpenSearch
 * form ["word", ["suggestion", ...]] as plain text: the kept phrases holding the word, then the
 * word with a few common endings.
 */
public class BrowseRoutes {
    public final List<String> hotWords = new ArrayList<>(Arrays.asList("天气预报", "世界杯赛程", "高考志愿填报",
            "新能源汽车", "春节放假安排", "人工智能", "电影票房排行", "油价调整", "航班查询", "快递查询"));
    public final List<String> endings = Arrays.asList("是什么", "官网", "下载");

    public BrowseRoutes(BackendServer backend) {
        backend.route("GET", "/common/v3/browser/hotWords", call -> {
            JsonArray words = new JsonArray();
            for (int i = 0; i < hotWords.size(); i++) {
                JsonObject word = new JsonObject();
                word.addProperty("word", hotWords.get(i));
                word.addProperty("is_hot", i < 3 ? 1 : 0);
                words.add(word);
            }
            JsonObject data = new JsonObject();
            data.add("words", words);
            return data;
        });
        backend.route("GET", "/su", call -> {
            String word = call.query.getOrDefault("wd", "");
            JsonArray list = new JsonArray();
            for (String phrase : hotWords) {
                if (!word.isEmpty() && phrase.contains(word)) {
                    list.add(phrase);
                }
            }
            for (String ending : endings) {
                list.add(word + ending);
            }
            JsonArray answer = new JsonArray();
            answer.add(word);
            answer.add(list);
            return new BackendServer.Raw(answer.toString());
        });
    }
}
