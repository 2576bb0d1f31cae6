/*
 * Lets the user pick which tags, linked regions and addresses to attach to a strategy, then
 * submits the choice. onCreate binds the views and calls requestTag. requestTag fetches the
 * strategy's tags and regions for the "ID" extra and draws one toggle row per item into view_tag
 * or view_relation. Two buttons open StrategyAdrListActivity for a result, and onActivityResult
 * adds the picked item as another selected row. Each row's click listener keeps the string lists
 * sbTag, sbTag1 and sbTag2 in step with what is shown as selected, and submit, run from the header
 * menu, posts those lists.
 */
package com.dravevel.android.ui.guide.strategy;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.common.SpFile;
import com.dravevel.android.entity.strategy.StrategyAdrBean;
import com.dravevel.android.entity.strategy.StrategyTagBean;
import com.dravevel.android.http.HttpCallBack;
import com.dravevel.android.http.HttpResultBean;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.view.DragFlowLayout;
import com.dravevel.android.view.HeadView;
import com.dravevel.common.ylq.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 攻略选择标签
 */
public class TravelsChooseTagActivity extends BaseActivity {



    /**
     * Filled by the generated binding during ButterKnife.bind; view_tag holds the strategy's own
     * tags, view_relation the linked regions and added addresses.
     */
    @BindView(R.id.headView)
    HeadView headView;
    @BindView(R.id.view_tag)
    DragFlowLayout view_tag;
    @BindView(R.id.view_relation)
    DragFlowLayout view_relation;

    private String adrCode;

    // 标签
    private List<String> sbTag = new ArrayList<>();
    // 关联景区的
    private List<String> sbTag1 = new ArrayList<>();
    //关联地址
    private List<String> sbTag2 = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_travelschoosetag);

        // Must run after setContentView and before headView is touched, since the bound fields
        // stay null until then.
        ButterKnife.bind(this);
        //初始化头部
        headView.setTitle("选择地区");
        headView.setMenuShown(true);
        headView.setMenuText("完成");
        // The "完成" menu item is the only path to submit, which sends whatever the lists hold at
        // that moment.
        headView.setMenuListener(new HeadView.OnMenuListener() {
            @Override
            public void onClickMenu(View v) {
                submit();
            }
        });
        initTag();
    }

    /**
     * 初始化标签
     */
    private void initTag() {

        requestTag();
    }

    private void requestTag() {
        // The same "ID" extra is read again in submit, so both calls refer to one strategy.
        String id = getIntent().getStringExtra("ID");
        RequestData.getStrategyTag(id, new HttpCallBack<StrategyTagBean>(StrategyTagBean.class, this) {
            @Override
            public void success(HttpResultBean<StrategyTagBean> result) {
                StrategyTagBean bean = result.getData();
                if (bean != null) {
                    if (bean.getTags() != null) {
                        // Every fetched tag starts selected: its id goes into sbTag as a string
                        // and the row is drawn green with its delete icon hidden.
                        for (final StrategyTagBean.Tags value : bean.getTags()) {
                            sbTag.add("" + value.getId());
                            View v = LayoutInflater.from(TravelsChooseTagActivity.this).inflate(R.layout.view_travels_tag_textview, null);
                            final TextView txt_content = v.findViewById(R.id.txt_content);
                            ImageView img_tag = v.findViewById(R.id.img_tag);
                            img_tag.setVisibility(View.GONE);
                            txt_content.setText(value.getName());
                            txt_content.setBackgroundResource(R.drawable.shape_green_bg_radius);
                            txt_content.setTextColor(Color.WHITE);
                            txt_content.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // A null TextView tag marks a selected row; clicking stores
                                    // the id as the tag, grays the row and drops the id from
                                    // sbTag, and a second click reverses all three.
                                    if (txt_content.getTag() == null) {
                                        txt_content.setBackgroundResource(R.drawable.shape_gray_bg_radius);
                                        txt_content.setTextColor(getResources().getColor(com.dravevel.guide.R.color.main_black));
                                        sbTag.remove("" + value.getId());
                                        txt_content.setTag("" + value.getId());
                                    } else {
                                        txt_content.setTag(null);
                                        txt_content.setBackgroundResource(R.drawable.shape_green_bg_radius);
                                        txt_content.setTextColor(Color.WHITE);
                                        sbTag.add("" + value.getId());
                                    }

                                }
                            });
                            view_tag.addView(v);
                        }
                    }

                    if (bean.getRegions() != null) {
                        // Only the first region (i == 0) starts selected and undeletable, with its
                        // region in sbTag1; later regions start gray, marked deselected by a
                        // TextView tag, with the delete icon shown.
                        for (int i = 0; i < bean.getRegions().size(); i++) {
                            final StrategyTagBean.Regions value = bean.getRegions().get(i);
                            View v = LayoutInflater.from(TravelsChooseTagActivity.this).inflate(R.layout.view_travels_tag_textview, null);
                            final TextView txt_content = v.findViewById(R.id.txt_content);
                            // The row's own tag carries the Regions object so deleteTag can match
                            // the row later.
                            v.setTag(value);
                            ImageView img_tag = v.findViewById(R.id.img_tag);
                            img_tag.setVisibility(i > 0 ? View.VISIBLE : View.GONE);
                            txt_content.setText(value.getName());
                            if (i == 0) {
                                txt_content.setBackgroundResource(R.drawable.shape_green_bg_radius);
                                txt_content.setTextColor(Color.WHITE);

                                sbTag1.add(value.getRegion());
                            } else {
                                txt_content.setBackgroundResource(R.drawable.shape_gray_bg_radius);
                                txt_content.setTextColor(getResources().getColor(com.dravevel.guide.R.color.main_black));
                                txt_content.setTag(value);
                            }

                            // Same toggle scheme as the tags, keyed on the region string in
                            // sbTag1; remove drops one matching entry, so duplicates would need
                            // one click each.
                            txt_content.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (txt_content.getTag() == null) {
                                        txt_content.setBackgroundResource(R.drawable.shape_gray_bg_radius);
                                        txt_content.setTextColor(getResources().getColor(com.dravevel.guide.R.color.main_black));
                                        txt_content.setTag(value);
                                        sbTag1.remove(value.getRegion());
                                    } else {
                                        txt_content.setTag(null);
                                        txt_content.setBackgroundResource(R.drawable.shape_green_bg_radius);
                                        txt_content.setTextColor(Color.WHITE);
                                        sbTag1.add(value.getRegion());
                                    }

                                }
                            });
                            img_tag.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Drops the region from sbTag1, then removes its row from
                                    // view_relation.
                                    if (v.getTag() != null) {
                                        sbTag1.remove(value.getRegion());
                                        deleteTag(value);
                                    }

                                }
                            });


                            view_relation.addView(v);
                        }
                    }
                }
            }
        });

    }

    /**
     * 删除tag
     */
    private void deleteTag(StrategyTagBean.Regions bean) {

        // Walks view_relation's children, compares each child's tagged region with bean's region
        // using ==, and removes the child that matches; rows without a Regions tag are skipped.
        for (int i = 0; i < view_relation.getChildCount(); i++) {
            View view = view_relation.getChildAt(i);
            StrategyTagBean.Regions value = (StrategyTagBean.Regions) view.getTag();
            if (value != null) {
                if (value.getRegion() == bean.getRegion()) {
                    view_relation.removeViewAt(i);
                }
            }
        }
    }


    /**
     * 景区关联
     */
    @OnClick(R.id.txt_jingqu)
    public void onclick_jingqu(View v) {
        // "tag" = "1" selects the first picker mode; the result returns to onActivityResult under
        // TRAVELS_CHOOSE_TAG_REQUEST.
        Intent intent = new Intent(TravelsChooseTagActivity.this, StrategyAdrListActivity.class);
        intent.putExtra("tag", "1");
        startActivityForResult(intent, TRAVELS_CHOOSE_TAG_REQUEST);
    }

    /**
     * 添加地址
     */
    @OnClick(R.id.txt_address)
    public void onclick_address(View v) {
        // Same request code as the other picker; the "tag" extra, here "2", tells the two results
        // apart.
        Intent intent = new Intent(TravelsChooseTagActivity.this, StrategyAdrListActivity.class);
        intent.putExtra("tag", "2");
        startActivityForResult(intent, TRAVELS_CHOOSE_TAG_REQUEST);

    }


    public static final int TRAVELS_CHOOSE_TAG_REQUEST = 1033;
    public static final int TRAVELS_CHOOSE_TAG_RESPONSE = 11000;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case TRAVELS_CHOOSE_TAG_REQUEST:
                // Only result code 11001 with a non-null intent adds a row; any other result
                // leaves the screen unchanged.
                if (resultCode == 11001) {
                    if (data != null) {
                        StrategyAdrBean bean = (StrategyAdrBean) data.getSerializableExtra("BEAN");
                        final StrategyTagBean.Regions finalBean;
                        // The returned intent is expected to carry the "tag" extra; "1" builds a
                        // region from the picked bean's id with isAddress false, anything else
                        // uses the bean's region with isAddress true.
                        if (data.getStringExtra("tag").equals("1")) {
                            // 景区的时候
                            finalBean = new StrategyTagBean.Regions();
                            finalBean.setName(bean.getName());
                            finalBean.setRegion(bean.getId());
                            finalBean.setAddress(false);
                        } else {
                            // 选择地址的时候
                            finalBean = new StrategyTagBean.Regions();
                            finalBean.setName(bean.getName());
                            finalBean.setRegion(bean.getRegion());
                            finalBean.setAddress(true);
                        }
                        // The new row starts selected (green, null TextView tag), and its region
                        // goes to sbTag2 for addresses or to sbTag1 otherwise.
                        View v = LayoutInflater.from(TravelsChooseTagActivity.this).inflate(R.layout.view_travels_tag_textview, null);
                        final TextView txt_content = v.findViewById(R.id.txt_content);
                        v.setTag(finalBean);
                        ImageView img_tag = v.findViewById(R.id.img_tag);
                        txt_content.setText(finalBean.getName());
                        txt_content.setBackgroundResource(R.drawable.shape_green_bg_radius);
                        txt_content.setTextColor(Color.WHITE);
                        if (finalBean.isAddress()) {
                            sbTag2.add(finalBean.getRegion());
                        } else {
                            sbTag1.add(finalBean.getRegion());
                        }
                        // Toggles like the fetched rows, but picks sbTag2 or sbTag1 by isAddress
                        // so each list only ever holds its own kind.
                        txt_content.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (txt_content.getTag() == null) {
                                    txt_content.setBackgroundResource(R.drawable.shape_gray_bg_radius);
                                    txt_content.setTextColor(getResources().getColor(com.dravevel.guide.R.color.main_black));
                                    txt_content.setTag(finalBean);
                                    if (finalBean.isAddress()) {
                                        sbTag2.remove(finalBean.getRegion());
                                    } else {
                                        sbTag1.remove(finalBean.getRegion());
                                    }
                                } else {
                                    txt_content.setTag(null);
                                    txt_content.setBackgroundResource(R.drawable.shape_green_bg_radius);
                                    txt_content.setTextColor(Color.WHITE);
                                    if (finalBean.isAddress()) {
                                        sbTag2.add(finalBean.getRegion());
                                    } else {
                                        sbTag1.add(finalBean.getRegion());
                                    }
                                }

                            }
                        });
                        img_tag.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Removes the region from whichever list isAddress selects, then
                                // removes the row.
                                if (v.getTag() != null) {
                                    (finalBean.isAddress() ? sbTag2 : sbTag1).remove(finalBean.getRegion());
                                    deleteTag(finalBean);
                                }

                            }
                        });


                        // Appended after any fetched regions, so the fetched first region keeps
                        // its place.
                        view_relation.addView(v);
                    }
                }
                break;
        }
    }


    /**
     * 提交
     */
    private void submit() {
        String id = getIntent().getStringExtra("ID");
        // A missing or empty id shows a toast and sends nothing.
        if (TextUtils.isEmpty(id)) {
            Toast.makeText(this, "没有找到对应的攻略", Toast.LENGTH_SHORT).show();
        } else {
            String token = SpFile.getString("token");
            // Only the first entry of sbTag1 is sent; for ["12","40"] the request gets "12", and
            // for an empty list it gets "".
            String s = sbTag1.isEmpty() ? "" : sbTag1.get(0);
            // Tags and addresses go as comma-joined strings via formatID; on success
            // MystrategylistActivity is started without finishing this screen.
            RequestData.submitStrategyTag(token, id, formatID(sbTag), s, formatID(sbTag2), new HttpCallBack(TravelsChooseTagActivity.this) {
                @Override
                public void success(HttpResultBean bean) {
                    Intent intent = new Intent(TravelsChooseTagActivity.this, MystrategylistActivity.class);
                    startActivity(intent);
                }
            });
        }
    }


    /**
     * 格式ID
     */
    private String formatID(List<String> list) {
        String s = "";
        // Null or empty input returns "".
        if (!(list == null || list.isEmpty())) {
            StringBuffer sb = new StringBuffer("");
            for (String value : list) {
                sb.append(value);
                sb.append(",");
            }
            // Cuts the trailing comma: ["3","7"] builds "3,7," and returns "3,7".
            s = sb.substring(0, sb.length() - 1);
        }
        return s;
    }
}
