/*
 * Switches the play screen's top area as the list scrolls. With the first row at the top, the
 * header view shows and dialogLayout hides; in any other position it is the reverse. bannerRoot
 * stays visible in every case.
 */
package com.norrarix.ui.fragment;

import android.view.View;
import android.widget.AbsListView;

class PlayScrollListener implements AbsListView.OnScrollListener {
    final AmuseMainPlay play;

    PlayScrollListener(AmuseMainPlay amuseMainPlay) {
        play = amuseMainPlay;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // The branch for item 1 sets the same visibilities as the final else.
        if (firstVisibleItem == 1) {
            play.dialogLayout.setVisibility(View.VISIBLE);
            play.headerView.setVisibility(View.GONE);
            play.bannerRoot.setVisibility(View.VISIBLE);
        } else if (firstVisibleItem == 0) {
            play.dialogLayout.setVisibility(View.GONE);
            play.headerView.setVisibility(View.VISIBLE);
            play.bannerRoot.setVisibility(View.VISIBLE);
        } else {
            play.dialogLayout.setVisibility(View.VISIBLE);
            play.headerView.setVisibility(View.GONE);
            play.bannerRoot.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Scroll-state changes are ignored; only the first visible row matters.
     */
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }
}
