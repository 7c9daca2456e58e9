package com.norrarix.ui.imactivity;

import android.content.Intent;
import android.util.Log;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMGroupManager;

/**
 * Background task that loads local IM data after login and opens the main screen.
 */
class ImLoginTask implements Runnable {
    final LoginCallback holder;

    ImLoginTask(LoginCallback holder) {
        this.holder = holder;
    }

    /**
     * Runs off the UI thread, since loading every group and conversation can block.
     */
    @Override
    public void run() {
        EMGroupManager.getInstance().loadAllGroups();
        EMChatManager.getInstance().loadAllConversations();
        Log.d("activity_im", "登陆聊天服务器成功！");
        // The main screen opens only after local groups and conversations are loaded, and this
        // login screen then finishes so Back does not return to it.
        holder.activity.startActivity(new Intent(holder.activity, MainActivity.class));
        holder.activity.finish();
    }
}
