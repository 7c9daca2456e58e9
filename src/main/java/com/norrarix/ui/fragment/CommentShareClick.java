/*
 * Closes the fragment attached to the comment screen through FragmentUtils.closeFragment when the
 * bound view is clicked.
 */
package com.norrarix.ui.fragment;

import android.view.View;

import com.norrarix.utils.FragmentUtils;

class CommentShareClick implements View.OnClickListener {
    final CreateCommentShow show;

    CommentShareClick(CreateCommentShow show) {
        this.show = show;
    }

    @Override
    public void onClick(View v) {
        FragmentUtils.closeFragment(show.attachedFragment);
    }
}
