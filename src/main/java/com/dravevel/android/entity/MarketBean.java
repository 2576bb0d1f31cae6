/*
 * Holds one guide point, whose fields are all Strings.
 */
package com.dravevel.android.entity;

import java.io.Serializable;

/**
 * 导览点 A point of a map guide: its place, category, picture, text and narrated audio.
 */
public class MarketBean implements Serializable {
    private String id;
    private String name;
    private String sourceType;
    /**
     * lat and lng are text and must be parsed before they can place a point on a map.
     */
    private String lat;
    private String lng;
    private String img;
    private String content;
    private String address;
    private String openTime;
    private String audioPath;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSourceType() {
        return sourceType;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getImg() {
        return img;
    }

    public String getContent() {
        return content;
    }

    public String getAddress() {
        return address;
    }

    public String getOpenTime() {
        return openTime;
    }

    public String getAudioPath() {
        return audioPath;
    }
}
