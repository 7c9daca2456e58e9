/*
 * Opens a tapped interested group. Groups that report isExist go to the group details screen with
 * the id under "username". Others go to the simple detail screen with the id under "groupinfo",
 * started for a result with request code 0.
 */
package com.norrarix.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.norrarix.ui.imactivity.GroupDetailsActivity;
import com.norrarix.ui.imactivity.GroupSimpleDetailActivity;

class GoldIntentItemClickListener implements AdapterView.OnItemClickListener {
    final GoldIntentCallback callback;

    GoldIntentItemClickListener(GoldIntentCallback goldIntentCallback) {
        this.callback = goldIntentCallback;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Row 0 is ignored and row n maps to list index n-1, so tapping row 3 reads
        // interestedGroups.get(2). Once position is above 0, the clamp to index 0 never applies.
        if (position > 0) {
            if (callback.intent.interestedGroups.get(position - 1 < 0 ? 0 : position - 1).isExist()) {
                String username = callback.intent.interestedGroups.get(position - 1 >= 0 ? position - 1 : 0).getHxGroupid();
                Intent intent = new Intent(callback.intent.getActivity(), GroupDetailsActivity.class);
                // it is group chat
                Bundle bundle = new Bundle();
                bundle.putString("username", username);
                intent.putExtras(bundle);
                callback.intent.startActivity(intent);
            } else {
                String hanxinGroupid = callback.intent.interestedGroups.get(position - 1 < 0 ? 0 : position - 1)
                        .getHxGroupid();
                Intent intent = new Intent(callback.intent.getActivity(), GroupSimpleDetailActivity.class);
                Bundle args = new Bundle();
                // The id is a String, so putSerializable stores it as a serializable extra rather
                // than a plain string extra.
                args.putSerializable("groupinfo", hanxinGroupid);
                intent.putExtras(args);
                callback.intent.startActivityForResult(intent, 0);
            }
        }
    }
}
