/*
 * Set through MyIndexBanner.setImages to load pictures instead of Glide.
 */
package com.dravevel.android.view.banner;

import android.widget.ImageView;

/**
 * Loads one banner picture into its view.
 */
public interface OnLoadImageListener {
    void OnLoadImage(ImageView view, Object url);
}
