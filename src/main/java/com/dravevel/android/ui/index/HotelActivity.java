/*
 * A hotel home screen: a pull-to-refresh list of hotels under a header that holds an ad banner, a
 * date-range picker, a price/star filter, a name search box and a paged strip of hotel cards.
 * onCreate binds the views, and initView builds the header before adding it to the list, requests
 * the first page of hotels and attaches the adapter. The chosen dates, prices, level and name are
 * kept in fields and only passed as Intent extras to HotelListActivity when search is tapped; the
 * list request here does not send them. Results are appended to hotelList, which feeds both the
 * list adapter and the card pager, and animatorHotel shows child 0 for content or child 1 when the
 * result is empty or fails.
 */
package com.dravevel.android.ui.index;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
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

import com.bumptech.glide.Glide;
import com.dravevel.android.Config;
import com.dravevel.android.adapter.CommonAdapter.CommonAdapter;
import com.dravevel.android.adapter.CommonAdapter.ViewHolder;
import com.dravevel.android.adapter.HotelViewPagerAdapter;
import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.common.Constant;
import com.dravevel.android.common.DateUtil;
import com.dravevel.android.common.Log;
import com.dravevel.android.common.ShowDateDialog;
import com.dravevel.android.common.ShowHotelDialog;
import com.dravevel.android.common.SpFile;
import com.dravevel.android.common.Utils;
import com.dravevel.android.entity.AdvertEntity;
import com.dravevel.android.entity.HotelEntity;
import com.dravevel.android.entity.NewsEntity;
import com.dravevel.android.http.HttpCallBack;
import com.dravevel.android.http.HttpResultBean;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.http.RequestHtmlData;
import com.dravevel.android.view.AlwaysMarqueeTextView;
import com.dravevel.android.view.PullToRefresh.PullDownView;
import com.dravevel.android.view.banner.MyIndexBanner;
import com.dravevel.android.view.banner.OnBannerClickListener;
import com.dravevel.common.ylq.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 酒店
 */

public class HotelActivity extends BaseActivity implements PullDownView.OnPullDownListener, AdapterView.OnItemClickListener {
    @BindView(R.id.include_title_ib_left)
    ImageView includeTitleIbLeft;
    @BindView(R.id.include_title_tv)
    AlwaysMarqueeTextView includeTitleTv;
    @BindView(R.id.ib_load_error)
    ImageButton ibLoadError;
    @BindView(R.id.include_no_data_name)
    TextView includeNoDataName;

    @BindView(R.id.ll_web_activity_anim)
    LinearLayout llWebActivityAnim;
    @BindView(R.id.pull_hotel)
    PullDownView pullHotel;
    @BindView(R.id.framelayout_tabindex)
    FrameLayout framelayoutTabindex;
    @BindView(R.id.animator_hotel)
    ViewAnimator animatorHotel;
    @BindView(R.id.fl_hotel)
    FrameLayout flHotel;


    /**
     * Page number and page size (5) are sent as strings in getData; onRefresh resets page to 1.
     */
    private int page = 1;
    private int limitPage = 5;

    private CommonAdapter<HotelEntity> commonAdapter;
    private View headerView;
    private ListView listView;
    private LinearLayout llArriveDate, llNews;
    private TextView tvArriveDate, tvArriveWeek, tvLeavelDate, tvLeavelWeek, tvChooseNum;
    private TextView tvHotelPrice, myAddress, myLocation, tvHotelSearch;
    private EditText etName;
    private MyIndexBanner banner;
    private String region = "";
    private List<HotelEntity> hotelList = new ArrayList<>();
    private int total = 0;
    private int totalPage = 1;

    private String hotelLevel = "";//酒店等级
    private String startDate = "";//开始日期
    private String endDate = "";//结束日期
    private String startPrice = "";//开始价格
    private String endPrice = "";//结束价格
    private String name = "";//酒店名称

    /**
     * These four ints are handed back to ShowHotelDialog on each open so it can restore the last
     * selection; dataClear resets them to 0.
     */
    private int priceState = 0;//价格状态
    private int levelState = 0;//等级状态
    private int minState = 0;//最小价格状态
    private int maxState = 0;//最大价格状态

    /**
     * Null until the user picks a range; passed to the date popup as the current selection.
     */
    private Date dateStart = null;
    private Date dateEnd = null;

    /**
     * Holds Object because it can mix values from Utils.isHTTPImage with an Integer drawable id
     * used as a fallback image.
     */
    private List<Object> bannerImgList = null;

    //酒店新闻图片轮播页面管理者，适配器，集合
    private ViewPager newPager;
    private HotelViewPagerAdapter newsPagerAdater;
    private List<View> newsViewList = new ArrayList<>();
    private ImageView newTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hotel);
        // Must follow setContentView, since binding looks the views up in the content that was
        // just set.
        ButterKnife.bind(this);
        initView();
    }


    public void initView() {
        initDialog();
        region = Config.REGION;
        listView = pullHotel.getListView();
        // headerView is only created in initDialog, so that call has to come first; this header
        // shifts list positions, which onItemClick offsets for.
        listView.addHeaderView(headerView);
        listView.setOnItemClickListener(this);
        pullHotel.setOnPullDownListener(this);
        pullHotel.setHideFooter();
        includeTitleTv.setText("酒店");
        includeTitleIbLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Fills hotelList and notifies commonAdapter once the response arrives; setDataAdapter
        // clears hotelList, so it must run before any result is appended.
        getData();
        setDataAdapter();
    }


    public void initDialog() {

        // The date, filter, search and card views all live in this header and are looked up from
        // it, not from the activity layout.
        headerView = LayoutInflater.from(this).inflate(R.layout.include_hotel_header, null);
        llArriveDate = headerView.findViewById(R.id.hotel_choose_date_ll);
        tvArriveDate = headerView.findViewById(R.id.hotel_list_arrive_date);
        tvArriveWeek = headerView.findViewById(R.id.hotel_list_arrive_week);
        tvLeavelDate = headerView.findViewById(R.id.hotel_list_leave_date);
        tvLeavelWeek = headerView.findViewById(R.id.hotel_list_leave_week);
        tvChooseNum = headerView.findViewById(R.id.hotel_list_total_day);
        tvHotelPrice = headerView.findViewById(R.id.hotel_list_price_level);
        banner = headerView.findViewById(R.id.hotel_list_banner);
        myAddress = headerView.findViewById(R.id.hotel_list_address);
        myLocation = headerView.findViewById(R.id.hotel_list_location);
        tvHotelSearch = headerView.findViewById(R.id.hotel_list_search);
        llNews = headerView.findViewById(R.id.include_ll_news);
        etName = headerView.findViewById(R.id.hotel_list_search_et);

        llNews.setVisibility(View.VISIBLE);
        newTitle = headerView.findViewById(R.id.news_tv_title);
        newTitle.setImageResource(R.mipmap.tourism_products_hotel_youhui);
        newPager = headerView.findViewById(R.id.news_viewPager);

        // Default labels show today and tomorrow (86400000 ms is 24 hours); startDate and endDate
        // stay empty until a range is picked, so search sends no dates by default.
        tvArriveDate.setText(DateUtil.getDateTime(DateUtil.MD, new Date()));
        tvLeavelDate.setText(DateUtil.timeTo(DateUtil.MD, DateUtil.getNowTimeStamp() + 86400000L));
        tvArriveWeek.setText(DateUtil.getDayOfWeekByDate(new Date()));
        tvLeavelWeek.setText(DateUtil.getDayOfWeekByDate(DateUtil.getNowTimeStamp() + 86400000L));
        myAddress.setText(SpFile.getString("lastLocName"));

        banner.setBannerStyle(1);
        // Banner advances every 5000 ms, i.e. every 5 seconds.
        banner.setDelayTime(5000);
        banner.setOnBannerClickListener(new OnBannerClickListener() {
            @Override
            public void OnBannerClick(int position) {

            }
        });
        // The banner stays hidden until this request succeeds.
        getBannerData(banner, "hotel_home_top_ad");  //轮播图广告

        llArriveDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShowDateDialog.popupWindowDate(HotelActivity.this, flHotel, dateStart, dateEnd, new ShowDateDialog.dateCallBack() {
                    @Override
                    public void dateBack(List<Date> dateList) {
                        Log.e("选择的日期-----" + dateList.toString());
                        // The list is taken as an ordered run of days, first to last inclusive, so
                        // the night count is size minus one: three dates give "共2晚".
                        dateStart = dateList.get(0);
                        dateEnd = dateList.get(dateList.size() - 1);
                        tvArriveDate.setText(DateUtil.getDateTime(DateUtil.MD, dateList.get(0)));
                        tvLeavelDate.setText(DateUtil.getDateTime(DateUtil.MD, dateList.get(dateList.size() - 1)));
                        tvChooseNum.setText("共" + (dateList.size() - 1) + "晚");
                        tvArriveWeek.setText(DateUtil.getDayOfWeekByDate(dateList.get(0)));
                        tvLeavelWeek.setText(DateUtil.getDayOfWeekByDate(dateList.get(dateList.size() - 1)));
                        // Stored in dateYMD format for the search extras, while the labels use the
                        // shorter MD format.
                        startDate = DateUtil.getDateTime(DateUtil.dateYMD, dateList.get(0));
                        endDate = DateUtil.getDateTime(DateUtil.dateYMD, dateList.get(dateList.size() - 1));
                    }

                    @Override
                    public void dismissWindow() {
                        // Resets the window background value to 1.0f when the popup closes.
                        Utils.windowBackGround(HotelActivity.this, 1.0f);
                    }
                });
            }
        });

        tvHotelPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The stored states go in so the popup reopens with the previous price and level
                // selected.
                ShowHotelDialog.popupWindowHotel(HotelActivity.this, flHotel, minState, maxState, priceState, levelState, new ShowHotelDialog.HotelCallBack() {
                    @Override
                    public void dataBack(String level, String levelContent, String start, String end,
                                         String priceContent, int price, int level1, int min, int max) {
                        tvHotelPrice.setText(priceContent + "/" + levelContent);
                        startPrice = start;
                        endPrice = end;
                        minState = min;
                        maxState = max;
                        priceState = price;
                        levelState = level1;
                        // Star text is mapped to a level code by first match: "三星" gives
                        // hotelStarLevel_3 and "不限" gives hotelStarLevel_00; text matching none
                        // leaves hotelLevel as it was.
                        if (levelContent.contains("不限")) {
                            hotelLevel = "hotelStarLevel_00";
                        } else if (levelContent.contains("二星")) {
                            hotelLevel = "hotelStarLevel_2";
                        } else if (levelContent.contains("三星")) {
                            hotelLevel = "hotelStarLevel_3";
                        } else if (levelContent.contains("四星")) {
                            hotelLevel = "hotelStarLevel_4";
                        } else if (levelContent.contains("五星")) {
                            hotelLevel = "hotelStarLevel_5";
                        }
                    }

                    @Override
                    public void dataClear() {
                        // Clearing returns every filter to empty strings and zero states, so a
                        // following search sends no price or level.
                        tvHotelPrice.setText("价格/星级");
                        startPrice = "";
                        endPrice = "";
                        hotelLevel = "";
                        minState = 0;
                        maxState = 0;
                        priceState = 0;
                        levelState = 0;
                    }

                    @Override
                    public void dismissWindow() {
                        Log.e("window---隐藏");
                        Utils.windowBackGround(HotelActivity.this, 1.0f);
                    }
                });
            }
        });

        tvHotelSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trimmed name plus the stored filters go out as extras; an empty string marks a
                // filter not chosen.
                name = etName.getText().toString().trim();
                Intent intent = new Intent(HotelActivity.this, HotelListActivity.class);
                intent.putExtra("name", name);
                intent.putExtra("startDate", startDate);
                intent.putExtra("endDate", endDate);
                intent.putExtra("startPrice", startPrice);
                intent.putExtra("endPrice", endPrice);
                intent.putExtra("level", hotelLevel);
                Log.e(name + "--" + startDate + "--" + endDate + "--" + startPrice + "--" + endPrice + "--" + hotelLevel);
                goToOtherClass(intent);
            }
        });
    }


    /**
     * 获取轮播图广告
     */
    public void getBannerData(final MyIndexBanner banner, String type) {
        // Hidden up front; it is shown again only in success, so a failed request leaves it
        // hidden.
        banner.setVisibility(View.GONE);
        RequestData.getAdvertising(type, new HttpCallBack<AdvertEntity>(AdvertEntity.class, HotelActivity.this) {
            @Override
            public void success(HttpResultBean<AdvertEntity> bean) {
                bannerImgList = new ArrayList<>();
                for (AdvertEntity entity : bean.getDatas()) {
                    // Only the first picture of each ad is used, and ads with no pictures are
                    // skipped.
                    if (entity.getPics().size() > 0) {
                        String banner = entity.getPics().get(0).toString();
                        bannerImgList.add(Utils.isHTTPImage(banner));
                    }
                }

                // With no usable picture the default drawable is added, so a successful request
                // always leaves at least one image.
                if (bannerImgList.size() < 1) {
                    bannerImgList.add(com.dravevel.guide.R.mipmap.banner_default);
                }
                Log.e(bannerImgList.toString());
                banner.setVisibility(View.VISIBLE);
                banner.setImages(bannerImgList);
            }

            @Override
            public void error(String e) {
                Log.e(e.toString());
            }
        });
    }


    /**
     * 设置适配器，更新和加载数据用
     */
    public void setDataAdapter() {
        // getData and onRefresh change hotelList and then call notifyDataSetChanged on this
        // adapter to redraw the rows.
        hotelList.clear();
        commonAdapter = new CommonAdapter<HotelEntity>(this, hotelList, R.layout.item_list_hotel) {
            @Override
            public void convert(final ViewHolder holder, HotelEntity entity) {
                holder.setText(R.id.item_hotel_name, entity.getName()); //酒店名称
                holder.setText(R.id.item_hotel_address, Utils.isnotNull(entity.getAddress()) ? entity.getAddress() : "暂无地址");
                holder.setText(R.id.item_hotel_comment_total, entity.getCommentNum() + "条评论");
                holder.setText(R.id.item_hotel_product, entity.getProductNum() + "个相关产品");
                // Maps the level code to stars, e.g. hotelStarLevel_4 gives "★★★★"; an unknown or
                // null code leaves level empty and hides the view.
                String level = "";
                if ("hotelStarLevel_1".equals(entity.getLevel())) {
                    level = "★";
                } else if ("hotelStarLevel_2".equals(entity.getLevel())) {
                    level = "★★";
                } else if ("hotelStarLevel_3".equals(entity.getLevel())) {
                    level = "★★★";
                } else if ("hotelStarLevel_4".equals(entity.getLevel())) {
                    level = "★★★★";
                } else if ("hotelStarLevel_5".equals(entity.getLevel())) {
                    level = "★★★★★";
                } else if ("hotelStarLevel_00".equals(entity.getLevel())) {
                    level = "未分级";
                }
                if (Utils.isnotNull(level)) {
                    holder.setVisible(R.id.item_hotel_level, true);
                    holder.setText(R.id.item_hotel_level, level);
                } else {
                    holder.setVisible(R.id.item_hotel_level, false);
                }
                holder.setText(R.id.item_hotel_score, entity.getCommentLevel() + "分");  //酒店评分
                // Falls back to "0.00" when the price fails Utils.isnotNull.
                holder.setText(R.id.item_hotel_price, Utils.isnotNull(entity.getPricesZxw()) ? entity.getPricesZxw() : "0.00");
                Glide.with(HotelActivity.this).load(entity.getPicture())
                        .error(com.dravevel.guide.R.mipmap.banner_default)
                        .placeholder(com.dravevel.guide.R.mipmap.banner_default)
                        .into((ImageView) holder.getView(R.id.item_hotel_img));
                // The recommend badge shows only when the flag is exactly the string "1".
                if ("1".equals(entity.getRecommend())) {
                    holder.setVisible(R.id.item_hotel_recommend, true);
                } else {
                    holder.setVisible(R.id.item_hotel_recommend, false);
                }
            }
        };
        listView.setAdapter(commonAdapter);
    }


    /**
     * 获取数据
     */
    public void getData() {
        // Sends Config.REGION twice (region was set from it in initView), the page size and the
        // page number; every other argument, including the chosen filters, is an empty string.
        RequestData.getHotelList(Config.REGION, "", "", region, "", "", "", "", "", limitPage + "", page + "", "", "", "", "", "", "", "", new HttpCallBack<HotelEntity>(HotelEntity.class, HotelActivity.this) {
            @Override
            public void success(HttpResultBean<HotelEntity> bean) {
                // Content is shown first and swapped to child 1 only when the result is empty.
                animatorHotel.setDisplayedChild(0);
                if (bean.getDatas().size() > 0) {
                    // Results are appended rather than replaced; onRefresh empties the list before
                    // calling here.
                    for (HotelEntity entity : bean.getDatas()) {
                        hotelList.add(entity);
                    }
                    commonAdapter.notifyDataSetChanged();
                    // The same hotel list also rebuilds the card pager in the header.
                    setNewsAdapter(hotelList);
                    // RefreshComplete is called on every path so the pull indicator stops after
                    // success, empty data or error.
                    pullHotel.RefreshComplete();
                } else {
                    pullHotel.RefreshComplete();
                    animatorHotel.setDisplayedChild(1);
                }
            }

            @Override
            public void error(String e) {
                pullHotel.RefreshComplete();
                animatorHotel.setDisplayedChild(1);
            }
        });
    }

    @Override
    public void onRefresh() {
        // The list is emptied and redrawn before refetching, so old rows disappear at once instead
        // of being merged with the new page.
        page = 1;
        hotelList.clear();
        commonAdapter.notifyDataSetChanged();
        getData();
    }

    @Override
    public void onMore() {

    }


    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Positions below 2 are not hotel rows and are ignored; the hotel index is i - 2, so
        // position 2 opens hotelList[0].
        if (i < 2) {
            return;
        }
        HotelEntity entity = hotelList.get(i - 2);
        // A non-empty cheap link is opened directly; otherwise the hotel detail page is built from
        // id, name, intro, picture and resource code.
        if (Utils.isnotNull(entity.getCheap())) {
            RequestHtmlData.intentHtml(entity.getCheap());
        } else {
            RequestHtmlData.hrefHtmlPage(Constant.HOTEL, entity.getId() + "", entity.getName(), entity.getIntro(), entity.getPicture(), entity.getResourcecode(), true);
        }
    }


    public void getNewsData() {
        RequestData.getNewsList(Constant.NEWS_LIST, "1", "", "0", Constant.UPDATE_TIME, Constant.DESC, Constant.TTXW, "5", Constant.VIEWCOUNTDEST, new HttpCallBack<NewsEntity>(NewsEntity.class, HotelActivity.this) {
            @Override
            public void success(HttpResultBean<NewsEntity> bean) {

            }

            @Override
            public void error(String e) {

            }
        });
    }

    /**
     * Builds one card view per hotel and sets a new HotelViewPagerAdapter on each call; an empty
     * list hides the whole news block instead.
     */
    public void setNewsAdapter(final List<HotelEntity> dataList) {
        if (dataList.size() < 1) {
            llNews.setVisibility(View.GONE);
        } else {
            // Cleared so repeated loads do not stack cards from earlier results.
            newsViewList.clear();
            for (int i = 0; i < dataList.size(); i++) {
                View view = LayoutInflater.from(this).inflate(R.layout.tab_hotel_news_item, null);
                TextView tvContent = view.findViewById(R.id.tv_content);
                TextView tvPrice = view.findViewById(R.id.tv_price);
                // A final copy of i is needed for the click listener to capture, so each card
                // opens its own hotel.
                final int finalI = i;
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        RequestHtmlData.hrefHtmlPage(Constant.HOTEL_HTML + dataList.get(finalI).getId());
                    }
                });
                tvContent.setText(dataList.get(i).getName());
                // Price shows as "￥" plus the value and "起", falling back to "0" when the price
                // fails Utils.isnotNull.
                tvPrice.setText("￥" + (Utils.isnotNull(dataList.get(i).getPrices()) ? dataList.get(i).getPrices() : "0") + "起");
                newsViewList.add(view);
            }
            newsPagerAdater = new HotelViewPagerAdapter(this, newsViewList, newPager);
            newPager.setAdapter(newsPagerAdater);
        }
    }
}
