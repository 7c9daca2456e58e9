/*
 * Handles the share info reply for SelfCenter. The dialog is dismissed, and on success the banner
 * and picture lists are stored. The first banner's id is loaded as an image into backgroundView,
 * or a bundled drawable is used when that id is empty. ShareBannerImageListener then resizes the
 * view to the loaded image.
 */
package com.norrarix.ui.fragment;

import android.text.TextUtils;

import com.norrarix.R;
import com.norrarix.bean.SelfCenterShare;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

/**
 * 获取个人中心分享相关信息
 * 
 */
class SelfCenterShareCallback implements ResultListener {

	/**
	 * Package-visible so that ShareBannerImageListener can reach the fragment's background view
	 * and screen width.
	 */
	final SelfCenter fragment;

	SelfCenterShareCallback(SelfCenter fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onResult(HttpResult result) {
		fragment.dismissDialog();
		fragment.shareInfo = (SelfCenterShare) result.data;
		if (fragment.shareInfo != null
				&& fragment.shareInfo.getStatus().equals("Success")) {//$NON-NLS-1$
			// 请求成功,更新界面
			fragment.shareBanners = fragment.shareInfo.getBanner();
			fragment.sharePics = fragment.shareInfo.getPics();

			// With a null or empty banner list, backgroundView is left as it was.
			if (fragment.shareBanners != null && fragment.shareBanners.size() > 0) {

				String banUrl = fragment.shareBanners.get(0).getId();

				if (!TextUtils.isEmpty(banUrl)) {
					com.nostra13.universalimageloader.b.ImageLoaderUtils
							.displayImage(banUrl, fragment.backgroundView, new ShareBannerImageListener(this));

				} else {
					fragment.backgroundView
							.setImageResource(R.drawable.duobianxing);
				}

			}

		}
	}
}
