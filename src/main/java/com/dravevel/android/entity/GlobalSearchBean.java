/*
 * Groups search matches into nine lists, one per kind, each holding DataInfo entries. Every list
 * is created empty with the instance, so on a fresh object the getters give empty lists rather
 * than null. The getters return the lists themselves, not copies, so a caller that adds to or
 * clears a returned list changes this object.
 */
package com.dravevel.android.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 全局搜索结果 The search service's answer: one list of matches for each kind, named as the service
 * names the kind.
 */
public class GlobalSearchBean {
    /**
     * The field names must keep their underscores and digits as they stand, since they follow the
     * service's own names for the kinds.
     */
    private List<DataInfo> sourceType_1 = new ArrayList<>();
    private List<DataInfo> sourceType_2 = new ArrayList<>();
    private List<DataInfo> sourceType_3 = new ArrayList<>();
    private List<DataInfo> sourceType_8 = new ArrayList<>();
    private List<DataInfo> activity = new ArrayList<>();
    private List<DataInfo> destination = new ArrayList<>();
    private List<DataInfo> type_news = new ArrayList<>();
    private List<DataInfo> video = new ArrayList<>();
    private List<DataInfo> picture = new ArrayList<>();

    public List<DataInfo> getSourceType_1() {
        return sourceType_1;
    }

    public List<DataInfo> getSourceType_2() {
        return sourceType_2;
    }

    public List<DataInfo> getSourceType_3() {
        return sourceType_3;
    }

    public List<DataInfo> getSourceType_8() {
        return sourceType_8;
    }

    public List<DataInfo> getActivity() {
        return activity;
    }

    public List<DataInfo> getDestination() {
        return destination;
    }

    public List<DataInfo> getType_news() {
        return type_news;
    }

    public List<DataInfo> getVideo() {
        return video;
    }

    public List<DataInfo> getPicture() {
        return picture;
    }

    /**
     * One match: its id and whichever of its names the kind has.
     */
    public static class DataInfo {
        /**
         * Each kind fills only some of these names, so a caller reads the getter that suits the
         * kind, and the others may be null.
         */
        private String id;
        private String name;
        private String channelName;
        private String regionName;
        private String title;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getChannelName() {
            return channelName;
        }

        public String getRegionName() {
            return regionName;
        }

        public String getTitle() {
            return title;
        }
    }
}
