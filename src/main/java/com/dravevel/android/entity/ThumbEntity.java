/*
 * Holds one liked resource's ids, time, text and picture.
 */
package com.dravevel.android.entity;

/**
 * 点赞 A resource the member liked.
 */
public class ThumbEntity {
    /**
     * reId and target are separate Strings, both read as they stand.
     */
    private String reId;
    private String target;
    private String time;
    private String content;
    private String image;

    public String getReId() {
        return reId;
    }

    public String getTarget() {
        return target;
    }

    public String getTime() {
        return time;
    }

    public String getContent() {
        return content;
    }

    public String getImage() {
        return image;
    }
}
