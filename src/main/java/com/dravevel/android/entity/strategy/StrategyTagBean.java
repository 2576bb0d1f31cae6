/*
 * Holds the tags a note may carry and its linked places, each list null when absent. Tags are
 * read-only id and name pairs. Regions also has setters, so a place can be built or changed
 * locally and not only filled from the data.
 */
package com.dravevel.android.entity.strategy;

import java.util.List;

/**
 * 攻略标签 The tags a travel note can carry and the places it is linked to.
 */
public class StrategyTagBean {
    private List<Tags> tags;
    private List<Regions> regions;

    public List<Tags> getTags() {
        return tags;
    }

    public List<Regions> getRegions() {
        return regions;
    }

    public static class Tags {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * A linked place: a scenic spot (region holds its id) or an address (region holds its code).
     */
    public static class Regions {
        private String name;
        private String region;
        /**
         * true marks an address, whose region is a code; false marks a scenic spot, whose region
         * is an id.
         */
        private boolean address;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getRegion() {
            return region;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public boolean isAddress() {
            return address;
        }

        public void setAddress(boolean address) {
            this.address = address;
        }
    }
}
