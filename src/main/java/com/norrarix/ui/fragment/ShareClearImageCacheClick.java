package com.norrarix.ui.fragment;

import android.view.View;

import com.nostra13.universalimageloader.b.a_2;
import com.norrarix.utils.FragmentUtils;

/**
 * Calls a_2.d with the share context, then closes the share fragment.
 */
class ShareClearImageCacheClick implements View.OnClickListener {
    final AmuseShare share;

    ShareClearImageCacheClick(AmuseShare share) {
        this.share = share;
    }

    @Override
    public void onClick(View v) {
        a_2.d(share.getContext());
        FragmentUtils.closeFragment(share.attachedFragment);
    }
}
