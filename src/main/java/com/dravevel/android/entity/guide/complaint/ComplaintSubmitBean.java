/*
 * Collects a complaint form's answers through setters, then moves to the confirm screen in one
 * piece as a Serializable. For that hand-off every field must serialize. The credentials list is
 * kept by reference, so its runtime type has to be a serializable List such as ArrayList, and
 * later changes to that list show through this bean.
 */
package com.dravevel.android.entity.guide.complaint;

import java.io.Serializable;
import java.util.List;

/**
 * 填好的投诉单, passed from the form to the confirm screen
 */
public class ComplaintSubmitBean implements Serializable {
    private String name;
    private int sex;
    private String unit;
    private String title;
    private String reason;
    /**
     * A boolean here, while the detail record carries open as an int.
     */
    private boolean open;
    private List<String> credentials;
    private String phone;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public List<String> getCredentials() {
        return credentials;
    }

    public void setCredentials(List<String> credentials) {
        this.credentials = credentials;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
