/*
 * Builds a city home page: it binds the layout, sets up an embedded map once per view, loads a
 * guide banner, and fills a tabbed pager of scenic spots, hotels, routes and strategies, each
 * fetched over HTTP the first time its tab is shown. Everything leans on a TabIndexFragment found
 * among the fragment manager's fragments in onCreate. Its scroll view, refresh view, message
 * counter and banner loader are used from initView and from the callbacks, so that fragment must
 * already be registered before this view is created. Scenic results are also drawn as map markers,
 * and this class renders their info windows itself. The fragment's own lifecycle callbacks drive
 * the map view, and onDestroyView resets the map flag and the title container so the next view
 * rebuilds both.
 */
package com.dravevel.android.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.bumptech.glide.Glide;
import com.dravevel.android.Config;
import com.dravevel.android.adapter.CommonAdapter.CommonAdapter;
import com.dravevel.android.adapter.HotViewPagerAdapter;
import com.dravevel.android.adapter.PageTwoHotelAdapter;
import com.dravevel.android.adapter.PageTwoLineAdapter;
import com.dravevel.android.adapter.PageTwoScenicAdapter;
import com.dravevel.android.adapter.StrategyAdapter;
import com.dravevel.android.common.Constant;
import com.dravevel.android.common.Log;
import com.dravevel.android.common.ShowDialog;
import com.dravevel.android.common.SpFile;
import com.dravevel.android.common.Utils;
import com.dravevel.android.entity.HotelEntity;
import com.dravevel.android.entity.LineEntity;
import com.dravevel.android.entity.ScenicEntity;
import com.dravevel.android.entity.guide.GuideBean;
import com.dravevel.android.entity.strategy.MyStrategyListBean;
import com.dravevel.android.http.HttpCallBack;
import com.dravevel.android.http.HttpResultBean;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.http.RequestHtmlData;
import com.dravevel.android.ui.guide.GuideListActivity;
import com.dravevel.android.ui.guide.OnlineComplaintActivity;
import com.dravevel.android.ui.guide.complaint.ComplaintListActivity;
import com.dravevel.android.ui.guide.local.LocalsaidListActivity;
import com.dravevel.android.ui.guide.opinion.OpinionActivity;
import com.dravevel.android.ui.guide.panorama.PanoramaListActivity;
import com.dravevel.android.ui.guide.scenery.SceneryListActivity;
import com.dravevel.android.ui.guide.strategy.TravelnotesActivity;
import com.dravevel.android.ui.guide.travelassistant.train.TrainticketsActivity;
import com.dravevel.android.ui.index.HotelActivity;
import com.dravevel.android.ui.index.IndexSearchActivity;
import com.dravevel.android.ui.index.LineActivity;
import com.dravevel.android.ui.index.ScenicListActivity;
import com.dravevel.android.ui.index.TabIndexFragment;
import com.dravevel.android.ui.mine.SystemNewsActivity;
import com.dravevel.android.ui.mine.online.OnLineMessageActivity;
import com.dravevel.android.view.CenterDrawableTextView;
import com.dravevel.android.view.MapContainer;
import com.dravevel.android.view.MyListView;
import com.dravevel.android.view.TextViewMessage;
import com.dravevel.android.view.banner.MyIndexBanner;
import com.dravevel.common.ylq.R;
import com.dravevel.guide.MapInformationActivity;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import io.agora.arlib.UnityPlayerNativeActivity;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.util.LogUtil;

public class PageTwoFragment extends Fragment implements AMap.OnMarkerClickListener, AMap.InfoWindowAdapter {

    /**
     * Kept from onCreateView so that initView can hand it to the map view's onCreate.
     */
    private Bundle savedInstanceState;
    /**
     * Guards initMap so the map view gets onCreate only once per view; onDestroyView sets it back
     * to false.
     */
    private boolean isInitMap;

    /**
     * Loading dialog shared by loading and dismiss; it is created on the first call to loading.
     */
    private AlertDialog alertDialog;
    private AMap aMap;
    private Unbinder unbinder;
    /**
     * Host fragment found in onCreate. It stays null if no TabIndexFragment is in the fragment
     * manager, and initView dereferences it without a check.
     */
    private TabIndexFragment tabIndexActivity;
    private String[] recommendTitleTwo = null;
    /**
     * Row of tab titles. Null means addScenicHotelRoute must take a new one from a freshly
     * inflated layout.
     */
    private LinearLayout llHot;
    /**
     * Per-tab caches: while one of these lists is non-empty, its loader skips the request. The
     * success handlers replace these lists or refill them.
     */
    private List<ScenicEntity> scenicList = new ArrayList<>();
    private List<HotelEntity> hotelList = new ArrayList<>();
    private List<LineEntity> lineList = new ArrayList<>();

    private ViewPager viewPager;
    /**
     * One list view per tab, in title order, indexed by the tab position that the loaders receive
     * as type.
     */
    private List<ListView> listViewList = new ArrayList<>();

    /**
     * Page heights in dp, each the item count times 202; the pager is resized to the height of the
     * selected page and stays 0 until that page's data arrives.
     */
    private int sceneryHeight = 0;
    private int hotelHeight = 0;
    private int lineHeight = 0;
    private List<MyStrategyListBean> strategyList = new ArrayList<>();
    private int strategyHeight = 0;

    /**
     * Sent as a string to the scenery request; nothing in this class assigns it, so it stays 0.
     */
    private int distinct = 0;
    private String region = "";
    private List<GuideBean> mapList = new ArrayList<>();
    /**
     * Display width in pixels, used to size the banner and to split the title row.
     */
    private int screenWidth;
    @BindView(R.id.tab_index_et_search_two)
    LinearLayout tabIndexEtSearchTwo;
    @BindView(R.id.tab_index_iv_scanning_two)
    ImageView tabIndexIvScanningTwo;
    @BindView(R.id.tab_index_message_two)
    TextViewMessage tabIndexMessageTwo;
    @BindView(R.id.tab_index_title_two)
    LinearLayout tabIndexTitleTwo;
    @BindView(R.id.tab_index_two_banner_map)
    MZBannerView tabIndexTwoBannerMap;
    @BindView(R.id.tab_index_two_content)
    LinearLayout tabIndexTwoContent;
    @BindView(R.id.index_two_iv_local)
    ImageView indexTwoIvLocal;
    @BindView(R.id.index_two_iv_ticket)
    ImageView indexTwoIvTicket;
    @BindView(R.id.index_two_iv_hotel)
    ImageView indexTwoIvHotel;
    @BindView(R.id.index_two_iv_line)
    ImageView indexTwoIvLine;
    @BindView(R.id.index_two_iv_travel)
    ImageView indexTwoIvTravel;
    @BindView(R.id.include_index_two_service_address)
    TextView includeIndexTwoServiceAddress;
    @BindView(R.id.include_index_two_service_map)
    TextureMapView includeIndexTwoServiceMap;
    @BindView(R.id.index_two_online)
    CenterDrawableTextView indexTwoOnline;
    @BindView(R.id.index_two_complaint)
    CenterDrawableTextView indexTwoComplaint;
    @BindView(R.id.index_two_suggest)
    CenterDrawableTextView indexTwoSuggest;
    @BindView(R.id.index_two)
    LinearLayout indexTwo;
    @BindView(R.id.tab_index_banner_two)
    MyIndexBanner tabIndexBannerTwo;
    @BindView(R.id.index_two_prefer_name)
    TextView txIndexPreferName;
    @BindView(R.id.tv_index_fine_name)
    TextView tvIndexFineName;
    @BindView(R.id.tv_index_swim_name)
    TextView tvIndexSwimName;
    @BindView(R.id.index_two_virtua)
    ImageView indexTwoVirtua;
    @BindView(R.id.index_two_guide_tour)
    ImageView indexTwoGuideTour;
    @BindView(R.id.index_two_scenery)
    ImageView indexTwoScenery;
    @BindView(R.id.index_two_ar)
    ImageView indexTwoAr;
    @BindView(R.id.index_two_service_map_container)
    MapContainer indexTwoServiceMapContainer;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the default display's width once; initView and addScenicHotelRoute use it later.
        WindowManager wm = (WindowManager) getActivity()
                .getSystemService(getActivity().WINDOW_SERVICE);
        screenWidth = wm.getDefaultDisplay().getWidth();
        // Scans the attached fragments and keeps the first TabIndexFragment; null entries are
        // skipped.
        List<Fragment> list = getFragmentManager().getFragments();

        for (Fragment f : list) {
            if (f != null && f instanceof TabIndexFragment) {
                tabIndexActivity = (TabIndexFragment) f;
                break;
            }
        }

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_index_two, container, false);
        // Binding has to come before initView, which touches the bound views.
        unbinder = ButterKnife.bind(this, view);
        this.savedInstanceState = savedInstanceState;
        initView();
        return view;
    }

    public void initView() {
        // Section headings are built around the configured city name.
        txIndexPreferName.setText("打开" + Config.CITY_NAME + "的正确方式");
        tvIndexFineName.setText("更美的" + Config.CITY_NAME + "等你挖掘");
        tvIndexSwimName.setText("舒心畅游" + Config.CITY_NAME);
        // Emptying the caches makes a new view fetch every tab again. listViewList is cleared
        // because addScenicHotelRoute appends one list per title.
        scenicList.clear();
        hotelList.clear();
        lineList.clear();
        strategyList.clear();
        listViewList.clear();
        // Sets up the map first; the scenic loader started below clears it and adds markers.
        initMap(savedInstanceState);
        indexTwoServiceMapContainer.setScrollView(tabIndexActivity.scrollView);
        // Alpha 120 of 255 leaves the search and title backgrounds about half transparent.
        tabIndexEtSearchTwo.getBackground().setAlpha(120);
        tabIndexTitleTwo.getBackground().setAlpha(120);

        // Banner height is 1.1 times the width; for example, 1080 px gives 1188 px.
        int height = (int) (screenWidth * 1.1);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(screenWidth, height);
        tabIndexBannerTwo.setLayoutParams(params);
        // The host fills the unread-message count into this view.
        tabIndexActivity.getCountMessage(tabIndexMessageTwo);
        recommendTitleTwo = getResources().getStringArray(R.array.index_recommend_title_two);
        // Builds the tabs; this selects the first title and starts the scenic request.
        addScenicHotelRoute(tabIndexTwoContent, recommendTitleTwo);
        tabIndexActivity.setBanner(tabIndexBannerTwo, 6, "home_banner_ad");

        // Stops the host's refresh indicator; the requests started above go on finishing in the
        // background.
        tabIndexActivity.swipeRefreshView.setRefreshing(false);

        setBannerMap();
        // Shows the last saved location name, or a placeholder when none is stored.
        includeIndexTwoServiceAddress.setText(Utils.isnotNull(SpFile.getString("lastLocName"))
                ? SpFile.getString("lastLocName") : "暂无位置信息");
    }

    public void setBannerMap() {
        // mapList is cleared before each successful response's pages are added, so pages do not
        // accumulate.
        RequestData.getGuide1List(false, 5, 1, new HttpCallBack<GuideBean>(GuideBean.class, getContext()) {
            @Override
            public void success(HttpResultBean<GuideBean> bean) {
                // A null response or null data leaves the banner as it was.
                if (bean != null && bean.getDatas() != null) {
                    // The banner becomes visible, with its indicator hidden, only once guide data
                    // has arrived.
                    tabIndexTwoBannerMap.setIndicatorVisible(false);
                    tabIndexTwoBannerMap.setVisibility(View.VISIBLE);
                    mapList.clear();
                    mapList.addAll(bean.getDatas());
                    // The banner asks the creator for a new BannerMapHolder for each page it
                    // builds.
                    tabIndexTwoBannerMap.setPages(mapList, new MZHolderCreator() {
                        @Override
                        public MZViewHolder createViewHolder() {
                            return new BannerMapHolder();
                        }
                    });
                }
            }
        });
    }

    /**
     * Inner class because onBind uses the fragment's getContext and startActivity.
     */
    public class BannerMapHolder implements MZViewHolder<GuideBean> {

        private ImageView img;
        private TextView name;
        private TextView content;
        private TextView tvView;
        private LinearLayout llItem;
        private TextView address;

        @Override
        public View createView(Context context) {
            // createView runs before onBind and assigns the views that onBind fills.
            View view = LayoutInflater.from(context).inflate(R.layout.item_index_two_map, null);
            img = view.findViewById(R.id.item_two_map_img);
            name = view.findViewById(R.id.item_two_map_name);
            content = view.findViewById(R.id.item_two_map_content);
            address = view.findViewById(R.id.item_two_map_address);
            // Alpha 100 of 255 dims the address label's background.
            address.getBackground().setAlpha(100);
            return view;
        }

        @Override
        public void onBind(Context context, int i, GuideBean map) {
            Glide.with(getContext()).load(map.getPath()).into(img);
            name.setText(map.getName());
            // The guide summary is parsed as HTML, so markup in it is rendered rather than shown
            // as text.
            content.setText(Html.fromHtml("" + map.getSummary()));
            // Tapping the picture opens MapInformationActivity with the app configuration and this
            // guide's id.
            img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getContext(), MapInformationActivity.class);
                    intent.putExtra("url", Config.BASEURL);
                    intent.putExtra("htmlurl", Config.HTMLURL);
                    intent.putExtra("lang", Config.LANG);
                    intent.putExtra("sitecode", Config.SITECODE);
                    intent.putExtra("region", Config.REGION);
                    intent.putExtra("appid", "YOUR_APP_ID");
                    intent.putExtra("city", Config.CITY_NAME);
                    intent.putExtra("lat", Config.COMMON_LAT);
                    intent.putExtra("lng", Config.COMMON_LNG);
                    intent.putExtra("about", Config.about);
                    intent.putExtra("ID", map.getId());
                    startActivity(intent);
                }
            });
        }
    }

    /**
     * The map view gets onCreate only once per fragment view. aMap is fetched and configured in
     * the same pass, and isInitMap is set in that block.
     */
    public void initMap(Bundle savedInstanceState) {
        if (!isInitMap) {
            // The map view needs onCreate before getMap returns a usable map.
            includeIndexTwoServiceMap.onCreate(savedInstanceState);
            aMap = includeIndexTwoServiceMap.getMap();
            // Zoom level 12 is set first. The camera then moves to the saved location only if both
            // latitude and longitude are stored.
            aMap.moveCamera(CameraUpdateFactory.zoomTo(12));
            aMap.setOnMarkerClickListener(this);
            aMap.setInfoWindowAdapter(this);
            aMap.getUiSettings().setZoomControlsEnabled(false);
            aMap.setMyLocationEnabled(true);
            // Both strings must be present; parseDouble throws NumberFormatException if either is
            // not numeric.
            if (Utils.isnotNull(SpFile.getString("lastLat"))
                    && Utils.isnotNull(SpFile.getString("lastLng"))) {
                LatLng selfLatLng = new LatLng(Double.parseDouble(SpFile.getString("lastLat")), Double.parseDouble(SpFile.getString("lastLng")));
                aMap.moveCamera(CameraUpdateFactory.changeLatLng(selfLatLng));
                // Anchor (0.5, 1.0) puts the bottom center of the icon on the point. This marker
                // carries no ScenicEntity, so render shows its snippet, the saved location name.
                aMap.addMarker(new MarkerOptions().anchor(0.5f, 1.0f).position(selfLatLng)
                        .title("")
                        .snippet(SpFile.getString("lastLocName"))
                        .draggable(false)
                        .icon(BitmapDescriptorFactory
                                .fromResource(R.mipmap.home_icon_map_adress)));
            }
            isInitMap = true;
        }
    }

    /**
     * Builds one title tab and one list page per entry in titles. The pager and its container are
     * added to tabIndexLL only on the first call for each view. Later calls reuse them and rebuild
     * only the titles and pages.
     */
    public void addScenicHotelRoute(LinearLayout tabIndexLL, String[] titles) {
        // A fresh layout is inflated on every call, but it is only used when the pager or the
        // title row is missing.
        View view = tabIndexActivity.getLayoutInflater().inflate(R.layout.tab_index_scenic_hotel_route, null);
        // After onDestroyView, llHot is null while viewPager still holds the old pager, so this
        // branch runs again and adds a new section to the new content view.
        if (viewPager == null || llHot == null) {
            viewPager = view.findViewById(R.id.viewpager_tab_index_hot);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams
                    (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            viewPager.setLayoutParams(params);
            tabIndexLL.addView(view);
        }
        List<View> viewList = new ArrayList<>();
        List<TextView> titleList = new ArrayList<>();
        // Positions map to scenic, hotel, route and strategy in the page callback below, with the
        // last title opening the locals list.
        int size = titles.length;
        // On reuse, the old titles are removed before rebuilding; otherwise the row comes from the
        // layout just inflated.
        if (llHot != null) {
            llHot.removeAllViews();
        } else {
            llHot = view.findViewById(R.id.tab_index_ll_hot_title);
        }
        for (int i = 0; i < size; i++) {
            TextView tvTitle =
                    (TextView) LayoutInflater.from(getActivity())
                            .inflate(R.layout.include_index_two_type, null);
            LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (i != 0) {
                // Every title gets a 5 dp right margin, and every title except the first also gets
                // a 5 dp left margin.
                params1.leftMargin = Utils.dip2px(getActivity(), 5);
            }
            params1.rightMargin = Utils.dip2px(getActivity(), 5);
            tvTitle.setLayoutParams(params1);
            Log.e(screenWidth + "------------------" + size);
            // Each title gets an equal share of the width, e.g. 1080 px over 5 titles is 216 px.
            // The loop never runs for an empty array, so the division never sees zero.
            tvTitle.setWidth(screenWidth / size);
            tvTitle.setText(titles[i]);
            // The tag holds the index, which the click listener parses back to choose the page.
            tvTitle.setTag(i);
            llHot.addView(tvTitle);
            titleList.add(tvTitle);
            // The first tab starts selected and its data is fetched right away; the other tabs
            // load when their page is selected.
            if (i == 0) {
                tvTitle.setSelected(true);
                getPagerDataTwo(i);
            } else {
                tvTitle.setSelected(false);
            }
            // Clears every title's selection, selects this one and moves the pager; the page
            // change then reaches the adapter callback, which loads data.
            tvTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    for (int i = 0; i < titleList.size(); i++) {
                        titleList.get(i).setSelected(false);
                    }
                    tvTitle.setSelected(true);
                    int index = Integer.parseInt(tvTitle.getTag().toString());
                    viewPager.setCurrentItem(index);
                }
            });
            View view1 = tabIndexActivity.getLayoutInflater().inflate(R.layout.viewpager_listview, null);
            // The last title's listener is replaced, so tapping it opens the locals list instead
            // of switching pages.
            if (i == size - 1) {
                tvTitle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        for (int i = 0; i < titleList.size(); i++) {
                            titleList.get(i).setSelected(false);
                        }
                        v.setSelected(true);
                        Intent intent = new Intent(getActivity(), LocalsaidListActivity.class);
                        startActivity(intent);
                    }
                });
            }
            // Each page hides its header image and keeps only the list.
            view1.findViewById(R.id.tab_index_img).setVisibility(View.GONE);
            MyListView listView = view1.findViewById(R.id.tab_index_vp_listView);
            viewList.add(view1);
            listViewList.add(listView);
        }
        // On every page change the adapter calls back with the position.
        HotViewPagerAdapter adapter = new HotViewPagerAdapter(getActivity(), viewList, viewPager, titleList, screenWidth, true, new HotViewPagerAdapter.SelectedPageCall() {
            @Override
            public void selectedPageCall(int position) {
                // A page without data yet gives height 0, so the pager collapses until that page's
                // success handler sets a real height.
                int height = 0;
                if (position == 0) {
                    height = sceneryHeight;
                } else if (position == 1) {
                    height = hotelHeight;
                } else if (position == 2) {
                    height = lineHeight;
                } else if (position == 3) {
                    height = strategyHeight;
                } else if (position == 4) {
                    Intent intent = new Intent(getActivity(), LocalsaidListActivity.class);
                    startActivity(intent);
                }
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams
                        (ViewGroup.LayoutParams.MATCH_PARENT, Utils.dip2px(getActivity(), height));
                viewPager.setLayoutParams(params);
                getPagerDataTwo(position);
            }
        });
        viewPager.setAdapter(adapter);
    }

    /**
     * 获取景点列表
     */
    public void getScenicData(int type) {
        // Requests only while the cache is empty; an empty result keeps it empty, so the next
        // selection requests again.
        if (scenicList.size() < 1) {
            RequestData.getSceneryList("", "", "", "1", "5", "",
                    distinct + "", new HttpCallBack<ScenicEntity>(ScenicEntity.class, getActivity()) {
                        @Override
                        public void success(HttpResultBean<ScenicEntity> bean) {
                            if (bean.getDatas().size() > 0) {
                                scenicList = bean.getDatas();
                                CommonAdapter<ScenicEntity> pageTwoScenicAdapter = new PageTwoScenicAdapter(getActivity(), scenicList, R.layout.item_scenic_index_two);
                                int item = 202;
                                // Five spots give 5 × 202 = 1010 dp, which dip2px converts to
                                // pixels for the pager.
                                sceneryHeight = scenicList.size() * item;
                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams
                                        (ViewGroup.LayoutParams.MATCH_PARENT, Utils.dip2px(getActivity(), sceneryHeight));
                                viewPager.setLayoutParams(params);
                                // type is the tab position, so the adapter goes to that tab's
                                // list.
                                listViewList.get(type).setAdapter(pageTwoScenicAdapter);
                                // Removes every marker, including the saved-location marker from
                                // initMap, before the spot markers are added.
                                aMap.clear();
                                addMarkerToMap(scenicList);
                            }
                            // Scrolls the host back to the top after every successful response,
                            // even an empty one.
                            tabIndexActivity.scrollView.fullScroll(View.FOCUS_UP);
                        }

                        @Override
                        public void error(String content) {
                        }

                    });
        }
    }

    public void getHotelData(final int type) {
        if (hotelList.size() < 1) {
            // The hotel request is filtered by the configured region code.
            region = Config.REGION;
            Log.e("地区编码----" + region);
            RequestData.getHotelList(region, "", "", "", "",
                    "", "", "", "", "5", "1",
                    "", "", "", "", "", "", "", new HttpCallBack<HotelEntity>(HotelEntity.class, getActivity()) {
                @Override
                public void success(HttpResultBean<HotelEntity> bean) {
                    if (bean.getDatas().size() > 0) {
                        hotelList = bean.getDatas();
                        CommonAdapter<HotelEntity> hotelAdapter = new PageTwoHotelAdapter(getActivity(), hotelList, R.layout.item_scenic_index_two);
                        int item = 202;
                        hotelHeight = hotelList.size() * item;
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams
                                (ViewGroup.LayoutParams.MATCH_PARENT, Utils.dip2px(getActivity(), hotelHeight));
                        viewPager.setLayoutParams(params);
                        listViewList.get(type).setAdapter(hotelAdapter);
                    }
                }

                @Override
                public void error(String content) {
                }

            });
        }
    }

    /**
     * 获取线路列表
     */
    public void getLineData(int type) {
        if (lineList.size() < 1) {
            RequestData.getLineList("1", "5", "", "",
                    "", "", new HttpCallBack<LineEntity>(LineEntity.class, getActivity()) {
                @Override
                public void success(HttpResultBean<LineEntity> bean) {
                    if (bean.getDatas().size() > 0) {
                        // Refills the existing list instead of replacing it, so the adapter below
                        // is built on the same list object.
                        lineList.clear();
                        for (LineEntity lineEntity : bean.getDatas()) {
                            lineList.add(lineEntity);
                        }
                        int item = 202;
                        lineHeight = lineList.size() * item;
                        CommonAdapter<LineEntity> lineAdapter = new PageTwoLineAdapter(getActivity(), lineList, R.layout.item_scenic_index_two);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams
                                (ViewGroup.LayoutParams.MATCH_PARENT, Utils.dip2px(getActivity(), lineHeight));
                        viewPager.setLayoutParams(params);
                        listViewList.get(type).setAdapter(lineAdapter);
                        Log.e("线路总数----" + lineList.size());
                    }
                }

                @Override
                public void error(String content) {
                }

            });
        }

    }

    /**
     * Routes a tab position to its loader; each loader returns at once if its cache is already
     * filled.
     */
    public void getPagerDataTwo(int type) {
        switch (type) {
            case 0:
                getScenicData(type);
                break;
            case 1:
                getHotelData(type);
                break;
            case 2:
                getLineData(type);
                break;
            case 3:
                // The dialog is shown and then dismissed right after the asynchronous request is
                // issued; getStrategyData shows it again when it actually sends a request, and its
                // onFinished dismisses it.
                loading(getActivity());
                getStrategyData(type);
                dismiss();
                break;
            // Position 4 has no data; the page callback and the last title's listener open an
            // activity instead.
            case 4:

                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // TextureMapView must be driven through the fragment lifecycle. onResume, onPause and
        // onSaveInstanceState are each forwarded to it, and onDestroyView destroys it.
        if (includeIndexTwoServiceMap != null) {
            includeIndexTwoServiceMap.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (includeIndexTwoServiceMap != null) {
            includeIndexTwoServiceMap.onPause();
        }
    }

    /**
     * 保存地图状态
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (includeIndexTwoServiceMap != null) {
            includeIndexTwoServiceMap.onSaveInstanceState(outState);
        }
    }

    public void getStrategyData(final int type) {
        // Unlike the other loaders, any non-null list is stored, even an empty one, which leaves
        // the height at 0 and blocks later requests.
        if (strategyList.size() < 1) {
            loading(getActivity());
            RequestData.getMyStrategyList(false, "", "", "5", "1", "1",
                    "", new HttpCallBack<MyStrategyListBean>(MyStrategyListBean.class, getActivity()) {
                        @Override
                        public void success(HttpResultBean<MyStrategyListBean> bean) {
                            if (bean.getDatas() != null) {
                                strategyList = bean.getDatas();
                                int item = 202;
                                strategyHeight = strategyList.size() * item;
                                CommonAdapter<MyStrategyListBean> strategyAdapter = new StrategyAdapter(getActivity(), strategyList, R.layout.item_scenic_index_two);
                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams
                                        (ViewGroup.LayoutParams.MATCH_PARENT, Utils.dip2px(getActivity(), strategyHeight));
                                viewPager.setLayoutParams(params);
                                listViewList.get(type).setAdapter(strategyAdapter);
                                Log.e("旅游攻略列表----" + strategyList.size());
                            }
                        }

                        @Override
                        public void onFinished() {
                            super.onFinished();
                            dismiss();
                        }
                    });
        }
    }

    /**
     * Builds the dialog once and shows it only if it is not already showing, so repeated calls
     * never stack dialogs.
     */
    public void loading(Context context) {
        if (alertDialog == null) {
            alertDialog = ShowDialog.getDialog("数据加载中~").create();
        }
        if (!alertDialog.isShowing()) {
            alertDialog.show();
        }
    }

    /**
     * Safe to call before loading; without a dialog it does nothing.
     */
    public void dismiss() {
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
    }

    /**
     * Toggles the tapped marker's info window. Returning true marks the event as consumed, so the
     * map skips its default marker handling.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        Log.e("点击--------");
        if (marker.isInfoWindowShown()) {
            marker.hideInfoWindow();
        } else {
            marker.showInfoWindow();
        }
        return true;
    }

    /**
     * 往地图上添加marker
     */
    private void addMarkerToMap(List<ScenicEntity> datas) {
        // Resets the zoom to 12 each time a new set of spots is drawn.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(12));
        for (int i = 0; i < datas.size(); i++) {
            ScenicEntity nearResource = datas.get(i);
            Log.e(nearResource.getName());
            double xlat;
            double xlng;
            // Spots whose coordinates do not parse, or whose longitude is not above 0 (for example
            // "0" or "-3.5"), are skipped.
            try {
                xlat = Double.parseDouble(nearResource.getLatitude());
                xlng = Double.parseDouble(nearResource.getLongitude());
                if (!(xlng > 0))
                    continue;
            } catch (NumberFormatException e) {
                e.printStackTrace();
                continue;
            }
            Log.e(nearResource.getName());
            // The camera centers on the spot at index 0 only if that spot passed the checks; if it
            // was skipped, the camera stays where it was.
            if (i == 0) {
                aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(xlat, xlng)));
            }
            Marker marker = aMap.addMarker(new MarkerOptions()
                    .icon(BitmapDescriptorFactory
                            .fromResource(R.mipmap.found_travel_around_map_attractions))
                    .title(nearResource.getName())
                    .snippet("")
                    .position(new LatLng(xlat, xlng)).draggable(true));
            // render casts this object back to ScenicEntity. A marker without one shows only its
            // snippet.
            marker.setObject(nearResource);
            // The info window opens on the first spot only, under the same index-0 condition.
            if (i == 0) {
                marker.showInfoWindow();
            }
        }
    }

    /**
     * A view is returned for every marker, so the whole info window comes from this layout and
     * getInfoContents is not consulted.
     */
    @Override
    public View getInfoWindow(Marker marker) {
        View infoWindow = LayoutInflater.from(getActivity()).inflate(
                R.layout.map_info_window, null);

        render(marker, infoWindow);

        return infoWindow;
    }

    public void render(Marker marker, View view) {
        TextView tvName = view.findViewById(R.id.tv_map_info_name);
        // Alpha 240 of 255 makes the name background almost opaque.
        tvName.getBackground().setAlpha(240);
        final ScenicEntity resource = (ScenicEntity) marker.getObject();
        // Markers without a ScenicEntity, such as the saved-location marker, show their snippet
        // and get no click handler.
        if (resource == null) {
            tvName.setText(marker.getSnippet());
            return;
        }

        tvName.setText(resource.getName());
        // Tapping the name opens the spot's HTML page, built from its id, name, summary, picture
        // and resource code.
        tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogUtil.e(resource.toString());
                RequestHtmlData.hrefHtmlPage(Constant.SCENIC, resource.getId(), resource.getName(), resource.getSummary(), resource.getPicture(), resource.getResourcecode(), true);

            }
        });

    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    /**
     * One handler covers every shortcut; each view id leads to exactly one screen or page.
     */
    @OnClick({R.id.tab_index_et_search_two, R.id.tab_index_message_two, R.id.index_two_iv_local,
            R.id.index_two_iv_ticket, R.id.index_two_iv_hotel, R.id.index_two_iv_line, R.id.index_two_iv_travel,
            R.id.index_two_virtua, R.id.index_two_guide_tour, R.id.index_two_scenery, R.id.index_two_ar,
            R.id.img_weather, R.id.img_train, R.id.img_guide, R.id.index_two_online, R.id.index_two_complaint, R.id.index_two_suggest})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tab_index_et_search_two:
                Utils.goToOtherClass(getActivity(), IndexSearchActivity.class);
                break;
            case R.id.tab_index_message_two:
                Utils.goToOtherClass(getActivity(), SystemNewsActivity.class);
                break;
            case R.id.index_two_iv_local:
                Utils.goToOtherClass(getActivity(), LocalsaidListActivity.class);
                break;
            case R.id.index_two_iv_ticket:
                Utils.goToOtherClass(getActivity(), ScenicListActivity.class);
                break;
            case R.id.index_two_iv_hotel:
                Utils.goToOtherClass(getActivity(), HotelActivity.class);
                break;
            case R.id.index_two_iv_line:
                // The route list gets its title through the bundle.
                Bundle bundle = new Bundle();
                bundle.putString("title", "线路");
                Utils.goToOtherClass(getActivity(), LineActivity.class, bundle);
                break;
            case R.id.index_two_iv_travel:
                Bundle bundle1 = new Bundle();
                // The travel notes screen receives tag "1".
                bundle1.putString("tag", "1");
                Utils.goToOtherClass(getActivity(), TravelnotesActivity.class, bundle1);
                break;
            case R.id.index_two_virtua:
                Utils.goToOtherClass(getActivity(), PanoramaListActivity.class);
                break;
            case R.id.index_two_guide_tour:
                Utils.goToOtherClass(getActivity(), GuideListActivity.class);
                break;
            case R.id.index_two_scenery:
                Utils.goToOtherClass(getActivity(), SceneryListActivity.class);
                break;
            case R.id.index_two_ar:
                Utils.goToOtherClass(getActivity(), UnityPlayerNativeActivity.class);
                break;
            case R.id.img_weather:
                // Weather opens an HTML page rather than an activity.
                RequestHtmlData.hrefHtmlPage(Constant.WEATHER_HTML);
                break;
            case R.id.img_train:
                Utils.goToOtherClass(getActivity(), TrainticketsActivity.class);
                break;
            case R.id.img_guide:
                Utils.goToOtherClass(getActivity(), OnlineComplaintActivity.class);
                break;
            case R.id.index_two_online:
                Utils.goToOtherClass(getActivity(), OnLineMessageActivity.class);
                break;
            case R.id.index_two_complaint:
                Utils.goToOtherClass(getActivity(), ComplaintListActivity.class);
                break;
            case R.id.index_two_suggest:
                Utils.goToOtherClass(getActivity(), OpinionActivity.class);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (includeIndexTwoServiceMap != null) {
            // The map view is destroyed together with the fragment's view.
            includeIndexTwoServiceMap.onDestroy();
        }
        // Lets the next view's map get onCreate and be set up again.
        isInitMap = false;
        // Makes the next addScenicHotelRoute inflate and add a whole new section.
        llHot = null;
        if (Utils.isnotNull(unbinder)) {
            // Releases the view bindings after the map view is destroyed.
            unbinder.unbind();
        }
    }
}
