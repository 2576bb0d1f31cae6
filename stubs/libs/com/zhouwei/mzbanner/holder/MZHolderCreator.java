/*
 * Stand-in for MZBannerView's holder factory (com.zhouwei.mzbanner), which no registry serves:
 * gives a new holder for each page of the banner.
 */
package com.zhouwei.mzbanner.holder;

public interface MZHolderCreator<VH extends MZViewHolder> {

    VH createViewHolder();
}
