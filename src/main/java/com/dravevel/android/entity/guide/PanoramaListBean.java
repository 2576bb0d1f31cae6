/*
 * Holds one panorama entry as three read-only strings; nothing in the class sets them, so each is
 * null unless filled by reflection.
 */
package com.dravevel.android.entity.guide;

/**
 * 全景 A panorama: its name, cover picture and the address of its page.
 */
public class PanoramaListBean {
    private String name;
    private String coverpicture;
    private String url;

    public String getName() {
        return name;
    }

    public String getCoverpicture() {
        return coverpicture;
    }

    public String getUrl() {
        return url;
    }
}
