/*
 * Holds a leg's Walking and Bus parts; either may be null when the data lacks that part.
 */
package com.dravevel.android.entity.guide.travels.bus;

/**
 * 换乘段 One leg of a plan: the walk to a stop, then the bus.
 */
public class Segments {
    private Walking walking;
    private Bus bus;

    public Walking getWalking() {
        return walking;
    }

    public Bus getBus() {
        return bus;
    }
}
