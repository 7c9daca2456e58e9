/*
 * Opens a tapped search result from query.results. Groups that report isExist open the group
 * details screen with the id under "username". The rest open the simple detail screen with the id
 * under "groupinfo", started for result code 0.
 */
package com.norrarix.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.norrarix.bean.AmuseGoldQueryBean;
import com.norrarix.ui.imactivity.GroupDetailsActivity;
import com.norrarix.ui.imactivity.GroupSimpleDetailActivity;
import com.norrarix.utils.LogUtils;

class GoldQueryItemClickListener implements AdapterView.OnItemClickListener {
    final AmuseMainGoldQuery query;

    GoldQueryItemClickListener(AmuseMainGoldQuery amuseMainGoldQuery) {
        query = amuseMainGoldQuery;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // currentPosition is only logged, and the lookups below use position with no offset.
        int currentPosition = position - 2;
        LogUtils.debug("*****************************currentPosition：" + currentPosition);
        // Position is the list index as is, so tapping row 2 reads results.get(2) while the log
        // shows 0. The clamp only changes a negative position.
        if (((AmuseGoldQueryBean.GroupsEntity) query.results.get(position < 0 ? 0 : position)).isExist()) {

            String username = ((AmuseGoldQueryBean.GroupsEntity) query.results.get(position >= 0 ? position : 0)).getHxGroupid();
            Intent intent = new Intent(query.getActivity(), GroupDetailsActivity.class);
            // it is group chat
            Bundle bundle = new Bundle();
            bundle.putString("username", username);
            intent.putExtras(bundle);
            query.startActivity(intent);
        } else {
            String hxid = ((AmuseGoldQueryBean.GroupsEntity) query.results.get(position < 0 ? 0 : position)).getHxGroupid();
            Intent intent = new Intent(query.getActivity(), GroupSimpleDetailActivity.class);
            Bundle args = new Bundle();
            // As in the other simple-detail launches, the id goes in as a serializable extra,
            // while the details screen gets a plain string extra.
            args.putSerializable("groupinfo", hxid);
            intent.putExtras(args);
            query.startActivityForResult(intent, 0);
        }
    }

}
