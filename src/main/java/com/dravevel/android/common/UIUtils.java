/*
 * Rebuilds a RadioGroup into a bar of filter buttons, each with its key as tag, so callers read
 * the picked key with getTag. The horizontal form takes scenery types and the vertical one
 * "name,key" strings. Both drop the group's old children first and check the button whose key
 * matches selected.
 */
package com.dravevel.android.common;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.dravevel.android.entity.SceneryType;
import com.dravevel.common.ylq.R;

import java.util.List;

/**
 * 界面工具: filter bars built from lists
 */
public class UIUtils {

    /**
     * Fills the group with one button a type in a row, space dp apart: the type's name as text,
     * its key as tag; the button whose key is selected is checked.
     */
    public static RadioGroup addFiltersHorizontal(Context context, RadioGroup radioGroup, List<SceneryType> list, String selected, int space) {
        // The listener is removed before rebuilding so checking the selected button doesn't fire
        // it; callers must set their listener again after this returns.
        radioGroup.setOnCheckedChangeListener(null);
        radioGroup.removeAllViews();
        radioGroup.setOrientation(LinearLayout.HORIZONTAL);
        // One params object serves every button, with a margin of space dp on all four sides.
        RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int margin = Utils.dip2px(context, space);
        params.setMargins(margin, margin, margin, margin);
        for (SceneryType type : list) {
            RadioButton button = new RadioButton(context);
            button.setId(View.generateViewId());
            button.setText(type.getName());
            button.setTag(type.getSkey());
            // The radio circle is removed, so the background drawable and color list show which
            // button is checked.
            button.setButtonDrawable(null);
            button.setBackgroundResource(R.drawable.mine_filter_item);
            button.setTextColor(context.getResources().getColorStateList(R.color.mine_filter_text));
            radioGroup.addView(button, params);
            // Checked after addView so the group owns the button; an unknown selected leaves all
            // buttons unchecked.
            if (type.getSkey().equals(selected)) {
                radioGroup.check(button.getId());
            }
        }
        return radioGroup;
    }

    /**
     * Fills the group with one button an entry in a column, space dp apart; each entry is
     * "name,key": the name as text, the key as tag; the button whose key is selected is checked.
     * The group keeps its listener.
     */
    public static RadioGroup addFilters(Context context, RadioGroup radioGroup, String[] list, String selected, int space) {
        // Unlike the horizontal form, the listener stays, so checking the selected button below
        // calls it during the rebuild.
        radioGroup.removeAllViews();
        radioGroup.setOrientation(LinearLayout.VERTICAL);
        RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int margin = Utils.dip2px(context, space);
        params.setMargins(0, margin, 0, margin);
        // 12 dp of inner padding: at density 1.5, 12 × 1.5 + 0.5 = 18.5, truncated to 18 px.
        int padding = Utils.dip2px(context, 12);
        for (String entry : list) {
            // Without a limit a trailing empty key is dropped: "全部," splits into one part and the
            // entry is skipped, unlike CommonWindow's entries.
            String[] item = entry.split(",");
            if (item.length < 2) {
                continue;
            }
            RadioButton button = new RadioButton(context);
            button.setId(View.generateViewId());
            button.setText(item[0]);
            button.setTag(item[1]);
            button.setButtonDrawable(null);
            button.setPadding(padding, padding, padding, padding);
            button.setBackgroundResource(R.drawable.mine_filter_item);
            button.setTextColor(context.getResources().getColorStateList(R.color.mine_filter_text));
            radioGroup.addView(button, params);
            if (item[1].equals(selected)) {
                radioGroup.check(button.getId());
            }
        }
        return radioGroup;
    }
}
