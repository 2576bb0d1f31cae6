/*
 * Holds a saved note as an id, a title and a list of Contents whose fields only this outer class
 * reads. createTravelsContentBeans turns it into a fresh list of editor items, title first, so the
 * editor can reopen an existing note.
 */
package com.dravevel.android.entity.strategy;

import com.dravevel.android.entity.guide.travels.TravelsContentBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 攻略详情 A saved travel note: its title and contents, turned back into the editor's items.
 */
public class StrategyDetail {
    private String id;
    private String title;
    private List<Contents> contents;

    public String getId() {
        return id;
    }

    /**
     * The title item first, then each content by its indexOrder as a text (1), picture (2) or stage
     * (3) item, as TravelsContentBean.loadTye() numbers them.
     */
    public List<TravelsContentBean> createTravelsContentBeans() {
        List<TravelsContentBean> list = new ArrayList<>();
        TravelsContentBean titleBean = new TravelsContentBean();
        titleBean.isTitle = true;
        titleBean.setTitle(title);
        list.add(titleBean);
        // With no contents, the result holds only the title item.
        if (contents != null) {
            // Sorts the held list in place, so the stored order changes too; entries with equal
            // indexOrder keep their arrival order, since Collections.sort is stable.
            Collections.sort(contents, new Comparator<Contents>() {
                @Override
                public int compare(Contents o1, Contents o2) {
                    return o1.indexOrder - o2.indexOrder;
                }
            });
            for (Contents content : contents) {
                TravelsContentBean bean = new TravelsContentBean();
                bean.setId(content.id);
                // Any type other than 2 or 3, including 0 or an unknown code, becomes a text item;
                // relationName is kept only for pictures, as the place the picture was taken.
                if (content.type == 2) {
                    bean.isImg = true;
                    bean.setImg(content.content);
                    bean.setImgAdr(content.relationName);
                } else if (content.type == 3) {
                    bean.isStage = true;
                    bean.setStage(content.content);
                } else {
                    bean.isText = true;
                    bean.setText(content.content);
                }
                list.add(bean);
            }
        }
        return list;
    }

    public static class Contents {
        private String id;
        private String content;
        private int type;
        private int indexOrder;
        private String relationName;
    }
}
