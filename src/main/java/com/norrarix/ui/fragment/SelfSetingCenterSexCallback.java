/*
 * Applies a sex update after the server confirms it. A result.code of 1, the value the status
 * parsers here set on Success, updates the label and stores sex in preferences.
 */
package com.norrarix.ui.fragment;

import com.norrarix.utils.PrefsUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

class SelfSetingCenterSexCallback implements ResultListener {

    final SelfSetingCenter center;
    final int sex;

    SelfSetingCenterSexCallback(SelfSetingCenter center, int sex) {
        this.center = center;
        this.sex = sex;
    }

    @Override
    public void onResult(HttpResult result) {
        if (result.code == 1) {
            // Only 0 shows the first label; any other value, including -1, shows the second.
            center.sexView.setText(sex == 0 ? "男" : "女");
            PrefsUtils.saveInt(center.getActivity(), "sex", sex);
        }
    }
}
