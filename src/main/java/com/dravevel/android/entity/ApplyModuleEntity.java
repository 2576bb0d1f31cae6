/*
 * A mutable pair with setters, so callers build entries directly.
 */
package com.dravevel.android.entity;

/**
 * One entry of a shortcut grid: its name and icon.
 */
public class ApplyModuleEntity {

    private String name;
    /**
     * img is boxed, so it can be null, and unboxing an unset value would throw.
     */
    private Integer img;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getImg() {
        return img;
    }

    public void setImg(Integer img) {
        this.img = img;
    }
}
