package com.dravevel.android.utils.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 所有需要显示监听的view
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface ViewToast {
    /**
     * regex defaults to one empty string, not an empty array; order values must ascend in id
     * order.
     */
    int id();

    /**
     * 存储的正则进行匹配 不需要匹配就是空
     * 有需要就和id一一对照
     */
    String[] regex() default {""};

    /**
     * 当控件中没有数据时显示的问题
     */
    String emptyToast() default "";

    /**
     * 提示顺序 升序 顺序 一定要是id的顺序
     * 在初始化后请检查 顺序
     */
    int order();

    /**
     * 当正则匹配不成功显示的话
     */
    String regexToast() default "";

    /**
     * 当判断方法返回不成功 显示的语句
     */
    String methodToast() default "";

    /**
     * 自己写的匹配语句
     * 为了兼容表系，不好匹配的东东
     * 若做匹配操作
     * 必须在 查看页面写同名方法boolean methodName，成功就true
     * 返回true就通过
     */
    String method() default "";
}
