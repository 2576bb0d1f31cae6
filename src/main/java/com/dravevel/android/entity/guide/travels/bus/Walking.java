/*
 * Holds a leg's walking instructions as a list of Steps, kept in list order.
 */
package com.dravevel.android.entity.guide.travels.bus;

import java.util.List;

/**
 * 步行 The walking part of a leg.
 */
public class Walking {
    private List<Steps> steps;

    public List<Steps> getSteps() {
        return steps;
    }
}
