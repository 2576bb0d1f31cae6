/*
 * Public mutable fields that callers set directly; Serializable, so a chosen picture can travel in
 * a Bundle.
 */
package com.dravevel.android.entity.guide.travels;

import java.io.Serializable;

/**
 * 相册选中的单张图片: its local path and where it was taken
 */
public class SingleImageModel implements Serializable {
    public String path;
    public String adr;
}
