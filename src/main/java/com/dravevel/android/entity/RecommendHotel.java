/*
 * Holds one recommended hotel. commentNum, productNum and recommend are ints, so they read 0 when
 * unset, while the other fields are Strings.
 */
package com.dravevel.android.entity;

/**
 * 推荐酒店 A hotel the destination tab recommends, as the destination's hotel list sends it.
 */
public class RecommendHotel {
    private String id;
    private String name;
    private String address;
    private String level;
    private String commentLevel;
    private int commentNum;
    private int productNum;
    /**
     * prices stays a String even though the counts above are numbers.
     */
    private String prices;
    private String picture;
    private String logobig;
    private int recommend;
    /**
     * resourcecode uses the same lower-case spelling as HotelEntity.
     */
    private String resourcecode;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getLevel() {
        return level;
    }

    public String getCommentLevel() {
        return commentLevel;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public int getProductNum() {
        return productNum;
    }

    public String getPrices() {
        return prices;
    }

    public String getPicture() {
        return picture;
    }

    public String getLogobig() {
        return logobig;
    }

    public int getRecommend() {
        return recommend;
    }

    public String getResourcecode() {
        return resourcecode;
    }
}
