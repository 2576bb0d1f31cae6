/*
 * Mutable profile record: every field has a setter, but only nickname and headimgurl can be read
 * back through getters.
 */
package com.dravevel.android.robot.entity;

import java.util.List;

/**
 * 微信用户信息 The WeChat user's profile.
 */
public class WechatInfo {
    /**
     * openid and unionid are stored as given; nothing here checks them or links them together.
     */
    private String openid;
    private String sex;
    private String language;
    private String city;
    private String province;
    private String country;
    private String unionid;
    private String nickname;
    private String headimgurl;
    private List<String> privilege;

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    /**
     * The list reference is stored as given, without a copy, so later changes to the caller's list
     * show here.
     */
    public void setPrivilege(List<String> privilege) {
        this.privilege = privilege;
    }
}
