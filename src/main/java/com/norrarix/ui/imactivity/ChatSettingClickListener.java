/*
 * Opens the chat settings from the chat screen, choosing the target by the fragment's chat type.
 */
package com.norrarix.ui.imactivity;

import android.content.Intent;
import android.view.View;

class ChatSettingClickListener implements View.OnClickListener {

    final ChatFragment fragment;

    ChatSettingClickListener(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // 1 为单聊
        if (fragment.chatType == 1) {
            // Single chats open ChatSettingActivity with the peer's username and type 1; any other
            // chatType goes to the fragment's group details instead.
            Intent intent = new Intent(fragment.getContext(), ChatSettingActivity.class);
            intent.putExtra("username", fragment.toChatUsername);
            intent.putExtra("type", 1);
            fragment.startActivity(intent);
        } else {
            fragment.toGroupDetails();
        }
    }
}
