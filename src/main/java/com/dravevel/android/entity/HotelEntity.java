/*
 * Holds one hotel's details, each reached through a getter only. Every field is a String, counts
 * and prices included, so commentNum or prices must be parsed before they can be compared or
 * added. RecommendHotel keeps commentNum and productNum as ints instead, so code moving values
 * between the two must convert them.
 */
package com.dravevel.android.entity;

/**
 * 酒店 A hotel.
 */
public class HotelEntity {
    private String id;
    private String name;
    private String address;
    private String intro;
    private String picture;
    private String logobig;
    private String level;
    private String cheap;
    private String commentLevel;
    private String commentNum;
    /**
     * prices and pricesZxw are separate price strings, and neither is derived from the other here.
     */
    private String prices;
    private String pricesZxw;
    private String productNum;
    private String recommend;
    /**
     * resourcecode is spelled in lower case, which differs from OrderEntity's resourceCode.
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

    public String getIntro() {
        return intro;
    }

    public String getPicture() {
        return picture;
    }

    public String getLogobig() {
        return logobig;
    }

    public String getLevel() {
        return level;
    }

    public String getCheap() {
        return cheap;
    }

    public String getCommentLevel() {
        return commentLevel;
    }

    public String getCommentNum() {
        return commentNum;
    }

    public String getPrices() {
        return prices;
    }

    public String getPricesZxw() {
        return pricesZxw;
    }

    public String getProductNum() {
        return productNum;
    }

    public String getRecommend() {
        return recommend;
    }

    public String getResourcecode() {
        return resourcecode;
    }
}
