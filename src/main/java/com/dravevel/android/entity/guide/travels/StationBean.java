/*
 * Only the nested Station carries data, a read-only name and code; the outer class has no members
 * and only groups it.
 */
package com.dravevel.android.entity.guide.travels;

/**
 * 火车站 Train stations with their codes.
 */
public class StationBean {

    public static class Station {
        private String name;
        private String code;

        public String getName() {
            return name;
        }

        public String getCode() {
            return code;
        }
    }
}
