/*
 * Holds one recommended spot's details, its media paths and its pictures.
 */
package com.dravevel.android.entity;

import java.util.List;

/**
 * 推荐景区 A scenic spot the destination tab recommends, as the destination's scenery list sends it.
 */
public class RecommendScenery {
    private String id;
    private String name;
    private String summary;
    private String address;
    private String levelName;
    /**
     * ticketprice, distance and commentLevel are Strings; ticketprice is spelled with a lower-case
     * p, unlike ScenicEntity's ticketPrice.
     */
    private String ticketprice;
    private String distance;
    private String commentLevel;
    /**
     * recommend is an int and defaults to 0.
     */
    private int recommend;
    /**
     * These four path fields are separate and may each be null when the spot lacks that kind of
     * media.
     */
    private String monitorPath;
    private String panoramaPathApp;
    private String audioPath;
    private String arPath;
    private String resourcecode;
    /**
     * pics may be null, and each entry holds one imgPath.
     */
    private List<PicsBean> pics;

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

    public String getLevelName() {
        return levelName;
    }

    public String getTicketprice() {
        return ticketprice;
    }

    public String getDistance() {
        return distance;
    }

    public String getCommentLevel() {
        return commentLevel;
    }

    public int getRecommend() {
        return recommend;
    }

    public String getMonitorPath() {
        return monitorPath;
    }

    public String getPanoramaPathApp() {
        return panoramaPathApp;
    }

    public String getAudioPath() {
        return audioPath;
    }

    public String getArPath() {
        return arPath;
    }

    public String getResourcecode() {
        return resourcecode;
    }

    public List<PicsBean> getPics() {
        return pics;
    }

    /**
     * One picture of the spot.
     */
    public static class PicsBean {
        private String imgPath;

        public String getImgPath() {
            return imgPath;
        }
    }
}
