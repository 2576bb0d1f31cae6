/*
 * Holds one recommended dish's id, name, summary, cover and rating.
 */
package com.dravevel.android.entity;

/**
 * 必吃美食 A dish the destination tab recommends, as the destination's food list sends it.
 */
public class RecommendFood {
    private String id;
    private String name;
    private String summary;
    private String cover;
    private String commentLevel;
    /**
     * recommend is an int here and defaults to 0, while HotelEntity and ScenicEntity keep it as a
     * String.
     */
    private int recommend;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSummary() {
        return summary;
    }

    public String getCover() {
        return cover;
    }

    public String getCommentLevel() {
        return commentLevel;
    }

    public int getRecommend() {
        return recommend;
    }
}
