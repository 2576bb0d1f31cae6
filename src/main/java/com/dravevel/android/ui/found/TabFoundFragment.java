/*
 * Builds the discovery tab: a full-width advert banner, a four-entry shortcut grid, a pager of
 * nearby items and a list of recommended entries. onCreateView inflates the layout, binds the
 * views and calls initView, which runs the four setup methods. The banner and the recommendation
 * list start hidden and are shown only when their network callbacks return data. Pulling to
 * refresh calls initView again, so every section is rebuilt from scratch and both requests are
 * sent again. Banner clicks rely on advertEntitys being filled in the same order as the banner
 * images.
 */
package com.dravevel.android.ui.found;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.dravevel.android.Config;
import com.dravevel.android.adapter.CommonAdapter.CommonAdapter;
import com.dravevel.android.adapter.CommonAdapter.GlideRoundTransform;
import com.dravevel.android.adapter.HotelViewPagerAdapter;
import com.dravevel.android.adapter.MygridviewAdapter;
import com.dravevel.android.common.Constant;
import com.dravevel.android.common.Log;
import com.dravevel.android.common.Utils;
import com.dravevel.android.entity.AdvertEntity;
import com.dravevel.android.entity.ApplyModuleEntity;
import com.dravevel.android.entity.NewsEntity;
import com.dravevel.android.http.HttpCallBack;
import com.dravevel.android.http.HttpResultBean;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.http.RequestHtmlData;
import com.dravevel.android.ui.guide.scenery.SceneryListActivity;
import com.dravevel.android.ui.guide.strategy.TravelnotesActivity;
import com.dravevel.android.view.MyGridview;
import com.dravevel.android.view.MyListView;
import com.dravevel.android.view.PullToRefresh.SwipeRefreshView;
import com.dravevel.android.view.banner.MyIndexBanner;
import com.dravevel.android.view.banner.OnBannerClickListener;
import com.dravevel.common.ylq.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 发现
 */
public class TabFoundFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Returned by ButterKnife.bind and holds the binding that can later clear the view fields.
     */
    private Unbinder unbinder;
    /**
     * Shared by shortcut cases 1 and 2, which each overwrite it before starting an activity.
     */
    private Intent intent;
    @BindView(R.id.tab_found_title)
    TextView tabFoundTitle;
    @BindView(R.id.tab_found_banner)
    MyIndexBanner tabFoundBanner;
    @BindView(R.id.tab_found_gv_apply)
    MyGridview tabFoundGvApply;
    @BindView(R.id.tab_found_distance)
    TextView tabFoundDistance;
    @BindView(R.id.tab_found_recommend)
    MyListView tabFoundRecommend;//推荐
    @BindView(R.id.swipe_refresh_found)
    SwipeRefreshView swipeRefreshFound;
    @BindView(R.id.near_tv_title)
    ImageView nearTvTitle;
    @BindView(R.id.found_viewPager)
    ViewPager foundViewPager;
    @BindView(R.id.ll_near_indicator)
    LinearLayout llNearIndicator;
    @BindView(R.id.include_ll_near)
    LinearLayout includeLlNear;//附近
    private View view;

    /**
     * Display width in pixels, read in initView; setBanner sizes the banner from it, so initView
     * must set it before calling setBanner.
     */
    private int screenWidth = 0;
    private MygridviewAdapter applyAdapter;
    private List<AdvertEntity> advertEntitys;
    private List<Object> bannerImgList;
    /**
     * Icons are matched to applyNames by index, and setApply reads one icon per name, so the name
     * array may hold at most four entries.
     */
    private Integer[] applyIcons = {R.mipmap.found_play_default, R.mipmap.found_find_default, R.mipmap.found_side_default, R.mipmap.found_strategy_default};

    private String[] applyNames = null;
    private List<ApplyModuleEntity> applyList = new ArrayList<>();
    private CommonAdapter<NewsEntity> recommendAdapter;
    private List<NewsEntity> recommendList = new ArrayList<>();
    //附近
    private List<View> newsViewList = new ArrayList<View>();
    /**
     * Each map holds a "name" and an "addr" string; setNewsAdapter inflates one pager page per
     * map, so newsViewList follows the same order.
     */
    private List<HashMap<String, String>> dataList = new ArrayList<HashMap<String, String>>();
    private HotelViewPagerAdapter foundNearAdapter = null;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, so the fragment manager adds the returned view to the container
        // itself.
        view = inflater.inflate(R.layout.activity_tab_found, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Registers this fragment so that a pull gesture calls onRefresh.
        swipeRefreshFound.setOnRefreshListener(this);
        initView();
        return view;
    }


    /**
     * Called from onCreateView and from onRefresh; each call rebuilds the banner, grid, pager and
     * recommendation list.
     */
    public void initView() {
        WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        screenWidth = wm.getDefaultDisplay().getWidth();
        setBanner();
        setApply();
        setNewsAdapter();
        // The spinner is stopped right after the requests are started, so on a refresh it stops
        // before their results arrive.
        swipeRefreshFound.setRefreshing(false);
        setRecommend();
    }

    // 设置轮播图
    public void setBanner() {
        // The height is a fixed fraction of the width: a 1080-pixel-wide screen gives
        // (int)(0.49074… × 1080) = 530 pixels.
        int height = (int) (0.49074074074074076 * screenWidth);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                screenWidth, height);

        tabFoundBanner.setLayoutParams(params);//调整banner高度
        tabFoundBanner.setBannerStyle(1);
        tabFoundBanner.setDelayTime(5000);
        //设置点击事件
        tabFoundBanner.setOnBannerClickListener(new OnBannerClickListener() {
            @Override
            public void OnBannerClick(int position) {
                try {
                    // The banner position is treated as one-based, so position 1 maps to
                    // advertEntitys index 0. Any exception is swallowed, including a null list
                    // before getFoundBanner succeeds and an out-of-range index.
                    AdvertEntity obj = advertEntitys.get(position - 1);
                    RequestHtmlData.hrefHtml(obj.getUrl());
                } catch (Exception e) {
                }
            }
        });
        //获取广告数据
        getFoundBanner();
    }

    //推荐应用
    public void setApply() {
        applyNames = getResources().getStringArray(R.array.found_apply_name);
        // Cleared so that repeated calls from onRefresh replace the shortcuts instead of appending
        // a second set.
        applyList.clear();
        for (int i = 0; i < applyNames.length; i++) {
            ApplyModuleEntity applyModuleEntity = new ApplyModuleEntity();
            applyModuleEntity.setName(applyNames[i]);
            applyModuleEntity.setImg(applyIcons[i]);
            applyList.add(applyModuleEntity);
        }

        applyAdapter = new MygridviewAdapter(getActivity(), applyList, 1) {
            @Override
            public boolean interceptIntent(String url, int position) {
                // The grid position picks the target: 0 opens a web page, 1 and 2 open list
                // activities, and 3 opens the travel-notes activity with tag "1". The method
                // returns true for every position.
                switch (position) {
                    case 0://找有趣
                        RequestHtmlData.hrefHtmlPage(Constant.FUN_HTML);
                        break;
                    case 1://找景点
                        intent = new Intent(getActivity(), SceneryListActivity.class);
                        startActivity(intent);
                        break;
                    case 2://附近
                        intent = new Intent(getActivity(), NearListActivity.class);
                        startActivity(intent);
                        break;
                    case 3://找旅游攻略
                        // This local intent shadows the field, so case 3 leaves the shared field
                        // untouched.
                        Intent intent = new Intent(getActivity(), TravelnotesActivity.class);
                        intent.putExtra("tag", "1");
                        startActivity(intent);
                        break;
                }
                return true;
            }
        };

        tabFoundGvApply.setAdapter(applyAdapter);
    }

    //最新热门
    public void setRecommend() {
        // Hidden until a successful response arrives; after an error it stays hidden.
        tabFoundRecommend.setVisibility(View.GONE);
        RequestData.getNewsList(Constant.STRATEGY_LIST, "1", "", "0", Constant.UPDATE_TIME, Constant.DESC, Config.RMHD, "4", Constant.VIEWCOUNTDEST, new HttpCallBack<NewsEntity>(NewsEntity.class, getActivity()) {
            @Override
            public void success(HttpResultBean<NewsEntity> bean) {
                // Cleared on each success so that refreshes replace the list rather than extend
                // it, and a new adapter is built around it each time.
                recommendList.clear();
                tabFoundRecommend.setVisibility(View.VISIBLE);
                for (NewsEntity newsEntity : bean.getDatas()) {
                    recommendList.add(newsEntity);
                }
                recommendAdapter = new CommonAdapter<NewsEntity>(getActivity(), recommendList, R.layout.item_found_recommend) {
                    @Override
                    public void convert(com.dravevel.android.adapter.CommonAdapter.ViewHolder holder, final NewsEntity map) {
                        holder.setText(R.id.item_found_recommend_title, map.getTitle());
                        holder.setText(R.id.item_found_recommend_end_time, "活动截止时间：" + map.getEndTime());
                        holder.setText(R.id.item_found_recommend_people, "招募人数：暂无");
                        // Loads the cover with rounded corners and shows the default banner image
                        // while loading and on failure.
                        Glide.with(TabFoundFragment.this).
                                load(map.getCover()).
                                placeholder(com.dravevel.guide.R.mipmap.banner_default).
                                transform(new GlideRoundTransform(getActivity(), Utils.px2dip(getActivity(), 5.0F))).
                                error(com.dravevel.guide.R.mipmap.banner_default).
                                into((ImageView) holder.getView(R.id.item_found_recommend_img));
                        holder.setOnClickListener(R.id.item_found_recommend_ll, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Opens the entry's page using its id, channel name, summary and
                                // cover.
                                RequestHtmlData.hrefHtmlPage(Constant.ACTIVITY, map.getId() + "", map.getChannelName(), map.getSummary(), map.getCover(), "", true);
                            }
                        });
                    }
                };
                tabFoundRecommend.setAdapter(recommendAdapter);
            }

            @Override
            public void error(String e) {

            }
        });
    }

    public void getFoundBanner() {
        // Hidden before the request and shown only if at least one advert yields an image.
        tabFoundBanner.setVisibility(View.GONE);
        RequestData.getAdvertising("find_top_ad", new HttpCallBack<AdvertEntity>(AdvertEntity.class, getActivity()) {
            @Override
            public void success(HttpResultBean<AdvertEntity> bean) {
                //注意数据在解析，轮播在显示
                bannerImgList = new ArrayList<Object>();
                advertEntitys = new ArrayList<AdvertEntity>();
                // Adverts without pictures are skipped in both lists, which keeps bannerImgList
                // and advertEntitys aligned by index. With adverts A (no pictures), B and C, the
                // banner shows B and C, and clicks at positions 1 and 2 reach B and C.
                for (AdvertEntity advertEntity : bean.getDatas()) {
                    if (advertEntity.getPics().size() > 0) {
                        // Only the first picture of each advert is used.
                        String image = advertEntity.getPics().get(0).toString();
                        bannerImgList.add(Utils.isHTTPImage(image));
                        advertEntitys.add(advertEntity);
                    }
                }
                Log.e(bannerImgList.toString());
                if (bannerImgList.size() > 0) {
                    tabFoundBanner.setVisibility(View.VISIBLE);
                    tabFoundBanner.setImages(bannerImgList);
                } else {
                    tabFoundBanner.setVisibility(View.GONE);
                }
            }

            @Override
            public void error(String string) {
                // On failure the error is only logged and the banner stays hidden.
                Log.e(string);
            }
        });
    }

    //----------------------- 新闻轮播
    public void setNewsAdapter() {
        // Both lists are cleared so that each call rebuilds the pager from the three fixed entries
        // below.
        dataList.clear();
        newsViewList.clear();

        HashMap<String, String> hashmap0 = new HashMap<String, String>();
        hashmap0.put("name", "黔东南州镇远古镇苗族婚礼!");
        hashmap0.put("addr", "2.5km");
        dataList.add(hashmap0);

        HashMap<String, String> hashmap1 = new HashMap<String, String>();
        hashmap1.put("name", "黔东南招募形象代言人");
        hashmap1.put("addr", "3km");
        dataList.add(hashmap1);

        HashMap<String, String> hashmap2 = new HashMap<String, String>();
        hashmap2.put("name", "参加探寻秘境，人人夺宝");
        hashmap2.put("addr", "1km");
        dataList.add(hashmap2);

        if (dataList.size() < 1) {
            includeLlNear.setVisibility(LinearLayout.GONE);
        } else {
            View view_near = null;
            for (int i = 0; i < dataList.size(); i++) {
                // Each entry gets its own inflated page, filled from the map's "name" and "addr"
                // values.
                view_near = LayoutInflater.from(getActivity()).inflate(R.layout.tab_found_near_item, null);
                TextView tvContent = (TextView) view_near.findViewById(R.id.tv_content);
                TextView tvPrice = (TextView) view_near.findViewById(R.id.tv_addr);

                view_near.setOnClickListener(new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
                tvContent.setText(dataList.get(i).get("name"));
                tvPrice.setText(dataList.get(i).get("addr"));
                newsViewList.add(view_near);
            }
            // A new adapter is created on every call and receives the pager along with the pages.
            foundNearAdapter = new HotelViewPagerAdapter(getActivity(), newsViewList, foundViewPager);
            foundViewPager.setAdapter(foundNearAdapter);
        }
    }

    @Override
    public void onRefresh() {
        // Rebuilds every section and sends both network requests again.
        initView();
    }
}
