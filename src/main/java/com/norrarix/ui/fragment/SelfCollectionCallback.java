/*
 * Applies the collection list reply to SelfCollectionActivity. The dialog is dismissed, and a
 * non-null MyCollection is passed with its status, list, adapter, page and listView to
 * HttpUtils.applyStatusClearOnly.
 */
package com.norrarix.ui.fragment;

import com.norrarix.bean.MyCollection;
import com.norrarix.utils.HttpUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

/**
 * 获取我的收藏列表
 * 
 */
class SelfCollectionCallback implements ResultListener {

	private final SelfCollectionActivity activity;

	SelfCollectionCallback(SelfCollectionActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(HttpResult result) {
		activity.mDismissDialog();
		MyCollection collection = (MyCollection) result.data;
		// The status is not checked here; it is passed on to applyStatusClearOnly along with the
		// list.
		if (collection != null) {
			// 显示列表信息
			HttpUtils.applyStatusClearOnly(collection.getStatus(),
					activity.collections, activity.adapter, activity.page,
					activity.listView, collection.getCollections());
		}
	}
}
