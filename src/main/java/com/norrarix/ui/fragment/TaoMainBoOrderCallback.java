/*
 * Applies a page to the shared displayList only while tab 2 is current, then copies displayList
 * into shareList so that shareList holds the same rows.
 */
package com.norrarix.ui.fragment;

import com.norrarix.utils.HttpUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

class TaoMainBoOrderCallback implements ResultListener {
    final TaoMainBo mainBo;

    TaoMainBoOrderCallback(TaoMainBo mainBo) {
        this.mainBo = mainBo;
    }

    @Override
    public void onResult(HttpResult result) {
        if (mainBo.currentTab == 2) {
            HttpUtils.applyResultWithSwipe(result, mainBo.displayList, mainBo.adapter, mainBo.sharePage, mainBo.swipeLayout, mainBo.contentList);
            mainBo.shareList.clear();
            mainBo.shareList.addAll(mainBo.displayList);
        }
    }

}
