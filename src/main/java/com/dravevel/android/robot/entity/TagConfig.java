/*
 * An id and name pair with getters only; id defaults to 0 when not supplied.
 */
package com.dravevel.android.robot.entity;

/**
 * 问题类型 A question type of the robot's tag bar.
 */
public class TagConfig {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
