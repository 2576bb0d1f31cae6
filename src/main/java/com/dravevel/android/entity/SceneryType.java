/*
 * A mutable name and skey pair, used as it stands.
 */
package com.dravevel.android.entity;

/**
 * 景区类型 A scenery type: its name and key.
 */
public class SceneryType {
    private String name;
    private String skey;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSkey() {
        return skey;
    }

    public void setSkey(String skey) {
        this.skey = skey;
    }
}
