/*
 * Popup menu action that starts NewGroupActivity from the fragment's host activity, then closes
 * the fragment's popup window so the menu is not left showing over the new screen.
 */
package com.norrarix.ui.imactivity;

import android.content.Intent;
import android.view.View;

class CreateGroupClickListener implements View.OnClickListener {
    final ConversationListFragment fragment;

    CreateGroupClickListener(ConversationListFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View view) {
        //打开创建群页面
        fragment.getActivity().startActivity(new Intent(fragment.getContext(), NewGroupActivity.class));
        fragment.popupWindow.dismiss();

    }
}
