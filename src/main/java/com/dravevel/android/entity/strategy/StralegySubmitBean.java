/*
 * Holds the reply to a save: the note's id and, for each saved content, its id together with its
 * indexOrder, so an id can be matched to the editor item at that position.
 */
package com.dravevel.android.entity.strategy;

import java.util.List;

/**
 * 攻略保存结果 The saved travel note: its id and the ids of its contents.
 */
public class StralegySubmitBean {
    private String id;
    private List<ContentsBean> contents;

    public String getId() {
        return id;
    }

    public List<ContentsBean> getContents() {
        return contents;
    }

    public static class ContentsBean {
        private String id;
        private int indexOrder;

        public String getId() {
            return id;
        }

        public int getIndexOrder() {
            return indexOrder;
        }
    }
}
