/*
 * Shows a paged, filterable hotel list. The launching Intent seeds the price, date, level, name
 * and region filters; the list adapter is then built and the first page is requested. Each control
 * (the sort panel, the distance window, the date dialog, the price and star dialog, the extra
 * filter window, and the Enter key) writes its choice into the shared filter fields, resets page
 * to 1 and calls getData. getData sends every field to RequestData.getHotelList, then replaces the
 * contents of hotelList for page 1 or appends to it for later pages. Pull-down refresh resets the
 * page number and load-more increments it.
 */
package com.dravevel.android.ui.index;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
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
import com.dravevel.android.common.CommonWindow;
import com.dravevel.android.common.Constant;
import com.dravevel.android.common.DateUtil;
import com.dravevel.android.common.Log;
import com.dravevel.android.common.ShowDateDialog;
import com.dravevel.android.common.ShowHotelDialog;
import com.dravevel.android.common.UIUtils;
import com.dravevel.android.common.Utils;
import com.dravevel.android.entity.HotelEntity;
import com.dravevel.android.http.HttpCallBack;
import com.dravevel.android.http.HttpResultBean;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.http.RequestHtmlData;
import com.dravevel.android.ui.found.NearMapActivity;
import com.dravevel.android.view.AlwaysMarqueeTextView;
import com.dravevel.android.view.CenterDrawableTextView;
import com.dravevel.android.view.MyRadioGroup;
import com.dravevel.android.view.PullToRefresh.PullDownView;
import com.dravevel.android.view.rangbar.RangeSeekBar;
import com.dravevel.common.ylq.R;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 列表
 */

public class HotelListActivity extends BaseActivity implements PullDownView.OnPullDownListener,
        AdapterView.OnItemClickListener {
    /**
     * The views below are injected by ButterKnife.bind in onCreate, so they are null until that
     * call has run.
     */
    @BindView(R.id.include_title_ib_left)
    ImageView includeTitleIbLeft;
    @BindView(R.id.include_title_ib_left2)
    ImageButton includeTitleIbLeft2;
    @BindView(R.id.include_title_tv)
    AlwaysMarqueeTextView includeTitleTv;
    @BindView(R.id.include_title_tv_right)
    TextView includeTitleTvRight;
    @BindView(R.id.include_title_ib_right)
    ImageButton includeTitleIbRight;
    @BindView(R.id.include_title_va_right)
    ViewAnimator includeTitleVaRight;
    @BindView(R.id.hotel_choose_name)
    EditText hotelChooseName;
    @BindView(R.id.hotel_choose_reorder)
    CenterDrawableTextView hotelChooseReorder;
    @BindView(R.id.hotel_list2)
    PullDownView hotelList2;
    @BindView(R.id.hotel_choose_date)
    ImageView hotelChooseDate;
    @BindView(R.id.hotel_choose_map)
    ImageView hotelChooseMap;
    @BindView(R.id.include_no_data_name)
    TextView includeNoDataName;
    @BindView(R.id.ib_load_error)
    ImageButton ibLoadError;
    @BindView(R.id.framelayout_tabindex)
    FrameLayout framelayoutTabindex;
    @BindView(R.id.activity_hotel_list2)
    LinearLayout activityHotelList2;
    @BindView(R.id.animator_hotel2)
    ViewAnimator animatorHotel2;
    @BindView(R.id.scenic_choose_distance)
    CenterDrawableTextView scenicChooseDistance;
    @BindView(R.id.scenic_choose_filter)
    CenterDrawableTextView scenicChooseFilter;
    @BindView(R.id.ib_collection)
    ImageButton ibCollection;
    @BindView(R.id.ll_scenic_choose)
    LinearLayout llScenicChoose;
    @BindView(R.id.choose_price_all)
    RadioButton choosePriceAll;
    @BindView(R.id.choose_price_1)
    RadioButton choosePrice1;
    @BindView(R.id.choose_price_2)
    RadioButton choosePrice2;
    @BindView(R.id.choose_price_3)
    RadioButton choosePrice3;
    @BindView(R.id.choose_price_4)
    RadioButton choosePrice4;
    @BindView(R.id.choose_price_5)
    RadioButton choosePrice5;
    @BindView(R.id.choose_hotel_price)
    MyRadioGroup chooseHotelPrice;
    @BindView(R.id.choose_hotel_level)
    TextView chooseHotelLevel;
    @BindView(R.id.choose_hotel_level_two)
    LinearLayout chooseHotelLevelTwo;
    @BindView(R.id.choose_hotel_level_three)
    LinearLayout chooseHotelLevelThree;
    @BindView(R.id.choose_hotel_level_four)
    LinearLayout chooseHotelLevelFour;
    @BindView(R.id.choose_hotel_level_five)
    LinearLayout chooseHotelLevelFive;
    @BindView(R.id.choose_ranger)
    RangeSeekBar chooseRanger;
    @BindView(R.id.choose_hotel_cancel)
    TextView chooseHotelCancel;
    @BindView(R.id.choose_hotel_sure)
    TextView chooseHotelSure;
    @BindView(R.id.activity_choose_level)
    LinearLayout activityChooseLevel;
    @BindView(R.id.scenic_choose_price)
    CenterDrawableTextView scenicChoosePrice;
    @BindView(R.id.ll_web_activity_anim)
    LinearLayout llWebActivityAnim;
    @BindView(R.id.hotel_start_date)
    TextView hotelStartDate;
    @BindView(R.id.hotel_end_date)
    TextView hotelEndDate;
    /*************************筛选条件及变量*****************************/
    @BindView(R.id.rg_filter_items)//筛选项
            RadioGroup rgFilterItems;
    /**
     * Container for rgFilterItems; every control that opens another panel hides it first, so only
     * one panel is shown at a time.
     */
    @BindView(R.id.hsv_filter_items)
    ScrollView hsvFilterItems;

    /**
     * Dates as strings in DateUtil.dateYMD form, sent unchanged to the server and shown in
     * hotelStartDate and hotelEndDate.
     */
    private String startDate = "";
    private String endDate = "";
    /**
     * Loaded from R.array.hotel_order the first time the reorder panel opens, then reused.
     */
    private String[] orderList = null; //筛选条件
    /**
     * Value passed to UIUtils.addFilters to mark the preselected sort item; it is set from
     * sortScore just before the panel is built.
     */
    private String order = ""; //筛选条件选中内容

    /**
     * Buttons tagged "1" or "2" set sort and buttons tagged "3" or "4" set sortScore; getData
     * sends both fields on every request.
     */
    private String sort = ""; //排序参数
    private String sortScore = ""; //排序参数

    /**
     * One-based page number. Each filter change sets it back to 1, so the response replaces the
     * list; onMore raises it so the response is appended.
     */
    private int page = 1;
    /**
     * Page size, sent to the server as a string.
     */
    private int limitPage = 10;
    private ListView listView;
    /**
     * This same list instance is handed to the adapter. success mutates it in place and then
     * notifies the adapter, and onItemClick indexes into it.
     */
    private List<HotelEntity> hotelList = new ArrayList<HotelEntity>();
    private CommonAdapter<HotelEntity> commonAdapter = null;
    /**
     * Taken from the Intent only when type is 1; the distance window can replace it later.
     */
    private String region = "";
    private int totalPage = 0;
    private int total = 0;
    /**
     * Filled from the distance window's callback; hotLat and hotLng come from splitting its
     * "lat,lng" string.
     */
    private String distance = "";
    private String hotLat = "";
    private String hotLng = "";

    /**
     * Request filter values. getStringExtra returns null for a missing extra, so after initView
     * these can be null until a dialog or callback assigns them.
     */
    private String startPrice = "";
    private String endPrice = "";
    private String resourceLevel = "";
    private String serviceId = "";
    private String bedValue = "";
    private String breakfast = "";
    private String areaCode = "";
    private String name = "";

    /**
     * Parsed forms of the initial dates, passed to the date dialog so it opens with that range.
     */
    private Date dateStart = null;
    private Date dateEnd = null;

    private int type = 0;

    // 筛选条件
    private int priceState = 0;
    /**
     * These fields, together with priceState above, hold the price and star dialog's last
     * selections from dataBack. They are passed back into popupWindowHotel so the dialog reopens
     * in the same state, and dataClear sets all four to zero.
     */
    private int levelState = 0;
    private int minState = 0;
    private int maxState = 0;

    private int filterType = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must run before ButterKnife.bind, and bind must run before initView,
        // because initView reads bound views straight away.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hotel_list2);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Wires the list and its listeners, reads the Intent extras into the filter fields, fills in
     * default dates, then builds the adapter and fetches page 1.
     */
    public void initView() {
        includeTitleTv.setText("酒店");
        listView = hotelList2.getListView();
        // The footer stays hidden until a response reports that more pages remain.
        hotelList2.setHideFooter();
        hotelList2.setOnPullDownListener(this);
        listView.setOnItemClickListener(this);
        rgFilterItems.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        rgFilterItems.setOnCheckedChangeListener(filterItemCheckChange);

        // The Intent keys differ from the field names in places; for example the "level" extra
        // feeds resourceLevel.
        startPrice = getIntent().getStringExtra("startPrice");
        endPrice = getIntent().getStringExtra("endPrice");
        startDate = getIntent().getStringExtra("startDate");
        endDate = getIntent().getStringExtra("endDate");
        resourceLevel = getIntent().getStringExtra("level");
        name = getIntent().getStringExtra("name");
        // Utils.isnotNull guards the null that a missing extra produces.
        if (Utils.isnotNull(name)) {
            hotelChooseName.setText(name);
        }
        type = getIntent().getIntExtra("type", 0);
        // region is read only for type 1, so for any other type it keeps its initial empty string.
        if (type == 1) {
            region = getIntent().getStringExtra("region");
        }
        try {
            // With no start date given, the range defaults to today through today plus 86400 *
            // 1000 ms, which is one day later. In that branch dateStart stays null, while dateEnd
            // is parsed from the computed end date.
            if (Utils.isnotNull(startDate)) {
                dateStart = DateUtil.convertStringToDate(startDate);
            } else {
                startDate = DateUtil.getDateTime(DateUtil.dateYMD, new Date());
                endDate = DateUtil.timeTo(DateUtil.dateYMD, DateUtil.getNowTimeStamp() + 86400 * 1000L);
            }
            if (Utils.isnotNull(endDate)) {
                dateEnd = DateUtil.convertStringToDate(endDate);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Log.e(resourceLevel + "--" + startPrice + "--" + endPrice + "--" + startDate + "--" + endDate);
        hotelStartDate.setText(Utils.isnotNull(startDate) ? startDate : "暂无");
        hotelEndDate.setText(Utils.isnotNull(endDate) ? endDate : "暂无");
        // The adapter must exist before getData, because the success callback calls
        // notifyDataSetChanged on it.
        setDataAdapter();
        getData();
    }


    /**
     * 筛选条件点击处理
     */
    RadioGroup.OnCheckedChangeListener filterItemCheckChange = new RadioGroup.OnCheckedChangeListener() {
        // Hides the sort panel, maps the checked button's tag onto sort or sortScore, and
        // refetches page 1. When the group is cleared, the id is -1 and no button is found, so
        // nothing is requested.
        @Override
        public void onCheckedChanged(RadioGroup radioGroup, int checkItem) {
            hsvFilterItems.setVisibility(View.GONE);
            hotelChooseReorder.setSelected(false);
            RadioButton rb = (RadioButton) radioGroup.findViewById(checkItem);
            if (rb != null) {
                // The tag is read with toString, so every button added to rgFilterItems needs a
                // tag. A tag outside "1" to "4" changes neither field but still triggers a fetch.
                String item = rb.getTag().toString().trim();
                rb.getText().toString().trim();
                page = 1;
                if (item.equals("1")) {
                    sort = "1";
                } else if (item.equals("2")) {
                    sort = "2";
                } else if ("3".equals(item)) {
                    sortScore = "1";
                } else if ("4".equals(item)) {
                    sortScore = "2";
                }
                getData();
            }
        }
    };


    /**
     * One handler for the title bar, the filter bar and the inline price panel; each branch first
     * deselects or hides the other panels.
     */
    @OnClick({R.id.choose_hotel_cancel, R.id.choose_hotel_sure, R.id.include_title_ib_left, R.id.scenic_choose_distance, R.id.hotel_choose_date, R.id.hotel_choose_map, R.id.hotel_choose_reorder, R.id.scenic_choose_price, R.id.scenic_choose_filter, R.id.framelayout_tabindex})
    public void onClick(View view) {
        switch (view.getId()) {
            // Both cancel and sure only close the inline panel and clear the price tab; neither
            // changes a filter field or fetches data.
            case R.id.choose_hotel_cancel:
                scenicChoosePrice.setSelected(false);
                activityChooseLevel.setVisibility(View.GONE);
                break;
            case R.id.choose_hotel_sure:
                scenicChoosePrice.setSelected(false);
                activityChooseLevel.setVisibility(View.GONE);
                break;
            case R.id.include_title_ib_left:
                finish();
                break;
            case R.id.scenic_choose_distance:
                hsvFilterItems.setVisibility(View.GONE);
                // A tap while the tab is already selected only clears the selection state.
                if (scenicChooseDistance.isSelected()) {
                    scenicChooseDistance.setSelected(false);
                } else {
                    scenicChooseFilter.setSelected(false);
                    hotelChooseReorder.setSelected(false);
                    scenicChoosePrice.setSelected(false);
                    scenicChooseDistance.setSelected(true);
                    activityChooseLevel.setVisibility(View.GONE);
                    // Opens the distance window with the current distance, region and coordinates
                    // so it shows the existing choice.
                    CommonWindow.LocationWindow(llScenicChoose, getResources().getStringArray(R.array.hotel_distance_type), distance, region, hotLat, hotLng, new CommonWindow.WindowCallBack() {
                        @Override
                        public void windowCallBack(String dis, String latlng, String reg) {
                            distance = dis;
                            region = reg;
                            // A refetch happens only when latlng splits into exactly two parts;
                            // for example "30.6,104.0" gives hotLat "30.6" and hotLng "104.0".
                            // Otherwise distance and region are stored but wait for the next
                            // fetch.
                            if (Utils.isnotNull(latlng)) {
                                String[] data = latlng.split(",");
                                if (data != null && data.length == 2) {
                                    hotLat = data[0];
                                    hotLng = data[1];
                                    page = 1;
                                    getData();
                                }
                            }
                            scenicChooseDistance.setSelected(false);
                        }

                        @Override
                        public void windowDismiss() {
                            scenicChooseDistance.setSelected(false);
                        }
                    });
                }
                break;
            case R.id.hotel_choose_date:
                activityChooseLevel.setVisibility(View.GONE);
                // The callback takes the first and last entries of dateList as the range; a list
                // of three days yields the first and third.
                ShowDateDialog.popupWindowDate(this, activityHotelList2, dateStart, dateEnd, new ShowDateDialog.dateCallBack() {
                    @Override
                    public void dateBack(List<Date> dateList) {
                        Log.e("选择的日期-----" + dateList.toString());
                        startDate = DateUtil.getDateTime(DateUtil.dateYMD, dateList.get(0));
                        endDate = DateUtil.getDateTime(DateUtil.dateYMD, dateList.get(dateList.size() - 1));
                        hotelStartDate.setText(startDate);
                        hotelEndDate.setText(endDate);
                        page = 1;
                        getData();
                    }

                    @Override
                    public void dismissWindow() {
                        // Resets the window background level to 1.0f when the date dialog closes.
                        Utils.windowBackGround(HotelListActivity.this, 1.0f);
                    }
                });
                break;
            case R.id.hotel_choose_map:
                // Opens the nearby map in hotel mode with empty coordinates and a distance of
                // "10"; all extras are strings.
                Intent intent = new Intent(this, NearMapActivity.class);
                intent.putExtra("lat", "");
                intent.putExtra("lon", "");
                intent.putExtra("type", "Hotel");
                intent.putExtra("distance", "10");
                goToOtherClass(intent);
                break;
            case R.id.hotel_choose_reorder:
                activityChooseLevel.setVisibility(View.GONE);
                // Toggles the sort panel; when it opens, the other filter tabs are deselected.
                hotelChooseReorder.setSelected(!hotelChooseReorder.isSelected());
                if (hotelChooseReorder.isSelected()) {
                    scenicChoosePrice.setSelected(false);
                    scenicChooseFilter.setSelected(false);
                    scenicChooseDistance.setSelected(false);
                    if (orderList == null || orderList.length < 1)
                        orderList = getResources().getStringArray(R.array.hotel_order);
                    // When sortScore is empty, order keeps its earlier value, which starts as "".
                    if (sortScore.equals("1")) {
                        order = "3";
                    } else if (sortScore.equals("2")) {
                        order = "4";
                    }
                    // Rebuilds the sort buttons in rgFilterItems, preselecting the one that
                    // matches order.
                    UIUtils.addFilters(this, rgFilterItems, orderList, order, 1);
                    hsvFilterItems.setVisibility(View.VISIBLE);
                } else {
                    hsvFilterItems.setVisibility(View.GONE);
                }
                break;
            case R.id.scenic_choose_price:
                hsvFilterItems.setVisibility(View.GONE);
                // Toggles the price tab; the dialog opens only when the tab becomes selected.
                scenicChoosePrice.setSelected(!scenicChoosePrice.isSelected() ? true : false);
                if (scenicChoosePrice.isSelected()) {
                    scenicChooseDistance.setSelected(false);
                    scenicChooseFilter.setSelected(false);
                    hotelChooseReorder.setSelected(false);
                    // The dialog receives the saved slider and selection indices so it can restore
                    // its last state.
                    ShowHotelDialog.popupWindowHotel(this, activityHotelList2, minState, maxState, priceState, levelState, new ShowHotelDialog.HotelCallBack() {
                        @Override
                        public void dataBack(String level, String levelContent, String start, String end, String priceContent, int price, int level1, int min, int max) {
                            startPrice = start;
                            endPrice = end;
                            minState = min;
                            maxState = max;
                            priceState = price;
                            levelState = level1;
                            // The labels are checked in order and the first match wins; for
                            // example, a label containing "三星" gives "hotelStarLevel_3" and one
                            // containing "不限" gives "hotelStarLevel_00". A label matching none of
                            // them leaves resourceLevel unchanged.
                            if (levelContent.contains("不限")) {
                                resourceLevel = "hotelStarLevel_00";
                            } else if (levelContent.contains("二星")) {
                                resourceLevel = "hotelStarLevel_" + 2;
                            } else if (levelContent.contains("三星")) {
                                resourceLevel = "hotelStarLevel_" + 3;
                            } else if (levelContent.contains("四星")) {
                                resourceLevel = "hotelStarLevel_" + 4;
                            } else if (levelContent.contains("五星")) {
                                resourceLevel = "hotelStarLevel_" + 5;
                            }
                            scenicChoosePrice.setSelected(false);
                            page = 1;
                            getData();
                        }

                        @Override
                        public void dataClear() {
                            startPrice = "";
                            endPrice = "";
                            resourceLevel = "";
                            minState = 0;
                            maxState = 0;
                            priceState = 0;
                            levelState = 0;
                            page = 1;
                            getData();
                        }

                        @Override
                        public void dismissWindow() {
                            // Dismissal only clears the tab and restores the window level; no
                            // fetch is made.
                            Log.e("window 消失，隐藏");
                            scenicChoosePrice.setSelected(false);
                            Utils.windowBackGround(HotelListActivity.this, 1.0f);
                        }
                    });
                }
                break;
            case R.id.scenic_choose_filter:
                hsvFilterItems.setVisibility(View.GONE);
                scenicChooseFilter.setSelected(!scenicChooseFilter.isSelected() ? true : false);
                // Opens the extra filter window, seeded with the current service, bed and
                // breakfast values; the callback stores the new values and refetches page 1.
                if (scenicChooseFilter.isSelected()) {
                    hotelChooseReorder.setSelected(false);
                    scenicChoosePrice.setSelected(false);
                    scenicChooseDistance.setSelected(false);
                    activityChooseLevel.setVisibility(View.GONE);
                    CommonWindow.FilterWindow(this, llScenicChoose, serviceId, bedValue, breakfast, new CommonWindow.WindowCallBack() {
                        @Override
                        public void windowCallBack(String id, String bed, String fast) {
                            Log.e(id + "," + bed + "," + fast);
                            serviceId = id;
                            bedValue = bed;
                            breakfast = fast;
                            scenicChooseFilter.setSelected(false);
                            page = 1;
                            getData();
                        }

                        @Override
                        public void windowDismiss() {
                            scenicChooseFilter.setSelected(false);
                        }
                    });
                } else {
                    scenicChooseFilter.setSelected(false);
                }
                break;
            // Tapping this frame retries the request from page 1.
            case R.id.framelayout_tabindex:
                page = 1;
                getData();
                break;
            default:
                break;
        }
    }

    /**
     * 价格选择
     */
    public void setPrice() {
        RangeSeekBar.SeekBarCallBack seekBarCallBack = new RangeSeekBar.SeekBarCallBack() {
            @Override
            public void callBack(int num, int type) {
                Log.e("价格-----" + startPrice + "," + endPrice);
                if (type == 0) {
                    startPrice = "" + (num * 20);
                } else if (type == 1) {
                    endPrice = "" + (num * 20);
                }
            }
        };
        chooseRanger.setCallBack(seekBarCallBack);
        chooseHotelLevel.setSelected(true);
        chooseHotelLevel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The unrestricted option clears resourceLevel, and each star option below sets
                // its own level string; each handler marks only its own view as selected.
                resourceLevel = "";
                chooseHotelLevel.setSelected(true);
                chooseHotelLevelTwo.setSelected(false);
                chooseHotelLevelThree.setSelected(false);
                chooseHotelLevelFour.setSelected(false);
                chooseHotelLevelFive.setSelected(false);
            }
        });
        chooseHotelLevelTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resourceLevel = "hotelStarLevel_2";
                chooseHotelLevel.setSelected(false);
                chooseHotelLevelTwo.setSelected(true);
                chooseHotelLevelThree.setSelected(false);
                chooseHotelLevelFour.setSelected(false);
                chooseHotelLevelFive.setSelected(false);
            }
        });
        chooseHotelLevelThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resourceLevel = "hotelStarLevel_3";
                chooseHotelLevel.setSelected(false);
                chooseHotelLevelTwo.setSelected(false);
                chooseHotelLevelThree.setSelected(true);
                chooseHotelLevelFour.setSelected(false);
                chooseHotelLevelFive.setSelected(false);
            }
        });
        chooseHotelLevelFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resourceLevel = "hotelStarLevel_4";
                chooseHotelLevel.setSelected(false);
                chooseHotelLevelTwo.setSelected(false);
                chooseHotelLevelThree.setSelected(false);
                chooseHotelLevelFour.setSelected(true);
                chooseHotelLevelFive.setSelected(false);
            }
        });
        chooseHotelLevelFive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resourceLevel = "hotelStarLevel_5";
                chooseHotelLevel.setSelected(false);
                chooseHotelLevelTwo.setSelected(false);
                chooseHotelLevelThree.setSelected(false);
                chooseHotelLevelFour.setSelected(false);
                chooseHotelLevelFive.setSelected(true);
            }
        });
        chooseHotelPrice.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Every option starts at "0" and sets an upper bound; for example, choose_price_3
                // gives the range 0 to 450. The "all" option sets both bounds to "0".
                switch (i) {
                    case R.id.choose_price_all:
                        startPrice = "0";
                        endPrice = "0";
                        break;
                    case R.id.choose_price_1:
                        startPrice = "0";
                        endPrice = "150";
                        break;
                    case R.id.choose_price_2:
                        startPrice = "0";
                        endPrice = "300";
                        break;
                    case R.id.choose_price_3:
                        startPrice = "0";
                        endPrice = "450";
                        break;
                    case R.id.choose_price_4:
                        startPrice = "0";
                        endPrice = "600";
                        break;
                    case R.id.choose_price_5:
                        startPrice = "0";
                        endPrice = "1000";
                        break;
                }
            }
        });
    }

    /**
     * Clears hotelList and binds a new adapter to that same list, so later changes to hotelList
     * show up after notifyDataSetChanged.
     */
    public void setDataAdapter() {
        hotelList.clear();
        commonAdapter = new CommonAdapter<HotelEntity>(HotelListActivity.this, hotelList, R.layout.item_list_hotel) {
            @Override
            public void convert(ViewHolder holder, HotelEntity hotelEntity) {
                holder.setText(R.id.item_hotel_name, hotelEntity.getName());
                holder.setText(R.id.item_hotel_address, Utils.isnotNull(hotelEntity.getAddress()) ? hotelEntity.getAddress() : "暂无地址");
                holder.setText(R.id.item_hotel_comment_total, hotelEntity.getCommentNum() + "条评论");
                holder.setText(R.id.item_hotel_product, hotelEntity.getProductNum() + "个相关产品");
                // Maps the star level code to filled stars; "hotelStarLevel_00" shows as unrated,
                // and any other value hides the level view.
                String level = "";
                if ("hotelStarLevel_1".equals(hotelEntity.getLevel())) {
                    level = "★";
                } else if ("hotelStarLevel_2".equals(hotelEntity.getLevel())) {
                    level = "★★";
                } else if ("hotelStarLevel_3".equals(hotelEntity.getLevel())) {
                    level = "★★★";
                } else if ("hotelStarLevel_4".equals(hotelEntity.getLevel())) {
                    level = "★★★★";
                } else if ("hotelStarLevel_5".equals(hotelEntity.getLevel())) {
                    level = "★★★★★";
                } else if ("hotelStarLevel_00".equals(hotelEntity.getLevel())) {
                    level = "未分级";
                }

                if (Utils.isnotNull(level)) {
                    holder.setText(R.id.item_hotel_level, level);
                    holder.setVisible(R.id.item_hotel_level, true);
                } else {
                    holder.setVisible(R.id.item_hotel_level, false);
                }

                // Score and price are formatted for display; a missing price shows as "0.00".
                holder.setText(R.id.item_hotel_score, hotelEntity.getCommentLevel() + "分");
                holder.setText(R.id.item_hotel_price, Utils.isnotNull(hotelEntity.getPrices()) ? hotelEntity.getPrices() : "0.00");
                // Loads the hotel picture and uses the default banner both while loading and when
                // the load fails.
                Glide.with(HotelListActivity.this)
                        .load(hotelEntity.getPicture())
                        .error(com.dravevel.guide.R.mipmap.banner_default)
                        .placeholder(com.dravevel.guide.R.mipmap.banner_default)
                        .into((ImageView) holder.getView(R.id.item_hotel_img));

                // The recommend badge shows only when getRecommend equals "1".
                if ("1".equals(hotelEntity.getRecommend())) {
                    holder.setVisible(R.id.item_hotel_recommend, true);
                } else {
                    holder.setVisible(R.id.item_hotel_recommend, false);
                }
            }
        };
        listView.setAdapter(commonAdapter);
    }

    /**
     * Sends every filter field, with Config.REGION and the page size and page number as strings.
     * Each filter change and each refresh or load-more call comes through here, so new request
     * parameters only need to be added in this call.
     */
    public void getData() {
        Log.e("resourceLevel----" + resourceLevel);
        RequestData.getHotelList(Config.REGION, startPrice, endPrice, region, startDate, endDate, name, hotLat, hotLng, "" + limitPage, "" + page, sort, sortScore, bedValue, breakfast, resourceLevel, serviceId, distance,
                new HttpCallBack<HotelEntity>(HotelEntity.class, this) {
                    @Override
                    public void success(HttpResultBean<HotelEntity> bean) {
                        // Child 0 is the list view; an empty data list switches animatorHotel2 to
                        // child 1 instead, leaving the footer state as it was.
                        animatorHotel2.setDisplayedChild(0);
                        // Page 1 ends the pull-down refresh and clears old rows before new ones
                        // are added; later pages end the load-more state and keep the rows already
                        // loaded.
                        if (1 == page) {
                            hotelList2.RefreshComplete();
                            hotelList.clear();
                        } else {
                            hotelList2.notifyDidMore();
                        }
                        if (bean.getDatas().size() > 0) {
                            HttpResultBean.PageBean pageBean = bean.getPage();
                            // The footer shows only while currPage is below totalPage; for
                            // example, page 2 of 3 shows it and page 3 of 3 hides it.
                            if (pageBean.getCurrPage() >= pageBean.getTotalPage()) {
                                hotelList2.setHideFooter();
                            } else {
                                hotelList2.setShowFooter();
                            }
                            for (HotelEntity hotelEntity : bean.getDatas()) {
                                hotelList.add(hotelEntity);
                            }
                            commonAdapter.notifyDataSetChanged();
                        } else
                            animatorHotel2.setDisplayedChild(1);
                    }
                });
    }

    @Override
    public void onRefresh() {
        // Pull-down always reloads from the first page with the current filters.
        page = 1;
        getData();
    }

    @Override
    public void onMore() {
        // Requests the next page with the current filters; success appends the new rows.
        page += 1;
        getData();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // List positions run one ahead of hotelList, so position i maps to the entry at i - 1.
        HotelEntity hotelEntity = hotelList.get(i - 1);
        // A non-empty cheap value opens that link directly; otherwise a hotel detail page is built
        // from the entry's id, name, intro, picture and resource code.
        if (Utils.isnotNull(hotelEntity.getCheap())) {
            RequestHtmlData.intentHtml(hotelEntity.getCheap());
        } else {
            RequestHtmlData.hrefHtmlPage(Constant.HOTEL, hotelEntity.getId() + "", hotelEntity.getName(), hotelEntity.getIntro(), hotelEntity.getPicture(), hotelEntity.getResourcecode(), true);
        }
    }

    /**
     * The check runs on every key event the activity dispatches, whichever view has focus.
     * Returning true consumes the Enter release, and all other keys go to the default handling.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Enter released in the search box runs the name search
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
            // The name is reread from the search box each time, so clearing the box and pressing
            // Enter removes the name filter.
            name = hotelChooseName.getText().toString().trim();
            page = 1;
            getData();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }
}
