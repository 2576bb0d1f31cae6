/*
 * A three-level tree with a name at every level: LocationEntity, then SubBeanX, then SubBean. Only
 * getters exist, so the tree is never built by this code.
 */
package com.dravevel.android.entity;

import java.util.List;

/**
 * 省市区 A province with its cities and their districts.
 */
public class LocationEntity {
    private String name;
    private List<SubBeanX> sub;

    public String getName() {
        return name;
    }

    public List<SubBeanX> getSub() {
        return sub;
    }

    public static class SubBeanX {
        private String name;
        /**
         * sub may be null at either level, so walking the tree needs a null check at each step.
         */
        private List<SubBean> sub;

        public String getName() {
            return name;
        }

        public List<SubBean> getSub() {
            return sub;
        }

        public static class SubBean {
            private String name;

            public String getName() {
                return name;
            }
        }
    }
}
