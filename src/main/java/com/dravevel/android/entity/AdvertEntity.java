/*
 * Holds one advert's title, link and pictures. Only getters exist, so the class's own code never
 * fills it.
 */
package com.dravevel.android.entity;

import java.util.List;

/**
 * 广告 An advert: title, link and pictures.
 */
public class AdvertEntity {
    /**
     * pics has no default list and stays null unless filled.
     */
    private List<String> pics;
    private String title;
    private String url;

    public List<String> getPics() {
        return pics;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
