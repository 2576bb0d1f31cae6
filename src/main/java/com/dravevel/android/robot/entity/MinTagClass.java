/*
 * A record with getters only, so its fields are set only by reflection such as Gson's; any field
 * the source leaves out stays null.
 */
package com.dravevel.android.robot.entity;

/**
 * 类型下的问题 A preset question of one type, with its short answer (content), long answer and
 * link.
 */
public class MinTagClass {
    private String question;
    private String answer;
    private String content;
    private String url;
    private String urlTitle;

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }

    public String getUrlTitle() {
        return urlTitle;
    }
}
