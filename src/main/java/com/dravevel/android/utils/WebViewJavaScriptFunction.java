/*
 * A single-method callback that receives a tag string; each implementation decides what a tag
 * triggers.
 */
package com.dravevel.android.utils;

public interface WebViewJavaScriptFunction {
    void onJsFunctionCalled(String tag);
}
