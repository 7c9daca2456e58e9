/*
 * Receives the chosen ContactBean, stores it on the fragment and labels whoText: isAll equal to 1
 * takes priority, then type equal to 1, and otherwise the partial label.
 */
package com.norrarix.ui.fragment;

import com.norrarix.pangold.engine.ContactBean;
import com.norrarix.utils.ResultCallback;

class FaBuContactCallback implements ResultCallback {
	final TaoMainFaBu fragment;
	FaBuContactCallback(TaoMainFaBu fragment)
	{
		this.fragment = fragment;
	}
	@Override
	public void onResult(Object result) {
		fragment.selectedContacts = (ContactBean) result;
		if (fragment.selectedContacts.getIsAll() == 1)
			fragment.whoText.setText("所有人");
		else if (fragment.selectedContacts.getType() == 1)
			fragment.whoText.setText("全部好友");
		else 
			fragment.whoText.setText("部分好友");
	}
}
