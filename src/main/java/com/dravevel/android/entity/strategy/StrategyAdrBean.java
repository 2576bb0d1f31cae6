/*
 * Holds one place found by name as four read-only strings; Serializable, so a chosen place can be
 * passed to another screen in a Bundle.
 */
package com.dravevel.android.entity.strategy;

import java.io.Serializable;

/**
 * 攻略地点 A scenic spot or region found by name.
 */
public class StrategyAdrBean implements Serializable {
    private String id;
    private String name;
    private String address;
    private String region;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getRegion() {
        return region;
    }
}
