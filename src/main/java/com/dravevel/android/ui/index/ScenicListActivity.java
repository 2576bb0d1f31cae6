/*
 * Shows a paged, pull-to-refresh list of scenic spots that can be filtered by region, scenic type
 * and distance. initView takes the city, coordinates and region from Config, or the region and its
 * name from the intent when the extra "type" is 1, then calls getData and attaches the adapter.
 * Each request sends the current page, the page size and the three filter keys. A successful page
 * 1 replaces scenicList, later pages append to it, and an error or empty result switches the
 * ViewAnimator to its second child. Pull-down, the reload frame and every filter choice reset page
 * to 1 before requesting; pull-up increments it.
 */
package com.dravevel.android.ui.index;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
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
import com.dravevel.android.base.WebActivity;
import com.dravevel.android.common.CommonWindow;
import com.dravevel.android.common.Constant;
import com.dravevel.android.common.Log;
import com.dravevel.android.common.Utils;
import com.dravevel.android.entity.RegionEntity;
import com.dravevel.android.entity.ResourceEntity;
import com.dravevel.android.entity.ScenicEntity;
import com.dravevel.android.http.HttpCallBack;
import com.dravevel.android.http.HttpResultBean;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.http.RequestHtmlData;
import com.dravevel.android.video.AudioActivity;
import com.dravevel.android.video.VitamioVideoPlayer;
import com.dravevel.android.view.AlwaysMarqueeTextView;
import com.dravevel.android.view.CenterDrawableTextView;
import com.dravevel.android.view.PullToRefresh.PullDownView;
import com.dravevel.common.ylq.R;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.util.LogUtil;

/**
 * 所有景区类(查看)
 * {@link AlwaysMarqueeTextView 文本滚动框}
 * {@link CenterDrawableTextView 居中图片(文本)框}
 */
public class ScenicListActivity extends BaseActivity implements PullDownView.OnPullDownListener, AdapterView.OnItemClickListener {
    @BindView(R.id.pull_list)
    PullDownView pullList;
    @BindView(R.id.animator_list)
    ViewAnimator animatorList;
    @BindView(R.id.scenic_choose_location)
    CenterDrawableTextView scenicChooseLocation;
    @BindView(R.id.scenic_choose_type)
    CenterDrawableTextView scenicChooseType;
    @BindView(R.id.scenic_choose_distance)
    CenterDrawableTextView scenicChooseDistance;
    @BindView(R.id.activity_scenic)
    LinearLayout activityScenic;
    @BindView(R.id.ll_scenic_choose)
    LinearLayout llScenicChoose;
    @BindView(R.id.framelayout_tabindex)
    FrameLayout framelayoutTabindex;
    @BindView(R.id.ib_collection)
    ImageButton ibCollection;
    @BindView(R.id.ib_load_error)
    ImageButton ibLoadError;
    @BindView(R.id.include_no_data_name)
    TextView includeNoDataName;
    @BindView(R.id.include_title_ib_left)
    ImageView includeTitleIbLeft;
    @BindView(R.id.include_title_ib_left2)
    ImageButton includeTitleIbLeft2;
    @BindView(R.id.include_title_ib_right)
    ImageButton includeTitleIbRight;
    @BindView(R.id.include_title_tv_right)
    TextView includeTitleTvRight;
    @BindView(R.id.include_title_va_right)
    ViewAnimator includeTitleVaRight;
    @BindView(R.id.ll_web_activity_anim)
    LinearLayout llWebActivityAnim;
    private CommonAdapter<ScenicEntity> commonAdapter;//景点列表适配器
    @BindView(R.id.include_title_tv)
    AlwaysMarqueeTextView includeTitleTv;//标题动态滚动文字组件
    /**
     * page starts at 1. onRefresh, the reload click and filter choices reset it to 1, and onMore
     * increments it. An error on a later page steps it back by one, so the next pull-up asks for
     * the same page again.
     */
    private int page = 1, limitPage = 10;//请求页数,每页显示的条数
    /**
     * Sent unchanged as the coordinates of every list request; initView fills them from
     * Config.COMMON_LAT and Config.COMMON_LNG.
     */
    private String lat = "", lng = "";//请求用的经纬度
    /**
     * Starts as Config.REGION, is replaced by the intent's "region" extra when type is 1, and
     * later by the key chosen in the location popup.
     */
    private String region;//行政区划code
    private String resourceType = "";//景区类型code
    /**
     * Default distance key "0", sent as is until the distance popup stores the key of the chosen
     * entry.
     */
    private String distinct = "0";//距离
    private List<ScenicEntity> scenicList = new ArrayList<>();//景区列表
    private String address = ""; //定位地址
    /**
     * Holds one RegionEntity, named after address in initView.
     */
    private List<RegionEntity> regionList = new ArrayList<>();//行政区划
    /**
     * Stays empty until the first tap on the distance button, which fills it once from the
     * choose_distance string array.
     */
    private List<ResourceEntity> distanceList = new ArrayList<>();//所有距离范围
    private int type = 0;//页面进入类型,0-全部景区列表,1-从城市名称列表进入
    /**
     * Reused field; each media click makes a fresh Bundle, so extras from an earlier click never
     * carry over.
     */
    private Bundle bundle=null;//跳转传递封装对象

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scenic);
        ButterKnife.bind(this);
        initView();//初始化View

    }

    /**
     * Taken from pullList in initView; it must be set before setDataAdapter, which attaches the
     * adapter to it.
     */
    private ListView listView;

    /**
     * 初始化View
     */
    public void initView() {

        //页面初始化使用城市名称,城市经纬度,行政区划 地址
        address = Config.CITY_NAME;
        lat = Config.COMMON_LAT;
        lng = Config.COMMON_LNG;
        // 标题
        includeTitleTv.setText("景区");
        region=Config.REGION;

        // Falls back to 0, the full-list mode, when the launching intent carries no "type" extra.
        type = getIntent().getIntExtra("type", 0);

        if (type == 1) { //如果类型为1，是从其它页面跳过来，则请求时使用传递过来的行政区划和城市名称
            // getStringExtra returns null for a missing extra, so region and address become null
            // if the caller omits either one.
            region = getIntent().getStringExtra("region");
            address = getIntent().getStringExtra("regionName");
        }
        // The entity is added before its name is set; the list holds the same reference, so the
        // name still shows up in the list.
        RegionEntity regionEntity = new RegionEntity();
        regionList.add(regionEntity);
        regionEntity.setName(address);

        // 列表控件初始化
        listView = pullList.getListView();
        // Whole-row clicks from the list go to onItemClick; each row's own item_list_scenic view
        // also gets a click listener in convert.
        listView.setOnItemClickListener(this);
        pullList.setOnPullDownListener(this);
        // The footer stays hidden until a successful response reports that more pages exist.
        pullList.setHideFooter(); // 初始化设置不显示"加载更多"

        // 获取数据
        getData();

        // 列表数据适配
        setDataAdapter();
    }

    /**
     * 设置数据适配器
     */
    public void setDataAdapter() {
        //列表适配
        commonAdapter = new CommonAdapter<ScenicEntity>(this, scenicList, R.layout.item_list_scenic_spot) {
            @Override
            public void convert(ViewHolder holder, final ScenicEntity scenicEntity) {
                // Glide shows banner_default while the picture loads and also when loading fails.
                Glide.with(ScenicListActivity.this)
                        .load(scenicEntity.getPicture())
                        .error(com.dravevel.guide.R.mipmap.banner_default)
                        .placeholder(com.dravevel.guide.R.mipmap.banner_default)
                        .into((ImageView) holder.getView(R.id.item_scenic_spot_img));
                //价格和距离背景透明度设置
                holder.getView(R.id.item_scenic_spot_ll_price).getBackground().setAlpha(100);
                // setAlpha takes 0 to 255, so 100 makes the price and distance backgrounds about
                // 39% opaque.
                holder.getView(R.id.item_scenic_spot_distance).getBackground().setAlpha(100);
                //名字
                holder.setText(R.id.item_scenic_spot_name, scenicEntity.getName());

                //门票价格
                if (Utils.isnotNull(scenicEntity.getTicketPrice()) && !"0.00".equals(scenicEntity.getTicketPrice())) {
                    holder.setVisible(R.id.item_scenic_spot_free, false);
                    holder.setVisible(R.id.item_scenic_spot_ll_price, true);
                    holder.setText(R.id.item_scenic_spot_price, scenicEntity.getTicketPrice());
                } else {
                    holder.setVisible(R.id.item_scenic_spot_free, true);
                    holder.setVisible(R.id.item_scenic_spot_ll_price, false);
                }

                //距离
                holder.setText(R.id.item_scenic_spot_distance, "距" + scenicEntity.getRegionName() + scenicEntity.getDistinct() + "KM");

                //景区等级
                if (!TextUtils.isEmpty(scenicEntity.getLevelName())) {
                    // The level tag is shown only when levelName is non-empty, and is hidden
                    // otherwise, so a reused row does not keep an old level.
                    holder.setVisible(R.id.item_scenic_spot_level, true);
                    holder.setText(R.id.item_scenic_spot_level, scenicEntity.getLevelName());
                } else {
                    holder.setVisible(R.id.item_scenic_spot_level, false);
                }

                //景区地址
                if (scenicEntity.getAddress().equals("")) {
                    // An empty address string hides the address line; any other value is shown as
                    // it is.
                    holder.setVisible(R.id.item_scenic_spot_address, false);
                } else {
                    holder.setVisible(R.id.item_scenic_spot_address, true);
                    holder.setText(R.id.item_scenic_spot_address, scenicEntity.getAddress());
                }

                //综合评分
                holder.setText(R.id.item_scenic_spot_score, scenicEntity.getCommentLevel() + "分");

                //星级评分
                RatingBar ratingBar = (RatingBar) holder.getView(R.id.item_scenic_spot_rating);
                // commentLevel feeds both the score text and the stars. For example, "4.5" shows
                // "4.5分" and four and a half of five stars, with 0.5 steps.
                ratingBar.setNumStars(5);
                ratingBar.setStepSize(0.5f);
                ratingBar.setRating(Float.parseFloat(scenicEntity.getCommentLevel()));

                //景区是否推荐
                if ("1".equals(scenicEntity.getRecommend())) {
                    // Only the exact string "1" marks a spot as recommended; any other value hides
                    // the badge.
                    holder.setVisible(R.id.item_scenic_spot_recommend, true);
                } else {
                    holder.setVisible(R.id.item_scenic_spot_recommend, false);
                }

                //监控启动摄像头
                if (Utils.isnotNull(scenicEntity.getMonitorPath())) {
                    holder.setVisible(R.id.item_scenic_spot_video, true);
                    holder.setOnClickListener(R.id.item_scenic_spot_video, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Passes the monitor path under "videoPath" to VitamioVideoPlayer
                            // through Utils.goToOtherClass.
                            bundle = new Bundle();
                            bundle.putString("videoPath", scenicEntity.getMonitorPath());
                            Utils.goToOtherClass(ScenicListActivity.this, VitamioVideoPlayer.class, bundle);
                        }
                    });
                } else {
                    holder.setVisible(R.id.item_scenic_spot_video, false);
                }

                //720全景
                if (Utils.isnotNull(scenicEntity.getPanoramaPathApp())) {
                    holder.setVisible(R.id.item_scenic_spot_720, true);
                    holder.setOnClickListener(R.id.item_scenic_spot_720, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Starts WebActivity from IApplication's current mActivity rather than
                            // from this activity. It passes the panorama URL as "htmlUrl" and
                            // "tag" as false.
                            Intent intent = new Intent(IApplication.getInstance().mActivity, WebActivity.class);
                            intent.putExtra("htmlUrl", scenicEntity.getPanoramaPathApp());
                            intent.putExtra("tag", false);
                            IApplication.getInstance().mActivity.startActivity(intent);
                        }
                    });
                } else {
                    holder.setVisible(R.id.item_scenic_spot_720, false);
                }

                //景区语音介绍
                if (Utils.isnotNull(scenicEntity.getAudioPath())) {
                    holder.setVisible(R.id.item_scenic_spot_voice, true);
                    holder.setOnClickListener(R.id.item_scenic_spot_voice, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // AudioActivity receives the picture, the audio path and the spot name
                            // under the keys "img", "audio" and "name".
                            bundle = new Bundle();
                            bundle.putString("img", scenicEntity.getPicture());
                            bundle.putString("audio", scenicEntity.getAudioPath());
                            bundle.putString("name", scenicEntity.getName());
                            Utils.goToOtherClass(ScenicListActivity.this, AudioActivity.class, bundle);
                        }
                    });
                } else {
                    holder.setVisible(R.id.item_scenic_spot_voice, false);
                }

                //景区AR
                if (Utils.isnotNull(scenicEntity.getArPath())) {
                    holder.setVisible(R.id.item_scenic_spot_ar, true);
                    holder.setOnClickListener(R.id.item_scenic_spot_ar, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                        }
                    });

                } else {
                    holder.setVisible(R.id.item_scenic_spot_ar, false);
                }
                //列表子项点击事件
                holder.setOnClickListener(R.id.item_list_scenic, new View.OnClickListener() {
                    // Opens the same detail page as onItemClick, with the same arguments, when the
                    // row's item_list_scenic view is tapped.
                    @Override
                    public void onClick(View view) {
                        //景区详情
                        RequestHtmlData.hrefHtmlPage(Constant.SCENIC, scenicEntity.getId(), scenicEntity.getName(),
                                scenicEntity.getSummary(), scenicEntity.getPicture(), scenicEntity.getResourcecode(), true);
                    }
                });

            }
        };
        // The adapter was built around scenicList itself, so getData only changes that list and
        // calls notifyDataSetChanged.
        listView.setAdapter(commonAdapter);
    }

    /**
     * 获取列表数据
     */
    public void getData() {
        // Numbers become strings by concatenation. For example, page 2 with limitPage 10 sends "2"
        // and "10", along with the current region, resourceType and distinct keys.
        RequestData.getSceneryList(lat, lng, region, "" + page, "" + limitPage, resourceType, "" + distinct, new HttpCallBack<ScenicEntity>(ScenicEntity.class, this) {

            @Override
            public void success(HttpResultBean<ScenicEntity> bean) {
                // Switches to the list child first; the empty-result branch below may switch back
                // to child 1.
                animatorList.setDisplayedChild(0);
                // Page 1 clears the old rows so a refresh or new filter replaces the list, and
                // ends the pull-down indicator. Later pages end the load-more indicator and
                // append.
                if (1 == page) {
                    scenicList.clear();
                    pullList.RefreshComplete(); // 刷新完成
                } else {
                    pullList.notifyDidMore(); // 加载更多完成
                }
                // An empty datas list shows child 1, whatever the page number, and leaves
                // scenicList and the footer unchanged.
                if (bean.getDatas().size() > 0) {
                    HttpResultBean.PageBean pageBean = bean.getPage();
                    if (pageBean != null) {
                        // With currPage 3 and totalPage 3 the footer is hidden; with 2 of 3 it
                        // stays visible for another pull-up. A null page object leaves the footer
                        // as it was.
                        if (pageBean.getCurrPage()>=pageBean.getTotalPage()) {
                            pullList.setHideFooter(); // 不显示"加载更多"
                        } else {
                            pullList.setShowFooter(); // 显示"加载更多"
                        }
                    }
                    for (ScenicEntity scenicEntity : bean.getDatas()) {
                        scenicList.add(scenicEntity);
                    }
                    commonAdapter.notifyDataSetChanged();
                } else {
                    animatorList.setDisplayedChild(1);
                }

            }

            @Override
            public void error(String e) {
                if (1 == page) {
                    pullList.RefreshComplete(); // 刷新完成
                } else {
                    pullList.notifyDidMore(); // 加载更多完成
                    // Undoes the increment from onMore. If page 3 fails, page returns to 2 and the
                    // next pull-up requests 3 again.
                    page--;
                }
                // Any failure shows child 1, after the matching refresh or load-more indicator has
                // been stopped.
                animatorList.setDisplayedChild(1);
            }
        });
    }


    @OnClick({R.id.scenic_choose_location, R.id.scenic_choose_type, R.id.scenic_choose_distance, R.id.include_title_ib_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.include_title_ib_left:
                finish();
                break;
            case R.id.scenic_choose_location://选择行政区
                // Each filter button toggles its own selected state. Opening one clears the other
                // two, so at most one of them reads as open.
                scenicChooseLocation.setSelected(!scenicChooseLocation.isSelected());
                if (scenicChooseLocation.isSelected()) {
                    scenicChooseDistance.setSelected(false);
                    scenicChooseType.setSelected(false);

                    //没有选择框数据就请求一次
                    if (IApplication.regionList.size() < 1) {
                        RequestData.getSiteRegions();
                    }
                    // Filter type 1 tells the popup callback to store the chosen key in region;
                    // the current region is passed as the preselected key.
                    setWindow(llScenicChoose, IApplication.getInstance().regionList, region, 1);
                }
                break;
            case R.id.scenic_choose_type://选择景区类型
                scenicChooseType.setSelected(!scenicChooseType.isSelected());
                if (scenicChooseType.isSelected()) {
                    scenicChooseLocation.setSelected(false);
                    scenicChooseDistance.setSelected(false);
                    //没有选择框数据就请求一次
                    if (IApplication.sceneryTypeList.size() < 1) {
                        RequestData.getSceneryType();
                    }
                    setWindow(llScenicChoose, IApplication.getInstance().sceneryTypeList, resourceType, 2);
                }
                break;

            case R.id.scenic_choose_distance://选择距离范围
                scenicChooseDistance.setSelected(!scenicChooseDistance.isSelected());

                if (scenicChooseDistance.isSelected()) {
                    scenicChooseLocation.setSelected(false);
                    scenicChooseType.setSelected(false);
                    // Each string-array entry is split on commas. An entry "A,B" gives name A and
                    // key B, and entries with fewer than two parts are skipped. The list is built
                    // only once.
                    if (distanceList == null || distanceList.size() < 1) {
                        String[] distances = getResources().getStringArray(R.array.choose_distance);
                        for (int i = 0; i < distances.length; i++) {
                            String[] distance = distances[i].split(",");

                            if (Utils.isnotNull(distance) && distance.length >= 2) {
                                ResourceEntity resourceEntity = new ResourceEntity();
                                resourceEntity.setName(distance[0]);
                                resourceEntity.setKey(distance[1]);
                                distanceList.add(resourceEntity);
                            }
                        }
                    }
                    // Filter type 3 writes the chosen key into distinct; the current distinct is
                    // passed as the preselected key.
                    setWindow(llScenicChoose, distanceList, distinct, 3);
                }
                break;
            default:
                break;
        }
    }


    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        // Resetting page to 1 makes the success callback clear scenicList and end the refresh
        // indicator.
        page = 1;
        getData();
    }

    /**
     * 加载更多
     */
    @Override
    public void onMore() {

        // Asks for the next page. If the request fails, error() steps page back by one.
        page++;
        getData();

    }


    /**
     * 重新加载
     */
    @OnClick(R.id.framelayout_tabindex)
    public void onClick() {
        // Reloads from the first page, as pull-down does.
        page = 1;
        getData();
    }

    /**
     * 景区详情
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        Log.e("景区的详情点击-----" + i);
        // List position i maps to scenicList index i - 1; the list's first position is not a
        // scenic row.
        ScenicEntity scenicEntity = scenicList.get(i - 1);
        //景区详情
        RequestHtmlData.hrefHtmlPage(Constant.SCENIC, scenicEntity.getId(), scenicEntity.getName(),
                scenicEntity.getSummary(), scenicEntity.getPicture(), scenicEntity.getResourcecode(), true);

    }

    /**
     * 景区列表选择框设置
     *
     * @param v
     * @param list       数据源
     * @param selectCode 选中key
     * @param filterType 筛选类型
     */
    public void setWindow(View v, List<?> list, final String selectCode, final int filterType) {
        // The callback below runs when an item is picked or the popup is dismissed. filterType
        // decides which filter field the chosen key updates.
        CommonWindow.CommomPopupWindow(v, list, selectCode, 1, new CommonWindow.WindowCallBack() {
            @Override
            public void windowCallBack(String name, String key, String value) {
                LogUtil.e(name + key);
                // Any new filter value restarts from page 1, so the filtered result replaces the
                // list.
                page = 1;
                // Only the field and button for this filter change; the other two filter keys stay
                // as they were in the next request.
                switch (filterType) {
                    case 1://地址
                        region = key;
                        scenicChooseLocation.setText(name);
                        scenicChooseLocation.setSelected(false);
                        break;
                    case 2: //资源
                        resourceType = key;
                        scenicChooseType.setText(name);
                        scenicChooseType.setSelected(false);
                        break;
                    case 3: //距离
                        distinct = key;
                        scenicChooseDistance.setText(name);
                        scenicChooseDistance.setSelected(false);
                        break;
                }
                getData();
            }

            @Override
            public void windowDismiss() {
                // Clears all three selections so the next tap on any button toggles it back to
                // selected and opens its popup again.
                scenicChooseDistance.setSelected(false);
                scenicChooseLocation.setSelected(false);
                scenicChooseType.setSelected(false);
            }
        });
    }
}
