/*
 * Runs on the Looper of the thread that builds it. For message code 123 with a non-empty path
 * string, it adds that path to the condition fragment's picture list and refreshes its grid.
 */
package com.norrarix.ui.fragment;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

// 添加图片路径并刷新列表
class AddKeywordHandler extends Handler {
	final CreateSelfCondition condition;

	AddKeywordHandler(CreateSelfCondition createSelfCondition) {
		super();
		condition = createSelfCondition;
	}

	@Override
	public void handleMessage(Message message) {
		switch (message.what) {
		default:
			break;

		case 123:
			String s = (String) message.obj;
			// Null or empty strings fall through to break, so the list and grid stay unchanged.
			if (!TextUtils.isEmpty(s)) {
				condition.picPaths.add(s);
				condition.picGridAdapter.notifyDataSetChanged();
				return;
			}
			break;
		}
	}
}
