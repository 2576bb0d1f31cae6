/*
 * Holds one monitored scenic spot, with the weather nested two levels deep: WeatherInfo holds comf
 * and cond, and each is a Text wrapping one string. Reading the comfort text means calling
 * getWeatherInfo().getComf().getTxt(), and any link of that chain can be null when the data lacks
 * it.
 */
package com.dravevel.android.entity.guide;

/**
 * 景区监控 A scenic spot with a camera: cover, visitors now and the most it bears, the monitor's
 * stream address and the weather (comfort and condition texts).
 */
public class SceneryListBean {
    private String id;
    private String name;
    private String cover;
    /**
     * The visitor count and the capacity are strings, so comparing them needs parsing first.
     */
    private String viewNum;
    private String maxBearing;
    private String monitorPath;
    private WeatherInfo weatherInfo;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCover() {
        return cover;
    }

    public String getViewNum() {
        return viewNum;
    }

    public String getMaxBearing() {
        return maxBearing;
    }

    public String getMonitorPath() {
        return monitorPath;
    }

    public WeatherInfo getWeatherInfo() {
        return weatherInfo;
    }

    public static class WeatherInfo {
        private Text comf;
        private Text cond;

        public Text getComf() {
            return comf;
        }

        public Text getCond() {
            return cond;
        }
    }

    /**
     * One wrapper shared by both weather texts, so comf and cond have the same shape.
     */
    public static class Text {
        private String txt;

        public String getTxt() {
            return txt;
        }
    }
}
