/*
 * Holds one guide's id, title, summary and cover.
 */
package com.dravevel.android.entity;

/**
 * 旅游攻略 A travel guide of the strategy channel, one page of the destination tab's route banner.
 */
public class StrategyEntity {
    private String id;
    private String title;
    private String summary;
    /**
     * cover is the picture's address as text; it is not loaded here.
     */
    private String cover;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSummary() {
        return summary;
    }

    public String getCover() {
        return cover;
    }
}
