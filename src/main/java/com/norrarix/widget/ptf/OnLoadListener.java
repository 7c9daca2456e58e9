/*
 * Called by PullableListView to request the next page of rows.
 */
package com.norrarix.widget.ptf;

/**
 * 上拉加载更多的回调
 */
public interface OnLoadListener {
    void onLoadMore(PullableListView pullableListView);
}
