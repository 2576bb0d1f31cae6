/*
 * A read-only name and value pair; an instance made with new holds only nulls.
 */
package com.dravevel.android.entity;

/**
 * 配置字段 One entry of a site dictionary (the hotels' special services).
 */
public class DictInfo {
    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
