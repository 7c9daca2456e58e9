package com.norrarix.ui.fragment;

import android.view.View;

import com.nostra13.universalimageloader.b.DeviceUtils;
import com.norrarix.utils.FragmentUtils;

/**
 * Calls DeviceUtils.hideSoftInput with the share context, then closes the share fragment.
 */
class ShareClearImageCacheClick implements View.OnClickListener {
    final AmuseShare share;

    ShareClearImageCacheClick(AmuseShare share) {
        this.share = share;
    }

    @Override
    public void onClick(View v) {
        DeviceUtils.hideSoftInput(share.getContext());
        FragmentUtils.closeFragment(share.attachedFragment);
    }
}
