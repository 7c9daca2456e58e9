/*
 * Handles a delete reply for SelfCollectionActivity with the same steps as
 * SelfCollectionDeleteCallback. It dismisses the dialog, then, on status Success, removes every
 * selected entry from collections and notifies the adapter once.
 */
package com.norrarix.ui.fragment;

import com.norrarix.bean.MyCollection;
import com.norrarix.bean.SelfCollectionDeleteBean;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

/**
 * 删除我的收藏
 * 
 */
class SelfCollectionDeleteResultCallback implements ResultListener {

  private final SelfCollectionActivity activity;

  SelfCollectionDeleteResultCallback(SelfCollectionActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResult(HttpResult result) {
    activity.mDismissDialog();
    SelfCollectionDeleteBean delete = (SelfCollectionDeleteBean) result.data;
    // A null bean or any other status leaves both the list and the selection untouched.
    if (delete != null && delete.getStatus().equals("Success")) {//$NON-NLS-1$
      // 从列表中移除已删除的收藏
      for (MyCollection.CollectionsEntity collect : activity.selectedCollections) {
        activity.collections.remove(collect);
      }
      // A single notify after the loop redraws the list once for all the removals.
      activity.adapter.notifyDataSetChanged();
    }
  }
}
