/*
 * A mutable pair of a shown name and a region code.
 */
package com.dravevel.android.entity;

/**
 * 地区 A region of the site: its name and code.
 */
public class RegionEntity {
    private String name;
    /**
     * region holds the code and name holds the text, so the two must not be swapped when filling
     * an instance.
     */
    private String region;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }
}
