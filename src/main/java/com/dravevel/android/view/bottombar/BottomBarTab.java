/*
 * Builds a vertical icon-and-name tab in code and tints both from the selected state, so BottomBar
 * only has to toggle setSelected.
 */
package com.dravevel.android.view.bottombar;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravevel.common.ylq.R;

/**
 * One tab of the bottom bar: an icon over its name, in the main colour while selected.
 */
public class BottomBarTab extends LinearLayout {

    private final ImageView icon;
    private final TextView title;

    public BottomBarTab(Context context, int iconRes, String name) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        icon = new ImageView(context);
        icon.setImageResource(iconRes);
        // 24 dp converted to pixels for this screen's density, for example 72 px at density 3.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics());
        addView(icon, new LayoutParams(size, size));
        title = new TextView(context);
        title.setText(name);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        addView(title);
        // Applies the normal colour from the start; it runs after icon and title exist, which the
        // overridden setSelected needs.
        setSelected(false);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        int color = ContextCompat.getColor(getContext(), selected ? R.color.main : R.color.tab_normal);
        // The colour filter recolours the icon's drawn pixels in this one colour.
        icon.setColorFilter(color);
        title.setTextColor(color);
    }
}
