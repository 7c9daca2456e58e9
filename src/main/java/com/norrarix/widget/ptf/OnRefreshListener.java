/*
 * Called by PullToRefreshLayout to start a refresh; refreshFinish ends it.
 */
package com.norrarix.widget.ptf;

/**
 * 下拉刷新的回调
 */
public interface OnRefreshListener {
    void onRefresh(PullToRefreshLayout pullToRefreshLayout);
}
