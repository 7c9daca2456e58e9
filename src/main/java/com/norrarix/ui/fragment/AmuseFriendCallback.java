/*
 * Receives the friend list reply for AmuseAwardChooser. The dialog is dismissed on every reply;
 * then, on a Success status, the friends are stored in friendItems and loadGroups builds the
 * groups from them. Otherwise a toast is shown.
 */
package com.norrarix.ui.fragment;

import com.norrarix.bean.AmuseFriend;
import com.norrarix.utils.ToastUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

/**
 * 获取好友
 * 
 */
class AmuseFriendCallback implements ResultListener {

  private final AmuseAwardChooser fragment;

  AmuseFriendCallback(AmuseAwardChooser fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onResult(HttpResult result) {
    fragment.dismissDialog();
    AmuseFriend freind = (AmuseFriend) result.data;
    // A null bean, left when AmuseFriendRequest could not parse the body, goes to the else branch.
    if (freind != null && freind.getStatus().equals("Success")) {//$NON-NLS-1$
      fragment.friendItems = freind.getFriends();
      fragment.loadGroups();
    } else {
      ToastUtils.showToast("");
    }
  }

}
