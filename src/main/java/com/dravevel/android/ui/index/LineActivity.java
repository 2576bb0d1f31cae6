/*
 * Shows a paged, filterable list of LineEntity items that is fetched through
 * RequestData.getLineList and rendered by a CommonAdapter inside a PullDownView. The fields page,
 * name, days, theme and region hold the current query. Every filter pick, search, refresh or retry
 * tap resets page to 1 and calls getData. The getData callback either replaces or appends to
 * lineList, then switches animatorLine between the list (child 0) and the empty view (child 1).
 * Filter buttons open a popup through setWindow, and theme options are first loaded from the
 * network on demand; tapping a row opens that item's HTML page.
 */
package com.dravevel.android.ui.index;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dravevel.android.Config;
import com.dravevel.android.adapter.CommonAdapter.CommonAdapter;
import com.dravevel.android.adapter.CommonAdapter.ViewHolder;
import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.base.IApplication;
import com.dravevel.android.common.CommonWindow;
import com.dravevel.android.common.Constant;
import com.dravevel.android.common.Log;
import com.dravevel.android.common.ShowDialog;
import com.dravevel.android.common.Utils;
import com.dravevel.android.entity.LineEntity;
import com.dravevel.android.entity.RegionEntity;
import com.dravevel.android.entity.ResourceEntity;
import com.dravevel.android.http.HttpCallBack;
import com.dravevel.android.http.HttpResultBean;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.http.RequestHtmlData;
import com.dravevel.android.view.AlwaysMarqueeTextView;
import com.dravevel.android.view.CenterDrawableTextView;
import com.dravevel.android.view.PullToRefresh.PullDownView;
import com.dravevel.common.ylq.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.common.util.LogUtil;

/**
 * 线路
 */
public class LineActivity extends BaseActivity implements PullDownView.OnPullDownListener, View.OnKeyListener, AdapterView.OnItemClickListener {
    @BindView(R.id.include_title_ib_left)
    ImageView includeTitleIbLeft;//返回
    @BindView(R.id.include_title_ib_left2)
    ImageButton includeTitleIbLeft2;
    @BindView(R.id.include_title_tv)
    AlwaysMarqueeTextView includeTitleTv;//标题
    @BindView(R.id.ib_collection)
    ImageButton ibCollection;
    @BindView(R.id.include_title_ib_right)
    ImageButton includeTitleIbRight;//右侧图标
    @BindView(R.id.include_title_tv_right)
    TextView includeTitleTvRight;
    @BindView(R.id.include_title_va_right)
    ViewAnimator includeTitleVaRight;
    @BindView(R.id.framelayout_tabindex)
    FrameLayout framelayoutTabindex;
    @BindView(R.id.include_no_data_name)
    TextView includeNoDataName;
    @BindView(R.id.ib_load_error)
    ImageButton ibLoadError;
    @BindView(R.id.ll_web_activity_anim)
    LinearLayout llWebActivityAnim;
    @BindView(R.id.activity_line)
    LinearLayout activityLine;
    @BindView(R.id.animator_line)
    ViewAnimator animatorLine;
    @BindView(R.id.pull_line)
    PullDownView pullLine;
    @BindView(R.id.filter_line_address)
    CenterDrawableTextView filterLineAddress;
    @BindView(R.id.filter_line_day)
    CenterDrawableTextView filterLineDay;
    @BindView(R.id.filter_line_theme)
    CenterDrawableTextView filterLineTheme;
    @BindView(R.id.line_ll_filter)
    LinearLayout lineLlFilter;
    @BindView(R.id.line_list_search)
    EditText lineListSearch;
    private String title = "";
    /**
     * One-based page number sent with each request; onMore raises it and a failed load-more lowers
     * it back.
     */
    private int page = 1;
    /**
     * Page size, sent as a string in getLineList.
     */
    private int limitPage = 10;
    private CommonAdapter<LineEntity> lineAdapter;
    private ListView listView;
    /**
     * The same list instance is handed to the adapter, so getData mutates it in place and then
     * calls notifyDataSetChanged.
     */
    private List<LineEntity> lineList = new ArrayList<>();
    private List<RegionEntity> regionList = new ArrayList<>();//筛选
    private String[] regions = null;
    /**
     * Display name of the chosen region, passed to the popup as its selected value; starts as
     * Config.CITY_NAME.
     */
    private String address = "";//地区
    /**
     * Region key sent with the request; it stays empty until a region is picked in the popup.
     */
    private String region = "";

    /**
     * Day options, parsed from R.array.line_days on the first open of the day filter and reused
     * afterwards.
     */
    private List<ResourceEntity> dayList = new ArrayList<>();//天
    private String days = "";
    /**
     * Theme options, filled by getLineThemeType and reused while non-empty.
     */
    private List<ResourceEntity> themeList = new ArrayList<>();//主题
    private String theme = "";//主题
    /**
     * Search text sent with the request; it is set only when search or enter is pressed, so an
     * empty box sends an empty name.
     */
    private String name="";//搜索用
    /**
     * Created lazily by loading and reused; dismiss relies on it being non-null.
     */
    private AlertDialog alertDialog = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_line);
        ButterKnife.bind(this);
        initView();
    }

    public void initView() {
        address=Config.CITY_NAME;
        RegionEntity entity=new RegionEntity();
        regionList.add(entity);
        entity.setName(address);
        listView = pullLine.getListView();
        listView.setOnItemClickListener(this);
        pullLine.setOnPullDownListener(this);
        // The footer stays hidden until a response shows that more pages exist.
        pullLine.setHideFooter();
        lineListSearch.setOnKeyListener(this);
        title = getIntent().getStringExtra("title");
        includeTitleTv.setText(title);
        // The adapter must exist before getData runs, because the success callback calls
        // lineAdapter.notifyDataSetChanged.
        setDataAdapter();
        getData();
    }

    public void setDataAdapter() {
        // convert fills one row; the price is turned into text by concatenation, and the image is
        // loaded with Glide only when the item has at least one image.
        lineAdapter = new CommonAdapter<LineEntity>(LineActivity.this, lineList, R.layout.item_line_list) {
            @Override
            public void convert(ViewHolder holder, LineEntity line) {
                holder.setText(R.id.item_line_name, line.getProductName());
                holder.setText(R.id.item_line_address,line.getLineCity());
                holder.setText(R.id.item_line_product,line.getRelatedCount()+"个相关产品");
                holder.setText(R.id.item_line_price,""+line.getMinSellPrice());
                if(line.getProductImages().size()>0){
                    Glide.with(LineActivity.this).load(line.getProductImages().get(0).getSource())
                            .placeholder(com.dravevel.guide.R.mipmap.banner_default).error(com.dravevel.guide.R.mipmap.banner_default)
                            .into((ImageView) holder.getView(R.id.item_line_img));
                }
            }
        };
        listView.setAdapter(lineAdapter);
    }


    public void getData() {
        // Every query value is sent as a string, with page and limitPage converted by
        // concatenation.
        RequestData.getLineList(page + "", limitPage + "",name, days, theme, region, new HttpCallBack<LineEntity>(LineEntity.class, LineActivity.this) {
            @Override
            public void success(HttpResultBean<LineEntity> bean) {
                // Child 0 shows the list; it is reset on each success before the empty check below
                // may switch to child 1.
                animatorLine.setDisplayedChild(0);
                // Page 1 means a fresh query, so the refresh indicator ends and old rows are
                // cleared; any other page ends the load-more indicator and keeps existing rows.
                if (page == 1) {
                    pullLine.RefreshComplete();
                    lineList.clear();//初始化
                } else {
                    pullLine.notifyDidMore();
                }
                if (bean.getDatas().size() > 0) {
                    HttpResultBean.PageBean pageBean = bean.getPage();
                    // The footer stays visible only while currPage < totalPage; for example,
                    // currPage 2 of 3 keeps it, and 3 of 3 hides it so onMore cannot fire again.
                    if (pageBean.getCurrPage() >= pageBean.getTotalPage()) {
                        pullLine.setHideFooter();
                    } else {
                        pullLine.setShowFooter();
                    }
                    for (LineEntity lineEntity : bean.getDatas()) {
                        lineList.add(lineEntity);
                    }
                    lineAdapter.notifyDataSetChanged();
                }else{
                    // Any empty page switches to child 1.
                    animatorLine.setDisplayedChild(1);
                }
            }

            @Override
            public void error(String e) {
                if (page == 1) {
                    pullLine.RefreshComplete();
                } else {
                    pullLine.notifyDidMore();
                    // Rolls back the increment from onMore so the next load-more asks for the same
                    // page again; for example, page 3 fails, page returns to 2, and the next
                    // onMore requests 3 again.
                    page -= 1;
                }
                // The empty view is shown only when nothing has been loaded, so rows from earlier
                // pages stay visible after a failed request.
                if (lineList.isEmpty()) {
                    animatorLine.setDisplayedChild(1);
                }
            }
        });
    }

    @OnClick({R.id.include_title_ib_left, R.id.filter_line_day, R.id.filter_line_theme, R.id.line_ll_filter, R.id.filter_line_address})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.include_title_ib_left:
                finish();
                break;
            case R.id.filter_line_address://地址
                // Each filter button toggles its selected state, and opening one deselects the
                // other two so only one looks active.
                filterLineAddress.setSelected(!filterLineAddress.isSelected());
                if (filterLineAddress.isSelected()) {
                    filterLineDay.setSelected(false);
                    filterLineTheme.setSelected(false);
                    if (IApplication.regionList.size() <= 1) {
                        // When the shared region list has one entry or none, a fetch is started,
                        // but the popup below opens at once with whatever IApplication.regionList
                        // holds now.
                        RequestData.getSiteRegions();
                    }
                    setWindow(lineLlFilter, IApplication.getInstance().regionList, address, 1);
                }
                break;
            case R.id.filter_line_day:
                filterLineDay.setSelected(!filterLineDay.isSelected());
                if (filterLineDay.isSelected()) {
                    filterLineAddress.setSelected(false);
                    filterLineTheme.setSelected(false);
                    // Each array entry is split on commas; its first two parts become a
                    // ResourceEntity (for example "a,b" gives ResourceEntity("a","b")), and
                    // entries with fewer than two parts are skipped.
                    if (dayList.size() < 1) {
                        String[] days = getResources().getStringArray(R.array.line_days);
                        for(int i=0;i<days.length;i++){
                            String[] day=days[i].split(",");
                            if(Utils.isnotNull(day)&&day.length>=2){
                                ResourceEntity resourceEntity=new ResourceEntity(day[0],day[1]);
                                dayList.add(resourceEntity);
                            }
                        }
                    }
                    // The local days array exists only inside the block above, so the field days
                    // (the current selection) is passed here.
                    setWindow(lineLlFilter, dayList, days, 2);
                }
                break;
            case R.id.filter_line_theme:
                filterLineTheme.setSelected(!filterLineTheme.isSelected());
                if (filterLineTheme.isSelected()) {
                    filterLineAddress.setSelected(false);
                    filterLineDay.setSelected(false);
                    // With no themes cached, the popup is opened by getLineThemeType's success
                    // callback instead, hence the early return.
                    if (themeList == null || themeList.size() < 1) {
                        getLineThemeType();
                        return;
                    }
                    setWindow(lineLlFilter, themeList, theme, 3);
                }

                break;
        }
    }

    /**
     * 获取游玩主题
     */
    public void getLineThemeType() {
        // The loading dialog is shown here and closed in onFinished, which runs whether the
        // request succeeds or fails.
        loading();
        RequestData.getLintThemeType(new Callback.CacheCallback<String>() {
            @Override
            public boolean onCache(String result) {
                return false;
            }

            @Override
            public void onSuccess(String result) {
                Log.e("游玩主题---" + result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // themeList is replaced and the popup opened only when code is 0 and lineTypes
                    // is non-empty; other responses leave the old list and open nothing.
                    if (jsonObject.getInt("code") == 0) {
                        if (jsonObject.getJSONObject("data").getJSONArray("lineTypes").length() > 0) {
                            JSONArray array = jsonObject.getJSONObject("data").getJSONArray("lineTypes");
                            themeList.clear();
                            for(int i=0;i<array.length();i++){
                                JSONObject json=array.getJSONObject(i);
                                // The lineType string serves as both the key and the display name
                                // of each option.
                                ResourceEntity resource=new ResourceEntity(json.getString("lineType"),json.getString("lineType"));
                                themeList.add(resource);
                            }
                            setWindow(lineLlFilter, themeList, theme, 3);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {
                dismiss();
            }
        });
    }

    /**
     * @param windowSize 1.区域2.天数3.主题
     */
    public void setWindow(View view, List<?> list, String value, final int windowSize) {
        // windowSize picks which query field the chosen option updates: 1 region, 2 days, 3 theme.
        CommonWindow.CommomPopupWindow(view, list, value, 1, new CommonWindow.WindowCallBack() {
            @Override
            public void windowCallBack(String name, String key, String value) {
                LogUtil.e(name+key);
                // The query has changed, so loading restarts from the first page and getData
                // replaces the list instead of appending.
                page = 1;
                switch (windowSize) {
                    case 1:
                        // The option's key goes into the request, while its name is shown on the
                        // button (and, for regions, kept as the selected value).
                        region = key;
                        address = name;
                        filterLineAddress.setText(name);
                        filterLineAddress.setSelected(false);
                        break;
                    case 2:
                        days = key;
                        filterLineDay.setText(name);
                        filterLineDay.setSelected(false);
                        break;
                    case 3:
                        theme = key;
                        filterLineTheme.setText(name);
                        filterLineTheme.setSelected(false);
                        break;
                }
                getData();
            }

            @Override
            public void windowDismiss() {
                // Closing the popup any way clears all three buttons' selected state.
                filterLineAddress.setSelected(false);
                filterLineDay.setSelected(false);
                filterLineTheme.setSelected(false);
            }
        });
    }
    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads page 1 with the current filters and search text.
        page = 1;
        getData();
    }

    @Override
    public void onMore() {
        // Requests the next page; getData's error path undoes this increment if the request fails.
        page += 1;
        getData();
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        boolean handled = true;
        String strSearch = lineListSearch.getText().toString().trim();
        // Only a key-down of search or enter runs the search; returning false for other keys lets
        // ordinary typing reach the EditText.
        if ((keyCode == KeyEvent.KEYCODE_SEARCH || keyCode == KeyEvent.KEYCODE_ENTER)
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            page=1;
            name=strSearch;
            getData();
            // Hides the soft keyboard after the search request has been sent.
            disMissKeyBorad();
        } else {
            handled = false;
        }
        return handled;
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // List positions are one ahead of lineList indices, so the row at position 1 maps to
        // lineList.get(0).
        Log.e(lineList.get(position-1).toString());
        Log.e("线路---地址"+ Constant.LINE_HTML+lineList.get(position-1).getProductId());
        LineEntity lineEntity = lineList.get(position - 1);
        // Opens the item's page by product id, using the product name for two text arguments and
        // the first image source, or "" when there is none.
        RequestHtmlData.hrefHtmlPage(Constant.LINE,lineEntity.getProductId()+"",lineEntity.getProductName(),lineEntity.getProductName(),lineEntity.getProductImages().size()>0?lineEntity.getProductImages().get(0).getSource():"","",true);
    }

    @OnClick(R.id.framelayout_tabindex)
    public void onClick() {
        page = 1;
        getData();
    }


    @Override
    public void loading() {
        if (alertDialog == null) {
            alertDialog = ShowDialog.getDialog("数据加载中~").create();
        }
        alertDialog.show();

    }

    @Override
    public void dismiss() {
        // Must follow a call to loading, since alertDialog is null until loading creates it.
        alertDialog.dismiss();
    }
}
