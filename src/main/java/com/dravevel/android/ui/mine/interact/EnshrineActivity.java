/*
 * Shows favourites, likes or reviews in one pull-to-refresh list, with the kind picked by the int
 * extra "type" (0, 1 or 2) and kept for the life of the screen. initView reads the kind, builds
 * the matching adapter over its backing list and calls getData. getData asks for page number page
 * with limitPage rows; each reply clears or appends rows, updates totalPage and the load-more
 * footer, and switches animatorEnshrine between the list and the empty view. Pull-down calls
 * onRefresh and load-more calls onMore, and both run getData, so page and the backing lists are
 * shared state that every callback reads and changes. Row cancel buttons post a Message to
 * handler, which asks for confirmation, sends the delete and reloads from page 1, while for
 * favourites a filter bar built from getEnShrineType's entries sets sourceType and reloads.
 */
package com.dravevel.android.ui.mine.interact;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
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
import com.dravevel.android.adapter.CommonAdapter.GlideCircleTransform;
import com.dravevel.android.adapter.CommonAdapter.ViewHolder;
import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.common.Constant;
import com.dravevel.android.common.Log;
import com.dravevel.android.common.ShowDialog;
import com.dravevel.android.common.ShowToast;
import com.dravevel.android.common.SpFile;
import com.dravevel.android.common.UIUtils;
import com.dravevel.android.common.Utils;
import com.dravevel.android.entity.EnshrineEntity;
import com.dravevel.android.entity.RecommendEntity;
import com.dravevel.android.entity.SceneryType;
import com.dravevel.android.entity.ThumbEntity;
import com.dravevel.android.helps_gdmap.CompleteFuncData;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.http.RequestHtmlData;
import com.dravevel.android.http.RequestService;
import com.dravevel.android.view.AlwaysMarqueeTextView;
import com.dravevel.android.view.MyRadioGroup;
import com.dravevel.android.view.PullToRefresh.PullDownView;
import com.dravevel.common.ylq.R;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @descript: 我的收藏和点赞界面(通过type来区分页面;type = 0:我的收藏；type = 1：点赞管理；type = 2：点评管理)
 */
public class EnshrineActivity extends BaseActivity implements PullDownView.OnPullDownListener {

    /**
     * Paging starts at 1. onRefresh and a picked filter set it back to 1, only onMore raises it,
     * and a later page that fails or holds nothing lowers it again. The value is sent as a string
     * together with limitPage on every list request.
     */
    private int page = 1;
    /**
     * Page size sent as a string with page on every list request.
     */
    private int limitPage = 10;
    /**
     * Filter sent only with favourites requests. It starts empty and is replaced only by the tag
     * of a button picked in the filter bar; likes and reviews requests never send it.
     */
    private String sourceType = "";
    /**
     * Backing lists for the three adapters. Each adapter is built over one of these instances, so
     * getData must clear and fill them in place; assigning a new list to a field would leave its
     * adapter showing the old one.
     */
    private List<EnshrineEntity> enshrineEntityList = new ArrayList<>();
    private List<ThumbEntity> thumbEntityList = new ArrayList<>();
    private List<RecommendEntity> recommendEntityList = new ArrayList<>();
    /**
     * Page count from the last reply that held rows; compared with page to decide whether the
     * load-more footer shows.
     */
    private int totalPage = 1;
    /**
     * Only the adapter matching type is ever created, so the other two stay null.
     */
    private CommonAdapter<EnshrineEntity> enshrineAdapter = null;
    private CommonAdapter<ThumbEntity> thumbAdapter = null;
    private CommonAdapter<RecommendEntity> recommendAdapter = null;
    /**
     * Entries for the favourites filter bar, filled by getEnShrineType and read each time the bar
     * is opened.
     */
    private List<SceneryType> typeList = new ArrayList<>();
    /**
     * Page kind from the intent: 0 favourites, 1 likes, 2 reviews. It is read once in initView and
     * picks the title, the adapter, the request and the cancel action.
     */
    private int type = 0;
    private String title = "";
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
    @BindView(R.id.include_no_data_name)
    TextView includeNoDataName;
    @BindView(R.id.framelayout_tabindex)
    FrameLayout framelayoutTabindex;
    @BindView(R.id.ib_collection)
    ImageButton ibCollection;
    @BindView(R.id.animator_enshrine)
    ViewAnimator animatorEnshrine;
    @BindView(R.id.enshrine_list)
    PullDownView enshrineList;
    @BindView(R.id.ll_web_activity_anim)
    LinearLayout llWebActivityAnim;
    @BindView(R.id.ib_load_error)
    ImageButton ibLoadError;
    @BindView(R.id.activity_enshrine)
    LinearLayout activityEnshrine;
    @BindView(R.id.rg_enshrine_type)
    MyRadioGroup rgEnshrineType;
    /**
     * ListView inside enshrineList; the adapters are set on it and item taps come from it.
     */
    private ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enshrine);
        // Binding must come before initView, which uses the bound views at once.
        ButterKnife.bind(EnshrineActivity.this);
        initView();
    }

    public void initView() {
        // 获取intent传递的页面类型
        type = getIntent().getIntExtra("type", 0);
        // Any value other than 0 or 1 gets the reviews title; setCommonAdapter and getData act
        // only on 0, 1 and 2.
        title = type == 0 ? "我的收藏" : type == 1 ? "点赞管理" : "点评管理";
        includeTitleTv.setText(title);

        // Only favourites show the right title button, which opens the filter bar; INVISIBLE keeps
        // its space in the title row for the other kinds.
        if (type == 0) {
            includeTitleIbRight.setVisibility(View.VISIBLE);
        } else {
            includeTitleIbRight.setVisibility(View.INVISIBLE);
        }

        // 设置收藏类型监听器
        rgEnshrineType.setOnCheckedChangeListener(filterItemCheckChange);

        listView = enshrineList.getListView();
        // The footer stays hidden until a reply reports more pages than the current one.
        enshrineList.setHideFooter();
        enshrineList.setOnPullDownListener(this);
        // Must run after listView is taken from enshrineList, because setCommonAdapter calls
        // listView.setAdapter.
        setCommonAdapter();

        if (type == 0) {
            // Favourites also fetch their filter entries. This request and getData both open the
            // one shared loading dialog, and each request's finish callback dismisses it.
            getEnShrineType();
        }

        getData();

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    // 列表带有头部，位置需减一
                    EnshrineEntity bean = enshrineEntityList.get(position - 1 <= 0 ? 0 : position - 1);
                    // The row's source type picks a page prefix from urlMap and the row's reId is
                    // appended. For example a "sourceType_2" row with reId 15 opens
                    // "hotel-desc.html?id=15"; a source type not in the map gives null and nothing
                    // opens.
                    String url = urlMap.get(bean.getSourceType());
                    if (!TextUtils.isEmpty(url)) RequestHtmlData.hrefHtmlPage(url + bean.getReId());
                } catch (Exception e) {
                }
            }
        });

    }

    /**
     * 获取数据
     */
    public void getData() {
        // Each branch sends the request for one kind and handles the reply the same way: on page 1
        // clear the rows and end the pull-down state, otherwise end the load-more state; then
        // parse, append rows, update totalPage and the footer. A later page that fails or comes
        // back empty is undone with page--.
        if (type == 0) {
            loading("");
            RequestData.getEnshrineList(page + "", limitPage + "", sourceType, new RequestService.HttpResponseListener() {

                @Override
                public void onResult(String result) {
                    Log.e(result);

                    try {
                        // The refresh or load-more state is ended here, before parsing, so the
                        // list leaves its loading state even when the body then fails to parse.
                        if (page == 1) {
                            enshrineEntityList.clear();
                            enshrineList.RefreshComplete();
                        } else {
                            enshrineList.notifyDidMore();
                        }

                        JSONObject jsonObject = new JSONObject(result);
                        // Rows are added only when code is 0 and datas is non-empty. Anything
                        // else on page 1, including a network error, switches the animator to
                        // child 1; a later page keeps the rows shown and is asked for again next
                        // time. A parse failure switches to child 1 on every page.
                        if (jsonObject.getInt("code") == 0 && jsonObject.getJSONArray("datas").length() > 0) {
                            // totalPage is read before any row is added, so a body without a
                            // "page" object throws into the catch with no rows added for this
                            // reply.
                            totalPage = jsonObject.getJSONObject("page").getInt("totalPage");
                            JSONArray array = jsonObject.getJSONArray("datas");
                            for (int i = 0; i < array.length(); i++) {
                                Gson gson = new Gson();
                                enshrineEntityList.add(gson.fromJson(array.getString(i), EnshrineEntity.class));
                            }

                            // Child 0 holds the list. Child 1 is shown for an empty or failed first
                            // page and for every unparsable response.
                            animatorEnshrine.setDisplayedChild(0);

                            enshrineAdapter.notifyDataSetChanged();
                            // Example: totalPage 3 at page 2 shows the footer so onMore can ask
                            // for page 3; at page 3 the footer is hidden.
                            if (totalPage > page) {
                                enshrineList.setShowFooter();
                            } else {
                                enshrineList.setHideFooter();
                            }
                        } else if (page == 1) {
                            animatorEnshrine.setDisplayedChild(1);
                        } else {
                            page--;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        animatorEnshrine.setDisplayedChild(1);
                    }
                }

                @Override
                public void onError(Call call, Exception e) {
                    // A network failure is handled like an empty reply. Page 1 ends the refresh
                    // and shows child 1; a later page ends load-more and steps page back, so a
                    // failed move from page 2 to 3 leaves page at 2.
                    if (page == 1) {
                        enshrineList.RefreshComplete();
                        animatorEnshrine.setDisplayedChild(1);
                    } else {
                        enshrineList.notifyDidMore();
                        page--;
                    }
                }

                @Override
                public void finish() {
                    // Closes the dialog that loading opened at the start of this request.
                    dismiss();
                }
            });
        } else if (type == 1) {
            loading("");
            // Likes use the same paging, views and child switching as favourites but send no
            // sourceType filter.
            RequestData.getThumbList(page + "", limitPage + "", new RequestService.HttpResponseListener() {

                @Override
                public void onResult(String result) {
                    Log.e(result);

                    try {
                        if (page == 1) {
                            thumbEntityList.clear();
                            enshrineList.RefreshComplete();
                        } else {
                            enshrineList.notifyDidMore();
                        }

                        JSONObject jsonObject = new JSONObject(result);
                        if (jsonObject.getInt("code") == 0 && jsonObject.getJSONArray("datas").length() > 0) {
                            // Here child 0 is shown before totalPage is read, so a body without a
                            // "page" object first shows the list and then the catch switches to
                            // child 1.
                            animatorEnshrine.setDisplayedChild(0);

                            totalPage = jsonObject.getJSONObject("page").getInt("totalPage");
                            JSONArray array = jsonObject.getJSONArray("datas");
                            for (int i = 0; i < array.length(); i++) {
                                Gson gson = new Gson();
                                thumbEntityList.add(gson.fromJson(array.getString(i), ThumbEntity.class));
                            }

                            thumbAdapter.notifyDataSetChanged();
                            if (totalPage > page) {
                                enshrineList.setShowFooter();
                            } else {
                                enshrineList.setHideFooter();
                            }
                        } else if (page == 1) {
                            animatorEnshrine.setDisplayedChild(1);
                        } else {
                            page--;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        animatorEnshrine.setDisplayedChild(1);
                    }
                }

                @Override
                public void onError(Call call, Exception e) {
                    if (page == 1) {
                        enshrineList.RefreshComplete();
                        animatorEnshrine.setDisplayedChild(1);
                    } else {
                        enshrineList.notifyDidMore();
                        page--;
                    }
                }

                @Override
                public void finish() {
                    dismiss();
                }
            });
        } else if (type == 2) {
            loading("");
            // Reviews follow the same flow again, keeping their rows in recommendEntityList.
            RequestData.getRecommendList(page + "", limitPage + "", new RequestService.HttpResponseListener() {

                @Override
                public void onResult(String result) {
                    Log.e(result);

                    try {
                        if (page == 1) {
                            recommendEntityList.clear();
                            enshrineList.RefreshComplete();
                        } else {
                            enshrineList.notifyDidMore();
                        }

                        JSONObject jsonObject = new JSONObject(result);
                        if (jsonObject.getInt("code") == 0 && jsonObject.getJSONArray("datas").length() > 0) {
                            // Here too child 0 is set before totalPage is read, so a reply lacking
                            // "page" ends on child 1 through the catch.
                            Log.e("***************************");
                            animatorEnshrine.setDisplayedChild(0);

                            totalPage = jsonObject.getJSONObject("page").getInt("totalPage");
                            JSONArray array = jsonObject.getJSONArray("datas");
                            for (int i = 0; i < array.length(); i++) {
                                Gson gson = new Gson();

                                recommendEntityList.add(gson.fromJson(array.getString(i), RecommendEntity.class));
                            }

                            recommendAdapter.notifyDataSetChanged();
                            if (totalPage > page) {
                                enshrineList.setShowFooter();
                            } else {
                                enshrineList.setHideFooter();
                            }
                        } else if (page == 1) {
                            animatorEnshrine.setDisplayedChild(1);
                        } else {
                            page--;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Log.e(e.toString());
                        animatorEnshrine.setDisplayedChild(1);
                    }
                }

                @Override
                public void onError(Call call, Exception e) {
                    Log.e(e.toString());
                    if (page == 1) {
                        enshrineList.RefreshComplete();
                        animatorEnshrine.setDisplayedChild(1);
                    } else {
                        enshrineList.notifyDidMore();
                        page--;
                    }
                }

                @Override
                public void finish() {
                    dismiss();
                }
            });
        }

    }

    public void setCommonAdapter() {
        if (type == 0) {
            // Each convert call fills a recycled row, so views that a branch below may hide are
            // reset first: the free label is turned off, and for priced kinds the price block is
            // made visible again.
            enshrineAdapter = new CommonAdapter<EnshrineEntity>(EnshrineActivity.this, enshrineEntityList, R.layout.item_enshrine_list) {
                @Override
                public void convert(ViewHolder holder, final EnshrineEntity enshrineEntity) {
                    holder.setText(R.id.item_enshrine_name, enshrineEntity.getTarget());
                    holder.setVisible(R.id.item_enshrine_price_free, false);
                    // Only rows of "sourceType_1", "line" or "sourceType_2" carry a price block;
                    // all others set it INVISIBLE, which keeps the row's layout height.
                    if ("sourceType_1".equals(enshrineEntity.getSourceType()) || "line".equals(enshrineEntity.getSourceType()) || "sourceType_2".equals(enshrineEntity.getSourceType())) {
                        holder.setVisible(R.id.item_enshrine_price_ll, true);

                        // For "sourceType_1", a missing price or one of "免费", "0.00" or "0" shows
                        // the free label in place of the block. For example "0.00" shows the
                        // label, while "25" is written into the price view.
                        if ("sourceType_1".equals(enshrineEntity.getSourceType())) {
                            if (Utils.isnotNull(enshrineEntity.getPrice())) {
                                if (("免费".equals(enshrineEntity.getPrice())) || "0.00".equals(enshrineEntity.getPrice()) || "0".equals(enshrineEntity.getPrice())) {
                                    holder.setVisible(R.id.item_enshrine_price_free, true);
                                    holder.getView(R.id.item_enshrine_price_ll).setVisibility(View.GONE);
                                } else {
                                    holder.setText(R.id.item_enshrine_price, enshrineEntity.getPrice());
                                }
                            } else {
                                holder.setVisible(R.id.item_enshrine_price_free, true);
                                holder.getView(R.id.item_enshrine_price_ll).setVisibility(View.GONE);
                            }
                        } else if ("免费".equals(enshrineEntity.getPrice()) || "0.00".equals(enshrineEntity.getPrice()) || "0".equals(enshrineEntity.getPrice())) {
                            holder.setVisible(R.id.item_enshrine_price_ll, false);
                        } else {
                            holder.setText(R.id.item_enshrine_price, Utils.isnotNull(enshrineEntity.getPrice()) ? enshrineEntity.getPrice() : "0");
                            holder.setVisible(R.id.item_enshrine_price, true);
                        }
                    } else {
                        holder.setVisible(R.id.item_enshrine_price_free, false);
                        holder.getView(R.id.item_enshrine_price_ll).setVisibility(View.INVISIBLE);
                    }
                    holder.setText(R.id.item_enshrine_content, enshrineEntity.getContent());
                    // banner_default is shown while the image loads and if loading fails.
                    Glide.with(EnshrineActivity.this).load(enshrineEntity.getImage()).placeholder(com.dravevel.guide.R.mipmap.banner_default).error(com.dravevel.guide.R.mipmap.banner_default).into((ImageView) holder.getView(R.id.item_enshrine_img));

                    // The cancel tap is handed to handler as what 1 with this row's entity; the
                    // entity is final so the click listener can capture it.
                    holder.setOnClickListener(R.id.item_enshrine_cancel, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Message message = Message.obtain();
                            message.obj = enshrineEntity;
                            message.what = 1;
                            handler.sendMessage(message);
                        }
                    });
                }
            };

            listView.setAdapter(enshrineAdapter);
        } else if (type == 1) {
            thumbAdapter = new CommonAdapter<ThumbEntity>(EnshrineActivity.this, thumbEntityList, R.layout.item_thumb_list) {
                @Override
                public void convert(ViewHolder holder, final ThumbEntity thumbEntity) {
                    // Null fields are written as empty strings, and the content goes through
                    // Html.fromHtml and toString so any markup is dropped and only its text shows.
                    holder.setText(R.id.item_thumb_name, Utils.isnotNull(thumbEntity.getTarget()) ? thumbEntity.getTarget() : "");
                    holder.setText(R.id.item_thumb_time, Utils.isnotNull(thumbEntity.getTime()) ? thumbEntity.getTime() : "");
                    holder.setText(R.id.item_thumb_content, Html.fromHtml(Utils.isnotNull(thumbEntity.getContent()) ? thumbEntity.getContent() : "").toString());
                    Glide.with(EnshrineActivity.this).load(thumbEntity.getImage()).error(com.dravevel.guide.R.mipmap.banner_default).placeholder(com.dravevel.guide.R.mipmap.banner_default).into((ImageView) holder.getView(R.id.item_thumb_img));
                    // Like cancels reach handler as what 2 with this row's ThumbEntity.
                    holder.setOnClickListener(R.id.item_thumb_cancel, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Message message = Message.obtain();
                            message.obj = thumbEntity;
                            message.what = 2;
                            handler.sendMessage(message);
                        }
                    });
                }
            };

            listView.setAdapter(thumbAdapter);
        } else if (type == 2) {
            recommendAdapter = new CommonAdapter<RecommendEntity>(EnshrineActivity.this, recommendEntityList, R.layout.item_recommend_list) {

                @Override
                public void convert(ViewHolder holder, RecommendEntity recommendEntity) {
                    holder.setText(R.id.item_recommend_time, recommendEntity.getTime());
                    // A review without a title shows "《暂无标题》"; one titled "X" shows "《X》".
                    String title = Utils.isnotNull(recommendEntity.getTitle()) ? recommendEntity.getTitle() : "暂无标题";
                    holder.setText(R.id.item_recommend_title, "《" + title + "》");
                    holder.setText(R.id.item_recommend_content, recommendEntity.getComment());

                    // A review without headPath falls back to the image URL stored under
                    // Constant.WECHAT_HEADIMGURL. The image is cropped to a circle, with
                    // mine_head_default while it loads or if it fails.
                    String img = SpFile.getString(Constant.WECHAT_HEADIMGURL);
                    String img1 = Utils.isnotNull(recommendEntity.getHeadPath()) ? recommendEntity.getHeadPath() : img;
                    Glide.with(EnshrineActivity.this).load(img1).transform(new GlideCircleTransform(EnshrineActivity.this)).placeholder(R.mipmap.mine_head_default).error(R.mipmap.mine_head_default).into((ImageView) holder.getView(R.id.item_recommend_img));

                    holder.setText(R.id.item_recommend_type, recommendEntity.getSourceTypeName());

                    // The type label's background follows the source type: "activity" and
                    // "sourceType_2" each get their own shape, and every other value gets the
                    // scenery shape.
                    if ("activity".equals(recommendEntity.getSourceType())) {
                        holder.getView(R.id.item_recommend_type).setBackground(getResources().getDrawable(R.drawable.shape_strategy_bg));
                    } else if ("sourceType_2".equals(recommendEntity.getSourceType())) {
                        holder.getView(R.id.item_recommend_type).setBackground(getResources().getDrawable(R.drawable.shape_hotel_bg));
                    } else {
                        holder.getView(R.id.item_recommend_type).setBackground(getResources().getDrawable(R.drawable.shape_scenery_bg));
                    }
                }
            };

            listView.setAdapter(recommendAdapter);
        }
    }

    /**
     * 获取收藏类型
     */
    public void getEnShrineType() {
        loading("");
        RequestData.getEnshrineType(new RequestService.HttpResponseListener() {

            @Override
            public void onResult(String result) {
                Log.e(result);

                try {

                    JSONObject jsonObject = new JSONObject(result);
                    // typeList is rebuilt only when code is 0 and datas is non-empty: a leading
                    // "全部" entry with an empty skey, then one entry per array element. Any other
                    // reply, a network error or a parse failure keeps the previous entries, which
                    // before any success means none.
                    if (jsonObject.getInt("code") == 0 && jsonObject.getJSONArray("datas").length() > 0) {
                        JSONArray array = jsonObject.getJSONArray("datas");
                        typeList.clear();
                        SceneryType sceneryType = new SceneryType();
                        sceneryType.setName("全部");
                        sceneryType.setSkey("");
                        typeList.add(sceneryType);
                        for (int i = 0; i < array.length(); i++) {
                            Gson gson = new Gson();
                            // This local named type shadows the field of the same name, so the
                            // page kind is not touched here.
                            SceneryType type = gson.fromJson(array.getString(i), SceneryType.class);
                            typeList.add(type);
                        }
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                Log.e(e.toString());
            }

            @Override
            public void finish() {
                dismiss();
            }
        });
    }

    /**
     * Maps a row's source type to the page path that an item tap opens with the row's reId
     * appended. The map is static, shared by every instance and filled once when the class loads.
     */
    private static Map<String, String> urlMap = new HashMap<>();

    static {
        urlMap.put("sourceType_1", "scenic-detail.html?id=");
        urlMap.put("sourceType_2", "hotel-desc.html?id=");
        urlMap.put("sourceType_8", "food-details.html?id=");
        urlMap.put("activity", "notes-detail.html?id=");
        urlMap.put("line", "travelLine-detail.html?id=");
    }

    @OnClick({R.id.include_title_ib_left, R.id.framelayout_tabindex, R.id.include_title_ib_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.include_title_ib_left:
                finish();
                break;
            // Repeats the request for the current page without resetting page or clearing rows
            // first.
            case R.id.framelayout_tabindex:
                getData();
                break;
            case R.id.include_title_ib_right:
                // The right button toggles the filter bar. Each opening rebuilds the buttons from
                // the current typeList and passes the current sourceType, so entries that arrived
                // after an earlier opening appear the next time.
                if (rgEnshrineType.getVisibility() == View.VISIBLE) {
                    rgEnshrineType.setVisibility(View.GONE);
                } else {
                    rgEnshrineType.setVisibility(View.VISIBLE);
                    Log.e(typeList.toString());
                    RadioGroup radioGroup = UIUtils.addFiltersHorizontal(EnshrineActivity.this, rgEnshrineType, typeList, sourceType, 2);
                    radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RadioGroup group, int checkedId) {
                            // findViewById returns null for an id not in the group, so the check
                            // guards the tag and text reads that follow.
                            RadioButton rb = (RadioButton) group.findViewById(checkedId);
                            if (null != rb) {
                                String item = rb.getTag().toString().trim();
                                String content = rb.getText().toString().trim();
                                // The tapped button's tag becomes the filter for the next request,
                                // which starts again from page 1. The bar closes before the reload.
                                sourceType = item;
                                rgEnshrineType.setVisibility(View.GONE);
                                onRefresh();
                            }
                        }
                    });
                }
                break;
        }
    }

    /**
     * Set on rgEnshrineType in initView and does nothing; picks are handled by the listener that
     * onClick puts on the group UIUtils returns.
     */
    RadioGroup.OnCheckedChangeListener filterItemCheckChange = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
        }
    };


    @Override
    public void onRefresh() {
        // Page 1 makes the reply clear the current rows and end the pull-down state instead of
        // appending.
        page = 1;
        getData();
    }

    @Override
    public void onMore() {
        // Raised before the request; the callbacks lower it again if that page fails or comes back
        // empty, for example from 3 back to 2.
        page++;
        getData();
    }

    /**
     * Created with no looper argument, so it runs on the thread that builds the activity. what 1
     * cancels a favourite and what 2 a like. Each shows a confirm dialog and sends the delete only
     * when the dialog reports "1". Code 0 shows a success toast and reloads from page 1, any other
     * code shows a failure toast.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                final EnshrineEntity enshrineEntity = (EnshrineEntity) msg.obj;
                ShowDialog.showDialog(EnshrineActivity.this, "温馨提示", "是否确定取消收藏?", new CompleteFuncData() {
                    @Override
                    public void success(String result) {
                        if ("1".equals(result)) {
                            // Favourites are deleted by the row's id with
                            // Constant.DELETE_ENSHRINE, while likes below use the row's reId with
                            // Constant.DELETE_THUMB.
                            RequestData.deleteEnshrineThumb(Constant.DELETE_ENSHRINE, enshrineEntity.getId() + "", new RequestService.HttpResponseListener() {
                                @Override
                                public void onResult(String result) {
                                    Log.e(result);
                                    try {
                                        JSONObject jsonObject = new JSONObject(result);
                                        if (jsonObject.getInt("code") == 0) {
                                            ShowToast.showText("取消收藏成功！");
                                            // On success, the list is fetched again from page 1
                                            // with the current filter.
                                            onRefresh();
                                        } else {
                                            ShowToast.showText("取消收藏失败，请稍后重试！");
                                        }
                                    } catch (JSONException e) {
                                        // An unparsable delete reply shows no toast and leaves the
                                        // list as it was.
                                        e.printStackTrace();
                                    }
                                }

                                // Network failures on delete show nothing and leave the list as it
                                // was.
                                @Override
                                public void onError(Call call, Exception e) {

                                }

                                @Override
                                public void finish() {
                                }
                            });
                        }
                    }
                });

            } else if (msg.what == 2) {
                final ThumbEntity thumbEntity = (ThumbEntity) msg.obj;
                ShowDialog.showDialog(EnshrineActivity.this, "温馨提示", "是否确定取消点赞?", new CompleteFuncData() {
                    @Override
                    public void success(String result) {
                        if ("1".equals(result)) {
                            RequestData.deleteEnshrineThumb(Constant.DELETE_THUMB, thumbEntity.getReId() + "", new RequestService.HttpResponseListener() {
                                @Override
                                public void onResult(String result) {
                                    Log.e(result);
                                    try {
                                        JSONObject jsonObject = new JSONObject(result);
                                        if (jsonObject.getInt("code") == 0) {
                                            ShowToast.showText("取消点赞成功！");
                                            // As with favourites, a successful cancel reloads the
                                            // likes from page 1.
                                            onRefresh();
                                        } else {
                                            ShowToast.showText("取消点赞失败，请稍后重试！");
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onError(Call call, Exception e) {

                                }

                                @Override
                                public void finish() {
                                }
                            });
                        }
                    }
                });
            }
        }
    };

    /*加载数据的提示框*/
    private AlertDialog alertDialog = null;

    /**
     * 显示对话框
     */
    public void loading(String msg) {
        // The dialog is built once, on the first call, so only that call's message is used; later
        // calls show the same dialog again whatever msg they pass.
        if (alertDialog == null) {
            alertDialog = ShowDialog.getDialog(Utils.isnotNull(msg) ? msg : "数据加载中").create();
        }
        alertDialog.show();
    }

    /**
     * 对话框销毁
     */
    @Override
    public void dismiss() {
        // alertDialog stays null until loading runs; every call in this class comes from the
        // finish callback of a request that called loading first.
        alertDialog.dismiss();
    }

    @OnClick(R.id.include_title_ib_right)
    public void onViewClicked() {
    }
}
