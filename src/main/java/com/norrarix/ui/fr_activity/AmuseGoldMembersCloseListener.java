/*
 * Click listener that closes the AmuseGoldMembersOut screen it was built with by calling finish on
 * it when the view is tapped.
 */
package com.norrarix.ui.fr_activity;

import android.view.View;

class AmuseGoldMembersCloseListener implements View.OnClickListener {
    AmuseGoldMembersCloseListener(AmuseGoldMembersOut membersOut){
        this.activity=membersOut;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }

    final AmuseGoldMembersOut activity;
}
