/*
 * Holds only the advert's picture list, read-only and null unless filled by reflection.
 */
package com.dravevel.android.entity.guide.travels;

import java.util.List;

/**
 * 火车票广告 A train-page advert and its pictures.
 */
public class TrainBannerBean {
    private List<String> pics;

    public List<String> getPics() {
        return pics;
    }
}
