package app.ad.config;

/**
 * Bundled ad config: the operation source the website grid shows while the server's config has
 * none.
 */
public class AdConfig {
    public static final String DEFAULT_JSON = "{\"adSource\":\"operation\",\"operationData\":["
            + "{\"type\":\"h5\",\"title\":\"新闻\",\"url\":\"https://news.example.com/\"},"
            + "{\"type\":\"h5\",\"title\":\"视频\",\"url\":\"https://video.example.com/\"},"
            + "{\"type\":\"h5\",\"title\":\"小说\",\"url\":\"https://book.example.com/\"},"
            + "{\"type\":\"h5\",\"title\":\"购物\",\"url\":\"https://shop.example.com/\"},"
            + "{\"type\":\"h5\",\"title\":\"旅游\",\"url\":\"https://travel.example.com/\"},"
            + "{\"type\":\"h5\",\"title\":\"体育\",\"url\":\"https://sports.example.com/\"}]}";
}
