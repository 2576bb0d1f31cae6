/*
 * Holds only a name, which its own code never sets.
 */
package com.dravevel.android.entity;

/**
 * 推荐景区 A recommended scenic spot.
 */
public class HotScenery {
    private String name;

    public String getName() {
        return name;
    }
}
