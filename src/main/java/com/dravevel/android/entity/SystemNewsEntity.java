package com.dravevel.android.entity;

/**
 * 系统通知 A system notice.
 */
public class SystemNewsEntity {
}
