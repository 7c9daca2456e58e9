/*
 * Sends the trimmed real name under the trueName key to /user/updateinfo/ with the dialog showing.
 * The parser and update callback both keep this listener so they can reach the page. An empty name
 * is ignored with no toast.
 */
package com.norrarix.ui.fragment;

import android.view.View;

import com.norrarix.utils.HttpUtils;
import com.norrarix.utils.http.IParams;

class SelfSetingRealNameSaveClickListener implements View.OnClickListener {
	
	final SelfSetingRealName page;
	
	SelfSetingRealNameSaveClickListener(SelfSetingRealName page){
		this.page = page;
	}

	@Override
	public void onClick(View v) {
		String realName = page.nameEdit.getText().toString().trim();
		if (realName != null && !"".equals(realName)) {
			IParams params = new IParams();
			params.put("trueName", realName);
			page.showDialog();
			HttpUtils.sendRequest("/user/updateinfo/", params, 
					new SelfSetingRealNameParser(this, new SelfSetingRealNameUpdateCallback(this, realName)));
		}
	}
}
