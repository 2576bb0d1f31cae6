/*
 * Holds a travel line's id, name, city, lowest price and count, plus its pictures.
 */
package com.dravevel.android.entity;

import java.util.List;

/**
 * 线路 A travel line.
 */
public class LineEntity {
    private String productId;
    private String productName;
    private String lineCity;
    /**
     * minSellPrice and relatedCount are Strings and need parsing before use as numbers.
     */
    private String minSellPrice;
    private String relatedCount;
    /**
     * productImages may be null; each entry wraps one source string.
     */
    private List<ProductImagesBean> productImages;

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getLineCity() {
        return lineCity;
    }

    public String getMinSellPrice() {
        return minSellPrice;
    }

    public String getRelatedCount() {
        return relatedCount;
    }

    public List<ProductImagesBean> getProductImages() {
        return productImages;
    }

    public static class ProductImagesBean {
        private String source;

        public String getSource() {
            return source;
        }
    }
}
