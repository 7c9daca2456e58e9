/*
 * Stores the play fragment's banner result and shows it only when the banner is non-null and has a
 * non-empty picture list.
 */
package com.norrarix.ui.fragment;

import com.norrarix.pangold.engine.Baner;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

class PlayBannerCallback implements ResultListener {
    final AmuseMainPlay play;

    PlayBannerCallback(AmuseMainPlay amuseMainPlay) {
        play = amuseMainPlay;
    }

    @Override
    public void onResult(HttpResult result) {
        // The field is assigned before the check, so a failed load leaves play.banner null.
        play.banner = (Baner) result.data;

        if (play.banner != null && play.banner.getPics()!= null && play.banner.getPics().size() > 0) {

            play.showBanner(play.banner);
        }

    }
}
