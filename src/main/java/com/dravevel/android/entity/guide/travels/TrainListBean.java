/*
 * One class serves two levels: the top object uses only trainInfos, a list of this same type, and
 * each element uses the other fields to describe one train. Both this class and Seat are
 * Serializable, so a chosen train can be handed to another screen with its seat list, as long as
 * the lists' runtime types are serializable.
 */
package com.dravevel.android.entity.guide.travels;

import java.io.Serializable;
import java.util.List;

/**
 * 火车车次 A day's trains between two stations (trainInfos), each one a train with its times,
 * stations and seat prices.
 */
public class TrainListBean implements Serializable {
    private List<TrainListBean> trainInfos;
    private String trainCode;
    private String deptDate;
    private String deptTime;
    private String deptStationName;
    private String arrTime;
    private String arrStationName;
    private String runTime;
    private List<Seat> seatList;

    public List<TrainListBean> getTrainInfos() {
        return trainInfos;
    }

    public String getTrainCode() {
        return trainCode;
    }

    public String getDeptDate() {
        return deptDate;
    }

    public String getDeptTime() {
        return deptTime;
    }

    public String getDeptStationName() {
        return deptStationName;
    }

    public String getArrTime() {
        return arrTime;
    }

    public String getArrStationName() {
        return arrStationName;
    }

    public String getRunTime() {
        return runTime;
    }

    public List<Seat> getSeatList() {
        return seatList;
    }

    /**
     * 座位 A seat class and its price.
     */
    public static class Seat implements Serializable {
        private String seatName;
        /**
         * Kept as text, so comparing prices needs parsing first.
         */
        private String price;

        public String getSeatName() {
            return seatName;
        }

        public String getPrice() {
            return price;
        }
    }
}
