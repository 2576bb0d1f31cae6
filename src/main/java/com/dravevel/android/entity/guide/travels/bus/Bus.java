/*
 * Sits inside one Segments leg and holds that leg's bus lines, null when the data has none.
 */
package com.dravevel.android.entity.guide.travels.bus;

import java.util.List;

/**
 * 公交 The bus part of a leg: the lines that serve it.
 */
public class Bus {
    private List<Buslines> buslines;

    public List<Buslines> getBuslines() {
        return buslines;
    }
}
