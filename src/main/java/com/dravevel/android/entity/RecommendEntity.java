/*
 * Holds one review's time, title, text, head picture and kind.
 */
package com.dravevel.android.entity;

/**
 * 点评 A review the member wrote.
 */
public class RecommendEntity {
    private String time;
    private String title;
    private String comment;
    private String headPath;
    /**
     * sourceType and sourceTypeName travel together: the first is a value to compare, the second
     * is text to show.
     */
    private String sourceType;
    private String sourceTypeName;

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public String getComment() {
        return comment;
    }

    public String getHeadPath() {
        return headPath;
    }

    public String getSourceType() {
        return sourceType;
    }

    public String getSourceTypeName() {
        return sourceTypeName;
    }
}
