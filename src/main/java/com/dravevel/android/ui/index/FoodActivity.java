/*
 * Shows food places from the server in a pull-down list, ten per request, narrowed by a search
 * word and a region code. name, region and page are shared query state. The search box, the region
 * panel, the retry frame and the two pull gestures each set them and call getData, which replaces
 * the list for page 1 and appends for later pages. The region panel is rebuilt from
 * IApplication.regionList each time it opens. A tapped row is handed to RequestHtmlData to open
 * its page.
 */
package com.dravevel.android.ui.index;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dravevel.android.adapter.CommonAdapter.CommonAdapter;
import com.dravevel.android.adapter.CommonAdapter.ViewHolder;
import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.base.IApplication;
import com.dravevel.android.common.Constant;
import com.dravevel.android.common.Log;
import com.dravevel.android.common.Utils;
import com.dravevel.android.entity.RegionEntity;
import com.dravevel.android.entity.ScenicEntity;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.http.RequestHtmlData;
import com.dravevel.android.ui.found.NearMapActivity;
import com.dravevel.android.view.AlwaysMarqueeTextView;
import com.dravevel.android.view.CenterDrawableTextView;
import com.dravevel.android.view.MyRadioGroup;
import com.dravevel.android.view.PullToRefresh.PullDownView;
import com.dravevel.common.ylq.R;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;

/**
 * 美食列表 Food places: searched by name, filtered by region, page by page; a row opens its page.
 * Extras: "title", "region" and "state" (1: opened for one destination, whose region stays fixed).
 */
public class FoodActivity extends BaseActivity implements PullDownView.OnPullDownListener {

    @BindView(R.id.include_title_ib_left)
    ImageView includeTitleIbLeft;
    @BindView(R.id.title_food)
    AlwaysMarqueeTextView titleFood;
    @BindView(R.id.title_strategy)
    CenterDrawableTextView titleStrategy;//地区筛选
    @BindView(R.id.rg_filter_strategy_type)
    MyRadioGroup rgFilterStrategyType;
    @BindView(R.id.food_search)
    EditText foodSearch;
    @BindView(R.id.food_map)
    ImageView foodMap;
    @BindView(R.id.rg_filter_region)
    MyRadioGroup rgFilterRegion;
    @BindView(R.id.pull_list_food)
    PullDownView pullListFood;
    @BindView(R.id.ib_load_error)
    ImageButton ibLoadError;
    @BindView(R.id.include_no_data_name)
    TextView includeNoDataName;
    @BindView(R.id.ll_web_activity_anim)
    LinearLayout llWebActivityAnim;
    @BindView(R.id.framelayout_tabindex)
    FrameLayout framelayoutTabindex;
    /**
     * Two children: 0 is the list and 1 is the empty or error view; getData chooses between them.
     */
    @BindView(R.id.animator_food)
    ViewAnimator animatorFood;
    @BindView(R.id.activity_food)
    LinearLayout activityFood;
    @BindView(R.id.food_ll_search)
    LinearLayout llSearch;

    private ListView listView;
    private CommonAdapter<ScenicEntity> foodAdapter;
    /**
     * The backing list shared with foodAdapter. getData clears and fills it, then notifies the
     * adapter.
     */
    private List<ScenicEntity> foodList = new ArrayList<>();
    /**
     * A 1-based page: page 1 means replace the list, any higher page means append.
     */
    private int page = 1;
    private int limitPage = 10;
    /**
     * Keeps the last submitted search until the next search action, including across refreshes and
     * load-more.
     */
    private String name = "";//搜索用
    /**
     * Empty unless the intent supplies a region or a region button is tapped. showRegions
     * pre-checks the button whose tag equals this value.
     */
    private String region = "";//地区

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_food);
        ButterKnife.bind(this);
        initView();
    }

    public void initView() {
        titleFood.setText(getIntent().getStringExtra("title"));
        // When Utils.isnotNull rejects the extra, region falls back to "" so the later
        // region.equals call has a non-null receiver.
        region = Utils.isnotNull(getIntent().getStringExtra("region")) ? getIntent().getStringExtra("region") : "";
        // 从目的地进入时地区固定，不显示地区筛选
        if (getIntent().getIntExtra("state", 0) == 1) {
            titleStrategy.setVisibility(View.GONE);
        }
        listView = pullListFood.getListView();
        pullListFood.setOnPullDownListener(this);
        // The load-more footer stays hidden until a response shows that another page exists.
        pullListFood.setHideFooter();
        foodSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Reacts to the keyboard's search action or to an Enter key event. The event is
                // null for plain IME actions, hence the null check.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    // A new search always restarts at page 1, so the list is replaced rather than
                    // appended.
                    page = 1;
                    name = foodSearch.getText().toString().trim();
                    getData();
                    disMissKeyBorad();
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs.
                return false;
            }
        });
        // The adapter must exist before getData, because the success path calls
        // notifyDataSetChanged on it.
        setDataAdapter();
        getData();
    }

    public void setDataAdapter() {
        foodAdapter = new CommonAdapter<ScenicEntity>(this, foodList, R.layout.item_food_list) {
            @Override
            public void convert(ViewHolder holder, ScenicEntity food) {
                // Both the placeholder and the error image come from the guide module's R class,
                // not this module's.
                Glide.with(FoodActivity.this).load(food.getPicture()).placeholder(com.dravevel.guide.R.mipmap.banner_default).error(com.dravevel.guide.R.mipmap.banner_default).into((ImageView) holder.getView(R.id.item_food_img));
                holder.setText(R.id.item_food_name, food.getName());
                holder.setText(R.id.item_food_content, food.getSummary());
                // A missing address shows 暂无地址. The score is the comment level with 分 appended, so
                // a level of 4 shows as "4分".
                holder.setText(R.id.item_food_address, Utils.isnotNull(food.getAddress()) ? food.getAddress() : "暂无地址");
                holder.setText(R.id.item_food_score, food.getCommentLevel() + "分");
            }
        };
        listView.setAdapter(foodAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 列表带有头部，位置需减一
                ScenicEntity food = foodList.get(position - 1);
                RequestHtmlData.hrefHtmlPage(Constant.FOOD, food.getId(), food.getName(), food.getSummary(), food.getPicture(), "", true);
            }
        });
    }

    /**
     * 获取美食列表
     */
    public void getData() {
        // loading() is paired with dismiss() in onFinished.
        loading();
        RequestData.getFoodList(name, page + "", limitPage + "", region, new Callback.CacheCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("美食---" + result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // Page 1 drops the old rows and ends the pull-down animation; any later page
                    // ends the load-more state instead.
                    if (page == 1) {
                        foodList.clear();
                        pullListFood.RefreshComplete();
                    } else {
                        pullListFood.notifyDidMore();
                    }
                    // A non-zero code is treated like an empty page. On page 1 the cleared list
                    // stays empty and the empty view appears.
                    JSONArray array = jsonObject.getInt("code") == 0 ? jsonObject.getJSONArray("datas") : new JSONArray();
                    for (int i = 0; i < array.length(); i++) {
                        // Each element is read back as a string and parsed by Gson into a
                        // ScenicEntity.
                        foodList.add(new Gson().fromJson(array.getString(i), ScenicEntity.class));
                    }
                    foodAdapter.notifyDataSetChanged();
                    // With rows from earlier pages still present, the list stays visible even when
                    // this page brought nothing.
                    animatorFood.setDisplayedChild(foodList.size() > 0 ? 0 : 1);
                    // More is offered only if this page had items and totalPage is greater than
                    // the current page. With totalPage 3, page 2 shows the footer and page 3 hides
                    // it. Because of the short-circuit, the page object is not read when the array
                    // is empty.
                    if (array.length() > 0 && jsonObject.getJSONObject("page").getInt("totalPage") > page) {
                        pullListFood.setShowFooter();
                    } else {
                        pullListFood.setHideFooter();
                    }
                } catch (JSONException e) {
                    Log.e(e.toString());
                    animatorFood.setDisplayedChild(1);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Ends whichever animation is running, as onSuccess does. A failed later page
                // steps page back, so if page 3 fails, page returns to 2 and the next onMore asks
                // for 3 again.
                if (page == 1) {
                    pullListFood.RefreshComplete();
                } else {
                    pullListFood.notifyDidMore();
                    page--;
                }
                // The second child is shown on any error, even when earlier pages were already
                // loaded.
                animatorFood.setDisplayedChild(1);
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {
                // Runs after success or error and closes the indicator opened by loading().
                dismiss();
            }

            @Override
            public boolean onCache(String result) {
                // Returning false tells xUtils not to trust the cached copy, so the network
                // response is what reaches onSuccess.
                return false;
            }
        });
    }

    /**
     * 地区筛选：每次打开按已取得的地区重建
     */
    private void showRegions() {
        // With one entry or fewer, a fetch of site regions is started. This method does not wait
        // for it and builds the buttons from whatever regionList holds now.
        if (IApplication.regionList.size() <= 1) {
            RequestData.getSiteRegions();
        }
        // Detaching the listener first keeps the rebuild, and the check of the current region
        // below, from firing onCheckedChanged and reloading the list.
        rgFilterRegion.setOnCheckedChangeListener(null);
        rgFilterRegion.removeAllViews();
        RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT);
        int margin = Utils.dip2px(this, 5);
        params.setMargins(margin, margin, margin, margin);
        for (RegionEntity entity : IApplication.regionList) {
            RadioButton button = new RadioButton(this);
            // Each button needs a unique id so that RadioGroup.check and findViewById can find it.
            button.setId(View.generateViewId());
            button.setText(entity.getName());
            // The tag carries the region code, which is read back when the button is picked.
            button.setTag(entity.getRegion());
            button.setButtonDrawable(null);
            button.setBackgroundResource(R.drawable.mine_filter_item);
            button.setTextColor(getResources().getColorStateList(R.color.mine_filter_text));
            rgFilterRegion.addView(button, params);
            if (region.equals(entity.getRegion())) {
                rgFilterRegion.check(button.getId());
            }
        }
        rgFilterRegion.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton button = (RadioButton) group.findViewById(checkedId);
                // findViewById returns null for a cleared check (id -1), so nothing happens in
                // that case.
                if (button != null) {
                    // Picking a region closes the panel, shows the region's name on the title and
                    // reloads from page 1.
                    region = button.getTag().toString();
                    titleStrategy.setText(button.getText());
                    titleStrategy.setSelected(false);
                    rgFilterRegion.setVisibility(View.GONE);
                    page = 1;
                    getData();
                }
            }
        });
        rgFilterRegion.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.include_title_ib_left, R.id.title_strategy, R.id.food_map, R.id.framelayout_tabindex})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.include_title_ib_left:
                finish();
                break;
            case R.id.title_strategy:
                // The title's selected state tracks whether the panel is open, and each tap flips
                // it.
                titleStrategy.setSelected(!titleStrategy.isSelected());
                if (titleStrategy.isSelected()) {
                    showRegions();
                } else {
                    rgFilterRegion.setVisibility(View.GONE);
                }
                break;
            case R.id.food_map:
                // 周边地图：餐饮，默认10公里
                Intent intent = new Intent(this, NearMapActivity.class);
                intent.putExtra("lat", "");
                intent.putExtra("lon", "");
                intent.putExtra("type", "DINING");
                intent.putExtra("distance", "10");
                goToOtherClass(intent);
                break;
            case R.id.framelayout_tabindex:
                // Reloads from the first page with the current name and region.
                page = 1;
                getData();
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Pull-down keeps the search word and region and only restarts the paging.
        page = 1;
        getData();
    }

    @Override
    public void onMore() {
        // The page number advances before the request, and onError steps it back if that page
        // fails.
        page++;
        getData();
    }
}
