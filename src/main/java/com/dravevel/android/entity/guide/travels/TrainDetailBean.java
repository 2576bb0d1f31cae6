/*
 * Reads a train's stops through two wrapper levels: getData().getData() returns the Stop list, and
 * either level can be null when the data lacks it. Each Stop keeps snake_case names in its
 * getters, and all its times, the stopover included, are strings that need parsing before any
 * arithmetic.
 */
package com.dravevel.android.entity.guide.travels;

import java.util.List;

/**
 * 车次经停站 A train's stops, in data.data.
 */
public class TrainDetailBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<Stop> data;

        public List<Stop> getData() {
            return data;
        }
    }

    public static class Stop {
        private String station_no;
        private String station_name;
        private String arrive_time;
        private String start_time;
        private String stopover_time;

        public String getStation_no() {
            return station_no;
        }

        public String getStation_name() {
            return station_name;
        }

        public String getArrive_time() {
            return arrive_time;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getStopover_time() {
            return stopover_time;
        }
    }
}
