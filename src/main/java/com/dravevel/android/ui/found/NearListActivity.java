/*
 * Shows nearby places for five categories in a swipeable pager with a matching tab row. onCreate
 * builds one tab, one indicator strip and one NearPage per category. A tab click moves the pager,
 * and a page change runs select, which marks the tab and strip and loads the page once. Each
 * NearPage owns a pull-down list, its rows and its paging, and queries getNearList with the shared
 * lat, lng and distance. Changing the distance marks every page unloaded, so each one reloads the
 * next time it is shown.
 */
package com.dravevel.android.ui.found;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dravevel.android.Config;
import com.dravevel.android.adapter.CommonAdapter.CommonAdapter;
import com.dravevel.android.adapter.CommonAdapter.GlideRoundTransform;
import com.dravevel.android.adapter.CommonAdapter.ViewHolder;
import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.common.SpFile;
import com.dravevel.android.common.Utils;
import com.dravevel.android.entity.NearResource;
import com.dravevel.android.http.HttpCallBack;
import com.dravevel.android.http.HttpResultBean;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.view.AlwaysMarqueeTextView;
import com.dravevel.android.view.PullToRefresh.PullDownView;
import com.dravevel.common.ylq.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 周边 Nearby resources by category around the user's last place: a tab per category, each a
 * paged list of getNearList, within the distance chosen.
 */
public class NearListActivity extends BaseActivity {

    @BindView(R.id.include_title_ib_left)
    ImageView includeTitleIbLeft;
    @BindView(R.id.include_title_ib_left2)
    ImageButton includeTitleIbLeft2;
    @BindView(R.id.include_title_tv)
    AlwaysMarqueeTextView includeTitleTv;
    @BindView(R.id.ib_collection)
    ImageButton ibCollection;
    @BindView(R.id.include_title_ib_right)
    ImageButton includeTitleIbRight;
    @BindView(R.id.include_title_tv_right)
    TextView includeTitleTvRight;
    @BindView(R.id.include_title_va_right)
    ViewAnimator includeTitleVaRight;
    @BindView(R.id.near_address_name)
    TextView nearAddressName;
    @BindView(R.id.near_address_ll)
    LinearLayout nearAddressLl;
    @BindView(R.id.near_choose_distance)
    TextView nearChooseDistance;
    @BindView(R.id.title_scrollView)
    LinearLayout titleScrollView;
    @BindView(R.id.viewpager_near)
    ViewPager viewpagerNear;
    @BindView(R.id.activity_near_list)
    LinearLayout activityNearList;
    /**
     * Declared as a LinearLayout but cast to RadioGroup in select, so the layout must supply a
     * RadioGroup. Its only children are the tabs, so child i is tab i.
     */
    @BindView(R.id.rg_near_filter)
    LinearLayout rgNearFilter;

    /**
     * The categories in the order getNearList numbers them from 1.
     */
    private final List<String> titles = Arrays.asList("景区", "酒店", "餐馆", "购物", "娱乐");
    /**
     * Choices offered in the distance dialog, in km; the default distance "10" is one of them.
     */
    private final String[] distances = {"1", "3", "5", "10", "20"};
    private String distance = "10";
    private String lat;
    private String lng;
    private final int limitPage = 10;
    /**
     * The index matches both the tab and the pager position; NearPage i holds category i + 1.
     */
    private final List<NearPage> pages = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_near_list);
        ButterKnife.bind(this);
        includeTitleTv.setText("周边");
        lat = SpFile.getString("lastLat");
        lng = SpFile.getString("lastLng");
        // Both coordinates fall back together, so a saved value is never paired with a default
        // one.
        if (!Utils.isnotNull(lat) || !Utils.isnotNull(lng)) {
            lat = Config.COMMON_LAT;
            lng = Config.COMMON_LNG;
        }
        nearAddressName.setText(Utils.isnotNull(SpFile.getString("lastLocName")) ? SpFile.getString("lastLocName") : Config.CITY_NAME);
        nearChooseDistance.setText(distance + "km");
        for (int i = 0; i < titles.size(); i++) {
            final int position = i;
            RadioButton tab = (RadioButton) LayoutInflater.from(this).inflate(R.layout.include_near_list_tab, rgNearFilter, false);
            // RadioGroup.check selects by id, so every inflated tab needs a distinct one.
            tab.setId(View.generateViewId());
            tab.setText(titles.get(i));
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only moves the pager; the page-change listener then runs select.
                    viewpagerNear.setCurrentItem(position);
                }
            });
            rgNearFilter.addView(tab);
            View line = new View(this);
            // Weight 1 with zero width splits the strip row evenly, one strip per tab.
            titleScrollView.addView(line, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
            pages.add(new NearPage(i + 1));
        }
        // pages is filled before the adapter is set, because getCount reads its size.
        viewpagerNear.setAdapter(new NearPagerAdapter());
        viewpagerNear.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        // ViewPager does not report its first page through onPageSelected, so the first category
        // is selected here.
        select(0);
    }

    /**
     * Marks the category's tab and loads its first page if it has none yet.
     */
    private void select(int position) {
        ((RadioGroup) rgNearFilter).check(rgNearFilter.getChildAt(position).getId());
        // Only the selected category's strip takes the main colour; the rest are white.
        for (int i = 0; i < titleScrollView.getChildCount(); i++) {
            titleScrollView.getChildAt(i).setBackgroundResource(i == position ? R.color.main : R.color.white);
        }
        NearPage page = pages.get(position);
        // loaded is set when a request starts, so returning to a category does not fetch it again;
        // a distance change clears the flag.
        if (!page.loaded) {
            page.load(1);
        }
    }

    @OnClick({R.id.include_title_ib_left, R.id.include_title_ib_right, R.id.near_choose_distance})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.include_title_ib_left:
                finish();
                break;
            case R.id.near_choose_distance:
                // Labels read "1km" to "20km", and the picked index maps back into distances; for
                // example, the third item sets "5".
                String[] items = new String[distances.length];
                for (int i = 0; i < distances.length; i++) {
                    items[i] = distances[i] + "km";
                }
                new AlertDialog.Builder(this).setTitle("选择距离").setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        distance = distances[which];
                        nearChooseDistance.setText(distance + "km");
                        // Every category must fetch again with the new radius. The visible one
                        // reloads now through select, and the others reload when next shown.
                        for (NearPage page : pages) {
                            page.loaded = false;
                        }
                        select(viewpagerNear.getCurrentItem());
                    }
                }).show();
                break;
        }
    }

    /**
     * One category's list.
     */
    class NearPage implements PullDownView.OnPullDownListener {
        /**
         * Category number sent to getNearList, from 1 to 5.
         */
        final int sourceType;
        /**
         * The same list object the adapter draws from, so load changes it in place and then
         * notifies the adapter.
         */
        final List<NearResource> list = new ArrayList<>();
        PullDownView view;
        CommonAdapter<NearResource> adapter;
        /**
         * The last page that loaded. It moves only on success, so a failed load-more retries the
         * same next page.
         */
        int page = 1;
        boolean loaded = false;

        NearPage(int sourceType) {
            this.sourceType = sourceType;
            view = (PullDownView) LayoutInflater.from(NearListActivity.this).inflate(R.layout.include_near_list_page, viewpagerNear, false);
            // The footer stays hidden until a reply says more pages exist.
            view.setHideFooter();
            view.setOnPullDownListener(this);
            adapter = new CommonAdapter<NearResource>(NearListActivity.this, list, R.layout.item_near_list) {
                @Override
                public void convert(ViewHolder holder, NearResource resource) {
                    holder.setText(R.id.tv_near_name, resource.getName());
                    holder.setText(R.id.tv_near_address, resource.getAddress());
                    // Score line; for example, level 4.5 with 12 comments gives "4.5分  12条评论".
                    holder.setText(R.id.tv_near_score, resource.getCommentLevel() + "分  " + resource.getCommentNum() + "条评论");
                    Glide.with(NearListActivity.this).load(Utils.isHTTPImage(resource.getLogo()))
                            .transform(new GlideRoundTransform(NearListActivity.this, 6))
                            .error(com.dravevel.guide.R.mipmap.banner_default)
                            .into((ImageView) holder.getView(R.id.iv_near_logo));
                }
            };
            view.getListView().setAdapter(adapter);
        }

        void load(final int which) {
            // Set before the reply arrives, so a second select while waiting sends no duplicate
            // request.
            loaded = true;
            RequestData.getNearList(sourceType + "", distance, lng, lat, which + "", limitPage + "", new HttpCallBack<NearResource>(NearResource.class, NearListActivity.this) {
                @Override
                public void success(HttpResultBean<NearResource> bean) {
                    page = which;
                    // Page 1 replaces the rows (first load, refresh or new distance), and later
                    // pages append; the old rows stay until the reply arrives.
                    if (which == 1) {
                        list.clear();
                    }
                    list.addAll(bean.getDatas());
                    adapter.notifyDataSetChanged();
                    // The footer shows only while pages remain: currPage 2 of 5 shows it, while 5
                    // of 5 or a missing page object hides it.
                    if (bean.getPage() != null && bean.getPage().getCurrPage() < bean.getPage().getTotalPage()) {
                        view.setShowFooter();
                    } else {
                        view.setHideFooter();
                    }
                }

                @Override
                public void onFinished() {
                    // super dismisses the loading dialog, and then both pull states end, whether
                    // the request succeeded or failed.
                    super.onFinished();
                    view.RefreshComplete();
                    view.notifyDidMore();
                }
            });
        }

        @Override
        public void onRefresh() {
            load(1);
        }

        @Override
        public void onMore() {
            // Asks for the page after the last one loaded, for example 3 after page 2.
            load(page + 1);
        }
    }

    class NearPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Adds the page's own prebuilt view and returns it as the key, so isViewFromObject can
            // compare by identity.
            container.addView(pages.get(position).view);
            return pages.get(position).view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Only detaches the view. The NearPage keeps it with its rows, so instantiating it
            // again shows the same list without a reload.
            container.removeView((View) object);
        }
    }
}
