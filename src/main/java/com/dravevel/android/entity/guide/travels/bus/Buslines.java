/*
 * Holds one bus line of a leg. The boarding and leaving stops are Stop objects, while the stop
 * count and the duration arrive as strings, so a duration of "1800" needs parsing before it reads
 * as 30 minutes.
 */
package com.dravevel.android.entity.guide.travels.bus;

/**
 * 公交线路 A bus line on a leg: "line(direction)", where it is boarded and left, the stops between
 * and its time in seconds.
 */
public class Buslines {
    private String name;
    private Stop departure_stop;
    private Stop arrival_stop;
    private String via_num;
    private String duration;

    public String getName() {
        return name;
    }

    public Stop getDeparture_stop() {
        return departure_stop;
    }

    public Stop getArrival_stop() {
        return arrival_stop;
    }

    public String getVia_num() {
        return via_num;
    }

    public String getDuration() {
        return duration;
    }
}
