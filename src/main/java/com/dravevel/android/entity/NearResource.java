/*
 * Holds a nearby place's details, all as Strings. type tells which kind of place this entry is.
 */
package com.dravevel.android.entity;

/**
 * 周边资源 A place nearby: scenery, hotel, dining, shopping or recreation.
 */
public class NearResource {
    private String id;
    private String type;
    private String name;
    private String summary;
    private String address;
    private String phone;
    private String logo;
    /**
     * lat and lon are text, and the longitude is named lon here but lng in MarketBean.
     */
    private String lat;
    private String lon;
    /**
     * rescode is spelled this way here, unlike resourcecode in the hotel and scenery classes.
     */
    private String rescode;
    /**
     * commentLevel, commentNum and productNum are Strings and need parsing before any counting or
     * comparing.
     */
    private String commentLevel;
    private String commentNum;
    private String productNum;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getSummary() {
        return summary;
    }

    public String getAddress() {
        return address;
    }

    public String getPhone() {
        return phone;
    }

    public String getLogo() {
        return logo;
    }

    public String getLat() {
        return lat;
    }

    public String getLon() {
        return lon;
    }

    public String getRescode() {
        return rescode;
    }

    public String getCommentLevel() {
        return commentLevel;
    }

    public String getCommentNum() {
        return commentNum;
    }

    public String getProductNum() {
        return productNum;
    }
}
