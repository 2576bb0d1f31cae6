package com.dravevel.android.entity;

/**
 * 搜索列表 A row of the search screen's list (the screen keeps a list of them and reads nothing of one).
 */
public class SearchListEntity {
}
