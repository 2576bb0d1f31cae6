/*
 * Hosts the editor for a travel guide's ordered list of items (title, text, stage, image), which a
 * TravelsContentAdapter holds. onCreate fills the list either from a JSON array passed in the
 * intent or from a single title item. Child screens opened with startActivityForResult send back
 * edits, and onActivityResult applies each one at an adapter position. The draft and submit
 * buttons both call submit. submit flattens the live and deleted items into a SubmitBean, posts it
 * with the saved token, copies the returned ids onto the items, then opens the tag screen or the
 * draft list. The field id carries the guide id from one request to the next.
 */
package com.dravevel.android.ui.guide.strategy;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravevel.android.Config;
import com.dravevel.android.adapter.guide.strategy.TravelsContentAdapter;
import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.common.SpFile;
import com.dravevel.android.entity.guide.travels.SingleImageModel;
import com.dravevel.android.entity.guide.travels.TravelsContentBean;
import com.dravevel.android.entity.strategy.StralegySubmitBean;
import com.dravevel.android.entity.strategy.SubmitBean;
import com.dravevel.android.http.HttpCallBack;
import com.dravevel.android.http.HttpResultBean;
import com.dravevel.android.http.RequestData;
import com.dravevel.common.ylq.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class TravelsContentActivity extends BaseActivity {
    /**
     * Request code for the sort screen; onActivityResult accepts its result only when the result
     * code equals TravelsSortActivity.RESPONSE_CODE.
     */
    private static final int REQUEST_CODE = 1040;
    /**
     * Each of these two values is used twice: as the status written into the SubmitBean, and as
     * the code httpResultIntent uses to pick the next screen.
     */
    private static final int SUBMIT = 7;
    private static final int UPDATE = 10;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.catalog_recyclerView)
    RecyclerView catalog_recyclerView;
    @BindView(R.id.img_tag)
    ImageView img_tag;
    @BindView(R.id.rl_catalog)
    LinearLayout rl_catalog;

    private TravelsContentAdapter adapter;
    /**
     * Separate adapter for the catalog panel; it is refilled from the main adapter's list each
     * time the panel opens and cleared when the panel closes.
     */
    private TravelsContentAdapter catalogAdapter;

    /**
     * Guide id sent with every save. It stays empty for a new guide, is read from the "ID" extra
     * only when existing content is loaded, and is replaced from each successful response.
     */
    private String id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_travelscontent);
        ButterKnife.bind(this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        adapter = new TravelsContentAdapter(this);
        catalogAdapter = new TravelsContentAdapter(this);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(adapter);

        // An "array" extra means existing content is being edited. Without it the list starts as
        // one title item built from the "CONTENT" extra, which TravelsTitleActivity sends.
        String json = getIntent().getStringExtra("array");
        if (!TextUtils.isEmpty(json)) {
            Gson gson = new Gson();
            id = getIntent().getStringExtra("ID");
            List<TravelsContentBean> list = gson.fromJson(json,
                    new TypeToken<List<TravelsContentBean>>() {
                    }.getType());
            adapter.addAll(list);
        } else {
            TravelsContentBean titlebean = new TravelsContentBean();
            String title = getIntent().getStringExtra("CONTENT");
            titlebean.isTitle = true;
            titlebean.setTitle(title);
            adapter.add(titlebean);
        }
    }

    @OnClick(R.id.txt_sort)
    public void onclicck_sort(View v) {

        // Sends the whole current list to the sort screen as JSON; the reordered list comes back
        // under REQUEST_CODE.
        Intent intent = new Intent(this, TravelsSortActivity.class);
        Gson gson = new Gson();
        String value = gson.toJson(adapter.getList());
        intent.putExtra("array", value);

        startActivityForResult(intent, REQUEST_CODE);
    }

    @OnClick(R.id.img_tag)
    public void onclick_taggleCatalog(View v) {
        // The tag flips between "open" and "close". The layout starts it as "close", so the
        // first tap sets "open" and shows the panel.
        img_tag.setTag("close".equals(img_tag.getTag())?"open":"close");
        // Visibility follows the tag value that was just written, so the tag and the panel cannot
        // drift apart.
        rl_catalog.setVisibility("close".equals(img_tag.getTag())?View.GONE:View.VISIBLE);
        if(rl_catalog.getVisibility()==View.VISIBLE){
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
            mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            catalog_recyclerView.setLayoutManager(mLayoutManager);
            // The catalog is rebuilt from the main list on every opening, so it shows edits made
            // while it was closed. The clear() on close stops addAll from appending a second copy.
            catalogAdapter.setCatalog(true);
            catalogAdapter.addAll(adapter.getList());
            catalog_recyclerView.setAdapter(catalogAdapter);
        }else{
            catalogAdapter.clear();
        }
    }

    @OnClick(R.id.txt_draft)
    public void onclick_draft(View v) {
        // The draft and submit buttons differ only in the code passed here, and both reach submit
        // through requestIntent.
        requestIntent(UPDATE);
    }

    @OnClick(R.id.txt_submit)
    public void onclick_submit(View v) {
        requestIntent(SUBMIT);
    }

    private void requestIntent(int intentCode) {
        // One code fills both roles: the status sent to the server and the navigation choice made
        // after success.
        submit(intentCode,intentCode);
    }

    /**
     * Same checks and flow as submit, but it calls RequestData.updateStrategy with no token and
     * passes true as the first argument of the conversion.
     */
    private void update(int status, final int intentCode) {
        if (!adapter.hasTitleData()) {
            Toast.makeText(this, "请输入标题", Toast.LENGTH_SHORT).show();
            return;
        }
        // Size one means the list holds only the title, so a list of just [title] is refused with
        // a toast asking for at least one content item.
        if (adapter.getList().size() <= 1) {
            Toast.makeText(this, "攻略至少含有一个内容", Toast.LENGTH_SHORT).show();
            return;
        }
        final SubmitBean bean = new SubmitBean();
        // Fills bean and returns how many local images still need uploading; the request receives
        // that count.
        int imgCount = adapterDataTohttpDataResultImgCount(true, status, bean);

        RequestData.updateStrategy(this, id, bean, imgCount, new HttpCallBack<StralegySubmitBean>(StralegySubmitBean.class, this) {
            @Override
            public void success(HttpResultBean<StralegySubmitBean> bean) {
                // Returned ids are written onto the items before the update flags are reset, and
                // navigation happens last.
                responseDataToAdapterData(bean.getData());
                //重置更新状态
                adapter.resetUpdate();
                httpResultIntent(intentCode);
            }
        });
    }

    private void submit(int status, final int intentCode) {
        if (!adapter.hasTitleData()) {
            Toast.makeText(this, "请输入标题", Toast.LENGTH_SHORT).show();
            return;
        }
        if (adapter.getList().size() <= 1) {
            Toast.makeText(this, "攻略至少含有一个内容", Toast.LENGTH_SHORT).show();
            return;
        }
        //提交的参数
        final SubmitBean bean = new SubmitBean();
        int imgCount = adapterDataTohttpDataResultImgCount(false, status, bean);
        // The token comes from shared preferences and is sent with the save request.
        String token = SpFile.getString("token");

        RequestData.getMyStrategySave(this, id, token, bean, imgCount, new HttpCallBack<StralegySubmitBean>(StralegySubmitBean.class, this) {
            @Override
            public void success(HttpResultBean<StralegySubmitBean> bean) {
                responseDataToAdapterData(bean.getData());
                //重置更新状态
                adapter.resetUpdate();
                httpResultIntent(intentCode);
            }
        });

    }

    /**
     * SUBMIT opens the tag chooser with the saved guide id; any other code opens the draft list.
     * This screen is not finished in either case.
     */
    private void httpResultIntent(int intentCode) {
        if (intentCode == SUBMIT) {
            Intent intent = new Intent(this, TravelsChooseTagActivity.class);
            intent.putExtra("ID", id);
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, DraftstrategylistActivity.class);
            startActivity(intent);
        }
    }

    /**
     * 将整个adapter的数据转换成提交http的攻略对象数据.
     * 如果有图片且未上传的,返回需要上传图片的数量.
     *
     * @param bean 如果bean==null,直接返回0
     * @return 需要上传图片的数量
     */
    private int adapterDataTohttpDataResultImgCount(boolean update, int status, SubmitBean bean) {
        int sumImg = 0;
        if (bean == null) {
            sumImg = 0;
        } else {
            // Deleted items are appended after the live ones, so their indexOrder values come
            // after the live items. For example, live [title, text, img] plus one deleted text
            // give content entries with indexOrder 1, 2 and 3.
            List<TravelsContentBean> datas = new ArrayList<>();
            datas.addAll(adapter.getList());
            datas.addAll(adapter.getDeleteDatas());
            for (int i = 0; i < datas.size(); i++) {
                TravelsContentBean tempBean = datas.get(i);
                // A title item fills the header fields (title, language, status) instead of adding
                // a content entry, so when the title is first, no entry carries indexOrder 0.
                if (tempBean.isTitle) {
                    bean.setTitle(tempBean.getTitle());
                    bean.setLang(Config.LANG);
                    bean.setStatus(status);
                } else {
                    // An image whose value does not begin with "http" counts as not yet uploaded
                    // and adds one to the returned total.
                    if (tempBean.isImg && !tempBean.getValue().startsWith("http")) {
                        sumImg++;
                    }
                    SubmitBean.Contents contents = new SubmitBean.Contents();
                    contents.setIndexOrder(i);
                    contents.setId(tempBean.getId());
                    contents.setContent(tempBean.getValue());
                    contents.setType(tempBean.loadTye());
                    contents.setRelationName(tempBean.getImgAdr());
                    //状态为1则表示存在，0则为删除
                    contents.setStauts((tempBean.isDelete) ? "0" : "1");
                    bean.getContents().add(contents);
                }
            }
        }
        return sumImg;
    }

    /**
     * 刷新适配器数据
     */
    private void responseDataToAdapterData(StralegySubmitBean bean) {
        // The response's guide id replaces the local one, so later saves target the same guide.
        id = bean.getId();
        if (bean.getContents() != null) {
            List<StralegySubmitBean.ContentsBean> list = bean.getContents();
            // Sorts the returned entries by ascending indexOrder before they are matched to
            // adapter positions by index.
            Collections.sort(list, new Comparator<StralegySubmitBean.ContentsBean>() {
                @Override
                public int compare(StralegySubmitBean.ContentsBean o1, StralegySubmitBean.ContentsBean o2) {
                    return o1.getIndexOrder() - o2.getIndexOrder();
                }
            });
            for (int i = 0; i < list.size(); i++) {
                TravelsContentBean travelsContentBean = adapter.get(i);
                StralegySubmitBean.ContentsBean contentsBean = list.get(i);
                // An item gets a returned id only when the sorted entry at the same position has
                // indexOrder equal to that position.
                if (contentsBean.getIndexOrder() == i) {
                    travelsContentBean.setId(contentsBean.getId() + "");
                }
                // An entry with indexOrder 0 also overwrites the guide id with that entry's own
                // id.
                if (contentsBean.getIndexOrder() == 0) {
                    id = contentsBean.getId() + "";
                }
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Each case acts only when its matching result code arrives with non-null data. The "ID"
        // extra is the adapter position of the item being edited, or of the item after which new
        // items go.
        switch (requestCode) {
            /**编辑标题*/
            case 1000:

                // 10000 is TravelsTitleActivity.RESPONSE_TITLE, which that screen returns after a
                // title edit.
                if (resultCode == 10000) {

                    if (data != null) {
                        int postion = data.getIntExtra("ID", 0);
                        boolean isAdd = data.getBooleanExtra("TAG_ADD", false);
                        String value = data.getStringExtra("CONTENT");
                        TravelsContentBean bean = adapter.get(postion);
                        bean.setTitle(value);
                        adapter.notifyItemChanged(postion);
                    }
                }

                break;
            /**编辑文本*/
            case 1001:

                if (resultCode == 10002) {
                    if (data != null) {
                        int postion = data.getIntExtra("ID", 0);
                        boolean isAdd = data.getBooleanExtra("TAG_ADD", false);
                        String value = data.getStringExtra("CONTENT");

                        // A new text item goes right after the given position. Otherwise the
                        // existing item is edited in place. Both paths set isupdate.
                        if (isAdd) {
                            TravelsContentBean bean = new TravelsContentBean();
                            bean.isText = true;
                            bean.setText(value);
                            bean.isupdate = true;
                            adapter.add(bean, postion + 1);
                        } else {
                            TravelsContentBean bean = adapter.get(postion);

                            if (bean != null) {
                                bean.setText(value);
                                bean.isupdate = true;
                                adapter.notifyItemChanged(postion);
                            }
                        }
                    }
                }

                break;

            /** 图片 */
            case 1002:

                if (resultCode == 10001) {

                    if (data != null) {

                        int postion = data.getIntExtra("ID", 0);
                        /**
                         * 确定之后的数据
                         */

                        String value = data.getStringExtra("array");

                        if (!TextUtils.isEmpty(value)) {
                            Gson gson = new Gson();

                            List<SingleImageModel> list = gson
                                    .fromJson(value,
                                            new TypeToken<List<SingleImageModel>>() {
                                            }.getType());

                            // This break leaves the whole switch, so an empty parsed array also
                            // skips the "BEAN" photo below.
                            if ((list == null) || list.isEmpty()) {
                                break;
                            }

                            // postion is advanced before each insert, so picked images keep their
                            // order after the anchor item. For example, position 2 with three
                            // images inserts at 3, 4 and 5.
                            for (SingleImageModel model : list) {

                                TravelsContentBean bean = new TravelsContentBean();
                                bean.isImg = true;
                                bean.setImg(model.path);
                                bean.setImgAdr(model.adr);
                                bean.isupdate = true;
                                postion++;
                                adapter.add(bean, postion);
                            }
                        }

                        /**
                         * 展示照相
                         */

                        SingleImageModel imageModel = (SingleImageModel) data
                                .getSerializableExtra("BEAN");

                        // Because postion carries on from the loop, a single photo lands after any
                        // images inserted above.
                        if (imageModel != null) {

                            TravelsContentBean bean = new TravelsContentBean();
                            bean.setImg(imageModel.path);
                            bean.setImgAdr(imageModel.adr);
                            bean.isImg = true;
                            bean.isupdate = true;
                            postion++;
                            adapter.add(bean, postion);

                        }

                    }
                }

                break;

            /** 进入栏目添加*/
            case 1003:

                if (resultCode == 10003) {
                    if (data != null) {
                        int postion = data.getIntExtra("ID", 0);
                        boolean isAdd = data.getBooleanExtra("TAG_ADD", false);
                        String value = data.getStringExtra("CONTENT");
                        if (isAdd) {
                            TravelsContentBean bean = new TravelsContentBean();
                            bean.isStage = true;
                            bean.isupdate = true;
                            bean.setStage(value);
                            adapter.add(bean, postion + 1);
                        } else {
                            TravelsContentBean bean = adapter.get(postion);
                            if (bean != null) {
                                bean.setStage(value);
                                bean.isupdate = true;
                                adapter.notifyItemChanged(postion);
                            }
                        }
                    }
                }

                break;

            /** 修改照片*/
            case 1004:

                if (resultCode == 10004) {

                    if (data != null) {

                        int postion = data.getIntExtra("ID", 0);
                        TravelsContentBean bean = (TravelsContentBean) data.getSerializableExtra("BEAN");

                        if (bean != null) {

                            // An image returned with an empty path removes the item at that
                            // position. Otherwise its path and address replace those of the
                            // existing item.
                            if (TextUtils.isEmpty(bean.getImg())) {
                                adapter.delete(postion);
                            } else {
                                TravelsContentBean adapterBean = adapter.get(postion);
                                adapterBean.setImg(bean.getImg());
                                adapterBean.setImgAdr(bean.getImgAdr());
                                adapterBean.isupdate = true;
                                adapter.notifyItemChanged(postion);
                            }
                        }

                    }
                }
                break;

            /** 缩略图*/
            case 1005:

                if (resultCode == 10003) {

                    if (data != null) {

                        int postion = data.getIntExtra("ID", 0);

                    }
                }

                break;
            case REQUEST_CODE:

                if (resultCode == TravelsSortActivity.RESPONSE_CODE) {

                    if (data != null) {

                        String result = data.getStringExtra("array");

                        if (!TextUtils.isEmpty(result)) {
                            Gson gson = new Gson();
                            List<TravelsContentBean> list = gson.fromJson(result,
                                    new TypeToken<List<TravelsContentBean>>() {
                                    }.getType());
                            // Clear followed by addAll swaps the whole content for the reordered
                            // list, and updateToAll is then called on the new list.
                            adapter.clear();
                            adapter.addAll(list);
                            adapter.updateToAll();
                        }
                    }
                }

                break;

            default:
                break;
        }
    }

    @OnClick(R.id.binding_phone_back)
    public void onclick_back(View v) {
        back();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the activity closes only through the
        // confirmation dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    private void back() {
        // Only the positive button calls finish. The negative listener is empty, so that button
        // just dismisses the dialog and the editor stays open.
        AlertDialog.Builder normalDialog = new AlertDialog.Builder(this, R.style.dialog);
        normalDialog.setTitle("温馨提示");
        normalDialog.setMessage("您要离开此页面吗?");
        normalDialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        normalDialog.setNegativeButton("关闭", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        normalDialog.show();
    }

}
