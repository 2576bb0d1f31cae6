/*
 * Lets the user edit one travel-log photo entry. It shows the image passed in, lets the user clear
 * it or replace it from the album, and tags it with the current district from a location fix. The
 * TravelsContentBean from the "BEAN" extra is the shared state. Delete, the album result and the
 * location handler change it or the district field, and the "完成" menu hands it back with
 * RESPONSE_UPDATE_IMG before finishing.
 */
package com.dravevel.android.ui.guide.strategy;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.entity.guide.travels.SingleImageModel;
import com.dravevel.android.entity.guide.travels.TravelsContentBean;
import com.dravevel.android.view.HeadView;
import com.dravevel.android.view.mapview.impl.GaoDeMapManager;
import com.dravevel.common.ylq.R;
import com.facebook.drawee.view.SimpleDraweeView;

import java.lang.ref.WeakReference;

/**
 * 修改图片
 */
public class TravelsUpdateImgActivity extends BaseActivity {
    /**
     * Request code for the album screen; onActivityResult matches it before reading the picked
     * image.
     */
    public static final int REQUEST_IMAGE = 1002;
    /**
     * Result code the caller receives along with the edited bean.
     */
    public static final int RESPONSE_UPDATE_IMG = 10004;
    @BindView(R.id.headView)
    HeadView headView;

    @BindView(com.dravevel.guide.R.id.view_pic)
    SimpleDraweeView view_pic;
    @BindView(R.id.txt_address)
    TextView txt_address;

    private TravelsContentBean bean;
    private String district;
    /**
     * Passed to the location manager, which delivers location fixes back to this handler.
     */
    private MyHandler handler = new MyHandler(this);
    private GaoDeMapManager mapManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_travels_update_img);
        ButterKnife.bind(this);
        headView.setTitle("编辑照片");
        headView.setMenuText("完成");
        headView.setMenuShown(true);
        headView.setMenuListener(new HeadView.OnMenuListener() {
            @Override
            public void onClickMenu(View v) {
                onresult();
            }
        });

        // A missing extra leaves bean null; the picture and delete steps are then skipped, and a
        // null bean is returned on finish.
        bean = (TravelsContentBean) getIntent().getSerializableExtra("BEAN");
        if (bean != null) {
            String uri;
            if(bean.getImg().startsWith("http")){
                uri=bean.getImg();
            }else{
                uri="file://"+bean.getImg();
            }
            view_pic.setImageURI(uri);
        }
        mapManager = new GaoDeMapManager(null);
        mapManager.startLocation(this, handler);
    }

    @OnClick(R.id.txt_delete)
    public void onclick_delete(View view) {
        if (bean != null) {
            bean.setImg("");

            view_pic.setImageURI("file://"+bean.getImg());
        }
    }

    @OnClick(R.id.txt_reset)
    public void onclick_reset(View view) {
        // Forwards the caller's ID extra (0 if absent) together with the single-pick and add
        // flags.
        int id = getIntent().getIntExtra("ID", 0);
        Intent intent = new Intent(this, AlbumActivity.class);
        intent.putExtra("ID", id);
        intent.putExtra("TAG_ALBUM_SINGLE", true);
        intent.putExtra("TAG_ADD", true);
        startActivityForResult(intent, REQUEST_IMAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_IMAGE:
                // Only result code 10001 carries a picked image; its path replaces the bean's
                // image and is shown as a local file.
                if (resultCode == 10001) {
                    if (data == null) return;
                    if (data == null) return;
                    SingleImageModel bean = (SingleImageModel) data.getSerializableExtra("BEAN");
                    if (bean != null) {
                        if(this.bean!=null){
                            this.bean.setImg(bean.path);
                            view_pic.setImageURI("file://"+bean.path);
                        }
                    }
                }
                break;
        }
    }

    private void onresult() {
        Intent intent = getIntent();
        if(bean!=null){
            // The district from the latest fix becomes the image's address; it is null if no fix
            // has arrived yet.
            bean.setImgAdr(district);
        }
        // The original intent is reused, so the caller gets its own extras back with "BEAN"
        // replaced.
        intent.putExtra("BEAN", bean);
        setResult(RESPONSE_UPDATE_IMG, intent);
        finish();
    }

    public static class MyHandler extends Handler {
        /**
         * Weak reference, so a pending location message does not keep a finished activity alive;
         * messages arriving after it is collected are dropped.
         */
        private WeakReference<TravelsUpdateImgActivity> activity;

        public MyHandler(TravelsUpdateImgActivity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            if (this.activity.get() != null) {
                AMapLocation location = (AMapLocation) msg.obj;
                if (location != null) {
                    // Concatenation turns any missing part into the text "null", so such addresses
                    // are not shown; the district is still stored even then.
                    String adr = location.getProvince() + location.getCity() + location.getDistrict() + location.getStreet();
                    if(!TextUtils.isEmpty(adr)&&!adr.contains("null")){
                        activity.get().txt_address.setText(adr);
                    }
                    activity.get().district=location.getDistrict();
                }
            }
        }
    }
}
