/*
 * Handles the friends request result for an AmuseChooser. It dismisses the chooser's dialog first
 * on every path. A null result or a status other than "Success" only shows a toast; otherwise the
 * friend list is stored on the chooser and loadGroups is called.
 */
package com.norrarix.ui.fragment;

import com.norrarix.bean.AmuseFriend;
import com.norrarix.utils.ToastUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

class FriendsResultHandler implements ResultListener {

	final AmuseChooser chooser;
	
	FriendsResultHandler(AmuseChooser chooser) {
		this.chooser = chooser;
	}
	
	@Override
	public void onResult(HttpResult httpResult)
    {
        chooser.dismissDialog();
        AmuseFriend resultList = (AmuseFriend)httpResult.data;

        if (resultList == null || !resultList.getStatus().equals("Success"))
        {
            ToastUtils.showToast("");
        }
        else
        {
            chooser.friendItems = resultList.getFriends();
            chooser.loadGroups();
        }	
    }
}
