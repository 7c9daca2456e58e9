/*
 * Stores the play list response on the fragment. On success, refreshCount runs, and then
 * HttpUtils.applyStatusWithSwipe merges the parties into the list with its adapter, page and swipe
 * layout.
 */
package com.norrarix.ui.fragment;

import com.norrarix.bean.AmuseMainPlayBean;
import com.norrarix.utils.HttpUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

class PlayDataCallback implements ResultListener {
    final AmuseMainPlay play;

    PlayDataCallback(AmuseMainPlay fragment) {
        play = fragment;
    }

    @Override
    public void onResult(HttpResult result) {

        play.bean = (AmuseMainPlayBean) result.data;

        if (play.bean != null) {
            // refreshCount runs before the list update and only when the bean is non-null.
            // play.bean keeps the latest result, which is null after a failure.
            play.refreshCount();
            HttpUtils.applyStatusWithSwipe(play.bean.getStatus(), play.parties, play.adapter,
                    play.pageNumber, play.contentList, play.swipeLayout, play.bean.getParties());
        } else {
            // Without this, a failed request would leave the spinner and the loading running.
            play.swipeLayout.setRefreshing(false);
            play.contentList.finishLoading();
        }
    }

}
