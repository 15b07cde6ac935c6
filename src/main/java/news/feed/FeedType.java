package news.feed;

/**
 * Lists the two feed content kinds, news and video.
 */
public enum FeedType {
    NEWS,
    VIDEO
}
