/*
 * Holds one notice's id, title, text and date.
 */
package com.dravevel.android.entity;

/**
 * 系统通知 A system notice.
 */
public class SystemNewsEntity {
    private String id;
    private String title;
    private String content;
    /**
     * createDate is kept as text and never parsed.
     */
    private String createDate;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreateDate() {
        return createDate;
    }
}
