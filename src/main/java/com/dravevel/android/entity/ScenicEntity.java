/*
 * Holds one scenic spot's details, every one a String. Counts, prices, ratings and coordinates all
 * need parsing before any arithmetic, sorting or placing on a map. The names are close to
 * RecommendScenery's but not the same: ticketPrice here against ticketprice there.
 */
package com.dravevel.android.entity;

/**
 * 景区 A scenic spot.
 */
public class ScenicEntity {
    private String id;
    private String name;
    private String summary;
    private String address;
    private String picture;
    private String levelName;
    private String ticketPrice;
    private String commentLevel;
    private String commentNum;
    private String productNum;
    /**
     * recommend is a String here but an int in RecommendScenery, so values moving between the two
     * need converting.
     */
    private String recommend;
    private String resourcecode;
    private String regionName;
    /**
     * distinct is used as it stands; nothing here computes or checks it.
     */
    private String distinct;
    /**
     * latitude and longitude are text and are named in full here, unlike lat and lng elsewhere.
     */
    private String latitude;
    private String longitude;
    /**
     * Each of these media paths may be null when the spot lacks that kind of media.
     */
    private String audioPath;
    private String monitorPath;
    private String panoramaPathApp;
    private String arPath;

    public String getId() {
        return id;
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

    public String getPicture() {
        return picture;
    }

    public String getLevelName() {
        return levelName;
    }

    public String getTicketPrice() {
        return ticketPrice;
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

    public String getRecommend() {
        return recommend;
    }

    public String getResourcecode() {
        return resourcecode;
    }

    public String getRegionName() {
        return regionName;
    }

    public String getDistinct() {
        return distinct;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getAudioPath() {
        return audioPath;
    }

    public String getMonitorPath() {
        return monitorPath;
    }

    public String getPanoramaPathApp() {
        return panoramaPathApp;
    }

    public String getArPath() {
        return arPath;
    }
}
