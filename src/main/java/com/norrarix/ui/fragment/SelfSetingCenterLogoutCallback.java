/*
 * Once the logout request returns, whatever the result, it calls the DaoManager logout with true
 * and a LogoutFinishCallback that holds this callback.
 */
package com.norrarix.ui.fragment;

import com.norrarix.dao.DaoManager;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

class SelfSetingCenterLogoutCallback implements ResultListener {

    final SelfSetingCenter center;

    SelfSetingCenterLogoutCallback(SelfSetingCenter center) {
        this.center = center;
    }

    @Override
    public void onResult(HttpResult result) {
        DaoManager.getInstance().logout(true, new LogoutFinishCallback(this));
    }
}
