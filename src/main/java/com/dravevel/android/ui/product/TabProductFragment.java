/*
 * Builds the product tab: a paged grid of shortcut modules with dot indicators, an advertising
 * banner, one featured route panel and a short list of scenic spots, each filled by its own
 * network request. onCreateView binds the views and calls initView. initView rebuilds the module
 * pages from a string array and the icon table, installs the list adapter, then fires the scenic,
 * banner and route requests. Pull-to-refresh runs initView again. The list adapter and the scenic
 * callback share scenicList, and the route callback stores its result in line for the panel's
 * click handler.
 */
package com.dravevel.android.ui.product;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.dravevel.android.Config;
import com.dravevel.android.adapter.CommonAdapter.CommonAdapter;
import com.dravevel.android.adapter.CommonAdapter.GlideRoundTransform;
import com.dravevel.android.adapter.MyViewPagerAdapter;
import com.dravevel.android.adapter.MygridviewAdapter;
import com.dravevel.android.common.Constant;
import com.dravevel.android.common.Log;
import com.dravevel.android.common.SpFile;
import com.dravevel.android.common.Utils;
import com.dravevel.android.entity.AdvertEntity;
import com.dravevel.android.entity.ApplyModuleEntity;
import com.dravevel.android.entity.LineEntity;
import com.dravevel.android.entity.ScenicEntity;
import com.dravevel.android.http.HttpCallBack;
import com.dravevel.android.http.HttpResultBean;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.http.RequestHtmlData;
import com.dravevel.android.ui.index.FoodActivity;
import com.dravevel.android.ui.index.HotelActivity;
import com.dravevel.android.ui.index.LineActivity;
import com.dravevel.android.ui.index.ScenicListActivity;
import com.dravevel.android.view.MyGridview;
import com.dravevel.android.view.MyListView;
import com.dravevel.android.view.PullToRefresh.SwipeRefreshView;
import com.dravevel.android.view.banner.MyIndexBanner;
import com.dravevel.android.view.banner.OnBannerClickListener;
import com.dravevel.common.ylq.R;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.util.LogUtil;

/**
 * 描述：产品的主页配置页
 */

public class TabProductFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.tab_product_title)
    TextView tabProductTitle;
    @BindView(R.id.tab_product_banner)
    MyIndexBanner tabProductBanner;
    @BindView(R.id.tab_product_label)
    ImageView tabProductLabel;
    @BindView(R.id.tab_product_near)
    TextView tabProductNear;
    @BindView(R.id.tab_product_distance)
    TextView tabProductDistance;
    @BindView(R.id.tab_product_address)
    TextView tabProductAddress;
    @BindView(R.id.tab_product_go)
    TextView tabProductGo;
    @BindView(R.id.tab_product_price)
    TextView tabProductPrice;
    @BindView(R.id.tab_product_rl_rout)
    LinearLayout tabProductRlRout;
    @BindView(R.id.tab_product_list)
    MyListView tabProductList;
    @BindView(R.id.swipe_refresh_product)
    SwipeRefreshView swipeRefreshProduct;
    @BindView(R.id.tab_index_module)
    ViewPager tabIndexModule;
    @BindView(R.id.indicator_product)
    LinearLayout indicator;
    @BindView(R.id.tab_index_rl_module)
    LinearLayout tabIndexRlModule;
    private View view;
    private Unbinder unbinder;
    private String region, lat, lng;
    /**
     * Filled in initView from the same string array as the loop bound, and read in step with
     * applyIcons by index.
     */
    private String[] applyNames = null;
    /**
     * Indexed by module position, so it must hold at least as many entries as the
     * product_apply_name array.
     */
    private Integer[] applyIcons = Config.applyIcons;
    private List<ApplyModuleEntity> applyList = new ArrayList<>();
    private List<ScenicEntity> scenicList = new ArrayList<>();
    /**
     * Replaced by a new list on each successful banner response rather than cleared.
     */
    private List<Object> bannerImgList = new ArrayList<>();
    private MyViewPagerAdapter modulePagerAdapter;//应用模块adapter
    /**
     * One inflated grid view per page, in page order; setTabProductApply rebuilds it.
     */
    private List<View> modulePagerView = new ArrayList<>();//应用模块list
    /**
     * Number of modules per page; it sets both the page count and each page's slice of the module
     * list.
     */
    private int APPLY_NUM = 4;
    /**
     * Indicator dots, in the same order as the pages in modulePagerView.
     */
    private List<View> indicatorList = new ArrayList<>();
    /**
     * Index of the page shown; interceptIntent reads it to choose the screen a tap opens, and
     * onPageSelected updates it.
     */
    private int currentPageIndex = 0;
    private Intent intent = null;
    /**
     * Created in setDataAdapter; the scenic request's success callback notifies it after refilling
     * scenicList.
     */
    public CommonAdapter<ScenicEntity> commonAdapter = null;
    /**
     * Stays null until the route request returns at least one entry, and while it is null a tap on
     * the route panel does nothing.
     */
    LineEntity line = null;//精选线路

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        view = inflater.inflate(R.layout.activity_tab_product, container, false);
        // Binding must come before any bound field is touched; the unbinder is kept for onDestroy.
        unbinder = ButterKnife.bind(this, view);
        swipeRefreshProduct.setOnRefreshListener(this);
        initView();
        return view;
    }

    /**
     * 方法：初始化页面
     */
    public void initView() {
        // The last saved coordinates and the region are read again on every init, so a refresh
        // picks up new values.
        lat = SpFile.getString("lastLat");
        lng = SpFile.getString("lastLng");
        region = Config.REGION;
        String[] names = getResources().getStringArray(R.array.product_apply_name);
        List<ApplyModuleEntity> list = new ArrayList<>();
        applyNames = getResources().getStringArray(R.array.product_apply_name);
        // Runs once per name; if applyIcons is shorter than the names array, applyIcons[i] throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < names.length; i++) {
            ApplyModuleEntity moduleEntity = new ApplyModuleEntity();
            moduleEntity.setImg(applyIcons[i]);
            moduleEntity.setName(applyNames[i]);
            list.add(moduleEntity);
        }
        setTabProductApply(list);
        // The spinner is stopped at once, so on refresh it disappears before the requests below
        // have answered.
        swipeRefreshProduct.setRefreshing(false);
        // The adapter is installed before getData so that the success callback has a non-null
        // adapter to notify.
        setDataAdapter();
        getData();//请求数据
        setBanner();
        getLineData();
    }

    /**
     * 方法：产品的头菜
     */
    public void setBanner() {
        WindowManager wm = (WindowManager) getActivity()
                .getSystemService(Context.WINDOW_SERVICE);
        int screenWidth = wm.getDefaultDisplay().getWidth();
        // The banner height follows the screen width, e.g. a width of 1080 gives (int)(0.58333… ×
        // 1080) = 630.
        int height = (int) (0.5833333333333334 * screenWidth);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(screenWidth, height);
        tabProductBanner.setLayoutParams(params);
        tabProductBanner.setBannerStyle(1);
        //设置轮播时间
        tabProductBanner.setDelayTime(5000);
        tabProductBanner.setOnBannerClickListener(new OnBannerClickListener() {
            @Override
            public void OnBannerClick(int position) {
            }
        });
        // The banner is sized and styled before its images are requested, so the response drops
        // into a ready view.
        getProductBanner();
    }

    /**
     * 方法：配置应用模块
     */
    public void setTabProductApply(List<ApplyModuleEntity> moduleList) {
        // One params object, 10×5 dp with 5 dp margins on every side, is shared by every indicator
        // dot.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(Utils.dip2px(getActivity(), 10), Utils.dip2px(getActivity(), 5));
        params.setMargins(Utils.dip2px(getActivity(), 5), Utils.dip2px(getActivity(), 5), Utils.dip2px(getActivity(), 5), Utils.dip2px(getActivity(), 5));
        // A null or empty module list hides the whole module area and leaves the pager as it was.
        if (Utils.isnotNull(moduleList) && moduleList.size() >= 1) {
            tabIndexRlModule.setVisibility(View.VISIBLE);
            // Page count rounds up: 6 modules give 6 / 4 = 1 with remainder 2, so 2 pages.
            int pageIndex = moduleList.size() / APPLY_NUM;//总的页数
            if (moduleList.size() % APPLY_NUM > 0) {
                pageIndex += 1;
            }
            // Pages and dots are cleared first so a refresh rebuilds them instead of appending
            // duplicates.
            modulePagerView.clear();
            indicator.removeAllViews();
            indicatorList.clear();
            // Reset to 0 because the new adapter set below starts on its first page.
            currentPageIndex = 0;
            for (int i = 0; i < pageIndex; i++) {
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.viewpager_one_product, null);
                MyGridview myGridview = (MyGridview) view.findViewById(R.id.gv_one);
                List<ApplyModuleEntity> applyList = new ArrayList<>();
                int size;
                // Page i takes indices from i×4 up to the smaller of (i+1)×4 and the list size;
                // with 6 modules, page 1 takes indices 4 and 5.
                if (moduleList.size() > APPLY_NUM * (i + 1)) {
                    size = APPLY_NUM * (i + 1);
                } else {
                    size = moduleList.size();
                }
                for (int j = i * APPLY_NUM; j <  size; j++) {
                    applyList.add(moduleList.get(j));
                }
                MygridviewAdapter adapter = new MygridviewAdapter(getActivity(), applyList, 1) {
                    @Override
                    public boolean interceptIntent(String name, int position) {
                        LogUtil.e(name + "---" + position);
                        if (currentPageIndex == 0) {
                            switch (position) {
                                case 0://景点
                                    intent = new Intent(getActivity(), ScenicListActivity.class);
                                    startActivity(intent);
                                    break;
                                case 1://酒店
                                    intent = new Intent(getActivity(), HotelActivity.class);
                                    startActivity(intent);
                                    break;
                                case 2://线路
                                    intent = new Intent(getActivity(), LineActivity.class);
                                    intent.putExtra("title",  "线路");
                                    startActivity(intent);
                                    break;
                                case 3:
                                    RequestHtmlData.hrefHtmlPage(Constant.DING_CAN);
                                    break;
                                default:
                                    break;
                            }
                        } else if (1 == currentPageIndex) {
                            switch (position) {
                                case 0://美食
                                    intent = new Intent(getActivity(), FoodActivity.class);
                                    intent.putExtra("type", 1);
                                    intent.putExtra("title",  "美食");
                                    startActivity(intent);
                                    break;
                                case 1://特产
                                    RequestHtmlData.hrefHtmlPage(Constant.TE_CHAN);
                                    break;
                                default:
                                    break;
                            }
                        }
                        return true;
                    }
                };
                myGridview.setAdapter(adapter);
                modulePagerView.add(view);

                /*************************************有关指示器********************************************************/
                View indicatorView = LayoutInflater.from(getActivity()).inflate(R.layout.robot_tag_cricle, null);
                // Only the first dot starts highlighted, matching the pager's first page.
                if (i == 0) {
                    indicatorView.setBackground(getResources().getDrawable(R.drawable.shape_main_rectangle));
                }else {
                    indicatorView.setBackground(getResources().getDrawable(R.drawable.shape_gray_rectangle));
                }
                indicatorView.setLayoutParams(params);
                indicator.addView(indicatorView);
                indicatorList.add(indicatorView);
            }
            modulePagerAdapter = new MyViewPagerAdapter(getActivity(), modulePagerView);
            tabIndexModule.setAdapter(modulePagerAdapter);
            tabIndexModule.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Stops the parent from taking over horizontal drags on the pager; returning
                    // false still lets the pager handle the event itself.
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    return false;
                }
            });
            tabIndexModule.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    // Called repeatedly while a page scrolls, so the parent keeps releasing touch
                    // events for the whole swipe.
                    tabIndexModule.getParent().requestDisallowInterceptTouchEvent(true);
                }

                @Override
                public void onPageSelected(int position) {
                    // Every dot is set gray, then the dot at the selected position is set to the
                    // main colour, so exactly one is highlighted.
                    if (modulePagerView.size() >= 1) {
                        currentPageIndex = position;
                        for (int i = 0; i < indicatorList.size(); i++) {
                            indicatorList.get(i).setBackground(getResources().getDrawable(R.drawable.shape_gray_rectangle));
                            if (i == position){
                                indicatorList.get(position).setBackground(getResources().getDrawable(R.drawable.shape_main_rectangle));
                            }
                        }
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        } else {
            tabIndexRlModule.setVisibility(View.GONE);
        }
    }

    /**
     * 方法：配置适配器
     */
    public void setDataAdapter() {
        // The adapter holds the same scenicList object that getData refills, so that list must be
        // changed in place, never reassigned.
        commonAdapter = new CommonAdapter<ScenicEntity>(getActivity(), scenicList, R.layout.item_list_scenic) {
            @Override
            public void convert(com.dravevel.android.adapter.CommonAdapter.ViewHolder holder, final ScenicEntity resource) {
                holder.setText(R.id.item_scenic_name, resource.getName());
                holder.setText(R.id.item_scenic_level, resource.getLevelName());
                holder.setText(R.id.item_scenic_score, resource.getCommentLevel() + "分");
                // The picture loads with rounded corners, and the default banner image shows both
                // while loading and if loading fails.
                Glide.with(getActivity())
                        .load(resource.getPicture())
                        .transform(new GlideRoundTransform(getActivity(), Utils.px2dip(getActivity(), 8)))
                        .error(com.dravevel.guide.R.mipmap.banner_default)
                        .placeholder(com.dravevel.guide.R.mipmap.banner_default)
                        .into((ImageView) holder.getView(R.id.item_scenic_img));
                // The star rating row is shown only for this site code. A comment level that is not
                // a numeric string shows no stars.
                if ("xazxwApp".equals(Config.SITECODE)){
                    holder.setVisible(R.id.item_scenic_spot_ll_score, true);
                    holder.setText(R.id.item_scenic_spot_score, resource.getCommentLevel() + "分");
                    RatingBar ratingBar = (RatingBar) holder.getView(R.id.item_scenic_spot_rating);
                    ratingBar.setNumStars(5);
                    ratingBar.setStepSize(0.5f);
                    try {
                        ratingBar.setRating(Float.parseFloat(resource.getCommentLevel()));
                    } catch (NumberFormatException e) {
                        ratingBar.setRating(0f);
                    }
                }
                // A null or empty price, or exactly "0.00", shows the free label; any other
                // string, such as "0", is shown as a price.
                if (!Utils.isnotNull(resource.getTicketPrice()) || "0.00".equals(resource.getTicketPrice())) {
                    holder.setVisible(R.id.item_scenic_ll_price, false);
                    holder.setVisible(R.id.item_scenic_free, true);
                } else {
                    holder.setVisible(R.id.item_scenic_ll_price, true);
                    holder.setText(R.id.item_scenic_price, resource.getTicketPrice());
                    holder.setVisible(R.id.item_scenic_free, false);
                }
                holder.setText(R.id.item_scenic_comment_total, resource.getCommentNum() + "条评论");
                holder.setText(R.id.item_scenic_product, resource.getProductNum() + "个相关产品");
                // A missing address is replaced by a fixed placeholder text.
                holder.setText(R.id.item_scenic_address, Utils.isnotNull(resource.getAddress()) ? resource.getAddress() : "暂无地址");
                if ("1".equals(resource.getRecommend())) {//如果是推荐的景点进行推荐文字的加载
                    holder.setVisible(R.id.item_scenic_recommend, true);
                } else {
                    holder.setVisible(R.id.item_scenic_recommend, false);
                }
                holder.setOnClickListener(R.id.item_scenic_ll, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {//点击景区列表跳入详情
                        RequestHtmlData.hrefHtmlPage(Constant.SCENIC, resource.getId(),
                                resource.getName(), resource.getSummary(), resource.getPicture(), resource.getResourcecode(),true);
                    }
                });
            }
        };
        // Installed once per init; later data changes reach the list only through
        // notifyDataSetChanged.
        tabProductList.setAdapter(commonAdapter);
    }

    /**
     * 方法：请求景区列表
     */
    public void getData() {
        // The list is emptied when the response arrives so a refresh replaces the rows rather than
        // appending to them.
        RequestData.getSceneryList("", "", region, "1", "5", "", "", new HttpCallBack<ScenicEntity>(ScenicEntity.class, getActivity()) {
            @Override
            public void success(HttpResultBean<ScenicEntity> bean) {
                // The rows are replaced and the adapter is notified on every success. An error
                // leaves the list as it was.
                scenicList.clear();
                // bean.getDatas() must be non-null here; an empty result leaves the list cleared,
                // so no rows show.
                if (bean.getDatas().size() > 0) {
                    for (ScenicEntity scenicEntity : bean.getDatas()) {
                        scenicList.add(scenicEntity);
                    }
                }
                commonAdapter.notifyDataSetChanged();
            }

            @Override
            public void error(String e) {

            }
        });
    }

    /**
     * 方法：精选线路
     */
    public void getLineData() {
        // The panel is hidden at the start of every request, so a refresh that returns nothing
        // leaves it hidden.
        tabProductRlRout.setVisibility(View.GONE);
        RequestData.getLineList("1", "1", "", "", "", "", new HttpCallBack<LineEntity>(LineEntity.class, getActivity()) {
            @Override
            public void success(HttpResultBean<LineEntity> bean) {
                if (bean.getDatas().size() > 0) {
                    // Only the first returned route is used, and it is kept for the panel's click
                    // handler.
                    line = bean.getDatas().get(0);
                    tabProductRlRout.setVisibility(View.VISIBLE);
                    tabProductAddress.setText(line.getProductName());
                    tabProductPrice.setText("￥" + line.getMinSellPrice());
                }
            }

            @Override
            public void error(String e) {
            }
        });
    }

    /**
     * 方法：产品头菜
     */
    public void getProductBanner() {
        // The banner stays hidden unless at least one advert in the response carries a picture.
        tabProductBanner.setVisibility(View.GONE);
        RequestData.getAdvertising("product_top_ad", new HttpCallBack<AdvertEntity>(AdvertEntity.class, getActivity()) {
            @Override
            public void success(HttpResultBean<AdvertEntity> bean) {
                // A fresh list per response keeps a refresh from adding to the images of the
                // previous one.
                bannerImgList = new ArrayList<>();
                for (AdvertEntity advertEntity : bean.getDatas()) {
                    // Adverts without pictures are skipped; setImages runs again after each
                    // picture is added, so the last call carries them all.
                    if (advertEntity.getPics().size() > 0) {
                        bannerImgList.add(advertEntity.getPics().get(0));
                        Log.e(bannerImgList.toString());
                        tabProductBanner.setVisibility(View.VISIBLE);
                        tabProductBanner.setImages(bannerImgList);
                    }
                }
            }

            @Override
            public void error(String e) {
                Log.e(e.toString());
                // A failed request hides the banner even if an earlier response had shown images.
                tabProductBanner.setVisibility(View.GONE);
            }
        });
    }

    @OnClick(R.id.tab_product_rl_rout)
    public void onViewClicked() {
        if (line != null) {
            // The product's first image is read, so a route with an empty image list throws here.
            RequestHtmlData.hrefHtmlPage(Constant.LINE, line.getProductId() + "", line.getProductName(), line.getProductName(), line.getProductImages().get(0).getSource(), "",true);
        }
    }

    @Override
    public void onRefresh() {
        // A refresh repeats the whole initialisation, module pages and all three requests
        // included.
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The binding is released only if one was created in onCreateView.
        if (Utils.isnotNull(unbinder)) {
            unbinder.unbind();
        }
    }
}
