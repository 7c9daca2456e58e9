package com.norrarix.widget.ptf;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

/**
 * ListView with a load-more footer. When the user scrolls to the last row, or taps the footer,
 * and more data is expected, the footer shows "正在加载..." and the OnLoadListener is asked for the
 * next page; no other load starts until finishLoading() is called.
 */
public class PullableListView extends ListView {

    private final LinearLayout footerLayout;
    private final TextView footerText;
    private OnLoadListener onLoadListener;
    private OnScrollListener outerScrollListener;
    private boolean loading;
    private boolean hasMoreData = true;

    public PullableListView(Context context) {
        this(context, null);
    }

    public PullableListView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.listViewStyle);
    }

    public PullableListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The text sits in a wrapper, so hiding it leaves a footer row of no height.
        footerLayout = new LinearLayout(context);
        footerText = new TextView(context);
        footerText.setGravity(Gravity.CENTER);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        footerText.setPadding(0, padding, 0, padding);
        footerText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                loadMore();
            }
        });
        footerLayout.addView(footerText, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        // The footer is not selectable, so tapping its row fires no item click; only footerText's
        // own listener loads.
        addFooterView(footerLayout, null, false);
        // super is used because the override below only stores the caller's listener; this one is
        // the only listener the list itself holds.
        super.setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // getCount() includes the footer row, so the check holds only when scrolling stops
                // with the footer on screen.
                if (scrollState == SCROLL_STATE_IDLE && getLastVisiblePosition() == getCount() - 1) {
                    loadMore();
                }
                if (outerScrollListener != null) {
                    outerScrollListener.onScrollStateChanged(view, scrollState);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (outerScrollListener != null) {
                    outerScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
                }
            }
        });
        updateFooter();
    }

    /**
     * The list keeps its own scroll listener for loading; the given one is called after it.
     */
    @Override
    public void setOnScrollListener(OnScrollListener l) {
        outerScrollListener = l;
    }

    public void setOnLoadListener(OnLoadListener listener) {
        onLoadListener = listener;
    }

    /**
     * Shows or hides the load-more footer; while it is hidden nothing is loaded.
     */
    public void setLoadmoreVisible(boolean visible) {
        // GONE on the text leaves the wrapper row in the list with no height. loadMore refuses
        // while the text is not visible.
        footerText.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Ends the load in progress, so the next one can start.
     */
    public void finishLoading() {
        loading = false;
        updateFooter();
    }

    /**
     * With false, the footer shows "没有更多了" and loads stop until true is set again.
     */
    public void setHasMoreData(boolean hasMoreData) {
        this.hasMoreData = hasMoreData;
        updateFooter();
    }

    private void loadMore() {
        // Each guard returns quietly: one load at a time, none after setHasMoreData(false), and
        // none without a listener or while the footer is hidden.
        if (loading || !hasMoreData || onLoadListener == null || footerText.getVisibility() != View.VISIBLE) {
            return;
        }
        // loading is set before the listener runs, so a finishLoading() called within onLoadMore
        // leaves the list ready for the next load.
        loading = true;
        updateFooter();
        onLoadListener.onLoadMore(this);
    }

    private void updateFooter() {
        if (loading) {
            footerText.setText("正在加载...");
        } else if (hasMoreData) {
            footerText.setText("上拉加载更多");
        } else {
            footerText.setText("没有更多了");
        }
    }
}
