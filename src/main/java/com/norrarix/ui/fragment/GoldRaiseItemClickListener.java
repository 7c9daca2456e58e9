/*
 * Opens a tapped group from gold.groups. Members (isMyInGroup) go to the group record screen with
 * the id under "username". Others go to the simple detail screen with the id under "groupinfo",
 * started for result code 1.
 */
package com.norrarix.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.norrarix.bean.AmuseMainGoldRaiseBean;
import com.norrarix.ui.imactivity.GroupRecordActivity;
import com.norrarix.ui.imactivity.GroupSimpleDetailActivity;

class GoldRaiseItemClickListener implements AdapterView.OnItemClickListener {
    final GoldRaiseCallback callback;

    GoldRaiseItemClickListener(GoldRaiseCallback goldRaiseCallback) {
        this.callback = goldRaiseCallback;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position is offset by 2, so row 5 reads groups.get(3). Rows 0 and 1 both fall back to
        // groups.get(0).
        if (((AmuseMainGoldRaiseBean.GroupsEntity) callback.gold.groups.get(position - 2 < 0 ? 0 : position - 2)).isMyInGroup()) {
            String username = ((AmuseMainGoldRaiseBean.GroupsEntity) callback.gold.groups.get(position - 2 >= 0 ? position - 2 : 0)).getHxGroupid();
            Intent intent = new Intent(callback.gold.getActivity(), GroupRecordActivity.class);
            // it is group chat
            Bundle bundle = new Bundle();
            bundle.putString("username", username);
            intent.putExtras(bundle);
            callback.gold.startActivity(intent);
        } else {
            String hxGroupId = ((AmuseMainGoldRaiseBean.GroupsEntity) callback.gold.groups.get(position - 2 >= 0 ? position - 2 : 0)).getHxGroupid();
            Intent intent = new Intent(callback.gold.getActivity(), GroupSimpleDetailActivity.class);
            Bundle args = new Bundle();
            args.putSerializable("groupinfo", hxGroupId);
            intent.putExtras(args);
            // This screen uses request code 1, unlike the 0 used by the other simple-detail
            // launches shown here.
            callback.gold.startActivityForResult(intent, 1);
        }

    }
}
