/*
 * Builds filter popups. Each method inflates a layout, fills its lists from the given values or
 * IApplication's shared lists, marks the current choice and hands the view to show. show keeps the
 * window in the static popupWindow and anchors it under the given view. A pick or confirm first
 * calls windowCallBack, then dismisses popupWindow, whose dismiss listener calls windowDismiss, so
 * callers get the answer before the close. Closing by an outside touch or back calls only
 * windowDismiss.
 */
package com.dravevel.android.common;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.GridLayout;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dravevel.android.Config;
import com.dravevel.android.base.IApplication;
import com.dravevel.android.entity.DictInfo;
import com.dravevel.android.entity.RegionEntity;
import com.dravevel.android.entity.ResourceEntity;
import com.dravevel.android.entity.SceneryType;
import com.dravevel.common.ylq.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 筛选弹窗: the filter popups that drop down under a screen's filter bar. Each answers through
 * {@link WindowCallBack} with three strings and tells when it closes.
 */
public class CommonWindow {

    /**
     * Holds the window show made last; the click handlers close it through this field.
     */
    private static PopupWindow popupWindow;

    /**
     * windowCallBack carries the pick, its three values defined by each method; windowDismiss runs
     * on every close, including after picks.
     */
    public interface WindowCallBack {
        void windowCallBack(String name, String key, String value);

        void windowDismiss();
    }

    /**
     * 选项列表弹窗: one option a cell, numColumns a row, from regions, scenery types or
     * name/key options; the option whose key (or name) is selectCode shows selected. A pick
     * answers (name, key, position).
     */
    public static void CommomPopupWindow(View view, final List<?> list, String selectCode, int numColumns, final WindowCallBack callBack) {
        View contentView = LayoutInflater.from(view.getContext()).inflate(R.layout.window_common_list, null, false);
        GridView gridView = contentView.findViewById(R.id.window_common_grid);
        gridView.setNumColumns(numColumns);
        List<String> names = new ArrayList<>();
        // -1 means no option matches and nothing is checked; if several options match, the last
        // one wins.
        int selected = -1;
        for (int i = 0; i < list.size(); i++) {
            names.add(nameOf(list.get(i)));
            // Matching on name as well lets a caller pass either the key or the shown text.
            if (selectCode != null && (selectCode.equals(keyOf(list.get(i))) || selectCode.equals(nameOf(list.get(i))))) {
                selected = i;
            }
        }
        gridView.setAdapter(new ArrayAdapter<>(view.getContext(), R.layout.item_window_common, names));
        if (selected >= 0) {
            gridView.setItemChecked(selected, true);
        }
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View item, int position, long id) {
                // The position is sent as text: the third cell answers "2".
                callBack.windowCallBack(nameOf(list.get(position)), keyOf(list.get(position)), "" + position);
                popupWindow.dismiss();
            }
        });
        show(view, contentView, callBack);
    }

    /**
     * 位置弹窗: regions on the left, distances ("name,key" entries) on the right; the current ones
     * show selected. A pick answers (distance, "lat,lng", region): the coordinates given, else the
     * last location fix.
     */
    public static void LocationWindow(View view, String[] distances, String distance, String region, String lat, String lng, final WindowCallBack callBack) {
        View contentView = LayoutInflater.from(view.getContext()).inflate(R.layout.window_hotel_location, null, false);
        ListView regionView = contentView.findViewById(R.id.window_location_regions);
        ListView distanceView = contentView.findViewById(R.id.window_location_distances);
        // Regions are read straight from the shared list, so it must be filled before the window
        // opens; an empty list shows an empty column.
        final List<RegionEntity> regions = IApplication.regionList;
        final List<ResourceEntity> distanceList = new ArrayList<>();
        for (String entry : distances) {
            // The -1 limit keeps a trailing empty key: "全部," splits into "全部" and "", so the entry
            // stays with an empty key instead of being dropped for having one part.
            String[] item = entry.split(",", -1);
            if (item.length >= 2) {
                distanceList.add(new ResourceEntity(item[0], item[1]));
            }
        }
        // If either coordinate is missing, both are replaced, each from the last saved fix or else
        // Config's default: lat "30.1" with lng "" takes lastLat and lastLng.
        if (!Utils.isnotNull(lat) || !Utils.isnotNull(lng)) {
            lat = Utils.isnotNull(SpFile.getString("lastLat")) ? SpFile.getString("lastLat") : Config.COMMON_LAT;
            lng = Utils.isnotNull(SpFile.getString("lastLng")) ? SpFile.getString("lastLng") : Config.COMMON_LNG;
        }
        final String latlng = lat + "," + lng;
        // null becomes "" so it can match an empty key and answers never carry null; both
        // listeners read this array.
        final String[] current = {distance == null ? "" : distance, region == null ? "" : region};

        List<String> names = new ArrayList<>();
        for (int i = 0; i < regions.size(); i++) {
            names.add(regions.get(i).getName());
        }
        regionView.setAdapter(new ArrayAdapter<>(view.getContext(), R.layout.item_window_common, names));
        for (int i = 0; i < regions.size(); i++) {
            if (TextUtils.equals(current[1], regions.get(i).getRegion())) {
                regionView.setItemChecked(i, true);
            }
        }
        List<String> distanceNames = new ArrayList<>();
        for (int i = 0; i < distanceList.size(); i++) {
            distanceNames.add(distanceList.get(i).getName());
        }
        distanceView.setAdapter(new ArrayAdapter<>(view.getContext(), R.layout.item_window_common, distanceNames));
        for (int i = 0; i < distanceList.size(); i++) {
            if (TextUtils.equals(current[0], distanceList.get(i).getKey())) {
                distanceView.setItemChecked(i, true);
            }
        }
        regionView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View item, int position, long id) {
                // A region pick keeps the current distance, and a distance pick below keeps the
                // current region.
                callBack.windowCallBack(current[0], latlng, regions.get(position).getRegion());
                popupWindow.dismiss();
            }
        });
        distanceView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View item, int position, long id) {
                callBack.windowCallBack(distanceList.get(position).getKey(), latlng, current[1]);
                popupWindow.dismiss();
            }
        });
        show(view, contentView, callBack);
    }

    /**
     * 酒店筛选弹窗: special services (several, from the site dictionary), bed type and breakfast;
     * the current choices show checked. Confirming answers (service values joined by commas, bed,
     * breakfast); reset clears the choices.
     */
    public static void FilterWindow(Activity activity, View view, String serviceId, String bed, String breakfast, final WindowCallBack callBack) {
        View contentView = LayoutInflater.from(activity).inflate(R.layout.window_hotel_filter, null, false);
        final GridLayout services = contentView.findViewById(R.id.window_filter_services);
        final RadioGroup beds = contentView.findViewById(R.id.window_filter_bed);
        final RadioGroup breakfasts = contentView.findViewById(R.id.window_filter_breakfast);
        // "3,5" gives the values 3 and 5, and the boxes with those values start checked; an empty
        // serviceId checks none.
        List<String> chosen = Utils.isnotNull(serviceId) ? Arrays.asList(serviceId.split(",")) : new ArrayList<String>();
        // One box per dictionary entry, with its value kept as the tag for the confirm step.
        for (DictInfo info : IApplication.dictInfoList) {
            CheckBox box = new CheckBox(activity);
            box.setText(info.getName());
            box.setTag(info.getValue());
            box.setChecked(chosen.contains(info.getValue()));
            services.addView(box);
        }
        fill(beds, activity.getResources().getStringArray(R.array.hotel_bed_type), bed);
        fill(breakfasts, activity.getResources().getStringArray(R.array.hotel_breakfast), breakfast);

        // Reset only clears the choices; nothing is answered and the window stays open until
        // confirm or a close.
        contentView.findViewById(R.id.window_filter_reset).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < services.getChildCount(); i++) {
                    ((CheckBox) services.getChildAt(i)).setChecked(false);
                }
                beds.clearCheck();
                breakfasts.clearCheck();
            }
        });
        contentView.findViewById(R.id.window_filter_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collects checked values in dictionary order: with boxes 3 and 5 checked the
                // answer is "3,5", with none it is "".
                List<String> ids = new ArrayList<>();
                for (int i = 0; i < services.getChildCount(); i++) {
                    CheckBox box = (CheckBox) services.getChildAt(i);
                    if (box.isChecked()) {
                        ids.add(box.getTag().toString());
                    }
                }
                callBack.windowCallBack(TextUtils.join(",", ids), checkedKey(beds), checkedKey(breakfasts));
                popupWindow.dismiss();
            }
        });
        show(view, contentView, callBack);
    }

    private static void show(View view, View contentView, final WindowCallBack callBack) {
        // The last argument makes the window focusable, so it takes key events and back closes it.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A background lets a touch outside close the window.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                callBack.windowDismiss();
            }
        });
        // Anchored under the view, at full width.
        popupWindow.showAsDropDown(view);
    }

    /**
     * One radio button an entry ("name,key"), the one whose key is selected checked.
     */
    private static void fill(RadioGroup group, String[] entries, String selected) {
        for (String entry : entries) {
            // Same -1 limit as in LocationWindow, so "name," gives a button with an empty key.
            String[] item = entry.split(",", -1);
            if (item.length < 2) {
                continue;
            }
            // Each button needs its own id because RadioGroup.check and getCheckedRadioButtonId
            // work by id.
            RadioButton button = new RadioButton(group.getContext());
            button.setId(View.generateViewId());
            button.setText(item[0]);
            button.setTag(item[1]);
            group.addView(button);
            // Checked after addView, so the group holds the button when check looks up the id.
            if (item[1].equals(selected)) {
                group.check(button.getId());
            }
        }
    }

    private static String checkedKey(RadioGroup group) {
        // The id is -1 when nothing is checked; findViewById(-1) finds no view, so the answer is
        // "".
        View button = group.findViewById(group.getCheckedRadioButtonId());
        return button == null ? "" : button.getTag().toString();
    }

    /**
     * Other types fall back to String.valueOf, and keyOf does the same, so in a list of strings
     * each string is both name and key; a null item reads as "null".
     */
    private static String nameOf(Object item) {
        if (item instanceof RegionEntity) {
            return ((RegionEntity) item).getName();
        } else if (item instanceof SceneryType) {
            return ((SceneryType) item).getName();
        } else if (item instanceof ResourceEntity) {
            return ((ResourceEntity) item).getName();
        }
        return String.valueOf(item);
    }

    private static String keyOf(Object item) {
        if (item instanceof RegionEntity) {
            return ((RegionEntity) item).getRegion();
        } else if (item instanceof SceneryType) {
            return ((SceneryType) item).getSkey();
        } else if (item instanceof ResourceEntity) {
            return ((ResourceEntity) item).getKey();
        }
        return String.valueOf(item);
    }
}
