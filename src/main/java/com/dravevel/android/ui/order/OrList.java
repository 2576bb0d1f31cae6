/*
 * Plain data holder for the service's product-list reply: a result code and a list of products,
 * each with display strings and its images. Nothing here checks the code or fills in missing
 * fields.
 */
package com.dravevel.android.ui.order;

import java.util.List;

/**
 * 套票列表 The package tickets list as the service answers it (read by fastjson through the setters).
 */
public class OrList {
    private int code;
    /**
     * Null when the reply has no datas field; nothing here defaults it to an empty list.
     */
    private List<DatasBean> datas;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<DatasBean> getDatas() {
        return datas;
    }

    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    /**
     * One product row. sales and minSellPrice are kept as the strings that were sent, so any
     * number handling is up to the caller.
     */
    public static class DatasBean {
        private String productId;
        private String productName;
        private String sales;
        private String minSellPrice;
        private List<ProductImagesBean> productImages;

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getSales() {
            return sales;
        }

        public void setSales(String sales) {
            this.sales = sales;
        }

        public String getMinSellPrice() {
            return minSellPrice;
        }

        public void setMinSellPrice(String minSellPrice) {
            this.minSellPrice = minSellPrice;
        }

        public List<ProductImagesBean> getProductImages() {
            return productImages;
        }

        public void setProductImages(List<ProductImagesBean> productImages) {
            this.productImages = productImages;
        }
    }

    /**
     * One image of a product, holding only the address of its large form.
     */
    public static class ProductImagesBean {
        private String large;

        public String getLarge() {
            return large;
        }

        public void setLarge(String large) {
            this.large = large;
        }
    }
}
