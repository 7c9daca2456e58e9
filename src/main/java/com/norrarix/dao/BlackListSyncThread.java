/*
 * Fetches the user's blacklist from the chat server on a background thread and records the outcome
 * in shared DaoManager state. On success it marks the list loaded in settings and in the synced
 * and failed flags, then stores the names locally and tells DaoManager. It then hands the names to
 * the optional callback. On a server error it sets the flags the other way and reports the error
 * code.
 */
package com.norrarix.dao;

import com.easemob.EMValueCallBack;
import com.easemob.chat.EMChat;
import com.easemob.chat.EMContactManager;
import com.easemob.exceptions.EaseMobException;

import java.util.List;

class BlackListSyncThread extends Thread {

    final DaoManager helper;
    final EMValueCallBack callback;

    BlackListSyncThread(DaoManager _helper, EMValueCallBack _cb) {
        helper = _helper;
        callback = _cb;
    }

    @Override
    public void run()
    {
        try
        {
            // The server fetch runs here, off the caller's thread.
            List<String> usernames = EMContactManager.getInstance().getBlackListUsernamesFromServer();
            // If the session ended during the fetch, nothing is saved and the callback is never
            // called.
            if (EMChat.getInstance().isLoggedIn()) {
                helper.settings.setBlackListLoaded(true);
                helper.blackListSynced = true;
                helper.blackListFailed = false;
                EMContactManager.getInstance().saveBlackList(usernames);
                helper.onBlackListSynced(true);
                if (callback != null) {
                    callback.onSuccess(usernames);
                }
            }
        }
        catch (EaseMobException e)
        {
            helper.settings.setBlackListLoaded(false);
            helper.blackListSynced = false;
            helper.blackListFailed = true;
            e.printStackTrace();
            if (callback != null) {
                callback.onError(e.getErrorCode(), e.toString());
            }
        }
    }
}
