/*
 * Handles the chooser's initial group and friend request. It closes the loading dialog and stores
 * the parsed AmuseFriendGroup. On status "Success" it builds the list sections and the selection
 * flag arrays.
 */
package com.norrarix.ui.fragment;

import com.norrarix.bean.AmuseFriendGroup;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;
import com.norrarix.utils.ToastUtils;

import java.util.ArrayList;

/**
 * 初始化选择器请求的回调
 *
 */
class AmuseChooserLoadCallback implements ResultListener {

	final AmuseChooser chooser;

	AmuseChooserLoadCallback(AmuseChooser chooser) {
		this.chooser = chooser;
	}

	@Override
	public void onResult(HttpResult retHttpResult) {
		chooser.dismissLoadingDialog();
		chooser.groupInfo = (AmuseFriendGroup) retHttpResult.data;
		if (chooser.groupInfo != null && chooser.groupInfo.getStatus().equals("Success")) {
			/**
			 * 获取请求的返回数据可在此处进行操作
			 */
			chooser.groupItems = chooser.groupInfo.getGroups();
			// Sections are built only when friendItems is already set, since this callback assigns
			// groupItems but not friendItems.
			if (chooser.friendItems != null) {
				// 为了列表显示使用到的数据
				chooser.groupTitles = new ArrayList<>();
				chooser.friendChildren = new ArrayList<>();
				chooser.groupChildren = new ArrayList<>();
				chooser.addFriendSection("所有人", null);
				chooser.addFriendSection("全部好友", null);
				chooser.addGroupSection("群组", chooser.groupItems);
				chooser.addFriendSection("部分好友", chooser.friendItems);
				chooser.listAdapter.notifyDataSetChanged();
			}
			if (chooser.groupItems != null) {
				// One flag per group row, all starting at 0; the adapter's section 2 rows index it
				// by position.
				chooser.friendStates = new int[chooser.groupItems.size()];
			}
			if (chooser.friendItems != null) {
				chooser.groupStates = new int[chooser.friendItems.size()];
			}
			// Four flags, one per section, all starting at 0, which means unselected and
			// collapsed.
			chooser.childStates = new int[4];
		} else {
			ToastUtils.showToast("");
		}
	}

}
