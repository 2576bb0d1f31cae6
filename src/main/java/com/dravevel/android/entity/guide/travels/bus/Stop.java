/*
 * Holds only a stop's name; Buslines uses it for the boarding and leaving stops.
 */
package com.dravevel.android.entity.guide.travels.bus;

/**
 * 站点 A bus stop.
 */
public class Stop {
    private String name;

    public String getName() {
        return name;
    }
}
