/*
 * Carries one complaint's detail as a read-only value. The nested type keeps the complainant, the
 * unit complained about, the reason, the codes, the picture addresses and the creation and
 * handling fields. It exposes each field through a getter and has no setters or constructor
 * arguments.
 */
package com.dravevel.android.entity.guide.complaint;

/**
 * 投诉详情
 */
public class ComplaintDetailBean {

    /**
     * sex 1 is 男, open 1 is public, credentials the pictures' addresses joined by commas
     */
    public static class ComplaintDetail {
        private String name;
        private int sex;
        private String unit;
        private String reason;
        private String createTime;
        private String clTime;
        private int open;
        private String codes;
        private String credentials;
        private String clResult;

        public String getName() {
            return name;
        }

        public int getSex() {
            return sex;
        }

        public String getUnit() {
            return unit;
        }

        public String getReason() {
            return reason;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getClTime() {
            return clTime;
        }

        /**
         * Returns the raw int despite the is-prefix. Per the class comment 1 means public, so
         * callers compare the value rather than treat it as a boolean.
         */
        public int isOpen() {
            return open;
        }

        public String getCodes() {
            return codes;
        }

        public String getCredentials() {
            return credentials;
        }

        public String getClResult() {
            return clResult;
        }
    }
}
