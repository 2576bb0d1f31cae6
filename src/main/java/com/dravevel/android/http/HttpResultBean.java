/*
 * Holds one parsed reply. HttpCallBack sets code and message first, then sets data, datas and page
 * only as the reply carries them.
 */
package com.dravevel.android.http;

import java.util.ArrayList;
import java.util.List;

/**
 * 接口返回 The service's reply: code 0 is success, data one record, datas a list, page its paging.
 */
public class HttpResultBean<T> {

    private int code;
    private String message;
    private T data;
    /**
     * Starts as an empty list, so callers can loop over datas without a null check when the reply
     * has no datas array.
     */
    private List<T> datas = new ArrayList<>();
    private PageBean page;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public List<T> getDatas() {
        return datas;
    }

    public void setDatas(List<T> datas) {
        this.datas = datas;
    }

    public PageBean getPage() {
        return page;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    /**
     * Has no setters, so Gson fills the fields by reflection. NearListActivity shows more rows
     * only while currPage is below totalPage, for example page 2 of 5.
     */
    public static class PageBean {
        private int currPage;
        private int totalPage;
        private int total;

        public int getCurrPage() {
            return currPage;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public int getTotal() {
            return total;
        }
    }
}
