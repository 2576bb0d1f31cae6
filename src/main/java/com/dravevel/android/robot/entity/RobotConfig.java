/*
 * Settings record for the robot with getters only; every field stays null unless it is set by
 * reflection, such as Gson's.
 */
package com.dravevel.android.robot.entity;

/**
 * 机器人信息 The robot's greeting, nickname, chat background and logo.
 */
public class RobotConfig {
    private String greeting;
    private String nickName;
    private String background;
    private String logo;

    public String getGreeting() {
        return greeting;
    }

    public String getNickName() {
        return nickName;
    }

    public String getBackground() {
        return background;
    }

    public String getLogo() {
        return logo;
    }
}
