/*
 * TagCloudView reads this source in setAdapter: getCount and getView build the children, a
 * popularity above 6 counts as 6, and onThemeColorChanged receives the resulting colour.
 */
package com.dravevel.android.robot.view.cloud.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Gives TagCloudView its tags: one view each, its item and popularity (0 to 6, which sets the
 * tag's colour through onThemeColorChanged).
 */
public abstract class TagsAdapter {

    public abstract int getCount();

    public abstract View getView(Context context, int position, ViewGroup parent);

    public abstract Object getItem(int position);

    public abstract int getPopularity(int position);

    public abstract void onThemeColorChanged(View view, int themeColor);
}
