/*
 * Copies the view ids of the feed rows from the app's R class into ad.core; each constant equals
 * the R.id field of the same name, so findViewById finds the same view with either one.
 */
package ad.core;

import com.fennovel.jmbrowser.R;

/**
 * The views of the feed's rows.
 */
public class NewsViewIds {
    public static final int tv_news_title = R.id.tv_news_title;
    public static final int tv_news_source = R.id.tv_news_source;
    public static final int tv_news_time = R.id.tv_news_time;
    public static final int img_news_1 = R.id.img_news_1;
    public static final int img_news_2 = R.id.img_news_2;
    public static final int img_news_3 = R.id.img_news_3;
    public static final int linear_ad_source_parent = R.id.linear_ad_source_parent;
    public static final int frame_ad_container = R.id.frame_ad_container;
    public static final int rel_ad_parent = R.id.rel_ad_parent;
}
