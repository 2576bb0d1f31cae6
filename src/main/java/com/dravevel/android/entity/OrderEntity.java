/*
 * Holds one order's details. Types are mixed: ids and counts are ints, amounts and dates are
 * Strings, and marketable is a boolean.
 */
package com.dravevel.android.entity;

/**
 * 订单 An order of the member.
 */
public class OrderEntity {
    /**
     * id and productId are ints and read 0 when unset.
     */
    private int id;
    private String sn;
    private String thumbnail;
    private String fullName;
    private String category;
    private String createDate;
    private String orderStatus;
    /**
     * quantity and child are ints, while price, totalAmount and childPrice are Strings that need
     * parsing before any sum.
     */
    private int quantity;
    private String price;
    private String totalAmount;
    private String productType;
    private int child;
    private String childPrice;
    private String refundStatus;
    /**
     * marketable defaults to false when unset.
     */
    private boolean marketable;
    private int productId;
    /**
     * date and edate are kept as text.
     */
    private String date;
    private String edate;
    private String resourceCode;

    public int getId() {
        return id;
    }

    public String getSn() {
        return sn;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getFullName() {
        return fullName;
    }

    public String getCategory() {
        return category;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getPrice() {
        return price;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getProductType() {
        return productType;
    }

    public int getChild() {
        return child;
    }

    public String getChildPrice() {
        return childPrice;
    }

    public String getRefundStatus() {
        return refundStatus;
    }

    public boolean isMarketable() {
        return marketable;
    }

    public int getProductId() {
        return productId;
    }

    public String getDate() {
        return date;
    }

    public String getEdate() {
        return edate;
    }

    public String getResourceCode() {
        return resourceCode;
    }
}
