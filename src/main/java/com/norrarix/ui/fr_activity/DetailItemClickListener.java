package com.norrarix.ui.fr_activity;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;

import com.norrarix.bean.DynamicBean;

/**
 * On the third tab (index 2), tapping a row starts a reply to that row.
 */
class DetailItemClickListener implements AdapterView.OnItemClickListener
{
    final AmuseMainPlayDetailActivity activity;

    DetailItemClickListener(final AmuseMainPlayDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(final AdapterView<?> adapterView, final View view, final int i, final long id) {
        if (this.activity.currentTab != 2 || this.activity.currentList.isEmpty()) {
            return;
        }
        // replyMode 1 and replyIndex are read later by CommentResultCallback to find the
        // replied-to entry.
        this.activity.replyMode = 1;
        this.activity.replyIndex = i;
        this.activity.commentInput.requestFocus();
        ((InputMethodManager)this.activity.commentInput.getContext().getSystemService("input_method")).toggleSoftInput(0, 2);
        // Position is shifted by one for the list header. A tap on the header (0) maps to the
        // first entry. Taps on an empty list are ignored above.
        this.activity.replyId = new StringBuilder().append(((DynamicBean)this.activity.currentList.get(i - 1 < 0 ? 0 : i - 1)).getId()).append("").toString();
        this.activity.commentInputLayout.setVisibility(View.VISIBLE);
    }
}
