/*
 * Mutable data for one chat row. The me flag decides whose message it is, and only content, me and
 * robotName can be changed after construction.
 */
package com.dravevel.android.robot.entity;

/**
 * 聊天记录 One row of the robot chat: the user's question (me), the robot's greeting (robotName) or
 * an answer: content is the short answer, answer the long one, url/urlTitle a link.
 */
public class Robot {
    private boolean me;
    private String content;
    private String answer;
    private String robotName;
    private String url;
    private String urlTitle;

    /**
     * Leaves every field null and me false, for rows filled through setters or by reflection.
     */
    public Robot() {
    }

    /**
     * Short form for plain messages: answer, url and urlTitle stay null.
     */
    public Robot(boolean me, String content) {
        this.me = me;
        this.content = content;
    }

    /**
     * Full answer row; robotName is left null and can be set only through setRobotName.
     */
    public Robot(boolean me, String content, String answer, String url, String urlTitle) {
        this.me = me;
        this.content = content;
        this.answer = answer;
        this.url = url;
        this.urlTitle = urlTitle;
    }

    public boolean isMe() {
        return me;
    }

    public void setMe(boolean me) {
        this.me = me;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAnswer() {
        return answer;
    }

    public String getRobotName() {
        return robotName;
    }

    public void setRobotName(String robotName) {
        this.robotName = robotName;
    }

    public String getUrl() {
        return url;
    }

    public String getUrlTitle() {
        return urlTitle;
    }
}
