/*
 * Holds a listed message's id, title, time and text.
 */
package com.dravevel.android.entity;

/**
 * 在线留言 A message in the message list.
 */
public class MessageEntity {
    private String id;
    private String title;
    /**
     * createTime is kept as text and never parsed here.
     */
    private String createTime;
    private String content;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getContent() {
        return content;
    }
}
