/*
 * Collects a message form and submits it. A text watcher keeps a length counter for the content.
 * The picture grid shows each picked image plus a trailing add cell, and every pick is copied into
 * the cache directory so pictureList holds plain file paths. save checks the required fields, then
 * submits at once when there are no pictures, or uploads pictureList first and hands the upload's
 * result to saveMsg as credentials. The loading dialog opened in save is closed by an upload
 * failure or by saveMsg's onFinished, and a reply with code 0 closes the screen.
 */
package com.dravevel.android.ui.mine.online;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.common.Log;
import com.dravevel.android.common.ShowToast;
import com.dravevel.android.common.Utils;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.view.AlwaysMarqueeTextView;
import com.dravevel.android.view.MyGridview;
import com.dravevel.common.ylq.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;

/**
 * 在线留言 The message form: title, name, phone and content are needed, pictures are uploaded
 * first and sent as their addresses.
 */
public class OnLineMessageActivity extends BaseActivity {
    /**
     * These views are filled by ButterKnife.bind in onCreate, which must run before initView uses
     * them.
     */
    @BindView(R.id.include_title_ib_left)
    ImageView includeTitleIbLeft;
    @BindView(R.id.include_title_tv)
    AlwaysMarqueeTextView includeTitleTv;
    @BindView(R.id.include_title_tv_right)
    TextView includeTitleTvRight;
    @BindView(R.id.include_title_va_right)
    ViewAnimator includeTitleVaRight;
    @BindView(R.id.et_online_message_name)
    EditText etOnlineMessageName;
    @BindView(R.id.et_online_message_sex)
    TextView etOnlineMessageSex;
    @BindView(R.id.et_online_message_phone)
    EditText etOnlineMessagePhone;
    @BindView(R.id.et_online_message_address)
    EditText etOnlineMessageAddress;
    @BindView(R.id.et_online_message_code)
    EditText etOnlineMessageCode;
    @BindView(R.id.et_online_message_email)
    EditText etOnlineMessageEmail;
    @BindView(R.id.et_online_message_title)
    EditText etOnlineMessageTitle;
    @BindView(R.id.et_online_message_content)
    EditText etOnlineMessageContent;
    @BindView(R.id.on_line_message_num)
    TextView onLineMessageNum;
    @BindView(R.id.gridView_on_line_picture)
    MyGridview gridViewOnLinePicture;
    @BindView(R.id.on_line_message_save)
    TextView onLineMessageSave;
    @BindView(R.id.activity_on_line_message)
    LinearLayout activityOnLineMessage;
    /**
     * Request code for the picture picker, checked in onActivityResult.
     */
    private static final int PICK_PICTURE = 1;
    /**
     * Grows by one path per successful pick and is never shortened here.
     */
    private List<String> pictureList = new ArrayList<>();//选中图片的路径
    private BaseAdapter pictureAdapter = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_on_line_message);
        ButterKnife.bind(this);
        initView();
    }

    public void initView() {
        includeTitleTv.setText("在线留言");
        etOnlineMessageContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Updated after every edit; with 12 characters it reads 12/500.
                onLineMessageNum.setText(s.length() + "/500");
            }
        });
        setPictureAdapter();
    }

    /**
     * 图片：选中的图片，最后一格添加图片
     */
    public void setPictureAdapter() {
        pictureAdapter = new BaseAdapter() {
            @Override
            public int getCount() {
                // One cell more than the pictures, and the last is the add cell: with 2 pictures
                // the count is 3 and position 2 shows the add icon.
                return pictureList.size() + 1;
            }

            @Override
            public Object getItem(int position) {
                // The add cell has no item, so null comes back for it.
                return position < pictureList.size() ? pictureList.get(position) : null;
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Reuses convertView when one is given; the cell layout has an ImageView at its
                // root, hence the cast.
                ImageView imageView = (ImageView) (convertView != null ? convertView
                        : getLayoutInflater().inflate(R.layout.item_on_line_message_picture, parent, false));
                if (position < pictureList.size()) {
                    glideManager.load(new File(pictureList.get(position))).into(imageView);
                } else {
                    imageView.setImageResource(R.mipmap.on_line_message_picture_add);
                }
                return imageView;
            }
        };
        gridViewOnLinePicture.setAdapter(pictureAdapter);
        gridViewOnLinePicture.setOnItemClickListener((parent, view, position, id) -> {
            // Only the add cell opens the picker; taps on pictures do nothing.
            if (position == pictureList.size()) {
                // The picker may return a content Uri with no file path, which is why
                // onActivityResult copies the bytes instead of resolving a path.
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                startActivityForResult(intent, PICK_PICTURE);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_PICTURE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            // 复制到缓存目录，上传时按路径读取
            Uri uri = data.getData();
            // The name comes from the current time in milliseconds, so each pick gets its own
            // file.
            File file = new File(getCacheDir(), "msg_" + System.currentTimeMillis() + ".jpg");
            // Both streams close when the block exits. openInputStream can return null, and the
            // read below then throws NullPointerException, which the catch also handles.
            try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int length;
                // read returns -1 at the end of the stream; the > 0 test also stops on a
                // zero-length read.
                while ((length = in.read(buffer)) > 0) {
                    out.write(buffer, 0, length);
                }
                // The path is added only after the whole copy succeeded; a failed copy leaves the
                // list as it was.
                pictureList.add(file.getAbsolutePath());
                pictureAdapter.notifyDataSetChanged();
            } catch (IOException | NullPointerException e) {
                Log.e(e.toString());
                ShowToast.showText("图片读取失败");
            }
        }
    }

    @OnClick({R.id.include_title_ib_left, R.id.et_online_message_sex, R.id.on_line_message_save, R.id.iv_on_line_message_list})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.include_title_ib_left:
                finish();
                break;
            case R.id.et_online_message_sex:
                final String[] items = new String[]{"男", "女"};
                new AlertDialog.Builder(this)
                        .setTitle("请选择性别").setSingleChoiceItems(items, -1, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // No item starts selected (-1); a choice writes its label and
                                // closes the dialog at once.
                                etOnlineMessageSex.setText(items[which]);
                                dialog.dismiss();
                            }
                        }).create().show();
                break;
            case R.id.on_line_message_save:
                save();
                break;
            case R.id.iv_on_line_message_list:
                goToOtherClass(OnLineMessageListActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * 检查并提交
     */
    public void save() {
        // Checks run in order and stop at the first empty value, so only one toast shows; email,
        // code, address and sex are optional.
        if (!Utils.isnotNull(etOnlineMessageName.getText().toString().trim())) {
            ShowToast.showText("请输入姓名");
            return;
        }
        if (!Utils.isnotNull(etOnlineMessagePhone.getText().toString().trim())) {
            ShowToast.showText("请输入电话");
            return;
        }
        if (!Utils.isnotNull(etOnlineMessageTitle.getText().toString().trim())) {
            ShowToast.showText("请输入标题");
            return;
        }
        if (!Utils.isnotNull(etOnlineMessageContent.getText().toString().trim())) {
            ShowToast.showText("请输入留言内容");
            return;
        }
        // Stays open through the upload; every ending path below dismisses it.
        loading("提交中");
        if (pictureList.isEmpty()) {
            saveMsg("");
        } else {
            RequestData.uploadFile(this, pictureList, (String result) -> {
                // The upload reports failure with the string -1; any other result is passed on as
                // credentials.
                if ("-1".equals(result)) {
                    dismiss();
                    ShowToast.showText("图片上传失败");
                } else {
                    saveMsg(result);
                }
            });
        }
    }

    /**
     * credentials is empty when there are no pictures, or otherwise the upload's result; the typed
     * fields go trimmed, and sex goes exactly as the picker wrote it.
     */
    public void saveMsg(String credentials) {
        RequestData.saveMsg(etOnlineMessageTitle.getText().toString().trim(),
                etOnlineMessageName.getText().toString().trim(),
                etOnlineMessagePhone.getText().toString().trim(),
                etOnlineMessageEmail.getText().toString().trim(),
                etOnlineMessageCode.getText().toString().trim(),
                etOnlineMessageContent.getText().toString().trim(),
                etOnlineMessageAddress.getText().toString().trim(),
                credentials,
                etOnlineMessageSex.getText().toString(),
                new Callback.CacheCallback<String>() {
                    @Override
                    public boolean onCache(String result) {
                        // Returning false declines any cached result, so the network reply is what
                        // gets handled.
                        return false;
                    }

                    @Override
                    public void onSuccess(String result) {
                        Log.e(result);
                        try {
                            JSONObject json = new JSONObject(result);
                            ShowToast.showText(json.getString("message"));
                            if (json.getInt("code") == 0) {
                                // Closes only on code 0; otherwise the form stays filled for
                                // another try.
                                finish();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable ex, boolean isOnCallback) {
                        ShowToast.showText("提交失败，请检查网络");
                    }

                    @Override
                    public void onCancelled(CancelledException cex) {

                    }

                    @Override
                    public void onFinished() {
                        // Runs after success, error or cancel, so the dialog opened in save is
                        // always closed here.
                        dismiss();
                    }
                });
    }
}
