/*
 * Carries one guide from the lookup as seven read-only strings, each null unless written by
 * reflection, since the class has no setters or constructor. Level and sex are plain text, not
 * codes or enums, so any formatting or comparison of them is up to the reader of the value.
 */
package com.dravevel.android.entity.guide;

/**
 * 导游 A guide found by the guide lookup: photo, licence number, company, language, name, level
 * and sex.
 */
public class GuideListBean {
    private String photo;
    private String identification;
    private String company;
    private String language;
    private String name;
    private String level;
    private String sex;

    public String getPhoto() {
        return photo;
    }

    public String getIdentification() {
        return identification;
    }

    public String getCompany() {
        return company;
    }

    public String getLanguage() {
        return language;
    }

    public String getName() {
        return name;
    }

    public String getLevel() {
        return level;
    }

    public String getSex() {
        return sex;
    }
}
