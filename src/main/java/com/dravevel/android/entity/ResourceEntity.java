/*
 * A mutable option pair: name is what is shown and key is what is sent.
 */
package com.dravevel.android.entity;

/**
 * 筛选项 One option of a filter list: the name shown and the key sent.
 */
public class ResourceEntity {
    private String name;
    private String key;

    /**
     * The empty constructor leaves both fields null for filling through the setters.
     */
    public ResourceEntity() {
    }

    /**
     * The two-argument form takes name first, then key.
     */
    public ResourceEntity(String name, String key) {
        this.name = name;
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
