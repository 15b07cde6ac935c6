/*
 * Holds the parsed ad configuration: a list of ad places, each with its ad type, its news type and
 * news channels, a hot-start interval, and the ad sources to request. An ad source names the SDK
 * or operation it uses, its place id and size, fallback place ids and any operation items. Only
 * Channel has a constructor, and none of the classes has setters, so the other values are filled
 * from outside the code shown here.
 */
package com.jalladex.adshell.http;

import java.io.Serializable;
import java.util.List;

/**
 * 广告配置 (/common/v3/ads/config): the ad places, each with its sources in the order they are tried.
 */
public class AdBean {
    private List<AdPlace> adPlaces;

    public List<AdPlace> getAdPlaces() {
        return adPlaces;
    }

    public static class AdPlace {
        private String placeId;
        private String adType;          // splash / table / template / text
        /**
         * Picks the news feed of the place; newsConfigs lists the channels that feed shows.
         */
        private String newsType;        // baidu / dorromex
        private NewsConfigs newsConfigs;
        private int intervalTime;       // 热启动开屏间隔, 秒
        /**
         * Kept in the order received; compareTo on AdSource gives the request order when the list
         * is sorted.
         */
        private List<AdSource> adList;

        public String getPlaceId() {
            return placeId;
        }

        public String getAdType() {
            return adType;
        }

        public String getNewsType() {
            return newsType;
        }

        public NewsConfigs getNewsConfigs() {
            return newsConfigs;
        }

        public int getIntervalTime() {
            return intervalTime;
        }

        public List<AdSource> getAdList() {
            return adList;
        }
    }

    public static class AdSource implements Comparable<AdSource>, Serializable {
        private String adSource;        // baidu / csj / gdt / operation
        /**
         * Place id at the SDK named by adSource; sdkDefaultPlaceId holds fallback ids for two
         * SDKs.
         */
        private String sdkPlaceId;
        private int width;
        private int height;
        private int sort;               // 小的先请求
        private SdkDefaultPlaceId sdkDefaultPlaceId;
        /**
         * Items an operation source shows, each a link, download or deep link with its title and
         * image.
         */
        private List<OperationData> operationData;

        public String getAdSource() {
            return adSource;
        }

        public String getSdkPlaceId() {
            return sdkPlaceId;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public SdkDefaultPlaceId getSdkDefaultPlaceId() {
            return sdkDefaultPlaceId;
        }

        public List<OperationData> getOperationData() {
            return operationData;
        }

        @Override
        public int compareTo(AdSource other) {
            // Integer.compare avoids the overflow that subtracting two sort values of opposite
            // sign could cause: sort 2 against 5 gives a negative result, so 2 comes first.
            return Integer.compare(sort, other.sort);
        }
    }

    public static class SdkDefaultPlaceId implements Serializable {
        private String csjPlaceId;
        private String gdtPlaceId;

        public String getCsjPlaceId() {
            return csjPlaceId;
        }

        public String getGdtPlaceId() {
            return gdtPlaceId;
        }
    }

    public static class OperationData implements Serializable {
        private String type;            // h5 / download / deeplink
        private String url;
        private String title;
        private String deeplink;
        private String imgUrl;

        public String getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public String getTitle() {
            return title;
        }

        public String getDeeplink() {
            return deeplink;
        }

        public String getImgUrl() {
            return imgUrl;
        }
    }

    public static class NewsConfigs {
        private List<Channel> channelList;

        public List<Channel> getChannelList() {
            return channelList;
        }
    }

    public static class Channel implements Serializable {
        private String title;
        private String channelId;

        /**
         * The only constructor in the file, so channels can also be built in code and not only
         * parsed.
         */
        public Channel(String title, String channelId) {
            this.title = title;
            this.channelId = channelId;
        }

        public String getTitle() {
            return title;
        }

        public String getChannelId() {
            return channelId;
        }
    }
}
