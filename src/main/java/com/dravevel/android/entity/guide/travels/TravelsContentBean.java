/*
 * Marks an editor item's kind with the flags isTitle, isText, isStage and isImg, and keeps its
 * string in the matching field. getValue picks what the item shows and loadTye the type number it
 * is saved with; StrategyDetail.createTravelsContentBeans builds items the other way round, from
 * saved contents.
 */
package com.dravevel.android.entity.guide.travels;

import java.io.Serializable;

/**
 * 攻略内容 One item of the travel-note editor: the title, a text, a stage title or a picture
 * (its path or address, and where it was taken). isupdate marks it changed since the last save,
 * isDelete removed.
 */
public class TravelsContentBean implements Serializable {
    public boolean isTitle;
    public boolean isText;
    public boolean isStage;
    public boolean isImg;
    /**
     * Plain public flags with no logic behind them, so whoever edits or removes an item must set
     * them; nothing in this class reads them.
     */
    public boolean isupdate;
    public boolean isDelete;

    private String id;
    private String title;
    private String text;
    private String stage;
    private String img;
    private String imgAdr;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getStage() {
        return stage;
    }

    public void setStage(String stage) {
        this.stage = stage;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getImgAdr() {
        return imgAdr;
    }

    public void setImgAdr(String imgAdr) {
        this.imgAdr = imgAdr;
    }

    /**
     * The item's own text: the title, text, stage title or picture path, by its kind.
     */
    public String getValue() {
        // Checks title, then text, then stage; an item with none of these flags, whether a picture
        // or unflagged, falls through to img.
        if (isTitle) {
            return title;
        } else if (isText) {
            return text;
        } else if (isStage) {
            return stage;
        }
        return img;
    }

    /**
     * The content type saved: 1 text, 2 picture, 3 stage title (0 the title).
     */
    public int loadTye() {
        // Checks text before picture before stage, so an item with several flags set gets the
        // first match, and a title or unflagged item gives 0.
        if (isText) {
            return 1;
        } else if (isImg) {
            return 2;
        } else if (isStage) {
            return 3;
        }
        return 0;
    }
}
