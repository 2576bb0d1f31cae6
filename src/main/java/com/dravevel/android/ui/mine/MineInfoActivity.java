/*
 * Shows the signed-in member's profile and lets them change it before saving. On start,
 * getUserInfo fetches the profile with the token kept in SpFile and fills the head image and the
 * four text fields. The edit dialogs, the date picker and the sex list write only into those
 * TextViews, so the screen itself holds the pending values. A picked head is only remembered in
 * headPath: save uploads that file first and passes the returned address to updateUserInfo, or
 * passes null when no head was picked. A successful update stores the name in SpFile and closes
 * the screen.
 */
package com.dravevel.android.ui.mine;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravevel.android.adapter.CommonAdapter.GlideCircleTransform;
import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.common.Log;
import com.dravevel.android.common.ShowToast;
import com.dravevel.android.common.SpFile;
import com.dravevel.android.entity.ImgBean;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.http.RequestService;
import com.dravevel.android.view.AlwaysMarqueeTextView;
import com.dravevel.common.ylq.R;
import com.google.gson.Gson;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.Calendar;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 基本信息 Edits head, nick name, name, birthday and sex; a newly picked head is uploaded first and
 * its address sent with the rest through updateUserInfo.
 */
public class MineInfoActivity extends BaseActivity {
    /**
     * Request code that onActivityResult matches to recognise the gallery pick started from the
     * head row.
     */
    private static final int PICK_HEAD = 1;

    /**
     * These views are filled by ButterKnife.bind in onCreate and stay null until that call.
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
    @BindView(R.id.include_title_tv_right)
    TextView includeTitleTvRight;
    @BindView(R.id.include_title_va_right)
    ViewAnimator includeTitleVaRight;
    @BindView(R.id.mine_info_img)
    ImageView mineInfoImg;
    @BindView(R.id.mine_info_ll_head)
    LinearLayout mineInfoLlHead;
    @BindView(R.id.mine_info_nick_name)
    TextView mineInfoNickName;
    @BindView(R.id.mine_info_ll_nick_name)
    LinearLayout mineInfoLlNickName;
    @BindView(R.id.mine_info_name)
    TextView mineInfoName;
    @BindView(R.id.mine_info_ll_name)
    LinearLayout mineInfoLlName;
    @BindView(R.id.mine_info_birthday)
    TextView mineInfoBirthday;
    @BindView(R.id.mine_info_ll_birthday)
    LinearLayout mineInfoLlBirthday;
    @BindView(R.id.mine_info_sex)
    TextView mineInfoSex;
    @BindView(R.id.mine_info_ll_sex)
    LinearLayout mineInfoLlSex;
    @BindView(R.id.mine_info_save)
    TextView mineInfoSave;
    @BindView(R.id.activity_mine_info)
    LinearLayout activityMineInfo;
    /**
     * The picked picture's file, null until one is picked.
     */
    private String headPath = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_info);
        // Must follow setContentView, because binding looks the views up in the layout just set;
        // getUserInfo below relies on the bound TextViews.
        ButterKnife.bind(this);
        includeTitleTv.setText("基本信息");
        // Starts the profile request at once; the fields show whatever the layout holds until the
        // reply arrives.
        getUserInfo();
    }

    //获取用户信息
    public void getUserInfo() {
        // Opens the progress dialog; the listener's finish() dismisses it whether the request
        // succeeded or failed.
        loading();
        RequestData.getUserInfo(SpFile.getString("token"), new RequestService.HttpResponseListener() {
            @Override
            public void onResult(String result) {
                Log.e(result);
                try {
                    JSONObject json = new JSONObject(result);
                    // A non-zero code means the server refused; its message is shown and the
                    // fields keep their current text.
                    if (json.getInt("code") != 0) {
                        ShowToast.showText(json.getString("message"));
                        return;
                    }
                    JSONObject data = json.getJSONObject("data");
                    // optString gives an empty string for a missing key, so an absent field blanks
                    // its TextView instead of throwing; only a missing code, message or data
                    // object reaches the catch.
                    showHead(data.optString("head"));
                    mineInfoNickName.setText(data.optString("nickname"));
                    mineInfoName.setText(data.optString("name"));
                    mineInfoBirthday.setText(data.optString("birthday"));
                    mineInfoSex.setText(data.optString("gender"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                // A network failure is only logged; no toast is shown and the fields keep what
                // they had.
                Log.e(e.toString());
            }

            @Override
            public void finish() {
                dismiss();
            }
        });
    }

    /**
     * Takes Object so both the server's address string and a local File can be loaded; the default
     * head shows while loading and when loading fails, and the image is cropped to a circle.
     */
    private void showHead(Object head) {
        glideManager.load(head)
                .placeholder(R.drawable.head_default)
                .error(R.drawable.head_default)
                .transform(new GlideCircleTransform(this))
                .into(mineInfoImg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Accepts only this screen's pick request, a confirmed result and a returned Uri;
        // cancelling leaves headPath as it was.
        if (requestCode == PICK_HEAD && resultCode == RESULT_OK && data != null && data.getData() != null) {
            headPath = getPath(data.getData());
            // headPath is overwritten before this check, so a pick whose path cannot be resolved
            // clears an earlier pick, and a later save then skips the upload.
            if (headPath != null) {
                showHead(new File(headPath));
            }
        }
    }

    //图片的文件路径
    private String getPath(Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String path = null;
        Cursor cursor = getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                path = cursor.getString(0);
            }
            cursor.close();
        }
        return path;
    }

    //输入昵称、姓名
    private void editText(String title, final TextView textView) {
        final EditText editText = new EditText(this);
        editText.setText(textView.getText());
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setView(editText)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> textView.setText(editText.getText().toString().trim()))
                .show();
    }

    //保存，有新头像时先上传
    private void save() {
        // The dialog stays up across both the upload and the update; each ending path below
        // dismisses it.
        loading("数据保存中~");
        // With no picked head the upload is skipped and null goes as the head argument.
        if (headPath == null) {
            updateUserInfo(null);
            return;
        }
        RequestData.uploadFile(headPath, new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                Log.e(e.toString());
                dismiss();
                ShowToast.showText("头像上传失败");
            }

            @Override
            public void onResponse(String response) {
                // An error of 0 means the file was stored, and getFileUrl supplies the address
                // that updateUserInfo sends as head.
                ImgBean imgBean = new Gson().fromJson(response, ImgBean.class);
                if (imgBean.getError() == 0) {
                    updateUserInfo(imgBean.getFileUrl());
                } else {
                    dismiss();
                    ShowToast.showText("头像上传失败");
                }
            }
        });
    }

    /**
     * Sends the four TextView values as they stand, along with head; the null arguments are
     * positions this screen does not fill. The birthday goes in the zero-padded form the date
     * picker writes.
     */
    private void updateUserInfo(String head) {
        RequestData.updateUserInfo(head, null, mineInfoName.getText().toString(), null, mineInfoSex.getText().toString(), null, null,
                mineInfoBirthday.getText().toString(), null, mineInfoNickName.getText().toString(), new RequestService.HttpResponseListener() {
                    @Override
                    public void onResult(String result) {
                        Log.e(result);
                        try {
                            JSONObject json = new JSONObject(result);
                            // The server's message is shown whatever the code, so both success and
                            // refusal are reported.
                            ShowToast.showText(json.getString("message"));
                            if (json.getInt("code") == 0) {
                                // the mine tab shows the name kept at sign-in
                                SpFile.putString("name", mineInfoName.getText().toString());
                                // Qualified because inside this listener a plain finish() would
                                // call the listener's own finish, which only dismisses the dialog,
                                // instead of closing the activity.
                                MineInfoActivity.this.finish();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        // Only a toast here; the dialog is still dismissed by finish() below.
                        ShowToast.showText("保存失败");
                    }

                    @Override
                    public void finish() {
                        dismiss();
                    }
                });
    }

    /**
     * Nick name and name react to their TextView ids, while the other rows react to their row
     * layouts.
     */
    @OnClick({R.id.include_title_ib_left, R.id.mine_info_ll_head, R.id.mine_info_nick_name, R.id.mine_info_name, R.id.mine_info_ll_birthday, R.id.mine_info_ll_sex, R.id.mine_info_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.include_title_ib_left:
                finish();
                break;
            case R.id.mine_info_ll_head:
                // Opens the external image list; the result comes back to onActivityResult under
                // PICK_HEAD.
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent.setType("image/*");
                startActivityForResult(intent, PICK_HEAD);
                break;
            case R.id.mine_info_nick_name:
                editText("昵称", mineInfoNickName);
                break;
            case R.id.mine_info_name:
                editText("姓名", mineInfoName);
                break;
            case R.id.mine_info_ll_birthday:
                Calendar calendar = Calendar.getInstance();
                // The picker opens on today's date, not on the shown birthday. Calendar months
                // count from 0, hence month + 1: picker month 2 and day 5 become "03" and "05"
                // after the year.
                new DatePickerDialog(this, (picker, year, month, day) ->
                        mineInfoBirthday.setText(String.format("%d-%02d-%02d", year, month + 1, day)),
                        calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
                break;
            case R.id.mine_info_ll_sex:
                // The chosen label itself is the text that updateUserInfo later sends as sex.
                final String[] sexes = {"男", "女"};
                new AlertDialog.Builder(this)
                        .setItems(sexes, (dialog, which) -> mineInfoSex.setText(sexes[which]))
                        .show();
                break;
            case R.id.mine_info_save:
                save();
                break;
        }
    }
}
