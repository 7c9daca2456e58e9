/*
 * Reacts to changes in the chat-server connection. On reconnect it reloads everything on a
 * ReloadThread once groups and contacts have both synced; otherwise it loads only what has not
 * synced yet. On disconnect it passes account removal and login conflicts to DaoManager.
 */
package com.norrarix.dao;

import com.easemob.EMConnectionListener;
import com.norrarix.utils.LogUtils;

class ConnectionListener implements EMConnectionListener {

    final DaoManager helper;

    ConnectionListener(DaoManager helper) {
        this.helper = helper;
    }

    @Override
    public void onConnected()
    {
        // blackListSynced is not checked here, so when both lists are synced a reload runs
        // whatever the blacklist state.
        if (helper.groupsSynced && helper.contactsSynced) {
            new ReloadThread(this).start();
        } else {
            if (!helper.groupsSynced) {
                helper.loadGroups(null);
            }
            if (!helper.contactsSynced) {
                helper.loadContacts(null);
            }
            if (!helper.blackListSynced) {
                helper.loadBlackList(null);
            }
        }
    }


    @Override
    public void onDisconnected(int error) {
        // Only these two codes are handled; any other disconnect code is ignored. -1023 is
        // USER_REMOVED and -1014 CONNECTION_CONFLICT (signed in on another device).
        if (error == -1023) {
            helper.onAccountRemoved();
        } else if (error == -1014) {
            LogUtils.error("用户在其他设备登陆");
            helper.onConflict();
        }
    }
}
