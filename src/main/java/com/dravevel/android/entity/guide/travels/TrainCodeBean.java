/*
 * Pairs a train's number with its code as two read-only strings, both null unless filled by
 * reflection.
 */
package com.dravevel.android.entity.guide.travels;

/**
 * 车次编码 A train's number and its code.
 */
public class TrainCodeBean {
    private String trainNum;
    private String trainNo;

    public String getTrainNum() {
        return trainNum;
    }

    public String getTrainNo() {
        return trainNo;
    }
}
