package com.norrarix.ui.fr_activity;

import com.easemob.EMCallBack;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMGroupManager;
import com.norrarix.dao.DaoManager;
import com.norrarix.global.GoldApplication;

/**
 * Chat-server login callback; only success does work, errors and progress are ignored.
 */
class ImLoginCallback implements EMCallBack {
    ImLoginCallback(UserLogonAcitivity logonAcitivity) {
        this.activity = logonAcitivity;
    }

    @Override
    public void onError(int code, String message) {
    }

    @Override
    public void onProgress(int progress, String status) {
    }

    @Override
    public void onSuccess() {
        EMGroupManager.getInstance().loadAllGroups();
        EMChatManager.getInstance().loadAllConversations();
        // The database is keyed by the chat user name, so the name must be saved before init;
        // it assumes a current user is already set.
        DaoManager.getInstance().saveHxUser(GoldApplication.getCurrentUser().getUser().getHxUser());
        DaoManager.getInstance().init(GoldApplication.appContext);
        activity.loadGoldAssets();
    }

    final UserLogonAcitivity activity;
}
