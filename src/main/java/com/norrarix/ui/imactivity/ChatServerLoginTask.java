/*
 * Work done after a chat server login succeeds. It loads all groups and conversations from the
 * chat SDK, stores the current user's chat account, initialises the local database layer and then
 * dismisses the dialog owned by the ChatLoginCallback that created it.
 */
package com.norrarix.ui.imactivity;

import android.util.Log;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMGroupManager;
import com.norrarix.dao.DaoManager;
import com.norrarix.global.GoldApplication;

class ChatServerLoginTask implements Runnable {
    final ChatLoginCallback parent;

    ChatServerLoginTask(ChatLoginCallback parent) {
        this.parent = parent;
    }

    public void run() {
        //登录聊天服务器成功后要先加载所有的群组和会话
        EMGroupManager.getInstance().loadAllGroups();
        EMChatManager.getInstance().loadAllConversations();

        Log.d("activity_im", "登陆聊天服务器成功！");
        //初始化数据库dao
        DaoManager.getInstance().saveHxUser(GoldApplication.getCurrentUser().getUser().getHxUser());
        DaoManager.getInstance().init(GoldApplication.appContext);
        // The dialog is dismissed last, so it stays up until every loading step above has
        // finished.
        parent.dialog.dismiss();

    }
}
