/*
 * Carries one travel note row for list screens as read-only fields that only reflection can fill.
 * Text fields are null when absent. The collection, comment, givepoint and view counts and the
 * status and recommend values are ints that read 0 when absent.
 */
package com.dravevel.android.entity.strategy;

/**
 * 攻略列表 One travel note of a list: what its rows show; status 10 is a draft.
 */
public class MyStrategyListBean {
    private String id;
    private String title;
    private String digest;
    private String content;
    private String cover;
    private String head;
    private String nickname;
    private String regionName;
    /**
     * Kept as text in whatever format the data carries; nothing here parses it.
     */
    private String updateTime;
    private int collection;
    private int comment;
    private int givepoint;
    private int viewCount;
    /**
     * Test it against 10 to find drafts; no other value is named in this class.
     */
    private int status;
    private int recommend;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDigest() {
        return digest;
    }

    public String getContent() {
        return content;
    }

    public String getCover() {
        return cover;
    }

    public String getHead() {
        return head;
    }

    public String getNickname() {
        return nickname;
    }

    public String getRegionName() {
        return regionName;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public int getCollection() {
        return collection;
    }

    public int getComment() {
        return comment;
    }

    public int getGivepoint() {
        return givepoint;
    }

    public int getViewCount() {
        return viewCount;
    }

    public int getStatus() {
        return status;
    }

    public int getRecommend() {
        return recommend;
    }
}
