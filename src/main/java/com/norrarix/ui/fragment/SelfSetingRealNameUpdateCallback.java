/*
 * Handles the real-name reply. The dialog always closes. On a Success detail, the name is set on
 * the current user held by GoldApplication, shown on the center as type 1, and the attached
 * fragment is closed. A failure shows no message.
 */
package com.norrarix.ui.fragment;

import com.norrarix.global.GoldApplication;
import com.norrarix.utils.FragmentUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

class SelfSetingRealNameUpdateCallback implements ResultListener {
    final SelfSetingRealNameSaveClickListener saver;
    final String realName;

    SelfSetingRealNameUpdateCallback(SelfSetingRealNameSaveClickListener saveListener, String realName) {
        this.saver = saveListener;
        this.realName = realName;
    }

    @Override
    public void onResult(HttpResult result) {
        saver.page.dismissDialog();
        if ("Success".equals(result.detail)) {
            // Unlike the nickname, the real name goes into the in-memory user object, not
            // preferences.
            GoldApplication.getCurrentUser().getUser().setTrueName(realName);
            saver.page.centerFragment.updateName(realName, 1);
            FragmentUtils.closeFragment(saver.page.attachedFragment);
        }
    }
}
