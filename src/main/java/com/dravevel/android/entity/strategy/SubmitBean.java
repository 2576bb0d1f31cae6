/*
 * Builds a note for saving. The simple fields come in through setters, but contents has no setter
 * and starts as an empty list, so callers fill it by adding to getContents(). Each Contents entry
 * uses the type numbers of TravelsContentBean.loadTye, and getFristImg relies on them when it
 * picks the cover.
 */
package com.dravevel.android.entity.strategy;

import java.util.ArrayList;
import java.util.List;

/**
 * 攻略提交 A travel note to save: title, status, cover and its contents.
 */
public class SubmitBean {
    private String title;
    private String lang;
    private String cover;
    private int status;
    /**
     * Never null unless replaced by reflection, so getFristImg can loop over it without a null
     * check.
     */
    private List<Contents> contents = new ArrayList<>();

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<Contents> getContents() {
        return contents;
    }

    /**
     * 封面: the first image's content, "" when there is none
     */
    public String getFristImg() {
        // Scans in list order, not by indexOrder: with types 1, 2, 2 added in that order it
        // returns the second entry's content, even if the third entry has a lower indexOrder.
        for (Contents content : contents) {
            if (content.getType() == 2) {
                return content.getContent();
            }
        }
        return "";
    }

    public static class Contents {
        private String id;
        private String content;
        private int type;
        private int indexOrder;
        private String relationName;
        /**
         * Held as a String, unlike the note's own int status.
         */
        private String stauts;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getIndexOrder() {
            return indexOrder;
        }

        public void setIndexOrder(int indexOrder) {
            this.indexOrder = indexOrder;
        }

        public String getRelationName() {
            return relationName;
        }

        public void setRelationName(String relationName) {
            this.relationName = relationName;
        }

        public String getStauts() {
            return stauts;
        }

        public void setStauts(String stauts) {
            this.stauts = stauts;
        }
    }
}
