/*
 * Holds one refund's details.
 */
package com.dravevel.android.entity;

/**
 * 退款 A refund of an order.
 */
public class RefundEntity {
    private String sn;
    private String state;
    /**
     * refundsAmount and fee are doubles that read 0.0 when unset, while OrderEntity keeps its
     * amounts as Strings.
     */
    private double refundsAmount;
    private double fee;
    private int quantity;
    private String method;
    private String modifyDate;

    public String getSn() {
        return sn;
    }

    public String getState() {
        return state;
    }

    public double getRefundsAmount() {
        return refundsAmount;
    }

    public double getFee() {
        return fee;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getMethod() {
        return method;
    }

    public String getModifyDate() {
        return modifyDate;
    }
}
