package com.norrarix.ui.imactivity;

import android.content.Intent;
import android.os.Bundle;

import com.easemob.easeui.ui.EaseBaseActivity;
import com.norrarix.R;

/**
 * 聊天页面: shows ChatFragment for the extras "userId" (user or group) and "chatType" (1 single,
 * 2 group, 3 chat room; single when absent). instance is the open chat, so that screens which end
 * a friendship or a group can close it.
 */
public class ChatActivity extends EaseBaseActivity {
    public static ChatActivity instance;

    String toChatUsername;
    ChatFragment chatFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.em_activity_chat);
        // The latest chat screen created replaces any earlier one here.
        instance = this;
        toChatUsername = getIntent().getStringExtra("userId");
        chatFragment = new ChatFragment();
        // All extras are passed on, since ChatFragment reads "userId" and "chatType" from them.
        chatFragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().add(R.id.container, chatFragment).commit();
    }

    /**
     * A notification for another conversation opens that one in place of this.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        String username = intent.getStringExtra("userId");
        // With no "userId", or the same user, this chat stays open.
        if (username != null && !username.equals(toChatUsername)) {
            // Finished first, so the new chat takes this one's place rather than stacking on it.
            finish();
            startActivity(intent);
        } else {
            super.onNewIntent(intent);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared only if still this screen, because a newer ChatActivity (such as one restarted
        // by onNewIntent) may already have set instance before this one is destroyed.
        if (instance == this) {
            instance = null;
        }
    }
}
