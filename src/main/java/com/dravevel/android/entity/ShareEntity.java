/*
 * Holds one share's time, kind name and target, all as text.
 */
package com.dravevel.android.entity;

/**
 * 分享 A share the member made.
 */
public class ShareEntity {
    private String time;
    private String sourceTypeName;
    private String target;

    public String getTime() {
        return time;
    }

    public String getSourceTypeName() {
        return sourceTypeName;
    }

    public String getTarget() {
        return target;
    }
}
