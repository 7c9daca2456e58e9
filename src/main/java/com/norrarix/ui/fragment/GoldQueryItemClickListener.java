package com.norrarix.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.norrarix.bean.AmuseGoldQueryBean;
import com.norrarix.ui.imactivity.GroupDetailsActivity;
import com.norrarix.ui.imactivity.GroupSimpleDetailActivity;
import com.norrarix.utils.LogUtils;

/**
 * Opens a search result as a chat if the group exists, or as its detail screen.
 */
class GoldQueryItemClickListener implements AdapterView.OnItemClickListener {
    final AmuseMainGoldQuery query;

    GoldQueryItemClickListener(AmuseMainGoldQuery amuseMainGoldQuery) {
        query = amuseMainGoldQuery;
    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
        // currentPosition is only logged, and the lookups below use arg2 with no offset.
        int currentPosition = arg2 - 2;
        LogUtils.debug("*****************************currentPosition：" + currentPosition);
        // Negative positions are clamped to 0, and positions above the list size are not checked.
        if (((AmuseGoldQueryBean.GroupsEntity) query.results.get(arg2 < 0 ? 0 : arg2)).isExist()) {

            String username = ((AmuseGoldQueryBean.GroupsEntity) query.results.get(arg2 >= 0 ? arg2 : 0)).getHxGroupid();
            Intent intent = new Intent(query.getActivity(), GroupDetailsActivity.class);
            // it is group chat
            Bundle bundle = new Bundle();
            // The chat screen gets the hx id under "username".
            bundle.putString("username", username);
            intent.putExtras(bundle);
            query.startActivity(intent);
        } else {
            String hxid = ((AmuseGoldQueryBean.GroupsEntity) query.results.get(arg2 < 0 ? 0 : arg2)).getHxGroupid();
            Intent intent = new Intent(query.getActivity(), GroupSimpleDetailActivity.class);
            Bundle args = new Bundle();
            args.putSerializable("groupinfo", hxid);
            intent.putExtras(args);
            // The detail screen gets "groupinfo", with request code 0.
            query.startActivityForResult(intent, 0);
        }
    }

}
