/*
 * Holds a kept resource's ids, kind, price, text and picture, all reached through getters only.
 */
package com.dravevel.android.entity;

/**
 * 收藏 A resource the member keeps.
 */
public class EnshrineEntity {
    /**
     * id is an int and defaults to 0, while reId is a String; the two are separate identifiers.
     */
    private int id;
    private String reId;
    private String target;
    private String sourceType;
    /**
     * price is a String, so callers must parse it before doing any arithmetic.
     */
    private String price;
    private String content;
    private String image;

    public int getId() {
        return id;
    }

    public String getReId() {
        return reId;
    }

    public String getTarget() {
        return target;
    }

    public String getSourceType() {
        return sourceType;
    }

    public String getPrice() {
        return price;
    }

    public String getContent() {
        return content;
    }

    public String getImage() {
        return image;
    }
}
