/*
 * Holds one map guide as five read-only strings. With no setters or constructor, the fields stay
 * null unless written by reflection, so callers should expect null for any missing part.
 */
package com.dravevel.android.entity.guide;

/**
 * 导览 A map guide: its name, region, summary and picture.
 */
public class GuideBean {
    private String id;
    private String name;
    private String regionName;
    private String summary;
    private String path;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getRegionName() {
        return regionName;
    }

    public String getSummary() {
        return summary;
    }

    public String getPath() {
        return path;
    }
}
