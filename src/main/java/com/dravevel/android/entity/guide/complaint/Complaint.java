/*
 * Groups the complaint list's row type as a nested class; the outer class itself holds nothing.
 * Each ComplaintBean is one complaint with its handling result and time, read through getters
 * only, so its fields stay null or 0 unless filled by reflection.
 */
package com.dravevel.android.entity.guide.complaint;

import java.util.List;

/**
 * 投诉
 */
public class Complaint {

    /**
     * 投诉列表的一条: tsState 1 is handled
     */
    public static class ComplaintBean {
        private String id;
        private String title;
        private String reason;
        private String clResult;
        private String clTime;
        private String createTime;
        private String codes;
        /**
         * Reads 0 when absent; compare it with 1 to test whether the complaint is handled.
         */
        private int tsState;
        /**
         * The picture addresses come as a list here, unlike ComplaintDetail, which joins them into
         * one comma-separated string.
         */
        private List<String> credentials;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getReason() {
            return reason;
        }

        public String getClResult() {
            return clResult;
        }

        public String getClTime() {
            return clTime;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCodes() {
            return codes;
        }

        public int getTsState() {
            return tsState;
        }

        public List<String> getCredentials() {
            return credentials;
        }
    }
}
