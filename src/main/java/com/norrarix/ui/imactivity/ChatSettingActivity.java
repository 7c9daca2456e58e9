/*
 * Shows the settings of a single chat for the user named in the "username" extra. onCreate looks
 * up that user in DaoManager's contact map to show a nick, then wires four clicks: back finishes,
 * and the user row, clear-history row and delete-friend button each get a listener that is given
 * this activity. clearChatMessages empties the stored conversation for that username.
 */
package com.norrarix.ui.imactivity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.easemob.chat.EMChatManager;
import com.easemob.easeui.domain.EaseUser;
import com.easemob.easeui.ui.EaseBaseActivity;
import com.norrarix.R;
import com.norrarix.dao.DaoManager;
import com.norrarix.pangold.CommonUtils;

/**
 * 聊天设置 of a single chat (extra "username"): the friend's name, clear the chat history, delete
 * the friend.
 */
public class ChatSettingActivity extends EaseBaseActivity {
    String username;
    Dialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.em_activity_chat_setting);
        username = getIntent().getStringExtra("username");
        loadingDialog = CommonUtils.createLoadingDialog(this, "");
        // A username that is not in the contact map gives null here, and the name row then shows
        // the username itself.
        EaseUser user = DaoManager.getInstance().getContactMap().get(username);
        ((TextView) findViewById(R.id.tv_title)).setText("聊天设置");
        ((TextView) findViewById(R.id.name)).setText(user != null ? user.getNick() : username);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.rl_user).setOnClickListener(new EmptyClickListener(this));
        findViewById(R.id.clear_all_history).setOnClickListener(new ClearHistoryClickListener(this));
        findViewById(R.id.btn_delete_friend).setOnClickListener(new DeleteFriendClickListener(this));
    }

    /**
     * 清空聊天记录 of this conversation; an open chat shows the empty history when it comes back.
     */
    void clearChatMessages() {
        // Clears by the username this screen was opened with, and the toast then confirms it.
        EMChatManager.getInstance().clearConversation(username);
        Toast.makeText(this, "聊天记录已清空", Toast.LENGTH_SHORT).show();
    }
}
