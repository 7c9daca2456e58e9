/*
 * Handles the nickname update reply. The dialog closes first. A Success detail stores the nickname
 * in preferences, updates the center with type 0 and closes the attached fragment. Any other reply
 * only shows a toast.
 */
package com.norrarix.ui.fragment;

import com.norrarix.utils.FragmentUtils;
import com.norrarix.utils.PrefsUtils;
import com.norrarix.utils.ToastUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

class SelfSetingNameUpdateCallback implements ResultListener {
    final SelfSetingNameSaveClickListener saver;
    final String nickname;

    SelfSetingNameUpdateCallback(SelfSetingNameSaveClickListener saveListener, String nickname) {
        this.saver = saveListener;
        this.nickname = nickname;
    }

    @Override
    public void onResult(HttpResult result) {
        saver.page.dismissDialog();
        if ("Success".equals(result.detail)) {
            // The key is spelled nickename, the same key the settings center handler clears on
            // code 0.
            PrefsUtils.saveString(saver.page.getContext(), "nickename", nickname);
            // Type 0 marks a nickname; the real-name callbacks pass 1.
            saver.page.centerFragment.updateName(nickname, 0);
            FragmentUtils.closeFragment(saver.page.attachedFragment);
        } else {
            ToastUtils.showToast("");
        }
    }
}
