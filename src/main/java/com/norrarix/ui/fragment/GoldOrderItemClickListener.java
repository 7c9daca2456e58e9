/*
 * Opens a tapped group from order.groups with no header offset. Members (isMyInGroup) reach the
 * group details screen with the id under "username". Others reach the simple detail screen with
 * the id under "groupinfo", for result code 0.
 */
package com.norrarix.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.norrarix.bean.AmuseGoldOrderBean;
import com.norrarix.ui.imactivity.GroupDetailsActivity;
import com.norrarix.ui.imactivity.GroupSimpleDetailActivity;

class GoldOrderItemClickListener implements AdapterView.OnItemClickListener {
    final GoldOrderCallback callback;

    GoldOrderItemClickListener(GoldOrderCallback goldOrderCallback) {
        this.callback = goldOrderCallback;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position is the index as is, so row 0 reads groups.get(0). Each element is cast to
        // AmuseGoldOrderBean.GroupsEntity.
        if (((AmuseGoldOrderBean.GroupsEntity) callback.order.groups.get(position)).isMyInGroup()) {
            String username = ((AmuseGoldOrderBean.GroupsEntity) callback.order.groups.get(position)).getHxGroupid();
            Intent intent = new Intent(callback.order.getActivity(), GroupDetailsActivity.class);
            // it is group chat
            Bundle bundle = new Bundle();
            bundle.putString("username", username);
            intent.putExtras(bundle);
            callback.order.startActivity(intent);
        } else {
            String hanxinGroupid = ((AmuseGoldOrderBean.GroupsEntity) callback.order.groups
                    .get(position < 0 ? 0 : position)).getHxGroupid();
            Intent intent = new Intent(callback.order.getActivity(), GroupSimpleDetailActivity.class);
            Bundle args = new Bundle();
            args.putSerializable("groupinfo", hanxinGroupid);
            intent.putExtras(args);
            callback.order.startActivityForResult(intent, 0);
        }
    }

}
