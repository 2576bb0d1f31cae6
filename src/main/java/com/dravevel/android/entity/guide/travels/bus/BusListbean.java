/*
 * Top of the transit data: each Transits plan holds Segments, which hold the Walking and Bus
 * parts.
 */
package com.dravevel.android.entity.guide.travels.bus;

import java.util.List;

/**
 * 公交换乘方案 The transit plans between two places.
 */
public class BusListbean {
    private List<Transits> transits;

    public List<Transits> getTransits() {
        return transits;
    }
}
