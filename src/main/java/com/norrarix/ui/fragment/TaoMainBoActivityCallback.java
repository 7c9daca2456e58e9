/*
 * Fills the tab 1 list of TaoMainBo. All tabs share displayList and the adapter, so the response
 * is applied only while tab 1 is current, and myList is then refreshed from displayList. It also
 * sets the tip row: a login prompt when logged out, a join prompt when the first page is empty,
 * and hidden otherwise.
 */
package com.norrarix.ui.fragment;

import android.view.View;

import com.norrarix.global.GoldApplication;
import com.norrarix.utils.HttpUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

import java.util.List;

class TaoMainBoActivityCallback implements ResultListener {
    final TaoMainBo mainBo;

    TaoMainBoActivityCallback(TaoMainBo mainBo) {
        this.mainBo = mainBo;
    }

    @Override
    public void onResult(HttpResult result) {
        // A response that arrives after the user has switched to another tab is dropped.
        if (mainBo.currentTab == 1) {
            List data = (List) result.data;
            if (GoldApplication.isLoggedIn()) {
                if (data == null || (data != null && data.size() == 0)) {
                    if (mainBo.myPage == 1) {
                        mainBo.tipLayout.setVisibility(View.VISIBLE);
                        mainBo.tipText.setVisibility(View.VISIBLE);
                        mainBo.leftText.setVisibility(View.VISIBLE);
                        mainBo.rightText.setVisibility(View.GONE);
                        // 8 is Paint.UNDERLINE_TEXT_FLAG, so the tip text is drawn underlined;
                        // setFlags also clears any other paint flags.
                        mainBo.tipText.getPaint().setFlags(8);
                        mainBo.leftText.setText("您还没有参与任何活动,");
                        mainBo.tipText.setText("赶快参加吧");
                    } else {
                        mainBo.setTipVisible(View.GONE);
                    }
                } else {
                    mainBo.setTipVisible(View.GONE);
                }
            } else {
                mainBo.setTipVisible(View.VISIBLE);
                mainBo.leftText.setText("请");
                mainBo.rightText.setText(",查看我的博金活动");
                mainBo.tipText.getPaint().setFlags(8);
                mainBo.tipText.setText("登录");
            }
            HttpUtils.applyResultWithSwipe(result, mainBo.displayList, mainBo.adapter, mainBo.myPage, mainBo.swipeLayout, mainBo.contentList);
            // Copied after the result is applied, so myList holds the same rows that displayList
            // now shows.
            mainBo.myList.clear();
            mainBo.myList.addAll(mainBo.displayList);
        }
    }

}
