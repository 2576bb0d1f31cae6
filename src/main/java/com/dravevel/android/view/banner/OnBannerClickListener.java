/*
 * Callback for a tap on a MyIndexBanner picture.
 */
package com.dravevel.android.view.banner;

/**
 * A tap on a banner picture; position counts from 1.
 */
public interface OnBannerClickListener {
    void OnBannerClick(int position);
}
