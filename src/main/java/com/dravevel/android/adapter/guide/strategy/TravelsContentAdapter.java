/*
 * Drives the travel note editor's list. onBindViewHolder shows each item as text, or as a picture
 * with its place, and wires the item and its add bar to start, which opens an editor for a result;
 * the hosting Activity receives that result by request code. The adapter also tracks what a save
 * must send: delete collects server-held items in deleteDatas, updateToAll marks every item as
 * changed, and resetUpdate clears both. The context must be an Activity, because start casts it to
 * start editors for a result.
 */
package com.dravevel.android.adapter.guide.strategy;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravevel.android.adapter.RecyclerBaseAdapter;
import com.dravevel.android.entity.guide.travels.TravelsContentBean;
import com.dravevel.android.ui.guide.strategy.AlbumActivity;
import com.dravevel.android.ui.guide.strategy.TravelsAddContentActivity;
import com.dravevel.android.ui.guide.strategy.TravelsAddstageActivity;
import com.dravevel.android.ui.guide.strategy.TravelsTitleActivity;
import com.dravevel.android.ui.guide.strategy.TravelsUpdateImgActivity;
import com.dravevel.common.ylq.R;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe:  攻略内容 The note editor's items. Tapping an item opens its editor (title 1000, text
 * 1001, stage 1003, picture 1004); the bar under each item adds a text (1001), pictures (1002) or
 * a stage title (1003) after it. Each editor gets the item's position as "ID", "TAG_ADD" and the
 * item as "BEAN". As a catalog it lists only the title and the stage titles.
 */
public class TravelsContentAdapter extends RecyclerBaseAdapter<TravelsContentBean, TravelsContentAdapter.MyHolder> {

    /**
     * setCatalog only sets this flag and does not rebind rows, so the list must be refreshed
     * afterwards for the change to show.
     */
    private boolean isCatalog;
    /**
     * Saved items removed since the last save; the next save tells the server.
     */
    private List<TravelsContentBean> deleteDatas = new ArrayList<>();

    public TravelsContentAdapter(Context context) {
        super(context);
    }

    public void setCatalog(boolean isCatalog) {
        this.isCatalog = isCatalog;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.adapter_travels_content, parent, false);
        return new MyHolder(v);
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, int position) {
        final TravelsContentBean bean = list.get(position);
        // In catalog mode, rows that are neither a title nor a stage are hidden. The method
        // returns before any taps are wired.
        if (isCatalog) {
            holder.itemView.setVisibility(bean.isTitle || bean.isStage ? View.VISIBLE : View.GONE);
            holder.txt_content.setText(bean.getValue());
            holder.view_pic.setVisibility(View.GONE);
            holder.txt_adr.setVisibility(View.GONE);
            holder.ll_add.setVisibility(View.GONE);
            return;
        }
        holder.txt_content.setVisibility(bean.isImg ? View.GONE : View.VISIBLE);
        holder.view_pic.setVisibility(bean.isImg ? View.VISIBLE : View.GONE);
        // The place line shows only for a picture whose place is not empty. A text item, or a
        // picture with a place of "", hides it.
        holder.txt_adr.setVisibility(bean.isImg && !TextUtils.isEmpty(bean.getImgAdr()) ? View.VISIBLE : View.GONE);
        if (bean.isImg) {
            String img = bean.getImg();
            showThumb(Uri.parse(img.startsWith("http") ? img : "file://" + img), holder.view_pic);
            holder.txt_adr.setText(bean.getImgAdr());
        } else {
            holder.txt_content.setText(bean.getValue());
        }
        holder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the tap happens, not when the row was bound, so an
                // item that has shifted since binding reports where it is now.
                int postion = holder.getAdapterPosition();
                // The flags are checked in order: title, then text, then stage. Any other item is
                // treated as a picture, and an item with several flags set goes to the first
                // match.
                if (bean.isTitle) {
                    start(TravelsTitleActivity.class, postion, false, bean, 1000);
                } else if (bean.isText) {
                    start(TravelsAddContentActivity.class, postion, false, bean, 1001);
                } else if (bean.isStage) {
                    start(TravelsAddstageActivity.class, postion, false, bean, 1003);
                } else {
                    start(TravelsUpdateImgActivity.class, postion, false, bean, 1004);
                }
            }
        });
        holder.txt_add_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Add actions pass isAdd true and no bean, so the editor opens empty, and ID tells
                // it which item the new one follows.
                start(TravelsAddContentActivity.class, holder.getAdapterPosition(), true, null, 1001);
            }
        });
        holder.txt_add_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                start(AlbumActivity.class, holder.getAdapterPosition(), true, null, 1002);
            }
        });
        holder.txt_add_stage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                start(TravelsAddstageActivity.class, holder.getAdapterPosition(), true, null, 1003);
            }
        });
    }

    /**
     * ID and TAG_ADD are always sent, but BEAN only when an existing item is being edited. The
     * request code is what lets the Activity tell the results apart.
     */
    private void start(Class<?> cls, int postion, boolean isAdd, TravelsContentBean bean, int requestCode) {
        Intent intent = new Intent(context, cls);
        intent.putExtra("ID", postion);
        intent.putExtra("TAG_ADD", isAdd);
        if (bean != null) {
            intent.putExtra("BEAN", bean);
        }
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    /**
     * 有无标题
     */
    public boolean hasTitleData() {
        // Returns true only if a title item has non-empty title text. A title item with "" does
        // not count, and an empty list gives false.
        for (TravelsContentBean bean : list) {
            if (bean.isTitle && !TextUtils.isEmpty(bean.getTitle())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Removes an item; one the server already holds is kept as deleted for the next save.
     */
    @Override
    public void delete(int index) {
        TravelsContentBean bean = list.get(index);
        // A non-empty id marks an item the server already has. Items that were never saved are
        // simply dropped, because there is nothing to delete on the server.
        if (!TextUtils.isEmpty(bean.getId())) {
            bean.isDelete = true;
            deleteDatas.add(bean);
        }
        // The bean stays in deleteDatas after it leaves the list, with isDelete set, until
        // resetUpdate clears it.
        super.delete(index);
    }

    public List<TravelsContentBean> getDeleteDatas() {
        return deleteDatas;
    }

    /**
     * 重置更新状态: after a save nothing is changed or deleted any more.
     */
    public void resetUpdate() {
        // Clearing every isupdate flag and emptying deleteDatas means the next save sends nothing
        // until something changes again.
        for (TravelsContentBean bean : list) {
            bean.isupdate = false;
        }
        deleteDatas.clear();
    }

    /**
     * Marks every item changed (their order changed).
     */
    public void updateToAll() {
        // Every item is marked, not only the ones that moved, because each item's position may
        // have shifted.
        for (TravelsContentBean bean : list) {
            bean.isupdate = true;
        }
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        View ll_item, ll_add;
        TextView txt_content, txt_adr, txt_add_text, txt_add_img, txt_add_stage;
        SimpleDraweeView view_pic;

        public MyHolder(View itemView) {
            super(itemView);
            ll_item = itemView.findViewById(R.id.ll_item);
            ll_add = itemView.findViewById(R.id.ll_add);
            txt_content = (TextView) itemView.findViewById(R.id.txt_content);
            txt_adr = (TextView) itemView.findViewById(R.id.txt_adr);
            txt_add_text = (TextView) itemView.findViewById(R.id.txt_add_text);
            txt_add_img = (TextView) itemView.findViewById(R.id.txt_add_img);
            txt_add_stage = (TextView) itemView.findViewById(R.id.txt_add_stage);
            // view_pic comes from the guide module's R. Every view is looked up once, when the
            // holder is created.
            view_pic = (SimpleDraweeView) itemView.findViewById(com.dravevel.guide.R.id.view_pic);
        }
    }
}
