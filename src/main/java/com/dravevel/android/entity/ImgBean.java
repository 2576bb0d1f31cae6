/*
 * A read-only reply. error is an int that is already 0 on a fresh instance, so a 0 alone does not
 * prove that a reply was read.
 */
package com.dravevel.android.entity;

/**
 * 上传结果 The image upload's reply: error 0 and the file's address.
 */
public class ImgBean {
    private int error;
    private String fileUrl;

    public int getError() {
        return error;
    }

    public String getFileUrl() {
        return fileUrl;
    }
}
