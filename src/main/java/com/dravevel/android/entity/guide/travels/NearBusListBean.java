/*
 * Holds one nearby stop as three read-only strings. Distance stays text, so sorting or arithmetic
 * needs parsing, and the line names must be split out of address.
 */
package com.dravevel.android.entity.guide.travels;

/**
 * 附近公交站 A bus stop near the user: its name, distance and the lines that stop there, ";"-separated
 * in address.
 */
public class NearBusListBean {
    private String name;
    private String distance;
    private String address;

    public String getName() {
        return name;
    }

    public String getDistance() {
        return distance;
    }

    public String getAddress() {
        return address;
    }
}
