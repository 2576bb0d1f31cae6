/*
 * Callback that takes a single text result; each caller decides what each value means.
 */
package com.dravevel.android.helps_gdmap;

/**
 * 回调结果 A result handed back as text, e.g. "1" confirmed and "0" cancelled.
 */
public interface CompleteFuncData {

    void success(String result);
}
