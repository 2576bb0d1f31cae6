/*
 * Holds one plan whose time and walking distance are strings, so "2400" seconds must be parsed
 * before it shows as 40 minutes. busList gives the line names directly, while segments carry the
 * detail leg by leg.
 */
package com.dravevel.android.entity.guide.travels.bus;

import java.util.List;

/**
 * 换乘方案 One transit plan: its time in seconds, its walking in metres, the names of its bus lines
 * and its segments.
 */
public class Transits {
    private String duration;
    private String walking_distance;
    private List<String> busList;
    private List<Segments> segments;

    public String getDuration() {
        return duration;
    }

    public String getWalking_distance() {
        return walking_distance;
    }

    public List<String> getBusList() {
        return busList;
    }

    public List<Segments> getSegments() {
        return segments;
    }
}
