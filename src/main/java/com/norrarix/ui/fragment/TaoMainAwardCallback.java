/*
 * Shows one page of award results on TaoMainAward, or an empty state when the first page comes
 * back empty.
 */
package com.norrarix.ui.fragment;

import android.view.View;

import com.norrarix.R;
import com.norrarix.pangold.CommonUtils;
import com.norrarix.utils.HttpUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

import java.util.List;

class TaoMainAwardCallback implements ResultListener {
    final TaoMainAward award;

    TaoMainAwardCallback(TaoMainAward award) {
        this.award = award;
    }

    @Override
    public void onResult(HttpResult result) {
        List list = (List) result.data;
        // Empty means a null list or zero items, and only page 1 or lower counts; an empty page 3,
        // for example, still goes to applyResultWithSwipe.
        if ((list == null || list.size() <= 0) && (award.page <= 1)) {
            // Stops the refresh spinner and hides the list, so the no-data and publish images take
            // its place.
            award.refreshLayout.setRefreshing(false);
            award.refreshLayout.setVisibility(View.GONE);
            CommonUtils.setSafeImageResource(award.noDataImage, R.drawable.no_data);
            CommonUtils.setSafeImageResource(award.goPubImage, R.drawable.go_pub);
            award.noDataImage.setVisibility(View.VISIBLE);
            award.goPubImage.setVisibility(View.VISIBLE);
        } else {
            // Hidden before the result is applied, so a later non-empty load clears an earlier
            // empty state.
            award.noDataImage.setVisibility(View.GONE);
            award.goPubImage.setVisibility(View.GONE);
            HttpUtils.applyResultWithSwipe(result, award.awards, award.adapter, award.page, award.refreshLayout, award.listView);
        }
    }

}
