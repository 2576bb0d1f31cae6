/*
 * Holds one geocoding result as a single string; readers split it at the comma themselves.
 */
package com.dravevel.android.entity.guide.travels;

/**
 * 地址坐标 A place name's coordinates as "longitude,latitude".
 */
public class LocationBean {
    private String location;

    public String getLocation() {
        return location;
    }
}
