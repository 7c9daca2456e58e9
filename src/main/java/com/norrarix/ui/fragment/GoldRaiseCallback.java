/*
 * Applies the raised-groups response to the gold fragment's list through
 * HttpUtils.applyStatusWithSwipe. On a null bean it stops both the swipe spinner and the list's
 * load-more state instead.
 */
package com.norrarix.ui.fragment;

import com.norrarix.bean.AmuseMainGoldRaiseBean;
import com.norrarix.utils.HttpUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

class GoldRaiseCallback implements ResultListener {
    final AmuseMainGold gold;

    GoldRaiseCallback(AmuseMainGold _gold) {
        gold = _gold;
    }

    @Override
    public void onResult(HttpResult result) {

        AmuseMainGoldRaiseBean bean = (AmuseMainGoldRaiseBean) result.data;
        if (bean == null) {
            gold.refreshLayout.setRefreshing(false);
            gold.listView.finishLoading();
        } else {
            HttpUtils.applyStatusWithSwipe(bean.getStatus(), gold.groups, gold.adapter, gold.page, gold.listView,
                    gold.refreshLayout, bean.getGroups());
            bean.getGroups();

            // The listener is set only after a successful response. It gets this callback so its
            // clicks reach gold.groups.
            gold.listView.setOnItemClickListener(new GoldRaiseItemClickListener(this));
        }

    }

}
