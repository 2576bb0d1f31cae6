/*
 * Holds one news item or activity through getters only.
 */
package com.dravevel.android.entity;

/**
 * 资讯 A news item or activity.
 */
public class NewsEntity {
    private String id;
    private String title;
    private String channelName;
    private String summary;
    private String content;
    private String cover;
    private String address;
    /**
     * beginTime, endTime and openTime are plain text and are never parsed or checked for order
     * here.
     */
    private String beginTime;
    private String endTime;
    private String openTime;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getSummary() {
        return summary;
    }

    public String getContent() {
        return content;
    }

    public String getCover() {
        return cover;
    }

    public String getAddress() {
        return address;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getOpenTime() {
        return openTime;
    }
}
