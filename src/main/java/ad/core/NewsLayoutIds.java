/*
 * Copies the feed's row layout ids from the app's R class into ad.core; each constant holds the
 * same int as the R.layout field of the same name, so either one inflates the same layout.
 */
package ad.core;

import com.fennovel.jmbrowser.R;

/**
 * The feed's row layouts.
 */
public class NewsLayoutIds {
    public static final int item_news_blank = R.layout.item_news_blank;
    public static final int item_news_single = R.layout.item_news_single;
    public static final int item_news_double = R.layout.item_news_double;
    public static final int item_news_three = R.layout.item_news_three;
    public static final int item_news_big = R.layout.item_news_big;
    public static final int item_news_video = R.layout.item_news_video;
    public static final int item_news_ad_sdk = R.layout.item_news_ad_sdk;
    public static final int item_news_empty = R.layout.item_news_empty;
}
