/*
 * Sends the trimmed nickname, if it is not empty, to /user/updateinfo/ with the dialog showing.
 * The parser and update callback both keep this listener so they can reach the page. An empty
 * name, or one made only of spaces, shows a toast instead.
 */
package com.norrarix.ui.fragment;

import android.view.View;

import com.norrarix.utils.HttpUtils;
import com.norrarix.utils.ToastUtils;
import com.norrarix.utils.http.IParams;

class SelfSetingNameSaveClickListener implements View.OnClickListener {
	
	final SelfSetingName page;
	
	SelfSetingNameSaveClickListener(SelfSetingName page){
		this.page = page;
	}

	@Override
	public void onClick(View v) {
		String nickname = page.nameEdit.getText().toString().trim();
		if (nickname != null && !"".equals(nickname)) {
			IParams params = new IParams();
			params.put("nickname", nickname);
			page.showDialog();
			// The value passed to the callback is the trimmed name, so the name stored later
			// matches the one sent.
			HttpUtils.sendRequest("/user/updateinfo/", params, new SelfSetingNameParser(this, new SelfSetingNameUpdateCallback(this, nickname)));
		} else {
			ToastUtils.showToast("不能为空");
		}
	}
	
}
