/*
 * On success shows the user's numbers for the current period; a null result or any other status
 * replaces the numbers text with a prompt to log in.
 */
package com.norrarix.ui.fragment;

import com.norrarix.pangold.engine.No;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

class TaoGoldParticipationCallback implements ResultListener {
    final TaoGoldDetail detail;

    TaoGoldParticipationCallback(TaoGoldDetail detail) {
        this.detail = detail;
    }

    @Override
    public void onResult(HttpResult result) {
        No mlint = (No) result.data;
        if (mlint != null && mlint.getStatus().equals("Success")) {
            detail.showBuyNo(mlint);
        } else {
            detail.myNoText.setText("请登录，查看本期参与情况");
        }
    }

}
