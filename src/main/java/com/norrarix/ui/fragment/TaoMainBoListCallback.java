/*
 * Applies a page to the shared displayList only while tab 0 is current, then copies displayList
 * into renqiList so that renqiList holds the same rows.
 */
package com.norrarix.ui.fragment;

import com.norrarix.utils.HttpUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

class TaoMainBoListCallback implements ResultListener {
    final TaoMainBo mainBo;

    TaoMainBoListCallback(TaoMainBo mainBo) {
        this.mainBo = mainBo;
    }

    @Override
    public void onResult(HttpResult result) {
        if (mainBo.currentTab == 0) {
            HttpUtils.applyResultWithSwipe(result, mainBo.displayList, mainBo.adapter, mainBo.renqiPage, mainBo.swipeLayout, mainBo.contentList);
            mainBo.renqiList.clear();
            mainBo.renqiList.addAll(mainBo.displayList);
        }
    }

}
