/*
 * Shows the member's common contacts in a pull-down list and lets them be added and edited.
 * getData loads page after page into contactList as raw JSONObject rows. page is reset to 1 on
 * refresh, on a tap on the empty view and after each successful save, and onMore raises it.
 * showContactDialog serves both adding (null contact, empty id) and editing (the row's id); it
 * checks name and mobile, then saveContact posts and reloads the first page on success. Each
 * request opens the loading dialog and dismisses it in its listener's finish().
 */
package com.dravevel.android.ui.mine.contact;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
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
import butterknife.OnClick;

import com.dravevel.android.adapter.CommonAdapter.CommonAdapter;
import com.dravevel.android.adapter.CommonAdapter.ViewHolder;
import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.common.Log;
import com.dravevel.android.common.ShowToast;
import com.dravevel.android.common.Utils;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.http.RequestService;
import com.dravevel.android.view.AlwaysMarqueeTextView;
import com.dravevel.android.view.PullToRefresh.PullDownView;
import com.dravevel.common.ylq.R;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 常用联系人 The member's contacts, page by page; the title's right text adds one and a row
 * edits it.
 */
public class ContactActivity extends BaseActivity implements PullDownView.OnPullDownListener {
    /**
     * These views are filled by ButterKnife.bind in onCreate; tv_title_right and
     * framelayout_tabindex are also click targets of onViewClicked.
     */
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
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.include_title_tv_right)
    TextView includeTitleTvRight;
    @BindView(R.id.include_title_va_right)
    ViewAnimator includeTitleVaRight;
    @BindView(R.id.pull_contact_list)
    PullDownView pullContactList;
    @BindView(R.id.ib_load_error)
    ImageButton ibLoadError;
    @BindView(R.id.include_no_data_name)
    TextView includeNoDataName;
    @BindView(R.id.ll_web_activity_anim)
    LinearLayout llWebActivityAnim;
    @BindView(R.id.framelayout_tabindex)
    FrameLayout framelayoutTabindex;
    @BindView(R.id.animator_contact)
    ViewAnimator animatorContact;
    @BindView(R.id.activity_contact)
    LinearLayout activityContact;
    /**
     * The pull view's inner list, taken in initView before setContactAdapter attaches the adapter
     * to it.
     */
    private ListView listView;
    private int page = 1;
    private int limitPage = 10;
    /**
     * Rows are kept as the server's JSONObjects; the adapter and the dialog read name, mobile,
     * idcard and id from them directly.
     */
    private List<JSONObject> contactList = new ArrayList<>();
    private CommonAdapter<JSONObject> commonAdapter = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact);
        ButterKnife.bind(this);
        initView();
    }

    public void initView() {
        includeTitleTv.setText("常用联系人");
        includeNoDataName.setText("暂无联系人，点击刷新");
        // Must run before setContactAdapter, which sets the adapter on this list.
        listView = pullContactList.getListView();
        pullContactList.setHideFooter();
        pullContactList.setOnPullDownListener(this);
        // Child 1 is the no-data view, shown until the first page arrives.
        animatorContact.setDisplayedChild(1);
        setContactAdapter();
        getData();
    }

    public void setContactAdapter() {
        commonAdapter = new CommonAdapter<JSONObject>(this, contactList, R.layout.item_contact) {
            @Override
            public void convert(ViewHolder holder, final JSONObject contact) {
                holder.setText(R.id.item_contact_name, contact.optString("name"));
                holder.setText(R.id.item_contact_mobile, contact.optString("mobile"));
                holder.setText(R.id.item_contact_idcard, contact.optString("idcard"));
                holder.setOnClickListener(R.id.item_contact_ll, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showContactDialog(contact);
                    }
                });
            }
        };
        listView.setAdapter(commonAdapter);
    }

    public void getData() {
        // Opened for every page and dismissed in finish() below.
        loading("");
        RequestData.getContactList(page + "", limitPage + "", new RequestService.HttpResponseListener() {
            @Override
            public void onResult(String result) {
                Log.e(result);
                // Page 1 clears the old rows before parsing, so even a refresh whose reply fails
                // to parse leaves the list empty.
                if (page == 1) {
                    contactList.clear();
                    pullContactList.RefreshComplete();
                } else {
                    pullContactList.notifyDidMore();
                }
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // Rows are added only with code 0 and a non-empty datas array; a later page
                    // with nothing keeps the current rows and view.
                    if (jsonObject.getInt("code") == 0 && jsonObject.getJSONArray("datas").length() > 0) {
                        JSONArray array = jsonObject.getJSONArray("datas");
                        for (int i = 0; i < array.length(); i++) {
                            contactList.add(array.getJSONObject(i));
                        }
                        animatorContact.setDisplayedChild(0);
                        // The footer stays while page is below totalPage: page 1 of 3 shows it,
                        // page 3 of 3 hides it. A reply without page data throws and lands in the
                        // catch.
                        if (page < jsonObject.getJSONObject("page").getInt("totalPage")) {
                            pullContactList.setShowFooter();
                        } else {
                            pullContactList.setHideFooter();
                        }
                    } else if (page == 1) {
                        // An empty or refused first page shows the no-data view, whose frame
                        // reloads on tap.
                        animatorContact.setDisplayedChild(1);
                    }
                    commonAdapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                    // Rows added before the failure are still shown; the empty view appears only
                    // if there are none.
                    commonAdapter.notifyDataSetChanged();
                    if (contactList.isEmpty()) {
                        animatorContact.setDisplayedChild(1);
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                ShowToast.showText("加载失败，请检查网络");
                // Only a load-more rolls page back; the rows and the shown view are left as they
                // were.
                if (page == 1) {
                    pullContactList.RefreshComplete();
                } else {
                    pullContactList.notifyDidMore();
                    page--;
                }
            }

            @Override
            public void finish() {
                dismiss();
            }
        });
    }

    /**
     * 添加（contact 为空）或修改常用联系人
     */
    public void showContactDialog(final JSONObject contact) {
        // A fresh layout is inflated each time, so no text carries over from an earlier dialog.
        final View view = getLayoutInflater().inflate(R.layout.dialog_contact, null);
        final EditText name = (EditText) view.findViewById(R.id.dialog_contact_name);
        final EditText mobile = (EditText) view.findViewById(R.id.dialog_contact_mobile);
        final EditText idcard = (EditText) view.findViewById(R.id.dialog_contact_idcard);
        // Editing pre-fills from the row; adding leaves the fields empty.
        if (contact != null) {
            name.setText(contact.optString("name"));
            mobile.setText(contact.optString("mobile"));
            idcard.setText(contact.optString("idcard"));
        }
        final AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle(contact == null ? "添加联系人" : "修改联系人")
                .setView(view)
                .setPositiveButton("保存", null)
                .setNegativeButton("取消", null)
                .create();
        // getButton returns the positive button only once the dialog is shown, so its real
        // listener is set after show(). A listener set on the button itself does not dismiss the
        // dialog on its own.
        dialog.show();
        // 检查不通过时对话框保持打开
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Name and mobile are required; idcard may stay empty.
                if (!Utils.isnotNull(name.getText().toString().trim())) {
                    ShowToast.showText("请输入姓名");
                    return;
                }
                if (!Utils.isnotNull(mobile.getText().toString().trim())) {
                    ShowToast.showText("请输入手机号");
                    return;
                }
                dialog.dismiss();
                // Adding sends an empty id and editing sends the row's id; all values go trimmed.
                saveContact(contact == null ? "" : contact.optString("id"), idcard.getText().toString().trim(),
                        mobile.getText().toString().trim(), name.getText().toString().trim());
            }
        });
    }

    public void saveContact(String id, String idcard, String mobile, String name) {
        loading("");
        RequestData.saveContact(id, idcard, mobile, name, new RequestService.HttpResponseListener() {
            @Override
            public void onResult(String result) {
                Log.e(result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    ShowToast.showText(jsonObject.getString("message"));
                    if (jsonObject.getInt("code") == 0) {
                        // A successful save reloads from the first page, which replaces every row
                        // including the changed one.
                        page = 1;
                        getData();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                ShowToast.showText("保存失败，请检查网络");
            }

            @Override
            public void finish() {
                dismiss();
            }
        });
    }

    @OnClick({R.id.include_title_ib_left, R.id.tv_title_right, R.id.framelayout_tabindex})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.include_title_ib_left:
                finish();
                break;
            case R.id.tv_title_right:
                showContactDialog(null);
                break;
            // A tap on the no-data frame retries from page 1.
            case R.id.framelayout_tabindex:
                page = 1;
                getData();
                break;
            default:
                break;
        }
    }

    @Override
    public void onRefresh() {
        page = 1;
        getData();
    }

    @Override
    public void onMore() {
        page++;
        getData();
    }
}
