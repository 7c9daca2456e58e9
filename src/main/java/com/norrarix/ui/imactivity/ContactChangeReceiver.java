package com.norrarix.ui.imactivity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.easemob.easeui.domain.EaseUser;

/**
 * Receiver that synchronizes IM data changes with UI screens.
 */
class ContactChangeReceiver extends BroadcastReceiver {
    final MainActivity activity;

    ContactChangeReceiver(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Badges are refreshed on every broadcast before any tab-specific handling.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        activity.updateUnreadMsgCount();
        activity.updateAddressBadge();
        // Only the visible tab's fragment is updated: tab 1 is conversations and tab 0 is
        // contacts.
        if (activity.currentTab == 1) {
            if (activity.conversationFragment != null) {
                activity.conversationFragment.refresh();
            }
        } else if (activity.currentTab == 0 && activity.contactFragment != null) {
            if ("action_contact_changed".equals(intent.getAction())) {
                // Type 0 adds the serialized user, 1 removes by id, and 2 calls delAddConFrom;
                // other values are ignored.
                int type = intent.getIntExtra("type", 0);
                if (type == 0) {
                    EaseUser user = (EaseUser) intent.getSerializableExtra("user");
                    if (user != null) {
                        activity.contactFragment.upAddCon(user);
                    }
                } else if (type == 1) {
                    String userName = intent.getStringExtra("id");
                    // A removal needs only the user name, so a bare user is built from the "id"
                    // extra.
                    EaseUser user = new EaseUser(userName);
                    activity.contactFragment.delAddCon(user);
                } else if (type == 2) {
                    activity.contactFragment.delAddConFrom();
                }
            }
        }
        if (intent.getAction().equals("action_group_changed")) {
        }
    }
}
